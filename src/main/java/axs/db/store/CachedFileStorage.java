/*
 * Puts an in-memory record cache in front of a FileStorage file of fixed-size records addressed by
 * integer id. Reads check the LazyCache first and fall back to the file, parsing the bytes into a
 * new Record made from the prototype passed to the constructor and caching it. Writes and deletes
 * go to the file first and then update the cache, so a failed file write throws before the cache
 * changes. The cache is sized to the file's total record count and resized with it.
 */
package axs.db.store;

import axs.db.store.storage.FileStorage;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.SyncFailedException;

public class CachedFileStorage {

	public CachedFileStorage(Record record,
		int recordSize,
		String path,
		String name,
		String typeSuffix,
		String factorySuffix,
		boolean sync,
		boolean readOnly,
		boolean extended,
		boolean enableCache) throws IOException {
		store = new FileStorage(recordSize, path, name, typeSuffix, factorySuffix, sync, readOnly, extended);
		cache = new LazyCache(enableCache);
		this.bytestore = new ByteStore(recordSize);
		this.record     = record;
		// Reads the record count from the just-opened file, so the constructor can also fail with
		// IOException here.
		cache.setMaxElements(getTotalRecords());
	}

	public void close() {
		store.close();
	}

	public long length() throws IOException {
		return store.length();
	}

	public boolean isOpen() {
		return store.isOpen();
	}

	public void setTotalRecords(int totalRecords) throws IOException {
		store.setTotalRecords(totalRecords);
		cache.setMaxElements(totalRecords);
	}
	
	public long lastModified() throws IOException {
		return store.lastModified();
	}

	public String getCacheReport() {
		return cache.toString();
	}

	public String getTypeReport() {
		return store.getTypeReport();
	}

	public String getFactoryReport() {
		return store.getFactoryReport();
	}

	/**
	 * On a hit the cached record is serialized and its bytes copied to the start of the caller's
	 * buffer, returning that length; on a miss the file read result is returned, and a positive
	 * length also caches a parsed copy.
	 */
	public int getRecord(int id, ByteStore bytestore) throws IOException {
		Record o = (Record) cache.get(id);
		if (o != null) {
			byte bytes[] = o.toByteStore().array();
			System.arraycopy(bytes, 0, bytestore.array(), 0, bytes.length);
			return bytes.length;
		} else {
			int r = store.getRecord(id, bytestore);
			if (r > 0) {
				put(id, bytestore);
			}
			return r;
		}
	}
	
	public Record getRecord(int id) throws IOException {
		try {
			Record o = (Record) cache.get(id);
			if (o != null) {
				return o;
			} else {
				// Reads into the instance buffer, which each miss overwrites; a non-positive
				// result means no record and yields null.
				int r = store.getRecord(id, bytestore);
				return r > 0 ? put(id, bytestore) : null;
			}
		} catch(Throwable t) {
			throw Logger.getIOException(t);
		}
	}

	private Record put(int id, ByteStore bytestore) throws IOException {
		try {
			// The prototype creates the instance from the bytes, which are then parsed into it;
			// any failure surfaces as an IOException.
			Record r    = record.newInstance(bytestore);
			r.fromByteStore(bytestore);
			cache.put(id, r);
			return r;
		} catch(Throwable t) {
			throw Logger.getIOException(t);
		}
	}
	
	public int getTotalRecords() throws IOException {
		return store.getTotalRecords();
	}

	public int getModCounter() {
		return store.getModCounter();
	}

	public void setRecord(int id, Record record) throws IOException {
		store.setRecord(id, record.toByteStore());
		cache.put(id, record);
	}

	/**
	 * With parse false the record is cached as given, so it must already match the bytes written.
	 */
	public void setRecord(int id, ByteStore bytestore, Record record, boolean parse) throws IOException {
		store.setRecord(id, bytestore);
		if(parse) {
			record.fromByteStore(bytestore);
		}
		cache.put(id,record);
	}
	
	public void deleteRecord(int id) throws IOException {
		store.deleteRecord(id);
		cache.delete(id);
	}

	public String getName() {
		return store.getName();
	}

	public void clearCache() {
		cache.clear();
	}

	public boolean isCacheEnabled() {
		return cache.isEnabled();
	}

	public void setReserved(ByteStore bytestore) throws IOException {
		store.setReserved(bytestore);
	}

	public ByteStore getReserved() throws IOException {
		return store.getReserved();
	}

	public void setExtRecord(String extension, byte bytes[]) throws IOException {
		store.setExtRecord(extension, bytes);
	}

	public byte[] getExtRecord(String extension) throws IOException {
		return store.getExtRecord(extension);
	}

	public long lastModifiedExtRecord(String extension) throws IOException {
		return store.lastModifiedExtRecord(extension);
	}

	public void deleteExtRecord(String extension) throws IOException {
		store.deleteExtRecord(extension);
	}
	
	public boolean isForceSync() {
		return store.isForceSync();
	}

	public void setForceSync(boolean sync) throws SyncFailedException, IOException { 
		store.setForceSync(sync);		
	}

	public void sync() throws SyncFailedException, IOException { 
		store.sync();		
	}
	
	private final LazyCache cache;
	private final FileStorage store;
	private final ByteStore bytestore;
	private final Record record;
}
