package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.SpaceCommand;

/**
 * Keeps the link to the terminal alive with a request of its free memory at every tick of the
 * watchdog settings; after as many ticks in a row as the settings say with the link failed,
 * the module restarts (or, when the settings say not to, the protocol is reset).
 */
class WatchdogProcess extends BasePeriodicalProcess {

	private int failures;

	WatchdogProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		// 0 when the watchdog settings are disabled.
		return trax.getWatchdogSettings().isEnabled() ? trax.getWatchdogSettings().getTick() : 0;
	}

	@Override
	protected boolean perform() {
		if (trax.isCommunicationFailure()) {
			failures++;
		} else {
			failures = 0;
		}
		// Only ticks failed in a row count: with getWatchdogTicks() at 3, the third failing tick
		// acts. A value of 0 or less acts on every tick.
		if (failures >= trax.getWatchdogTicks()) {
			error("WATCHDOG: " + failures + " TICKS IN FAILURE.");
			// Reset, so the next action again needs a full run of failing ticks.
			failures = 0;
			if (trax.isWatchdogRestart()) {
				trax.restartModule();
			} else {
				trax.protocolWatchDog();
			}
			// No memory request is sent on the tick that acts.
			return true;
		}
		trax.send(new SpaceCommand());
		return true;
	}
}
