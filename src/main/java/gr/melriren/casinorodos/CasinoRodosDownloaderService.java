package gr.melriren.casinorodos;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class CasinoRodosDownloaderService extends DownloaderService {

    // The app's licence key is not part of the project, so there is none here.
    private static final String BASE64_PUBLIC_KEY = "";

    // Arbitrary bytes for the licence check's obfuscator.
    private static final byte[] SALT = new byte[] {
            7, 42, -12, -1, 54, 98, -100, -12, 43, 2,
            -8, -4, 9, 5, -106, -107, -33, 45, -1, 84
    };

    /**
     * The downloader library calls these three overrides. The key and the salt go to its licence
     * check.
     */
    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }

    /**
     * The library's alarm wakes this receiver class when it fires.
     */
    @Override
    public String getAlarmReceiverClassName() {
        return DownloadReceiver.class.getName();
    }
}
