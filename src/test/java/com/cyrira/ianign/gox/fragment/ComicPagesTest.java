package com.cyrira.ianign.gox.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.MoreArticleActivity;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.DataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComicPagesTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    private RecyclerView list(int id) {
        RecyclerView list = host.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private DataModel openedModel() {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (DataModel) intent.getSerializableExtra("model");
    }

    @Test
    public void comicPageStepsTheCoverFlowAndOpensArticles() {
        show(new ComicFrament());
        assertEquals(20, list(R.id.rcf).getAdapter().getItemCount());
        assertEquals(20, list(R.id.list1).getAdapter().getItemCount());
        assertEquals(60, list(R.id.list2).getAdapter().getItemCount());

        host.findViewById(R.id.qib_pre).performClick();
        shadowOf(getMainLooper()).idle();
        host.findViewById(R.id.qib_pre).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("已经是第一个", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = list(R.id.list2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("漫画第51话", openedModel().getTitle());

        host.findViewById(R.id.qib_more).performClick();
        shadowOf(getMainLooper()).idle();
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(MoreArticleActivity.class.getName(), more.getComponent().getClassName());
    }

    @Test
    public void moreComicsListRows120To209() {
        MoreArticleActivity more = Robolectric.buildActivity(MoreArticleActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = more.findViewById(R.id.list1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertEquals(90, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals("漫画第121话", ((DataModel) intent.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void classicPageGroupsThreeInARowAndOpensTheTappedCell() {
        show(new ManyFrament());
        RecyclerView rows = list(R.id.rv1);
        // Rows 15 to 115 are 101 comics: 33 full rows, the last two dropped.
        assertEquals(33, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv3).performClick();
        assertEquals("漫画第21话", openedModel().getTitle());
    }
}
