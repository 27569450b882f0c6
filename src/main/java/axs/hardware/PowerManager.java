/*
 * Contract each hardware-specific power manager follows: enable flags, a numeric power value, and
 * a text report chosen by Power.Value and optionally echoed to a writer.
 */
package axs.hardware;

import java.io.PrintWriter;

public interface PowerManager {

	public enum Ac {
		EXCEPTION,
		DISABLED,
		UNKNOWN,
		SHUTDOWN,
		FAILURE,
		OK
	};

	public enum Battery {
		EXCEPTION,
		DISABLED,
		UNKNOWN,
		SHUTDOWN,
		MISSING,
		FAILURE,
		OK
	};

	public boolean isPowerEnabled();

	public boolean isBatteryEnabled();

	public int getPowerValue();

	public String power(final Power.Value whot, final PrintWriter out);
}
