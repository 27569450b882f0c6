package axs.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The files of a directory (not its sub-directories) whose name contains a match of one of the
 * patterns, sorted by name. The directory is read again on every {@link #getFiles()}.
 */
public class FileRetriever {

    private final File dir;
    private final Pattern[] patterns;

    /** @param patterns searched in the file names; null or empty keeps every file */
    public FileRetriever(final String dir, final Pattern[] patterns) {
        this.dir = new File(dir);
        this.patterns = patterns == null ? new Pattern[0] : patterns.clone();
    }

    /** The matching files sorted by name; empty when the directory cannot be read. */
    public File[] getFiles() {
        final File[] all = dir.listFiles();
        if (all == null) {
            return new File[0];
        }
        final List<File> kept = new ArrayList<File>();
        for (File f : all) {
            if (f.isFile() && matches(f.getName())) {
                kept.add(f);
            }
        }
        final File[] result = kept.toArray(new File[0]);
        Arrays.sort(result);
        return result;
    }

    private boolean matches(final String name) {
        if (patterns.length == 0) {
            return true;
        }
        for (Pattern p : patterns) {
            if (p.matcher(name).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() { return "FileRetriever[" + dir + "," + Arrays.toString(patterns) + "]"; }
}
