/*
 * JUnit runs adsOff before and adsOn after every test in a subclass, so the static
 * AdConfig.adDisable flag never stays set for other test classes. The static helpers build an
 * activity around a fragment, or from an intent with a type extra. They lay out a RecyclerView so
 * its view holders exist, tap and click, and drain the main looper after each action so posted
 * work has run before the next assertion.
 */
package com.cyrira.ianign.gox;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Steps the page tests share: ads off (AdGateTest tests the gate), a host for fragments, laid
 * out lists, taps.
 */
public abstract class PageTest {

    @Before
    public void adsOff() {
        AdConfig.adDisable = true;
    }

    @After
    public void adsOn() {
        AdConfig.adDisable = false;
    }

    protected static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, and idle then runs whatever the fragment posted
        // while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    protected static <A extends Activity> A open(Class<A> type, int extra) {
        // Only the type extra is passed; setup takes the activity through create, start, resume
        // and visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", extra);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView makes no view holders until it is laid out. A fixed 1000 by 2000 px box
        // does that without a window, but positions that don't fit stay unbound, and tap then
        // finds no holder and throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    protected static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * ButterKnife lets one click through until the main looper runs; a click that an earlier test
     * left unidled keeps it shut, so it is opened first.
     */
    protected static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // enabled is static, so it is set with a null target.
        enabled.setBoolean(null, true);
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent started(Activity activity) {
        idle();
        // getNextStartedActivity pops the intent and gives null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String title(Activity activity, int topBarId) {
        // Reads the title of the QMUITopBarLayout with that id; a null title would throw at
        // toString.
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTitleView().getText().toString();
    }
}
