package com.cyrira.ianign.gox.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.entity.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentDataTest {

    @Test
    public void picturesAreQueriedByTheirType() {
        List<String> japanese = SQLdm.queryImage("日漫");
        assertTrue(japanese.size() >= 120);
        assertEquals(ImageModel.pic(0), japanese.get(0));
        assertEquals(20, SQLdm.queryImage("国漫").size());
        assertEquals(Collections.emptyList(), SQLdm.queryImage("日漫' OR '1'='1"));
    }

    private String[] download(String url) {
        String[] result = new String[1];
        DownloadUtil.Companion.downloadImg(RuntimeEnvironment.getApplication(), url, new DownloadListener() {
            @Override
            public void success(String path) {
                result[0] = path;
            }

            @Override
            public void fail() {
                result[0] = "fail";
            }
        });
        Idle.until(() -> result[0] != null);
        return result;
    }

    @Test
    public void downloadSavesThePictureIntoTheGalleryFolderOrFails() throws Exception {
        File saved = new File(download(ImageModel.pic(4))[0]);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "漫画绘画"),
                saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("pic/5.png")) {
            byte[] expected = new byte[in.available()];
            in.read(expected);
            assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));
        }

        assertEquals("fail", download("file:///android_asset/pic/none.png")[0]);
    }
}
