/*
 * A consent dialog that cannot be cancelled and that shows until the user accepts it once.
 * showPrivacy reads a "first" flag from the "LuckyPrivacy" preferences and shows the dialog only
 * while the flag is true. The positive button writes the flag to false and the negative one does
 * not, so declining means the dialog appears again on the next call. onCreate inflates the layout,
 * finds the views and builds the message text with two clickable spans that open PrivacyActivity
 * with rule 1 or 0. show() rebuilds the message every time the dialog is displayed.
 */
package com.cyrira.ianign.gox.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.activity.PrivacyActivity;

public class PrivacyDialog extends Dialog {
    private int imageResId = -1;
    private boolean isSingle = false;
    private TextView messageTv;
    private TextView titleTv;
    private String message, title, positive, negtive;
    private Button positiveBn, negtiveBn;
    private View columnLineView;
    /**
     * This field is public and can also be set through the chained setter; both button handlers
     * check it for null before calling it.
     */
    public PrivacyDialog.OnClickBottomListener onClickBottomListener;


    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    /**
     * Returns the flag as read before showing: true means the dialog was just shown and the
     * outcome will arrive through the listener, false means consent was already given.
     */
    public static boolean showPrivacy(Context context,OnClickBottomListener onClickBottomListener) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean first = sharedPreferences.getBoolean("first", true);
        if (first)
            new PrivacyDialog(context).setOnClickBottomListener(onClickBottomListener).show();
        return first;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);

        // Together these two calls leave the buttons as the only way to close the dialog; back
        // presses and taps outside are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The order matters: initView assigns the views that refreshView and initEvent use.
        initView();
        refreshView();
        initEvent();
    }

    /**
     * 监听事件
     */
    private void initEvent() {

        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the flag is saved; apply writes to disk in the
                // background but updates the in-memory preferences at once, so a later showPrivacy
                // in this process already sees false.
                dismiss();
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("first", false).apply();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }


    /**
     * 刷新视图
     */
    private void refreshView() {
        // This builds the text that is finally shown; it replaces the text initView set, because
        // refreshView runs after initView in onCreate.
        SpannableStringBuilder
                builder = new SpannableStringBuilder();
        builder.append("(1)《隐私政策》中我们如何收集信息。\n" +
                "(2)《隐私政策》中我们如何共享、转让、公开披露您的个人信息。\n" +
                "用户协议和隐私政策说明：\n" +
                "阅读完整的《用户协议》和《隐私政策》了解详情信息内容。");

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement span passes rule 1 and the privacy span passes rule 0; the spans
                // in initView use the same mapping.
                PrivacyActivity.showRule(getContext(), 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字的颜色
                ds.setColor(Color.parseColor("#FD7B7F"));
                //去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                PrivacyActivity.showRule(getContext(), 0);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字的颜色
                ds.setColor(Color.parseColor("#FD7B7F"));
                //去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        };

        // The offsets are character indexes into the text above: the first three lines are 20, 32
        // and 13 characters long including newlines, so the last line starts at 65 and its first
        // bracket is at 70. That makes 71 to 75 cover 用户协议 and 78 to 82 cover 隐私政策.
        builder.setSpan(userAgreement, 71, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 78, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the spans
        // are only drawn.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(builder);
    }

    @Override
    public void show() {
        // super.show() must come first: on the first display it triggers onCreate, which assigns
        // the messageTv that refreshView needs.
        super.show();
        refreshView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);

        columnLineView = findViewById(R.id.column_line);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(getContext(), 1);
            }

        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                PrivacyActivity.showRule(getContext(), 0);
            }
        };
        // The same scheme applies to this text: the opening bracket is at index 8, so 9 to 13
        // covers 用户协议, and the second bracket is at 15, so 16 to 20 covers 隐私政策.
        builder.setSpan(userAgreement, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(builder);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan blueSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF"));

        // The blue colour spans cover the same two ranges as the clickable spans above.
        builder.setSpan(blueSpan1, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(builder);
    }



    /**
     * 设置确定取消按钮的回调
     */
    public PrivacyDialog setOnClickBottomListener(PrivacyDialog.OnClickBottomListener onClickBottomListener) {
        // Returns this so the call can be chained after the constructor, as showPrivacy does
        // before show().
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public PrivacyDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PrivacyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public PrivacyDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public PrivacyDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public PrivacyDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public PrivacyDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick();

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();
    }
}
