package axs.field.bridge.legacy;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.util.ProxyDebugger;

/**
 * Turns the status codes of a device into its status bits and alarms, by a table of
 * StatusAlarms; a subclass tells which codes are normal and which entry a code stands for.
 */
public class StatusLogicUtils extends ProxyDebugger implements EventProcessor
{
    private final GenericAlarmEmitter device;
    private final StatusAlarms[] alarms;

    public StatusLogicUtils(GenericAlarmEmitter device, StatusAlarms[] alarms)
    {
        super(device);
        this.device = device;
        // A null table becomes empty, so every code and event is then logged as unknown.
        this.alarms = alarms == null ? new StatusAlarms[0] : alarms;
    }

    protected boolean isStatusNormal(int status)
    {
        // Only GATE_NORMAL is normal by default; subclasses widen this.
        return status == GateCodes.GATE_NORMAL;
    }

    /**
     * @return the entry of a status code, null when the code raises no alarm
     */
    protected StatusAlarms fromCode(int status)
    {
        // By default no code has an entry, so setStatusChanged changes nothing but logs errors
        // until a subclass overrides this.
        return null;
    }

    /**
     * @return the entry of the alarm, null when none
     */
    protected final StatusAlarms fromAlarm(short alarm)
    {
        // The first match wins, so a repeated alarm hides the later entries.
        for (StatusAlarms sa : alarms)
            if (sa.alarm == alarm)
                return sa;
        return null;
    }

    /**
     * The alarm to log for a code received online or in batch, -1 for none.
     */
    protected short alarmLog(int code, boolean onLine, short alarm)
    {
        return alarm;
    }

    /**
     * A normal status clears the bits reset on normal; any other status sets or clears the bit
     * of its entry.
     */
    public void setStatusChanged(int status, boolean set)
    {
        // For a normal status the set flag is ignored; bits are only cleared.
        if (isStatusNormal(status))
        {
            for (StatusAlarms sa : alarms)
                if (sa.resetOnNormal)
                    device.setStatusBit(sa.index, false, sa.alarm);
            return;
        }
        // An unknown code is logged and no bit changes.
        StatusAlarms sa = fromCode(status);
        if (sa == null)
            error("UNKNOWN STATUS CODE: " + status);
        else
            device.setStatusBit(sa.index, set, sa.alarm);
    }

    /**
     * The event is an alarm of the table, raised or returned.
     */
    @Override
    public void processEvent(int event, boolean emission, long timeStamp, Object props)
    {
        if (isDeepDebug())
            debug("processEvent(" + event + "," + emission + "," + timeStamp + "," + props + ")");
        // The cast wraps values outside the short range: 65552 looks up alarm 16.
        StatusAlarms sa = fromAlarm((short) event);
        if (sa == null)
            error("UNKNOWN EVENT: " + event);
        else
            device.setStatusBit(sa.index, emission, sa.alarm);
    }
}
