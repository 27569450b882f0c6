package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Settings of the face server a field manager uses: whether it is used, and the timeout of its requests.
 */
public class FmFaceServerSettings implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = 1039373234704575228L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 4;

	private boolean enabled;
	/**
	 * 10000 ms, i.e. 10 seconds, until a value is read from a store.
	 */
	private int timeout = 10000;

	@Override
	public void copyTo(ByteStore store) {
		store.putBoolean(enabled);
		store.putInt(timeout);
	}

	@Override
	public void set(ByteStore store) {
		enabled = store.getBoolean();
		// Read in the order copyTo writes: the 1-byte flag, then the 4-byte timeout, matching
		// SIZE.
		timeout = store.getInt();
	}

	@Override
	public FmFaceServerSettings clone() {
		try {
			FmFaceServerSettings copy = (FmFaceServerSettings) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			// Cannot happen, since the class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** timeout of a request in milliseconds */
	public int getTimeout() {
		return timeout;
	}
}
