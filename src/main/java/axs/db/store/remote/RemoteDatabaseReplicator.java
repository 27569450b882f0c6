package axs.db.store.remote;

import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.remote.IProxy;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Replicates the changes of the local database to the remote databases registered with it (e.g.
 * a field manager to its field controllers).
 */
public interface RemoteDatabaseReplicator extends Remote, IProxy {

	/**
	 * Starts replicating to the database described by parameters.
	 */
	void register(RemoteDatabaseParameters parameters) throws RemoteException;

	/**
	 * Stops replicating to the database databaseId.
	 *
	 * @return true when it was registered
	 */
	boolean unregister(int databaseId) throws RemoteException;
}
