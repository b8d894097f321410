/*
 * Stores a result item's question and index TextViews in the ViewHolder passed in.
 * ButterKnife.bind in the ViewHolder constructor runs this, before onBindViewHolder sets their
 * text.
 */
package com.quaretec.attachment.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.quaretec.attachment.R;

public class CardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CardAdapter$ViewHolder_ViewBinding(CardAdapter.ViewHolder target, View source) {
    target.mQuestionView = Utils.findRequiredViewAsType(source, R.id.result_question_text, "field 'mQuestionView'", TextView.class);
    target.mIndexView = Utils.findRequiredViewAsType(source, R.id.result_item_index, "field 'mIndexView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
