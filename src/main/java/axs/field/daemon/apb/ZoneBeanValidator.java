package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.util.BeanValidator;
import axs.object.beans.BaseBean;
import axs.object.beans.ZoneBean;
import axs.util.logger.Logger;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lets through the beans of zones managed by this APB server (zone net device equal to the server
 * key) and every bean that is not a zone. The managed zones are read from the zone table and read
 * again after any change of it (the validator is a trigger of the zone store).
 */
public class ZoneBeanValidator implements BeanValidator, Trigger {

	private final ApbBaseServer server;

	private final Integer myKey;

	/**
	 * Null means stale; getManaged() rebuilds it on demand. It is volatile so a reset made by a
	 * trigger thread is seen by readers.
	 */
	private volatile Set<Integer> managed;

	public ZoneBeanValidator(ApbBaseServer server, Integer myKey) {
		this.server = server;
		this.myKey = myKey;
	}

	private static Store zoneStore() {
		try {
			return (Store) Database.get().zone();
		} catch (Throwable t) {
			return null;
		}
	}

	public void addTrigger() {
		Store s = zoneStore();
		if (s != null)
			s.addTrigger(this);
		// Dropped so the next check reads the table with the trigger already registered.
		managed = null;
	}

	public void removeTrigger() {
		Store s = zoneStore();
		if (s != null)
			s.removeTrigger(this);
		managed = null;
	}

	private Set<Integer> getManaged() {
		// The field is read once into a local, so a reset that runs at the same time cannot make
		// this method return null.
		Set<Integer> m = managed;
		if (m != null)
			return m;
		m = new TreeSet<Integer>();
		Store s = zoneStore();
		// Without a key or a map store the set stays empty, so every zone bean is rejected.
		if (s instanceof MapStore && myKey != null) {
			MapStore ms = (MapStore) s;
			List keys = ms.getKeyList();
			if (keys != null) {
				for (Object key : keys) {
					try {
						Record r = ms.get(key);
						if (r instanceof Zone) {
							ZoneBean b = ((Zone) r).getBean();
							if (b != null && b.getNetDeviceId() == myKey.intValue())
								m.add(Integer.valueOf(b.getId()));
						}
					} catch (Throwable t) {
						Logger.printTrace(t);
					}
				}
			}
		}
		// Two threads may both rebuild the set; the last one to write wins, which only costs
		// repeated work.
		managed = m;
		return m;
	}

	public boolean isValidBean(BaseBean bean) {
		if (bean == null)
			return false;
		// A null bean always fails; beans that are not zones always pass.
		if (!(bean instanceof ZoneBean))
			return true;
		return getManaged().contains(Integer.valueOf(bean.getId()));
	}

	// Trigger: any change of the zone table rebuilds the managed set

	public String getName() {
		return "ZoneBeanValidator[" + myKey + "]";
	}

	public void onInit(int tableCode) {
		// Every table event below drops the cache the same way.
		managed = null;
	}

	public void onAdd(Record record) {
		managed = null;
	}

	public void onModify(Record oldRecord, Record newRecord) {
		managed = null;
	}

	public void onDelete(Record record) {
		managed = null;
	}

	public void onEmpty(int tableCode) {
		managed = null;
	}

	public void onRegister(int tableCode) {
		managed = null;
	}

	public void onUnRegister(int tableCode) {
		managed = null;
	}

	public void onDownload(int tableCode, boolean isStart) {
		managed = null;
	}

	public String toString() {
		return getName() + (server == null ? "" : "@" + server.getDebugTag());
	}
}
