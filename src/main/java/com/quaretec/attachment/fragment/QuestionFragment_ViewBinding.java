/*
 * Wires QuestionFragment's deck, prev controls, frames and progress bar by id, and attaches click
 * listeners to the two prev views, the five score buttons and the complete bar. Every listener is
 * built with this binding and the fragment. The two prev views get separate listener classes, as
 * do the five score buttons, even though each group names the same fragment method in its lookup
 * message.
 */
package com.quaretec.attachment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.QuestionBackClickListener;
import app.ui.click.QuestionPrevClickListener;
import app.ui.click.SaveAndNextClickListener;
import app.ui.click.ScoreButtonListener;
import app.ui.click.ScoreButtonListener2;
import app.ui.click.ScoreButtonListener3;
import app.ui.click.ScoreButtonListener4;
import app.ui.click.ScoreButtonListener5;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quaretec.attachment.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class QuestionFragment_ViewBinding implements Unbinder {
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    View view;
    target.mQuestionCardView = Utils.findRequiredViewAsType(source, R.id.question_card_view, "field 'mQuestionCardView'", CardStackView.class);
    // The prev button and text are both stored on the fragment because onScoreButtonClick and
    // goToPreviousQuestion toggle their visibility.
    view = Utils.findRequiredView(source, R.id.prev_button, "field 'mPrevButton' and method 'goToPreviousQuestion'");
    target.mPrevButton = Utils.castView(view, R.id.prev_button, "field 'mPrevButton'", ImageView.class);
    view.setOnClickListener(new QuestionBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.prev_text, "field 'mPrevText' and method 'goToPreviousQuestion'");
    target.mPrevText = Utils.castView(view, R.id.prev_text, "field 'mPrevText'", TextView.class);
    view.setOnClickListener(new QuestionPrevClickListener(this, target));
    // The frames stay plain View since the fragment only changes their visibility and calls
    // bringToFront.
    target.mQuestionFrame = Utils.findRequiredView(source, R.id.question_container, "field 'mQuestionFrame'");
    target.mResultFrame = Utils.findRequiredView(source, R.id.result_container, "field 'mResultFrame'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.roundCornerProgressBar, "field 'mProgressBar'", RoundCornerProgressBar.class);
    // These five ids are the ones onScoreButtonClick switches on; b0 through b100 become scores 1
    // through 5.
    view = Utils.findRequiredView(source, R.id.process_b0, "method 'onScoreButtonClick'");
    view.setOnClickListener(new ScoreButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.process_b25, "method 'onScoreButtonClick'");
    view.setOnClickListener(new ScoreButtonListener2(this, target));
    view = Utils.findRequiredView(source, R.id.process_b50, "method 'onScoreButtonClick'");
    view.setOnClickListener(new ScoreButtonListener3(this, target));
    view = Utils.findRequiredView(source, R.id.process_b75, "method 'onScoreButtonClick'");
    view.setOnClickListener(new ScoreButtonListener4(this, target));
    view = Utils.findRequiredView(source, R.id.process_b100, "method 'onScoreButtonClick'");
    view.setOnClickListener(new ScoreButtonListener5(this, target));
    // The complete bar's lookup message names onComplete, and it gets its own listener class.
    view = Utils.findRequiredView(source, R.id.complete_bar, "method 'onComplete'");
    view.setOnClickListener(new SaveAndNextClickListener(this, target));
  }

  /**
   * Nothing is released on unbind, so the fragment keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
