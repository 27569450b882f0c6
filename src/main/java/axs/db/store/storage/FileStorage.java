/*
 * Keeps fixed-size records in one file, each behind a 4-byte header that packs a "present" flag
 * and a checksum of the record bytes. The file starts with a 4-byte reserved area, followed by
 * slots of HEADER_SIZE + recSize bytes. The file is opened lazily through the factory. Each read,
 * write and delete turns a record id into a byte offset and checks it against the cached length.
 * Single-blob "ext" records live in separate files whose names come from dirName and extension.
 * Every write bumps modCounter and lastModified, and syncs the file if forceSync is set.
 */
package axs.db.store.storage;

import axs.db.util.CounterFlag32;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.file.FileArray;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import java.util.Arrays;
import java.util.zip.Checksum;

public class FileStorage {

	/**
	 * totalSize is one slot on disk: the record header plus recSize bytes.
	 */
	private final int recSize, totalSize;
	private final String name;
	private final ByteStore buffer;
	private final String dirName, extension;
	private final boolean autoClose;
	private final String openMode;
	private final boolean checkWrite;

	private final FileArrayFactory factory;

	/**
	 * Shared by all CRC computations; calcCrc locks on it.
	 */
	private final Checksum crc = ChecksumFactory.getChecksum();
	/**
	 * Reused scratch header for reads, writes and deletes; its contents are only valid right after
	 * set or setFlag/setValue.
	 */
	private final CounterFlag32 flag = new CounterFlag32();

	private int modCounter;
	/**
	 * length caches the file size; only the constructor and setTotalRecordsInternal refresh it, so
	 * getPosition and getTotalRecords use this cached value.
	 */
	private long lastModified, length;
	private FileArray file = null;
	private boolean forceSync;

	public static final int HEADER_SIZE = 4;
	private static final int RESERVED_SIZE = 0 + HEADER_SIZE;

	private static final boolean CRYPT_EXT_RECORD = true;

	private static final boolean ALLOW_CLOSE = false;

	private static final boolean THROW_EXCEPTION_ON_DELETED = false;

	public FileStorage(int recSize, String name, String dirName, String extension, String openMode, boolean autoClose, boolean forceSync, boolean checkWrite) throws IOException {
		this(recSize,name, dirName, extension, openMode,  autoClose, forceSync, checkWrite, null);
	}

	protected FileStorage(int recSize, String name, String dirName, String extension, String openMode, boolean autoClose, boolean forceSync, boolean checkWrite, FileArrayFactory factory) throws IOException {
		this.autoClose = autoClose;
		this.checkWrite = checkWrite;
		this.name = name;
		this.recSize = recSize;
		this.forceSync = forceSync;
		// With recSize 100, each slot is 104 bytes.
		totalSize = HEADER_SIZE + recSize;
		this.dirName = (dirName == null) ? "" : dirName;
		this.extension = (extension == null) ? "" : extension;
		// Any mode other than the four listed, including null, falls back to "rw".
		this.openMode = ("r".equals(openMode) || "rw".equals(openMode) || "rws".equals(openMode) || "rwd".equals(openMode)) ? openMode : "rw";
		// With no factory given, a FileStorageConverter wrapping this instance creates the file
		// handles.
		this.factory = (factory == null) ? new FileStorageConverter(this) : factory;
		try {
			buffer = new ByteStore(totalSize);
			// The file is opened eagerly so the length and timestamp can be read here.
			open();
			updateLastModified();
			length = file.length();
		} finally {
			if (autoClose) {
// The file is kept open; closing is disabled.
			}
		}
	}

	/**
	 * Each call increments modCounter. If the file's timestamp has not changed since the last
	 * call, the wall-clock time is used instead, so lastModified still moves after quick
	 * successive writes.
	 */
	private void updateLastModified() throws IOException {
		modCounter++;
		long now = file.lastModified();
		lastModified = (lastModified == now) ? System.currentTimeMillis() : now;
	}

	public boolean isOpen() {
		return (file != null);
	}

	/**
	 * Returns a copy of the reserved bytes at offset 0; it does not touch any record slot.
	 */
	public ByteStore getReserved() throws IOException {
		try {
			ByteStore store = new ByteStore( getReservedSize() );
			open();
			file.readAt(0, store.array());
			return store;
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	public void setReserved(ByteStore store) throws IOException {
		try {
			open();
			file.writeAt(0, store.array(), getReservedSize());
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	/**
	 * totalFileSize(0) is the reserved size, so this overwrites just the reserved header with a
	 * new ByteStore of that size.
	 */
	private void cleanReservedSpace() throws IOException {
		int size = totalFileSize(0);
		if (size > 0) {
			setReserved(new ByteStore(size));
		}
	}

	private long getTotalSize() throws IOException {
		return length();
	}

	private int getReservedSize() {
		return RESERVED_SIZE;
	}

	private long getDataSize() throws IOException {
		return Math.max(0, getTotalSize() - getReservedSize());
	}

	private int getDataStartPosition() {
		return getReservedSize();
	}

	/**
	 * Counts whole slots after the reserved area; with length 316 and totalSize 104, (316 - 4) /
	 * 104 = 3.
	 */
	public int getTotalRecords() throws IOException {
		return (int) (getDataSize() / totalSize);
	}

	/**
	 * Maps an id to its slot offset and throws InvalidRecordIDException when the slot would start
	 * before the data area or run past the cached length. With totalSize 104 and length 316, id 2
	 * gives 4 + 208 = 212, which is accepted, while id 3 gives 316 > 212 and is rejected.
	 */
	private int getPosition(int id) throws IOException {
		int pos = getDataStartPosition() + id * totalSize;
		if (pos > getTotalSize() - totalSize || pos < getDataStartPosition()) {
			String msg = "Invalid position = " + pos + " with file size = " + getTotalSize();
			if (Logger.isEnabled()) {
				report(msg);
			}
			throw new InvalidRecordIDException(getReport(msg));
		}
		return pos;
	}

	/**
	 * Negative counts are treated as 0; 3 records of 104 bytes give 4 + 312 = 316.
	 */
	private int totalFileSize(int maxCount) {
		if (maxCount < 0) {
			maxCount = 0;
		}
		return getReservedSize() + maxCount * totalSize;
	}

	public void setTotalRecords(int records) throws IOException {
		try {
			open();
			setTotalRecordsInternal(records);
		} catch (Throwable t) {
			Logger.printTrace(t);
			if (t instanceof IOException) {
				throw (IOException) t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw (Error) t;
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	private void setTotalRecordsInternal(int records) throws IOException {
		if (records < 0) {
			records = 0;
		}
		int old = getTotalRecords();
		if (old == records) {
			return;
		}
		if (Logger.isEnabled()) {
			report("Changing max records from " + old + " to " + records);
		}
		// Growing or shrinking the file changes only the tail; slots below the smaller of the old
		// and new counts keep their data.
		file.setLength(totalFileSize(records));
		if (records == 0) {
			cleanReservedSpace();
		}
		updateLastModified();
		// length must be refreshed before the loop below, otherwise getPosition would reject the
		// newly added ids.
		length = file.length();
		if (forceSync) {
			file.sync();
		}
		// Each slot added by growing is passed through deleteRecord, so its header flag reads as
		// not present.
		for (int a = old; a < records; a++) {
			deleteRecord(a);
		}
	}

	private boolean open() throws IOException {
		if (file != null) {
			return true;
		}
		// A missing name or a non-positive recSize means no valid layout, so opening is refused.
		if (name == null || name.equals("") || recSize <= 0) {
			throw new FileStorageException();
		}
		String path = FileUtils.getPathName(name);
		if (path.length() > 0) {
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
		}
		file = newFileArray(name, openMode, false);
		if (file == null) {
			throw new IOException("Unable to open " + name + "(" + openMode + ").");
		}
		return true;
	}

	public long lastModified() throws IOException {
		return lastModified;
	}

	public long length() throws IOException {
		return length;
	}

	public String getName() {
		return name;
	}

	/**
	 * Syncs and then closes the file, logging and dropping any failure from either step. Clearing
	 * file lets the next operation reopen it through open().
	 */
	public void close() {
		if (file == null) {
			return;
		}
		try {
			file.sync();
		} catch (Throwable ignore) {
			Logger.drop(ignore);
		}
		try {
			file.close();
		} catch (Throwable ignore) {
			Logger.drop(ignore);
		}
		file = null;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	/**
	 * Computes the checksum over exactly recSize bytes starting at startIndex. Bit 31 is cleared
	 * before the value is narrowed to an int, so it fits alongside the flag in the header.
	 */
	private int calcCrc(byte[] data, int startIndex) {
		synchronized (crc) {
			crc.reset();
			crc.update(data, startIndex, recSize);
			return MathUtils.getRightInt(TextUtils.setBit(crc.getValue(), 31, false));
		}
	}

	public int setRecord(int id, byte data[], int dataStart) throws IOException {
		open();
		try {
			int size = setRecordInternal(id, data, dataStart);
			// When checkWrite is set, the record is read back through the same path and compared
			// byte for byte, which also re-checks its checksum.
			if (checkWrite) {
				if (size != recSize) {
					throw new IOException("VERIFY ERROR: INVALID SIZE " + size + "!=" + recSize);
				}
				byte buffer[] = new byte[recSize];
				int getSize = getRecordInternal(id, buffer, 0);
				if (getSize != recSize) {
					throw new IOException("VERIFY ERROR: GET SIZE IS " + getSize);
				}
				if (!ArrayUtils.equals(data, dataStart, buffer, 0, recSize)) {
					throw new IOException("VERIFY CHECK ERROR.");
				}
			}
			return size;
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	private int setRecordInternal(int id, byte data[], int dataStart) throws IOException {
		// The shared buffer is filled with the header first and the record bytes after it, then
		// written as one slot.
		buffer.rewind();
		flag.setFlag(true);
		flag.setValue(calcCrc(data, dataStart));
		buffer.putInt(flag.get());
		System.arraycopy(data, dataStart, buffer.array(), HEADER_SIZE, recSize);
		int pos = getPosition(id);
		file.writeAt(pos, buffer.array());
		if (forceSync) {
			file.sync();
		}
		updateLastModified();
		return recSize;
	}

	public int setRecord(int id, byte data[]) throws IOException {
		return setRecord(id, data, 0);
	}

	public int setRecord(int id, ByteStore data) throws IOException {
		return setRecord(id, data.array(), 0);
	}

	/**
	 * Returns 0 without copying anything when the slot is flagged as deleted. It throws when the
	 * read comes up short or when the stored checksum does not match the bytes read. Only a valid
	 * record is copied into data at dataStart.
	 */
	private int getRecordInternal(int id, byte[] data, int dataStart) throws IOException {
		int pos = getPosition(id);
		int size = file.readAt(pos, buffer.array());
		if (size != totalSize) {
			throw new IOException(getReport("Read error: " + size + " != " + totalSize));
		}
		buffer.rewind();
		flag.set(buffer.getInt());
		if (!flag.getFlag()) {
			return 0;
		}
		int crc = calcCrc(buffer.array(), HEADER_SIZE);
		if (crc != flag.getValue()) {
			throw new InvalidRecordCRCException(pos, id, getReport("Position=" + pos + ", id=" + id));
		}
		System.arraycopy(buffer.array(), HEADER_SIZE, data, dataStart, recSize);
		return recSize;
	}

	public int getRecord(int id, byte[] data, int dataStart) throws IOException {
		open();
		try {
			return getRecordInternal(id, data, dataStart);
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	public ByteStore getRecord(int id) throws IOException {
		ByteStore store = new ByteStore(recSize);
		getRecord(id, store.array(), 0);
		return store;
	}

	public int getRecord(int id, ByteStore data) throws IOException {
		return getRecord(id, data.array(), 0);
	}

	public void deleteRecord(int id) throws IOException {
		open();
		try {
			deleteRecordInternal(id);
		} finally {
			if (autoClose) {
				if (ALLOW_CLOSE) {
					close();
				}
			}
		}
	}

	/**
	 * Clears only the flag bit in the header and leaves the record bytes in place. A slot that is
	 * already deleted causes no write and no lastModified update.
	 */
	private void deleteRecordInternal(int id) throws IOException {
		int pos = getPosition(id);
		flag.set(file.readIntAt(pos));
		if (!flag.getFlag()) {
			return;
		}
		flag.setFlag(false);
		file.writeIntAt(pos, flag.get());
		if (forceSync) {
			file.sync();
		}
		updateLastModified();
	}

	/**
	 * When fullName is false, each "*" becomes "_+" and the name is wrapped with dirName and
	 * extension, so "a*b" with dir "d" and extension ".x" becomes "d" + separator + "a_+b.x".
	 */
	private String getExtFileName(String fileName, boolean fullName) {
		if (fullName) {
			return fileName;
		}
		String name = fileName.replaceAll("\\*", "_+");
		return dirName + File.separatorChar + name + extension;
	}

	public int setExtRecord(String fileName, byte[] data) throws IOException {
		return setExtRecord(fileName, data, false);
	}

	protected int setExtRecord(String fileName, byte[] data, boolean fullName) throws IOException {
		// If dirName is set, the directory is created and the file is always rewritten. Only when
		// dirName is empty and the file already exists are the contents compared, and identical
		// data returns 0 without any write.
		if (!dirName.equals("")) {
			File file = new File(dirName);
			if (!file.exists()) {
				file.mkdirs();
			}
		} else if (new File(getExtFileName(fileName, fullName)).exists()) {
			byte[] _data = getExtRecord(fileName, fullName);
			if (Arrays.equals(data, _data)) {
				return 0;
			}
		}
		// The old file is removed first, and the factory is told about it, before the new content
		// is written.
		deleteExtRecord(fileName, fullName);
		FileArray array = newFileArray(getExtFileName(fileName, fullName), openMode, true);
		array.writeAt(0, data);
		array.close();
		return data.length;
	}

	public byte[] getExtRecord(String fileName) throws IOException {
		return getExtRecord(fileName, false);
	}

	protected byte[] getExtRecord(String fileName, boolean fullName) throws IOException {
		FileArray array = newFileArray(getExtFileName(fileName, fullName), "r", true);
		byte[] data = array.readFully();
		array.close();
		return data;
	}

	public void deleteExtRecord(String fileName) throws IOException {
		deleteExtRecord(fileName, false);
	}

	protected void deleteExtRecord(String fileName, boolean fullName) throws IOException {
		String name = getExtFileName(fileName, fullName);
		// The factory is notified only when the file was actually deleted.
		if (new File(name).delete()) {
			factory.onExtDelete(name);
		}
	}

	public long lastModifiedExtRecord(String fileName) throws IOException {
		return FileUtils.lastModified(getExtFileName(fileName, false));
	}

	public int getModCounter() {
		return modCounter;
	}

	public boolean isForceSync() {
		return forceSync;
	}

	/**
	 * Turning forceSync on flushes pending writes at once, so later writes start from a synced
	 * file.
	 */
	public void setForceSync(boolean forceSync) throws SyncFailedException, IOException {
		if (this.forceSync != forceSync) {
			this.forceSync = forceSync;
			if (this.forceSync) {
				sync();
			}
		}
	}

	public void sync() throws SyncFailedException, IOException {
		if (file != null) {
			file.sync();
		}
	}

	private void report(String report) {
		Logger.diskReport(getReport(report));
	}

	private String getReport(String report) {
		return getFactoryReport() + ": [" + report + "]";
	}

	public String getTypeReport() {
		return (file == null) ? null : file.toString();
	}

	public String getFactoryReport() {
		return factory.toString();
	}

	@Override
	public final String toString() {
		return getName();
	}

	private FileArray newFileArray(String fileName, String mode, boolean external) throws IOException {
		return factory.newFileArray(fileName, mode, external);
	}

	/**
	 * Builds a storage with the same settings but a different factory, so the same file can be
	 * opened through another FileArray implementation.
	 */
	protected FileStorage storage(FileArrayFactory factory) throws IOException {
		return new FileStorage(recSize, name, dirName, extension, openMode, autoClose, forceSync, checkWrite, factory);
	}
}
