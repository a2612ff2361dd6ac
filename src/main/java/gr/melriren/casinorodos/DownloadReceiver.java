/*
 * Passes each received broadcast to the expansion downloader library, which starts
 * CasinoRodosDownloaderService if the download is still required.
 */
package gr.melriren.casinorodos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class DownloadReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, CasinoRodosDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package name is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
