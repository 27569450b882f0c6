package axs.util.file;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What is known of a local file when it was listed: its path, size, time of last change and
 * whether it is a directory. The values do not follow later changes of the file.
 */
public class ExtFile implements Serializable, Comparable<ExtFile> {

    private static final long serialVersionUID = 1L;

    private final String path;
    private final String name;
    private final long length;
    private final long lastModified;
    private final boolean directory;

    public ExtFile(final File f) {
        this.path = f.getPath();
        this.name = f.getName();
        this.length = f.length();
        this.lastModified = f.lastModified();
        this.directory = f.isDirectory();
    }

    /** The files as ExtFile, in the same order. */
    public static List<ExtFile> getFileListing(final Collection<File> files) {
        final List<ExtFile> result = new ArrayList<ExtFile>();
        if (files != null) {
            for (File f : files) {
                if (f != null) {
                    result.add(new ExtFile(f));
                }
            }
        }
        return result;
    }

    public File getFile() { return new File(path); }

    @Override
    public int compareTo(final ExtFile o) { return path.compareTo(o.path); }

    @Override
    public boolean equals(final Object o) { return o instanceof ExtFile && path.equals(((ExtFile) o).path); }

    @Override
    public int hashCode() { return path.hashCode(); }

    @Override
    public String toString() { return path + (directory ? "/" : "") + "[" + length + "]"; }
}
