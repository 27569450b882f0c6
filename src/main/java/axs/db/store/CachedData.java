/*
 * Keeps a snapshot of one table's change markers (last-modified time, last-reset time and, for
 * versioned stores, the store version) so subclasses can tell whether their cached copy is stale.
 * The store is looked up by table code through Database.get() whenever no store is passed in.
 * Subclasses hold the lock from getLock(), test isDataChanged or isDataChangedFromStore, reload,
 * then call update with markers read before the reload. Any failure while reading markers is
 * reported as changed, so errors force a reload rather than hide one.
 */
package axs.db.store;

import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.util.TextUtils;

public class CachedData {

	public CachedData(int table) {
		this.table = table;
		lock = new Object();
	}

	/**
	 * Zeroing all markers makes the next check report a change unless the store's own markers are
	 * also zero.
	 */
	public void reset() {
		update(0, 0, 0);
	}

	public boolean isDataChanged() {
		return isDataChangedFromStore(null);
	}

	public final RemoteStore store() {
		return store(null);
	}

	public final RemoteStore store(RemoteStore repository) {
		if (repository == null) {
			repository = Database.get().getTable(table);
		}
		return repository;
	}

	/**
	 * True when the modification time or version differs from the snapshot, or the store was reset
	 * since; a store that cannot be read also counts as changed.
	 */
	public boolean isDataChangedFromStore(RemoteStore repository) {
		synchronized (getLock()) {
			try {
				repository = store(repository);
				return isStoreChanged(repository) || isStoreReset(repository);
			} catch (final Throwable t_) {
				return true;
			}
		}
	}

	public final boolean isStoreChanged(RemoteStore repository) {
		synchronized (getLock()) {
			try {
				return getTableTime() != store(repository).lastModified()
						 || getVersion() != getStoreVersion(repository);
			} catch (final Throwable t) {
				return true;
			}
		}
	}

	/**
	 * Non-versioned stores report 0, the same value reset stores, so only time and reset decide
	 * for them; errors also give 0.
	 */
	public final int getStoreVersion(RemoteStore repository) {
		try {
			return store(repository).isVersioned() ? ((RemoteMapStore) store(repository)).getStoreVersion() : 0;
		} catch (final Throwable t) {
			return 0;
		}
	}

	public final boolean isStoreReset(RemoteStore repository) {
		synchronized (getLock()) {
			try {
				return store(repository).lastReset() != getReset();
			} catch (final Throwable t) {
				return true;
			}
		}
	}

	public final String toString() {
		return TextUtils.getName(this) + "[" + getString() + "]";
	}

	public String getName() {
		if (name == null) {
			name = Store.getTableName(getTable());
		}
		return name;
	}

	public String getString() {
		return "table=" + getName() + ","
				 + "table.time=" + TextUtils.getPreciseTime(getTableTime())
				 + (getVersion() == 0 ? "" : (",table.version=" + getVersion()))
				 + "," + "reset=" + TextUtils.getPreciseTime(getReset())
				 + "," + "changed=" + isDataChanged();
	}

	public final Object getLock() {
		return lock;
	}

	public final int getTable() {
		return table;
	}

	/**
	 * Copies the store's current markers into the snapshot; returns false and keeps the old
	 * snapshot if the store cannot be read.
	 */
	public final boolean update(RemoteStore store) {
		try {
			synchronized (getLock()) {
				store = store(store);
				return update(store.lastModified(), store.lastReset(), getStoreVersion(store));
			}
		} catch (final Throwable t) {
			return false;
		}
	}

	public final boolean update() {
		return update(null);
	}

	public final boolean update(long tableTime, long reset, int version) {
		synchronized (getLock()) {
			try {
				setTableTime(tableTime);
				setReset(reset);
				setVersion(version);
				return true;
			} catch (final Throwable t) {
			}
		}
		return false;
	}

	protected final long getTableTime() {
		return tableTime;
	}

	private final void setTableTime(long tableTime) {
		this.tableTime = tableTime;
	}

	protected final int getVersion() {
		return version;
	}

	private final void setVersion(int version) {
		this.version = version;
	}

	protected final long getReset() {
		return reset;
	}

	private final void setReset(long reset) {
		this.reset = reset;
	}

	private final Object lock;
	private final int table;
	private long tableTime;
	private long reset;
	private int version;
	private String name = null;
}
