/*
 * Returns the seconds elapsed since the previous call, or since construction for the first call,
 * measured with System.nanoTime. The value is formatted with 3 or 9 decimals and padded to 4 +
 * precision characters.
 */
package axs.field;

import axs.util.TextUtils;

public class PacketTimer {

	private long lastNs = System.nanoTime();

	/**
	 * Read once at class load from the system property "<class name>.nanos". When true, 9 decimals
	 * are used instead of 3.
	 */
	private static final boolean NANOS = TextUtils.getBoolean(System.getProperty
			(PacketTimer.class.getName()+".nanos", "false"));

	public String deltaSecs() {
		return deltaSecs(NANOS);
	}

	private String deltaSecs(final boolean nanos) {
		final long currNs = System.nanoTime();
		final long deltaNs = currNs - lastNs;
		// Each call restarts the interval, so successive calls measure consecutive gaps.
		lastNs = currNs;
		final Double d = deltaNs/1e9;
		final int precision = nanos ? 9 : 3;
		return TextUtils.addSpaces(String.format("%." + precision + "f", d), (4+precision), true);
	}

}
