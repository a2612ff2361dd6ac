/*
 * Checks what the application sets up when it starts, before any screen opens: the image loader,
 * the seeded database, zip image loading, push handling and crash reporting.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.*;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.urbanairship.push.PushManager;

import gr.melriren.casinorodos.db.Main;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest extends AppTest {

    @Test
    public void startSetsUpDatabaseImagesAndPush() throws Exception {
        assertTrue(app() instanceof CasinoRodosApplication_);
        // ready before the first screen opens
        assertTrue(ImageLoader.getInstance().isInited());
        // The database must already hold a guide entry with mainId 247 and this title, so it is
        // seeded during startup.
        assertEquals("Casino Rodos", Main.findByMainId(247).title);
        // Builds the expansion file at the app's save path before loading a zip uri, since that
        // image is read from the file.
        expansionFile();
        final ImageView view = new ImageView(app());
        ImageLoader.getInstance().displayImage("zip://Rhod_1_01.jpg", view);
        // Image loading runs in the background, so the test idles the main looper until the
        // drawable is set.
        waitFor(() -> view.getDrawable() != null);
        assertTrue(PushManager.isPushEnabled());
        assertEquals(PushIntentReceiver.class, PushManager.shared().getIntentReceiver());
    }

    @Test
    public void acraTakesUncaughtExceptions() throws Exception {
        // Crash reporting only works if the reporter has become the default handler for uncaught
        // exceptions.
        assertEquals(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("http://reports.example/acra/log.php", ACRA.getConfig().formUri());
        // Silent mode sends reports without asking the user.
        assertEquals(ReportingInteractionMode.SILENT, ACRA.getConfig().mode());
    }
}
