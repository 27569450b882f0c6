package axs.db.store.remote;

import axs.util.message.MessageReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of remote databases, with their connection tests.
 */
public class DatabasePool {

	private final List<RemoteDatabase> list = new ArrayList<RemoteDatabase>();

	public DatabasePool() {
	}

	public DatabasePool(RemoteDatabase[] databases) {
		// Null entries are skipped.
		for (int i = 0; databases != null && i < databases.length; i++)
			if (databases[i] != null)
				list.add(databases[i]);
	}

	public synchronized int size() {
		return list.size();
	}

	/**
	 * @return the database at index, or null for an index out of the pool
	 */
	public synchronized RemoteDatabase get(int index) {
		return index >= 0 && index < list.size() ? list.get(index) : null;
	}

	/**
	 * Adds a database, opens it and starts the synchronization of tables with it.
	 */
	public void add(RemoteDatabase database, int[] tables, MessageReceiver receiver) {
		// Only the list change is locked. open and synchronize run outside the lock, so a slow
		// database does not block the other methods of the pool.
		synchronized (this) {
			list.add(database);
		}
		database.open();
		database.synchronize(tables, receiver);
	}

	/**
	 * @return false for an index out of the pool
	 */
	public synchronized boolean remove(int index) {
		if (index < 0 || index >= list.size())
			return false;
		list.remove(index);
		return true;
	}

	/**
	 * Closes and removes every database.
	 */
	public void clear() {
		List<RemoteDatabase> all;
		synchronized (this) {
			// The list is copied and cleared under the lock, and the databases are closed outside
			// it.
			all = new ArrayList<RemoteDatabase>(list);
			list.clear();
		}
		for (RemoteDatabase db : all)
			db.close();
	}

	/**
	 * @return the index of the database databaseId, or -1
	 */
	public synchronized int searchIndex(int databaseId) {
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).getDatabaseId() == databaseId)
				return i;
		return -1;
	}

	/**
	 * @return the ids of the databases registered in the pool
	 */
	public synchronized Collection<Integer> getRegistered() {
		List<Integer> ids = new ArrayList<Integer>();
		for (RemoteDatabase db : list)
			ids.add(Integer.valueOf(db.getDatabaseId()));
		return ids;
	}

	/**
	 * @return the number of databases open
	 */
	public synchronized int getConnected() {
		int n = 0;
		for (RemoteDatabase db : list)
			if (db.isOpen())
				n++;
		return n;
	}

	public boolean testConnection(int index, boolean open) {
		// An index out of the pool gives null here, and so false.
		RemoteDatabase db = get(index);
		return db != null && testConnection(db, open);
	}

	/**
	 * Pings the database (a failed ping closes it).
	 *
	 * @param open true to open the database when it answers
	 */
	public boolean testConnection(RemoteDatabase database, boolean open) {
		// The ping comes first, so an unreachable database is never opened.
		if (database == null || !database.pingCheck())
			return false;
		if (open && !database.isOpen())
			return database.open();
		return true;
	}

	public synchronized String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++)
			sb.append(i == 0 ? "" : ",").append(list.get(i).getString());
		return sb.append(']').toString();
	}
}
