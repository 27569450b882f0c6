package axs.util.message;

/**
 * A receiver with a priority queue read before the normal one.
 */
public interface TwoTieredMessageReceiver extends MessageReceiver {

	/**
	 * Like enque, but read before anything in the normal queue.
	 */
	void enqueWithPriority(Message message);
}
