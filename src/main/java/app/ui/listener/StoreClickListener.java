/*
 * Dialog click handler that calls MainActivity.openMarket with the activity and its own package
 * name, whatever button was pressed; the dialog and which arguments are ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.quaretec.attachment.activity.MainActivity;

public class StoreClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        MainActivity.openMarket(mainActivity, mainActivity.getPackageName());
    }
}
