/*
 * Runnable that opens MainActivity from the intro activity and then finishes the intro activity.
 */
package app.ui.listener;

import android.content.Intent;

import com.quaretec.attachment.activity.IntroActivity;
import com.quaretec.attachment.activity.MainActivity;

public class IntroNavigator implements Runnable {
    public final IntroActivity activity;

    public IntroNavigator(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing after the start keeps back navigation from returning to the intro.
        activity.finish();
    }
}
