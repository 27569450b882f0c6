package axs.util;

/**
 * The kinds of file the central server sends to a Field Manager: the web server's servlet jar and
 * the system images of Field Managers and terminals.
 */
public enum FileArchiveCategory {
    UNKNOWN(FileArchiveConstant.UNKNOWN),
    FM_SERVLET_JAR(FileArchiveConstant.FM_SERVLET_JAR),
    BOOT_FM(FileArchiveConstant.BOOT_FM),
    BOOT_XPT(FileArchiveConstant.BOOT_XPT),
    FS_FM(FileArchiveConstant.FS_FM),
    FS_XPT(FileArchiveConstant.FS_XPT),
    FULL_FM(FileArchiveConstant.FULL_FM),
    FULL_XPT(FileArchiveConstant.FULL_XPT),
    KERNEL(FileArchiveConstant.KERNEL),
    SISTEMINO(FileArchiveConstant.SISTEMINO);

    /**
     * Ids come from FileArchiveConstant. They equal ordinal() today, but getId stays right if the
     * constants are reordered.
     */
    private final int id;

    FileArchiveCategory(final int id) { this.id = id; }

    public int getId() { return id; }
}
