package axs.util.geo;

import java.io.Serializable;

/**
 * A geographic cell: latitude and longitude bits interleaved (longitude first), the more bits
 * the smaller the cell. Packed in a long as the bits (left-aligned in 58 bits) followed by their
 * number (6 bits); the "fast comparable" form is the left-aligned bits alone, whose order keeps
 * cells of a common prefix together.
 */
public final class GeoHash implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final int MAX_BITS = 58;

	private final long bits;
	private final int significantBits;

	private GeoHash(long bits, int significantBits) {
		this.bits = bits;
		this.significantBits = significantBits;
	}

	public static GeoHash unpack(long packed) {
		int n = (int) (packed & 0x3F);
		// The low 6 bits can hold up to 63; counts above 58 are capped so the shift in toString is
		// never negative.
		return new GeoHash(packed >>> 6, Math.min(n, MAX_BITS));
	}

	public long pack() {
		// Bits above the 58 left-aligned ones are lost by the shift. Example: 3 bits 101 are
		// stored as 101 followed by 55 zeros, and pack gives those bits shifted left by 6, ORed
		// with 3.
		return (bits << 6) | significantBits;
	}

	public long toFastComparable() {
		return bits;
	}

	public static Long toFastComparableFromPacked(long packed) {
		// Same value as unpack(packed).toFastComparable(), without building a GeoHash.
		return Long.valueOf(packed >>> 6);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GeoHash && ((GeoHash) o).bits == bits && ((GeoHash) o).significantBits == significantBits;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(bits) * 31 + significantBits;
	}

	@Override
	public String toString() {
		// Shifts the left-aligned bits down so only the significant ones print; leading zeros are
		// not printed.
		return "GeoHash[" + Long.toBinaryString(bits >>> (MAX_BITS - significantBits)) + "/" + significantBits + "]";
	}
}
