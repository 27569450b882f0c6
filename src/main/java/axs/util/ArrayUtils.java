package axs.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Helpers for arrays of any type: printing, merging, packing, searching and comparing.
 */
public class ArrayUtils {

    private ArrayUtils() { }

    // ------------------------------------------------------------------ printing

    /** Items of an array (of any type) or of a collection as "[a,b,c]". */
    public static String toString(final Object array) { return toString(array, false, false); }

    public static String toString(final Object array, final boolean addReturn) { return toString(array, addReturn, false); }

    /** Items as "[a,b,c]": with addReturn one a line, with index each after its index. */
    public static String toString(final Object array, final boolean addReturn, final boolean index) { return toString(array, addReturn, index, Integer.MAX_VALUE); }

    /** As toString(array, addReturn, index) with at most max items. */
    public static String toString(final Object array, final boolean addReturn, final boolean index, final int max) {
        if (array == null)
            return "null";
        final Object[] a = box(array);
        final String sep = addReturn ? "," + BaseTextUtils.CRLF : ",";
        final StringBuilder b = new StringBuilder(addReturn ? "[" + BaseTextUtils.CRLF : "[");
        for (int i = 0; i < a.length; i++) {
            // Past max items, the rest show only as their total count: max 2 of 5 items gives
            // "[a,b,...(5)]".
            if (i >= max) {
                b.append(sep).append("...(").append(a.length).append(')');
                break;
            }
            if (i > 0)
                b.append(sep);
            if (index)
                b.append(i).append('=');
            // Nested arrays are printed in brackets, without the outer call's line breaks or
            // indexes.
            b.append(a[i] != null && a[i].getClass().isArray() ? toString(a[i]) : String.valueOf(a[i]));
        }
        return b.append(addReturn ? BaseTextUtils.CRLF + "]" : "]").toString();
    }

    /** At most max items between prefix and suffix, separated by sep (with addReturn a line break after it). */
    public static String toString(final Object array, final boolean addReturn, final boolean index, final int max, final String prefix, final String sep, final String suffix) {
        // A null array gives "null", not the prefix and suffix.
        if (array == null)
            return "null";
        final Object[] a = box(array);
        final StringBuilder b = new StringBuilder(prefix);
        for (int i = 0; i < a.length; i++) {
            if (i > 0)
                b.append(sep).append(addReturn ? BaseTextUtils.CRLF : "");
            // The separator comes before this check, so the marker follows one: max 2 of 5 with
            // "<", ";", ">" gives "<a;b;...(5)>". Nested arrays are not expanded here.
            if (i >= max) {
                b.append("...(").append(a.length).append(')');
                break;
            }
            if (index)
                b.append(i).append('=');
            b.append(a[i]);
        }
        return b.append(suffix).toString();
    }

    /** Items between prefix and suffix, separated by sep. */
    public static String toString(final Object array, final String prefix, final String sep, final String suffix) {
        if (array == null)
            return "null";
        final StringBuilder b = new StringBuilder(prefix);
        final Object[] a = box(array);
        // Nested arrays are appended through their default toString, not expanded.
        for (int i = 0; i < a.length; i++)
            b.append(i > 0 ? sep : "").append(a[i]);
        return b.append(suffix).toString();
    }

    public static String getString(final Object array, final boolean addReturn, final boolean index) { return toString(array, addReturn, index); }

    public static String printArray(final Object array) { return toString(array, "[", ",", "]"); }

    public static String printArray(final Object array, final String sep) { return toString(array, "", sep, ""); }

    public static String printArray(final Object array, final String prefix, final String sep, final String suffix) { return toString(array, prefix, sep, suffix); }

    /** Non-zero items of an int array as "[a,b]". */
    public static String withoutZero(final int[] a) { return toString(notZero(a)); }

    /** Items of an array or a collection as objects (primitives boxed). */
    private static Object[] box(final Object array) {
        // An Object[] is returned itself, not a copy.
        if (array instanceof Object[])
            return (Object[]) array;
        if (array instanceof Collection)
            return ((Collection<?>) array).toArray();
        // Collections are handled above. Any other single object becomes a one-item array, so it
        // prints in brackets.
        if (!array.getClass().isArray())
            return new Object[] { array };
        // Primitive arrays are boxed item by item through reflection.
        final Object[] r = new Object[Array.getLength(array)];
        for (int i = 0; i < r.length; i++)
            r[i] = Array.get(array, i);
        return r;
    }

    // ------------------------------------------------------------------ facts

    public static boolean isArray(final Object o) { return o != null && o.getClass().isArray(); }

    /** Length of an array (of any type), 0 when null. */
    public static int getLength(final Object array) { return array == null ? 0 : Array.getLength(array); }

    public static boolean isEmpty(final Object array) { return getLength(array) == 0; }

    public static int howManyNotNull(final Object[] a) {
        int n = 0;
        if (a != null)
            for (final Object o : a)
                if (o != null)
                    n++;
        return n;
    }

    public static int getNumber(final Object[] a) { return howManyNotNull(a); }

    // ------------------------------------------------------------------ building

    /** Items of a followed by those of b (arrays of one type, either may be null). */
    @SuppressWarnings("unchecked")
    public static <T> T merge(final T a, final T b) {
        // When either array is null, the other is returned itself, not a copy.
        if (a == null)
            return b;
        if (b == null)
            return a;
        final int la = Array.getLength(a);
        final int lb = Array.getLength(b);
        // The result has a's component type. If b's items do not fit it, System.arraycopy throws
        // ArrayStoreException: int[] with long[], for example.
        final Object r = Array.newInstance(a.getClass().getComponentType(), la + lb);
        System.arraycopy(a, 0, r, 0, la);
        System.arraycopy(b, 0, r, la, lb);
        return (T) r;
    }

    /** The items of the parts (an array's items, or the part itself) in one array of the type of the first array. */
    public static Object merge(final Object... parts) {
        // The type is the component type of the first array part, or else the class of the first
        // item. A Collection part is added as one item, not expanded. No parts at all give an
        // empty Object[].
        Class<?> type = null;
        final List<Object> l = new ArrayList<>();
        for (final Object p : parts) {
            if (p == null)
                continue;
            if (p.getClass().isArray()) {
                if (type == null)
                    type = p.getClass().getComponentType();
                l.addAll(Arrays.asList(box(p)));
            } else
                l.add(p);
        }
        if (type == null)
            type = l.isEmpty() ? Object.class : l.get(0).getClass();
        final Object r = Array.newInstance(type, l.size());
        for (int i = 0; i < l.size(); i++)
            Array.set(r, i, l.get(i));
        return r;
    }

    /** The first length bytes of a. */
    public static byte[] pack(final byte[] a, final int length) { return Arrays.copyOf(a, length); }

    /** a without its zero items. */
    public static long[] pack(final long[] a) { return a == null ? null : Arrays.stream(a).filter(i -> i != 0).toArray(); }

    /** a without its null items (an array of the same type). */
    @SuppressWarnings("unchecked")
    public static <T> T[] pack(final T[] a) {
        if (a == null)
            return null;
        final List<T> l = new ArrayList<>(a.length);
        for (final T o : a)
            if (o != null)
                l.add(o);
        // Uses a's runtime component type, so the result can be cast back to it.
        return l.toArray((T[]) Array.newInstance(a.getClass().getComponentType(), l.size()));
    }

    /** a without its empty strings; null when nothing is left. */
    public static String[] notEmpty(final String[] a) {
        if (a == null)
            return null;
        final List<String> l = new ArrayList<>(a.length);
        for (final String s : a)
            if (s != null && s.length() > 0)
                l.add(s);
        // Null rather than an empty array when no string is left, so callers must check for null.
        return l.isEmpty() ? null : l.toArray(new String[0]);
    }

    /** a without its null items, as an array of type. */
    @SuppressWarnings("unchecked")
    public static <T> T[] notNull(final T[] a, final Class<T> type) {
        // A null a gives an empty array of type.
        final List<T> l = new ArrayList<>();
        if (a != null)
            for (final T o : a)
                if (o != null)
                    l.add(o);
        return l.toArray((T[]) Array.newInstance(type, l.size()));
    }

    public static byte[] notZero(final byte[] a) {
        // A null array gives an empty array, unlike pack(long[]), which keeps null.
        if (a == null)
            return new byte[0];
        final ByteStore bs = new ByteStore(a.length);
        for (final byte b : a)
            if (b != 0)
                bs.putByte(b);
        return bs.toArray();
    }

    public static int[] notZero(final int[] a) {
        if (a == null)
            return new int[0];
        return Arrays.stream(a).filter(i -> i != 0).toArray();
    }

    /** Copy of a, of the given length (a new zeroed array when a is null). */
    public static int[] setArray(final int[] a, final int length) { return a == null ? new int[length] : Arrays.copyOf(a, length); }

    public static byte[] setArray(final byte[] a, final int length) { return a == null ? new byte[length] : Arrays.copyOf(a, length); }

    /** Item at index, 0 when out of the array. */
    public static int getValue(final int[] a, final int index) { return a != null && index >= 0 && index < a.length ? a[index] : 0; }

    /**
     * False when index is out of the array or a is null.
     */
    public static boolean getValue(final boolean[] a, final int index) { return a != null && index >= 0 && index < a.length && a[index]; }

    /** Sets the item at index when it is in the array. */
    public static void setValue(final int[] a, final int index, final int value) {
        if (a != null && index >= 0 && index < a.length)
            a[index] = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T clone(final T array) {
        if (array == null)
            return null;
        final int n = Array.getLength(array);
        final Object r = Array.newInstance(array.getClass().getComponentType(), n);
        // A shallow copy: the items of an Object array are shared with the original.
        System.arraycopy(array, 0, r, 0, n);
        return (T) r;
    }

    /** Copy of a whose items are cloned too (those that are PublicCloneable). */
    public static Object[] cloneArray(final Object[] a) {
        final Object[] r = clone(a);
        // Items that are not PublicCloneable stay shared with a.
        if (r != null)
            for (int i = 0; i < r.length; i++)
                if (r[i] instanceof PublicCloneable)
                    r[i] = ((PublicCloneable) r[i]).clone();
        return r;
    }

    public static byte[] copyOf(final byte[] a) { return a == null ? null : a.clone(); }

    /** Copies source into the start of dest. */
    public static void copy(final byte[] source, final byte[] dest) { System.arraycopy(source, 0, dest, 0, Math.min(source.length, dest.length)); }

    /** Items from begin (included) to end (excluded), in an array of the same type. */
    @SuppressWarnings("unchecked")
    public static <T> T[] subArray(final T[] a, final int begin, final int end) { return Arrays.copyOfRange(a, begin, end); }

    public static void reverse(final Object[] a) {
        if (a != null)
            Collections.reverse(Arrays.asList(a));
    }

    public static Object[] toArray(final Object[] a) { return a == null ? new Object[0] : a.clone(); }

    /**
     * Reads e to its end, so it cannot be read again.
     */
    public static Object[] toArray(final Enumeration<?> e) { return Collections.list(e).toArray(); }

    /** Items of a collection in an array of type. */
    @SuppressWarnings("unchecked")
    public static <T> T[] getArray(final Collection<?> c, final Class<T> type) { return c.toArray((T[]) Array.newInstance(type, c.size())); }

    public static List<Integer> asList(final int[] a) {
        final List<Integer> l = new ArrayList<>();
        if (a != null)
            for (final int i : a)
                l.add(i);
        return l;
    }

    public static int[] getIntArray(final Collection<Integer> c) {
        final int[] r = new int[c == null ? 0 : c.size()];
        int i = 0;
        if (c != null)
            for (final Integer v : c)
                r[i++] = v == null ? 0 : v;
        return r;
    }

    // ------------------------------------------------------------------ searching

    /** Index of value in a (an array of any type), -1 when missing. */
    public static int search(final Object a, final Object value) {
        for (int i = 0; i < getLength(a); i++) {
            final Object o = Array.get(a, i);
            // Numbers of different boxed types match when they are equal both as long and as
            // double. So Integer 3 finds Long 3 and Double 3.0, but Double 3.5 does not find 3.
            if (o == null ? value == null : o.equals(value) || (o instanceof Number && value instanceof Number
                    && ((Number) o).longValue() == ((Number) value).longValue()
                    && ((Number) o).doubleValue() == ((Number) value).doubleValue()))
                return i;
        }
        return -1;
    }

    public static boolean contains(final Object a, final Object value) { return search(a, value) >= 0; }

    /** True when value equals one of the items of a from begin (included) to end (excluded). */
    public static boolean contains(final Object[] a, final Object value, final int begin, final int end) {
        // end is clipped to a's length. A negative begin throws ArrayIndexOutOfBoundsException.
        for (int i = begin; a != null && i < end && i < a.length; i++)
            if (a[i] == null ? value == null : a[i].equals(value))
                return true;
        return false;
    }

    /** Index of b among length bytes of a from offset, -1 when missing. */
    public static int indexOf(final byte[] a, final int offset, final int length, final byte b) {
        // Stops at the end of a even when offset + length goes past it. A negative offset throws.
        for (int i = offset; i < offset + length && i < a.length; i++)
            if (a[i] == b)
                return i;
        return -1;
    }

    // ------------------------------------------------------------------ comparing

    public static boolean equals(final byte[] a, final byte[] b) { return Arrays.equals(a, b); }

    /** True when length bytes of a from aOffset equal those of b from bOffset. */
    public static boolean equals(final byte[] a, final int aOffset, final byte[] b, final int bOffset, final int length) {
        return compareTo(a, aOffset, b, bOffset, length) == 0;
    }

    public static int compareTo(final byte[] a, final byte[] b) {
        // Null is lower than any array, and two nulls are equal.
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        final int n = compareTo(a, 0, b, 0, Math.min(a.length, b.length));
        // When the common prefix is equal, the shorter array is lower.
        return n != 0 ? n : a.length - b.length;
    }

    public static int compareTo(final byte[] a, final byte[] b, final int length) { return compareTo(a, 0, b, 0, length); }

    /** Compares length bytes of a from aOffset with those of b from bOffset (bytes missing count as lower). */
    public static int compareTo(final byte[] a, final int aOffset, final byte[] b, final int bOffset, final int length) {
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        for (int i = 0; i < length; i++) {
            // Bytes compare unsigned, so 0xFF is above 0x01. A position past an array's end reads
            // as -1, below every byte.
            final int x = aOffset + i < a.length ? a[aOffset + i] & 0xFF : -1;
            final int y = bOffset + i < b.length ? b[bOffset + i] & 0xFF : -1;
            if (x != y)
                return x - y;
        }
        return 0;
    }

    public static int compareTo(final int[] a, final int[] b) {
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        // Ints compare signed, unlike the byte arrays.
        for (int i = 0; i < a.length && i < b.length; i++)
            if (a[i] != b[i])
                return Integer.compare(a[i], b[i]);
        return a.length - b.length;
    }

    /** Compares two arrays of Comparable item by item. */
    public static int compareTo(final Object[] a, final Object[] b) { return compareTo(a, b, false); }

    /** Compares two arrays item by item; with sort, copies of them are sorted first. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static int compareTo(final Object[] a, final Object[] b, final boolean sort) {
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        // Sorting works on clones, so a and b keep their order. Items must be non-null and
        // mutually Comparable, else NullPointerException or ClassCastException.
        final Object[] x = sort ? a.clone() : a;
        final Object[] y = sort ? b.clone() : b;
        if (sort) {
            Arrays.sort(x);
            Arrays.sort(y);
        }
        for (int i = 0; i < x.length && i < y.length; i++) {
            final int c = ((Comparable) x[i]).compareTo(y[i]);
            if (c != 0)
                return c;
        }
        return x.length - y.length;
    }
}
