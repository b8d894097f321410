/*
 * Debounced click handler with the same body as ShareClickListener, calling the result fragment's
 * shareToFriend and ignoring the binding and the clicked view.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.ResultFragment;
import com.quaretec.attachment.fragment.ResultFragment_ViewBinding;

public class ShareClickListener2 extends DebouncingOnClickListener {
    public final ResultFragment fragment;

    public ShareClickListener2(ResultFragment_ViewBinding resultFragment_ViewBinding, ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.shareToFriend();
    }
}
