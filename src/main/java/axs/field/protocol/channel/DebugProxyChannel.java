/*
 * Wraps a channel so that every call reaches it unchanged while failures are reported through the
 * debugger. Each I/O method catches the inner IOException, logs it via trace when deep debug is
 * on, and rethrows that same exception. Resets and parameter changes are logged only on deep
 * debug. The wrapper is a WakeableChannel whatever it wraps, and answers wake-up requests by
 * passing them on to the inner channel if that one supports them.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.Wakeable;

import java.io.IOException;

/**
 * Passes every call to a channel and reports failures (and, on deep debug, resets and parameter
 * changes) through the given debugger.
 */
public class DebugProxyChannel extends ProxyDebugger implements WakeableChannel {

	/**
	 * The wrapped channel; every call in this class ends up on it.
	 */
	private final Channel channel;

	public DebugProxyChannel(Debugger debugger, Channel channel) {
		super(debugger);
		this.channel = channel;
	}

	/**
	 * Returns the same exception it was given, so callers can write throw trace(...) and the
	 * caller further up still sees the original exception type and message.
	 */
	private IOException trace(String call, IOException e) {
		if (isDeepDebug())
			error(channel.getChannelName() + " " + call + ": " + e);
		return e;
	}

	@Override
	public int getChannelId() { return channel.getChannelId(); }
	@Override
	public String getChannelName() { return channel.getChannelName(); }
	@Override
	public void init() { channel.init(); }
	@Override
	public boolean isInited() { return channel.isInited(); }

	@Override
	public boolean reset() {
		// The reset runs before anything is logged, so the logged result is the real outcome, and
		// no reset is ever skipped because logging is off.
		final boolean result = channel.reset();
		if (isDeepDebug())
			debug(channel.getChannelName() + " RESET: " + result);
		return result;
	}

	@Override
	public boolean check() { return channel.check(); }
	@Override
	public void reload() { channel.reload(); }
	@Override
	public void shutdown() { channel.shutdown(); }
	@Override
	public int getSpeed() { return channel.getSpeed(); }
	@Override
	public void setSpeed(int speed) { channel.setSpeed(speed); }
	@Override
	public boolean isAvailableSupported() { return channel.isAvailableSupported(); }

	@Override
	public int available() throws IOException {
		try { return channel.available(); } catch (IOException e) { throw trace("available", e); }
	}

	@Override
	public int read() throws IOException {
		try { return channel.read(); } catch (IOException e) { throw trace("read", e); }
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		try { return channel.read(buffer); } catch (IOException e) { throw trace("read[]", e); }
	}

	@Override
	public void write(byte b) throws IOException {
		try { channel.write(b); } catch (IOException e) { throw trace("write", e); }
	}

	@Override
	public int write(byte[] buffer, int offset, int length) throws IOException {
		try { return channel.write(buffer, offset, length); } catch (IOException e) { throw trace("write[]", e); }
	}

	@Override
	public void flush() throws IOException {
		try { channel.flush(); } catch (IOException e) { throw trace("flush", e); }
	}

	/**
	 * Failures of the timeout getter pass through without being traced, unlike the read and write
	 * calls.
	 */
	@Override
	public int getReceiveTimeout() throws IOException { return channel.getReceiveTimeout(); }
	@Override
	public void setReceiveTimeout(int timeout) { channel.setReceiveTimeout(timeout); }
	@Override
	public ISerialParameters getParameters() { return channel.getParameters(); }

	@Override
	public void setParameters(ISerialParameters parameters) throws UnsupportedCommOperationException {
		// Logged before delegating, so the attempted parameters still show up when the inner
		// channel rejects them with UnsupportedCommOperationException.
		if (isDeepDebug())
			debug(channel.getChannelName() + " PARAMETERS: " + parameters);
		channel.setParameters(parameters);
	}

	@Override
	public boolean isResetOnErrors() { return channel.isResetOnErrors(); }
	@Override
	public boolean isFlushInputEnabled() { return channel.isFlushInputEnabled(); }
	@Override
	public void interrupt(boolean onOff) { channel.interrupt(onOff); }
	@Override
	public boolean isInterrupted() { return channel.isInterrupted(); }
	@Override
	public int getFlushedBytes() { return channel.getFlushedBytes(); }
	@Override
	public void incFlushedBytes(int count) { channel.incFlushedBytes(count); }
	@Override
	public int getResetCounter() { return channel.getResetCounter(); }
	@Override
	public int getResetSuccess() { return channel.getResetSuccess(); }
	@Override
	public int getResetFailure() { return channel.getResetFailure(); }
	@Override
	public long lastReset() { return channel.lastReset(); }
	@Override
	public long lastResetOk() { return channel.lastResetOk(); }
	@Override
	public long lastResetKo() { return channel.lastResetKo(); }

	@Override
	public boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// Gives false when the inner channel is not a WakeableChannel, so the wake-up is not
		// registered with it.
		return channel instanceof WakeableChannel && ((WakeableChannel) channel).wakeUpOnDataReceived(wakeable);
	}

	@Override
	public String toString() {
		// Shows only the inner channel's text, so logs name the real channel, not the wrapper.
		return channel.toString();
	}

}
