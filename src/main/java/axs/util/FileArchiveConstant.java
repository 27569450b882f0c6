package axs.util;

import java.io.FilenameFilter;

/**
 * The file categories (see FileArchiveCategory) and the work files of the file downloads.
 */
public interface FileArchiveConstant {

    /**
     * Values of FileArchiveCategory.getId. The enum takes its ids from here, so change them only
     * here.
     */
    int UNKNOWN = 0;
    int FM_SERVLET_JAR = 1;
    int BOOT_FM = 2;
    int BOOT_XPT = 3;
    int FS_FM = 4;
    int FS_XPT = 5;
    int FULL_FM = 6;
    int FULL_XPT = 7;
    int KERNEL = 8;
    int SISTEMINO = 9;

    /** The work files of a download: "id.temp" (to download) and "id.compl" (to install). */
    FilenameFilter FILTER = (dir, name) -> name.endsWith(".temp") || name.endsWith(".compl");
}
