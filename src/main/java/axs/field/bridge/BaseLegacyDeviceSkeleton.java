package axs.field.bridge;

import axs.field.bridge.legacy.ConfigurationHandler;

/**
 * Base of the bridged devices that run their own command loop rather than the polling of the
 * legacy field terminals: by default such a device has no transactions to collect, no status to
 * request or align and no configuration to send.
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

	@Override
	public void getTransactions() {
		if (isDeepDebug()) {
			debug("getTransactions(): no transactions to collect.");
		}
	}

	@Override
	public void requestStatus() {
		if (isDeepDebug()) {
			debug("requestStatus(): no status to request.");
		}
	}

	/**
	 * @return null: no configuration is sent
	 */
	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler() {
		// ConfigurationHandlerShell takes null as nothing to send and reports the configuration
		// complete.
		return null;
	}

	/**
	 * The device keeps its own clock: the request is dropped.
	 */
	@Override
	protected void syncDateTime(final boolean force) {
		// Only the pending flag is cleared; nothing is sent to the device.
		setNeedSyncTime(false);
	}

	@Override
	protected boolean isStatusDisaligned() {
		// Never disaligned, so alignStatus is not needed for these devices.
		return false;
	}

	@Override
	protected void alignStatus() {
		// Traced at plain debug level, unlike the other empty overrides, which trace only at deep
		// debug.
		debug("alignStatus(): no status to align.");
	}

	@Override
	protected boolean performPeriodicalControls() {
		return false;
	}
}
