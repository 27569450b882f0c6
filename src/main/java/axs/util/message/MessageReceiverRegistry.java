package axs.util.message;

/**
 * Receivers registered by name, and the receiver that sends out their messages.
 */
public interface MessageReceiverRegistry {

	boolean register(String name, MessageReceiver receiver);

	boolean unregister(String name, MessageReceiver receiver);

	MessageReceiver sender();
}
