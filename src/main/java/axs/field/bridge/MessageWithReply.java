package axs.field.bridge;

/**
 * A message that sets its reply itself when it is carried out, so the queue that runs it does
 * not set one.
 */
public interface MessageWithReply {
}
