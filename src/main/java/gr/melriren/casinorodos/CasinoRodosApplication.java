package gr.melriren.casinorodos;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.common.base.Stopwatch;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import java.util.concurrent.TimeUnit;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@EApplication
@ReportsCrashes(formUri = "http://reports.example/acra/log.php",
        mode = ReportingInteractionMode.SILENT,
        formKey = "")
public class CasinoRodosApplication extends Application {

    /**
     * The expansion files this version of the application needs.
     */
    private static final XAPKFile[] xAPKS = {
            new XAPKFile(
                    true, // true signifies a main file
                    1, // the version code for the expansion file
                    75263416L // the size in bytes of the expansion file
            )
    };

    /**
     * Here we store the information about an expansion file;
     * whether the file is the main file or a patch, and the
     * version code and file size of the file, to determine
     * whether the file is currently installed on the device.
     */
    private static class XAPKFile {
        public final boolean mIsMain;
        public final int mFileVersion;
        public final long mFileSize;

        XAPKFile(boolean isMain, int fileVersion, long fileSize) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
            mFileSize = fileSize;
        }
    }


	/**
	 * Determine if the device has all the necessary expansion files
	 * for this version of the application
	 *
	 * @param context
	 * @return true if they are delivered, false otherwise
	 */
	public static boolean expansionFilesDelivered(Context context) {
		// Any single file that is missing or has the wrong size fails the whole check. An empty
		// array would pass.
		for (XAPKFile xf : xAPKS) {
			String fileName = Helpers.getExpansionAPKFileName(context, xf.mIsMain, xf.mFileVersion);
			// The size must match exactly. The last argument tells Helpers not to delete a file
			// whose size is wrong.
			if (!Helpers.doesFileExist(context, fileName, xf.mFileSize, false)) return false;
		}
		return true;
	}

    private Stopwatch sw = Stopwatch.createUnstarted();

    @Override
    public void onCreate() {
        super.onCreate();
        // Timing starts here, so the logged durations measure only the time since this onCreate
        // began.
        sw.reset().start();

        // The first three finish here, before any activity starts; only the download check runs as
        // a background task through the generated subclass.
        initAcra();
        initActiveAndroid();
        initImageLoader();
        maybeDowloadResources();

        // Set up Push Notifications
        AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(this);
        // Push setup stays on the main thread and must come before the PushManager calls below.
        UAirship.takeOff(this, options);

        // Enable push by default
        PushManager.enablePush();

        // The APID can still be null this early, before registration has finished.
        String apid = PushManager.shared().getAPID();
        PushManager.shared().setIntentReceiver(PushIntentReceiver.class);

        Log.i(getClass().getName(), "Urban airship - App APID: "  + apid);

        Log.i(getClass().getName(), "Urban airship started in "  + sw.elapsed(TimeUnit.MILLISECONDS));
        // Both log lines read the same stopwatch, so they give nearly the same number.
        Log.i(getClass().getName(), "Application started in "  + sw.elapsed(TimeUnit.MILLISECONDS));

    }

    void initImageLoader() {
        // UNIVERSAL IMAGE LOADER SETUP
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheOnDisc(true)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCacheSize(2 * 1024 * 1024)
                .defaultDisplayImageOptions(defaultOptions)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new ZipResourceSupportImageDownloader(getApplicationContext()))
                .build();

        ImageLoader.getInstance().init(config);

    }

    void initAcra() {
        // The following line triggers the initialization of ACRA
        ACRA.init(this);
    }

    void initActiveAndroid() {
        ActiveAndroid.initialize(this);
    }

    @Background
    void maybeDowloadResources() {

        // The notification intent opens MainActivity_ when the user taps the download
        // notification.
        if (!expansionFilesDelivered(this)) {
            try {
                Intent notifierIntent = new Intent(this, MainActivity_.class);
                notifierIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notifierIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Request to start the download
                DownloaderClientMarshaller.startDownloadServiceIfRequired(this, pendingIntent, CasinoRodosDownloaderService.class);

            } catch (PackageManager.NameNotFoundException e) {
                // In the generated subclass this exception is caught and logged, so the app does
                // not crash.
                throw new RuntimeException(e);
            }
        }

        Log.i(getClass().getName(), "maybeDowloadResources started in "  + sw.elapsed(TimeUnit.MILLISECONDS));

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();

    }
}
