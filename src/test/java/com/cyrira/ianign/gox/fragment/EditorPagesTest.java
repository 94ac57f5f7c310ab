/*
 * Checks that the home and DIY pages send the user through the media picker and on to the right
 * editor. Each button starts the picker for a result. pick takes that request, answers it with
 * MediaModel entries for the given paths, and returns the PickerMediaParameter the page sent, so
 * one call checks both what was asked and what comes back. A real temp file and a path that does
 * not exist are picked together, and only the real one reaches the editor.
 */
package com.cyrira.ianign.gox.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.AvatarMakeActivity;
import com.cyrira.ianign.gox.activity.GifEditorActivity;
import com.cyrira.ianign.gox.activity.PickerMediaActivity;
import com.cyrira.ianign.gox.activity.ToGifActivity;
import com.cyrira.ianign.gox.entity.ImageModel;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditorPagesTest extends PageTest {

    /** Answers the picker with the files; returns its options. */
    private static PickerMediaParameter pick(Activity host, int resultCode, String... paths) {
        // Takes the oldest pending start-for-result, so each press must be answered before the
        // next one is made.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        ArrayList<MediaModel> picked = new ArrayList<>();
        // Each path becomes a MediaModel whose second argument is null.
        for (String path : paths) picked.add(new MediaModel(path, null));
        shadowOf(host).receiveResult(asked.intent, resultCode,
                new Intent().putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA, picked));
        // The options are read from the request intent, not from the answer sent back.
        return asked.intent.getParcelableExtra(PickerMediaParameter.PICKER_MEDIA);
    }

    @Test
    public void homeButtonsPickThenOpenTheirEditors() throws Exception {
        // A real file on disk, unlike /gone.jpg, which is picked next to it.
        String kept = File.createTempFile("kept", ".jpg").getPath();
        AppCompatActivity host = host(new HomeFrament());
        // Each row holds the button id, then the picker type, min and max that the page should ask
        // for. meme asks for exactly one picture; gif and pic ask for 2 to 100.
        int[][] buttons = {{R.id.meme, 1, 1, 1}, {R.id.gif, 1, 2, 100}, {R.id.pic, 1, 2, 100}};
        // The editor titles expected, in the same order as the button rows.
        String[] titles = {"表情包制作", "GIF动图", "图片转GIF"};
        for (int i = 0; i < buttons.length; i++) {
            click(host.findViewById(buttons[i][0]));
            PickerMediaParameter asked = pick(host, PickerMediaParameter.RESULT_OK, kept, "/gone.jpg");
            assertEquals(Arrays.asList(buttons[i][1], buttons[i][2], buttons[i][3]),
                    Arrays.asList(asked.getType(), asked.getMin(), asked.getMax()));
            Intent editor = started(host);
            assertEquals(GifEditorActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals(titles[i], editor.getStringExtra("title"));
            // /gone.jpg is dropped, so only the temp file reaches the editor.
            assertEquals(Collections.singletonList(kept), editor.getStringArrayListExtra("imagePaths"));
        }

        click(host.findViewById(R.id.head));
        pick(host, PickerMediaParameter.RESULT_OK, kept);
        Intent avatar = started(host);
        assertEquals(AvatarMakeActivity.class.getName(), avatar.getComponent().getClassName());
        // The avatar button passes its single picked file to AvatarMakeActivity under PICTURE, as
        // a plain string.
        assertEquals(kept, avatar.getStringExtra("PICTURE"));

        click(host.findViewById(R.id.vid));
        // The video button asks for TYPE_VIDEO. Unlike the picture paths, /v.mp4 is passed on
        // although no such file exists.
        assertEquals(PickerMediaParameter.TYPE_VIDEO, pick(host, PickerMediaParameter.RESULT_OK, "/v.mp4").getType());
        Intent toGif = started(host);
        assertEquals(ToGifActivity.class.getName(), toGif.getComponent().getClassName());
        assertEquals("/v.mp4", toGif.getStringExtra("videoPath"));

        click(host.findViewById(R.id.gif));
        pick(host, Activity.RESULT_CANCELED);
        // After a cancel, the next started activity is the picker, not GifEditorActivity.
        assertEquals(PickerMediaActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void diyPictureOfEitherRowOrMakeButtonOpensTheEditor() throws Exception {
        AppCompatActivity host = host(new DiyFrament());
        // rv1 follows ImageModel.getDatas7() and rv2 follows getDatas10(). Each row passes its one
        // picture as a one-item list.
        tap(list(host, R.id.rv1), 0);
        Intent editor = started(host);
        assertEquals(GifEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Collections.singletonList(ImageModel.getDatas7().get(0)), editor.getStringArrayListExtra("imagePaths"));
        tap(list(host, R.id.rv2), 1);
        editor = started(host);
        assertEquals(GifEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Collections.singletonList(ImageModel.getDatas10().get(1)), editor.getStringArrayListExtra("imagePaths"));

        String kept = File.createTempFile("kept", ".jpg").getPath();
        click(host.findViewById(R.id.qib_make));
        // The make button asks for pictures only, and it drops the missing file just as the home
        // buttons do.
        assertEquals(PickerMediaParameter.TYPE_PICTURE, pick(host, PickerMediaParameter.RESULT_OK, kept, "/gone.jpg").getType());
        assertEquals(Collections.singletonList(kept), started(host).getStringArrayListExtra("imagePaths"));
    }
}
