package axs.fieldcontroller.terminal.job.totem;

import axs.util.TransactionResultException;
import axs.util.message.Message;
import axs.util.message.UnknownMessageException;

/**
 * Work of a terminal used as a totem: it takes the swipes, keys and commands of the terminal in
 * place of its state machine and runs the operative session itself.
 */
public interface TotemJob
{
	/**
	 * Handles a message of the terminal.
	 * @throws TransactionResultException when the transaction of the session cannot be written
	 * @throws UnknownMessageException when the job does not handle this kind of message
	 */
	void jobWork( Message message ) throws TransactionResultException, UnknownMessageException;
}
