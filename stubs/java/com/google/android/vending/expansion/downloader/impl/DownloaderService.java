// Stand-in for the Play expansion downloader's DownloaderService: a plain stand-in (no registry serves it); its licence check always refuses.
package com.google.android.vending.expansion.downloader.impl;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public abstract class DownloaderService extends IntentService {

    public static final String EXTRA_PENDING_INTENT = "EPI";

    private static final String TAG = "DownloaderService";

    public DownloaderService() {
        super("DownloaderService");
    }

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    /**
     * Runs the licence check, which here always refuses, so nothing is downloaded.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.w(TAG, "Licence check refused the app's licence; nothing is downloaded.");
    }
}
