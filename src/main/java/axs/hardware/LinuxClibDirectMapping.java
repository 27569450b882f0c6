package axs.hardware;

import axs.util.SysUtils;
import axs.util.logger.Logger;

import com.sun.jna.Native;

/**
 * The C library bound through JNA, with the last error kept for Native.getLastError(); null
 * where it cannot be loaded (not Linux).
 */
public class LinuxClibDirectMapping {

	/**
	 * Null off Linux or when loading fails, so every user must check it.
	 */
	public static final LinuxClib libC = load();

	private LinuxClibDirectMapping() {
	}

	private static LinuxClib load() {
		if (!SysUtils.isLinux())
			return null;
		try {
			// Must be set before loading, or the error of a call is lost before
			// Native.getLastError reads it.
			Native.setPreserveLastError(true);
			return Native.loadLibrary("c", LinuxClib.class);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}
}
