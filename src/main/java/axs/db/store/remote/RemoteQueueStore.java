package axs.db.store.remote;

import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote view of a queue table: records are put at the tail and taken (marked) from the mark.
 */
public interface RemoteQueueStore extends RemoteStore, RemoteQueueRecordPutter, RemoteZipRecordsPutter {

	/**
	 * @return the room left for records not yet taken
	 */
	int available() throws RemoteException;

	/**
	 * @return the next record to take, without taking it
	 */
	QueueRecord get() throws RemoteException;

	QueueRecord[] get(int maxRecords) throws RemoteException;

	int getPosition() throws RemoteException;

	/**
	 * @return the number of records not yet taken
	 */
	int getToMark() throws RemoteException;

	boolean isDisablePut() throws RemoteException;

	boolean isOverwrite() throws RemoteException;

	/**
	 * Takes the next record.
	 */
	boolean mark() throws RemoteException;

	/**
	 * Takes up to count records; returns how many were taken.
	 */
	int mark(int count) throws RemoteException;

	/**
	 * Returns the records matching filter; progress is reported to indicator.
	 */
	ArrayList select(QueueRecordFilter filter, RemoteProgressIndicator indicator) throws RemoteException;

	void setDisablePut(boolean disable) throws RemoteException;

	void setOverwrite(boolean overwrite) throws RemoteException;

	/**
	 * Gives back the records taken since the time given.
	 */
	int unmarkAll(long time) throws RemoteException;
}
