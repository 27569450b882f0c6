/*
 * Maps gate and status codes to a gate's status bits and alarms, using the default GATE_ALARMS
 * table when the caller gives none. isStatusNormal decides which codes clear the bits marked reset
 * on normal. fromCode picks a table entry by alarm number, so a supplied table without that alarm
 * makes the code come out as unknown in setStatusChanged.
 */
package axs.field.bridge.legacy;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;

/**
 * Gate status logic of the legacy terminals: gate codes of GateCodes and StatusCodes mapped to
 * the gate alarms.
 */
public class LegacyGateLogicUtils extends StatusLogicUtils implements StatusCodes
{
    /** Status bit paired with the alarm each gate code raises. */
    private static final StatusAlarms[] GATE_ALARMS =
    {
        new StatusAlarms((byte) 27, (short) 16, true),
        new StatusAlarms((byte) 28, (short) 101, true),
        new StatusAlarms((byte) 29, (short) 14, true),
        new StatusAlarms((byte) 24, (short) 472, false),
        new StatusAlarms((byte) 25, (short) 473, false),
        new StatusAlarms((byte) 26, (short) 97, true),
        new StatusAlarms((byte) 19, (short) 78, true),
        new StatusAlarms((byte) 30, (short) 15, true),
        new StatusAlarms((byte) 31, (short) 79, true),
        new StatusAlarms((byte) 9, (short) 390, true),
        new StatusAlarms((byte) 23, (short) 614, false)
    };

    public LegacyGateLogicUtils(GenericAlarmEmitter gate)
    {
        this(gate, null);
    }

    public LegacyGateLogicUtils(GenericAlarmEmitter gate, StatusAlarms[] alarms)
    {
        // A null table selects GATE_ALARMS.
        super(gate, alarms == null ? GATE_ALARMS : alarms);
    }

    @Override
    protected boolean isStatusNormal(int status)
    {
        // A normal status clears only entries whose resetOnNormal is true. In the default table,
        // that leaves bits 24, 25 and 23 unchanged.
        return status == GATE_NORMAL || status == STATUS_SECURITY_OFF;
    }

    @Override
    protected StatusAlarms fromCode(int status)
    {
        switch (status)
        {
            case GATE_LOCK_ENTRY:
            case GATE_LOCK_EXIT:
            case GATE_LOCK:
                // The three lock codes share one alarm. For example, GATE_LOCK_EXIT (2) gives
                // alarm 16, which is status bit 27 in the default table.
                return fromAlarm((short) 16);
            case GATE_OPEN_ENTRY:
            case GATE_OPEN_EXIT:
            case GATE_OPEN:
                return fromAlarm((short) 101);
            case GATE_EMERGENCY:
                return fromAlarm((short) 14);
            case GATE_BUSY:
                return fromAlarm((short) 97);
            case GATE_OUT_OF_ORDER:
                return fromAlarm((short) 78);
            case GATE_FORCED:
                return fromAlarm((short) 15);
            case GATE_NOT_CLOSED:
                return fromAlarm((short) 79);
            case GATE_NO_CONTROL:
                return fromAlarm((short) 390);
            case STATUS_SECURITY_ON:
                return fromAlarm((short) 472);
            case STATUS_PENDING_ALARMS:
                return fromAlarm((short) 473);
            case STATUS_TRANSIT_DENIED:
                return fromAlarm((short) 614);
            // Unlisted codes give null, which setStatusChanged logs as an unknown status code.
            default:
                return null;
        }
    }
}
