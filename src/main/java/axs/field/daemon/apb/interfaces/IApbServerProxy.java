package axs.field.daemon.apb.interfaces;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Set;

/**
 * A server's view of another APB master.
 */
public interface IApbServerProxy extends IApbServerRemote {

	/** The key set of a server that has none. */
	public static final Set NO_IKEYS = Collections.EMPTY_SET;

	/**
	 * Every call may throw RemoteException; NO_IKEYS is the immutable empty set, so adding to it
	 * throws.
	 */
	public String getName() throws RemoteException;

	public int getId() throws RemoteException;

	/**
	 * Time of the last user state received from that master.
	 */
	public long getLastUpdate() throws RemoteException;

	public String getPackedReport() throws RemoteException;

	public boolean isOnline() throws RemoteException;

	/**
	 * True when the proxy stands for this server itself.
	 */
	public boolean isLocal() throws RemoteException;

}
