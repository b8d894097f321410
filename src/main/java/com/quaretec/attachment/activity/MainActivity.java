/*
 * Single host activity that stacks the home, question and result fragments in one container and
 * implements all three fragments' callbacks. New screens go through addFragmentWithAnimations,
 * which puts them on the back stack, except in onTestFinished, which adds the result with neither
 * a back-stack entry nor animations. Back pops the stack and strips any result fragment; with an
 * empty stack it shows an exit dialog wrapping a medium-rectangle ad view. The ad view and dialog
 * live in fields so they are built once, reused on later back presses, and released in onDestroy.
 */
package com.quaretec.attachment.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import app.ui.listener.ExitClickListener;
import app.ui.listener.MainAdListener;
import app.ui.listener.StoreClickListener;

import com.crashlytics.android.Crashlytics;
import com.quaretec.attachment.R;
import com.quaretec.attachment.fragment.HomeFragment;
import com.quaretec.attachment.fragment.QuestionFragment;
import com.quaretec.attachment.fragment.ResultFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements QuestionFragment.FragmentInteractionListener, ResultFragment.OnResultListener, HomeFragment.HomeEventListener {
    public AdView exitAdView;
    public AlertDialog exitDialog;
    /**
     * Passed in order to setCustomAnimations as enter, exit, popEnter, popExit; the pop pair
     * repeats the forward pair.
     */
    public int[] transitionAnimations = new int[]{R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_right, R.anim.push_out_left};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Only on a fresh start: after a restore the fragment manager brings back its own
        // fragments, and adding again would stack a second HomeFragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new HomeFragment(), HomeFragment.HOME_FRAGMENT_TAG);
            transaction.commit();
        }

        // The ad request starts here, well before the exit dialog is first shown.
        exitAdView = createAdView();
    }

    @Override
    public void onDestroy() {
        // Dismissing before destroy keeps the dialog's window from outliving the activity.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (exitAdView != null) {
            exitAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackEntryCount > 0) {
                getSupportFragmentManager().popBackStack();
                // After the pop, any ResultFragment still found by tag is removed as well, which
                // pops one more entry.
                removeResultFragment(ResultFragment.TAG);
            } else {
                if (exitAdView == null) {
                    exitAdView = createAdView();
                }

                AdView finalView = exitAdView;
                // Built once; later back presses reuse the same dialog with the same ad view
                // inside.
                if (exitDialog == null) {
                    exitDialog = createExitDialog(finalView);
                }

                // BadTokenException covers a window token that is no longer valid; in that case
                // the error is logged and the activity just finishes.
                try {
                    if (!isFinishing()) {
                        exitDialog.show();
                    }
                } catch (WindowManager.BadTokenException | NullPointerException e) {
                    Crashlytics.logException(e);

                    finish();
                }
            }

            // Back never reaches super.onKeyDown, so the two branches above replace the default
            // back behaviour.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Applies the same slide pair used for fragment changes to this activity's own transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onShowResult(String testName, int testResult) {
        Fragment resultFragment = new ResultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("test_type", testName);
        arguments.putInt("test_result", testResult);
        resultFragment.setArguments(arguments);

        addFragmentWithAnimations(resultFragment, ResultFragment.TAG, transitionAnimations);
    }

    @Override
    public void onTestStarted(String testName) {
        Fragment fragment = new QuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("test_name", "attachment_test");
        fragment.setArguments(arguments);

        addFragmentWithAnimations(fragment, QuestionFragment.QUESTION_FRAGMENT_TAG, transitionAnimations);
    }

    @Override
    public void onTestFinished(String testName, int result) {
        ResultFragment resultFragment = new ResultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("test_type", testName);
        arguments.putInt("test_result", result);
        resultFragment.setArguments(arguments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, resultFragment, ResultFragment.TAG);
        transaction.commit();
    }

    @Override
    public void onResultReady() {
        removeResultFragment(ResultFragment.TAG);

        Fragment fragment = new QuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("test_name", "attachment_test");
        fragment.setArguments(arguments);

        addFragmentWithAnimations(fragment, QuestionFragment.QUESTION_FRAGMENT_TAG, transitionAnimations);
    }

    /**
     * Acts only when the tag finds a ResultFragment: it removes it in its own transaction and then
     * also pops one back-stack entry.
     */
    public final void removeResultFragment(String tag) {
        Fragment result = getSupportFragmentManager().findFragmentByTag(tag);
        if (result instanceof ResultFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(result);
            transaction.commit();
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * array needs at least four animation ids; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void addFragmentWithAnimations(Fragment fragment, String tag, int[] array) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Add to the back stack under the tag, then set enter/exit/pop animations
        transaction.addToBackStack(tag);
        // Set before add because custom animations apply only to operations added after the call.
        transaction.setCustomAnimations(array[0], array[1], array[2], array[3]);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * Static form of launchMarketListing for callers that hold only the activity.
     */
    public static void openMarket(MainActivity activity, String packageName) {
        activity.launchMarketListing(packageName);
    }

    public final void launchMarketListing(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));

        try {
            // When no installed app handles market links, ActivityNotFoundException is swallowed
            // and nothing opens.
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {}
    }

    /**
     * A non-null customView is placed inside the inflated dialog_ad_view wrapper, or set on the
     * dialog directly when that inflation gives null; a null customView leaves the dialog with
     * only its buttons.
     */
    public AlertDialog createExitDialog(View customView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Positive button: exit
        ExitClickListener finishListener = new ExitClickListener(this);
        builder.setPositiveButton("\uc885\ub8cc", finishListener);

        // Negative button: review in the store
        StoreClickListener openStoreListener = new StoreClickListener(this);
        builder.setNegativeButton("\ub9ac\ubdf0\ud558\uae30", openStoreListener);

        AlertDialog dialog = builder.create();

        RelativeLayout adViewWrapper = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_ad_view, null);
        if (customView != null) {
            if (adViewWrapper != null) {
                // A view can have only one parent, so the ad is detached from an earlier parent
                // first; otherwise addView throws IllegalStateException when the dialog is rebuilt
                // around the same ad.
                ViewGroup viewGroup = (ViewGroup) customView.getParent();
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    if (childCount > 0) {
                        viewGroup.removeView(customView);
                    }
                }

                adViewWrapper.addView(customView);

                dialog.setView(adViewWrapper);
            } else {
                dialog.setView(customView);
            }
        }

        return dialog;
    }

    /**
     * Creates a medium-rectangle banner wired to MainAdListener and starts loading at once; a
     * failure to build or send the request is logged, and the unloaded view is still returned.
     */
    public AdView createAdView() {
        AdView view = new AdView(this);
        MainAdListener adListener = new MainAdListener(this);
        view.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        view.setAdSize(AdSize.MEDIUM_RECTANGLE);
        view.setAdListener(adListener);

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            view.loadAd(adRequest);
        } catch(Exception e) {
            Crashlytics.logException(e);
        }

        return view;
    }
}
