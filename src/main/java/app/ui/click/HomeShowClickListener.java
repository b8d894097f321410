package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.HomeFragment;
import com.quaretec.attachment.fragment.HomeFragment_ViewBinding;

/**
 * Does the same as HomePrevImageClickListener: both call onShowPressed. The binding argument is
 * unused.
 */
public class HomeShowClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeShowClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onShowPressed();
    }
}
