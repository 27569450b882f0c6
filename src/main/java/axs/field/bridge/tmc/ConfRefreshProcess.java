package axs.field.bridge.tmc;

/**
 * Sends the configuration again at its period (setting "configuration.refresh.period.ms", 0 by
 * default: only when fired); what the terminal already holds is not sent again (see the cache).
 */
class ConfRefreshProcess extends BasePeriodicalProcess {

	/**
	 * The enabled flag is passed to the base class as given.
	 */
	ConfRefreshProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		return trax.getTraxSettings().get("configuration.refresh.period.ms", 0L);
	}

	@Override
	protected boolean perform() {
		// Nothing is sent while the link has failed or the terminal is not configured yet.
		if (trax.isCommunicationFailure() || trax.isUnconfigured()) {
			return true;
		}
		trax.sendConfiguration();
		return true;
	}
}
