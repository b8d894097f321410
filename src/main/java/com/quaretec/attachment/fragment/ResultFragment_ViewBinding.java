/*
 * Connects ResultFragment to its inflated layout: five result views are looked up by id and stored
 * in the fragment's fields, and four buttons get click listeners. ButterKnife.bind in onCreateView
 * runs this constructor, so the fields are set before the fragment fills them.
 */
package com.quaretec.attachment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.quaretec.attachment.R;

import app.ui.click.ResultNextClickListener;
import app.ui.click.ResultNextClickListener2;
import app.ui.click.ShareClickListener;
import app.ui.click.ShareClickListener2;

public class ResultFragment_ViewBinding implements Unbinder {
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    // findRequiredViewAsType fails if an id is absent or of the wrong class, using the quoted
    // description in its message.
    target.mAdviseText = Utils.findRequiredViewAsType(source, R.id.result_advise_text, "field 'mAdviseText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.result_content_type, "field 'mTypeText'", TextView.class);
    target.mCharText = Utils.findRequiredViewAsType(source, R.id.result_content_char, "field 'mCharText'", TextView.class);
    target.mTypeImageView = Utils.findRequiredViewAsType(source, R.id.result_type_image, "field 'mTypeImageView'", ImageView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.result_description_text, "field 'mDescriptionText'", TextView.class);
    View view;
    // The two next buttons and the two share buttons each get a separate listener object, each
    // built with this binding and the target fragment.
    view = Utils.findRequiredView(source, R.id.result_next_button1, "method 'retry'");
    view.setOnClickListener(new ResultNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_next_button2, "method 'retry'");
    view.setOnClickListener(new ResultNextClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.result_share_button1, "method 'shareToFriend'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_share_button2, "method 'shareToFriend'");
    view.setOnClickListener(new ShareClickListener2(this, target));
  }

  @Override
  public void unbind() {
  }
}
