// Stands in for Google Play's delivery of the app's expansion (OBB) file: writes the main
// expansion zip (the pictures of stubs/host/standin/expansion plus a stored padding entry) at the
// exact size the app checks for.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ExpansionFile {

    public static final String NAME = "main.1.gr.melriren.casinorodos.obb";
    public static final long SIZE = 75263416L;
    private static final File PICTURES = new File("stubs/host/standin/expansion");
    private static final long TIME = 1388534400000L; // fixed entry time, so both writes match

    private ExpansionFile() {
    }

    /**
     * Writes obbDir/main.1.gr.melriren.casinorodos.obb (creating obbDir) and returns it.
     */
    public static File make(File obbDir) throws IOException {
        if (!obbDir.isDirectory() && !obbDir.mkdirs()) {
            throw new IOException("Cannot create " + obbDir);
        }
        File[] pictures = PICTURES.listFiles();
        if (pictures == null) {
            throw new IOException("No folder " + PICTURES.getAbsolutePath());
        }
        Arrays.sort(pictures);
        File file = new File(obbDir, NAME);
        write(file, pictures, 0);
        // Unlike an expansion file delivered by Google Play, whose bytes are the uploaded archive,
        // this one is built locally. The first write, with an empty padding entry, counts every
        // header. The second fills the gap to SIZE with stored zeros, which adds data only.
        write(file, pictures, SIZE - file.length());
        if (file.length() != SIZE) {
            throw new IOException(file + " is " + file.length() + " bytes, not " + SIZE);
        }
        return file;
    }

    private static void write(File file, File[] pictures, long padding) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
        try {
            for (File picture : pictures) {
                if (!picture.isFile()) {
                    continue;
                }
                ZipEntry entry = new ZipEntry(picture.getName());
                entry.setTime(TIME);
                zip.putNextEntry(entry);
                Files.copy(picture.toPath(), zip);
                zip.closeEntry();
            }
            byte[] buffer = new byte[65536]; // zeros
            CRC32 crc = new CRC32();
            for (long left = padding; left > 0; left -= buffer.length) {
                crc.update(buffer, 0, (int) Math.min(left, buffer.length));
            }
            ZipEntry entry = new ZipEntry("padding");
            entry.setTime(TIME);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(padding);
            entry.setCompressedSize(padding);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            for (long left = padding; left > 0; left -= buffer.length) {
                zip.write(buffer, 0, (int) Math.min(left, buffer.length));
            }
            zip.closeEntry();
        } finally {
            zip.close();
        }
    }

    /**
     * Makes the file in the folder args[0].
     */
    public static void main(String[] args) throws IOException {
        System.out.println(make(new File(args[0])));
    }
}
