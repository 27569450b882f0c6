package axs.field.bridge.keys;

import java.util.ArrayList;

/**
 * Builds the key restrictions database of a key cabinet: per user, the cabinet user id (2 bytes)
 * and a bit per key position (32 bytes, bit 0 of byte 0 is key 1). The record store keeps no
 * rights per key, so every user of the cabinet may take every key.
 */
public final class KwRestrictKeyBuilder
{
    public static final int KEY_BYTES = 32;

    /**
     * Kept per thread, so getCrc on a thread that has not called set gives the CRC of no records.
     */
    private static final ThreadLocal<ArrayList<Integer>> CRC = ThreadLocal.withInitial(() -> KeyUtils.getCrc(new ArrayList<ArrayList<Integer>>()));

    private KwRestrictKeyBuilder()
    {
    }

    /** The records of the users (KeywatcherUser records, cabinet user n at index n - 1). */
    public static ArrayList<ArrayList<Integer>> set(ArrayList kws)
    {
        final ArrayList<ArrayList<Integer>> records = new ArrayList<>(kws.size());
        for (int i = 0; i < kws.size(); i++)
        {
            final ArrayList<Integer> r = new ArrayList<>(2 + KEY_BYTES);
            // Record i is cabinet user i + 1, which matches the order of kws.
            KeyUtils.addWord(r, i + 1);
            for (int b = 0; b < KEY_BYTES; b++)
            {
                // 0xFF in all 32 bytes sets all 256 bits: every key position is allowed.
                r.add(0xFF);
            }
            records.add(r);
        }
        CRC.set(KeyUtils.getCrc(records));
        return records;
    }

    /** CRC of the records built last by this thread. */
    public static ArrayList<Integer> getCrc()
    {
        // A copy, so callers cannot change the stored CRC.
        return new ArrayList<>(CRC.get());
    }
}
