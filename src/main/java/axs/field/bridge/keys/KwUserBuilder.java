package axs.field.bridge.keys;

import axs.db.CardFormat;
import axs.db.KeywatcherUser;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the users database of a key cabinet. A user record is the cabinet user id (2 bytes), the
 * PIN (2 digits), the card code (16 characters, the digits of its card format) and the first and
 * last name (16 each); record 0 is the cabinet's own login with the PIN to use from now on.
 */
public class KwUserBuilder
{
    public static final int PIN = 2;
    public static final int CARD = 4;
    public static final int FIELD = 16;

    /**
     * Until set runs, this is the CRC of no records.
     */
    private ArrayList<Integer> crc = KeyUtils.getCrc(new ArrayList<ArrayList<Integer>>());

    /** The records of the users (KeywatcherUser records, cabinet user n at index n - 1). */
    public ArrayList<ArrayList<Integer>> set(ArrayList kws, KeyWatcher kw)
    {
        final ArrayList<ArrayList<Integer>> records = new ArrayList<>(kws.size() + 1);
        // The array needs at least two bytes, each taken as one character.
        final byte[] pin = kw.getUpdated_user_PIN();
        // The cabinet's own login is always record 0, ahead of the users.
        records.add(record(0, new String(new char[] { (char) pin[0], (char) pin[1] }), "", "KEY WATCHER", ""));

        for (int i = 0; i < kws.size(); i++)
        {
            final KeywatcherUser kwUser = (KeywatcherUser) kws.get(i);
            final int userId = MathUtils.getLeftInt(kwUser.getKey());
            String name = "";
            String userPin = "";
            // A user that cannot be read still gets a record, with an empty name and PIN. This
            // keeps the following users at their cabinet numbers.
            try
            {
                final User user = Database.get().user().get(Integer.valueOf(userId));
                if (user != null)
                {
                    name = user.getShortName() == null ? "" : user.getShortName().trim();
                    userPin = user.getPinCode() == null ? "" : user.getPinCode().trim();
                }
            }
            catch (Throwable e)
            {
                kw.error("USER " + userId + " NOT READ", e);
            }
            // The first word is the first name and the rest is the last name. For example, "AB CD
            // EF" gives "AB" and "CD EF".
            final int space = name.indexOf(' ');
            records.add(record(i + 1, userPin, getCardCode(kwUser.getCardKey()),
                    space < 0 ? name : name.substring(0, space), space < 0 ? "" : name.substring(space + 1).trim()));
        }
        crc = KeyUtils.getCrc(records);
        if (kw.isDeepDebug())
        {
            kw.debug("USERS DB: " + records.size() + " RECORDS, CRC=" + crc);
        }
        return records;
    }

    /** CRC of the records built last. */
    public ArrayList<Integer> getCrc()
    {
        return new ArrayList<>(crc);
    }

    /** Copies of the user records (all but the cabinet's own login) with no card code. */
    public ArrayList<ArrayList<Integer>> setCardCode(ArrayList<ArrayList<Integer>> users, KeyWatcher kw)
    {
        final ArrayList<ArrayList<Integer>> records = new ArrayList<>();
        for (List<Integer> r : users)
        {
            // Skips record 0 (the cabinet login) and records too short to hold an id.
            if (KeyUtils.getWord(r, 0) > 0)
            {
                final ArrayList<Integer> copy = new ArrayList<>(r);
                // Zeroes bytes 4 to 19, the card field, and stops early on a short record.
                for (int i = CARD; i < CARD + FIELD && i < copy.size(); i++)
                {
                    copy.set(i, 0);
                }
                records.add(copy);
            }
        }
        kw.debug("CARD CODES CLEARED FOR " + records.size() + " USERS.");
        return records;
    }

    private static ArrayList<Integer> record(int id, String pin, String card, String first, String last)
    {
        // 52 bytes: id 2, PIN 2, card 16, first name 16, last name 16.
        final ArrayList<Integer> r = new ArrayList<>(CARD + 3 * FIELD);
        KeyUtils.addWord(r, id);
        // Padded on the left and cut to the last two digits. For example, "7" gives "07" and
        // "1234" gives "34".
        final String p = "00" + pin;
        KeyUtils.addString(r, p.substring(p.length() - PIN), PIN);
        KeyUtils.addString(r, card, FIELD);
        KeyUtils.addString(r, first, FIELD);
        KeyUtils.addString(r, last, FIELD);
        return r;
    }

    /** The last digits of the card code, as many as its format has (at most 16). */
    private static String getCardCode(CardKey card)
    {
        String code = card.getCode() == null ? "" : card.getCode().trim();
        final CardFormat format = DbUtils.getCardFormat(card.getFormatId());
        // For example, code "0012345678" with 6 ciphers gives "345678".
        if (format != null && format.getCardCodeCiphers() < code.length())
        {
            code = code.substring(code.length() - format.getCardCodeCiphers());
        }
        return code.length() > FIELD ? code.substring(code.length() - FIELD) : code;
    }
}
