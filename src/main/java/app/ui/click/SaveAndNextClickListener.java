/*
 * On a debounced click, stores the question fragment's current score in default shared preferences
 * keyed by the test name, then shows the fragment's interstitial ad if it is loaded, or else
 * reports the test name and score to the fragment's listener.
 */
package app.ui.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.QuestionFragment;
import com.quaretec.attachment.fragment.QuestionFragment_ViewBinding;
import com.google.android.gms.ads.InterstitialAd;

public class SaveAndNextClickListener extends DebouncingOnClickListener {
    public final QuestionFragment fragment;

    public SaveAndNextClickListener(QuestionFragment_ViewBinding questionFragment_ViewBinding, QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void doClick(View view) {
        QuestionFragment questionFragment = this.fragment;
        Context context = questionFragment.getContext();
        String testName = questionFragment.testName;
        int score = questionFragment.cardAdapter.getScore();
        // With no context the score is not saved, but the finish step below still runs.
        if (context != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt(testName, score);
            // commit writes synchronously, so the score is stored before the ad or the listener
            // runs.
            editor.commit();
        }
        InterstitialAd interstitialAd = questionFragment.interstitialAd;
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            QuestionFragment.FragmentInteractionListener listener = questionFragment.listener;
            if (listener != null) {
                listener.onTestFinished(questionFragment.testName, questionFragment.cardAdapter.getScore());
                return;
            }
            return;
        }
        // When the ad is shown, this method reports nothing to the listener.
        questionFragment.interstitialAd.show();
    }
}
