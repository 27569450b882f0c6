/*
 * Holds one user's zone-tracking state: current, previous and next-path zone ids, a lunch counter,
 * a modification time and five transit flags. The set methods copy every value at once, and reset
 * puts the fields back to defaults. Writing a modification time recomputes the in-progress flag.
 * readExternal and writeExternal must read and write the same field order, with the five flags
 * packed into one byte.
 */
package axs.db.types;

import axs.db.store.NonPersistentState;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class UserState extends NonPersistentState {
    static final long serialVersionUID = 6382437383783261591L;
    /**
     * Because this is false, the constructors never call reset(), so a new state keeps the field
     * initializers (lunch counter 1, zone ids 0, flags false).
     */
    private static final boolean RESET_ON_CONSTRUCTOR = false;
    /**
     * This field is separate from the time passed to the superclass constructor, so the
     * two-argument constructors leave it at 0.
     */
    private long modifyTime = 0;
    private int currentZoneId, previousZoneId, pathNextZoneId;
    /**
     * Starts at 1 so a fresh state allows one successful decLunchCounter() call.
     */
    private byte lunchCounter = 1;
    private static final byte DEFAULT_LUNCH_COUNTER = 1;
    private boolean zoneValid, transitInDone, transitOutDone, transitDone, inProgress;
    //=====[ Invalid zone ]========
    public static final int INVALID_ZONE_ID = -1;
    //=====[ Zone validity applied on reset ]========
    public static final boolean ZONE_VALID_ON_RESET = false;
    //=====[ If zone update is less than IN_PROGRESS_EPSILON = transitInProgress ]========
    public static final int IN_PROGRESS_EPSILON = 1000;

    /**
     * Passes id 0 and the current time to the superclass only; this class's own modifyTime stays
     * 0.
     */
    public UserState() {
        this(0, System.currentTimeMillis());
    }

    public UserState(int userId, long modifyTime) {
        super(userId, modifyTime);
        if (RESET_ON_CONSTRUCTOR) reset();
    }

    public UserState(int userId, long modifyTime, int currentZoneId, int previousZoneId, int pathNextZoneId,
            long userModifyTime, byte lunchCounter, boolean zoneValid, boolean transitInDone, boolean transitOutDone, boolean transitDone) {
        // The superclass takes modifyTime, while userModifyTime goes through set() into this
        // class's field. Because the field starts at 0, any userModifyTime of 0 or more is stored.
        super(userId, modifyTime);
        set(currentZoneId, previousZoneId, pathNextZoneId, userModifyTime, lunchCounter, zoneValid, transitInDone, transitOutDone, transitDone);
    }

    //====[ OBJECTS ]====
    public void reset() {
        set(0, 0, 0, 0, DEFAULT_LUNCH_COUNTER, ZONE_VALID_ON_RESET, false, false, false);
    }

    /**
     * The modifyTime argument goes through setModifyTime, so an older time is ignored and the
     * in-progress flag is recomputed instead of copied.
     */
    public void set(int currentZoneId, int previousZoneId, int pathNextZoneId, long modifyTime,
            byte lunchCounter, boolean zoneValid, boolean transitInDone, boolean transitOutDone, boolean transitDone) {
        this.currentZoneId = currentZoneId;
        this.previousZoneId = previousZoneId;
        this.pathNextZoneId = pathNextZoneId;
        setModifyTime(modifyTime);
        this.lunchCounter = lunchCounter;
        this.zoneValid = zoneValid;
        this.transitInDone = transitInDone;
        this.transitOutDone = transitOutDone;
        this.transitDone = transitDone;
    }

    /**
     * Copies the other state's values, but its modification time is taken only if it is 0 or newer
     * than ours. Its in-progress flag is recomputed, not copied.
     */
    public void set(UserState u) {
        set(u.getCurrentZoneId(), u.getPreviousZoneId(), u.getPathNextZoneId(), u.getModifyTime(),
                u.getLunchCounter(), u.isZoneValid(), u.isTransitInDone(), u.isTransitOutDone(), u.isTransitDone());
    }

    //====[ IO ]====
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // Assigned directly, so a deserialized time skips the newer-only rule, and the in-progress
        // flag comes from the stream, not from elapsed time.
        modifyTime = in.readLong();
        currentZoneId = in.readInt();
        previousZoneId = in.readInt();
        pathNextZoneId = in.readInt();
        lunchCounter = in.readByte();
        // The flag bit positions 0 to 4 must match those used in writeExternal.
        byte flags = in.readByte();
        zoneValid = TextUtils.getBit(flags, 0);
        transitInDone = TextUtils.getBit(flags, 1);
        transitOutDone = TextUtils.getBit(flags, 2);
        transitDone = TextUtils.getBit(flags, 3);
        inProgress = TextUtils.getBit(flags, 4);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeLong(modifyTime);
        out.writeInt(currentZoneId);
        out.writeInt(previousZoneId);
        out.writeInt(pathNextZoneId);
        out.writeByte(lunchCounter);
        // Packs the five booleans into one byte at bits 0 to 4, in the order readExternal unpacks
        // them.
        byte flags = 0;
        flags = (byte) TextUtils.setBit(flags, 0, zoneValid);
        flags = (byte) TextUtils.setBit(flags, 1, transitInDone);
        flags = (byte) TextUtils.setBit(flags, 2, transitOutDone);
        flags = (byte) TextUtils.setBit(flags, 3, transitDone);
        flags = (byte) TextUtils.setBit(flags, 4, inProgress);
        out.writeByte(flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UserState other = (UserState) obj;
        if (this.modifyTime != other.modifyTime) {
            return false;
        }
        if (this.currentZoneId != other.currentZoneId) {
            return false;
        }
        if (this.previousZoneId != other.previousZoneId) {
            return false;
        }
        if (this.pathNextZoneId != other.pathNextZoneId) {
            return false;
        }
        if (this.lunchCounter != other.lunchCounter) {
            return false;
        }
        if (this.zoneValid != other.zoneValid) {
            return false;
        }
        if (this.transitInDone != other.transitInDone) {
            return false;
        }
        if (this.transitOutDone != other.transitOutDone) {
            return false;
        }
        if (this.transitDone != other.transitDone) {
            return false;
        }
        if (this.inProgress != other.inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UserState:[" + super.toString() + ""
                + ",currentZoneId = " + currentZoneId
                + ",previousZoneId = " + previousZoneId
                + ",pathNextZoneId = " + pathNextZoneId
                + ",modifyTime = " + TextUtils.getPreciseTime(modifyTime)
                + ",lunchCounter = " + lunchCounter
                + ",zoneValid = " + zoneValid
                + ",transitInDone = " + transitInDone
                + ",transitOutDone = " + transitOutDone
                + ",transitDone = " + transitDone
                + ",transitInProgress = " + inProgress
                + ",hash=" + Integer.toHexString(hashCode()) + "]";
    }

    public int getCurrentZoneId() {
        return currentZoneId;
    }

    public byte getLunchCounter() {
        return lunchCounter;
    }

    /**
     * Decrements only while the counter is positive. From the default 1, the first call leaves 0
     * and returns true, and later calls return false without changing it.
     */
    public boolean decLunchCounter() {
        if (lunchCounter > 0) {
            lunchCounter--;
            return true;
        }
        return false;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public int getPathNextZoneId() {
        return pathNextZoneId;
    }

    public int getPreviousZoneId() {
        return previousZoneId;
    }

    public boolean isTransitDone() {
        return transitDone;
    }

    public boolean isTransitInDone() {
        return transitInDone;
    }

    public boolean isTransitOutDone() {
        return transitOutDone;
    }

    /**
     * Ids below 0, such as INVALID_ZONE_ID, are ignored and the old value is kept.
     */
    public void setCurrentZoneId(int currentZoneId) {
        if (isValidZoneId(currentZoneId)) {
            this.currentZoneId = currentZoneId;
        }
    }

    public void setLunchCounter(byte lunchCounter) {
        this.lunchCounter = lunchCounter;
    }

    public void setModifyTime(long modifyTime) {
        // Accepts 0 as an explicit clear or any strictly newer time; an equal or older time leaves
        // both the time and the in-progress flag unchanged.
        if (modifyTime == 0 || modifyTime > this.modifyTime) {
            this.modifyTime = modifyTime;
            // Marks a transit as in progress when the new time is less than IN_PROGRESS_EPSILON
            // old according to TimeUtils.elapsed. A time of 0 always clears the flag.
            setTransitInProgress(modifyTime > 0 ? TimeUtils.elapsed(modifyTime) < IN_PROGRESS_EPSILON : false);
        }
    }

    /**
     * Unlike the other zone setters, this stores negative ids too.
     */
    public void setPathNextZoneId(int pathNextZoneId) {
        this.pathNextZoneId = pathNextZoneId;
    }

    public void setPreviousZoneId(int previousZoneId) {
        if (isValidZoneId(previousZoneId)) {
            this.previousZoneId = previousZoneId;
        }
    }

    /**
     * Zero counts as valid; only negative ids are rejected.
     */
    public static boolean isValidZoneId(int zoneId) {
        return zoneId >= 0 ? true : false;
    }

    public void setTransitDone(boolean transitDone) {
        this.transitDone = transitDone;
    }

    public void setTransitInDone(boolean transitInDone) {
        this.transitInDone = transitInDone;
    }

    public void setTransitOutDone(boolean transitOutDone) {
        this.transitOutDone = transitOutDone;
    }

    public boolean isZoneValid() {
        return zoneValid;
    }

    public void setZoneValid(boolean zoneValid) {
        this.zoneValid = zoneValid;
    }

    public void reset(long userModifyTime) {
        reset();
        // reset() has just set the time to 0, so any userModifyTime above 0 is accepted here.
        setModifyTime(userModifyTime);
        // Clears the flag that setModifyTime may have just set for a recent time, so a reset state
        // never starts in transit.
        setTransitInProgress(false);
    }

    public boolean isTransitInProgress() {
        return inProgress;
    }

    public void setTransitInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
