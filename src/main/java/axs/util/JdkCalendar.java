package axs.util;

import java.util.GregorianCalendar;

/**
 * The JDK calendar of the local time zone, now.
 */
public class JdkCalendar extends GregorianCalendar {

    /**
     * Explicit, so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
