package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.thread.Finishable;

/**
 * Traces the progress of a long search made for a device; the search stops once the device is
 * finished.
 */
public class LegacyDeviceProgressIndicator implements RemoteProgressIndicator {

	private static final int NOTIFY_EVERY = 100;

	private final Debugger debugger;
	private final Finishable device;

	public LegacyDeviceProgressIndicator(final Debugger debugger, final Finishable device) {
		this.debugger = debugger;
		this.device = device;
	}

	/**
	 * @return false to stop the search
	 */
	@Override
	public boolean progressNotify(final int percent, final int total) {
		debugger.debug("PROGRESS: " + percent + "% of " + total);
		// A null device never stops the search; otherwise it runs until the device is finished.
		return device == null || !device.isFinished();
	}

	@Override
	public int notifyEvery() {
		return NOTIFY_EVERY;
	}

	@Override
	public void ping() {
	}
}
