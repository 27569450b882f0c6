/*
 * Implements the Channel operations on an input and output stream that the subclass supplies
 * through getInputStream and getOutputStream, fetched again on every call. The open state is one
 * shutdown flag: init clears it, shutdown calls onShutdown, which sets it, and reset runs shutdown
 * then init and counts the outcome. Subclasses holding resources override init and onShutdown and
 * call the super versions so the flag stays in step. Parameters are created on first use from the
 * channel id, and speed is ignored.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Channel over a pair of streams that a subclass supplies; keeps the counters and parameters
 * every channel reports.
 */
public abstract class StreamBasedChannel implements Channel {

	/**
	 * Only stored here; it is up to the subclass streams to apply it, as NullChannel does.
	 */
	private int receiveTimeout = 1000;
	private ISerialParameters parameters;
	private boolean interrupted;
	private boolean shutdown;
	private int flushedBytes;
	private int resetCounter, resetSuccess, resetFailure;
	private long lastReset, lastResetOk, lastResetKo;

	protected StreamBasedChannel() {
	}

	protected abstract InputStream getInputStream() throws IOException;

	protected abstract OutputStream getOutputStream() throws IOException;

	protected abstract Debugger getDebugger();

	/**
	 * Releases what the subclass holds; called by shutdown.
	 */
	protected void onShutdown() {
		// Overrides must call this so isInited() reports the shutdown.
		shutdown = true;
	}

	@Override
	public int getChannelId() {
		return -1;
	}

	@Override
	public String getChannelName() {
		return getClass().getSimpleName() + "#" + getChannelId();
	}

	@Override
	public void init() {
		shutdown = false;
	}

	@Override
	public boolean isInited() {
		return !shutdown;
	}

	@Override
	public boolean reset() {
		// One timestamp is used for lastReset and for whichever of the success or failure times
		// applies.
		final long now = System.currentTimeMillis();
		lastReset = now;
		resetCounter++;
		try {
			shutdown();
			init();
			// Success is judged by isInited(), which subclasses override: a file channel whose
			// file fails to open reports not inited, and the reset counts as a failure.
			if (isInited()) {
				lastResetOk = now;
				resetSuccess++;
				return true;
			}
		} catch (Throwable t) {
			// An exception from shutdown or init is logged and counted as a failure instead of
			// being thrown.
			getDebugger().error(getChannelName() + " RESET ERROR: " + t);
		}
		lastResetKo = now;
		resetFailure++;
		return false;
	}

	@Override
	public boolean check() {
		return getParameters().mustReload();
	}

	@Override
	public void reload() {
		getParameters().reload();
	}

	@Override
	public void shutdown() {
		onShutdown();
	}

	@Override
	public int getSpeed() {
		return 0;
	}

	@Override
	public void setSpeed(int speed) {
		// no line speed on a stream
	}

	@Override
	public boolean isAvailableSupported() {
		return true;
	}

	@Override
	public int available() throws IOException {
		return getInputStream().available();
	}

	@Override
	public int read() throws IOException {
		return getInputStream().read();
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		// Fills the whole buffer across partial reads, e.g. a 10-byte buffer read as 4 then 6
		// bytes returns 10, while 4 then -1 throws with those 4 bytes left unreported; an empty
		// buffer returns 0 without reading.
		int position = 0;
		while (position < buffer.length) {
			final int n = getInputStream().read(buffer, position, buffer.length - position);
			if (n <= 0)
				throw new IOException("TIMEOUT EXPIRED");
			position += n;
		}
		return position;
	}

	@Override
	public void write(byte b) throws IOException {
		getOutputStream().write(b);
	}

	@Override
	public int write(byte[] buffer, int offset, int length) throws IOException {
		getOutputStream().write(buffer, offset, length);
		// Reports the full length because OutputStream.write either writes everything or throws.
		return length;
	}

	@Override
	public void flush() throws IOException {
		getOutputStream().flush();
	}

	@Override
	public int getReceiveTimeout() throws IOException {
		return receiveTimeout;
	}

	@Override
	public void setReceiveTimeout(int timeout) {
		this.receiveTimeout = timeout;
	}

	@Override
	public ISerialParameters getParameters() {
		// Created on first use rather than in the constructor, because a subclass's channel id
		// field is still unset while this constructor runs.
		if (parameters == null)
			parameters = new SerialParameters(getChannelId());
		return parameters;
	}

	@Override
	public void setParameters(ISerialParameters parameters) throws UnsupportedCommOperationException {
		// Null is ignored; other values are copied into the existing parameters object.
		if (parameters != null)
			getParameters().set(parameters);
	}

	@Override
	public boolean isResetOnErrors() {
		return false;
	}

	@Override
	public boolean isFlushInputEnabled() {
		return true;
	}

	@Override
	public void interrupt(boolean onOff) {
		interrupted = onOff;
	}

	@Override
	public boolean isInterrupted() {
		return interrupted;
	}

	@Override
	public int getFlushedBytes() {
		return flushedBytes;
	}

	@Override
	public void incFlushedBytes(int count) {
		flushedBytes += count;
	}

	@Override
	public int getResetCounter() { return resetCounter; }
	@Override
	public int getResetSuccess() { return resetSuccess; }
	@Override
	public int getResetFailure() { return resetFailure; }
	@Override
	public long lastReset() { return lastReset; }
	@Override
	public long lastResetOk() { return lastResetOk; }
	@Override
	public long lastResetKo() { return lastResetKo; }

}
