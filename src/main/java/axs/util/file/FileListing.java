package axs.util.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of a directory tree.
 */
public final class FileListing {

    private FileListing() { }

    /**
     * The files and directories under dir, at any depth, whose name the filter accepts (all when
     * filter is null), each directory followed by its content, names sorted in each directory.
     * Sub-directories are searched even when the filter refuses them.
     *
     * @throws FileNotFoundException when dir does not exist, is not a directory or cannot be read
     */
    public static List<File> getFileListing(final File dir, final FilenameFilter filter) throws FileNotFoundException {
        if (dir == null || !dir.isDirectory() || !dir.canRead()) {
            throw new FileNotFoundException("Directory not readable: " + dir);
        }
        final List<File> result = new ArrayList<File>();
        add(dir, filter, result);
        return result;
    }

    private static void add(final File dir, final FilenameFilter filter, final List<File> result) {
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (filter == null || filter.accept(dir, f.getName())) {
                result.add(f);
            }
            if (f.isDirectory()) {
                add(f, filter, result);
            }
        }
    }
}
