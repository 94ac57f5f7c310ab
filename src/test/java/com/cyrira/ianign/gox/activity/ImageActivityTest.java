package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.entity.ImageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    @Test
    public void tappedPictureOpensTheViewerThere() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", 2);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(ImageModel.getDatas3(), ImagePreview.getInstance().getImageList());
        assertEquals(3, ImagePreview.getInstance().getIndex());
    }
}
