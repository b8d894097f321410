/*
 * Robolectric tests of MainActivity's back key, exit dialog and share buttons; each test gets a
 * freshly set-up activity, and idle() gives 300 ms of main looper time so fragment transactions
 * and posted work finish.
 */
package com.quaretec.attachment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaretec.attachment.R;
import com.quaretec.attachment.fragment.QuestionFragment;
import com.quaretec.attachment.fragment.ResultFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The back key, the exit dialog and sharing a result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so this initializer gives each test its own
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void back() {
        // Every back press here must return false from onKeyDown; the idle after it lets the pop
        // or the dialog take effect.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
    }

    private void openResult() {
        // Result code 2 of attachment_test, shown as the type 혼란형 in the share test.
        activity.onShowResult("attachment_test", 2);
        idle();
    }

    @Test
    public void backPopsAnEntryAndDropsAShownResult() {
        // The started test is one back stack entry, and one back press pops both the entry and its
        // fragment.
        activity.onTestStarted("attachment_test");
        idle();
        back();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(QuestionFragment.QUESTION_FRAGMENT_TAG));

        openResult();
        // Back also drops a shown result, leaving no entries and never building the exit dialog.
        back();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ResultFragment.TAG));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(activity.exitDialog);
    }

    @Test
    public void backWithNoEntriesShowsTheExitDialogWithTheAdView() {
        // With nothing to pop, back builds the exit dialog with its ad view inside the dialog's
        // window.
        back();
        assertTrue(activity.exitDialog.isShowing());
        View adView = activity.exitAdView;
        assertSame(activity.exitDialog.getWindow().getDecorView(), adView.getRootView());
        activity.exitDialog.dismiss();
        // A second back reuses the same ad view and shows the dialog again.
        back();
        assertSame(adView, activity.exitAdView);
        assertTrue(activity.exitDialog.isShowing());

        // The negative button opens the app's store page by ACTION_VIEW and keeps the activity
        // running.
        activity.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.quaretec.attachment", review.getDataString());
        assertFalse(activity.isFinishing());

        back();
        // The positive button finishes the activity.
        activity.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Records the events the app logs through the analytics SDK. */
    @Implements(FirebaseAnalytics.class)
    public static class AnalyticsEvents {
        static final List<Bundle> logged = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            Bundle event = new Bundle(params);
            event.putString("name", name);
            logged.add(event);
        }
    }

    @Test
    @Config(shadows = AnalyticsEvents.class)
    public void shareButtonsOpenAChooserWithTheShownResultAndLogTheEvent() {
        openResult();
        ResultFragment result = (ResultFragment) activity.getSupportFragmentManager().findFragmentByTag(ResultFragment.TAG);
        // Both share buttons must give a chooser whose text runs: type line, description,
        // characteristic and advice blocks, then the share message and store link.
        for (int button : new int[]{R.id.result_share_button1, R.id.result_share_button2}) {
            activity.findViewById(button).performClick();
            idle();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text.startsWith("당신의 애착 유형은 : 혼란형입니다\n\n" + result.mDescriptionText.getText()));
            assertTrue(text.contains("특징\n" + result.mCharText.getText() + "\n\n조언\n" + result.mAdviseText.getText()));
            assertTrue(text.endsWith(activity.getString(R.string.share_message) + "\nhttps://play.google.com/store/apps/details?id=com.quaretec.attachment"));
        }
        // One share event per button, each carrying the shown type under attach_type.
        assertEquals(2, AnalyticsEvents.logged.size());
        for (Bundle event : AnalyticsEvents.logged) {
            assertEquals("share", event.getString("name"));
            assertEquals("혼란형", event.getString("attach_type"));
        }
    }
}
