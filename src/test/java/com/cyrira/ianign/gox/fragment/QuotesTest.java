package com.cyrira.ianign.gox.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.AnaActivity;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void quotePageCopiesQuotesAndTitleAndOpensEachType() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AnaFrament()).commitNow();
        shadowOf(getMainLooper()).idle();

        laidOut(host.findViewById(R.id.list1)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(ArticleModel.getAna().get(1).title2, clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.title).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("动漫经典语录", clipboard());

        laidOut(host.findViewById(R.id.btnList)).findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AnaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("type", -1));
    }

    @Test
    public void quoteListOfATypeCopiesTheTappedQuote() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnaActivity.class).putExtra("type", 1);
        AnaActivity activity = Robolectric.buildActivity(AnaActivity.class, intent).setup().get();
        assertEquals("海贼王", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString());
        RecyclerView list = laidOut(activity.findViewById(R.id.list1));
        assertEquals(ArticleModel.getAna3().size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ArticleModel.getAna3().get(0).title2, clipboard());
    }
}
