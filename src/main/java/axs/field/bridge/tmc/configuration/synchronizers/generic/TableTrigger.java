/*
 * Keeps at most one store trigger per table code in a shared map. The trigger is created when the
 * first synchronizer of that table is added and removed from the store when the last one leaves.
 * Store events become onModify calls with forced false: an add passes null as the old record, a
 * delete passes null as the new one. Adding and removing both lock the shared map, so the map and
 * the store's trigger list change together.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.util.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One trigger per table, registered on the table's store while some synchronizer listens: it
 * hands every record change to the synchronizers of that table.
 */
public final class TableTrigger implements Trigger {

	/**
	 * Guarded by its own monitor in both static methods, and holds only tables that have at least
	 * one listener.
	 */
	private static final Map<Integer, TableTrigger> TRIGGERS = new HashMap<>();

	private final int tableCode;
	/**
	 * Copy-on-write, so fire can iterate while synchronizers are added or removed from other
	 * threads.
	 */
	private final CopyOnWriteArrayList<ExtendedTableSynchronizer> listeners = new CopyOnWriteArrayList<>();

	private TableTrigger(int tableCode) {
		this.tableCode = tableCode;
	}

	public static void addToTrigger(ExtendedTableSynchronizer sync) {
		synchronized (TRIGGERS) {
			TableTrigger t = TRIGGERS.get(sync.getTableCode());
			if (t == null) {
				Store store = getStore(sync.getTableCode());
				// With no store, nothing is registered and this synchronizer receives no changes.
				if (store == null) {
					Logger.printTrace("NO STORE FOR TABLE " + DbUtils.getTableName(sync.getTableCode()) + ": " + sync);
					return;
				}
				t = new TableTrigger(sync.getTableCode());
				store.addTrigger(t);
				TRIGGERS.put(sync.getTableCode(), t);
			}
			t.listeners.addIfAbsent(sync);
		}
	}

	public static void removeFromTrigger(ExtendedTableSynchronizer sync) {
		synchronized (TRIGGERS) {
			TableTrigger t = TRIGGERS.get(sync.getTableCode());
			if (t != null) {
				t.listeners.remove(sync);
				if (t.listeners.isEmpty()) {
					Store store = getStore(t.tableCode);
					if (store != null) {
						store.removeTrigger(t);
					}
					// Dropped from the map even when the store is gone, so a later add starts
					// afresh.
					TRIGGERS.remove(t.tableCode);
				}
			}
		}
	}

	private static Store getStore(int tableCode) {
		return Database.get().getStore(DbUtils.getTableName(tableCode));
	}

	private void fire(Record oldRec, Record newRec) {
		for (ExtendedTableSynchronizer s : listeners) {
			try {
				s.onModify(oldRec, newRec, false);
			} catch (Throwable t) {
				Logger.printTrace("TableTrigger[" + getName() + "]: " + s + " FAILED: " + t);
			}
		}
	}

	@Override
	public String getName() {
		return "TableTrigger." + DbUtils.getTableName(tableCode);
	}

	@Override
	public void onAdd(Record record) {
		fire(null, record);
	}

	@Override
	public void onModify(Record oldRecord, Record newRecord) {
		fire(oldRecord, newRecord);
	}

	@Override
	public void onDelete(Record record) {
		fire(record, null);
	}

	@Override
	public void onInit(int tableCode) {
		// the synchronizers resend the whole table on configuration
	}

	@Override
	public void onEmpty(int tableCode) {
		// the synchronizers resend the whole table on configuration
	}

	@Override
	public void onRegister(int tableCode) {
		// nothing to do
	}

	@Override
	public void onUnRegister(int tableCode) {
		// nothing to do
	}

	@Override
	public void onDownload(int tableCode, boolean isStart) {
		// nothing to do
	}
}
