package axs.db.store.remote;

import axs.db.store.ZippedObjs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Gives the keys of a store zipped, to move many keys in one call.
 */
public interface RemoteZipKeyGetter extends Remote {

	/**
	 * @return the class of the keys, to unzip them
	 */
	Class getClassKey() throws RemoteException;

	/**
	 * Unzip the result with getClassKey() as the component type.
	 */
	ZippedObjs getZippedKeys(KeyFilter filter) throws RemoteException;
}
