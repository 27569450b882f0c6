package axs.util.message;

/**
 * Takes messages in, to be handled by its own thread.
 */
public interface MessageReceiver {

	void enque(Message message);
}
