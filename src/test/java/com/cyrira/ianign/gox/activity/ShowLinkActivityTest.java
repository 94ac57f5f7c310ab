package com.cyrira.ianign.gox.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.cyrira.ianign.gox.view.LinkLine.LinkDataBean;
import com.cyrira.ianign.gox.view.LinkLine.MockDataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowLinkActivityTest {

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    @Test
    public void everyRowOpensItsGame() {
        AdConfig.adDisable = true;
        ShowLinkActivity activity = Robolectric.buildActivity(ShowLinkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list1);
        int rows = BtnModel.getData().size();
        assertEquals(rows, list.getAdapter().getItemCount());
        for (int i = 0; i < rows; i++) {
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertEquals(BtnModel.getData().get(i).title, ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText());
            holder.itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LinkLineImageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i, next.getIntExtra("type", -1));

            List<LinkDataBean> game = MockDataUtil.getInstance().mockLinkLineData(activity, i);
            assertFalse(game.isEmpty());
            long left = game.stream().filter(b -> b.col == 0).count();
            assertEquals(left * 2, game.size());
            for (LinkDataBean b : game) {
                assertEquals(1, game.stream().filter(o -> o.q == b.q && o.col != b.col).count());
            }
        }
    }
}
