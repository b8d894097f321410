package app.ui.click;

import android.util.Log;

import com.quaretec.attachment.fragment.QuestionFragment;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed moves the flow on. It reports the finished test with the adapter's score at
 * close time.
 */
public class QuestionInterstitialListener extends AdListener {
    public final QuestionFragment fragment;

    public QuestionInterstitialListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Ads", "Inters onAdFailedToLoad :: " + errorCode);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        // getListener is called a second time after this check, so a listener cleared in between
        // is not guarded.
        if (QuestionFragment.getListener(this.fragment) != null) {
            QuestionFragment.getListener(this.fragment).onTestFinished(QuestionFragment.getTestName(this.fragment), QuestionFragment.getCardAdapter(this.fragment).getScore());
        }
    }
}
