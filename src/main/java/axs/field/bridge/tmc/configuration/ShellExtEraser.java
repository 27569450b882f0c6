package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Erases the shell extension of the terminal: the erase command of its memory bank, answered by
 * its erase reply, then the wait the terminal needs after it; then the step given, if any (e.g.
 * the new extension sent).
 */
public class ShellExtEraser extends SimpleCommandActivity {

	public ShellExtEraser(Trax trax, Configurator next) {
		super(trax);
		// The erase is answered by its own reply instead of an echo, so it gets a fixed command
		// step rather than addCommand.
		addConfigurator(new FixedCommandConfigurator(trax, new TraxCommand(this, trax.getShellExtEraseCommand(), trax.getShellExtEraseReply(), false, false)));
		addConfigurator(new WaitState(trax, trax.getResetWaitState()));
		// The cache entry is dropped after the wait, so the extension no longer counts as held and
		// is sent again.
		addConfigurator(new CacheRemover(trax, trax.getShellExtFileName()));
		// With no next step, the activity ends with the cache removal.
		if (next != null) {
			addConfigurator(next);
		}
	}
}
