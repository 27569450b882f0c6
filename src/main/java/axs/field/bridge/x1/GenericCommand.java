package axs.field.bridge.x1;

import axs.field.bridge.CommandMessage;
import axs.interfaces.Debugger;

/**
 * A text command for the terminal whose outcome is only traced; subclasses add what follows a
 * success or a failure.
 */
public class GenericCommand extends CommandMessage {

	public GenericCommand(Debugger debugger, String command) {
		super(debugger, debugger, command, null);
	}

	/**
	 * Success is only traced at debug level and failure at error level. Subclasses add what
	 * follows.
	 */
	@Override
	public void onSuccess() {
		debugger.debug("COMMAND OK: " + getCommandMessage());
	}

	@Override
	public void onFailure() {
		debugger.error("COMMAND FAILED: " + getCommandMessage());
	}
}
