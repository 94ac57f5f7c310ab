package com.cyrira.ianign.gox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyrira.ianign.gox.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the app's pages, one tab each.
 */
public class MainActivity extends BaseActivity {
    private final String[] titles = {};
    private final Fragment[] fragments = {};
    private Fragment current;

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

    private void showPage(int position) {
        Fragment fragment = fragments[position];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commitNow();
        current = fragment;
    }
}
