/*
 * Checks the consent dialog StartActivity shows. Agreeing stores false under "first" in the
 * "LuckyPrivacy" preferences and moves on to LauncherActivity. Declining closes without storing.
 * Two clickable spans in the message open PrivacyActivity. firstStart reads that flag and gives
 * true when it is absent, so an unanswered or declined start counts as first.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyrira.ianign.gox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private boolean firstStart() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
    }

    @Test
    public void agreeingStoresTheChoiceAndLaterStartsGoStraightOn() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user must pick one of the two buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.positive).performClick();
        assertFalse(firstStart());
        assertTrue(activity.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the first one, so a later start shows no new dialog and goes
        // straight on.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesWithoutStoring() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(firstStart());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void spansOpenTheAgreementAndThePolicy() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The spans sit at fixed offsets, 71 to 75 and 78 to 82. Changing the message text moves
        // them and breaks these lookups.
        assertEquals("用户协议", text.subSequence(71, 75).toString());
        assertEquals("隐私政策", text.subSequence(78, 82).toString());

        text.getSpans(71, 75, ClickableSpan.class)[0].onClick(message);
        // The span starts the screen from the application context, so the intent is recorded on
        // the application's shadow.
        Intent agreement = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(PrivacyActivity.ShowUserAgreement, agreement.getIntExtra("type", -1));

        text.getSpans(78, 82, ClickableSpan.class)[0].onClick(message);
        assertEquals(PrivacyActivity.ShowPolicy, shadowOf(activity.getApplication()).getNextStartedActivity().getIntExtra("type", -1));
    }
}
