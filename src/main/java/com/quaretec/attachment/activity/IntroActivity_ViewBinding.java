/*
 * Binds IntroActivity's two quote text views by id from the source view; findRequiredViewAsType
 * throws if a view is missing or of another type. unbind releases nothing.
 */
package com.quaretec.attachment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.quaretec.attachment.R;

public class IntroActivity_ViewBinding implements Unbinder {
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    target.mPeopleText = Utils.findRequiredViewAsType(source, R.id.people_text, "field 'mPeopleText'", TextView.class);
    target.mSentenceText = Utils.findRequiredViewAsType(source, R.id.sentence_text, "field 'mSentenceText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
