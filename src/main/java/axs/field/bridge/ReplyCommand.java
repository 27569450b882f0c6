package axs.field.bridge;

/**
 * A text command sent to the device, told afterwards whether the device accepted it.
 */
public interface ReplyCommand {

	/**
	 * @return the text sent to the device
	 */
	String getCommandMessage();

	void onSuccess();

	void onFailure();
}
