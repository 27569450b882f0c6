package axs.field.protocol;

import axs.util.ByteStore;

/**
 * A message received from a field device: the sender address, whether it came unasked, and the
 * payload (reply code first).
 */
public interface Packet {

	/**
	 * The sender address byte, which also comes first in getRaw().
	 */
	public byte getSender();

	/**
	 * Spelled isSpontaneus. Implementations must use this exact name to override it.
	 */
	public boolean isSpontaneus();

	public void setSpontaneus(boolean spontaneous);

	public ByteStore getPayload();

	public void setPayload(ByteStore payload);

	/**
	 * Payload size in bytes, 0 without payload.
	 */
	public int getLength();

	/**
	 * The packet as sent to a supervisor: sender, spontaneous flag (1/0), then the payload.
	 */
	public ByteStore getRaw();

}
