/*
 * Wraps each listed ApbArray operation in a method synchronized on the array instance, so these
 * calls never interleave. A sequence of calls, such as search followed by get, is not atomic as a
 * whole, so callers must lock the instance around it.
 */
package axs.field.daemon.apb;

/**
 * ApbArray safe for use from several threads.
 */
public class SyncApbArray extends ApbArray {

	@Override
	public synchronized int size() { return super.size(); }
	@Override
	public synchronized Entry get(int index) { return super.get(index); }
	@Override
	public synchronized int search(Object key) { return super.search(key); }
	@Override
	public synchronized boolean containsKey(Object key) { return super.containsKey(key); }
	@Override
	public synchronized boolean containsKey(Object key, int index) { return super.containsKey(key, index); }
	@Override
	public synchronized void put(Object key, Object val) { super.put(key, val); }
	@Override
	public synchronized Object remove(Object key) { return super.remove(key); }
	@Override
	public synchronized void clear() { super.clear(); }
	@Override
	public synchronized String getKeysString(int from) { return super.getKeysString(from); }

}
