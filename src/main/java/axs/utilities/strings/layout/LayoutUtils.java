package axs.utilities.strings.layout;

import axs.util.TextUtils;
import axs.utilities.bundle.WordsForDisplay;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds the lines of the two-line, 16-column reader display: the user name on the first line,
 * the date and time or the access-granted word on the second.
 */
public final class LayoutUtils {

    /** Columns of a display line. */
    public static final int COLUMNS = 16;

    private LayoutUtils() { }

    /** The access-granted word of the display, without padding. */
    public static String getAccessGrantedString() {
        // A missing text gives the empty string, never null.
        final String s = WordsForDisplay.getText(58);
        return s == null ? "" : s.trim();
    }

    /**
     * The first line: the short name, followed by the surname when firstEndLong is set (or when
     * the short name is empty), cut or padded to 16 columns. A suspended user has '*' in the last
     * column.
     */
    public static String makeShortName(final String shortName, final boolean firstEndLong, final boolean suspended,
                                       final String surName) {
        final String sn = shortName == null ? "" : shortName.trim();
        final String su = surName == null ? "" : surName.trim();
        String name;
        // An empty short name falls back to the surname, whatever firstEndLong is.
        if (sn.isEmpty()) {
            name = su;
        } else if (firstEndLong && !su.isEmpty()) {
            name = sn + " " + su;
        } else {
            name = sn;
        }
        // A suspended user gives up the last column to the '*'; e.g. a 20-char name is cut to 15,
        // then '*' makes 16.
        final int room = suspended ? COLUMNS - 1 : COLUMNS;
        if (name.length() > room) {
            name = name.substring(0, room);
        }
        final StringBuilder sb = new StringBuilder(name);
        // Padded with spaces so the line always has exactly 16 columns.
        while (sb.length() < room) {
            sb.append(' ');
        }
        if (suspended) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** The second line with day, month and time with seconds, e.g. "  25/12 08:30:15  ". */
    public static String makeDateTime(final long time) {
        // A new format per call, since a SimpleDateFormat must not be shared between threads. The
        // 14 characters are centered in 16.
        return TextUtils.center(new SimpleDateFormat("dd/MM HH:mm:ss").format(new Date(time)), COLUMNS);
    }

    /** The second line with day, month, year and time, e.g. "  25/12/24 08:30  ". */
    public static String makeShortTime(final long time) {
        // Also 14 characters, centered in 16; the local time zone is used.
        return TextUtils.center(new SimpleDateFormat("dd/MM/yy HH:mm").format(new Date(time)), COLUMNS);
    }
}
