package axs.net.ntp.protocol;

import java.util.Date;

/**
 * NTP timestamp: seconds since 1 January 1900 in the high 32 bits, fraction of second in the low
 * 32 bits.
 */
public class TimeStamp {

    /** Milliseconds from 1900-01-01 to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = 2208988800000L;

    private final long value;

    /** The current time. */
    public TimeStamp() {
        this(toNtp(System.currentTimeMillis()));
    }

    public TimeStamp(long ntpValue) {
        this.value = ntpValue;
    }

    /** Reads the 8 bytes at the offset of the buffer. */
    public static TimeStamp read(byte[] buffer, int offset) {
        long v = 0;
        // Big endian: the first byte is the most significant; & 0xFF keeps a negative byte from
        // filling the high bits.
        for (int i = 0; i < 8; i++) {
            v = (v << 8) | (buffer[offset + i] & 0xFF);
        }
        return new TimeStamp(v);
    }

    /** Writes the 8 bytes at the offset of the buffer. */
    public void write(byte[] buffer, int offset) {
        for (int i = 7; i >= 0; i--) {
            // Byte offset+7 takes the lowest 8 bits and offset+0 the highest, matching read.
            buffer[offset + i] = (byte) (value >>> (8 * (7 - i)));
        }
    }

    private static long toNtp(long millis) {
        final long ntpMillis = millis + OFFSET_1900_TO_1970;
        final long seconds = ntpMillis / 1000;
        // The millisecond fraction is scaled to 2^32: 500 ms gives (500 << 32) / 1000 =
        // 0x80000000.
        final long fraction = ((ntpMillis % 1000) << 32) / 1000;
        return (seconds << 32) | fraction;
    }

    /** Java time in milliseconds. */
    public long getTime() {
        // Both halves are read as unsigned 32 bit numbers; a fraction of 0x80000000 gives
        // (0x80000000 * 1000) >>> 32 = 500 ms.
        final long seconds = (value >>> 32) & 0xFFFFFFFFL;
        final long fraction = value & 0xFFFFFFFFL;
        return seconds * 1000 + ((fraction * 1000) >>> 32) - OFFSET_1900_TO_1970;
    }

    /** True for the zero timestamp (not set). */
    public boolean isZero() {
        return value == 0;
    }

    public boolean equals(Object o) {
        return o instanceof TimeStamp && ((TimeStamp) o).value == value;
    }

    public int hashCode() {
        return (int) (value ^ (value >>> 32));
    }

    public String toString() {
        return isZero() ? "0" : new Date(getTime()) + "(" + Long.toHexString(value) + ")";
    }
}
