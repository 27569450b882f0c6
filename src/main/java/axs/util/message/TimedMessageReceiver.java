package axs.util.message;

/**
 * A receiver that answers its messages within a given time.
 */
public interface TimedMessageReceiver extends MessageReceiver {

	/** The longest wait for the reply to a message, in milliseconds. */
	int getMaxMessageReply();
}
