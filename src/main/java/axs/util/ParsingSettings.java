package axs.util;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * Where the fields of a fixed layout transaction record are: the 1-based position and the length
 * of each, and the date format of its time fields.
 */
public abstract class ParsingSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The fields of a record. */
    public enum Field {
        /**
         * Declaration order is the order marshal writes and unmarshal reads, as EnumMap iterates
         * that way; reordering or inserting changes the stored layout and SIZE.
         */
        TERMINAL, TYPE, BADGE, VERSUS, REASON, EDITION, EXTRA, EVENT, EV_CODE, YEAR, MONTH, DAY, HOUR, MINUTES, SECONDS
    }

    /**
     * A field at pos (1-based) of len characters; len 0 when the record lacks it. A record of the
     * WSM sets it as badge.pos and badge.len.
     */
    public static class Parameter implements Serializable {

        private static final long serialVersionUID = 1L;

        public int pos;
        public int len;

        public Parameter(final int pos, final int len) {
            this.pos = pos;
            this.len = len;
        }

        @Override
        public String toString() { return pos + "+" + len; }
    }

    /** Bytes written by marshal: position and length of each field, then the format. */
    public static final int SIZE = Field.values().length * 2 * 4 + 2 * 64;

    private final Map<Field, Parameter> fields = new EnumMap<>(Field.class);
    private String format = "yyyyMMddHHmmss";

    /**
     * Every field starts at position 1 with length 0, meaning absent, so get never returns null
     * for a Field.
     */
    public ParsingSettings() {
        for (final Field field : Field.values())
            fields.put(field, new Parameter(1, 0));
    }

    public Parameter get(final Field field) { return fields.get(field); }

    /** Date format of the time fields read one after another. */
    public String getFormat() { return format; }

    /** Characters a record needs to hold every field. */
    public int getParsableLength() {
        // End of the farthest present field. Example: pos 5, len 3 ends at 7; with every len 0 the
        // result is 0.
        int n = 0;
        for (final Parameter p : fields.values())
            if (p.len > 0)
                n = Math.max(n, p.pos - 1 + p.len);
        return n;
    }

    public Parameter getTerminal() { return get(Field.TERMINAL); }

    public Parameter getType() { return get(Field.TYPE); }

    public Parameter getBadge() { return get(Field.BADGE); }

    public Parameter getVersus() { return get(Field.VERSUS); }

    public Parameter getReason() { return get(Field.REASON); }

    public Parameter getEdition() { return get(Field.EDITION); }

    public Parameter getExtra() { return get(Field.EXTRA); }

    public Parameter getEvent() { return get(Field.EVENT); }

    public Parameter getEvCode() { return get(Field.EV_CODE); }

    public Parameter getYear() { return get(Field.YEAR); }

    public Parameter getMonth() { return get(Field.MONTH); }

    public Parameter getDay() { return get(Field.DAY); }

    public Parameter getHour() { return get(Field.HOUR); }

    public Parameter getMinutes() { return get(Field.MINUTES); }

    public Parameter getSeconds() { return get(Field.SECONDS); }

    /** Stored with the bean that holds it. */
    public void marshal(final ByteStore store) {
        // 15 fields × 2 ints × 4 bytes = 120, plus 2 × 64 for the format, gives SIZE = 248.
        for (final Parameter p : fields.values()) {
            store.putInt(p.pos);
            store.putInt(p.len);
        }
        store.putString(format, 64);
    }

    public void unmarshal(final ByteStore store) {
        // Fills the existing Parameter objects in place, so ones already taken from get see the
        // new values.
        for (final Parameter p : fields.values()) {
            p.pos = store.getInt();
            p.len = store.getInt();
        }
        // Trimmed because the format comes back in its fixed width of 64.
        format = store.getString(64).trim();
    }

    @Override
    public String toString() { return TextUtils.getName(this) + fields + "[format=" + format + ",length=" + getParsableLength() + "]"; }
}
