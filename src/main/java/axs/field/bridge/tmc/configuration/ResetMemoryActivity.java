package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Clears the memory of the terminal: the memory reset, the wait the terminal needs after a reset,
 * then, as the terminal holds nothing any more, the cache is cleared and the configuration sent
 * again.
 */
public class ResetMemoryActivity extends SimpleCommandActivity {

	public ResetMemoryActivity(final Trax trax) {
		super(trax);
		addConfigurator(new FixedCommandConfigurator(trax, TraxCommand.resetMemory(this)));
		// The wait follows the reset command, as the terminal needs it before it takes more
		// commands.
		addConfigurator(new WaitState(trax, trax.getResetWaitState()));
		addConfigurator(new RunnableExecutor(trax, new Runnable() {
			@Override
			public void run() {
				// The cache is cleared before the configuration, or files it records would be
				// taken as already on the emptied terminal.
				trax.clearCache();
				trax.sendConfiguration();
			}
		}));
	}
}
