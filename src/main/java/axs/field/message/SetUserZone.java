/*
 * Immutable message, code 524295, recording that a user entered a zone from a departure zone at a
 * given time. compareTo orders these messages by time, then user, zone and departure zone, and
 * defers to the superclass for any other object. The static helpers is and areSame match messages
 * field by field, and a zero time acts as a wildcard that accepts any stored time.
 */
package axs.field.message;

import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

public class SetUserZone extends Message {

    private final int userId;
    private final int zoneId;
    private final int departureZoneId;
    private final long time;

    public SetUserZone(Object sender, int userId, int zoneId, int departureZoneId, long time) {
        super(524295, sender);
        this.userId = userId;
        this.zoneId = zoneId;
        this.departureZoneId = departureZoneId;
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public int getDepartureZoneId() {
        return departureZoneId;
    }

    public long getTime() {
        return time;
    }

    public int getZoneId() {
        return zoneId;
    }

    @Override
    protected String otherToString() {
        return ",userId=" + getUserId() + ",zoneId=" + getZoneId() + ",departureZoneId=" + getDepartureZoneId() + ",time=" + TextUtils.getPreciseTime(getTime());
    }

    /**
     * A null argument sorts before this message, since the method returns 1 for it. Example: two
     * messages with equal time but user ids 3 and 7 are ordered by user id, so the one for user 3
     * comes first.
     */
    @Override
    public int compareTo(Object o) {
        if (this == o) {
            return 0;
        }
        if (o == null) {
            return 1;
        }
        if (o instanceof SetUserZone) {
            SetUserZone ot = (SetUserZone) o;
            if (time != ot.time) {
                return MathUtils.compareTo(time, ot.time);
            }
            if (userId != ot.userId) {
                return MathUtils.compareTo(userId, ot.userId);
            }
            if (zoneId != ot.zoneId) {
                return MathUtils.compareTo(zoneId, ot.zoneId);
            }
            if (departureZoneId != ot.departureZoneId) {
                return MathUtils.compareTo(departureZoneId, ot.departureZoneId);
            }
            return 0;
        }
        return super.compareTo(o);
    }

    /**
     * If time == 0 then ignore the field..
     */
    public static boolean is(Object o, int userId, int zoneId, int departureZoneId, long time) {
        if (o instanceof SetUserZone) {
            final SetUserZone m = (SetUserZone) o;
            return userId == m.getUserId()
                    && zoneId == m.getZoneId()
                    && departureZoneId == m.getDepartureZoneId()
                    && (time == 0 || time == m.getTime());
        }
        return false;
    }

    /**
     * Two nulls count as the same; if only one side is null, or either side is not a SetUserZone,
     * the result is false. The time of o2 is the one passed to is, so when o2 has time 0 any time
     * in o1 matches, while the reverse case compares times strictly.
     */
    public static boolean areSame(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        if (o1 instanceof SetUserZone && o2 instanceof SetUserZone) {
            final SetUserZone su = (SetUserZone) o2;
            return is(o1, su.getUserId(), su.getZoneId(), su.getDepartureZoneId(), su.getTime());
        }
        return false;
    }

}
