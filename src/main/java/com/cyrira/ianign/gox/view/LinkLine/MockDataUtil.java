/*
 * mockLinkLineData looks the game's string array up through a typed array of resource ids and
 * splits each entry at its '='. It gives the i-th pair key i on both sides. It returns all the
 * left beans followed by the shuffled right ones; LinkLineView places each bean by col, so only
 * the order within a column matters.
 */
package com.cyrira.ianign.gox.view.LinkLine;

import android.content.Context;
import android.content.res.TypedArray;

import com.cyrira.ianign.gox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the link games from res/values/link_games.xml: game "type" is the array link_games[type],
 * whose items read "left=right". The left column keeps their order, the right one is shuffled.
 */
public class MockDataUtil {
    private static final MockDataUtil instance = new MockDataUtil();

    public static MockDataUtil getInstance() {
        return instance;
    }

    public List<LinkDataBean> mockLinkLineData(Context context, int type) {
        TypedArray games = context.getResources().obtainTypedArray(R.array.link_games);
        // getResourceId gives 0 when type is past the end of the array, and getStringArray then
        // throws Resources.NotFoundException.
        String[] pairs = context.getResources().getStringArray(games.getResourceId(type, 0));
        // Recycled once the id has been read, because the TypedArray is not used after this.
        games.recycle();
        List<LinkDataBean> left = new ArrayList<>();
        List<LinkDataBean> right = new ArrayList<>();
        for (int i = 0; i < pairs.length; i++) {
            // split takes a regex. An entry with no '=' gives a one-element array, so pair[1]
            // throws. For "a=b=c" the right text is b and the rest is ignored.
            String[] pair = pairs[i].split("=");
            left.add(new LinkDataBean(pair[0], 0, i));
            right.add(new LinkDataBean(pair[1], 1, i));
        }
        Collections.shuffle(right);
        left.addAll(right);
        return left;
    }
}
