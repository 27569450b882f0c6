package axs.field.daemon.apb;

import axs.db.TableCodes;
import axs.db.User;
import axs.db.Zone;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.field.daemon.apb.filter.UserStateFilter;
import axs.interfaces.Debugger;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.AxsBean;
import axs.object.beans.ZoneBean;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Static helpers of the APB daemon: the user states (the non persistent state of the user
 * records), the zones and the records related to a zone, read from the local database. Also
 * the remote lookups of RemoteLibs.
 */
public class Libs extends RemoteLibs {

	/** Setting: when true only users with user control enabled are counted in zones. */
	public static final String USER_CONTROL_KEY = "Apb.user.control";

	/**
	 * Only static helpers; the constructor is protected so subclasses can still extend it.
	 */
	protected Libs() {
	}

	// ------------------------------------------------------------------------------------------
	// stores
	// ------------------------------------------------------------------------------------------

	private static MapStore userStore() {
		// A failure is logged and gives null; every caller reads a null store as an empty store.
		try {
			return (MapStore) Database.get().user();
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	private static MapStore zoneStore() {
		try {
			return (MapStore) Database.get().zone();
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	/**
	 * Accepts an Integer, any Number (truncated: 12.9 gives 12), an ExtUserState (its key) or text
	 * ("  7 " gives 7). Anything else, or null, gives null.
	 */
	private static Integer toKey(Object o) {
		if (o instanceof Integer)
			return (Integer) o;
		if (o instanceof Number)
			return Integer.valueOf(((Number) o).intValue());
		if (o instanceof ExtUserState)
			return ((ExtUserState) o).getKey();
		if (o != null) {
			try {
				return Integer.valueOf(o.toString().trim());
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Never returns null, so callers can iterate without checking.
	 */
	private static List keys(MapStore store) {
		if (store == null)
			return new ArrayList();
		List l = store.getKeyList();
		return l == null ? new ArrayList() : l;
	}

	// ------------------------------------------------------------------------------------------
	// users
	// ------------------------------------------------------------------------------------------

	public static boolean isUserControl() {
		return BaseSettings.system().get(USER_CONTROL_KEY, true);
	}

	public static User getUser(int userId) {
		return getUser(Integer.valueOf(userId));
	}

	public static User getUser(Object userId) {
		Integer key = toKey(userId);
		MapStore store = userStore();
		if (key == null || store == null)
			return null;
		try {
			Record r = store.get(key);
			// A record of another type gives null, not a ClassCastException.
			return (r instanceof User) ? (User) r : null;
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	/**
	 * @return the state of the user (the very object kept by the user store), null when unknown
	 */
	public static UserState getUserState(int userId) {
		return getUserState(Integer.valueOf(userId));
	}

	public static UserState getUserState(Integer userId) {
		MapStore store = userStore();
		if (userId == null || store == null)
			return null;
		try {
			Object nps = store.getNPS(userId);
			// A stored value that is not a UserState reads as unknown.
			return (nps instanceof UserState) ? (UserState) nps : null;
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	public static ExtUserState getExtUserState(int userId) {
		return getExtUserState(Integer.valueOf(userId));
	}

	public static ExtUserState getExtUserState(Object userId) {
		Integer key = toKey(userId);
		if (key == null)
			return null;
		UserState s = getUserState(key);
		return s == null ? null : new ExtUserState(key.intValue(), s);
	}

	/**
	 * @param keys user ids; null for all users
	 */
	public static ExtUserState[] getUserState(Set keys) {
		// Null reads every key of the user store. Ids without a state are skipped, so the array
		// may be shorter than the input.
		Collection c = keys == null ? keys(userStore()) : keys;
		List<ExtUserState> l = new ArrayList<ExtUserState>(c.size());
		for (Iterator i = c.iterator(); i.hasNext();) {
			ExtUserState e = getExtUserState(i.next());
			if (e != null)
				l.add(e);
		}
		return l.toArray(new ExtUserState[l.size()]);
	}

	/**
	 * @return the states modified at startTime or later
	 */
	public static ExtUserState[] getUserState(long startTime) {
		// Scans every user. Only states that exist are returned, so getUserState() is never null
		// here. The bound is inclusive.
		ExtUserState[] all = getUserState((Set) null);
		List<ExtUserState> l = new ArrayList<ExtUserState>();
		for (ExtUserState e : all)
			if (e.getUserState().getModifyTime() >= startTime)
				l.add(e);
		return l.toArray(new ExtUserState[l.size()]);
	}

	/**
	 * @return zone and time of the users whose state the filter accepts (null accepts all)
	 */
	public static ZoneTime[] getZoneTime(UserStateFilter filter) {
		// A null filter accepts every user. The cost grows with the user store.
		ExtUserState[] all = getUserState((Set) null);
		List<ZoneTime> l = new ArrayList<ZoneTime>();
		for (ExtUserState e : all) {
			UserState u = e.getUserState();
			if (filter == null || filter.filter(u))
				l.add(new ZoneTime(e.getId(), u.getCurrentZoneId(), u.getModifyTime()));
		}
		return l.toArray(new ZoneTime[l.size()]);
	}

	// ------------------------------------------------------------------------------------------
	// zones
	// ------------------------------------------------------------------------------------------

	private static ZoneBean getZoneBean(Object key) {
		MapStore store = zoneStore();
		if (store == null || key == null)
			return null;
		try {
			Record r = store.get(key);
			return (r instanceof Zone) ? ((Zone) r).getBean() : null;
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	public static boolean isValidZoneId(int zoneId) {
		// Ids of 0 or less are rejected without a store lookup.
		return zoneId > 0 && getZoneBean(Integer.valueOf(zoneId)) != null;
	}

	/**
	 * @return the ids of the zones managed by the given net devices (field managers)
	 */
	public static Set getZone(Set netDeviceIds) {
		// Null or empty input gives an empty set, never null. contains() takes an Integer, so the
		// input must hold Integer ids.
		Set<Integer> result = new TreeSet<Integer>();
		if (netDeviceIds == null || netDeviceIds.isEmpty())
			return result;
		for (Object key : keys(zoneStore())) {
			ZoneBean b = getZoneBean(key);
			if (b != null && netDeviceIds.contains(Integer.valueOf(b.getNetDeviceId())))
				result.add(Integer.valueOf(b.getId()));
		}
		return result;
	}

	/**
	 * @return the ids of the zones local to the net device: managed by it, or holding one of its
	 *         objects
	 */
	public static List getLocalZoneList(int localId) {
		// A TreeSet merges a zone found both as managed and through an object, and sorts the ids
		// in ascending order.
		Set<Integer> result = new TreeSet<Integer>();
		for (Object key : keys(zoneStore())) {
			ZoneBean b = getZoneBean(key);
			if (b != null && b.getNetDeviceId() == localId)
				result.add(Integer.valueOf(b.getId()));
		}
		// Scans every record of every zone related table, so the cost grows with all of them.
		for (int code : TableCodes.zoneRelated) {
			for (Object r : records(code)) {
				// netDeviceId gives 0 for records without a bean, so with localId 0 those records
				// count as local.
				if (r instanceof IZoneRelated && netDeviceId(r) == localId) {
					int[] ids = ((IZoneRelated) r).getZoneIds();
					if (ids != null)
						for (int id : ids)
							if (id > 0)
								result.add(Integer.valueOf(id));
				}
			}
		}
		return new LinkedList<Integer>(result);
	}

	/**
	 * An unknown zone is never local, even when objects point to it.
	 */
	public static boolean isLocalZone(int localId, int zoneId) {
		ZoneBean b = getZoneBean(Integer.valueOf(zoneId));
		if (b == null)
			return false;
		if (b.getNetDeviceId() == localId)
			return true;
		for (int code : TableCodes.zoneRelated)
			for (Object r : records(code))
				if (r instanceof IZoneRelated && netDeviceId(r) == localId && ((IZoneRelated) r).isInZone(zoneId))
					return true;
		return false;
	}

	/**
	 * @return true when the object (a record of a table related to zones) still exists
	 */
	public static boolean isValidZoneObjectId(int objectId) {
		Integer key = Integer.valueOf(objectId);
		// The id is looked up in each zone related table in turn. A hit in any table is enough,
		// and errors only skip that table.
		for (int code : TableCodes.zoneRelated) {
			Store s = store(code);
			if (s instanceof MapStore) {
				try {
					if (((MapStore) s).get(key) != null)
						return true;
				} catch (Throwable t) {
					Logger.printTrace(t);
				}
			}
		}
		return false;
	}

	/**
	 * @return the ids of the records of the table (one of TableCodes.zoneRelated) placed in the
	 *         zone
	 */
	public static Set getZoneRelatedId(int zoneId, int tableCode) {
		Set<Integer> result = new TreeSet<Integer>();
		for (Object r : records(tableCode))
			if (r instanceof IZoneRelated && ((IZoneRelated) r).isInZone(zoneId))
				result.add(Integer.valueOf(recordId(r)));
		return result;
	}

	/**
	 * @return the ids of the records of all tables related to zones placed in the zone
	 */
	public static Set getZoneRelatedId(int zoneId) {
		Set<Integer> result = new TreeSet<Integer>();
		// Ids from different tables go into one set, so equal ids in two tables count once.
		for (int code : TableCodes.zoneRelated)
			result.addAll(getZoneRelatedId(zoneId, code));
		return result;
	}

	/**
	 * @return the ids of the records of all tables related to zones owned by the net device
	 */
	public static Set getNetDeviceRelatedId(int netDeviceId) {
		Set<Integer> result = new TreeSet<Integer>();
		for (int code : TableCodes.zoneRelated)
			for (Object r : records(code))
				if (r instanceof IZoneRelated && netDeviceId(r) == netDeviceId)
					result.add(Integer.valueOf(recordId(r)));
		return result;
	}

	public static void processZoneInfos(Debugger debugger, ZoneInfoProcessor processor, ZoneInfoFilter filter) {
		// Without a zone manager nothing is processed.
		ZoneManager zm = ZoneManager.getZoneManager();
		if (zm != null)
			zm.processZoneInfos(debugger, processor, filter);
	}

	// ------------------------------------------------------------------------------------------
	// records
	// ------------------------------------------------------------------------------------------

	private static Store store(int tableCode) {
		// Errors are not logged here; a null store reads as an empty table.
		try {
			return Database.get().getLocalStore(tableCode);
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Returns an empty list for a missing store or one that is not a MapStore. Records that fail
	 * to load are logged and skipped.
	 */
	private static List records(int tableCode) {
		Store s = store(tableCode);
		List l = new ArrayList();
		if (!(s instanceof MapStore))
			return l;
		MapStore ms = (MapStore) s;
		for (Object key : keys(ms)) {
			try {
				Record r = ms.get(key);
				if (r != null)
					l.add(r);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
		return l;
	}

	/**
	 * 0 for objects that are not AxsObjects; real ids are compared against it.
	 */
	private static int recordId(Object r) {
		return (r instanceof AxsObject) ? ((AxsObject) r).getId() : 0;
	}

	private static int netDeviceId(Object r) {
		if (!(r instanceof AxsObject))
			return 0;
		AxsBean b = ((AxsObject) r).getAxsBean();
		return b == null ? 0 : b.getNetDeviceId();
	}
}
