package axs.field.protocol;

import java.io.IOException;

/**
 * Cipher and key set of an encrypted SPP link. Every encrypted block starts with the sign of the
 * key used, so a receiver can tell a good key from a wrong one.
 */
public interface EncryptionProvider {

	/**
	 * Message type of an encrypted message sent by the master (true) or by the slave (false).
	 */
	public byte getType(boolean master);

	/**
	 * Index of the key to use for the next message.
	 */
	public int getKeyIndex();

	/**
	 * The prefix every encrypted block starts with for this key. checkSign compares a decrypted
	 * block's first bytes with it.
	 */
	public byte[] sign(int keyIndex);

	public boolean checkSign(byte[] decrypted, int keyIndex);

	public byte[] encrypt(byte[] data, int keyIndex);

	public byte[] decrypt(byte[] data, int keyIndex) throws IOException;

}
