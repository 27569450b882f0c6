/*
 * Records a user's arrival in a zone. The fields are final, so the constructor sets them once and
 * the getters only read them.
 */
package axs.util;

import java.io.Serializable;

/**
 * Where a user is, as the central server knows it: the zone reached and when.
 */
public class DataForChangeUserZone implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int userId;
    private final int arrivalZoneId;
    /**
     * The arrival time as a long, formatted in toString by TextUtils.getPreciseTime.
     */
    private final long arriveTimestamp;

    public DataForChangeUserZone(final int userId, final int arrivalZoneId, final long arriveTimestamp) {
        this.userId = userId;
        this.arrivalZoneId = arrivalZoneId;
        this.arriveTimestamp = arriveTimestamp;
    }

    public int getUserId() { return userId; }

    public int getArrivalZoneId() { return arrivalZoneId; }

    public long getArriveTimestamp() { return arriveTimestamp; }

    @Override
    public String toString() { return "[user=" + userId + ",zone=" + arrivalZoneId + ",at=" + TextUtils.getPreciseTime(arriveTimestamp) + "]"; }
}
