/*
 * Home screen that shows the test title and description from the first TestSummary in Realm, and
 * reveals the previous-result controls only when a stored result exists. The stored result is read
 * from default SharedPreferences under "attachment_test", where -1 means none. Presses reach the
 * host activity through HomeEventListener, which onAttach requires the host to implement and
 * onDetach clears.
 */
package com.quaretec.attachment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.main.core.data.RealmProvider;
import app.main.core.model.TestSummary;

import com.quaretec.attachment.R;

import io.realm.Realm;

import io.realm.RealmQuery;

public class HomeFragment extends Fragment {
    /**
     * Tag MainActivity uses when it adds this fragment to the container.
     */
    public static String HOME_FRAGMENT_TAG = "HomeFragment";

    public ImageView mPrevImageView;
    public TextView mPrevButton;
    public TextView mTitleText;
    public TextView mDescriptionText;

    public HomeEventListener listener;

    public interface HomeEventListener {
        void onTestStarted(String testName);
        void onShowResult(String testName, int result);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time when the host lacks the callbacks, rather than at the first press.
        if (context instanceof HomeEventListener) {
            listener = (HomeEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHomeEventListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        ButterKnife.bind(this, view);

        // -1 is the missing-value default, so any stored value, even 0, counts as a previous
        // result.
        int testResult = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("attachment_test", -1);

        if (testResult != -1) {
            mPrevImageView.setVisibility(View.VISIBLE);
            mPrevButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            mPrevImageView.setVisibility(View.INVISIBLE);
            mPrevButton.setVisibility(View.INVISIBLE);
        }

        // try-with-resources closes the Realm once the title and description have been set on the
        // views.
        try (Realm realm = RealmProvider.getRealm()) {
            RealmQuery<TestSummary> query = new RealmQuery<>(realm, TestSummary.class);

            TestSummary result = query.findFirst();

            mTitleText.setText(result.getTitle());
            mDescriptionText.setText(result.getDescription());
        }

        return view;
    }

    /**
     * Sends the stored score, or -1 if none, to the host; does nothing between onDetach and the
     * next onAttach.
     */
    public void onShowPressed() {
        if (listener != null) {
            String testName = "attachment_test";

            int testResult = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt(testName, -1);

            listener.onShowResult(testName, testResult);
        }
    }
}
