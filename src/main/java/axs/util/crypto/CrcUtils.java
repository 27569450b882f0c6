package axs.util.crypto;

import java.util.zip.CRC32;

/**
 * Checksums of byte arrays.
 */
public final class CrcUtils {

	private CrcUtils() {
	}

	/** The CRC-32 of the bytes. */
	public static long crc32(byte[] data) {
		CRC32 crc = new CRC32();
		crc.update(data);
		// The value is unsigned, 0 to 2^32-1, hence a long rather than an int.
		return crc.getValue();
	}
}
