package axs.field.message;

import axs.object.status.Status;

/**
 * The status of an object after a change, with the alarm that changed and its new value.
 */
public class NotifiedStatus {

    /**
     * No getter reads the status; only toString shows it.
     */
    private final Status status;
    private final short alarmId;
    private final boolean value;

    public NotifiedStatus(Status status, short alarmId, boolean value) {
        this.status = status;
        this.alarmId = alarmId;
        this.value = value;
    }

    public short getAlarmId() {
        return alarmId;
    }

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        // E.g. alarm 2 raised prints "[alarm=2,true," followed by the status.
        return "[alarm=" + alarmId + "," + value + "," + status + "]";
    }
}
