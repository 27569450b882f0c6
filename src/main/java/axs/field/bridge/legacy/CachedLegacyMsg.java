package axs.field.bridge.legacy;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * A legacy message whose bytes are built once from its code, address and data, then reused
 * until the bean or the broadcast mode changes.
 */
public abstract class CachedLegacyMsg extends LegacyMessage {

	private LegacyDeviceBean cachedBean;
	private boolean cachedBroadcast;

	/**
	 * Writes the data part at pos.
	 * @return the position after the data
	 */
	public abstract int getDataMessage(byte[] data, int pos);

	public abstract byte getCodeMessage();

	/**
	 * @return the bytes getDataMessage writes
	 */
	public abstract int getDataLenght();

	/**
	 * Messages whose data change at each send disable the cache.
	 */
	protected boolean isCacheDisabled() {
		return false;
	}

	@Override
	public ByteStore getOutMessage(final LegacyDeviceBean bean, final boolean broadcast) {
		final ByteStore cached = getByteStore();
		// The cache is reused only while the broadcast mode matches and the bean is null or the
		// same object. A null bean reuses whatever bean built the cached bytes.
		if (cached != null && !isCacheDisabled() && broadcast == cachedBroadcast && (bean == null || bean == cachedBean)) {
			// Rewound so the caller reads from the first byte again.
			return cached.rewind();
		}
		// A null bean leaves the cached bean as it was, so a later call with that bean still hits
		// the cache.
		if (bean != null) {
			cachedBean = bean;
		}
		cachedBroadcast = broadcast;
		return super.getOutMessage(bean, broadcast);
	}
}
