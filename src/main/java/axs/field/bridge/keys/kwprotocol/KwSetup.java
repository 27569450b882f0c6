package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;

/**
 * Setup of a key cabinet, one command per call: login, identification (skipped when only the
 * clock is set) and clock.
 */
public class KwSetup implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    private final KwIdentify identify;
    /**
     * Zeros until a full setup has identified the cabinet; an only-date setup keeps the last
     * value.
     */
    private byte[] serialNumber = { 0, 0, 0, 0 };
    private boolean onlyDate = false;
    private int state = 0;

    public KwSetup(KeyWatcher target)
    {
        this.target = target;
        this.identify = new KwIdentify(target);
    }

    /**
     * Runs the next command; returns 113 while the setup goes on, 0 when it is complete, or the
     * reply code of a failed command (the setup then starts again).
     */
    public int set(byte[] userId, byte[] pin)
    {
        state++;
        if (target.isDeepDebug())
        {
            target.debug("KwSetup.state=" + state + (onlyDate ? " (only date)" : ""));
        }
        int reply;
        switch (state)
        {
            case 1:
                // Only the reply code is used; a wrong PIN (2) makes the next call start again
                // from login.
                reply = KwInterface.message_handle(target, 4, new byte[] { userId[0], userId[1], pin[0], pin[1] }, CMD_STATE, false)[0];
                break;
            case 2:
                // The skipped identification still takes a call, so the clock follows as step 3.
                if (onlyDate)
                {
                    reply = KW_OK;
                    break;
                }
                // The reset keeps a failed read from leaving an older number in identify;
                // serialNumber here changes only on success.
                identify.resetState();
                reply = identify.get();
                if (reply == KW_OK)
                {
                    serialNumber = identify.getSerialNumber();
                }
                break;
            case 3:
            {
                final int[] now = target.mydatetime();
                // The year goes as its offset from 2000 in one byte, so only years 2000 to 2255
                // fit.
                final byte[] b = { userId[0], userId[1], pin[0], pin[1],
                        (byte) (now[0] - 2000), (byte) now[1], (byte) now[2], (byte) now[3], (byte) now[4], (byte) now[5] };
                reply = KwInterface.message_handle(target, b.length, b, CMD_SET_DATE, false)[0];
                if (reply == KW_OK)
                {
                    state = 0;
                    return KW_OK;
                }
                break;
            }
            default:
                state = 0;
                return KW_IN_PROGRESS;
        }
        if (reply != KW_OK)
        {
            target.error("KwSetup.error=" + target.replyToString(reply) + " at step " + state);
            state = 0;
            return reply;
        }
        return KW_IN_PROGRESS;
    }

    public void setOnlyDate(boolean onlyDate)
    {
        this.onlyDate = onlyDate;
    }

    public boolean isOnlyDate()
    {
        return onlyDate;
    }

    /** The serial number read by the last full setup. */
    public byte[] getSerialNumber()
    {
        return serialNumber.clone();
    }

    @Override
    public void resetState()
    {
        state = 0;
    }
}
