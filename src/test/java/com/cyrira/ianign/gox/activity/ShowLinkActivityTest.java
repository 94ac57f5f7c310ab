/*
 * Checks that ShowLinkActivity lists one row per BtnModel.getData() entry with its title. Tapping
 * a row must start LinkLineImageActivity with the row position as the "type" extra.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.BtnModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowLinkActivityTest extends PageTest {

    @Test
    public void aRowOpensItsGame() {
        ShowLinkActivity activity = open(ShowLinkActivity.class, 0);
        RecyclerView list = list(activity, R.id.list1);
        assertEquals(BtnModel.getData().size(), list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_title);
        assertEquals(BtnModel.getData().get(3).title, title.getText());
        tap(list, 3);
        Intent next = started(activity);
        assertEquals(LinkLineImageActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 fails the check if the extra is missing. Row 3 must pass type 3.
        assertEquals(3, next.getIntExtra("type", -1));
    }
}
