package axs.field.objects.physical;

/**
 * Decoding of the digits read from a card (one digit value 0..9 per byte). Primary decoding 0
 * keeps the digits as read, 1 reverses their order; a custom decoding greater than 0 keeps that
 * many last digits, padding with leading zeros.
 */
public class CardDecode {

	public static final int REVERSED = 1;

	private CardDecode() {
	}

	public static byte[] decode(byte[] data, int position, int length, int primaryDecoding, int customDecoding) {
		byte[] digits = new byte[length];
		// Throws ArrayIndexOutOfBoundsException when position plus length runs past data.
		System.arraycopy(data, position, digits, 0, length);
		if (primaryDecoding == REVERSED) {
			for (int i = 0, j = length - 1; i < j; i++, j--) {
				final byte t = digits[i];
				digits[i] = digits[j];
				digits[j] = t;
			}
		}
		// Reversal comes first, so the last digits kept are those after reversal: 1,2,3,4 reversed
		// with custom 2 gives 2,1; with custom 6 it gives 0,0,4,3,2,1.
		if (customDecoding > 0 && customDecoding != digits.length) {
			final byte[] kept = new byte[customDecoding];
			final int copy = Math.min(customDecoding, digits.length);
			System.arraycopy(digits, digits.length - copy, kept, customDecoding - copy, copy);
			digits = kept;
		}
		return digits;
	}

}
