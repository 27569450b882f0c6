package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;

/**
 * The firmware of a terminal: the version it reports, and the firmware file waiting to be sent to
 * it with the next configuration. The release is the last number of the version (e.g. "95" for
 * "2.95"); a version naming the boot loader ("BOOT") tells that the terminal runs it in place of
 * its firmware.
 */
class ReleaseManager extends ProxyDebugger {

	private String fwVersion = "";
	private byte[] data;

	ReleaseManager(Trax trax) {
		super(trax);
	}

	synchronized void setFwVersion(String version) {
		// Null is kept as empty, and the version is logged only when it changes.
		String v = version == null ? "" : version.trim();
		if (!v.equals(fwVersion)) {
			fwVersion = v;
			debug("FIRMWARE VERSION: [" + fwVersion + "] RELEASE: [" + getRelease() + "]");
		}
	}

	synchronized String getFwVersion() {
		return fwVersion;
	}

	/**
	 * @return the last number of the version, empty when there is none
	 */
	synchronized String getRelease() {
		// Trailing non-digits are skipped first. "2.95b" gives "95", and a version with no digit
		// gives "".
		int end = fwVersion.length();
		while (end > 0 && !Character.isDigit(fwVersion.charAt(end - 1))) {
			end--;
		}
		int start = end;
		while (start > 0 && Character.isDigit(fwVersion.charAt(start - 1))) {
			start--;
		}
		return fwVersion.substring(start, end);
	}

	synchronized boolean isRunningBootLoader() {
		return fwVersion.toUpperCase().contains("BOOT");
	}

	/** The firmware file to send, null when none. */
	synchronized byte[] getData() {
		return data;
	}

	synchronized void setData(byte[] data) {
		// The array is stored and returned as given, not copied.
		this.data = data;
	}
}
