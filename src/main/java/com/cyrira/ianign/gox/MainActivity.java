/*
 * Builds one tab per entry of titles and, on selection, shows the fragment at the same index of
 * fragments. The two arrays must keep the same length and order, since tab position, title tag and
 * fragment are matched by index. A page is added on its first selection and afterwards only hidden
 * or shown, so each keeps its state. MorePage is the last tab and starts the remaining screens
 * from a plain list.
 */
package com.cyrira.ianign.gox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import com.cyrira.ianign.gox.activity.DoodleActivity;
import com.cyrira.ianign.gox.activity.FeedbackActivity;
import com.cyrira.ianign.gox.activity.ImageActivity;
import com.cyrira.ianign.gox.activity.RandomImgActivity;
import com.cyrira.ianign.gox.activity.VideoActivity;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.ComicFrament;
import com.cyrira.ianign.gox.fragment.DiyFrament;
import com.cyrira.ianign.gox.fragment.DrawFrament;
import com.cyrira.ianign.gox.fragment.HomeFrament;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.fragment.MakeFrament;
import com.cyrira.ianign.gox.fragment.ManyFrament;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the app's pages, one tab each.
 */
public class MainActivity extends BaseActivity {
    private final String[] titles = {"首页", "漫画", "经典", "语录", "图片", "画画", "制作", "DIY", "更多"};
    private final Fragment[] fragments = {new HomeFrament(), new ComicFrament(), new ManyFrament(), new AnaFrament(),
            new ImageFrament(), new DrawFrament(), new MakeFrament(), new DiyFrament(), new MorePage()};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        TabLayout tabs = findViewById(R.id.tabs);
        // The listener is registered before the tabs are added because TabLayout selects the first
        // tab added to it, and that selection is what shows the first page.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
    }

    /**
     * Shows the page at position and hides the others; a page that the activity restored after
     * being recreated is found again by its title.
     */
    private void showPage(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < titles.length; i++) {
            // The title doubles as the fragment tag, so after recreation the restored fragment is
            // used in place of the fresh instance in fragments.
            Fragment page = manager.findFragmentByTag(titles[i]);
            if (i != position) {
                if (page != null) {
                    transaction.hide(page);
                }
            } else if (page == null) {
                // Example: the first visit to tab 2, while only tab 0 has been added, hides tab 0
                // and adds fragments[2] under the tag titles[2].
                transaction.add(R.id.fl_content, fragments[i], titles[i]);
            } else {
                transaction.show(page);
            }
        }
        // commitNow applies the change before returning, so the next showPage finds the pages just
        // added by their tags.
        transaction.commitNow();
    }

    /**
     * The screens that no other page opens, a row each, titled as the screen titles itself; a tap
     * opens that screen with its type.
     */
    public static class MorePage extends ListFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The order of rows here must match the position ranges in onListItemClick; inserting
            // a row shifts every later range.
            List<String> rows = new ArrayList<>(Arrays.asList("手绘技巧", "更多教学", "热门", "最新", "游戏", "人气"));
            for (int i = 1; i <= 16; i++) {
                rows.add("作品生成 " + i);
            }
            for (int i = 1; i <= 4; i++) {
                rows.add("模板 " + i);
            }
            rows.add("建议反馈");
            setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void onListItemClick(ListView list, View view, int position, long id) {
            // Row position picks the screen and its type. Rows 0–1 open VideoActivity with 0–1,
            // rows 2–5 open ImageActivity with 0–3, rows 6–21 open RandomImgActivity with 0–15,
            // rows 22–25 open DoodleActivity with 1–4, and the last row opens feedback.
            if (position < 2) {
                VideoActivity.startJump(getContext(), position);
            } else if (position < 6) {
                ImageActivity.startJump(getContext(), position - 2);
            } else if (position < 22) {
                RandomImgActivity.startJump(getContext(), position - 6);
            } else if (position < 26) {
                DoodleActivity.Companion.show(getContext(), position - 21, 0);
            } else {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        }
    }
}
