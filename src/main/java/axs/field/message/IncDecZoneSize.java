/*
 * A Message with code 524293 and no payload; the zone, the time, the direction and whether to
 * propagate are carried in final fields and read through getters.
 */
package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * Raises or lowers the count of a zone by one; a propagated change goes to every master.
 */
public class IncDecZoneSize extends Message {

    public static final int CODE = 524293;

    private final int zoneId;
    private final long time;
    private final boolean inc;
    private final boolean propagate;

    /**
     * inc true raises the count and false lowers it; propagate false leaves the change on the
     * receiving server.
     */
    public IncDecZoneSize(Object sender, int zoneId, long time, boolean inc, boolean propagate) {
        super(CODE, sender, null);
        this.zoneId = zoneId;
        this.time = time;
        this.inc = inc;
        this.propagate = propagate;
    }

    public int getZoneId() {
        return zoneId;
    }

    public long getTime() {
        return time;
    }

    public boolean isInc() {
        return inc;
    }

    public boolean isPropagate() {
        return propagate;
    }

    /**
     * Log suffix: for example, a propagated decrement of zone 4 gives
     * ",DEC,zoneId=4,time=...,propagate", and the last part is left out when propagate is false.
     */
    protected String otherToString() {
        return "," + (inc ? "INC" : "DEC") + ",zoneId=" + zoneId + ",time=" + TextUtils.getPreciseTime(time) + (propagate ? ",propagate" : "");
    }
}
