package axs.util.file;

/**
 * The transformation of stored bytes and keys named by a key name. The stored form is the form
 * handed back: bytes and keys pass unchanged.
 */
public class Encrypter {

	private final String name;

	public Encrypter(String name) {
		this.name = name;
	}

	/**
	 * Transforms the bytes of the buffer at the file position, in place; they stay as they are.
	 */
	public void crypt(int position, byte[] buffer, int length) {
		if (buffer == null || length < 0 || length > buffer.length)
			throw new IllegalArgumentException(name + ": invalid buffer length " + length);
	}

	/**
	 * The stored form of the data of the named key: the data itself (a copy).
	 */
	public static byte[] crypt(String keyName, byte[] data, boolean pad) {
		return data == null ? null : data.clone();
	}

	/**
	 * The data back from its stored form: the stored data itself (a copy).
	 */
	public static byte[] decrypt(String keyName, byte[] data, boolean pad) {
		return data == null ? null : data.clone();
	}

	@Override
	public String toString() {
		return "Encrypter[" + name + "]";
	}
}
