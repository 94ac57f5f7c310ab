/*
 * Checks the two tabs of VideoActivity, opened with 0 and with 1. A row of the first tab opens
 * ArticleDetailActivity with that row's text file. A row of the second tab starts SimplePlayer,
 * which is then built from that same intent to check what it shows.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest extends PageTest {

    @Test
    public void articleTutorialsOpenTheirArticle() {
        VideoActivity activity = open(VideoActivity.class, 0);
        tap(list(activity, R.id.list1), 4);
        Intent intent = started(activity);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Position 4 is expected to carry a1/t5.txt, one past its position, as position 1 of the
        // drawing page carries t2.
        assertEquals("a1/t5.txt", ((ArticleModel) intent.getSerializableExtra("articleModel")).filePath);
    }

    @Test
    public void videoTutorialsSkipTheFirst26AndPlayTheTappedOne() {
        VideoActivity activity = open(VideoActivity.class, 1);
        RecyclerView list = list(activity, R.id.list1);
        // Six rows, and row 0 is titled lesson 27, so this list starts after the first 26 lessons.
        assertEquals(6, list.getAdapter().getItemCount());
        tap(list, 0);
        Intent intent = started(activity);
        assertEquals("漫画教学第27课", intent.getStringExtra("title"));

        // The player is built from the very intent the list started, so the extras are checked as
        // SimplePlayer reads them, not only as they were sent.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("漫画教学第27课", title(player, R.id.topbar));
        // The tapped lesson plays the packaged raw resource named tutorial, read back from the
        // shadow of the player's inner video view.
        assertEquals("android.resource://com.cyrira.ianign.gox/raw/tutorial",
                shadowOf(((NiceVideoPlayer) player.findViewById(R.id.video_player)).getVideoView()).getVideoURIString());
    }
}
