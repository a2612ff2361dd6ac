package gr.melriren.casinorodos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.vending.expansion.downloader.Helpers;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.ExpansionFile;
import standin.FeedServer;

/**
 * What the tests share: the stand-in feed server that the app's HTTP is pointed at, the expansion
 * file, and waiting for the app's background work, which posts its results to the main looper.
 */
public abstract class AppTest {

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The real port is read back below.
        server = FeedServer.start(0);
        // Setting the HTTP proxy to the local server routes the app's plain-http requests there
        // without changing any app url.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Each test has a new Application; the image loader singleton is set up again by it. */
    @After
    public void releaseImageLoader() {
        // Destroying the singleton lets the next test's Application set it up again from scratch.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds.
        final long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Background results are posted to the main looper, which runs them only when it is
            // idled here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A condition that throws counts as not met yet, and the wait goes on.
                if (condition.call()) return;
            } catch (RuntimeException notYet) {
                // not ready yet
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    static File expansionFile() throws Exception {
        // Built in the folder where the downloader library looks for this app's expansion files.
        return ExpansionFile.make(new File(Helpers.getSaveFilePath(app())));
    }

    /** Starts the main screen and taps one of its buttons; returns the screen that opens. */
    static <T extends Activity> T open(int button) throws Exception {
        Robolectric.buildActivity(MainActivity_.class).setup().get().findViewById(button).performClick();
        return start(nextActivity());
    }

    /** Starts and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent i) throws Exception {
        // The class is loaded from the intent's component name, so any screen that was started can
        // be built.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static Intent nextActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }
}
