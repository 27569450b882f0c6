/*
 * Carries four values of a counter alarm. The setters fill them, copyTo writes them to a ByteStore
 * and set reads them back. There are no getters, so the values leave only through copyTo and
 * toString.
 */
package axs.util;

/**
 * A counter of an object (e.g. the occupancy of a zone) sent with an alarm.
 */
public class CounterAlarm extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private short objectType;
    private int objectId;
    private short alarmId;
    private int counter;

    @Override
    public byte getUID() { return 111; }

    public void setObjectType(final short objectType) { this.objectType = objectType; }

    public void setObjectId(final int objectId) { this.objectId = objectId; }

    public void setAlarmId(final short alarmId) { this.alarmId = alarmId; }

    public void setCounter(final int counter) { this.counter = counter; }

    /**
     * Writes type, id, alarm and counter as short, int, short, int. set must read the same types
     * in this same order, or every later field shifts.
     */
    @Override
    public void copyTo(final ByteStore s) {
        s.putShort(objectType);
        s.putInt(objectId);
        s.putShort(alarmId);
        s.putInt(counter);
    }

    @Override
    public void set(final ByteStore s) {
        objectType = s.getShort();
        objectId = s.getInt();
        alarmId = s.getShort();
        counter = s.getInt();
    }

    @Override
    public String toString() { return "CounterAlarm[type=" + objectType + ",id=" + objectId + ",alarm=" + alarmId + ",counter=" + counter + "]"; }
}
