package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

/**
 * Sets the date and time of the terminal: at its period (setting "time.synchro.period.ms",
 * one hour by default) and whenever the terminal needs it.
 */
class TimeSynchroProcess extends BasePeriodicalProcess {

	TimeSynchroProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		// 3600000 ms is one hour.
		return trax.getTraxSettings().get("time.synchro.period.ms", 3600000L);
	}

	@Override
	protected boolean isDue() {
		return trax.isNeedSyncTime();
	}

	@Override
	protected boolean perform() {
		// While the link has failed, the need flag stays set, so the terminal still needs the time
		// afterwards.
		if (trax.isCommunicationFailure()) {
			return true;
		}
		sendDateTimeNow();
		return true;
	}

	/** Sends the date and time at once. */
	void sendDateTimeNow() {
		trax.send(TraxCommand.dateTime(null, trax));
		// The flag is cleared once the command is sent, whatever the reply.
		trax.setNeedSyncTime(false);
	}
}
