package axs.util.net.tunnel;

import java.io.IOException;
import java.net.SocketException;
import java.util.Set;

/**
 * Keeps the local state of a sender and checks the arguments; the subclass moves the data.
 */
public abstract class AbstractSender implements Sender, SocketSettings.SettingChangeListener {

	/**
	 * Volatile because writes test the state without the lock; only changes of state take the
	 * lock.
	 */
	private volatile ElementState state = ElementState.OPEN;

	protected abstract void doWriteArray(byte[] b, int off, int len) throws IOException;

	protected abstract void doSendUrgentData(int data) throws IOException;

	protected abstract void doFlush() throws IOException;

	/** Called once, in state SHUTDOWN; flush tells whether the pending data is still sent. */
	protected abstract void doShutdown(boolean flush) throws IOException;

	/** Called once, in state CLOSED; flush tells whether the pending data is still sent. */
	protected abstract void doClose(boolean flush) throws IOException;

	public void write(int b) throws IOException {
		// Only the low 8 bits are sent, e.g. 0x1FF writes 0xFF.
		write(new byte[] { (byte) b }, 0, 1);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		// Arguments are checked before the state, so a bad range throws even when closed.
		if (off < 0 || len < 0 || off + len > b.length) throw new IndexOutOfBoundsException();
		checkOpen();
		// A zero-length write still fails when not open, but does not reach the subclass.
		if (len > 0) doWriteArray(b, off, len);
	}

	public void flush() throws IOException {
		// Unlike a receiver, a sender that is shut down throws here.
		checkOpen();
		doFlush();
	}

	public void sendUrgentData(int data) throws IOException {
		checkOpen();
		doSendUrgentData(data);
	}

	public void shutdown() throws IOException {
		synchronized (this) {
			// Shutdown works only from OPEN; pending data is still sent, outside the lock.
			if (state != ElementState.OPEN) return;
			state = ElementState.SHUTDOWN;
		}
		doShutdown(true);
	}

	public void close() throws IOException {
		synchronized (this) {
			// Close works from OPEN or SHUTDOWN; doClose(true) runs once and still sends pending
			// data.
			if (state == ElementState.CLOSED) return;
			state = ElementState.CLOSED;
		}
		doClose(true);
	}

	public ElementState getState() {
		return state;
	}

	/** Fails unless the sender still takes data. */
	protected void checkOpen() throws SocketException {
		// Only the states in OPEN.asSet() pass.
		checkState(ElementState.OPEN.asSet());
	}

	/** Fails unless the local state is one of the valid ones. */
	protected void checkState(Set<ElementState> valid) throws SocketException {
		ElementState s = state;
		if (!valid.contains(s)) {
			// "Socket is closed" after close, otherwise "Socket output is" and the state name in
			// lower case.
			throw new SocketException(s == ElementState.CLOSED ? "Socket is closed" : "Socket output is " + s.name().toLowerCase());
		}
	}
}
