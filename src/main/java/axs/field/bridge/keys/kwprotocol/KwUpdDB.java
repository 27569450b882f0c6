/*
 * Replaces a cabinet database as a state machine called repeatedly: setDB supplies the database,
 * the records, the expected CRC and whether to check it first. Each set call makes at most one
 * exchange and returns 113 until done. With the check on, a mismatch and one record run CRC,
 * clear, write, commit, returning 113, 113, 113, 0. A matching CRC ends at the first call with 0,
 * and only a lost link (112) at the check stops the run; any other reply to it moves on to
 * clearing.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyUtils;
import axs.field.bridge.keys.KeyWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces a whole database of a key cabinet, one command per call: CRC check (when asked; an
 * equal CRC ends the update), clear, one record per call, commit with the CRC of the records.
 */
public class KwUpdDB implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    private int db = DB_USERS;
    private List<? extends List<Integer>> records = new ArrayList<>();
    private byte[] crc = { 0, 0 };
    private boolean crcRequest = true;
    private int next = 0;
    private int state = 0;

    public KwUpdDB(KeyWatcher target)
    {
        this.target = target;
    }

    public void setDB(int db, ArrayList<? extends List<Integer>> records, ArrayList<Integer> crc, boolean crcRequest)
    {
        this.db = db;
        this.records = records == null ? new ArrayList<>() : records;
        // A null CRC becomes {0, 0}, the value CMD_DB_COMMIT takes as no CRC.
        this.crc = crc == null ? new byte[] { 0, 0 } : KeyUtils.toBytes(crc);
        this.crcRequest = crcRequest;
    }

    /**
     * Runs the next command; returns 113 while updating, 0 when the database is up to date, or the
     * reply code of a failed command.
     */
    public int set(byte[] serialNumber, byte[] userId, byte[] pin)
    {
        state++;
        if (target.isDeepDebug())
        {
            target.debug("KwUpdDB.state=" + state + " db=" + db + " record=" + next + "/" + records.size());
        }
        // Built on every call but sent only by the CRC and clear steps.
        final byte[] header = KwInterface.dbHeader(serialNumber, userId, pin, db);
        byte[] reply;
        switch (state)
        {
            case 1:
                next = 0;
                if (!crcRequest)
                {
                    // Without a check this call sends nothing, and the next call clears.
                    return KW_IN_PROGRESS;
                }
                reply = KwInterface.message_handle(target, header.length, header, CMD_DB_CRC, false);
                // Needs the reply code plus both CRC bytes. With crc {0x12, 0x34}, a reply {0,
                // 0x12, 0x34} finishes the update without clearing.
                if (reply[0] == KW_OK && reply.length >= 3 && reply[1] == crc[0] && reply[2] == crc[1])
                {
                    target.debug("KwUpdDB: DB " + db + " ALREADY UP TO DATE.");
                    state = 0;
                    return KW_OK;
                }
                if (reply[0] != KW_NO_REPLY)
                {
                    return KW_IN_PROGRESS;
                }
                break;
            case 2:
                reply = KwInterface.message_handle(target, header.length, header, CMD_DB_CLEAR, false);
                break;
            case 3:
                if (next < records.size())
                {
                    final byte[] record = KeyUtils.toBytes(records.get(next));
                    reply = KwInterface.message_handle(target, record.length, record, CMD_DB_WRITE, false);
                    if (reply[0] == KW_OK)
                    {
                        next++;
                        // Back to 2 so the next call runs case 3 again; the clear is not repeated.
                        state = 2;
                    }
                    break;
                }
                reply = KwInterface.message_handle(target, crc.length, crc, CMD_DB_COMMIT, false);
                if (reply[0] == KW_OK)
                {
                    state = 0;
                    return KW_OK;
                }
                break;
            default:
                state = 0;
                return KW_IN_PROGRESS;
        }
        // A failure restarts from the CRC check, so a retry clears and rewrites every record.
        if (reply[0] != KW_OK)
        {
            target.error("KwUpdDB.error=" + target.replyToString(reply[0]) + " at step " + state);
            state = 0;
            return reply[0];
        }
        return KW_IN_PROGRESS;
    }

    @Override
    public void resetState()
    {
        state = 0;
        next = 0;
    }
}
