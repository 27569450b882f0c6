package axs.hardware;

/**
 * A beep request run on a worker: count beeps of the given duration (ms) on the hardware beeper,
 * or on the bell when it is active.
 */
public class BeepRunnable implements Runnable {

	private final int duration;
	private final int count;

	public BeepRunnable(int duration, int count) {
		this.duration = duration;
		this.count = count;
	}

	@Override
	public void run() {
		// Milliseconds to 10 ms units within 1..255: 150 ms gives 15 units, 5 ms gives 1, and
		// anything above 2550 ms is capped.
		final int units = Math.max(1, Math.min(255, duration / BeepHelper.UNIT_MS));
		final byte[] pattern = new byte[Math.max(0, count) * 2];
		for (int i = 0; i < pattern.length; i++)
			pattern[i] = (byte) units;
		// When a helper thread is returned, wait for it, so the worker stays busy for the whole
		// pattern.
		final BeepHelper helper = PortUtils.playing(pattern);
		if (helper != null) {
			try {
				helper.join();
			} catch (InterruptedException e) {
				// Restore the interrupt flag for the worker's owner.
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public String toString() {
		return "Beep[" + count + "x" + duration + "ms]";
	}
}
