package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;

import java.rmi.RemoteException;

/**
 * Reads the transactions of a terminal, the real-time ones (controlled and answered at once) and
 * the batch ones, and writes a transaction in the terminal's own form.
 */
public interface ITransactionManager extends IBatchTransactionManager {

	/** Reads again what the manager needs (the reasons); true when it is ready. */
	boolean reload();

	/**
	 * True when this manager takes the message as a real-time transaction. TransactionManager
	 * sends the message to the first manager that says so.
	 */
	boolean isRealTimeTransaction(String message);

	/**
	 * @return the local control of a real-time transaction, null when it cannot be read
	 */
	Result getControlResult(String message);

	/**
	 * Controls (or takes the forced result of) a real-time transaction, saves it when asked
	 * and gives the screen to answer with; null for no answer.
	 */
	String getRealTimeTransactionReply(String message, Result forced, boolean save);

	/** The request for the external server about a real-time transaction. */
	TransactionRequest getRequest(String message, Result local);

	/**
	 * @return a batch record read as a transaction, null when the record gives none
	 */
	Transaction getBatchTransaction(String record, TraxValue[] properties, DateTime date) throws RemoteException, InvalidParametersException;

	/** The transaction as the terminal writes it. */
	String getTransaction(Transaction transaction, TraxValue[] properties);

	int getCardCodeCyphers();

	/** The swipe of a card code read on the terminal. */
	Swipe getSwipe(String code, boolean entry) throws Throwable;
}
