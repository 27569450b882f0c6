/*
 * Gives a channel that never sends or receives anything: output goes to a discarding stream and
 * each single-byte read blocks for the receive timeout and then reports end of stream. The
 * StreamBasedChannel base supplies the rest, so available() is always 0.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

/**
 * A channel that does no I/O: writes are dropped, reads wait the receive timeout and return -1.
 */
public class NullChannel extends StreamBasedChannel {

	private final int channelId;

	private final InputStream in = new InputStream() {
		@Override
		public int read() throws IOException {
			try {
				// A timeout of 0 or below still sleeps 1 ms, so a caller reading in a loop does
				// not spin; an interrupt restores the flag and surfaces as InterruptedIOException.
				Thread.sleep(Math.max(1, getReceiveTimeout()));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new InterruptedIOException("NullChannel read interrupted");
			}
			return -1;
		}

		@Override
		public int available() {
			return 0;
		}
	};

	private final OutputStream out = OutputStream.nullOutputStream();

	public NullChannel() {
		this(-1);
	}

	public NullChannel(int channelId) {
		this.channelId = channelId;
	}

	@Override
	public int getChannelId() {
		return channelId;
	}

	@Override
	public String getChannelName() {
		return "NULL#" + channelId;
	}

	@Override
	protected InputStream getInputStream() {
		return in;
	}

	@Override
	protected OutputStream getOutputStream() {
		return out;
	}

	@Override
	protected Debugger getDebugger() {
		return Logger.getDebugger("Serial");
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		// Waits one receive timeout and then always fails, even for an empty buffer, so a caller
		// filling a buffer gets the same timeout error a real channel gives when no data comes.
		in.read();
		throw new IOException("TIMEOUT EXPIRED");
	}

	@Override
	public String toString() {
		return getChannelName();
	}

}
