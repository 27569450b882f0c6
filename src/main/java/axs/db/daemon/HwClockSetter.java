package axs.db.daemon;

import axs.util.logger.Logger;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Copies the system time to the hardware clock (hwclock --systohc) after the time was set, where
 * the system has the hwclock command; elsewhere it does nothing.
 */
public class HwClockSetter {

	/**
	 * Tried in this order; the first executable path is used.
	 */
	private static final String[] COMMANDS = { "/sbin/hwclock", "/usr/sbin/hwclock" };

	private int done = 0;

	private int failed = 0;

	/**
	 * The candidate paths are checked again on every call, so a hwclock installed or removed later
	 * is seen.
	 */
	private static String getCommand() {
		for (String c : COMMANDS)
			if (new File(c).canExecute())
				return c;
		return null;
	}

	/**
	 * Writes the system time (just set to newTime) to the hardware clock.
	 *
	 * @return true when the hardware clock was set
	 */
	public synchronized boolean setTime(long newTime) {
		String command = getCommand();
		if (command == null)
			return false;
		try {
			Process p = new ProcessBuilder(command, "--systohc").redirectErrorStream(true).start();
			// The process must end within 10 seconds with exit code 0 to count as done; otherwise
			// it is destroyed.
			if (p.waitFor(10, TimeUnit.SECONDS) && p.exitValue() == 0) {
				done++;
				return true;
			}
			p.destroy();
		} catch (Exception e) {
			Logger.timeReport("hwclock failed: " + e);
		}
		// Reached on timeout, non-zero exit or exception; all three count as failed.
		failed++;
		return false;
	}

	public synchronized String toString() {
		String command = getCommand();
		return command == null ? "not available" : command + " [ok=" + done + ",ko=" + failed + "]";
	}
}
