/*
 * Keeps a registry of field objects keyed by id text, with a per-type count kept in step; both are
 * changed only together and while holding the lock on the map. The public put and remove check the
 * argument against getObjectClass before calling the private put and remove, which update the map
 * and the counts. isLinked compares how many objects are registered with how many records a lazily
 * created ParentRecordsChecker reports as present for the subclass's table and parent id. unlink
 * empties the registry and unlinks the Linkable objects it removes.
 */
package axs.field.bridge.x1;

import axs.db.store.MapRecordFilter;
import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Linkable;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class ObjectManager extends ProxyDebugger {
	/**
	 * Keys come from getKey as decimal text, so the TreeMap sorts them as strings ("10" before
	 * "9"). getObjectIds turns them back into Integers in a TreeSet to get numeric order.
	 */
	private final Map<String, BaseAxsObject> map = new TreeMap<>();
	/**
	 * Absent type means zero: counts start at 1 and the entry is removed instead of dropping to 0.
	 */
	private final Map<Short, Integer> howMany = new TreeMap<>();
	private final int parentId;
	/**
	 * Lets the "link complete" message print once each time the check turns true; any failing
	 * check sets it again.
	 */
	private boolean print = true;
	private ParentRecordsChecker listener = null;
	
	public ObjectManager(Debugger parent, int parentId) {
		super(parent);
		this.parentId = parentId;
	}
	
	/**
	 * A null object gives a null key, which the private put turns away.
	 */
	protected String getKey(BaseBeanPublisher object) {
		return object == null ? null : Integer.toString(object.getId());
	}
	
	protected Class getObjectClass() {
		return BaseAxsObject.class;
	}
	
	/**
	 * Null and objects whose class is not getObjectClass or a subclass of it fail; subclasses can
	 * narrow this by overriding getObjectClass.
	 */
	private boolean isValid(Object object) {
		return object == null ? false : getObjectClass().isAssignableFrom(object.getClass());
	}
	
	public final Collection<Integer> getObjectIds(){
		synchronized (map) {
			Collection<Integer> result = new TreeSet();
			Set<String> s = map.keySet();
			// Integer.valueOf needs every key to be decimal digits, as the default getKey
			// produces.
			for (String key : s) result.add(Integer.valueOf(key));
			return result;
		}
	}
	
	public final Collection getObjects(){
		return getObjects(null);
	}
	
	/**
	 * Appends a snapshot of the values to the caller's list, keeping its existing contents, or to
	 * a new LinkedList when null. Callers then iterate without holding the lock.
	 */
	public final Collection getObjects(List list){
		synchronized (map) {
			if (list == null) list = new LinkedList();
			list.addAll(map.values());
			return list;
		}
	}
	
	/**
	 * Null objects and empty acronyms are skipped; a null collection gives an empty list.
	 */
	public Collection<String> getAcronym(Collection<BaseAxsObject> coll) {
		Collection<String> result = new LinkedList<String>();
		
		if(coll != null) {
			for(BaseAxsObject obj : coll) {
				if(obj != null) {
					String acronym = obj.getAcronym();
					
					if(!TextUtils.isEmpty(acronym)) {
						result.add(acronym);
					}
				}
			}
		} 
		return result;
	}
	
	
	
	public final int getIdFromAcronym(String acronym) {
		return getIdFromAcronym(acronym, getObjects());
	}
	
	/**
	 * Returns the id of the first match in the collection's iteration order, or 0 when none
	 * matches.
	 */
	public final int getIdFromAcronym(String acronym, Collection coll) {
		for(Iterator<BaseAxsObject> iterator = coll.iterator(); iterator.hasNext(); ) {
			BaseAxsObject object = iterator.next();
			if(object.getAcronym().equals(acronym)) {
				return object.getId();
			}
		} 
		return 0;
	}
	
	public final Collection<BaseAxsObject> getObjects(short objectType){
	  Collection<BaseAxsObject> objects = getObjects();
	  // Type 0 selects all objects and returns the snapshot unfiltered.
	  if (objectType == 0) {
	    return objects;
	  } else{
	    Collection<BaseAxsObject> result = new LinkedList<BaseAxsObject>() ;
	    for(Iterator<BaseAxsObject> expIt = objects.iterator(); expIt.hasNext();){
	      BaseAxsObject expander = expIt.next();
	      if (expander.getType() == objectType){
	        result.add(expander);
	      }
	    }
	    return result;
	  }	
	}
	
	/**
	 * Scans a snapshot and returns the first object matching both type and acronym, or null.
	 */
	public final BaseAxsObject get(short type, String ac){
	  Collection<BaseAxsObject> objects = getObjects() ;
	  for(Iterator<BaseAxsObject> expIt = objects.iterator(); expIt.hasNext();){
	    BaseAxsObject expander = expIt.next();
	    if (expander.getType() == type && expander.getAcronym().equals(ac) ){
	      return expander ;
	    }
	  } 
	  return null;   
	}
	
	public final Object get(int key){
		synchronized (map) {
			return map.get(Integer.toString(key));
		}
	}
	
	/**
	 * Returns the displaced object, which is null for a fresh bind, or the argument itself when it
	 * fails isValid. Example: putting a second object with id 7 replaces the first, logs
	 * DISCARDING, and returns the first.
	 */
	public final Object put(Object object){
		debug("put(" + object + ")");
		if (isValid(object)) {
			Object oldObject = put(getKey((BaseAxsObject) object), (BaseAxsObject) object);
			if (oldObject == null) debug("BIND SUCCESS: " + object); 
			else error("DISCARDING " + oldObject);
			return oldObject;
		} else {
			error("UNABLE TO BIND: " + object);
			return object;
		}
	}
	
	/**
	 * Returns the removed object only when the map holds this exact instance under its key. Null
	 * covers three cases: the key was absent, another instance holds it, or the argument failed
	 * isValid.
	 */
	public final Object remove(Object object){
		debug("remove(" + object + ")");
		if (isValid(object)) {
			BaseAxsObject valueObject = (BaseAxsObject) object;
			String key = getKey(valueObject);
			Object mapObject = remove(key, valueObject);
			if (mapObject == null) {
				debug("ALREADY REMOVED(" + key + "): " + object);
				return null;
			} else if (mapObject != object) {
				error("UNABLE TO REMOVE - MAP OBJECT(" + key + ") IS " + mapObject);
				return null;
			} else {
				debug("UNBIND SUCCESS: " + mapObject); 
				return mapObject;
			}
		} else {
			error("UNABLE TO UNBIND: " + object);
			return null;
		}
	}
	
	private BaseAxsObject put(String key, BaseAxsObject object) {
		if (key == null || object == null) return null;
		synchronized (map) {
			
			Short type = new Short(object.getType());
			Integer count = howMany.get(type);
			// The first object of a type starts its count at 1; each later one adds one.
			if (count == null) howMany.put(type, 1);
			else howMany.put(type, count.intValue() + 1);
			return map.put(key, object);
		}
	}
	
	private BaseAxsObject remove(String key, BaseAxsObject object) {
		synchronized (map) { 
			BaseAxsObject mapObject = map.get(key);
			// Identity test: another instance under the same key stays in place and is returned so
			// the caller can report it.
			if (mapObject == object) {
				Short type = new Short(object.getType());
				Integer count = howMany.get(type);
				if (count != null) {
					// Example: a count of 3 becomes 2, while a count of 1 removes the entry so
					// getObjectNumber reports 0.
					if (count.intValue() > 1) howMany.put(type, count.intValue() - 1);
					else howMany.remove(type);
				}
				return map.remove(key);
			} else return mapObject;
		}
	}

	public final int getObjectNumber(short object) {
		synchronized (map) {
			Integer n = howMany.get(object);
			return n == null ? 0 : n.intValue();
		}
	}

	public final void setUnknown(boolean active) {
		synchronized (map) {
			Collection c = map.values();
			for (Iterator i = c.iterator(); i.hasNext();) {
				BaseAxsObject object = (BaseAxsObject) i.next();
				object.setUnknown(active);
			}
		}
	}

	/**
	 * A null or empty collection logs an error and returns the opposite of validate1stCall.
	 * Otherwise each element is cast to Linkable, and the first one not linked is logged and gives
	 * false.
	 */
	public static boolean isLinked(Debugger debugger, String message, Collection c, boolean validate1stCall) {
		if (c == null || c.isEmpty()) {
			debugger.error(message + ": LIST IS EMPTY.");
			return !validate1stCall;
		}
		for (Iterator i = c.iterator(); i.hasNext();) {
			Linkable object = (Linkable) i.next();
			if (!object.isLinked()) {
				debugger.error(message + ": " + object + " IS NOT LINKED.");
				return false;
			}
		}
		return true;
	}
	
	public final boolean isLinked() {
		boolean result = isLinkedInternal();
		if (result) {
			if (print) {
				print = false;
				debug("*** LINK IS COMPLETE ***");
			}
		} else {
			print = true;
		}
		return result;
	}
	
	/**
	 * Example: present=10, linked=8, disabled=2 gives missing=2, which equals disabled, so true;
	 * with disabled=1 it is false. Any throwable from the checker is logged and counts as not
	 * linked.
	 */
	private boolean isLinkedInternal() {
		try {
			int linked = getLinked();
			int present = getPresent();
			// The absolute value makes a surplus of registered objects count as missing too.
			int missing = MathUtils.abs(present - linked);
			if (missing == 0) return true;
			int disabled = getDisabled();
			if (missing == disabled) return true;
			debug("UNLINKED: linked=" + linked + " present=" + present + " missing=" + missing + " disabled=" + disabled);
			if (isDeepDebug()) {
				debug("LISTENER LINK: " + getListener());
				debug("PARTIAL  LINK: " + getObjects());
			}
		} catch (Throwable th) {
			error(th);
		}
		return false;
	}
	
	public final int getLinked() {
		synchronized (map) {
			return map.size();
		}
	}
	
	protected final int getParentId() {
		return parentId;
	}
	
	protected abstract int getObjectTable();
	
	/**
	 * Created on first use with this manager as its debugger, so getObjectTable must already give
	 * the right table by then.
	 */
	private ParentRecordsChecker getListener() {
		if (listener == null) listener = new ParentRecordsChecker(this, getObjectTable(), getParentId());
		return listener;
	}
	
	private int getPresent() {
		return getListener().getPresent();
	}
	
	private int getDisabled() {
		return getListener().getDisabled();
	}
	
	/**
	 * Subclasses return true to make unlink call unlink on objects that report themselves as not
	 * linked.
	 */
	protected boolean isUnlinkForced() {
		return false;
	}
	
	public Record[] filter(MapRecordFilter mapFilter) throws RemoteException {
		return getListener().filter(mapFilter);
	}
	
	/**
	 * Copies the values first because remove changes the map during the loop. Routing through the
	 * public remove keeps the type counts and logs in step, all under the map lock.
	 */
	public final void unlink() {
		synchronized (map) {
			Object[] values = MapUtils.getValues(map);
			debug("unlink(" + ArrayUtils.toString(values, false, false) + ")");
			for (final Object object : values) {
				Object removed = remove(object);
				if ((removed != null) && (removed instanceof Linkable)) {
					Linkable linkable = (Linkable) removed;
					if (isUnlinkForced() || linkable.isLinked()) linkable.unlink();
				}
			}
		}
	}
}
