package axs.field.bridge.sec.cei.mapper;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the objects of CEI elements among the objects of the devices collected: an object of
 * class 1 is the device itself (its element number), any other is numbered by its acronym.
 * Looked up at each call, so binds and unbinds show at once.
 */
public class BaseMapper {

	/** The CEI classes of objects: main unit, zone, sensor, output. */
	protected static final byte[] CLASSES = { 1, 9, 10, 12 };

	/**
	 * Guarded by this; lookups work on the copy from collectors().
	 */
	private final List<IdCollector> collectors = new ArrayList<IdCollector>();

	/** True for a null or empty id array. */
	public static boolean isEmpty(int[] ids) {
		return ids == null || ids.length == 0;
	}

	public synchronized void add(IdCollector collector) {
		// A collector added twice is kept once, so one remove drops it and lookups do not return
		// its ids twice.
		if (!collectors.contains(collector)) {
			collectors.add(collector);
		}
	}

	public synchronized void remove(IdCollector collector) {
		collectors.remove(collector);
	}

	/**
	 * The copy is taken under the lock and walked without it, so an add or remove during a lookup
	 * neither fails it nor waits for it.
	 */
	private synchronized IdCollector[] collectors() {
		return collectors.toArray(new IdCollector[collectors.size()]);
	}

	/** The element number of an object of the collector; -1 when its acronym is no number. */
	private static int number(IdCollector c, byte elementClass, Record r) {
		if (elementClass == 1) {
			return c.getElementNumber();
		}
		try {
			// " 12 " gives 12; an acronym such as "Z1", or a null one, throws and gives -1, which
			// matches no element.
			return Integer.parseInt(((AxsObject) r).getAcronym().trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	/** The ids of the objects of the element (none when it is unknown). */
	public int[] getRemoteId(CeiAddress address) {
		if (address == null) {
			return new int[0];
		}
		List<Integer> ids = new ArrayList<Integer>();
		for (IdCollector c : collectors()) {
			for (Record r : c.getConfigured(address.elementClass)) {
				// The same element may sit in several collectors; the ids of all of them are
				// returned.
				if (r instanceof AxsObject && number(c, address.elementClass, r) == address.elementNumber) {
					ids.add(Integer.valueOf(((AxsObject) r).getId()));
				}
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ids.get(i).intValue();
		}
		return result;
	}

	/** The element of the object; null when it is no CEI element. */
	public CeiAddress getAddress(int objectId) {
		for (IdCollector c : collectors()) {
			// Only the classes in CLASSES are searched, and the first match wins.
			for (byte elementClass : CLASSES) {
				for (Record r : c.getConfigured(elementClass)) {
					if (r instanceof AxsObject && ((AxsObject) r).getId() == objectId) {
						int n = number(c, elementClass, r);
						// An object whose acronym is no number is skipped and the search goes on.
						if (n >= 0) {
							return new CeiAddress(elementClass, (short) n);
						}
					}
				}
			}
		}
		return null;
	}

	public boolean isCeiObject(int objectId) {
		return getAddress(objectId) != null;
	}

	/** The class of the object's element (0 when it is none). */
	public byte getElementClass(int objectId) {
		CeiAddress a = getAddress(objectId);
		return a == null ? 0 : a.elementClass;
	}

	/** The number of the object's element (0 when it is none). */
	public short getElementNumber(int objectId) {
		CeiAddress a = getAddress(objectId);
		return a == null ? 0 : a.elementNumber;
	}
}
