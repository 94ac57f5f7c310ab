/*
 * The constructor builds the two columns, with a weighted empty Space between them that the lines
 * cross. setData rebuilds the item TextViews and resets all state. Each tap goes to choose, which
 * updates the pending choices and links, and scores once every left item is joined. refresh then
 * recolours the items and invalidates, so dispatchDraw redraws the lines over the children. Each
 * item view carries its LinkDataBean as its tag, and the tag is the only tie between a view and
 * its data.
 */
package com.cyrira.ianign.gox.view.LinkLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.cyrira.ianign.gox.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 连线: two columns of items. Tapping an item of each column joins them with a line; joining either
 * of them again replaces its earlier line. Once every item is joined the pairs are checked, wrong
 * lines are drawn red and the listener hears whether all are right.
 */
public class LinkLineView extends LinearLayout {

    public interface OnChoiceResultListener {
        void onResult(boolean flag, String msg);
    }

    private final LinearLayout leftColumn;
    private final LinearLayout rightColumn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Left item view to right item view; each view is in at most one line.
     */
    private final Map<View, View> links = new LinkedHashMap<>();
    /**
     * The item tapped in each column and not yet joined; both go back to null as soon as a line is
     * made.
     */
    private View chosenLeft;
    private View chosenRight;
    /**
     * True while every left item has a line. Until then dispatchDraw draws every line blue,
     * because wrong lines are only marked once the pairs are scored.
     */
    private boolean checked;
    private OnChoiceResultListener onChoiceResultListener;

    public LinkLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        paint.setStrokeWidth(SizeUtils.dp2px(2));
        // The weights 2, 1 and 2 give each column two fifths of the width and the gap one fifth;
        // for example, 500 px gives columns of 200 px and a 100 px gap.
        leftColumn = addColumn(2);
        addView(new Space(context), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        rightColumn = addColumn(2);
    }

    private LinearLayout addColumn(float weight) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return column;
    }

    public void setData(List<LinkDataBean> list) {
        leftColumn.removeAllViews();
        rightColumn.removeAllViews();
        // The old keys in links are views that are about to be removed, so links and the choices
        // must be cleared along with them.
        links.clear();
        chosenLeft = chosenRight = null;
        checked = false;
        int padding = SizeUtils.dp2px(10);
        for (LinkDataBean bean : list) {
            TextView item = new TextView(getContext());
            item.setText(bean.content);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // choose, isRight and refresh get the bean back through this tag; any col other than 0
            // puts the item in the right column.
            item.setTag(bean);
            item.setOnClickListener(this::choose);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = padding;
            (bean.col == 0 ? leftColumn : rightColumn).addView(item, lp);
        }
        refresh();
    }

    public void setOnChoiceResultListener(OnChoiceResultListener listener) {
        onChoiceResultListener = listener;
    }

    /**
     * A second tap in the same column only moves that column's choice. A line is made once both
     * columns have a choice, whichever was tapped first.
     */
    private void choose(View item) {
        if (((LinkDataBean) item.getTag()).col == 0) {
            chosenLeft = item;
        } else {
            chosenRight = item;
        }
        if (chosenLeft != null && chosenRight != null) {
            // This frees the right item from any other left item first, so no right view is ever
            // in two lines, and put then replaces chosenLeft's old line. Example: with A–x and
            // B–y, tapping A then y removes B–y and turns A–x into A–y, leaving one line.
            links.values().remove(chosenRight);
            links.put(chosenLeft, chosenRight);
            chosenLeft = chosenRight = null;
            // Each view is in at most one line, so the count reaches the number of left items
            // exactly when all of them are joined; only left items are counted. checked turns
            // false again if a later tap drops a line.
            checked = links.size() == leftColumn.getChildCount();
            if (checked) {
                int wrong = 0;
                for (Map.Entry<View, View> link : links.entrySet()) {
                    if (!isRight(link)) wrong++;
                }
                if (onChoiceResultListener != null) {
                    // The listener is called on every tap that leaves all items joined, not just
                    // the first one. The message is 全部正确, or the wrong count before 处连接错误, such as
                    // 2处连接错误.
                    onChoiceResultListener.onResult(wrong == 0, wrong == 0 ? "全部正确" : wrong + "处连接错误");
                }
            }
        }
        refresh();
    }

    private static boolean isRight(Map.Entry<View, View> link) {
        // The key is always a left view and the value a right one, so the line is right when both
        // ends share q.
        return ((LinkDataBean) link.getKey().getTag()).q == ((LinkDataBean) link.getValue().getTag()).q;
    }

    private void refresh() {
        for (LinearLayout column : new LinearLayout[]{leftColumn, rightColumn}) {
            for (int i = 0; i < column.getChildCount(); i++) {
                TextView item = (TextView) column.getChildAt(i);
                // Only items picked but not yet joined are highlighted; joined items go back to
                // the plain colours.
                boolean chosen = item == chosenLeft || item == chosenRight;
                item.setBackgroundColor(ContextCompat.getColor(getContext(), chosen ? R.color.topBar : R.color.line));
                item.setTextColor(ContextCompat.getColor(getContext(), chosen ? R.color.white : R.color.text_dark));
            }
        }
        // The lines are drawn in dispatchDraw, which only runs on a redraw, so a change to links
        // needs this.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so that the lines lie over the items.
        super.dispatchDraw(canvas);
        for (Map.Entry<View, View> link : links.entrySet()) {
            View l = link.getKey();
            View r = link.getValue();
            paint.setColor(checked && !isRight(link) ? Color.RED : Color.BLUE);
            // Child bounds are relative to their column, so the column's offset is added. The line
            // runs from the left item's right edge to the right item's left edge, at their
            // vertical centres. Example: a left item with right 200, top 10 and bottom 50 in a
            // column at (0, 0) starts at (200, 30).
            canvas.drawLine(leftColumn.getLeft() + l.getRight(), leftColumn.getTop() + (l.getTop() + l.getBottom()) / 2f,
                    rightColumn.getLeft() + r.getLeft(), rightColumn.getTop() + (r.getTop() + r.getBottom()) / 2f, paint);
        }
    }
}
