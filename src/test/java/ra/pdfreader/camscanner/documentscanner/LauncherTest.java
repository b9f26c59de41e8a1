/*
 * Robolectric tests of app start: the Application class, the launcher screen, and how the launcher
 * reaches StartActivity. It gets there from the database's user node, from saved prefs, or offline
 * after a delay. Most tests serve a temporary folder through LoopbackDatabase, so a user.json
 * there is the node's value. Without that file the server answers 404, and the refused-node test
 * expects StartActivity with the saved config. The database URL and project id are passed as
 * system properties and cleared after every test.
 */
package ra.pdfreader.camscanner.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DatabaseException;
import com.onesignal.OneSignal;
import com.scanlibrary.LauncherActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;
import ra.pdfreader.camscanner.documentscanner.adclass.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Gives each test a new empty root, so a user.json never carries over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        // LoopbackDatabase.close clears the URL as well. Tests that set these properties by hand
        // open no server, so this clears them after those tests too.
        System.clearProperty("firebase.database.url");
        System.clearProperty("firebase.project.id");
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("admodel", Context.MODE_PRIVATE);
    }

    @Test
    public void appStartInitsSdksAndShowsLauncher() throws Exception {
        try (LoopbackDatabase database = new LoopbackDatabase(folder.getRoot())) {
            assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
            // Shows that the Application set up the OneSignal SDK, with its display option set to
            // Notification, before any activity started.
            assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.builder.displayOption);
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            ViewGroup content = launcher.findViewById(android.R.id.content);
            // The launcher's content view shows the app title as its first child.
            assertEquals("Document Scanner", ((TextView) content.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void userNodeIsSavedAndOpensStart() throws Exception {
        Files.writeString(new File(folder.getRoot(), "user.json").toPath(),
                "{\"adMobNative\":\"native-1\",\"privacy\":\"https://policy.test/p\",\"moreapps\":\"https://apps.test\"}");
        try (LoopbackDatabase database = new LoopbackDatabase(folder.getRoot())) {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // The node is fetched over real HTTP, so this polls the main looper, for up to 5 s,
            // until a screen starts.
            Intent next = LoopbackDatabase.awaitNextScreen();
            assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(launcher.isFinishing());
            assertEquals("native-1", LauncherActivity.adConfig.getAdMobNative());
            assertEquals("https://policy.test/p", LauncherActivity.adConfig.getPrivacy());
            // An absent key is "" rather than null.
            assertEquals("", LauncherActivity.adConfig.getAdMobInter());
            assertEquals("https://apps.test", prefs().getString("moreapps", null));
            assertEquals("", prefs().getString("fbNativeBanner", null));
        }
    }

    @Test
    public void closedLauncherNoLongerHearsTheUserNode() throws Exception {
        Files.writeString(new File(folder.getRoot(), "user.json").toPath(), "{}");
        try (LoopbackDatabase database = new LoopbackDatabase(folder.getRoot())) {
            // The launcher is paused, stopped and destroyed before the answer can arrive. A null
            // result means no screen started within the 5 s wait.
            Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
            assertNull(LoopbackDatabase.awaitNextScreen());
        }
    }

    @Test
    public void refusedNodeOpensStartWithSavedConfig() throws Exception {
        // commit writes synchronously, so the value is already on disk when the launcher reads
        // prefs during setup.
        prefs().edit().putString("adMobInter", "saved-inter").commit();
        try (LoopbackDatabase database = new LoopbackDatabase(folder.getRoot())) {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // No user.json exists, so the server answers 404 and the launcher still moves on.
            assertEquals(StartActivity.class.getName(), LoopbackDatabase.awaitNextScreen().getComponent().getClassName());
            assertTrue(launcher.isFinishing());
            assertEquals("saved-inter", LauncherActivity.adConfig.getAdMobInter());
        }
    }

    @Test
    public void offlineLaunchLoadsSavedConfigAndMovesOnAfterTwoSeconds() throws Exception {
        prefs().edit().putString("adMobNative", "saved-native").commit();
        int closedPort;
        // Binds any free port and closes it at once, leaving a known local port with nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("firebase.database.url", "http://127.0.0.1:" + closedPort);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Loaded from prefs during setup. Keys never saved read back as "".
        assertEquals("saved-native", LauncherActivity.adConfig.getAdMobNative());
        assertEquals("", LauncherActivity.adConfig.getPrivacy());
        // Back during the wait must not finish the launcher early.
        controller.get().onBackPressed();
        // After 1900 ms nothing has started. A further 200 ms brings the total to 2100 ms, past
        // the 2 s delay, and StartActivity then starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(controller.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(StartActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void databaseUrlErrors() {
        // With neither a URL nor a project id, setup throws.
        DatabaseException noUrl = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(LauncherActivity.class).setup());
        assertTrue(noUrl.getMessage().contains("Can't determine Firebase Database URL"));
        // A URL that carries a path is rejected with a message naming that path.
        System.setProperty("firebase.database.url", "http://127.0.0.1:9/users");
        DatabaseException withPath = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(LauncherActivity.class).setup());
        assertTrue(withPath.getMessage().contains("includes a path: /users"));
        System.clearProperty("firebase.database.url");
        System.setProperty("firebase.project.id", "demo");
        // With only a project id set, the repo URL is built by putting the id in front of the
        // default database host.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("https://demo-default-rtdb.firebaseio.com", launcher.database.repoUrl);
    }
}
