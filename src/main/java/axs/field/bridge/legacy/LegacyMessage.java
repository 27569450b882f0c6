package axs.field.bridge.legacy;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * A message of a legacy device: the bytes to send and the reply codes it accepts.
 */
public abstract class LegacyMessage {

	/**
	 * Reply list that accepts any first byte.
	 */
	public static final byte[] DONT_CARE_REPLY_ARRAY = { LegacyProtocol.DONT_CARE_REPLY };

	private ByteStore byteStore;

	/**
	 * @return the first bytes a valid reply may start with
	 */
	public abstract byte[] getReply();

	/**
	 * @return the least length of a valid reply
	 */
	public abstract int getMinLenght();

	/**
	 * Builds the outgoing bytes for the device of the bean.
	 */
	protected abstract ByteStore createMessage(LegacyDeviceBean bean, boolean broadcast);

	/**
	 * Not broadcast unless a subclass says otherwise.
	 */
	public boolean isBroadcast() {
		return false;
	}

	/**
	 * Builds the outgoing bytes, keeps them as this message's byte store and returns them from
	 * their start.
	 */
	public ByteStore getOutMessage(final LegacyDeviceBean bean, final boolean broadcast) {
		// Every call rebuilds the bytes and replaces the stored store, which may be null.
		byteStore = createMessage(bean, broadcast);
		if (byteStore != null) {
			// Rewound so the bytes are read from their start.
			byteStore.rewind();
		}
		return byteStore;
	}

	/**
	 * @return the bytes built by the last getOutMessage, null before the first
	 */
	public ByteStore getByteStore() {
		return byteStore;
	}

	@Override
	public String toString() {
		// The bytes appear only after the first getOutMessage.
		return getClass().getSimpleName() + (byteStore == null ? "" : "[" + byteStore.toCharString() + "]");
	}
}
