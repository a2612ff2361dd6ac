/*
 * Robolectric tests of the expansion-file check and of how the downloader service is started.
 * nextService waits for the next service started on the application, removes it from the queue and
 * checks that it is CasinoRodosDownloaderService, so each call uses up exactly one start. The
 * first test depends on there being no expansion file. The second creates one with expansionFile
 * and then shortens it.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpansionDownloadTest extends AppTest {

    private static Intent nextService() throws Exception {
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        final Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(CasinoRodosDownloaderService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    @Test
    public void missingFileStartsTheDownloader() throws Exception {
        // EXTRA_PENDING_INTENT is the notification target handed to the downloader, and its saved
        // intent must open MainActivity_.
        final PendingIntent notify = nextService().getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT);
        assertEquals(MainActivity_.class.getName(), shadowOf(notify).getSavedIntent().getComponent().getClassName());
        // An empty intent is enough for DownloadReceiver to start the service again. The next
        // nextService call needs this fresh start, because the first start was already taken off
        // the queue.
        new DownloadReceiver().onReceive(app(), new Intent());
        nextService();
    }

    @Test
    public void onlyAFileOfTheExactSizeCounts() throws Exception {
        assertFalse(CasinoRodosApplication.expansionFilesDelivered(app()));
        final File file = expansionFile();
        assertTrue(CasinoRodosApplication.expansionFilesDelivered(app()));
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // Cutting one byte off keeps the file in place, as the last check shows. Delivery
            // therefore depends on the exact length, not on whether the file exists.
            f.setLength(file.length() - 1);
        }
        assertFalse(CasinoRodosApplication.expansionFilesDelivered(app()));
        assertTrue(file.exists());
    }
}
