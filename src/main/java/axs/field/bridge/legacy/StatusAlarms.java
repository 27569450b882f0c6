package axs.field.bridge.legacy;

/**
 * A status bit of a device paired with the alarm it raises.
 */
public class StatusAlarms
{
    /**
     * The bit set or cleared on the device for this entry.
     */
    public final byte index;
    /**
     * Sent with the bit. It is also the key fromAlarm searches by.
     */
    public final short alarm;
    /**
     * True when the bit is cleared as the device reports the normal status.
     */
    public final boolean resetOnNormal;

    public StatusAlarms(byte index, short alarm, boolean resetOnNormal)
    {
        this.index = index;
        this.alarm = alarm;
        this.resetOnNormal = resetOnNormal;
    }

    @Override
    public String toString()
    {
        return "StatusAlarms[" + index + "," + alarm + (resetOnNormal ? ",RESET" : "") + "]";
    }
}
