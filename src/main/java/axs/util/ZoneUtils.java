package axs.util;

import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.ZoneBean;

/**
 * Facts about zones.
 */
public class ZoneUtils {

    private ZoneUtils() { }

    /** True when the object publishes the bean of a zone. */
    public static boolean isZone(final BaseBeanPublisher object) { return object != null && object.getBaseBean() instanceof ZoneBean; }
}
