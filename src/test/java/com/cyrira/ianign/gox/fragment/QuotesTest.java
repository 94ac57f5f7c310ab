/*
 * Checks the quotes page and a one-type quote list. Taps copy text to the clipboard, which is read
 * back through the application's ClipboardManager. The type buttons open AnaActivity with the
 * tapped position as its type.
 */
package com.cyrira.ianign.gox.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.AnaActivity;
import com.cyrira.ianign.gox.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest extends PageTest {

    /**
     * Throws NullPointerException when nothing was copied, since getPrimaryClip then returns null.
     */
    private static String clipboard() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void quotePageCopiesQuotesAndTitleAndOpensEachType() {
        Activity host = host(new AnaFrament());
        tap(list(host, R.id.list1), 1);
        // A row copies title2 of the getAna() entry at the same position, and shows the success
        // toast.
        assertEquals(ArticleModel.getAna().get(1).title2, clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.title).performClick();
        // The title's copy is gated behind a video ad (see AdGateTest), so it lands only once the
        // queue has run.
        idle();
        assertEquals("动漫经典语录", clipboard());

        tap(list(host, R.id.btnList), 3);
        Intent intent = started(host);
        assertEquals(AnaActivity.class.getName(), intent.getComponent().getClassName());
        // The type extra is the position of the tapped button.
        assertEquals(3, intent.getIntExtra("type", -1));
    }

    @Test
    public void quoteListOfATypeCopiesTheTappedQuote() {
        AnaActivity activity = open(AnaActivity.class, 1);
        assertEquals("海贼王", title(activity, R.id.topBar));
        // Type 1 is backed by ArticleModel.getAna3(): both the row count and the first copied
        // quote come from it.
        assertEquals(ArticleModel.getAna3().size(), list(activity, R.id.list1).getAdapter().getItemCount());
        tap(list(activity, R.id.list1), 0);
        assertEquals(ArticleModel.getAna3().get(0).title2, clipboard());
    }
}
