package axs.field.bridge.security;

import axs.util.exception.InvalidParametersException;

import java.io.IOException;

/**
 * A panel protocol on a serial channel: each loop opens the channel when needed and performs
 * one operation, then waits getWaitTime ms, or getFailTime ms after a failure, which also marks
 * the communication failed.
 */
public abstract class SerialSecProtocol extends DebuggerQueuedSecProtocol {

	protected SerialSecProtocol(String name, SEC sec) {
		// The superclass takes the SEC first, then the name.
		super(sec, name);
	}

	protected abstract SerialSecChannel getChannel();

	/**
	 * @return the pause between two operations, in ms
	 */
	protected abstract int getWaitTime();

	/**
	 * @return the pause after a failed operation, in ms
	 */
	protected abstract int getFailTime();

	protected abstract void performOperation() throws IOException, InvalidParametersException;

	protected abstract void setCommunicationFailure(boolean failure);

	protected final int available() throws IOException {
		return getChannel().available();
	}

	@Override
	protected boolean hasAvailable() {
		try {
			// Without available() support, or after an I/O error, nothing counts as waiting.
			return getChannel().isAvailableSupported() && available() > 0;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected boolean suspendThread(int time) {
		return axs.util.thread.ThreadUtils.suspend(time);
	}

	@Override
	protected void doOperation() {
		// A finished protocol does not open the channel again.
		if (isFinished()) {
			return;
		}
		try {
			// Called on every loop, so open must accept a channel that is already open.
			getChannel().open();
			performOperation();
			waitLoop(getWaitTime());
		} catch (Throwable t) {
			// Any failure, runtime ones included, marks the communication failed. The channel is
			// then closed, so the next loop reopens it. A success does not clear the failure here.
			error(t);
			setCommunicationFailure(true);
			getChannel().close();
			waitLoop(getFailTime());
		}
	}

	@Override
	protected void close() {
		getChannel().close();
	}
}
