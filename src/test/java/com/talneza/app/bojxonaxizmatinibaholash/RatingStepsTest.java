/*
 * Robolectric tests of the rating steps. They cover the start button, picking a score from the
 * ServicesRate radio buttons or their rows, and the comment dialog that a score of two requires.
 * They also check that Next stores the pick under the step's own preference key and opens the
 * following screen. Robolectric gives each test a fresh application, so stored preferences and
 * dialogs never carry over from one test to the next.
 */
package com.talneza.app.bojxonaxizmatinibaholash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingStepsTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are laid out and
     * their listeners are attached.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("infoPref", Context.MODE_PRIVATE);
    }

    /**
     * Passes only when the given button is the one checked among the four, and all the others are
     * unchecked.
     */
    private static void assertChecked(Activity activity, int checkedButton) {
        for (int button : new int[]{R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button}) {
            assertEquals(button == checkedButton, ((RadioButton) activity.findViewById(button)).isChecked());
        }
    }

    private static void assertOpens(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Searches the whole view tree depth first, so the message is found whichever view in the
     * window displays it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startOpensServicesRate() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.start_button).performClick();
        assertOpens(main, ServicesRate.class);
    }

    @Test
    public void pickByButtonOrRowLeavesOneCheckedAndNextStoresIt() {
        ServicesRate screen = start(ServicesRate.class);
        screen.findViewById(R.id.three_button).performClick();
        assertChecked(screen, R.id.three_button);
        // Clicking the row view R.id.five checks its button just as clicking the button itself
        // does, and unchecks three.
        screen.findViewById(R.id.five).performClick();
        assertChecked(screen, R.id.five_button);
        screen.findViewById(R.id.four_button).performClick();
        screen.findViewById(R.id.next_button).performClick();
        assertChecked(screen, R.id.four_button);
        // The 0 default would make the assertion fail if nothing had been stored.
        assertEquals(4f, prefs(screen).getFloat(FinishRating.SERVICES_RATE, 0), 0);
        assertOpens(screen, ComfortsRate.class);
    }

    @Test
    public void nextWithoutPickShowsNothingSelected() {
        ServicesRate screen = start(ServicesRate.class);
        screen.findViewById(R.id.next_button).performClick();
        // Idling the main looper runs any posted work, so a message that is shown asynchronously
        // appears before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.nothing_selected)));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(prefs(screen).contains(FinishRating.SERVICES_RATE));
    }

    @Test
    public void pickOfTwoNeedsAComment() {
        ServicesRate screen = start(ServicesRate.class);
        screen.findViewById(R.id.four_button).performClick();

        // Picking two opens the comment dialog, and cancelling it leaves the earlier pick of four
        // checked.
        screen.findViewById(R.id.two_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_comment).performClick();
        assertFalse(dialog.isShowing());
        assertChecked(screen, R.id.four_button);

        screen.findViewById(R.id.two).performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText comment = dialog.findViewById(R.id.comment_edittext);
        // A comment of only spaces counts as empty: the field shows the empty_area error, the
        // dialog stays open and four remains checked.
        comment.setText("   ");
        dialog.findViewById(R.id.save_comment).performClick();
        assertEquals(screen.getString(R.string.empty_area), comment.getError().toString());
        assertTrue(dialog.isShowing());
        assertChecked(screen, R.id.four_button);

        // A non-blank comment closes the dialog, checks two, and stores the comment at once,
        // before Next is pressed.
        comment.setText("Navbat uzun");
        dialog.findViewById(R.id.save_comment).performClick();
        assertFalse(dialog.isShowing());
        assertChecked(screen, R.id.two_button);
        assertEquals("Navbat uzun", prefs(screen).getString(FinishRating.SERVICES_COMMENT, null));

        // Picking two again reopens the dialog, and saving overwrites the stored comment.
        screen.findViewById(R.id.two).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_edittext)).setText("Xodim qo'pol");
        dialog.findViewById(R.id.save_comment).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Xodim qo'pol", prefs(screen).getString(FinishRating.SERVICES_COMMENT, null));
        screen.findViewById(R.id.next_button).performClick();
        assertEquals(2f, prefs(screen).getFloat(FinishRating.SERVICES_RATE, 0), 0);
    }

    @Test
    public void comfortsNextStoresItsRateAndOpensFinishRating() {
        ComfortsRate screen = start(ComfortsRate.class);
        screen.findViewById(R.id.five_button).performClick();
        screen.findViewById(R.id.next_button).performClick();
        assertEquals(5f, prefs(screen).getFloat(FinishRating.COMFORTS_RATE, 0), 0);
        // ComfortsRate writes only its own key, and this test's fresh preferences never held the
        // services rate.
        assertFalse(prefs(screen).contains(FinishRating.SERVICES_RATE));
        assertOpens(screen, FinishRating.class);
    }
}
