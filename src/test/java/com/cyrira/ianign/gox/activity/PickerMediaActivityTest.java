/*
 * Checks PickerMediaActivity through PickerMediaContract, which builds the launch intent from a
 * PickerMediaParameter and parses the result the activity sets. open installs a fake media store
 * with three pictures and one video. The picture and video filters can then be told apart by item
 * count. click taps a row by adapter position, or the top-bar confirm text for a negative
 * position. It then runs the main looper so the tap's effects are done before asserting.
 */
package com.cyrira.ianign.gox.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.MediaStoreFake;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.cyrira.ianign.gox.entity.PickerMediaResult;
import com.cyrira.ianign.gox.view.PickerMediaContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerMediaActivityTest {
    private final PickerMediaContract contract = new PickerMediaContract();

    private PickerMediaActivity open(PickerMediaParameter parameter) {
        MediaStoreFake.install(new String[]{"/p/a.jpg", "/p/b.jpg", "/p/c.jpg"}, "/v/a.mp4");
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), parameter);
        return Robolectric.buildActivity(PickerMediaActivity.class, intent).setup().get();
    }

    private static void click(PickerMediaActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_media);
        (position < 0 ? activity.findViewById(R.id.top_bar_right_text) : rv.findViewHolderForAdapterPosition(position).itemView).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void picksBetweenMinAndMaxInOrder() {
        // Both limits are 2, and request code 3 must come back in the result.
        PickerMediaActivity activity = open(new PickerMediaParameter().picture().min(2).max(2).requestCode(3));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_media)).getAdapter().getItemCount());

        click(activity, 2);
        click(activity, -1);
        // One pick is below the minimum, so confirming only shows a toast and the screen stays
        // open.
        assertEquals("至少选择2个", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        click(activity, 0);
        click(activity, 1);
        // The third pick exceeds the maximum and is refused with a toast, leaving c and a
        // selected.
        assertEquals("最多选择2个", ShadowToast.getTextOfLatestToast());
        click(activity, -1);
        assertTrue(activity.isFinishing());

        ShadowActivity shadow = shadowOf(activity);
        PickerMediaResult result = contract.parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertTrue(result.isPicker());
        assertEquals(3, result.getRequestCode());
        // Results follow pick order: c was tapped first, then a, and b was refused.
        assertEquals("/p/c.jpg", result.getResultData().get(0).getPath());
        assertEquals("a.jpg", result.getResultData().get(1).getName());
        assertEquals(2, result.getResultData().size());
    }

    @Test
    public void listsVideosAndCancelReturnsNothing() {
        PickerMediaActivity activity = open(new PickerMediaParameter().video());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_media)).getAdapter().getItemCount());
        // A selected item is discarded when leaving with back, so the result does not count as
        // picked.
        click(activity, 0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertFalse(contract.parseResult(shadow.getResultCode(), shadow.getResultIntent()).isPicker());
    }
}
