package axs.field.bridge.tla;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Hands out the keys of the card codes changed since the last call.
 */
public interface CardKeyProducer {

	/**
	 * @param fid the card format id
	 * @return the keys of the changed card codes, each handed out once
	 */
	Collection getKeys(byte fid) throws RemoteException;
}
