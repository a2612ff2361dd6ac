// Stand-in for the Play expansion downloader's DownloaderClientMarshaller: a plain stand-in (no registry serves it).
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class DownloaderClientMarshaller {

    public static final int LVL_CHECK_REQUIRED = 1;

    private DownloaderClientMarshaller() {
    }

    /**
     * Starts the service, which runs the licence check first; so a licence check is always
     * required.
     */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
            Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        return start(context, notificationClient, serviceClass);
    }

    public static int startDownloadServiceIfRequired(Context context, Intent notificationClient,
            Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        return start(context, notificationClient.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT), serviceClass);
    }

    private static int start(Context context, Parcelable notificationClient, Class<?> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(DownloaderService.EXTRA_PENDING_INTENT, notificationClient);
        context.startService(intent);
        // This is always LVL_CHECK_REQUIRED here; the library can also return NO_DOWNLOAD_REQUIRED
        // without starting the service.
        return LVL_CHECK_REQUIRED;
    }
}
