package axs.field.protocol;

import axs.interfaces.ExtendedDebugger;

import java.io.Closeable;
import java.io.IOException;

/**
 * Byte level access to a link toward one device, as the protocol envelopes use it.
 */
public interface IBaseChannelAdapter extends Closeable {

	/**
	 * Writes the first length bytes of the array.
	 */
	public void write(byte[] bytes, int length) throws IOException;

	/**
	 * Reads one byte, waiting up to the link timeout.
	 *
	 * @throws NoResponseException when nothing arrives in time
	 */
	public byte readByte() throws NoResponseException, IOException;

	/**
	 * Bytes that can be read at once, -1 when the link cannot tell.
	 */
	public int available() throws IOException;

	public int getSlaveAddress();

	public int getMasterAddress();

	public ExtendedDebugger getLogDebugger();

	/**
	 * Redeclared without IOException, so callers need no try block to close.
	 */
	@Override
	public void close();

}
