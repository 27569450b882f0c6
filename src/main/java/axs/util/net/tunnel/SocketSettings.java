package axs.util.net.tunnel;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The socket options of one tunnelled connection. The sender and receiver of the connection
 * listen to them and follow a change at once.
 */
public class SocketSettings {

	/** A socket option; a boolean option travels as 0 or 1. */
	public enum Option {
		SO_TIMEOUT,
		SO_LINGER,
		SO_SNDBUF,
		SO_RCVBUF,
		TCP_NO_DELAY,
		SO_OOBINLINE;

		/**
		 * Any non-zero value counts as true, so 0 and 1 round-trip through toInt.
		 */
		public static boolean fromInt(int value) {
			return value != 0;
		}

		public static int toInt(boolean value) {
			return value ? 1 : 0;
		}
	}

	/** Told of every change of an option. */
	public interface SettingChangeListener {
		void settingChanged(Option option, int oldValue, int newValue);
	}

	/**
	 * Copy-on-write lets a setter notify while others add listeners, without locking; addIfAbsent
	 * keeps each listener once.
	 */
	private final CopyOnWriteArrayList<SettingChangeListener> listeners = new CopyOnWriteArrayList<SettingChangeListener>();

	private volatile int socketTimeout;
	/**
	 * -1 means lingering is off.
	 */
	private volatile int lingerTime = -1;
	private volatile int sendBufferSize = 8192;
	private volatile int receiveBufferSize;
	private volatile boolean noDelay;
	private volatile boolean oobInline;

	/**
	 * ServerSocketSettings passes only a positive size here; this constructor does not check it.
	 */
	public SocketSettings(int receiveBufferSize) {
		this.receiveBufferSize = receiveBufferSize;
	}

	public void addSettingChangeListener(SettingChangeListener listener) {
		listeners.addIfAbsent(listener);
	}

	private void changed(Option option, int oldValue, int newValue) {
		// Setting an option to its current value notifies no one.
		if (oldValue == newValue) return;
		// Listeners run on the setter's thread, after the field has changed; an exception from one
		// skips the rest and reaches the caller.
		for (SettingChangeListener l : listeners) l.settingChanged(option, oldValue, newValue);
	}

	/** Read timeout in milliseconds, 0 for none. */
	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(int timeout) {
		if (timeout < 0) throw new IllegalArgumentException("timeout < 0");
		int old = socketTimeout;
		socketTimeout = timeout;
		changed(Option.SO_TIMEOUT, old, timeout);
	}

	/** Seconds a close waits to send the pending data, -1 when lingering is off. */
	public int getLingerTime() {
		return lingerTime;
	}

	public boolean isLingerEnabled() {
		return lingerTime > 0;
	}

	public void setLingerTime(boolean on, int seconds) {
		if (on && seconds < 0) throw new IllegalArgumentException("linger < 0");
		int old = lingerTime;
		// When off the seconds are ignored, so setLingerTime(false, -5) is accepted and stores -1.
		lingerTime = on ? seconds : -1;
		changed(Option.SO_LINGER, old, lingerTime);
	}

	public int getSendBufferSize() {
		return sendBufferSize;
	}

	public void setSendBufferSize(int size) {
		if (size <= 0) throw new IllegalArgumentException("size <= 0");
		int old = sendBufferSize;
		sendBufferSize = size;
		changed(Option.SO_SNDBUF, old, size);
	}

	public int getReceiveBufferSize() {
		return receiveBufferSize;
	}

	public void setReceiveBufferSize(int size) {
		if (size <= 0) throw new IllegalArgumentException("size <= 0");
		int old = receiveBufferSize;
		receiveBufferSize = size;
		changed(Option.SO_RCVBUF, old, size);
	}

	public boolean isNoDelay() {
		return noDelay;
	}

	public void setNoDelay(boolean on) {
		boolean old = noDelay;
		noDelay = on;
		changed(Option.TCP_NO_DELAY, Option.toInt(old), Option.toInt(on));
	}

	/** True when urgent data is read inline with the other data. */
	public boolean isOOBInline() {
		return oobInline;
	}

	public void setOOBInline(boolean on) {
		boolean old = oobInline;
		oobInline = on;
		changed(Option.SO_OOBINLINE, Option.toInt(old), Option.toInt(on));
	}
}
