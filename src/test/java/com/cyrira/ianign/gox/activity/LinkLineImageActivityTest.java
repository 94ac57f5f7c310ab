/*
 * Checks the matching game in LinkLineImageActivity. Tapping a left item and then a right item
 * draws a line between them. Once every left item is joined, the view reports whether all the
 * pairs match and colours wrong lines. setUp disables ads, opens game type 1, and takes children 0
 * and 2 of the LinkLineView as the left and right columns. partner finds the right item whose
 * LinkDataBean tag has the same q as a left item, join taps a pair, and lineStart reads a drawn
 * line's colour from a bitmap of the view.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;
import com.cyrira.ianign.gox.view.LinkLine.LinkDataBean;
import com.cyrira.ianign.gox.view.LinkLine.LinkLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkLineImageActivityTest {
    private LinkLineImageActivity activity;
    private LinkLineView view;
    private ViewGroup left;
    private ViewGroup right;

    @Before
    public void setUp() {
        // adDisable is static, so tearDown restores it for later tests.
        AdConfig.adDisable = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkLineImageActivity.class).putExtra("type", 1);
        activity = Robolectric.buildActivity(LinkLineImageActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.link_line_view);
        left = (ViewGroup) view.getChildAt(0);
        right = (ViewGroup) view.getChildAt(2);
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    /** The right item that belongs to left item i. */
    private View partner(int i) {
        int q = ((LinkDataBean) left.getChildAt(i).getTag()).q;
        for (int j = 0; j < right.getChildCount(); j++) {
            if (((LinkDataBean) right.getChildAt(j).getTag()).q == q) return right.getChildAt(j);
        }
        // Every left item must have exactly one right item with the same q.
        throw new AssertionError("no partner");
    }

    private void join(int i, View r) {
        left.getChildAt(i).performClick();
        r.performClick();
    }

    /** The colour (without alpha, which anti-aliasing lowers) just right of where left item i's line starts. */
    private int lineStart(Bitmap b, int i, View r) {
        View l = left.getChildAt(i);
        // Converts to LinkLineView coordinates by adding each column's offset. The line runs from
        // the left item's right edge at its vertical middle to the right item's left edge at its
        // middle.
        float x1 = left.getLeft() + l.getRight(), y1 = left.getTop() + (l.getTop() + l.getBottom()) / 2f;
        float x2 = right.getLeft() + r.getLeft(), y2 = right.getTop() + (r.getTop() + r.getBottom()) / 2f;
        float x = x1 + 4;
        // Steps 4 px along x and moves y by the slope times 4. For example, a right item 100 px
        // lower across a 200 px gap moves y by 2 px. Masking with 0xFFFFFF drops the alpha.
        return b.getPixel(Math.round(x), Math.round(y1 + (y2 - y1) * 4 / (x2 - x1))) & 0xFFFFFF;
    }

    @Test
    public void joiningEveryItemChecksThePairsAndDrawsWrongLinesRed() {
        int n = left.getChildCount();
        assertEquals(n, right.getChildCount());
        // For type 1, the first left item shows the text before "=" in the first entry of
        // link_game_2.
        assertEquals(activity.getResources().getStringArray(R.array.link_game_2)[0].split("=")[0],
                ((TextView) left.getChildAt(0)).getText().toString());
        // Swapping the first two partners makes exactly two pairs wrong and leaves the rest right.
        join(0, partner(1));
        join(1, partner(0));
        for (int i = 2; i < n; i++) join(i, partner(i));
        assertEquals("红色区域为错误连接", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());

        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        assertEquals(Color.RED & 0xFFFFFF, lineStart(b, 0, partner(1)));
        assertEquals(Color.RED & 0xFFFFFF, lineStart(b, 1, partner(0)));
        // A correct line is drawn blue.
        assertEquals(Color.BLUE & 0xFFFFFF, lineStart(b, 2, partner(2)));
    }

    @Test
    public void joiningAgainReplacesTheEarlierLineAndChecksOnlyWhenAllAreJoined() {
        List<Boolean> results = new ArrayList<>();
        // Records the flag of every check the view reports.
        view.setOnChoiceResultListener((flag, msg) -> results.add(flag));
        int n = left.getChildCount();
        // Each join takes partner(0) away from the previous left item, so only one line remains
        // and no check fires.
        for (int i = 0; i < n; i++) join(i, partner(0));
        // each join took partner(0) from the one before, so only the last line stands
        assertTrue(results.isEmpty());
        // Now all n left items are joined, the last one still to partner(0), so exactly one check
        // fires. Each left item i points at the partner of item i + 1, so the check is false.
        for (int i = 0; i < n - 1; i++) join(i, partner(i + 1));
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
        // Rejoining every item correctly fires another check, and this one is true.
        for (int i = 0; i < n; i++) join(i, partner(i));
        assertEquals(true, results.get(results.size() - 1));
    }
}
