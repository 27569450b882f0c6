package axs.gui.util;

/**
 * Settings of the client tools fixed at start-up from system properties.
 */
public final class GuiSettings {

	/** whether the client logs; on unless the system property axs.gui.log is "false" */
	public static final boolean LOG_ENABLED = !"false".equalsIgnoreCase(System.getProperty("axs.gui.log"));

	/**
	 * This class holds only constants and is never instantiated.
	 */
	private GuiSettings() {
	}
}
