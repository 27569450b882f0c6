package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.util.ByteStore;

/**
 * Background work of a biometric reader: keeps the reader's template memory in step with the
 * database, one message at a time.
 */
public interface BiometricThread {

	public void startup();

	public void shutdown();

	public void close();

	/**
	 * The next template message to send, or null.
	 */
	public FieldMessage getFieldMessage();

	/**
	 * Replies to the template messages come back here split by kind, since the thread handles one
	 * message at a time.
	 */
	public void modifyReplyReceived(ByteStore reply);

	public void deleteReplyReceived(ByteStore reply);

	public boolean deleteJournal();

	public void recreateSnapshot();

	public void setCommunicationFailure(boolean failure);

	public void onBeanChange();

}
