/*
 * A Message with code 524294 and no payload; the zone id, the new count and the time travel in
 * final fields exposed by getters.
 */
package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * Sets the count of a zone.
 */
public class SetZoneSize extends Message {

    public static final int CODE = 524294;

    private final int zoneId;
    private final int size;
    private final long time;

    public SetZoneSize(Object sender, int zoneId, int size, long time) {
        super(CODE, sender, null);
        this.zoneId = zoneId;
        this.size = size;
        this.time = time;
    }

    public int getZoneId() {
        return zoneId;
    }

    public int getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    /**
     * Log suffix such as ",zoneId=3,size=10,time=...", with the time formatted by
     * TextUtils.getPreciseTime.
     */
    protected String otherToString() {
        return ",zoneId=" + zoneId + ",size=" + size + ",time=" + TextUtils.getPreciseTime(time);
    }
}
