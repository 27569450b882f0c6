package axs;

/**
 * The version of the running build: the implementation version of the jar manifest (or of the
 * Java property "axs.version" when there is no manifest).
 */
public final class Version {

	private static final String UNKNOWN = "unknown";

	private Version() {
	}

	/**
	 * An empty manifest version counts as missing, so the property (or "unknown") is used.
	 */
	public static String getImplementationVersion() {
		Package p = Version.class.getPackage();
		String v = p == null ? null : p.getImplementationVersion();
		if (v == null || v.length() == 0)
			v = System.getProperty("axs.version", UNKNOWN);
		return v;
	}

	/**
	 * A snapshot build: its version ends with "SNAPSHOT".
	 */
	public static boolean isSnapshot() {
		// Upper-cased first, so "-snapshot" in any case also counts; "unknown" never does.
		return getImplementationVersion().toUpperCase().endsWith("SNAPSHOT");
	}

	/**
	 * A development run: only when asked for with the Java property "axs.development=true".
	 */
	public static boolean isDevelopment() {
		return Boolean.getBoolean("axs.development");
	}
}
