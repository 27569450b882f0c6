package axs.field.bridge.keys;

import axs.util.Key;
import axs.util.crc.Crc16CCITT;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the keys of a key cabinet and for its database records, which are kept as lists of
 * unsigned bytes.
 */
public final class KeyUtils
{
    private KeyUtils()
    {
    }

    /** The user who had the key before a return event. */
    public static int getUserId(Key key, byte code)
    {
        return key == null ? 0 : key.getUserId();
    }

    /** Records that userId took the key out (0: it is back in the cabinet). */
    public static void setKeyInUse(Key key, int userId, byte code)
    {
        if (key != null)
        {
            key.setUserId(userId);
        }
    }

    /**
     * Index of the key in its location told by a remove or return event: 0 for 0x11 and 0x12,
     * 0 to 4 for 0x20 to 0x24 and 0x25 to 0x29, -1 for any other event.
     */
    public static int getKeyIndexFromKwEvent(byte code)
    {
        if (code == 0x11 || code == 0x12)
        {
            return 0;
        }
        if (code >= 0x20 && code <= 0x24)
        {
            // For example, 0x22 gives 2, and 0x27 also gives 2.
            return code - 0x20;
        }
        if (code >= 0x25 && code <= 0x29)
        {
            return code - 0x25;
        }
        return -1;
    }

    /** The users holding the key: none for a null key or a key in the cabinet. */
    public static int[] getUserIds(Key key)
    {
        return key == null || !key.isInUse() ? new int[0] : new int[] { key.getUserId() };
    }

    public static ArrayList<Integer> toList(byte[] b, int offset, int length)
    {
        final ArrayList<Integer> list = new ArrayList<>(Math.max(0, length));
        // Stops at the end of b, so a length past the end gives a shorter list. A negative length
        // gives an empty list.
        for (int i = offset; i < offset + length && i < b.length; i++)
        {
            // Keeps 0 to 255. For example, byte -1 becomes 255.
            list.add(b[i] & 0xff);
        }
        return list;
    }

    public static byte[] toBytes(List<Integer> list)
    {
        final byte[] b = new byte[list.size()];
        for (int i = 0; i < b.length; i++)
        {
            b[i] = (byte) list.get(i).intValue();
        }
        return b;
    }

    /** Two bytes at pos, most significant first; 0 past the end. */
    public static int getWord(List<Integer> record, int pos)
    {
        // For example, [0x01, 0x2C] gives 300. The elements must be 0 to 255 for the halves not to
        // overlap.
        return pos + 1 < record.size() ? (record.get(pos) << 8) | record.get(pos + 1) : 0;
    }

    public static void addWord(List<Integer> record, int value)
    {
        // Only the low 16 bits are kept. For example, 70000 is written as 4464.
        record.add((value >> 8) & 0xff);
        record.add(value & 0xff);
    }

    /** A text of at most len bytes ending at the first 0. */
    public static String getString(List<Integer> record, int pos, int len)
    {
        final StringBuilder sb = new StringBuilder(len);
        for (int i = pos; i < pos + len && i < record.size() && record.get(i) != 0; i++)
        {
            // Each byte becomes the char of the same code, which matches the ISO-8859-1 encoding
            // of addString.
            sb.append((char) record.get(i).intValue());
        }
        return sb.toString();
    }

    /** Adds text as exactly len bytes, cut or filled with 0. */
    public static void addString(List<Integer> record, String text, int len)
    {
        // Null is written as all zeros. Characters outside ISO-8859-1 are encoded as '?'.
        final byte[] b = (text == null ? "" : text).getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < len; i++)
        {
            record.add(i < b.length ? b[i] & 0xff : 0);
        }
    }

    /** CRC-16/CCITT of the records in their order, as two bytes (most significant first). */
    public static ArrayList<Integer> getCrc(List<? extends List<Integer>> records)
    {
        // The value is carried from record to record, so the CRC covers them in order. With no
        // records it stays 0xFFFF, giving [0xFF, 0xFF].
        int crc = 0xFFFF;
        for (List<Integer> r : records)
        {
            final byte[] b = toBytes(r);
            crc = Crc16CCITT.asShort(crc, b, 0, b.length) & 0xFFFF;
        }
        final ArrayList<Integer> list = new ArrayList<>(2);
        addWord(list, crc);
        return list;
    }
}
