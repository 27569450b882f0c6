/*
 * Records which users a zone alarm concerns, and serializes zone id, alarm id, unknown count, then
 * the user ids with a length prefix. compareTo tells whether a new set of ids and unknown count
 * matches the stored one, comparing the ids first and then the counts.
 */
package axs.util;

import java.util.Arrays;

/**
 * An alarm of a zone with the users it concerns (their ids, and how many are unknown).
 */
public class UsersZoneAlarm extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private int zoneId;
    private short alarmId;
    /**
     * Starts empty, and the setters never leave it null, so getSize and copyTo can always read its
     * length.
     */
    private int[] userIds = new int[0];
    private int unknown;

    @Override
    public byte getUID() { return 112; }

    public void setZoneId(final int zoneId) { this.zoneId = zoneId; }

    public void setAlarmId(final short alarmId) { this.alarmId = alarmId; }

    /**
     * The clone keeps later changes to the caller's array out of this record.
     */
    public void setUserIds(final int[] userIds) { this.userIds = userIds == null ? new int[0] : userIds.clone(); }

    /** The ids of the set, in its order. */
    public void setUserIds(final java.util.Collection<Integer> userIds) {
        this.userIds = userIds == null ? new int[0] : userIds.stream().mapToInt(Integer::intValue).toArray();
    }

    public void setUnknown(final int unknown) { this.unknown = unknown; }

    /** 0 when the users are the same as userIds and unknown. */
    public int compareTo(final int[] ids, final int unknownUsers) {
        final int c = ArrayUtils.compareTo(userIds, ids);
        return c != 0 ? c : Integer.compare(unknown, unknownUsers);
    }

    @Override
    public int getSize() { return 4 + 2 + 4 + 4 + 4 * userIds.length; }

    @Override
    public void copyTo(final ByteStore store) {
        store.putInt(zoneId);
        store.putShort(alarmId);
        store.putInt(unknown);
        store.putInt(userIds.length);
        store.write(userIds);
    }

    @Override
    public void set(final ByteStore store) {
        zoneId = store.getInt();
        alarmId = store.getShort();
        unknown = store.getInt();
        // The stored count sizes the new array before the ids are read into it.
        userIds = new int[store.getInt()];
        store.read(userIds);
    }

    @Override
    public String toString() { return "UsersZoneAlarm[zone=" + zoneId + ",alarm=" + alarmId + ",users=" + Arrays.toString(userIds) + ",unknown=" + unknown + "]"; }
}
