package axs.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * ZIP archives of files and of byte arrays, and zlib data.
 */
public class ZipUtils {

    private ZipUtils() { }

    /** The name of the archive of a file: its extension replaced by ".zip". */
    public static String nameToZip(final String name) {
        // The dot must follow the last slash and must not be the first character. So "a/b.txt"
        // gives "a/b.zip", "dir.v2/file" gives "dir.v2/file.zip" and ".cfg" gives ".cfg.zip".
        final int dot = name.lastIndexOf('.');
        return (dot > 0 && dot > name.lastIndexOf('/') ? name.substring(0, dot) : name) + ".zip";
    }

    /** A ZIP archive holding data as the entry name. */
    public static byte[] zipBytes(final String name, final byte[] data) {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(b)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(data);
            zip.closeEntry();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        // The stream was closed by the try, which writes the central directory, so the bytes form
        // a complete archive only at this point.
        return b.toByteArray();
    }

    /** Writes the files of dir in the ZIP archive zipName. */
    public static void zipDirectory(final File dir, final String zipName) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipName))) {
            // listFiles returns null when dir is not a readable directory; the archive is then
            // written with no entries.
            final File[] files = dir.listFiles();
            if (files != null)
                for (final File f : files)
                    if (f.isFile()) {
                        // Entries take the bare file name, and subdirectories are not entered.
                        zip.putNextEntry(new ZipEntry(f.getName()));
                        zip.write(Files.readAllBytes(f.toPath()));
                        zip.closeEntry();
                    }
        }
    }

    /** The data of zlib compressed bytes. */
    public static byte[] unzip(final byte[] zlib) throws DataFormatException {
        final Inflater inflater = new Inflater();
        inflater.setInput(zlib);
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        while (!inflater.finished()) {
            final int n = inflater.inflate(buf);
            // A zero read that needs more input or a dictionary ends the loop, so truncated input
            // returns what was inflated so far instead of looping forever.
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                break;
            b.write(buf, 0, n);
        }
        // end frees the inflater's native memory.
        inflater.end();
        return b.toByteArray();
    }
}
