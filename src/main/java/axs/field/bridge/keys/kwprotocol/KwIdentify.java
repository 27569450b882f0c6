package axs.field.bridge.keys.kwprotocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.keys.KeyWatcher;

/**
 * Reads the identification of a key cabinet: its serial number, which the database and event log
 * commands carry.
 */
public class KwIdentify implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    private final byte[] serialNumber = new byte[4];

    public KwIdentify(KeyWatcher target)
    {
        this.target = target;
    }

    /**
     * Sends the identification command; returns 0 when the serial number was read, otherwise the
     * reply code (112 for a reply too short to hold it).
     */
    public int get()
    {
        final byte[] reply = KwInterface.message_handle(target, 0, new byte[0], CMD_IDENTIFY, false);
        if (reply[0] != KW_OK)
        {
            return reply[0];
        }
        // reply[0] is the code, so the 4 serial bytes need a reply of at least 5.
        if (reply.length < 1 + serialNumber.length)
        {
            target.error("KwIdentify: REPLY TOO SHORT: " + DataPrinter.hex(reply));
            return KW_NO_REPLY;
        }
        System.arraycopy(reply, 1, serialNumber, 0, serialNumber.length);
        target.debug("KEY WATCHER SERIAL NUMBER: " + DataPrinter.hex(serialNumber));
        return KW_OK;
    }

    public byte[] getSerialNumber()
    {
        // A copy, so callers cannot change the stored number.
        return serialNumber.clone();
    }

    @Override
    public void resetState()
    {
        // Zeros, so a failed read after a reset leaves 0 0 0 0 and not an older number.
        java.util.Arrays.fill(serialNumber, (byte) 0);
    }
}
