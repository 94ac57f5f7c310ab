/*
 * Drives MainActivity under Robolectric with ads off through PageTest. It selects each tab, opens
 * rows of the page behind the last tab, and recreates the activity. After each step it checks
 * which fragment is visible and which activity and extras were started.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cyrira.ianign.gox.activity.DoodleActivity;
import com.cyrira.ianign.gox.activity.FeedbackActivity;
import com.cyrira.ianign.gox.activity.ImageActivity;
import com.cyrira.ianign.gox.activity.RandomImgActivity;
import com.cyrira.ianign.gox.activity.VideoActivity;

import com.cyrira.ianign.gox.base.BaseFragment;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.ComicFrament;
import com.cyrira.ianign.gox.fragment.DiyFrament;
import com.cyrira.ianign.gox.fragment.DrawFrament;
import com.cyrira.ianign.gox.fragment.HomeFrament;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.fragment.MakeFrament;
import com.cyrira.ianign.gox.fragment.ManyFrament;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends PageTest {

    @Test
    public void eachPageIsOneTapAway() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The expected page class for each tab index; the tab count must match this list.
        Class<?>[] pages = {HomeFrament.class, ComicFrament.class, ManyFrament.class, AnaFrament.class,
                ImageFrament.class, DrawFrament.class, MakeFrament.class, DiyFrament.class, MainActivity.MorePage.class};
        assertEquals(pages.length, tabs.getTabCount());
        // Runs from the last tab down to the first, so the first tab, visible at start, is only
        // checked after a switch back to it.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Lets the fragment transaction the tab selection posted run before the pages are
            // inspected.
            idle();
            List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
            // get throws NoSuchElementException when no fragment is visible, which fails the test.
            Fragment page = shown.stream().filter(Fragment::isVisible).findFirst().get();
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
            // Exactly one page may be visible, so earlier pages must be hidden or removed, not
            // just covered.
            assertEquals(1, shown.stream().filter(Fragment::isVisible).count());
        }
    }

    @Test
    public void eachRowOfTheMorePageOpensItsScreenWithItsType() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(8).select();
        idle();
        // The ninth tab's page holds a ListView with the platform list id.
        ListView list = activity.findViewById(android.R.id.list);
        // Each row holds a list position, its text, the activity it starts and the expected type
        // extra. A missing extra also reads as 0, so the feedback row cannot tell 0 from absent.
        Object[][] rows = {{1, "更多教学", VideoActivity.class, 1}, {5, "人气", ImageActivity.class, 3},
                {21, "作品生成 16", RandomImgActivity.class, 15}, {25, "模板 4", DoodleActivity.class, 4},
                {26, "建议反馈", FeedbackActivity.class, 0}};
        // 27 rows in all; only the positions listed are checked.
        assertEquals(27, list.getCount());
        for (Object[] row : rows) {
            assertEquals(row[1], list.getItemAtPosition((int) row[0]));
            // The view argument is null, so the item click listener must not depend on its view.
            list.performItemClick(null, (int) row[0], 0);
            // started idles and then pops the next intent, so each row sees only the start it
            // caused.
            Intent opened = started(activity);
            assertEquals(((Class<?>) row[2]).getName(), opened.getComponent().getClassName());
            assertEquals(row[3], opened.getIntExtra("type", 0));
        }
        // Row 22 is checked by its position extra instead; the default of -1 tells a missing extra
        // apart from 0.
        list.performItemClick(null, 22, 0);
        assertEquals(0, started(activity).getIntExtra("position", -1));
    }

    @Test
    public void aRecreatedScreenReusesItsPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(1).select();
        // recreate destroys and rebuilds the activity with its saved state, as on a configuration
        // change, and the fragment manager restores the fragments it held.
        controller.recreate();
        idle();
        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        // Keeps only BaseFragment pages, so fragments of other kinds in the manager are ignored.
        pages.removeIf(page -> !(page instanceof BaseFragment));
        // Tabs 0 and 1 were the only pages opened, so two means the restored pages were reused
        // rather than added again.
        assertEquals(2, pages.size());
        assertEquals(1, pages.stream().filter(Fragment::isVisible).count());
    }
}
