/*
 * Builds and caches the array of reason beans a Chorus device shows, reading reason records from
 * the database and ordering their keys so that ids bound to function keys of type 9 come first,
 * then the other database keys, up to the device's maximum. getReasonsForKeys always rebuilds,
 * while getReasonsForMenu rebuilds only when isDataChanged reports a change. All access to the
 * shared keys and reasons arrays happens inside a lock on the cached store. isDataChanged uses
 * checkKeyChange to compare the cache with fresh database reads and clears the cache when they
 * differ.
 */
package axs.field.bridge.chorus;

import axs.db.Reason;
import axs.db.store.CachedData;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.FunctionKey;
import axs.object.beans.ReasonBean;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class ReasonManager extends ProxyDebugger {
	
	/**
	 * Monitor for all reason state, and the source of the change flag that isDataChanged checks.
	 */
	private final CachedData store = new CachedData(29);
	/**
	 * Slot order fixes the order of the built reasons, and unused slots hold null; the length is
	 * the chorus maximum.
	 */
	private final Integer[] keys;
	private final ChorusLike chorus;
	/**
	 * Null before the first build and after a key change, which makes isDataChanged report a
	 * change.
	 */
	private ReasonBean[] reasons = null;

	// String-Format
	private static final int LENGTH = 3 + 40 + 2;

	public ReasonManager(ChorusLike chorus) {
		super(chorus);
		this.chorus = chorus;
		int length = this.chorus.getMaxReasons();
		keys = new Integer[length];
	}
	
	public ReasonBean[] getReasonsForKeys() {
		return getReasons(true);
	}
	
	public ReasonBean[] getReasonsForMenu() {
		// When reasons are not sent, a placeholder is returned: a zero-length array when packing,
		// otherwise keys.length null entries.
		return chorus.isReasonSend() ? getReasons(false) : new ReasonBean[chorus.isReasonPack() ? 0 : keys.length];
	}

	/**
	 * A failure during the rebuild is logged and whatever this.reasons holds at that point is
	 * returned, possibly a partly filled array.
	 */
	private ReasonBean[] getReasons(boolean force) {
		synchronized (store) {
			ReasonBean[] reasons;
			if (force || isDataChanged()) {
				report("REFRESHING REASON DATA.");
				try {
					refreshKeys();
					store.update();
					// A null key, or a key whose record is missing, leaves a null entry in its
					// slot.
					this.reasons = new ReasonBean[keys.length];
					for (int ix = 0; ix < this.reasons.length; ix++) {
						this.reasons[ix] = getReasonBean(keys[ix]);
					}
					if (chorus.isReasonPack()) {
						this.reasons = ArrayUtils.<ReasonBean> pack(this.reasons);
					}
				} catch (Throwable tx) {
					error(tx);
				}
				report("REASON DATA: " + ReasonManager.toString(this.reasons));
			} else {
				report("REASON DATA UNCHANGED.");
			}
			reasons = this.reasons;
			return reasons;
		}
	}

	public static String toString(ReasonBean[] reasons) {
		if (reasons == null) return "null";
		// Capacity covers both braces plus LENGTH characters and a comma per entry; for 2 reasons
		// it is 1 + 2*46 + 1 = 94.
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder(1 + (reasons.length * (LENGTH + 1)) + 1);
		builder.append('{');
		if (reasons.length > 0) {
			builder.append(ReasonManager.toString(reasons[0]));
			for (int ix = 1; ix < reasons.length; ix++) {
				builder.append(',');
				builder.append(toString(reasons[ix]));
			}
		}
		builder.append('}');
		return builder.toString();
	}

	public static String toString(ReasonBean bean) {
		if (bean == null) return "null";
		return "[" + bean.getCode() + "," + bean.getShortText() + "]";
	}

	/**
	 * The checks run in a fixed order, and the first match decides the result; a store change that
	 * leaves every cached bean intact only calls store.update() and returns false.
	 */
	public boolean isDataChanged() {
		synchronized (store) {
			if (!chorus.isReasonSend()) {	
				debug("REASON IS NOT TO SEND.");
				return false;			
			} else if (reasons == null) {
				debug("REASON[] NULL --> DATA CHANGED.");
				return true;
			} else if (chorus.isAcTableSend()) {
				return false;
			} else if (!store.isDataChanged()) {
				return false;
			} else if (checkKeyChange()) {
				debug("KEY CHANGE --> FORCE REASON[] TO NULL.");
				// Clearing the cache keeps later calls returning true until getReasons rebuilds
				// it.
				this.reasons = null;
				return true;
			} else {
				store.update();
			}
			return false;
		}
	}	

	/**
	 * Re-reads the bean for every non-null key and reports a change if it is not equal to a cached
	 * entry; then it checks whether free slots remain while the database holds more records. For
	 * example, with 10 slots, 4 filled and 5 records it returns true. With 4 records it returns
	 * false. Any exception counts as a change.
	 */
	private boolean checkKeyChange() {
		try {
			if (reasons == null) {
				debug("REASON[] NULL --> KEY CHANGED.");
				return true;
			}
			if (chorus.isAcTableSend()) {
				return false;
			}
			int count = 0;
			for (int ix = 0; ix < keys.length; ix++) {
				if (keys[ix] == null) {
					continue;
				}
				count++;
				ReasonBean reason = getReasonBean(keys[ix]);
				if (!contains(reason)) {
					debug("RECORD " + reason + " CHANGED --> KEYS CHANGED.");
					return true;	 // Item changed
				}
			}
			if (count < Database.get().reason().getNumRecords() && count < keys.length) {
				debug("NEW RECORD ADDED --> KEYS CHANGED.");
				return true;
			}
			debug("NO KEY CHANGE.");
		} catch (Throwable x) {
			return true;
		}
		return false;
	}

	private boolean contains(ReasonBean bean) {
		// A null bean, from a deleted record, is never contained, so a removed record registers as
		// a change.
		if (bean != null) {
			for (int ix = 0; ix < reasons.length; ix++) {
				if (bean.equals(reasons[ix])) return true;
			}
		}
		return false;
	}

	// Reasons bound to function keys come first, then the remaining database keys
	private boolean refreshKeys() {
		try {
			// Bound ids are removed from this key collection so they do not appear twice in keys.
			Collection<Integer> all = Database.get().reason().getKeys();
			FunctionKey[] functions = chorus.getBean().getFunctions();
			// The TreeSet sorts the bound ids ascending and drops duplicates.
			Set<Integer> set = new TreeSet<Integer>();
			for (int ix = 0; ix < functions.length; ix++) {
				if (functions[ix].getFunctionType() == 9) {
					Integer value = new Integer(functions[ix].getFunctionId());
					all.remove(value);
					set.add(value);
				}
			}
			int checkedIx = 0;
			for (Iterator<Integer> it = set.iterator(); it.hasNext();) {
				// The bound ids are written without a bound check; if they outnumber the slots,
				// the exception is caught and false is returned with keys partly rewritten.
				keys[checkedIx++] = it.next();
			}
			for (Iterator<Integer> it = all.iterator(); it.hasNext() && checkedIx < keys.length;) {
				keys[checkedIx++] = it.next();
			}
			// Nulls out the remaining slots so keys from an earlier refresh do not survive.
			while (checkedIx < keys.length) {
				keys[checkedIx++] = null;
			}
			return true;
		} catch (Throwable x) {
			return false;
		}
	}

	private static ReasonBean getReasonBean(Integer key) throws RemoteException {
		// Returns null both for a null key and for a key with no record.
		if (key == null) return null;
		Reason reason = (Reason) Database.get().reason().get(key);
		return (reason == null ? null : reason.getBean());
	}

	/**
	 * The int key is boxed. A missing record or any error yields an empty string, and errors are
	 * logged through the proxy for the given debugger.
	 */
	public static String getCode(Debugger debugger, int key) {
		try {
			ReasonBean reason = getReasonBean(key);
			return (reason == null ? "" : Integer.toString(reason.getCode()));
		} catch (Throwable tx) {
			ProxyDebugger.instance(debugger).error(tx);
			return "";
		}
	}

}
