package axs.opreader.filter;

/**
 * Decodes the bits read from a magnetic stripe (ISO 7811 track 2: 5-bit characters, 4 data bits
 * least significant first plus odd parity, between the start sentinel ';' and the end sentinel
 * '?', followed by the longitudinal redundancy check). A swipe read in the opposite direction
 * gives the bits reversed.
 */
public final class MagneticFilter {

	/** Number of bits read for a swipe. */
	public static final int FILTER_INPUT_TOP = 512;

	/** Characters of data in the output; the direction byte follows them. */
	private static final int DATA_LENGTH = 40;

	/**
	 * 0x0B and 0x0F are ';' and '?' as track 2 codes them: the ASCII code minus 0x30.
	 */
	private static final int START_SENTINEL = 0x0B;
	private static final int END_SENTINEL = 0x0F;

	/** Direction byte of a swipe read forwards (entry). */
	private static final byte FORWARD = 'L';
	/** Direction byte of a swipe read backwards (exit). */
	private static final byte BACKWARD = 'R';

	private MagneticFilter() {
	}

	/**
	 * Decodes the bits (one per byte, 1 or 0) into output: the data characters as ASCII digits
	 * in the first 40 bytes, and the direction ('L' forwards, 'R' backwards) at index 40.
	 * @return the number of data characters, 0 when no valid track was found.
	 */
	public static int filter(byte[] bits, byte[] output) {
		int count = decode(bits, output);
		if (count > 0) {
			output[DATA_LENGTH] = FORWARD;
			return count;
		}
		// No valid track read forwards, so retry on the bits reversed, which also flips the bit
		// order inside each character. On 0 the output may hold digits from failed tries; only the
		// return value tells success.
		final byte[] reversed = new byte[bits.length];
		for (int i = 0; i < bits.length; i++) {
			reversed[i] = bits[bits.length - 1 - i];
		}
		count = decode(reversed, output);
		if (count > 0) {
			output[DATA_LENGTH] = BACKWARD;
		}
		return count;
	}

	/** The 5-bit character at the position, or -1 when its parity is wrong. */
	private static int character(byte[] bits, int pos) {
		int value = 0;
		int ones = 0;
		for (int i = 0; i < 5; i++) {
			// Any non-zero byte counts as a 1.
			final int bit = bits[pos + i] != 0 ? 1 : 0;
			ones += bit;
			if (i < 4) {
				value |= bit << i;
			}
		}
		// Odd parity: e.g. digit 1 is 1,0,0,0 with parity bit 0, one 1 in all, so it passes.
		return (ones & 1) == 1 ? value : -1;
	}

	private static int decode(byte[] bits, byte[] output) {
		// Tries every bit offset, since an unknown number of zero bits precede the start sentinel.
		for (int start = 0; start + 5 <= bits.length; start++) {
			if (character(bits, start) != START_SENTINEL) {
				continue;
			}
			int lrc = START_SENTINEL;
			int count = 0;
			int pos = start + 5;
			boolean ended = false;
			while (pos + 5 <= bits.length) {
				final int c = character(bits, pos);
				pos += 5;
				if (c < 0) {
					break;
				}
				// The LRC is the XOR of every character from the start sentinel to the end
				// sentinel.
				lrc ^= c;
				if (c == END_SENTINEL) {
					ended = true;
					break;
				}
				// More than 40 data characters end the try without an end sentinel, so it fails.
				if (count == DATA_LENGTH) {
					break;
				}
				output[count++] = (byte) ('0' + c);
			}
			// Accepts only an ended track with data whose next character equals the LRC; otherwise
			// the scan goes on from the next offset.
			if (!ended || count == 0 || pos + 5 > bits.length || character(bits, pos) != (lrc & 0x0F)) {
				continue;
			}
			// Clears what a failed try may have left past the decoded characters.
			for (int i = count; i < DATA_LENGTH; i++) {
				output[i] = 0;
			}
			return count;
		}
		return 0;
	}
}
