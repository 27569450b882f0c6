package axs.db.store.remote;

import axs.util.thread.RunnableThread;

import java.rmi.RemoteException;

/**
 * Remote view of the table of actions: gives the runnable action of a record.
 */
public interface RemoteActionStore extends RemoteMapStore {

	/**
	 * Returns the action of the record actionId, ready to run.
	 */
	RunnableThread getAction(int actionId) throws RemoteException;
}
