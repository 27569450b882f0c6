package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;

/**
 * Reads the alarm state of a key cabinet and sets the device status from it; when no alarm is
 * active the polling of alarms stops until an event raises one again.
 */
public class KwAlarms implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    /**
     * -1 matches no flag byte (0 to 255), so the first read after a reset is always applied.
     */
    private int lastFlags = -1;

    public KwAlarms(KeyWatcher target)
    {
        this.target = target;
    }

    /**
     * Sends the alarm state command; returns 0 when the state was read, otherwise the reply code.
     */
    public int test(byte[] userId, byte[] pin)
    {
        final byte[] reply = KwInterface.message_handle(target, 4, new byte[] { userId[0], userId[1], pin[0], pin[1] }, CMD_ALARMS, false);
        if (reply[0] != KW_OK)
        {
            target.error("KwAlarms.error=" + target.replyToString(reply[0]));
            return reply[0];
        }
        // A reply without a flag byte counts as no alarm.
        final int flags = reply.length > 1 ? reply[1] & 0xff : 0;
        if (flags != lastFlags)
        {
            target.debug("KEY WATCHER ALARMS: 0x" + Integer.toHexString(flags));
            target.setDoorLeftOpen((flags & ALARM_DOOR_LEFT_OPEN) != 0);
            target.setAcPowerLoss((flags & ALARM_AC_POWER_LOSS) != 0);
            lastFlags = flags;
        }
        // Checked on every read, not only on a change, so polling stops as soon as all flags are
        // clear.
        if (flags == 0)
        {
            target.setAlarmsStatus(false);
        }
        return KW_OK;
    }

    /** Forgets the last state read, so the next one is applied in full. */
    @Override
    public void resetState()
    {
        lastFlags = -1;
    }
}
