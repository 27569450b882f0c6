package axs.db.store;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

/**
 * Remote description of a database, read by the remote databases that open it: "TableCount"
 * (Integer, number of tables) and "FieldTables" (BigInteger, bit n set for each table the field
 * devices receive).
 */
public interface DatabaseDescriptorRemote extends Remote {

	/**
	 * @return the values of the properties asked for that the database knows
	 */
	Map<String, Object> getProperties(Set<String> names) throws RemoteException;
}
