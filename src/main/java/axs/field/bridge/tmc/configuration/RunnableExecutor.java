package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * A step that runs a piece of code; a failure is logged and the step still ends.
 */
public class RunnableExecutor extends DummyConfigurator {

	private final Runnable runnable;

	public RunnableExecutor(Trax trax, Runnable runnable) {
		super(trax);
		this.runnable = runnable;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		try {
			runnable.run();
		} catch (Throwable t) {
			trax.error(t);
		}
		return true;
	}
}
