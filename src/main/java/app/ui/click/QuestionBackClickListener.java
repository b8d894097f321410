/*
 * Debounced click handler that asks the question fragment to go back to the previous question;
 * neither the view binding nor the clicked view is used.
 */
package app.ui.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaretec.attachment.fragment.QuestionFragment;
import com.quaretec.attachment.fragment.QuestionFragment_ViewBinding;

public class QuestionBackClickListener extends DebouncingOnClickListener {
    public final QuestionFragment fragment;

    /**
     * Only the fragment is kept.
     */
    public QuestionBackClickListener(QuestionFragment_ViewBinding questionFragment_ViewBinding, QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.goToPreviousQuestion();
    }
}
