package com.quaretec.attachment.activity;

import android.view.View;
import android.widget.TextView;

import b.a.c_2;

import butterknife.Unbinder;

import com.quaretec.attachment.R;

public class IntroActivity_ViewBinding implements Unbinder {
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    // Binds the two text views that IntroActivity.onCreate fills after ButterKnife.bind.
    target.mPeopleText = c_2.b(source, R.id.people_text, "field 'mPeopleText'", TextView.class);
    target.mSentenceText = c_2.b(source, R.id.sentence_text, "field 'mSentenceText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
