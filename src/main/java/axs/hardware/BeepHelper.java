package axs.hardware;

/**
 * Plays a beep pattern on the hardware beeper from its own thread. A pattern is a list of
 * durations in 10 ms units, alternately beeper on and off. Only one pattern plays at a time: a
 * new one, or mute, stops the one playing.
 */
public class BeepHelper extends Thread {

	/** Duration unit of the patterns, ms. */
	public static final int UNIT_MS = 10;

	private static BeepHelper current;

	private final byte[] timings;
	private volatile boolean stopped;

	/**
	 * Plain beeps: each beep and each pause lasts timeout tenths of a second.
	 */
	public BeepHelper(int numberOfBeeps, int timeout) {
		this(pattern(numberOfBeeps, timeout));
	}

	public BeepHelper(byte[] timings) {
		super("BeepHelper");
		setDaemon(true);
		// Copied, so later changes to the caller's array do not change the pattern.
		this.timings = timings == null ? new byte[0] : timings.clone();
	}

	static byte[] pattern(int numberOfBeeps, int timeout) {
		// Tenths of a second times 10 gives 10 ms units, kept within 1..255 to fit an unsigned
		// byte: timeout 3 gives 30 units (300 ms); 0 or less gives 10 ms.
		final int units = Math.max(1, Math.min(255, timeout * 10));
		// Each beep is one on and one off entry; a negative count gives an empty pattern.
		final byte[] p = new byte[Math.max(0, numberOfBeeps) * 2];
		for (int i = 0; i < p.length; i++)
			p[i] = (byte) units;
		return p;
	}

	@Override
	public void run() {
		// Claiming current under the class lock makes the older pattern stop at its next step; it
		// is not interrupted, so its current sleep finishes.
		synchronized (BeepHelper.class) {
			if (current != null && current != this)
				current.stopped = true;
			current = this;
		}
		try {
			for (int i = 0; i < timings.length && !stopped; i++) {
				PortUtils.beep(i % 2 == 0);
				// & 0xFF reads the byte as 0..255.
				Thread.sleep((timings[i] & 0xFF) * (long) UNIT_MS);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			// In finally, so the beeper is turned off even when stopped or interrupted mid-tone.
			PortUtils.beep(false);
			synchronized (BeepHelper.class) {
				// Cleared only if still current, so the claim of a newer pattern is kept.
				if (current == this)
					current = null;
			}
		}
	}

	/**
	 * Stops the pattern playing, if any, and turns the beeper off.
	 */
	public static void mute() {
		synchronized (BeepHelper.class) {
			if (current != null) {
				current.stopped = true;
				// The interrupt cuts the sleep short instead of waiting out the current step.
				current.interrupt();
			}
		}
		PortUtils.beep(false);
	}
}
