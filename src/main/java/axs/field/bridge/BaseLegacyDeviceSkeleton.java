package axs.field.bridge;

/**
 * Base of the bridged devices that run their own command loop rather than the polling of
 * the legacy field terminals.
 */
public abstract class BaseLegacyDeviceSkeleton extends BaseLegacyDevice {

	public BaseLegacyDeviceSkeleton() {
		super();
	}

	/**
	 * The text followed by a separator line.
	 */
	protected static String withLine(final String text) {
		return text + "\n" + line();
	}
}
