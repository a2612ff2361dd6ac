package gr.melriren.casinorodos;

import android.content.Context;

import com.google.android.vending.expansion.downloader.Helpers;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Image downloader that also reads "zip://NAME" uris: NAME is an entry of the main expansion file.
 * Every other uri is left to the image loader.
 */
public class ZipResourceSupportImageDownloader extends BaseImageDownloader {

    private static final String ZIP_PREFIX = "zip://";

    public ZipResourceSupportImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        if (imageUri == null || !imageUri.startsWith(ZIP_PREFIX)) {
            return super.getStreamFromOtherSource(imageUri, extra);
        }

        String entryName = imageUri.substring(ZIP_PREFIX.length());
        File file = new File(Helpers.generateSaveFileName(context,
                Helpers.getExpansionAPKFileName(context, true, 1)));
        // The entry is read into memory, so the zip can be closed before the stream is returned.
        ZipFile zip = new ZipFile(file);
        try {
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                throw new FileNotFoundException("No entry " + entryName + " in " + file.getPath());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = zip.getInputStream(entry);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            return new ByteArrayInputStream(out.toByteArray());
        } finally {
            zip.close();
        }
    }
}
