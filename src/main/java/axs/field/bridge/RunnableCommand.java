package axs.field.bridge;

/**
 * A command run by the device thread, told afterwards whether it succeeded.
 */
public interface RunnableCommand extends Runnable {

	/**
	 * Called after run() when the command succeeded.
	 */
	void onSuccess();

	void onFailure();
}
