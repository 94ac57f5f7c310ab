/*
 * Checks that SQLdm looks up pictures by their type, and that DownloadUtil reports through its
 * listener's fail() when an asset address names no file.
 */
package com.cyrira.ianign.gox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.entity.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentDataTest {

    @Test
    public void picturesAreQueriedByTheirType() {
        List<String> japanese = SQLdm.queryImage("日漫");
        // At least 120 pictures of the first type, led by ImageModel.pic(0). The second type has
        // exactly 20.
        assertTrue(japanese.size() >= 120);
        assertEquals(ImageModel.pic(0), japanese.get(0));
        assertEquals(20, SQLdm.queryImage("国漫").size());
    }

    @Test
    public void downloadOfAMissingPictureFails() {
        String[] result = new String[1];
        // The listener is called later, so the outcome is kept in an array the callbacks can
        // write, and polled until it is set.
        DownloadUtil.Companion.downloadImg(RuntimeEnvironment.getApplication(), "file:///android_asset/pic/none.png",
                new DownloadListener() {
                    @Override
                    public void success(String path) {
                        result[0] = path;
                    }

                    @Override
                    public void fail() {
                        // fail() carries no path, so the test marks it with the string fail.
                        result[0] = "fail";
                    }
                });
        Idle.until(() -> result[0] != null);
        assertEquals("fail", result[0]);
    }
}
