/*
 * Ad callbacks that log only load failures, with their error code, under the "Ads" tag; the
 * activity argument is never stored.
 */
package app.ui.listener;

import android.util.Log;

import com.quaretec.attachment.activity.MainActivity;
import com.google.android.gms.ads.AdListener;

public class MainAdListener extends AdListener {

    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Ads", "Dialog onAdFailedToLoad :: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
    }

}
