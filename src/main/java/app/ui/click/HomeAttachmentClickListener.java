/*
 * Debounced click handler that starts the "attachment_test" test through the home fragment's event
 * listener, and ignores the click when the fragment has no listener.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.HomeFragment;
import com.quaretec.attachment.fragment.HomeFragment_ViewBinding;

public class HomeAttachmentClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeAttachmentClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        // Reading the field once keeps the null check and the call on the same listener.
        HomeFragment.HomeEventListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onTestStarted("attachment_test");
        }
    }
}
