package axs.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import axs.db.TimeModel;
import axs.db.types.TimeEnabled;

/**
 * Fixed width text fields of the terminal tables (numbers, flags, dates, validities, time
 * models) and hex conversions.
 */
public class Stringifier {

    /** Date and time as "YYMMDDHHMM". */
    private static final int DATE_TIME = 1;
    /** Day as "DDMMYY". */
    private static final int DAY = 2;
    /** Date and time with seconds as "YYMMDDHHMMSS". */
    private static final int DATE_TIME_SECONDS = 3;

    /**
     * Fits an unsigned int: -1 is written as 4294967295, ten digits.
     */
    private static final int INT_DIGITS = 10;
    /**
     * getNum keeps the last digits: 123 becomes "23" and 7 becomes "07".
     */
    private static final int NUM_DIGITS = 2;

    private Stringifier() { }

    /** 10 digit number. */
    public static String getInt(final int value) { return getNum(MathUtils.getUnsignedInt(value), INT_DIGITS); }

    /** Number of a decimal string, 0 when empty. */
    public static int getInt(final String value) { return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim()); }

    /** 2 digit number. */
    public static String getNum(final long value) { return getNum(value, NUM_DIGITS); }

    /** Number of digits digits (its last ones when longer). */
    public static String getNum(final long value, final int digits) { return TextUtils.trunc(Long.toString(value), digits, true, '0'); }

    public static String get(final boolean value) { return value ? "1" : "0"; }

    /** Date in a format: DATE_TIME, DAY or DATE_TIME_SECONDS. */
    public static String get(final BaseDateTime d, final int format) {
        // Only the last two digits of the year are kept.
        final String yy = TextUtils.dec(d.getYear() % 100);
        switch (format) {
            // Day first here, the reverse of the other formats.
            case DAY:
                return TextUtils.dec(d.getDay()) + TextUtils.dec(d.getMonth()) + yy;
            case DATE_TIME_SECONDS:
                return yy + TextUtils.dec(d.getMonth()) + TextUtils.dec(d.getDay()) + TextUtils.dec(d.getHour())
                        + TextUtils.dec(d.getMinute()) + TextUtils.dec(d.getSecond());
            // Any other format value gives DATE_TIME.
            default:
                return yy + TextUtils.dec(d.getMonth()) + TextUtils.dec(d.getDay()) + TextUtils.dec(d.getHour()) + TextUtils.dec(d.getMinute());
        }
    }

    public static String get(final long time, final int format) { return get(new DateTime(time), format); }

    /** Validity as "start_end" (DATE_TIME each), zeros when it is not enabled. */
    public static String get(final TimeEnabled validity) {
        // Ten zeros, the width of a DATE_TIME field, so both forms have the same length.
        final String none = TextUtils.getChars('0', INT_DIGITS);
        if (validity == null || !validity.isEnabled())
            return none + "_" + none;
        return get(validity.getTsStart(), DATE_TIME) + "_" + get(validity.getTsExpiration(), DATE_TIME);
    }

    /** Hour row of a time model as "HHMM_HHMM_dddddddd" (start, end, holiday and week day flags). */
    public static String getTimeModel(final TimeModel model, final int row) {
        // Same layout and width as a present row.
        if (!model.isTimePeriodPresent(row))
            return "0000_0000_00000000";
        final StringBuilder days = new StringBuilder(8);
        // Eight flags: day -1 first, then days 0 to 6.
        for (int day = -1; day < 7; day++)
            days.append(get(model.isEnabled(row, day)));
        return TextUtils.dec(model.getStartHour(row)) + TextUtils.dec(model.getStartMin(row)) + "_"
                + TextUtils.dec(model.getEndHour(row)) + TextUtils.dec(model.getEndMin(row)) + "_" + days;
    }

    /** s padded with spaces or cut to length characters. */
    public static String getString(final String s, final int length) { return BaseTextUtils.setMaxChars(BaseTextUtils.addSpaces(s, length), length); }

    // ------------------------------------------------------------------ hex

    public static String hex(final byte[] b) { return TextUtils.hex(b); }

    /** Bytes of a hex string (an odd last digit is dropped). */
    public static byte[] hex(final String s) {
        // An odd length drops the last digit; a pair that is not hex throws NumberFormatException.
        final byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** The characters of s in hex. */
    public static String toHexString(final String s) { return TextUtils.hex(ByteStore.toBytes(s)); }

    /**
     * Characters outside ASCII become '?'.
     */
    public static byte[] toAsciiArray(final String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    /** The characters a hex string stands for. */
    public static String toString(final String hex) { return hex == null ? "null" : ByteStore.toByteString(hex(hex)); }

    public static String toString(final byte[] b) { return b == null ? "null" : Arrays.toString(b); }

    public static String toString(final int[] i) { return i == null ? "null" : Arrays.toString(i); }
}
