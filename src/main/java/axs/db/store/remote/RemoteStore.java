/*
 * Remote interface over one table of the record store, reached through RMI, so every call declares
 * RemoteException and each argument or result crosses the network. Key filters given to getKeys,
 * getArrayKeys and the inherited getZippedKeys are Serializable and travel to the store; a
 * BlockKeyFilter lets a caller page through keys by handing back the last key of the previous
 * block.
 */
package axs.db.store.remote;

import axs.db.store.Record;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Remote view of a table of the record store.
 */
public interface RemoteStore extends Remote, IProxy, RemoteZipKeyGetter {

	/**
	 * Declares IOException as well, so growing the table can fail on storage and not only on the
	 * connection.
	 */
	void allocateStorage(int numRecords) throws IOException, RemoteException;

	boolean containsRecord(Record record) throws RemoteException;

	/**
	 * Deletes every record.
	 */
	void empty() throws RemoteException;

	/**
	 * @return the record of the key, typed as the caller takes it (the table's record class)
	 */
	<R extends Record> R get(Object key) throws RemoteException;

	Object[] getArrayKeys(KeyFilter filter) throws RemoteException;

	String getClassName() throws RemoteException;

	Class getClassRecord() throws RemoteException;

	String getFileName() throws RemoteException;

	int getFreeRecords() throws RemoteException;

	int getFullPercentage() throws RemoteException;

	Record getIndexedRecord(int index) throws RemoteException;

	int getInitErrors() throws RemoteException;

	Collection getKeys() throws RemoteException;

	/**
	 * Under RMI the filter is passed by copy, so any state it gathers while filtering, such as a
	 * BlockKeyFilter's count of accepted keys, stays with the store's copy.
	 */
	Collection getKeys(KeyFilter filter) throws RemoteException;

	int getMaxRecords() throws RemoteException;

	int getNumRecords() throws RemoteException;

	int getTableCode() throws RemoteException;

	String getVersion() throws RemoteException;

	boolean isAddressable() throws RemoteException;

	boolean isDownload() throws RemoteException;

	boolean isEmpty() throws RemoteException;

	boolean isEnabled() throws RemoteException;

	boolean isFull() throws RemoteException;

	boolean isFull(int percentage) throws RemoteException;

	boolean isQueued() throws RemoteException;

	boolean isRecordPresent(Object key) throws RemoteException;

	boolean isStoreResizable() throws RemoteException;

	boolean isVersioned() throws RemoteException;

	long lastModified() throws RemoteException;

	long lastReset() throws RemoteException;

	/**
	 * @return the records matching an SQL-like query
	 */
	Collection query(String query, RemoteProgressIndicator indicator) throws RemoteException;

	/**
	 * Sets the flag that isDownload reads back.
	 */
	void setDownload(boolean download) throws RemoteException;
}
