package com.cyrira.ianign.gox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

/**
 * Holds the app's pages, one tab each.
 */
public class MainActivity extends BaseActivity {
    private final String[] titles = {"首页", "漫画", "经典", "语录", "图片", "画画", "制作", "DIY"};
    private final Fragment[] fragments = {new HomeFrament(), new ComicFrament(), new ManyFrament(), new AnaFrament(),
            new ImageFrament(), new DrawFrament(), new MakeFrament(), new DiyFrament()};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        TabLayout tabs = findViewById(R.id.tabs);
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
            Fragment page = manager.findFragmentByTag(titles[i]);
            if (i != position) {
                if (page != null) {
                    transaction.hide(page);
                }
            } else if (page == null) {
                transaction.add(R.id.fl_content, fragments[i], titles[i]);
            } else {
                transaction.show(page);
            }
        }
        transaction.commitNow();
    }
}
