/*
 * Walks the start chain one activity at a time. It presets a stored preference, builds
 * StartActivity, and takes the intent it starts. It then builds LauncherActivity from that intent,
 * takes its intent in turn, and finally builds MainActivity from it to check that the tabs are on
 * screen. next ties the steps together by running the main looper until the activity has started
 * something.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyrira.ianign.gox.activity.LauncherActivity;
import com.cyrira.ianign.gox.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): from the launcher activity, once the privacy terms are agreed, through
 * LauncherActivity and the config server that gox.baseUrl names, to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda store what it polls. getNextStartedActivity also
        // consumes the intent, so it must be kept on the first non-null read. After ten seconds
        // with nothing started it stays null and the test fails at getComponent.
        Idle.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void startReachesTheMainScreen() {
        // Written before StartActivity is built so that its first run already sees it; commit
        // writes synchronously, unlike apply.
        RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                .edit().putBoolean("first", false).commit();
        Intent launcher = next(Robolectric.buildActivity(StartActivity.class).setup().get());
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());

        // Passing the intent StartActivity sent gives LauncherActivity the same extras it would
        // get in the app.
        Intent main = next(Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // isShown needs the tabs and all their ancestors to be visible and attached, not just
        // present.
        assertTrue(mainActivity.findViewById(R.id.tabs).isShown());
        System.out.println("started: StartActivity -> LauncherActivity -> MainActivity");
    }
}
