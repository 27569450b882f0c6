package axs.fieldcontroller;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Queue lengths of a message controlled object, shown to operators.
 */
public interface MessageControlledVisibleCommand extends Remote {

	/**
	 * Remote calls can fail with RemoteException on the RMI link.
	 */
	int getCommandQueueLen() throws RemoteException;

	int getMessageQueueLen() throws RemoteException;
}
