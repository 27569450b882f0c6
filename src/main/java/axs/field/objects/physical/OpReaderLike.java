package axs.field.objects.physical;

import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.util.Sampler;
import axs.object.beans.IdentifierBean;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

/**
 * Base of the readers driven locally (not through a field bus): a worker thread started by
 * startup() calls processIncomingBuffer() every getPollingMillis() until shutdown().
 */
public abstract class OpReaderLike extends OpReaderBehaviour {

	/**
	 * Volatile because loop() reads it without a lock to tell whether its thread is still the
	 * current worker.
	 */
	private volatile Thread worker;

	private volatile boolean running;

	/**
	 * During reboot() the old worker may still be in a read. This lock keeps its read from
	 * overlapping the new worker's.
	 */
	private final Object pollLock = new Object();

	public OpReaderLike(ReaderBean readerBean) {
		super(readerBean);
	}

	/**
	 * Reads what the device or channel has sent and handles it; must not block for long.
	 */
	protected abstract void processIncomingBuffer();

	/**
	 * @return the scheduler the reader belongs to (0 the default one)
	 */
	public int getSchedulerId() {
		return 0;
	}

	/**
	 * @return the ChannelFactory id of the channel the reader reads from (0 the default one)
	 */
	public int getChannelId() {
		return 0;
	}

	/**
	 * @return milliseconds between two calls of processIncomingBuffer()
	 */
	protected long getPollingMillis() {
		return 20;
	}

	public synchronized void startup() {
		// Calling it again while the worker lives does nothing.
		if (worker != null && worker.isAlive())
			return;
		// Set before the thread starts, so the new loop does not exit at once.
		running = true;
		worker = new Thread(new Runnable() {
			public void run() {
				loop();
			}
		}, "OpReader:" + getName());
		worker.setDaemon(true);
		worker.start();
	}

	public void startup(Object arg) {
		startup();
	}

	/**
	 * Makes the worker read at once instead of at the end of its pause.
	 */
	public void wakeUp() {
		// Local copy, since shutdown() may clear the field at the same time.
		Thread t = worker;
		// An interrupt during a read stays pending, so the next sleep ends at once.
		if (t != null)
			t.interrupt();
	}

	public synchronized void shutdown() {
		running = false;
		Thread t = worker;
		// Clearing the field stops the old loop even if startup() sets running again before it
		// wakes.
		worker = null;
		if (t != null)
			t.interrupt();
	}

	private void loop() {
		// After reboot(), running is true again, so only the thread check stops the old worker.
		while (running && worker == Thread.currentThread()) {
			try {
				synchronized (pollLock) {
					processIncomingBuffer();
				}
			} catch (Throwable t) {
				// A failing read is logged and the worker keeps going.
				Logger.printTrace(t);
			}
			try {
				// At least 1 ms, so a zero or negative interval does not spin.
				Thread.sleep(Math.max(1, getPollingMillis()));
			} catch (InterruptedException e) {
				// Still running means wakeUp(), so the next read comes at once. A replaced worker
				// leaves by the loop check.
				if (!running)
					return;
			}
		}
	}

	// ------------------------------------------------------------------------------------------
	// reader commands: a local reader has no device behind, so the device commands do nothing
	// ------------------------------------------------------------------------------------------

	private final Sampler replyTime = new Sampler(3);

	public Sampler getReplyTime() {
		return replyTime;
	}

	public Object randomSwipe() {
		// Always throws; a local reader has no random swipe.
		throw new UnsupportedOperationException("randomSwipe() is not available on " + getName());
	}

	public void clearMemory() {
	}

	public String getHardwareInfo() {
		return "NO HARDWARE INFO";
	}

	private boolean statusBit(int index) {
		Status s = getStatus();
		// With no status, the bit counts as clear.
		return s != null && s.getBit(index);
	}

	public boolean isSwipeAccepted() {
		return statusBit(ReaderStatus.SWIPE_ACCEPTED);
	}

	public boolean isSwipeRejected() {
		return statusBit(ReaderStatus.SWIPE_REJECTED);
	}

	public void setSwipeAccepted(boolean value) {
		getStatusNotifier().genericSetter(ReaderStatus.SWIPE_ACCEPTED, value, (short) 393);
	}

	public void setSwipeRejected(boolean value) {
		getStatusNotifier().genericSetter(ReaderStatus.SWIPE_REJECTED, value, (short) 394);
	}

	public boolean download(byte[] firmware) {
		error(getName() + ": download not supported by a local reader.");
		return false;
	}

	public String firmwareRelease() {
		return getFirmwareInfo();
	}

	public boolean firmwareUpdate(Integer majorVersion) {
		error(getName() + ": firmware update not supported by a local reader.");
		return false;
	}

	/**
	 * Restarts the reading worker.
	 */
	public void reboot() {
		// startup() finds worker null after shutdown(), so it starts a fresh thread.
		shutdown();
		startup();
	}

	public void reboot(boolean b) {
		reboot();
	}

	public void wink() {
	}

	public int getDownloadPercentage() {
		return 0;
	}

	public boolean isDownloadFinished() {
		return true;
	}

	public boolean isDownloading() {
		return false;
	}

	public void stopDownload() {
	}

	/**
	 * Suspends (true) or resumes the reading worker.
	 */
	public void suspendApplication(boolean suspend) {
		// Suspending ends the thread; resuming starts a new one.
		if (suspend)
			shutdown();
		else
			startup();
	}

	public void syncDateTime() {
	}

	/**
	 * A local reader has no display: the text is only logged.
	 */
	public void printRawString(String text, short command, byte control) {
		if (isDebug())
			debug(getName() + " printRawString(" + text + "," + command + "," + control + ")");
	}

	// ------------------------------------------------------------------------------------------
	// status and firmware
	// ------------------------------------------------------------------------------------------

	public IdentifierBean getIdentifierBean() {
		return getReaderBean();
	}

	public void setSwipeConversion(int swipeConversion) {
		ReaderBean bean = getReaderBean();
		if (bean != null)
			bean.setSwipeConversion((byte) swipeConversion);
	}

	/**
	 * The status is the one held here: it is sent again.
	 */
	public void sendRequestStatus() {
		getStatusNotifier().notifyStatus();
	}

	/**
	 * There is no device to ask: the status is sent again and the request counts as done.
	 */
	public boolean requestStatus(MessageReceiver callback) {
		sendRequestStatus();
		// Returns true without calling the callback.
		return true;
	}

	/**
	 * A local reader has no firmware to report to the callback.
	 */
	public void fwRelease(MessageReceiver callback) {
		// The callback is never called.
		if (isDebug())
			debug(getName() + " fwRelease: " + getFirmwareInfo());
	}

	/**
	 * @return -1: a local reader takes no firmware
	 */
	public int startFirmwareDownload(byte[] firmware, MessageReceiver downloadSupervisor) {
		error(getName() + ": firmware download not supported by a local reader.");
		return -1;
	}
}
