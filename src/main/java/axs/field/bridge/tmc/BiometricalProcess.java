package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.ChooserTemplateSelectionLogic;
import axs.field.bridge.tmc.configuration.FingerComplete;
import axs.field.bridge.tmc.configuration.FingerResultSaver;
import axs.field.bridge.tmc.configuration.RunnableExecutor;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.UserCodsAppender;

/**
 * Sends the biometric data of a finger terminal at its period (setting
 * "biometric.templates.period.ms", ten minutes by default) and when fired: the templates are
 * chosen, the user codes table is started anew when the terminal's templates are reset, the user
 * codes are added, the sensor is waited for, and what was sent is saved.
 */
class BiometricalProcess extends BasePeriodicalProcess {

	BiometricalProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		return trax.getTraxSettings().get("biometric.templates.period.ms", 600000L);
	}

	@Override
	protected boolean perform() throws Throwable {
		// Skipped runs count as done, so no retry before the next period or fire. While templates
		// are being sent, no second activity is queued.
		if (!trax.isFinger() || trax.isCommunicationFailure() || trax.isUnconfigured() || trax.isSendingTemplates()) {
			return true;
		}
		FingerResultSaver saver = new FingerResultSaver(trax);
		ChooserTemplateSelectionLogic logic = new ChooserTemplateSelectionLogic(trax, saver);
		if (!logic.initLogic() || logic.size() <= 0) {
			debug("NO TEMPLATE TO SEND: " + logic);
			return true;
		}
		final UserCodsAppender appender = new UserCodsAppender(trax, logic);
		SimpleCommandActivity activity = new SimpleCommandActivity(trax);
		// The flag is raised as the activity's first step, so a refused activity never sets it.
		activity.addConfigurator(new RunnableExecutor(trax, new Runnable() {
			@Override
			public void run() {
				trax.setSendingTemplates(true);
			}
		}));
		// The user codes table is created only on reset and before the codes are appended, so the
		// append lands in a fresh table.
		if (logic.isFingerReset()) {
			activity.addConfigurator(appender.createFile());
		}
		activity.addConfigurator(appender);
		activity.addConfigurator(new FingerComplete(trax, saver, logic));
		activity.addConfigurator(new RunnableExecutor(trax, new Runnable() {
			@Override
			public void run() {
				// The cache is saved before the flag drops, so the next run sees what was sent.
				appender.saveCache();
				trax.setSendingTemplates(false);
			}
		}));
		if (!trax.addActivity(activity)) {
			error("TEMPLATES NOT SENT: ACTIVITY REFUSED.");
		}
		// Done even when refused: the next try waits for the period or a fire.
		return true;
	}
}
