/*
 * Declares the RMI-facing contract of a keyed record store. It covers creating, updating, deleting
 * and putting records one at a time or in batches, and reading them by primary or secondary key.
 * It also reads and writes per-key non-persistent state, filters selections and returns linked
 * records. Every operation declares RemoteException, so callers must handle transport failures on
 * each call.
 */
package axs.db.store.remote;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.NonPersistentState;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface RemoteMapStore extends RemoteStore,RemoteZipRecordsPutter {
	/**
	 * Zero-valued constant named for the unsupported case, meant for comparison with
	 * getStoreVersion.
	 */
	static final int STORE_VERSION_NOT_SUPPORTED=0;

	boolean create(final MapRecord mapRecord) throws RemoteException;

	boolean update(final MapRecord mapRecord) throws RemoteException;

	boolean delete(Object key) throws RemoteException;

	boolean put(MapRecord mapRecord) throws RemoteException;

	int put(MapRecord[] mapRecords) throws RemoteException;
	
	MapRecord getRecord(Object key) throws RemoteException;
	
	NonPersistentState getNPS(Object key) throws RemoteException;
	
	void putNPS(Object key,NonPersistentState nps) throws RemoteException;
	
	boolean contains(Object key) throws RemoteException;
	
	ArrayList select(MapRecordFilter filter) throws RemoteException;
	
	int getStoreVersion() throws RemoteException;
	
	ArrayList getLinkedRecords(Object key) throws RemoteException;
	
	MapRecord getRecordBySecondaryKey(Comparable secondaryKey) throws RemoteException;
	
	MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey) throws RemoteException;
	
	Object getKeyBySecondaryKey(Comparable secondaryKey) throws RemoteException;
}
