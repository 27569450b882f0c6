package axs.field.objects.fieldDevice;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Excludes a device from polling after too many communication failures within a time window
 * ("auto.exclusion.failures", 0 disables; "auto.exclusion.window" ms), and lets it back in once
 * it has stayed excluded for "auto.exclusion.time" ms. Settings are read from the device
 * properties at each bean change.
 */
public class AutoExclusionLogic {

	private final BaseAlarmEmitter device;
	private final Deque<Long> failures = new ArrayDeque<Long>();

	private int maxFailures = 0;
	private long window = 600000;
	private long exclusionTime = 300000;
	private boolean excluded;
	private long excludedSince;

	public AutoExclusionLogic(BaseAlarmEmitter device) {
		this.device = device;
	}

	public synchronized void onBeanChange() {
		maxFailures = device.props().get("auto.exclusion.failures", 0);
		window = device.props().get("auto.exclusion.window", 600000);
		exclusionTime = device.props().get("auto.exclusion.time", 300000);
		// Disabling also lifts any current exclusion and forgets past failures, so turning the
		// check back on starts from zero.
		if (maxFailures <= 0) {
			excluded = false;
			failures.clear();
		}
	}

	/**
	 * Records a failure; the device is excluded when the window holds too many.
	 */
	public synchronized void onFailure() {
		if (maxFailures <= 0)
			return;
		final long now = System.currentTimeMillis();
		failures.addLast(Long.valueOf(now));
		purge(now);
		// Only the first crossing sets excludedSince. Failures recorded while already excluded do
		// not extend the exclusion time.
		if (!excluded && failures.size() >= maxFailures) {
			excluded = true;
			excludedSince = now;
			device.error("AUTO EXCLUDED after " + failures.size() + " failures in " + window + " ms");
		}
	}

	/**
	 * Lets the device back in when its exclusion time is over.
	 */
	public synchronized void onCheck() {
		final long now = System.currentTimeMillis();
		purge(now);
		// An exclusion ends only here, so onCheck must be called periodically. Disabling through
		// onBeanChange lifts it too.
		if (excluded && now - excludedSince >= exclusionTime) {
			excluded = false;
			failures.clear();
			device.debug("AUTO EXCLUSION ENDED");
		}
	}

	public synchronized boolean isExcluded() {
		return excluded;
	}

	private void purge(long now) {
		// The comparison is strict, so a failure exactly window ms old still counts: with window
		// 600000, a failure at 0 is kept at 600000.
		while (!failures.isEmpty() && now - failures.peekFirst().longValue() > window)
			failures.removeFirst();
	}

	@Override
	public synchronized String toString() {
		return maxFailures <= 0 ? "[disabled]" : "[" + failures.size() + "/" + maxFailures + " in " + window + "ms,exclusion=" + exclusionTime + "ms" + (excluded ? ",EXCLUDED" : "") + "]";
	}
}
