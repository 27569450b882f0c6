package axs.field.bridge.onvif;

import axs.util.message.Message;

/**
 * A command queued to an ONVIF bridge; the bridge sends it and then calls onSuccess or onFailure
 * (a null reply is a failure).
 */
public abstract class OnvifCommandMessage extends Message {

	private final String command;

	public OnvifCommandMessage(OnvifCDevice sender, String command) {
		// The command text goes to Message as well and is also kept in the field that getCommand
		// returns.
		super(0, sender, command);
		this.command = command;
	}

	public String getCommand() {
		return command;
	}

	/** Called after the command was sent with a reply. */
	public abstract void onSuccess();

	/** Called after the command failed (no reply). */
	public abstract void onFailure();

	@Override
	public String toString() {
		return "OnvifCommandMessage[" + command + "]";
	}
}
