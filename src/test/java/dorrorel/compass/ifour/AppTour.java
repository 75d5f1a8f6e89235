/*
 * Walks the app from launch through every main tab in one Robolectric run and prints each screen's
 * visible text without asserting on it. texts gathers text from views depth-first and print joins
 * it into one line per screen. next waits for and takes the intent a screen starts. tour builds
 * each screen from the intent the one before started: first StartActivity's consent dialog, then
 * LauncherActivity's splash, then MainActivity and each of its tabs in order.
 */
package dorrorel.compass.ifour;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import dorrorel.compass.ifour.activty.LauncherActivity;
import dorrorel.compass.ifour.activty.StartActivity;

/**
 * The README's start command: starts the stand-in servers, then the app from StartActivity
 * (consent agreed) through LauncherActivity to MainActivity, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    private static void texts(View view, List<String> out) {
        // A hidden view cuts off its whole subtree, so the fragments of hidden tabs print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // QMUIQQFaceView is not a TextView, so its text is read on its own. Any other view gives
        // no text.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            // Newlines become spaces so that each screen prints as one line.
            out.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String screen, View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        System.out.println("== " + screen + ": " + String.join(" | ", out));
    }

    private static Intent next(Activity activity) {
        // peek waits without using up the intent. get then removes it, so the next call sees the
        // next started activity.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tour() throws Exception {
        Waits.servers();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        print("StartActivity dialog", consent.getWindow().getDecorView());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so StartActivity has started the launcher before
        // next looks for it.
        shadowOf(getMainLooper()).idle();

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next(start)).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // Waits for either splash content or a jump straight to the next screen, since either can
        // happen.
        Waits.until(() -> splash.getChildCount() > 0 || shadowOf(launcher).peekNextStartedActivity() != null);
        print("LauncherActivity splash", splash);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(launcher)).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        print("MainActivity tabs", tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            String title = ((TextView) tabs.getChildAt(i)).getText().toString();
            // The almanac tab fills tvYi from the server in the background, so only that tab
            // waits. Every other title passes at once.
            Waits.until(() -> !title.equals("黄历") || ((TextView) main.findViewById(R.id.tvYi)).length() > 0);
            print("MainActivity tab " + title, main.findViewById(R.id.main_container));
        }
        // Lets the almanac fetches finish before the test ends.
        Waits.settle();
    }
}
