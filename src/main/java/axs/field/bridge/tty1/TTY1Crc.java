package axs.field.bridge.tty1;

/**
 * Check characters of the TTY1 frames: the sum of the bytes from 'from' up to, not including,
 * 'to', sent as one printable character counted from '0'.
 */
public class TTY1Crc
{
	private static final int MODULUS = 10;
	private static final int MODULUS_EXTENDED = 64;

	/**
	 * The sum is an int. It would overflow only past about 8.4 million bytes of 255.
	 */
	private static int sum(int from, int to, byte[] buffer)
	{
		int sum = 0;
		// Bytes are summed unsigned, so 0xFF adds 255, not -1.
		for (int i = from; i < to; i++) { sum += buffer[i] & 0xFF; }
		return sum;
	}

	/**
	 * Sum modulo 10, as a digit '0'..'9'.
	 */
	public static byte crcModulus10(int from, int to, byte[] buffer)
	{
		// Example: bytes '1','2' sum to 49+50=99, and 99 % 10 = 9 gives '9'.
		return (byte) ('0' + sum(from, to, buffer) % MODULUS);
	}

	/**
	 * Sum modulo 64, as a character '0'..'o'.
	 */
	public static byte crcModulus10Extended(int from, int to, byte[] buffer)
	{
		// Example: 99 % 64 = 35, and '0'+35 = 83 gives 'S'. The results run from 0x30 to 0x6F.
		return (byte) ('0' + sum(from, to, buffer) % MODULUS_EXTENDED);
	}

	public static byte crc(int from, int to, byte[] buffer, boolean extended)
	{
		return extended ? crcModulus10Extended(from, to, buffer) : crcModulus10(from, to, buffer);
	}
}
