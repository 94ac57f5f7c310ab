/*
 * Checks DrawFrament's tutorial rows and drawing button, and MakeFrament's rows, by the activity
 * each one starts and the extras that activity receives.
 */
package com.cyrira.ianign.gox.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.DrawActivity;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawPagesTest extends PageTest {

    @Test
    public void drawingPageOpensTutorialsAndTheDrawingBoard() {
        Activity host = host(new DrawFrament());
        tap(list(host, R.id.list1), 1);
        Intent article = started(host);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // Position 1 carries a1/t2.txt, one past its position, like the article tutorials on the
        // video page.
        assertEquals("a1/t2.txt", ((ArticleModel) article.getSerializableExtra("articleModel")).filePath);

        host.findViewById(R.id.qib_draw).performClick();
        assertEquals(DrawActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void makePageDrawsOnTheRowsPicture() {
        Activity host = host(new MakeFrament());
        // The click goes to the user view inside the row, not to the row itself. The row at
        // position 2 must be laid out for its holder to exist.
        list(host, R.id.list1).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.user).performClick();
        Intent intent = started(host);
        assertEquals(DrawActivity.class.getName(), intent.getComponent().getClassName());
        // The path sent is ImageModel.getDatas10() at the same position, so the make list follows
        // that list's order.
        assertEquals(ImageModel.getDatas10().get(2), intent.getStringExtra("path"));
    }
}
