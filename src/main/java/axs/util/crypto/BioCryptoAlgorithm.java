package axs.util.crypto;

/**
 * Encryption of biometric templates: the algorithm and password ids travel with the templates, so
 * that a reader knows how to read them back.
 */
public interface BioCryptoAlgorithm {

	boolean isEnabled();

	int getPasswordId();

	/**
	 * The ids are stored with the templates, so an implementation must keep them fixed for data
	 * already written.
	 */
	int getAlgorithmId();

	byte[] encrypt(byte[] data);

	byte[] decrypt(byte[] data);

	/** Encrypts the template at the given index of a record. */
	byte[] encrypt(byte[] data, int index);

	/** Decrypts the template at the given index of a record. */
	byte[] decrypt(byte[] data, int index);
}
