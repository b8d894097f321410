/*
 * Wires HomeFragment's views by id: it fills the title, description and previous-result fields and
 * attaches click listeners to the test card and both previous-result views. Each listener is built
 * with this binding and the fragment. The test card is looked up and cast to ImageView, but kept
 * only in a local, not stored on the fragment.
 */
package com.quaretec.attachment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.HomeAttachmentClickListener;
import app.ui.click.HomeShowClickListener;
import app.ui.click.HomePrevImageClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.quaretec.attachment.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.test_card_view, "field 'mTestCardView' and method 'onTestPressed'");
    ImageView testCardView = Utils.castView(view, R.id.test_card_view, "field 'mTestCardView'", ImageView.class);
    view.setOnClickListener(new HomeAttachmentClickListener(this, target));
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'mDescriptionText'", TextView.class);
    // The previous-result image and button get different listener classes, though both lookup
    // messages name onShowPressed.
    view = Utils.findRequiredView(source, R.id.prev_result, "field 'mPrevImageView' and method 'onShowPressed'");
    target.mPrevImageView = Utils.castView(view, R.id.prev_result, "field 'mPrevImageView'", ImageView.class);
    view.setOnClickListener(new HomePrevImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.prev_result_button, "field 'mPrevButton' and method 'onShowPressed'");
    target.mPrevButton = Utils.castView(view, R.id.prev_result_button, "field 'mPrevButton'", TextView.class);
    view.setOnClickListener(new HomeShowClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
