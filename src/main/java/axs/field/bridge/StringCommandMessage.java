package axs.field.bridge;

/**
 * A text command for the device whose outcome is only traced.
 */
public class StringCommandMessage extends CommandMessage {

	public StringCommandMessage(Object dispatcher, String command) {
		// No further data is given: the third argument is null.
		super(dispatcher, command, null);
	}

	@Override
	public void onSuccess() {
		debugger.debug("SENT: " + getCommandMessage());
	}

	@Override
	public void onFailure() {
		debugger.error("NOT SENT: " + getCommandMessage());
	}
}
