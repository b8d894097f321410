/*
 * Walks the attachment test through MainActivity with clicks on real views and a main looper
 * advanced by hand: home controls from the stored result, the deck's order, scoring and progress,
 * stepping back, finishing with and without the interstitial, and reopening a stored result.
 */
package com.quaretec.attachment.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaretec.attachment.R;
import com.quaretec.attachment.activity.MainActivity;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The test's flow as a user takes it: home, the question deck, the complete bar and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionFlowTest {
    /**
     * In this order button i scores the top card i + 1, so the five buttons give scores 1 to 5.
     */
    private static final int[] SCORE_BUTTONS = {R.id.process_b0, R.id.process_b25, R.id.process_b50, R.id.process_b75, R.id.process_b100};

    private MainActivity activity;

    /**
     * Stores a result code under attachment_test in the default shared preferences, where the app
     * keeps the last result; commit writes it before the next activity is built.
     */
    private void storeResult(int result) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("attachment_test", result).commit();
    }

    /**
     * Makes a new activity on each call; idle(0) runs work already due so that the home views are
     * set.
     */
    private void startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * 300 ms of main looper time lets the work a click posts finish before the checks.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(300);
    }

    /**
     * Unchecked cast to the caller's type; null when no fragment has the tag.
     */
    private <T> T fragment(String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private QuestionFragment openDeck() {
        startMain();
        click(R.id.test_card_view);
        return fragment(QuestionFragment.QUESTION_FRAGMENT_TAG);
    }

    @Test
    public void homeShowsThePreviousResultControlsOnlyWhenAResultIsStored() {
        startMain();
        // With no stored result, both controls are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prev_result).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.prev_result_button).getVisibility());

        storeResult(3);
        startMain();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prev_result).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prev_result_button).getVisibility());
    }

    @Test
    public void testCardOpensTheDeckOfTheStoredQuestionsInOrder() throws Exception {
        QuestionFragment deck = openDeck();
        assertEquals("attachment_test", deck.testName);
        // Opening the deck adds one back stack entry named with the fragment's tag.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(QuestionFragment.QUESTION_FRAGMENT_TAG, activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());

        List<String> stored = new ArrayList<>();
        // Reads the asset as plain JSON, with rows grouped under the model's class name, to get
        // this test's questions in stored order.
        try (InputStream in = activity.getAssets().open("attachment.json")) {
            JSONArray rows = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("app.main.core.model.QuestionRecord");
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).getString("testName").equals("attachment_test")) {
                    stored.add(rows.getJSONObject(i).getString("content"));
                }
            }
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < deck.cardAdapter.getItemCount(); i++) {
            shown.add(deck.cardAdapter.items.get(i).getContent());
        }
        assertEquals(stored, shown);
        // Position 0, the first stored question, is the card shown on top.
        TextView topCard = deck.mQuestionCardView.getLayoutManager().findViewByPosition(0).findViewById(R.id.result_question_text);
        assertEquals(stored.get(0), topCard.getText().toString());
    }

    @Test
    public void scoreButtonsScoreTheTopCardUntilTheCompleteFrameShows() {
        QuestionFragment deck = openDeck();
        int count = deck.cardAdapter.getItemCount();
        // Each click scores the top card and moves the top position on by one, so cards 0 to 4 get
        // scores 1 to 5.
        for (int i = 0; i < SCORE_BUTTONS.length; i++) {
            click(SCORE_BUTTONS[i]);
            assertEquals(i + 1, deck.cardAdapter.items.get(i).getScore());
            assertEquals(i + 1, deck.cardLayoutManager.getTopPosition());
        }
        // Progress is the share of cards answered, in percent: 5 answered of 40 cards would give
        // 100 * 5 / 40 = 12.5.
        assertEquals(100f * SCORE_BUTTONS.length / count, deck.mProgressBar.getProgress(), 0.01f);
        assertEquals(View.VISIBLE, deck.mPrevButton.getVisibility());
        assertEquals(View.VISIBLE, deck.mPrevText.getVisibility());
        assertEquals(View.INVISIBLE, deck.mResultFrame.getVisibility());

        // Answers the remaining cards with the middle button until the top position passes the
        // last card.
        while (deck.cardLayoutManager.getTopPosition() < count) {
            click(R.id.process_b50);
        }
        assertEquals(100f, deck.mProgressBar.getProgress(), 0.01f);
        // With all cards answered, progress is 100 and the complete frame replaces the question
        // frame.
        assertEquals(View.VISIBLE, deck.mResultFrame.getVisibility());
        assertEquals(View.INVISIBLE, deck.mQuestionFrame.getVisibility());

        // Back from the complete frame rewinds the last card, hides the frame and sets progress to
        // 100 * (count - 1) / count.
        click(R.id.prev_text);
        assertEquals(count - 1, deck.cardLayoutManager.getTopPosition());
        assertEquals(View.INVISIBLE, deck.mResultFrame.getVisibility());
        assertEquals(View.VISIBLE, deck.mQuestionFrame.getVisibility());
        assertEquals(100f * (count - 1) / count, deck.mProgressBar.getProgress(), 0.01f);
    }

    @Test
    public void previousStepsBackAndHidesItsControlsFromTheFirstCard() {
        QuestionFragment deck = openDeck();
        click(R.id.process_b75);
        click(R.id.process_b75);
        // Two answers and one back leave one card answered: top position 1, progress 100 / count.
        click(R.id.prev_button);
        assertEquals(1, deck.cardLayoutManager.getTopPosition());
        assertEquals(100f / deck.cardAdapter.getItemCount(), deck.mProgressBar.getProgress(), 0.01f);
        assertEquals(View.VISIBLE, deck.mPrevButton.getVisibility());
        click(R.id.prev_text);
        assertEquals(0, deck.cardLayoutManager.getTopPosition());
        // At the first card, both previous controls hide again.
        assertEquals(View.INVISIBLE, deck.mPrevButton.getVisibility());
        assertEquals(View.INVISIBLE, deck.mPrevText.getVisibility());
    }

    @Test
    public void completeBarSavesTheResultAndOpensItWithoutAnAd() {
        QuestionFragment deck = openDeck();
        while (deck.cardLayoutManager.getTopPosition() < deck.cardAdapter.getItemCount()) {
            click(R.id.process_b100);
        }
        // The expected code is the adapter's score, read before the bar is clicked.
        int score = deck.cardAdapter.getScore();
        // The complete bar stores the code under attachment_test and opens the result straight
        // away, with no ad.
        click(R.id.complete_bar);
        assertEquals(score, PreferenceManager.getDefaultSharedPreferences(activity).getInt("attachment_test", -1));
        ResultFragment result = fragment(ResultFragment.TAG);
        assertEquals("attachment_test", result.testType);
        assertEquals(score, result.testResult);
    }

    @Test
    public void closingTheInterstitialOpensTheResult() {
        QuestionFragment deck = openDeck();
        click(R.id.process_b0);
        // Calls the interstitial's listener by hand: closing the ad must open the result with the
        // adapter's current score.
        deck.interstitialAd.getAdListener().onAdClosed();
        idle(0);
        ResultFragment result = fragment(ResultFragment.TAG);
        assertEquals("attachment_test", result.testType);
        assertEquals(deck.cardAdapter.getScore(), result.testResult);
    }

    @Test
    public void resultNextButtonsReplaceTheResultWithAFreshDeck() {
        for (int button : new int[]{R.id.result_next_button1, R.id.result_next_button2}) {
            QuestionFragment deck = openDeck();
            click(R.id.process_b0);
            click(R.id.complete_bar);
            // A result's next button removes the result and opens a new deck of unscored cards
            // with one back stack entry; both buttons are checked.
            click(button);
            assertNull(fragment(ResultFragment.TAG));
            QuestionFragment fresh = fragment(QuestionFragment.QUESTION_FRAGMENT_TAG);
            assertNotSame(deck, fresh);
            assertEquals(0, fresh.cardAdapter.items.get(0).getScore());
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void previousResultControlsOpenTheStoredResultRow() {
        // Code 0 is shown as 불안형 with the ambivalent image, and both previous-result controls must
        // open that stored row.
        storeResult(0);
        for (int control : new int[]{R.id.prev_result, R.id.prev_result_button}) {
            startMain();
            click(control);
            ResultFragment result = fragment(ResultFragment.TAG);
            assertNotNull(result);
            assertEquals(0, result.testResult);
            assertEquals("불안형", result.mTypeText.getText().toString());
            assertEquals(R.drawable.attach_type_ambivalent, shadowOf(((ImageView) activity.findViewById(R.id.result_type_image)).getDrawable()).getCreatedFromResId());
        }
        ResultFragment result = fragment(ResultFragment.TAG);
        assertTrue(result.mDescriptionText.getText().toString().startsWith("사랑받고\u00A0싶은"));
        assertTrue(result.mCharText.getText().toString().startsWith("연인의\u00A0연락과"));
        assertTrue(result.mAdviseText.getText().toString().startsWith("불안이\u00A0올라올"));
    }
}
