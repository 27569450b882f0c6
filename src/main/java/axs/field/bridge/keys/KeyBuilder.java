package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.util.Key;
import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the key records of a key cabinet into keys and back. A key record is the key id (2 bytes),
 * the cabinet user holding it (2 bytes, 0 when it is in the cabinet) and its name (16 bytes).
 */
public final class KeyBuilder
{
    public static final int NAME_LENGTH = 16;

    private KeyBuilder()
    {
    }

    /** The keys of the records, at index id - 1; positions without a record get a key with no name. */
    public static Key[] getKeysFromByteArray(ArrayList<ArrayList<Integer>> records)
    {
        // The array is as long as the highest id. For example, ids 2 and 5 give 5 keys, with 1, 3
        // and 4 unnamed. Records too short for an id read as 0.
        int max = 0;
        for (List<Integer> r : records)
        {
            max = Math.max(max, KeyUtils.getWord(r, 0));
        }
        final Key[] keys = new Key[max];
        for (List<Integer> r : records)
        {
            final int id = KeyUtils.getWord(r, 0);
            // Id 0 has no index, so its record is skipped.
            if (id > 0)
            {
                keys[id - 1] = new Key(id, KeyUtils.getString(r, 4, NAME_LENGTH).trim());
            }
        }
        // Fills the gaps so that no element is null and key i + 1 is always at index i.
        for (int i = 0; i < keys.length; i++)
        {
            if (keys[i] == null)
            {
                keys[i] = new Key(i + 1, "");
            }
        }
        return keys;
    }

    /**
     * Marks the keys of the records as taken by their users; the cabinet user n is the n-th of
     * kwUsers (KeywatcherUser records).
     */
    public static Key[] setKeyInUse(ArrayList<ArrayList<Integer>> keysInUse, Key[] keys, ArrayList kwUsers)
    {
        for (List<Integer> r : keysInUse)
        {
            final int id = KeyUtils.getWord(r, 0);
            final int kwUserId = KeyUtils.getWord(r, 2);
            // Ids outside the array and holders out of range are ignored. Keys absent from
            // keysInUse keep whatever user id they had.
            if (id > 0 && id <= keys.length && kwUserId > 0 && kwUserId <= kwUsers.size())
            {
                final KeywatcherUser user = (KeywatcherUser) kwUsers.get(kwUserId - 1);
                keys[id - 1].setUserId(MathUtils.getLeftInt(user.getKey()));
            }
        }
        return keys;
    }

    /**
     * The key records to write so that the cabinet holds the names of keys: one for each key whose
     * record is missing or has another name (the holder is kept from the current record).
     */
    public static ArrayList<ArrayList<Integer>> getByteArrayFromKeys(Key[] keys, ArrayList<ArrayList<Integer>> current)
    {
        final ArrayList<ArrayList<Integer>> records = new ArrayList<>();
        for (Key key : keys)
        {
            if (key == null || key.getId() <= 0)
            {
                continue;
            }
            List<Integer> old = null;
            for (List<Integer> r : current)
            {
                if (KeyUtils.getWord(r, 0) == key.getId())
                {
                    old = r;
                    break;
                }
            }
            // The stored name holds at most 16 characters. A key name longer than that never
            // matches, so its record is written every time.
            if (old != null && KeyUtils.getString(old, 4, NAME_LENGTH).trim().equals(key.getName().trim()))
            {
                continue;
            }
            final ArrayList<Integer> r = new ArrayList<>(4 + NAME_LENGTH);
            KeyUtils.addWord(r, key.getId());
            // A key with no current record is written as being in the cabinet (holder 0).
            KeyUtils.addWord(r, old == null ? 0 : KeyUtils.getWord(old, 2));
            KeyUtils.addString(r, key.getName(), NAME_LENGTH);
            records.add(r);
        }
        return records;
    }
}
