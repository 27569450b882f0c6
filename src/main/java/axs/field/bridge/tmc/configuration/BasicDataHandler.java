package axs.field.bridge.tmc.configuration;

/**
 * A content kept in memory until replaced.
 */
public class BasicDataHandler implements DataHandler {

	private final byte[] data;

	public BasicDataHandler() {
		this(null);
	}

	public BasicDataHandler(final byte[] data) {
		// The array is kept as given, not copied.
		this.data = data;
	}

	@Override
	public byte[] getData() {
		return data;
	}

	/**
	 * True for no content or an empty one.
	 */
	public static boolean isEmpty(final byte[] data) {
		// Null and zero-length content count alike.
		return data == null || data.length == 0;
	}
}
