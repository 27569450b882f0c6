package axs.field.bridge.tmc;

import axs.field.bridge.TransactionDisplay;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.exception.InvalidParametersException;

import java.rmi.RemoteException;

/**
 * Reads a transaction record of a terminal.
 */
public interface TransactionParser {

	/**
	 * @return true when the records of a terminal with these properties can be read
	 */
	boolean isParsingSupported(String record, TraxValue[] properties);

	/**
	 * @param date the day of a batch record, null for a real-time one (today's)
	 * @return the transaction read, null when the record gives none (yet)
	 */
	TransactionDisplay parseTransaction(String record, TraxValue[] properties, DateTime date, boolean live) throws RemoteException, InvalidParametersException;
}
