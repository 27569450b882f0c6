/*
 * Drives the write as a state machine: after setDB, set is called repeatedly, and each call makes
 * one exchange and returns 113 until it gives 0 or a failure code. The fields state and next carry
 * progress between calls. Two records run open, write 0, write 1, commit, returning 113, 113, 113,
 * 0, so n records take n + 2 calls.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyUtils;
import axs.field.bridge.keys.KeyWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes records into a database of a key cabinet over the records with the same id, one command
 * per call: open for writing, one record per call, commit.
 */
public class KwSynDB implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    private int db = DB_KEYS;
    /**
     * Kept as setDB passed it, not copied, and read one record per call.
     */
    private List<? extends List<Integer>> records = new ArrayList<>();
    private int next = 0;
    /**
     * Incremented on entry, so its value names the step being run; 0 means the next call opens the
     * database.
     */
    private int state = 0;

    public KwSynDB(KeyWatcher target)
    {
        this.target = target;
    }

    public void setDB(int db, ArrayList<? extends List<Integer>> records)
    {
        this.db = db;
        this.records = records == null ? new ArrayList<>() : records;
    }

    /**
     * Runs the next command; returns 113 while writing, 0 when the records are stored, or the
     * reply code of a failed command.
     */
    public int set(byte[] serialNumber, byte[] userId, byte[] pin)
    {
        state++;
        if (target.isDeepDebug())
        {
            target.debug("KwSynDB.state=" + state + " db=" + db + " record=" + next + "/" + records.size());
        }
        byte[] reply;
        switch (state)
        {
            case 1:
                next = 0;
                final byte[] header = KwInterface.dbHeader(serialNumber, userId, pin, db);
                reply = KwInterface.message_handle(target, header.length, header, CMD_DB_WRITE_OPEN, false);
                break;
            case 2:
                if (next < records.size())
                {
                    final byte[] record = KeyUtils.toBytes(records.get(next));
                    reply = KwInterface.message_handle(target, record.length, record, CMD_DB_WRITE, false);
                    if (reply[0] == KW_OK)
                    {
                        next++;
                        // Back to 1 so the next call's increment returns to case 2, for the
                        // following record or the commit.
                        state = 1;
                    }
                    break;
                }
                // A CRC of 0 commits with no CRC stored.
                reply = KwInterface.message_handle(target, 2, new byte[] { 0, 0 }, CMD_DB_COMMIT, false);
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
        // A failure returns to state 0, and the open step resets next, so a retry sends every
        // record again.
        if (reply[0] != KW_OK)
        {
            target.error("KwSynDB.error=" + target.replyToString(reply[0]) + " at step " + state);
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
