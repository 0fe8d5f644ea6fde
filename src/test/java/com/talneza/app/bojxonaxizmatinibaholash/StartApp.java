package com.talneza.app.bojxonaxizmatinibaholash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ratingserver.RatingServer;

/**
 * Starts the rating server stand-in on a loopback port, points the app's BASE_URL setting at it,
 * then starts the app in Robolectric as the launcher would, from the manifest's launcher activity,
 * and prints the texts that its first screen shows. Run by the README's start command, not by the
 * test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RatingServer server = new RatingServer(0, "admin", "YOUR_PASSWORD");
        context.getSharedPreferences(FinishRating.infoPreferences, Context.MODE_PRIVATE).edit()
                .putString(FinishRating.BASE_URL, server.baseUrl()).commit();
        System.out.println("Rating server stand-in at " + server.baseUrl());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + " of " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
