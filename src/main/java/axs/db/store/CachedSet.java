/*
 * Holds a set of records from one table and reports a change only when one of them was deleted
 * from the store or no longer equals the stored copy. The per-record check runs only after the
 * table's markers moved; if no held record differs, the markers are refreshed so later calls skip
 * the check.
 */
package axs.db.store;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class CachedSet extends CachedData {
	
	public CachedSet(Debugger debugger, int table) {
		super(table);
		this.debugger = ProxyDebugger.instance(debugger);		
	}
	
	public void add(Record r) {
		if(r!=null) {
			synchronized (getLock()) {
				cache.add(r);
			}
		}
	}
	
	public void clear() {
		synchronized (getLock()) {
			cache.clear();
		}		
	}
	
	protected boolean isChanged(Record r) {
		try {
			final Record rec = store().get(r.getRecordKey());
			if(rec==null) {
				debugger.debug("DELETE DETECTED ON "+r);
				return true;
			}
			if(equals(rec, r)) {
				return false;
			}
			debugger.debug("CHANGE DETECTED ON "+rec);
			return true;				
		} catch (final Throwable t) {
			debugger.error(t);
			// A failed lookup is logged and treated as unchanged.
			return false;
		}
		
	}
	
	protected boolean equals(Record r1, Record r2) {
		return r1.equals(r2);
	}

	protected boolean isCacheChanged() {
		final Iterator i = cache.iterator();
		while (i.hasNext()) {
			if (isChanged((Record)i.next())) {
				return true;
			}
		}
		return false;
	}

	public boolean isDataChanged() {
		synchronized (getLock()) {
			if (cache.isEmpty()) {
				return false;
			}
			if (super.isDataChanged()) {
				if (isCacheChanged()) {
					return true;
				}
				update();
			}
			return false;
		}
	}	
	
	public String getString() {
		return super.getString() + "," + "cache="+ MapUtils.toString(cache);
	}
	
	/**
	 * A TreeSet orders and removes duplicates by compareTo, so records must be mutually
	 * comparable.
	 */
	private final Set<Record> cache = new TreeSet<>();

	private final Debugger debugger;	
}
