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
        // The listener is read a second time after this check, so a listener cleared in between
        // is not guarded.
        if (this.fragment.listener != null) {
            this.fragment.listener.onTestFinished(this.fragment.testName, this.fragment.cardAdapter.getScore());
        }
    }
}
