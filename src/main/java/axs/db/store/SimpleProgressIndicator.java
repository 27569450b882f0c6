package axs.db.store;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;

/**
 * Tells a progress indicator how far a loop over a known number of items has gone, each time the
 * percentage grows by the step the indicator asks for.
 */
public class SimpleProgressIndicator {

	private final RemoteProgressIndicator indicator;

	private final int total;

	private final int step;

	private int lastPercent = 0;

	public SimpleProgressIndicator(RemoteProgressIndicator indicator, int total) throws RemoteException {
		this.indicator = indicator;
		this.total = total;
		// Without an indicator the step is 0, and progressNotify returns at once. Otherwise the
		// step is at least 1 percent.
		this.step = indicator == null ? 0 : Math.max(1, indicator.notifyEvery());
	}

	/**
	 * @param done the number of items done
	 * @return false when the indicator asked to stop
	 */
	public boolean progressNotify(int done) throws RemoteException {
		if (indicator == null || total <= 0)
			return true;
		// Long math keeps 100*done from overflowing. For example, 37 of 200 done gives 18 percent.
		int percent = (int) ((100L * done) / total);
		// Notifies only when a full step is crossed. With step 5 and 15 percent told, 18 percent
		// tells nothing until 20.
		if (percent >= lastPercent + step) {
			lastPercent = percent;
			return indicator.progressNotify(percent, done);
		}
		return true;
	}
}
