package axs.db.store;

import axs.db.TableCodes;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

/**
 * Base of every stored record: a fixed-size binary layout (fillBuffer/initFields) that is also its
 * Externalizable form.
 */
public abstract class Record implements Externalizable, Cloneable, Comparable {

	static final long serialVersionUID = -2216436813418826773L;

	/** Extension of the table files. */
	public static final String DEFAULT_EXTENSION = "dat";

	/** Extension of the files holding data of single records beside the table. */
	public static final String EXT_EXTENSION = ".ext";

	public abstract int getTableCode();

	public abstract Comparable getRecordKey();

	public abstract Comparable getRecordKeyFromByteStore(ByteStore bs);

	public abstract int getRecordSize();

	public abstract void fillBuffer(ByteStore bs);

	public abstract void initFields(ByteStore bs);

	/**
	 * @return the size of the layout of the older software versions (the current size by default)
	 */
	public int getLegacyRecordSize() {
		return getRecordSize();
	}

	/**
	 * @return the version of the record layout
	 */
	public String getVersion() {
		return "1.0";
	}

	/**
	 * @return true when the table file is closed between two accesses
	 */
	public boolean normallyClosed() {
		return false;
	}

	/**
	 * @return the bytes reserved for later fields, summed over the class hierarchy
	 */
	public int getTotalFreeSpace() {
		return 0;
	}

	public String[] getReadOnlyProperties() {
		return new String[0];
	}

	public String[] getInvisibleProperties() {
		return new String[] { "class", "recordKey", "recordSize", "tableCode", "tableName", "fileName", "extension",
				"version", "totalFreeSpace", "readOnlyProperties", "invisibleProperties", "storeResizable" };
	}

	/**
	 * @return the table name given by TableCodes, or the class name for an unknown code
	 */
	public String getTableName() {
		int code = getTableCode();
		// Codes outside the name table, or without a name, fall back to the class name.
		if (code >= 0 && code < TableCodes.tableName.length && TableCodes.tableName[code] != null)
			return TableCodes.tableName[code];
		return TextUtils.getName(this);
	}

	/**
	 * @return the name of the table file: the table name in lower case with ".dat"
	 */
	public String getFileName() {
		// For example, table name "Event" gives "event.dat".
		return getTableName().toLowerCase() + "." + DEFAULT_EXTENSION;
	}

	/**
	 * @return the extension of the files holding data of single records
	 */
	public String getExtension() {
		// Unlike DEFAULT_EXTENSION, this one carries its dot.
		return EXT_EXTENSION;
	}

	/**
	 * @return the directory of the files holding data of single records, below pathName
	 */
	public String getExtSubDir(String pathName) {
		// A null pathName means the current directory. For example, "data" with table "Event"
		// gives data/event on Unix.
		return (pathName == null ? "." : pathName) + File.separator + getTableName().toLowerCase();
	}

	/**
	 * @return the kind of store holding the table: 0 map, 1 queue, 2 versioned, 3 blob, 4 code,
	 *         5 action, 6 authorization, 7 slotted (see FactoryStore)
	 */
	public int getStoreType() {
		return 0;
	}

	/**
	 * @return true when the store of this record may grow on demand
	 */
	public boolean isStoreResizable() {
		return true;
	}

	/**
	 * @return a new empty record of the class able to hold the given bytes
	 */
	public Record newInstance(ByteStore bs) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// Needs a public no-argument constructor. The bytes are unused here but let subclasses
		// choose a class by their contents.
		return getClass().newInstance();
	}

	public void fromByteStore(ByteStore bs) {
		// Rewinds first so the fields are always read from the first byte.
		bs.rewind();
		initFields(bs);
	}

	public ByteStore toByteStore() {
		// Sized to getRecordSize, so fillBuffer must write no more than that.
		ByteStore bs = new ByteStore(getRecordSize());
		fillBuffer(bs);
		// Rewound so readers start at the first field.
		bs.rewind();
		return bs;
	}

	/**
	 * Copies the fields carried outside the fixed layout; none at this level.
	 */
	public void copyExternalFields(Record source) {
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		// Exactly getRecordSize bytes with no length prefix, so both sides must agree on the size.
		out.write(toByteStore().array(), 0, getRecordSize());
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		byte[] bytes = new byte[getRecordSize()];
		// readFully throws EOFException on a short stream rather than leaving a partly read
		// record.
		in.readFully(bytes);
		fromByteStore(new ByteStore(bytes));
	}

	/**
	 * @return a copy built from the binary layout, carrying the external fields too
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			// Built through the layout rather than Object.clone, so no fields are shared. Needs an
			// accessible no-argument constructor.
			Record r = getClass().getDeclaredConstructor().newInstance();
			r.fromByteStore(toByteStore());
			// Fields outside the layout are lost unless a subclass copies them here.
			r.copyExternalFields(this);
			return r;
		} catch (ReflectiveOperationException e) {
			CloneNotSupportedException c = new CloneNotSupportedException(getClass().getName());
			// The reflection error is kept as the cause.
			c.initCause(e);
			throw c;
		}
	}

	/**
	 * Two records are equal when they are of the same class and their layouts hold the same bytes.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		// Compares layout bytes only; fields outside the layout do not count.
		return Arrays.equals(toByteStore().array(), ((Record) o).toByteStore().array());
	}

	/**
	 * Orders records by key (records of different classes by class name).
	 */
	public int compareTo(Object o) {
		Record r = (Record) o;
		if (r.getClass() != getClass())
			return getClass().getName().compareTo(r.getClass().getName());
		Comparable k = getRecordKey();
		Comparable rk = r.getRecordKey();
		if (k == null || rk == null)
			return k == null ? (rk == null ? 0 : -1) : 1;
		return k.compareTo(rk);
	}

	public int hashCode() {
		Comparable key = getRecordKey();
		// Hashes by key only; a null key gives 0.
		return key == null ? 0 : key.hashCode();
	}

	public String toString() {
		return TextUtils.getName(this);
	}

}
