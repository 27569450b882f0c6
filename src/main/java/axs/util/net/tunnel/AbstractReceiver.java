package axs.util.net.tunnel;

import java.io.IOException;
import java.net.SocketException;

/**
 * Keeps the local state of a receiver and checks the arguments; the subclass moves the data.
 * A receiver that is shut down gives the end of the stream.
 */
public abstract class AbstractReceiver implements Receiver, SocketSettings.SettingChangeListener {

	/**
	 * Volatile because read, skip and available test the state without the lock; only changes of
	 * state take the lock.
	 */
	private volatile ElementState state = ElementState.OPEN;

	protected abstract int doReadArray(byte[] b, int off, int len) throws IOException;

	protected abstract long doSkip(long n) throws IOException;

	protected abstract int doAvailable() throws IOException;

	/** Called once, in state SHUTDOWN. */
	protected abstract void doShutdown() throws IOException;

	/** Called once, in state CLOSED. */
	protected abstract void doClose() throws IOException;

	public int read() throws IOException {
		byte[] b = new byte[1];
		int n;
		// A result of 0 means no data yet and is retried until a byte or the end comes.
		do {
			n = read(b, 0, 1);
		} while (n == 0);
		// The mask gives 0..255, so a byte 0xFF is not taken for the end (-1).
		return n < 0 ? -1 : b[0] & 0xff;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		// Arguments are checked before the state, so a bad range throws even after shutdown.
		if (off < 0 || len < 0 || off + len > b.length) throw new IndexOutOfBoundsException();
		// After shutdown the stream ends; after close, checkOpen throws.
		if (state == ElementState.SHUTDOWN) return -1;
		checkOpen();
		// A length of 0 returns 0 without calling the subclass.
		return len == 0 ? 0 : doReadArray(b, off, len);
	}

	public long skip(long n) throws IOException {
		if (state == ElementState.SHUTDOWN) return 0;
		checkOpen();
		return n <= 0 ? 0 : doSkip(n);
	}

	public int available() throws IOException {
		if (state == ElementState.SHUTDOWN) return 0;
		checkOpen();
		return doAvailable();
	}

	public void shutdown() throws IOException {
		synchronized (this) {
			// Shutdown works only from OPEN; doShutdown runs outside the lock, so it may block
			// without holding the receiver.
			if (state != ElementState.OPEN) return;
			state = ElementState.SHUTDOWN;
		}
		doShutdown();
	}

	public void close() throws IOException {
		synchronized (this) {
			// Close works from OPEN or SHUTDOWN, and doClose runs only once.
			if (state == ElementState.CLOSED) return;
			state = ElementState.CLOSED;
		}
		doClose();
	}

	public ElementState getState() {
		return state;
	}

	/** Fails unless the receiver still gives data. */
	protected void checkOpen() throws SocketException {
		ElementState s = state;
		if (s != ElementState.OPEN) {
			// "Socket is closed" after close, "Socket input is shutdown" after shutdown.
			throw new SocketException(s == ElementState.CLOSED ? "Socket is closed" : "Socket input is " + s.name().toLowerCase());
		}
	}
}
