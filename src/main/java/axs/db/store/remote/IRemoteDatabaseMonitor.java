package axs.db.store.remote;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Keeps one of several remote databases as the current one.
 */
public interface IRemoteDatabaseMonitor {

	/**
	 * @return the current database, tested first, or null when none is reachable
	 */
	RemoteDatabase getRemoteDatabase();

	/**
	 * @param testBeforeUse true to test the current database before returning it
	 */
	RemoteDatabase getRemoteDatabase(boolean testBeforeUse);

	/**
	 * @return the object bound under rmiObject on the host of the current database, or null when
	 *         disconnected
	 */
	Remote lookUp(String rmiObject) throws MalformedURLException, NotBoundException, RemoteException, ConnectException;
}
