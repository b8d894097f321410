/*
 * Debounced click handler that forwards each accepted click, with its view, to the question
 * fragment's onScoreButtonClick; the view binding argument is ignored.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.QuestionFragment;
import com.quaretec.attachment.fragment.QuestionFragment_ViewBinding;

public class ScoreButtonListener5 extends DebouncingOnClickListener {
    public final QuestionFragment fragment;

    public ScoreButtonListener5(QuestionFragment_ViewBinding questionFragment_ViewBinding, QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks dropped by the debouncing base class never reach here.
        this.fragment.onScoreButtonClick(view);
    }
}
