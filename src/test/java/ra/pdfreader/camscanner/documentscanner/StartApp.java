/*
 * Runs under JUnit but asserts nothing; it is meant to be run by hand and its output read. It
 * serves stubs/db through LoopbackDatabase and builds the launcher. It then waits up to 5 s for
 * the next screen, builds that screen from the same intent, and prints the application class, each
 * screen's name and its visible texts.
 */
package ra.pdfreader.camscanner.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scanlibrary.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start command (see README): runs the app in Robolectric as Android does, from the manifest,
 * with the database served from stubs/db on loopback, follows the launcher to the next screen and
 * prints which screen shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The folder path is relative, so it is resolved against the working directory the command
        // runs in.
        try (LoopbackDatabase database = new LoopbackDatabase(new File("stubs/db"))) {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            show(screen);
            Intent next = LoopbackDatabase.awaitNextScreen();
            // Null means no screen started within the wait, so there is nothing more to print.
            if (next == null) {
                System.out.println("The launcher did not move on.");
                return;
            }
            // Shows whether the launcher closed and which native id it ended up with.
            System.out.println("Launcher finished: " + screen.isFinishing() + ", ad config: " + LauncherActivity.adConfig.getAdMobNative());
            // The next screen is built from the started intent's class name. asSubclass throws
            // ClassCastException if that class is not an Activity.
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
    }

    private static void show(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first. Visibility is checked only on TextViews, so a visible TextView
     * inside a hidden group still prints. Buttons extend TextView, so their labels print too.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                print(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
