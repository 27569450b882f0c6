package axs.field.bridge.tmc;

/**
 * Asks the terminal for its free memory at the period of its settings.
 */
class GetSpaceProcess extends BasePeriodicalProcess {

	GetSpaceProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		// The period is read on each call, so a changed setting takes effect.
		return trax.getSpaceSettings();
	}

	@Override
	protected boolean perform() {
		trax.requestSpace();
		return true;
	}
}
