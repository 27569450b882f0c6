package axs.db.store.remote;

import axs.db.store.QueueRecord;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Puts records in a remote queue.
 */
public interface RemoteQueueRecordPutter extends Remote {

	/**
	 * Puts one record. put(QueueRecord[]) stores many in one call.
	 */
	boolean put(QueueRecord record) throws RemoteException;

	/**
	 * @return the number of records stored
	 */
	int put(QueueRecord[] records) throws RemoteException;
}
