package axs.db.store;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * State of a record that lives only in memory: where the record sits in its table file and when
 * the file was last written. Subclasses add the run-time state of the object (zone, status, ...).
 */
public class NonPersistentState implements Externalizable, Cloneable {

	static final long serialVersionUID = 4729046285311741570L;

	/** Slot of the record in the table file. */
	private int fileIndex;

	/** Modification time of the file when the record was read or written; -1 once deleted. */
	private long fileModificationTime;

	public NonPersistentState() {
		// A fresh state sits at slot 0 with time 0 until the store sets them.
		this(0, 0L);
	}

	public NonPersistentState(int fileIndex, long fileModificationTime) {
		this.fileIndex = fileIndex;
		this.fileModificationTime = fileModificationTime;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public void setFileIndex(int fileIndex) {
		this.fileIndex = fileIndex;
	}

	public long getFileModificationTime() {
		return fileModificationTime;
	}

	public void setFileModificationTime(long fileModificationTime) {
		this.fileModificationTime = fileModificationTime;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		// Fixed order: the int, then the long, 12 bytes in all. readExternal must read them in the
		// same order.
		out.writeInt(fileIndex);
		out.writeLong(fileModificationTime);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		fileIndex = in.readInt();
		fileModificationTime = in.readLong();
	}

	public Object clone() {
		try {
			// A shallow copy is enough because both fields are primitives. Subclasses with object
			// fields must copy those themselves.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen since the class is Cloneable; it is unchecked so callers need no
			// catch.
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return "fileIndex=" + fileIndex + ",fileModificationTime=" + fileModificationTime;
	}
}
