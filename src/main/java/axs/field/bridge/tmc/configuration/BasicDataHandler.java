package axs.field.bridge.tmc.configuration;

/**
 * A content kept in memory until replaced.
 */
public class BasicDataHandler implements DataHandler {

	private byte[] data;

	public BasicDataHandler() {
		this(null);
	}

	public BasicDataHandler(final byte[] data) {
		this.data = data;
	}

	@Override
	public synchronized byte[] getData() {
		return data;
	}

	public synchronized void setData(final byte[] data) {
		this.data = data;
	}

	/**
	 * True for no content or an empty one.
	 */
	public static boolean isEmpty(final byte[] data) {
		return data == null || data.length == 0;
	}
}
