/*
 * Fullscreen splash screen that shows one randomly chosen quote and its author from the Realm
 * store, then hands control to IntroNavigator after a fixed delay. The Realm is opened and closed
 * inside onCreate, and the text views are filled before it closes. onDestroy clears the handler so
 * the delayed navigation cannot fire once the activity is gone.
 */
package com.quaretec.attachment.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.data.RealmProvider;
import app.ui.listener.IntroNavigator;
import app.main.core.model.QuoteRecord;

import butterknife.ButterKnife;

import com.quaretec.attachment.R;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Random;

public class IntroActivity extends AppCompatActivity {
    /**
     * Filled by IntroActivity_ViewBinding during ButterKnife.bind, so it is only usable after
     * setContentView and bind.
     */
    public TextView mPeopleText;
    public TextView mSentenceText;
    public Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        Realm realm = RealmProvider.getRealm();
        // getRealm may return null; then no quote is set and only the navigation below still runs.
        if (realm != null) {
            // Query all quotes
            RealmResults<QuoteRecord> result = new RealmQuery<>(realm, QuoteRecord.class).findAll();

            Random r = new Random();
            // Needed because nextInt(0) throws IllegalArgumentException on an empty store.
            if (result.size() > 0) {
                // nextInt(size) returns 0 to size-1, so with 5 quotes pos is one of 0 to 4.
                int pos = r.nextInt(result.size());

                QuoteRecord record = result.get(pos);

                if (record != null) {
                    // Author is shown wrapped in dashes, e.g. "- name -".
                    mPeopleText.setText(new StringBuilder("- ").append(record.getAuthor()).append(" -").toString());
                    mSentenceText.setText(record.getQuote());
                }
            }

            realm.close();
        }

        // Navigation runs 3500 ms after onCreate, whether or not a quote was found, unless the
        // intro is destroyed first.
        mHandler.postDelayed(new IntroNavigator(this), 3500);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the IntroNavigator
        // post.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
