package axs.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A call to make on remote objects (see RemoteLibs.execute).
 */
public interface RemoteMethodPerformer {

	/**
	 * @return the result of the call on remote with parameter
	 */
	Object performMethod(Remote remote, Object parameter) throws RemoteException;
}
