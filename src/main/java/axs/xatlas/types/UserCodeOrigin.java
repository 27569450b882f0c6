package axs.xatlas.types;

/**
 * How the code of a user technology was obtained.
 */
public enum UserCodeOrigin {
	MANUAL,
	AUTOMATIC,
	IMPORT;

	/** true for a code not typed in by an operator */
	public boolean isAutomated() {
		// Any constant other than MANUAL counts as automated, including ones added later.
		return this != MANUAL;
	}
}
