/*
 * Robolectric tests for the feedback screen: submit only closes it once both the content and phone
 * fields are filled, and back closes it at once. The looper is idled after each submit so anything
 * the click posted runs inside the test.
 */
package com.cyrira.ianign.gox.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cyrira.ianign.gox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submitNeedsBothFieldsThenCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etContent)).setText("好用");
        // With only content filled in, submit leaves the screen open.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.etphonenum)).setText("13800000000");
        // With the phone field filled as well, the same click finishes the screen.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void backGoesThroughDoOnBackPressedAndCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
