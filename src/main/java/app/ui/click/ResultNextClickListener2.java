/*
 * Debounced click handler with the same body as ResultNextClickListener: it calls onResultReady on
 * the result fragment's listener if one is set.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.ResultFragment;
import com.quaretec.attachment.fragment.ResultFragment_ViewBinding;

public class ResultNextClickListener2 extends DebouncingOnClickListener {
    public final ResultFragment fragment;

    public ResultNextClickListener2(ResultFragment_ViewBinding resultFragment_ViewBinding, ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void doClick(View view) {
        // The listener is read once, so the checked object and the called object are the same.
        ResultFragment.OnResultListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onResultReady();
        }
    }
}
