package axs.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A string kept as its UTF-8 bytes, which takes less memory when many are held.
 */
public class ByteString implements Comparable<ByteString> {

    private final byte[] bytes;

    /**
     * Null is kept as empty, so null and "" are equal.
     */
    public ByteString(final String s) { this.bytes = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8); }

    @Override
    public int compareTo(final ByteString o) { return toString().compareTo(o.toString()); }

    @Override
    public boolean equals(final Object o) { return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes); }

    @Override
    public int hashCode() { return Arrays.hashCode(bytes); }

    @Override
    public String toString() { return new String(bytes, StandardCharsets.UTF_8); }
}
