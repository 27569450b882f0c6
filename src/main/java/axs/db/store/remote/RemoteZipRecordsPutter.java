package axs.db.store.remote;

import axs.db.store.ZippedObjs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Stores many records, zipped, in one call.
 */
public interface RemoteZipRecordsPutter extends Remote {

	/**
	 * @return the number of records stored
	 */
	int put(ZippedObjs zippedRecords) throws RemoteException;
}
