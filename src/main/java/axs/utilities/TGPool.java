package axs.utilities;

import axs.util.properties.TgSettings;

/**
 * Switches of the terminal and gate behaviour, read once from the terminal settings.
 */
public final class TGPool {

	/** Reasons (causalization) may be chosen at the terminal. */
	public static final boolean CAUSALIZATION_ENABLED = TgSettings.isCausalizationEnabled();

	/** Enquiries may be asked at the terminal. */
	public static final boolean ENQUIRY_ENABLED = TgSettings.terminal().get("Terminal.enquiry.enable", true);

	/** An enquiry keeps the gate locked while it is shown. */
	public static final boolean ENQUIRY_DOES_LOCK_GATE = TgSettings.terminal().get("Terminal.enquiry.lock.gate", true);

	/** The manual operation of terminals and gates is managed. */
	public static final boolean IS_MANUAL_MANAGED = TgSettings.terminal().get("Terminal.manual.managed", true);

	private TGPool() {
	}
}
