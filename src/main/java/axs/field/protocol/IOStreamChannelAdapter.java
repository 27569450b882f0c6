/*
 * Adapts an IOStream to the byte-level channel interface the envelopes use. Writes go straight to
 * the output stream and are flushed, and reads take one byte at a time. Both a socket read timeout
 * and the end of the stream turn into a TimeoutException. The slave and master addresses and the
 * debugger are fixed at construction and only handed back.
 */
package axs.field.protocol;

import axs.interfaces.ExtendedDebugger;
import axs.util.file.IOUtils;

import java.io.IOException;

/**
 * Channel adapter over an IOStream (a socket or a stream wrapper).
 */
public class IOStreamChannelAdapter implements IBaseChannelAdapter {

	private final IOStream stream;
	private final int slaveAddress;
	private final int masterAddress;
	private final ExtendedDebugger debugger;

	public IOStreamChannelAdapter(IOStream stream, int slaveAddress, int masterAddress, ExtendedDebugger debugger) {
		this.stream = stream;
		this.slaveAddress = slaveAddress;
		this.masterAddress = masterAddress;
		this.debugger = debugger;
	}

	@Override
	public void write(byte[] bytes, int length) throws IOException {
		// Flushing after every write pushes the whole frame out at once instead of leaving it
		// buffered until a later call.
		stream.getOutputStream().write(bytes, 0, length);
		stream.getOutputStream().flush();
	}

	@Override
	public byte readByte() throws NoResponseException, IOException {
		final int b;
		try {
			b = stream.getInputStream().read();
		} catch (java.net.SocketTimeoutException e) {
			// A socket read timeout becomes TimeoutException, a NoResponseException, so callers
			// handle silence the same way on every link.
			throw new TimeoutException("READ TIMEOUT: " + e.getMessage());
		}
		// End of stream is treated as no response rather than returned as -1, which the byte
		// return type could not carry.
		if (b == -1)
			throw new TimeoutException("NO DATA FROM " + stream);
		return (byte) b;
	}

	@Override
	public int available() throws IOException {
		return stream.getInputStream().available();
	}

	@Override
	public int getSlaveAddress() {
		return slaveAddress;
	}

	@Override
	public int getMasterAddress() {
		return masterAddress;
	}

	@Override
	public ExtendedDebugger getLogDebugger() {
		return debugger;
	}

	@Override
	public void close() {
		IOUtils.closeQuietly(stream);
	}

	@Override
	public String toString() {
		return "[" + slaveAddress + ":" + masterAddress + ":" + stream + "]";
	}

}
