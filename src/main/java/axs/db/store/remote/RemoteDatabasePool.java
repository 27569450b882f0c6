package axs.db.store.remote;

import axs.db.types.RemoteDatabaseParameters;

/**
 * Connection to one of several remote databases (e.g. the field managers a field controller may
 * use): a monitor tests them in order in the background and keeps the first reachable one as the
 * current one. With a destination, the local database registers with the current one to receive
 * its changes.
 */
public class RemoteDatabasePool {

	private final RemoteDatabase[] databases;

	private final RemoteDatabaseParameters destination;

	private RemoteDatabaseMonitor monitor = null;

	/**
	 * A pool opened at once, not registering.
	 */
	public RemoteDatabasePool(RemoteDatabase[] databases) {
		this(databases, null, true);
	}

	/**
	 * @param destination the local database to register with the current one, or null
	 * @param open        true to start testing the databases at once
	 */
	public RemoteDatabasePool(RemoteDatabase[] databases, RemoteDatabaseParameters destination, boolean open) {
		this.databases = databases == null ? new RemoteDatabase[0] : databases;
		this.destination = destination;
		if (open)
			open();
	}

	/**
	 * Starts the monitor (again, after close).
	 */
	public synchronized void open() {
		if (monitor == null || monitor.isFinished()) {
			monitor = new RemoteDatabaseMonitor(databases, destination);
			monitor.startup();
		} else
			monitor.wakeUp();
	}

	/**
	 * Stops the monitor; the current database is closed.
	 */
	public synchronized void close() {
		if (monitor != null) {
			monitor.shutdown();
			monitor = null;
		}
	}

	/**
	 * @return the current database, or null when none is reachable
	 */
	public RemoteDatabase get() {
		RemoteDatabaseMonitor m = monitor;
		return m == null ? null : m.getRemoteDatabase();
	}

	public boolean isDisconnected() {
		RemoteDatabaseMonitor m = monitor;
		return m == null || m.isDisconnected();
	}

	public String getString() {
		RemoteDatabaseMonitor m = monitor;
		return "RDP[" + (m == null ? "CLOSED" : m.toString()) + (destination == null ? "" : ",destination=" + destination) + "]";
	}

	public String toString() {
		return getString();
	}

	/**
	 * @return the databases of the pool and its state, e.g. for a status page
	 */
	public static String getCfgString(RemoteDatabasePool pool) {
		if (pool == null)
			return "DISCONNECTED (NO POOL)";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pool.databases.length; i++)
			sb.append(i == 0 ? "" : ", ").append(pool.databases[i].getString());
		return (pool.isDisconnected() ? "DISCONNECTED" : "CONNECTED") + " [" + sb + "]";
	}

	/**
	 * @return the current database of the pool, or the reason there is none
	 */
	public static String getConnectionString(RemoteDatabasePool pool) {
		if (pool == null)
			return "NO REMOTE DATABASE";
		RemoteDatabase db = pool.isDisconnected() ? null : pool.get();
		return db == null ? "DISCONNECTED" : db.getString();
	}
}
