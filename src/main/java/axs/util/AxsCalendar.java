package axs.util;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The calendar of a plant: the day type of each week day and up to 50 holidays and special days.
 * Written in 208 bytes: 7 week day types, the count of days, then each day as its epoch day
 * shifted left by one with the special flag in the low bit.
 */
public class AxsCalendar implements DbTypes, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private static final int MAX_DAYS = 50;
    /**
     * 7 week day types + 1 count byte + 50 days of 4 bytes = 208.
     */
    private static final int SIZE = 7 + 1 + 4 * MAX_DAYS;

    /** Day type of each week day, Sunday first: the week day itself (0-6), -1 special, -2 holiday. */
    private final byte[] weekdayTypes = { 0, 1, 2, 3, 4, 5, 6 };
    private final List<AxsDay> days = new ArrayList<>();

    public static AxsCalendar clone(final AxsCalendar c) {
        if (c == null)
            return null;
        final AxsCalendar r = new AxsCalendar();
        // Copies through the byte form, so days past the 50th are dropped.
        r.set(c.getByteStore().rewind());
        return r;
    }

    /**
     * A copy, so changing it does not change the calendar.
     */
    public Collection<AxsDay> getDays() { return new ArrayList<>(days); }

    public int[] getWeekdayTypes() {
        final int[] r = new int[7];
        for (int i = 0; i < 7; i++)
            r[i] = weekdayTypes[i];
        return r;
    }

    /** The calendar written in a new store (not a property of the calendar's JSON form). */
    @JsonIgnore
    public ByteStore getByteStore() {
        final ByteStore bs = new ByteStore(SIZE);
        copyTo(bs);
        return bs;
    }

    @Override
    public void copyTo(final ByteStore store) {
        store.write(weekdayTypes);
        final int n = Math.min(days.size(), MAX_DAYS);
        // n is at most 50, so it fits the single byte.
        store.putByte((byte) n);
        for (int i = 0; i < MAX_DAYS; i++)
            store.putInt(i < n ? (int) (days.get(i).getLocalDate().toEpochDay() << 1) | (days.get(i).isSpecial() ? 1 : 0) : 0);
    }

    @Override
    public void set(final ByteStore store) {
        store.read(weekdayTypes);
        // Read unsigned, so the count is 0-255.
        final int n = store.getUnsignedByte();
        days.clear();
        for (int i = 0; i < MAX_DAYS; i++) {
            // All 50 slots are read even past n, so the store ends up after the whole record.
            final int v = store.getInt();
            if (i < n)
                days.add(new AxsDay(LocalDate.ofEpochDay(v >> 1), (v & 1) != 0));
        }
    }

    @Override
    public String toString() { return "AxsCalendar[weekdays=" + CalendarResolver.toString(getWeekdayTypes()) + ",days=" + days + "]"; }
}
