/*
 * Encrypts and decrypts SPP payloads with XXTEA, using one of up to sixteen 128-bit keys loaded
 * once from system properties when the provider is constructed. Bytes are packed into 32-bit
 * little-endian words, mixed over 6 + 52/n rounds, and unpacked again. A sender picks a random
 * configured key index, prefixes the signature that sign builds from that index, and encrypts the
 * result. The receiver decrypts with the same index and verifies the prefix with checkSign.
 */
package axs.field.protocol;

import axs.util.properties.SystemProperties;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * XXTEA (corrected block TEA) over 32-bit little-endian words with 128-bit keys. The keys are
 * read from the system properties "spp.encryption.key.N" (N from 0 to 15, 32 hex digits each);
 * short blocks are padded with zeros to whole words, at least two.
 */
public class XXTeaEncryptionProvider implements EncryptionProvider {

	public static final int MAX_KEYS = 16;

	private static final int DELTA = 0x9E3779B9;

	private static final byte[] SIGN = { 'S', 'P', 'P' };

	/**
	 * Indexed by key number; a slot stays null when its property is missing or is not exactly 32
	 * characters after trimming.
	 */
	private final int[][] keys = new int[MAX_KEYS][];
	/**
	 * Indexes of the loaded keys in ascending order, the pool getKeyIndex draws from.
	 */
	private final int[] available;
	private final SecureRandom random = new SecureRandom();

	public XXTeaEncryptionProvider() {
		final List<Integer> indexes = new ArrayList<Integer>();
		for (int i = 0; i < MAX_KEYS; i++) {
			final String hex = SystemProperties.getInstance().get("spp.encryption.key." + i, "");
			// A non-hex character in a 32-character value makes parseInt throw
			// NumberFormatException, so construction fails rather than skipping that key.
			if (hex != null && hex.trim().length() == 32) {
				keys[i] = toKey(hex.trim());
				indexes.add(i);
			}
		}
		available = new int[indexes.size()];
		for (int i = 0; i < available.length; i++)
			available[i] = indexes.get(i);
	}

	private static int[] toKey(String hex) {
		final int[] key = new int[4];
		for (int i = 0; i < 4; i++) {
			int word = 0;
			// Little-endian words, as on the wire.
			for (int b = 3; b >= 0; b--) {
				// Hex pairs are read from the highest byte of the word down, so the pairs
				// "01020304" become the word 0x04030201.
				final int pos = (i * 4 + b) * 2;
				word = (word << 8) | Integer.parseInt(hex.substring(pos, pos + 2), 16);
			}
			key[i] = word;
		}
		return key;
	}

	private int[] key(int keyIndex) {
		if (keyIndex < 0 || keyIndex >= MAX_KEYS || keys[keyIndex] == null)
			throw new IllegalArgumentException("No encryption key #" + keyIndex);
		return keys[keyIndex];
	}

	@Override
	public byte getType(boolean master) {
		return master ? Protocol.MS_CRYPTED_MSG : Protocol.SL_CRYPTED_MSG;
	}

	@Override
	public int getKeyIndex() {
		if (available.length == 0)
			throw new IllegalStateException("No encryption key configured.");
		// Every call draws a fresh random index, so two messages in a row may use different keys.
		return available[random.nextInt(available.length)];
	}

	@Override
	public byte[] sign(int keyIndex) {
		final byte[] sign = new byte[SIGN.length + 1];
		System.arraycopy(SIGN, 0, sign, 0, SIGN.length);
		sign[SIGN.length] = (byte) keyIndex;
		return sign;
	}

	@Override
	public boolean checkSign(byte[] decrypted, int keyIndex) {
		// Passes only when the first four decrypted bytes are the signature for this same key
		// index.
		final byte[] sign = sign(keyIndex);
		if (decrypted == null || decrypted.length < sign.length)
			return false;
		for (int i = 0; i < sign.length; i++)
			if (decrypted[i] != sign[i])
				return false;
		return true;
	}

	@Override
	public byte[] encrypt(byte[] data, int keyIndex) {
		// Pads up to whole words with zeros and to at least two words: 1 byte gives 8 output
		// bytes, 5 bytes give 8, and 12 bytes give 12.
		final int[] v = toWords(data, Math.max(2, (data.length + 3) / 4));
		encrypt(v, key(keyIndex));
		return toBytes(v);
	}

	@Override
	public byte[] decrypt(byte[] data, int keyIndex) throws IOException {
		// The minimum of 8 bytes and the multiple of 4 mirror what encrypt produces. Padding zeros
		// are not stripped, so the output is as long as the input.
		if (data == null || data.length < 8 || (data.length & 3) != 0)
			throw new IOException("Invalid encrypted block length: " + (data == null ? -1 : data.length));
		final int[] v = toWords(data, data.length / 4);
		try {
			// An unknown key index surfaces here as an IOException, while encrypt lets the
			// IllegalArgumentException through.
			decrypt(v, key(keyIndex));
		} catch (IllegalArgumentException e) {
			throw new IOException(e.getMessage());
		}
		return toBytes(v);
	}

	private static int[] toWords(byte[] data, int words) {
		final int[] v = new int[words];
		for (int i = 0; i < data.length; i++)
			v[i >>> 2] |= (data[i] & 0xFF) << ((i & 3) << 3);
		return v;
	}

	private static byte[] toBytes(int[] v) {
		final byte[] out = new byte[v.length * 4];
		for (int i = 0; i < out.length; i++)
			out[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
		return out;
	}

	/**
	 * The key word is picked by the low two bits of the position xor e, which changes with sum
	 * every round.
	 */
	private static int mx(int sum, int y, int z, int p, int e, int[] k) {
		return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
	}

	private static void encrypt(int[] v, int[] k) {
		final int n = v.length;
		// Fewer words get more rounds: 2 words give 32 rounds and 3 words give 23.
		int rounds = 6 + 52 / n;
		int sum = 0;
		int z = v[n - 1];
		int y;
		while (rounds-- > 0) {
			sum += DELTA;
			final int e = (sum >>> 2) & 3;
			int p;
			for (p = 0; p < n - 1; p++) {
				y = v[p + 1];
				z = v[p] += mx(sum, y, z, p, e, k);
			}
			y = v[0];
			// After the inner loop p equals n - 1, so the last word is mixed with v[0] as its
			// right neighbour.
			z = v[n - 1] += mx(sum, y, z, p, e, k);
		}
	}

	private static void decrypt(int[] v, int[] k) {
		final int n = v.length;
		int rounds = 6 + 52 / n;
		// Starts from the sum that encrypt reaches after the same number of rounds; int overflow
		// wraps identically in both, so the two sums match.
		int sum = rounds * DELTA;
		int y = v[0];
		int z;
		while (rounds-- > 0) {
			final int e = (sum >>> 2) & 3;
			int p;
			for (p = n - 1; p > 0; p--) {
				z = v[p - 1];
				y = v[p] -= mx(sum, y, z, p, e, k);
			}
			z = v[n - 1];
			y = v[0] -= mx(sum, y, z, p, e, k);
			// Decreasing sum after each round replays the encryption rounds in reverse order.
			sum -= DELTA;
		}
	}

	@Override
	public String toString() {
		return "XXTEA[keys=" + available.length + "]";
	}

}
