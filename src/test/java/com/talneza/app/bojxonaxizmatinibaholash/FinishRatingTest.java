/*
 * Robolectric tests of FinishRating against a RatingServer running on a loopback port. Each test
 * first writes a base URL and five scores into the "infoPref" preferences, then builds the screen.
 * Creating the screen posts those scores, and the test waits on the main looper until the server's
 * answer has been applied. The server keeps its counts across posts within one test, so a second
 * screen sees both votes. The tests check the check marks for the user's own score, the per-ball
 * counts, the bars and the mean, the toast shown on a failed call, the back action, and the share
 * arithmetic.
 */
package com.talneza.app.bojxonaxizmatinibaholash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import ratingserver.RatingServer;

@RunWith(RobolectricTestRunner.class)
public class FinishRatingTest {
    private RatingServer server;

    @Before
    public void setUp() throws Exception {
        // As on a phone, Retrofit delivers its callbacks on the main looper only where the VM is
        // Dalvik; it looks once, when its Platform class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true makes Platform run its static initialisation now, while the property
            // still reads Dalvik.
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            // The real name is restored in finally, so it differs only while Retrofit makes its
            // one-time check.
            System.setProperty("java.vm.name", vm);
        }
        // Port 0 lets the system choose a free port, and baseUrl() reports the port that was
        // picked.
        server = new RatingServer(0, "admin", "YOUR_PASSWORD");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void rate(String baseUrl, float commune, float approve, float inspection, float services, float comforts) {
        // commit() writes synchronously, so the values are already stored when the next activity
        // is created and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("infoPref", Context.MODE_PRIVATE).edit()
                .putString(FinishRating.BASE_URL, baseUrl)
                .putFloat(FinishRating.COMMUNITY_RATE, commune)
                .putFloat(FinishRating.APPROVE_RATE, approve)
                .putFloat(FinishRating.INSPECTION_RATE, inspection)
                .putFloat(FinishRating.SERVICES_RATE, services)
                .putFloat(FinishRating.COMFORTS_RATE, comforts)
                .commit();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 20 s, and fails with the message once the deadline has
        // passed. Idling the main looper on each pass runs the Retrofit callbacks posted there.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("the server's answer did not arrive", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static FinishRating showResults() throws InterruptedException {
        FinishRating screen = Robolectric.buildActivity(FinishRating.class).setup().get();
        // The progress circle turning GONE is taken as the sign that the server's answer has been
        // handled.
        await(() -> screen.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        return screen;
    }

    private static String text(FinishRating screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int progress(FinishRating screen, int id) {
        return ((ProgressBar) screen.findViewById(id)).getProgress();
    }

    @Test
    public void ownScoreInEachGroupIsChecked() throws Exception {
        rate(server.baseUrl(), 5, 4, 3, 2, 5);
        FinishRating screen = showResults();
        int[][] checks = {
                {R.id.commune_five_check, R.id.commune_four_check, R.id.commune_three_check, R.id.commune_two_check},
                {R.id.approve_five_check, R.id.approve_four_check, R.id.approve_three_check, R.id.approve_two_check},
                {R.id.ispection_five_check, R.id.ispection_four_check, R.id.ispection_three_check, R.id.ispection_two_check},
                {R.id.services_five_check, R.id.services_four_check, R.id.services_three_check, R.id.services_two_check},
                {R.id.comfort_five_check, R.id.comfort_four_check, R.id.comfort_three_check, R.id.comfort_two_check}};
        // Rows run from five down to two, so the checked index is 5 minus the score: scores 5, 4,
        // 3, 2, 5 give 0, 1, 2, 3, 0.
        int[] checked = {0, 1, 2, 3, 0};
        for (int group = 0; group < checks.length; group++) {
            for (int i = 0; i < 4; i++) {
                ImageView check = screen.findViewById(checks[group][i]);
                assertEquals("group " + group + " row " + i, i == checked[group], check.getDrawable() != null);
            }
        }
    }

    @Test
    public void everyonesVotesGiveCountsBarsAndAverage() throws Exception {
        rate(server.baseUrl(), 5, 4, 3, 2, 5);
        showResults();
        // The first showResults already posted the scores 5, 4, 3, 2, 5, so this screen shows the
        // counts for both votes.
        rate(server.baseUrl(), 3, 4, 5, 5, 2);
        FinishRating screen = showResults();

        assertEquals("1", text(screen, R.id.commune_5_max));
        assertEquals("0", text(screen, R.id.commune_4_max));
        assertEquals("1", text(screen, R.id.commune_3_max));
        assertEquals("0", text(screen, R.id.commune_2_max));
        assertEquals("2", text(screen, R.id.approve_4_max));
        assertEquals("1", text(screen, R.id.inspection_5_max));
        assertEquals("1", text(screen, R.id.inspection_3_max));
        assertEquals("1", text(screen, R.id.services_2_max));
        assertEquals("1", text(screen, R.id.comfort_2_max));

        // Each bar shows one ball's share of the group's two votes: one commune vote at 5 gives 1
        // of 2, which is 50.
        assertEquals(50, progress(screen, R.id.commune_5));
        assertEquals(0, progress(screen, R.id.commune_4));
        assertEquals(50, progress(screen, R.id.commune_3));
        assertEquals(100, progress(screen, R.id.approve_4));
        assertEquals(0, progress(screen, R.id.approve_5));
        assertEquals(50, progress(screen, R.id.inpection_5));
        assertEquals(50, progress(screen, R.id.inpection_3));
        assertEquals(50, progress(screen, R.id.services_5));
        assertEquals(50, progress(screen, R.id.services_2));
        assertEquals(50, progress(screen, R.id.comfort_2));

        // Group means 4, 4, 4, 3.5 and 3.5.
        assertEquals("3.8", text(screen, R.id.rate));
        // The five means add up to 19, and 19 divided by 5 gives the 3.8 shown in both the text
        // and the RatingBar.
        assertEquals(3.8f, ((RatingBar) screen.findViewById(R.id.rating)).getRating(), 0.01f);
    }

    @Test
    public void refusedOrUnreachableServerShowsServerError() throws Exception {
        String serverError = RuntimeEnvironment.getApplication().getString(R.string.server_error);
        // This server expects a different password, so the credentials the app sends get a 401
        // answer.
        RatingServer refusing = new RatingServer(0, "admin", "another password");
        try {
            rate(refusing.baseUrl(), 5, 4, 3, 2, 5);
            Robolectric.buildActivity(FinishRating.class).setup();
            // Toast counts add up across this test, so the second failure below waits for a count
            // of 2.
            await(() -> ShadowToast.shownToastCount() == 1);
            assertEquals(serverError, ShadowToast.getTextOfLatestToast());
        } finally {
            refusing.stop();
        }

        int closedPort;
        // The socket is closed when the try block ends, which leaves a port that nothing is
        // listening on, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        rate("http://127.0.0.1:" + closedPort + RatingServer.BASE_PATH, 5, 4, 3, 2, 5);
        Robolectric.buildActivity(FinishRating.class).setup();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(serverError, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensMainActivity() throws Exception {
        rate(server.baseUrl(), 5, 4, 3, 2, 5);
        FinishRating screen = showResults();
        // Back must start MainActivity and also finish this screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void progressValueIsTheTruncatedShareOfAllVotes() {
        FinishRating screen = new FinishRating();
        // The first argument is the ball's own count and the other four are all the counts in the
        // group: 6 of 6+3+1+0 = 10 gives 60.
        assertEquals(60, screen.getProgressValue(6, 6, 3, 1, 0));
        // 1 of 3 is 33.3…, which is truncated to 33.
        assertEquals(33, screen.getProgressValue(1, 1, 1, 1, 0));
        // With no votes at all the result is 0 rather than a division error.
        assertEquals(0, screen.getProgressValue(0, 0, 0, 0, 0));
    }
}
