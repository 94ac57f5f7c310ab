/*
 * Drives the comic pages: ComicFrament's cover flow, its two lists and its more button, then
 * MoreArticleActivity's list, then ManyFrament's grid of three comics per row. Each tap is checked
 * by the ArticleDetailActivity intent it starts, through the title of the DataModel it carries.
 */
package com.cyrira.ianign.gox.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.MoreArticleActivity;
import com.cyrira.ianign.gox.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComicPagesTest extends PageTest {

    /**
     * Takes the next started intent, checks that it targets ArticleDetailActivity, and returns the
     * title of the DataModel passed under model.
     */
    private static String openedTitle(Activity activity) {
        Intent intent = started(activity);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((DataModel) intent.getSerializableExtra("model")).getTitle();
    }

    @Test
    public void comicPageStepsTheCoverFlowAndOpensArticles() throws Exception {
        Activity host = host(new ComicFrament());
        assertEquals(20, list(host, R.id.rcf).getAdapter().getItemCount());
        assertEquals(20, list(host, R.id.list1).getAdapter().getItemCount());
        // list2 holds 60 comics, against 20 each in the cover flow and list1.
        assertEquals(60, list(host, R.id.list2).getAdapter().getItemCount());

        click(host.findViewById(R.id.qib_pre));
        click(host.findViewById(R.id.qib_pre));
        // Pressing back twice from the start ends on the toast saying the first item is already
        // shown.
        assertEquals("已经是第一个", ShadowToast.getTextOfLatestToast());

        tap(list(host, R.id.list2), 0);
        // Row 0 of list2 opens comic 51, so this list does not start at the first comic.
        assertEquals("漫画第51话", openedTitle(host));

        click(host.findViewById(R.id.qib_more));
        assertEquals(MoreArticleActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void moreComicsListRows120To209() {
        MoreArticleActivity more = open(MoreArticleActivity.class, 0);
        // The count is read only after idle, since the rows are expected to arrive after open
        // returns.
        idle();
        assertEquals(90, list(more, R.id.list1).getAdapter().getItemCount());
        tap(list(more, R.id.list1), 0);
        // Row 120 is titled 121: titles run one past their row, as on the classic page.
        assertEquals("漫画第121话", openedTitle(more));
    }

    @Test
    public void classicPageGroupsThreeInARowAndOpensTheTappedCell() {
        Activity host = host(new ManyFrament());
        // Rows 15 to 115 are 101 comics: 33 full rows, the last two dropped.
        assertEquals(33, list(host, R.id.rv1).getAdapter().getItemCount());
        // Row 1's third cell is the sixth comic of the range, 15 + 5 = 20, and titles run one past
        // that, giving comic 21.
        list(host, R.id.rv1).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv3).performClick();
        assertEquals("漫画第21话", openedTitle(host));
    }
}
