package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    private static VideoActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    private static RecyclerView.ViewHolder row(VideoActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void articleTutorialsOpenTheirArticle() {
        VideoActivity activity = open(0);
        row(activity, 4).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a1/t5.txt", ((ArticleModel) intent.getSerializableExtra("articleModel")).filePath);
    }

    @Test
    public void videoTutorialsSkipTheFirst26AndPlayTheTappedOne() {
        VideoActivity activity = open(1);
        RecyclerView.ViewHolder holder = row(activity, 0);
        assertEquals(6, holder.getBindingAdapter().getItemCount());
        holder.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("漫画教学第27课", intent.getStringExtra("title"));

        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        VideoView video = NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().getVideoView();
        assertEquals("android.resource://com.cyrira.ianign.gox/raw/tutorial", shadowOf(video).getVideoURIString());
        assertEquals("漫画教学第27课", ((com.qmuiteam.qmui.widget.QMUITopBarLayout) player.findViewById(R.id.topbar)).getTitleView().getText().toString());
    }
}
