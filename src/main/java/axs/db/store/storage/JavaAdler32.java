package axs.db.store.storage;

import java.util.zip.Checksum;

/**
 * Adler-32 checksum written in Java, for platforms whose native one is not usable.
 */
public class JavaAdler32 implements Checksum {

	/**
	 * Largest prime below 65536. a and b stay below it, so each fits in the 16 bits getValue gives
	 * it.
	 */
	private static final int BASE = 65521;

	private long a = 1;

	private long b = 0;

	public void update(int value) {
		// Only the low byte of value counts.
		a = (a + (value & 0xFF)) % BASE;
		b = (b + a) % BASE;
	}

	public void update(byte[] bytes, int offset, int length) {
		for (int i = offset; i < offset + length; i++) {
			a = (a + (bytes[i] & 0xFF)) % BASE;
			b = (b + a) % BASE;
		}
	}

	public long getValue() {
		return (b << 16) | a;
	}

	public void reset() {
		a = 1;
		b = 0;
	}
}
