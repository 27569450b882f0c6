package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.TimeField;

/**
 * Settings of the cache of resolved host addresses of a field module: whether it is used and how long successful and failed lookups are kept.
 */
public class IpCacheSettings implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = 1130464583139542021L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 4 + 4;

	private boolean enabled;
	/**
	 * The defaults are caching disabled, resolved addresses kept 30 seconds and failed lookups
	 * kept 10 seconds.
	 */
	private int cacheSeconds = 30;
	private int failSeconds = 10;

	/**
	 * Writes SIZE = 1 + 4 + 4 = 9 bytes. set reads them in the same order.
	 */
	@Override
	public void copyTo(ByteStore store) {
		store.putBoolean(enabled);
		store.putInt(cacheSeconds);
		store.putInt(failSeconds);
	}

	@Override
	public void set(ByteStore store) {
		enabled = store.getBoolean();
		cacheSeconds = store.getInt();
		failSeconds = store.getInt();
	}

	@Override
	public IpCacheSettings clone() {
		try {
			// A shallow copy is enough because every field is a primitive.
			IpCacheSettings copy = (IpCacheSettings) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** @return how long a resolved address is kept */
	public TimeField getCacheTime() {
		// A new TimeField is built from the stored seconds on each call.
		return TimeField.seconds(cacheSeconds);
	}

	/** @return how long a failed lookup is kept */
	public TimeField getFailTime() {
		return TimeField.seconds(failSeconds);
	}
}
