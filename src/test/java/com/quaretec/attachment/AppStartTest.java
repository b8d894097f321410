/*
 * Drives the launcher intent through IntroActivity into MainActivity, advancing Robolectric's
 * paused main looper by hand to time the intro's delayed hand-off.
 */
package com.quaretec.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quaretec.attachment.activity.IntroActivity;
import com.quaretec.attachment.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its launcher does: the intro shows a stored quote, then MainActivity shows
 * the home screen. Run alone, it is the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsAQuoteThenTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class the manifest names, so this checks that class
        // is MyMind.
        assertTrue(app instanceof MyMind);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // Prints the quote and author so that the run's output shows the app's start.
        System.out.println("Intro: " + intro.mSentenceText.getText() + " " + intro.mPeopleText.getText());
        // The author line is framed as "- name -".
        assertTrue(intro.mPeopleText.getText().toString().matches("- .+ -"));

        // The hand-off falls between 3400 and 3500 ms: nothing has finished at 3400, and 100 ms
        // later MainActivity is started and the intro is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertTrue(!intro.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs posted work so that the home views hold their text before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = main.findViewById(R.id.title_text);
        TextView description = main.findViewById(R.id.description_text);
        System.out.println("Home: " + title.getText() + "\n" + description.getText());
        assertEquals("애착 유형 테스트", title.getText().toString());
    }

    @Test
    public void backOnTheIntroLeavesWithoutStartingTheHomeScreen() {
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        // Back finishes the intro at once; the idle past 3500 ms below then shows that its delayed
        // start of MainActivity never fires.
        intro.get().onBackPressed();
        assertTrue(intro.get().isFinishing());
        intro.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
