package axs.field.bridge;

/**
 * A command sent to the device, told afterwards whether the device accepted it.
 */
public interface ReplyCommand {

	/**
	 * @return what is sent to the device: a text command or a device message
	 */
	Object getCommandMessage();

	/**
	 * Called once the device accepted the command.
	 */
	void onSuccess();

	void onFailure();
}
