package axs.field.bridge;

import axs.db.CardFormat;
import axs.util.ByteStore;

import java.rmi.RemoteException;

/**
 * Reads the transactions a device sends and turns the card codes it reads into the codes kept in
 * the records.
 */
public interface TransactionHandler {

	/**
	 * Reads, checks and saves the transactions of the message.
	 * @return the number of transactions handled
	 */
	int handleTransactions(ByteStore store);

	/**
	 * @return true once the card format data needed to read codes are loaded
	 */
	boolean isInited();

	/**
	 * Reloads the card format data when they changed.
	 */
	void checkConfiguration();

	/**
	 * The raw card code of a fixed code.
	 */
	String getRawCode(String fixedCode, String code) throws RemoteException;

	/**
	 * The fixed code of a code read with the device's card format.
	 */
	String getFixedCode(String code) throws RemoteException;

	/**
	 * As getFixedCode(String), but with the given card format instead of the device's own, for
	 * codes read with a format other than the primary one.
	 */
	String getFixedCode(CardFormat format, String code) throws RemoteException;

	/**
	 * The fixed code of a code read with the given number of digits.
	 */
	String getFixedCode(byte cyphers, String code) throws RemoteException;
}
