package gr.melriren.casinorodos;

import android.content.Context;

import com.google.android.vending.expansion.downloader.Helpers;
import com.google.common.io.ByteStreams;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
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
        // This is the main expansion file of version 1. Pictures are always read from that
        // version.
        File file = new File(Helpers.generateSaveFileName(context,
                Helpers.getExpansionAPKFileName(context, true, 1)));
        // The entry is read into memory, so the zip can be closed before the stream is returned.
        ZipFile zip = new ZipFile(file);
        try {
            ZipEntry entry = zip.getEntry(entryName);
            // A missing entry fails the load the same way a missing file would.
            if (entry == null) {
                throw new FileNotFoundException("No entry " + entryName + " in " + file.getPath());
            }
            InputStream in = zip.getInputStream(entry);
            try {
                // The whole picture is buffered, so memory use grows with the image size.
                return new ByteArrayInputStream(ByteStreams.toByteArray(in));
            } finally {
                in.close();
            }
        } finally {
            zip.close();
        }
    }
}
