/*
 * Dialog click handler that finishes the main activity for any button; the dialog and which
 * arguments are ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.quaretec.attachment.activity.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
