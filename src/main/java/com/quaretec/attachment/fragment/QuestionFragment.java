/*
 * Question deck for one test: it loads that test's questions from Realm as detached copies, shows
 * them as swipeable cards, and records a score of 1 to 5 on the top card for each answer button
 * press. Forward answers swipe the card away and backward steps rewind it; both paths keep the
 * prev controls, the question and result frames and the progress bar in step with the card
 * position. An interstitial ad starts loading in onCreate, and the host activity is held through
 * FragmentInteractionListener between onAttach and onDetach.
 */
package com.quaretec.attachment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.ui.click.QuestionInterstitialListener;
import app.main.core.data.RealmProvider;
import app.main.core.model.QuestionRecord;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quaretec.attachment.R;
import com.quaretec.attachment.ui.CardAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionFragment extends Fragment {
    public static String QUESTION_FRAGMENT_TAG = "QuestionFragment";

    /**
     * Source of the top position and item count read by both navigation methods.
     */
    public CardStackLayoutManager cardLayoutManager;
    public CardAdapter cardAdapter;

    public CardStackView mQuestionCardView;
    public ImageView mPrevButton;
    public TextView mPrevText;
    public View mQuestionFrame;
    public View mResultFrame;
    public RoundCornerProgressBar mProgressBar;

    public FragmentInteractionListener listener;
    public InterstitialAd interstitialAd;

    /**
     * Set from the "test_name" argument in onCreate and used to filter the question query; stays
     * null when there are no arguments.
     */
    public String testName;

    public interface FragmentInteractionListener {
        void onTestFinished(String testName, int result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            testName = arguments.getString("test_name");
        }

        // Sets the app-wide ad volume to 10% of full.
        MobileAds.setAppVolume(0.1f);

        // Loaded once per fragment instance, with QuestionInterstitialListener receiving its ad
        // events.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new QuestionInterstitialListener(this));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same fail-fast check as HomeFragment, for the finish callback.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_deck, container, false);

        ButterKnife.bind(this, view);

        Context context = getContext();

        cardLayoutManager = new CardStackLayoutManager(context);
        // Three cards are drawn at once, each card further back scaled by 0.99.
        cardLayoutManager.setVisibleCount(3);
        // Only horizontal swipes; vertical scrolling is turned off just below.
        cardLayoutManager.setDirections(Direction.HORIZONTAL);
        cardLayoutManager.setCanScrollVertical(false);
        cardLayoutManager.setScaleInterval(0.99f);
        Direction direction = Direction.Right;
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // Rewound cards come back from the right over 200 ms, slowing as they land.
        RewindAnimationSetting setting = new RewindAnimationSetting.Builder().setDirection(direction)
                .setDuration(200).setInterpolator(interpolator).build();
        cardLayoutManager.setRewindAnimationSetting(setting);

        // Load detached copies of this test's questions
        String testName = this.testName;
        Realm realm = RealmProvider.getRealm();
        RealmQuery query = new RealmQuery<>(realm, QuestionRecord.class);
        query.equalTo("testName", testName);
        RealmResults results = query.findAll();
        ArrayList questions = new ArrayList<>();
        ArrayList copies = new ArrayList<>(results.size());
        // Copies are made before realm.close(), so the adapter's items stay readable after the
        // realm closes.
        copies.addAll(realm.copyFromRealm(results));
        questions.addAll(copies);
        realm.close();

        // The adapter's items list is where onScoreButtonClick writes scores, indexed by top
        // position.
        cardAdapter = new CardAdapter(questions);

        mQuestionCardView.setLayoutManager(cardLayoutManager);
        mQuestionCardView.setAdapter(cardAdapter);

        // Progress is a percentage from 0 to 100.
        mProgressBar.setMax(100);
        return view;
    }

    /**
     * Maps the pressed button to a score, stores it on the top card, then swipes. A press once
     * every card is gone (top position equal to item count) does nothing.
     */
    public void onScoreButtonClick(View view) {
        int currentPosition = cardLayoutManager.getTopPosition();
        int cardCount = cardLayoutManager.getItemCount();

        if (currentPosition < cardCount) {
            int score;
            switch (view.getId()) {
                // default shares the process_b0 branch, so an unknown id scores 1; b0, b25, b50,
                // b75 and b100 map to 1 through 5.
                default:
                case R.id.process_b0:
                    score = 1;
                    break;
                case R.id.process_b25:
                    score = 2;
                    break;
                case R.id.process_b50:
                    score = 3;
                    break;
                case R.id.process_b75:
                    score = 4;
                    break;
                case R.id.process_b100:
                    score = 5;
                    break;
            }

            // The score lands on the detached copy held by the adapter, so Realm itself is not
            // written here.
            cardAdapter.items.get(currentPosition).setScore(score);

            mQuestionCardView.swipe();

            // The first answer reveals both prev controls.
            if (!(mPrevButton.getVisibility() == View.VISIBLE)) {
                mPrevButton.setVisibility(View.VISIBLE);
                mPrevText.setVisibility(View.VISIBLE);
            }

            // Uses the position read before the swipe: answering the last card, e.g. position 9 of
            // 10, swaps the question frame for the result frame.
            if (currentPosition == (cardLayoutManager.getItemCount() - 1)) {
                mResultFrame.bringToFront();
                mResultFrame.setVisibility(View.VISIBLE);
                mQuestionFrame.setVisibility(View.INVISIBLE);
            }

            // The top position is read again after the swipe call. With 10 cards and the top position
            // at 3, progress is 40%.
            float percent = ((float) (cardLayoutManager.getTopPosition() + 1) / (float) cardCount) * 100f;
            mProgressBar.setProgress(percent);
        }
    }

    /**
     * Steps back one card. The prev controls hide when the position read before stepping back was
     * 0 or 1, so the step lands on the first card.
     */
    public void goToPreviousQuestion() {
        int position = cardLayoutManager.getTopPosition();
        // The rewind plays the right-entry animation set in onCreateView.
        this.mQuestionCardView.rewind();
        if (position <= 1) {
            mPrevButton.setVisibility(View.INVISIBLE);
            mPrevText.setVisibility(View.INVISIBLE);
        }

        // Stepping back from the result screen always returns to the question frame.
        if (mResultFrame.getVisibility() == View.VISIBLE) {
            mResultFrame.setVisibility(View.INVISIBLE);
        }

        if (mQuestionFrame.getVisibility() == View.INVISIBLE) {
            mQuestionFrame.setVisibility(View.VISIBLE);
        }

        // Unlike the forward path there is no +1: with 10 cards and the top position at 2,
        // progress is 20%.
        float percent = ((float) cardLayoutManager.getTopPosition() / (float) cardLayoutManager.getItemCount()) * 100f;
        mProgressBar.setProgress(percent);
    }
}
