package axs.db.store;

import axs.db.Action;
import axs.db.store.remote.RemoteActionStore;
import axs.util.thread.RunnableThread;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

/**
 * Store of the actions: besides the records, it gives the runnable of a p-code action, whose blob
 * names the class of the action to run.
 */
public class ActionStore extends BlobStore implements RemoteActionStore {

	public ActionStore() {
		super();
	}

	/**
	 * @return a new runnable of the p-code action, or null when the action is missing or not p-code
	 */
	public RunnableThread getAction(int actionId) throws RemoteException {
		Action action = (Action) get(Integer.valueOf(actionId));
		if (action == null || !action.isPCode() || action.getBlob() == null)
			return null;
		// The blob holds the class name as UTF-8 text; trim drops surrounding blanks and line
		// ends.
		String className = new String(action.getBlob(), StandardCharsets.UTF_8).trim();
		try {
			// A new instance is made on each call through the no-argument constructor. A missing
			// class or constructor ends as a RemoteException.
			Object o = Class.forName(className).getDeclaredConstructor().newInstance();
			if (!(o instanceof RunnableThread))
				throw new RemoteException("Action " + actionId + ": " + className + " is not runnable");
			return (RunnableThread) o;
		} catch (RemoteException e) {
			throw e;
		} catch (Throwable t) {
			throw new RemoteException("Action " + actionId + ": unable to create " + className, t);
		}
	}
}
