package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyUtils;
import axs.field.bridge.keys.KeyWatcher;

import java.util.ArrayList;

/**
 * Reads a database of a key cabinet, one command per call: open, one record per call until the
 * empty reply, close. Records are kept as lists of unsigned bytes; a key record is the key id
 * (2 bytes), the cabinet user holding it (2 bytes, 0 when it is in the cabinet) and its name (16).
 */
public class KwGetDB implements KwCommand, KwReplycode
{
    private final KeyWatcher target;
    private int db = DB_KEYS;
    /**
     * Number of the last step run; each call adds one first, so 0 means the next call opens.
     */
    private int state = 0;
    private final ArrayList<ArrayList<Integer>> records = new ArrayList<>();

    public KwGetDB(KeyWatcher target)
    {
        this.target = target;
    }

    public void setDB(int db)
    {
        this.db = db;
    }

    /**
     * Runs the next command; returns 113 while reading, 0 when the database has been read, or the
     * reply code of a failed command.
     */
    public int get(byte[] serialNumber, byte[] userId, byte[] pin)
    {
        state++;
        if (target.isDeepDebug())
        {
            target.debug("KwGetDB.state=" + state + " db=" + db);
        }
        byte[] reply;
        switch (state)
        {
            case 1:
                records.clear();
                final byte[] header = KwInterface.dbHeader(serialNumber, userId, pin, db);
                reply = KwInterface.message_handle(target, header.length, header, CMD_DB_OPEN, false);
                break;
            case 2:
                reply = KwInterface.message_handle(target, 0, new byte[0], CMD_DB_READ, false);
                // The end of the database leaves state at 2, so the next call closes, and that
                // step returns 0.
                if (reply[0] == KW_EMPTY)
                {
                    if (target.isDeepDebug())
                    {
                        target.debug("KwGetDB: " + records.size() + " RECORDS READ.");
                    }
                    return KW_IN_PROGRESS;
                }
                if (reply[0] == KW_OK)
                {
                    records.add(KeyUtils.toList(reply, 1, reply.length - 1));
                    // Back to 1 so that the increment of the next call reads again.
                    state = 1;
                }
                break;
            case 3:
                reply = KwInterface.message_handle(target, 0, new byte[0], CMD_DB_CLOSE, false);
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
        // After a failed step, such as 112 in the middle of a read, the next call opens again;
        // until then the records read so far remain and getKeys returns them.
        if (reply[0] != KW_OK)
        {
            target.error("KwGetDB.error=" + target.replyToString(reply[0]) + " at step " + state);
            state = 0;
            return reply[0];
        }
        return KW_IN_PROGRESS;
    }

    /** The records read last. */
    public ArrayList<ArrayList<Integer>> getKeys()
    {
        // A new outer list; the record lists inside are shared.
        return new ArrayList<>(records);
    }

    /** The key records read last whose key is out of the cabinet. */
    public ArrayList<ArrayList<Integer>> getKeysInUse()
    {
        final ArrayList<ArrayList<Integer>> inUse = new ArrayList<>();
        // Any other database gives an empty list.
        if (db == DB_KEYS)
        {
            for (ArrayList<Integer> r : records)
            {
                // Bytes 2 and 3 hold the user with the key; 0 means it is in the cabinet.
                if (KeyUtils.getWord(r, 2) != 0)
                {
                    inUse.add(r);
                }
            }
        }
        return inUse;
    }

    @Override
    public void resetState()
    {
        state = 0;
    }
}
