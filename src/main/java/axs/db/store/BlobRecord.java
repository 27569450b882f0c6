package axs.db.store;

import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Versioned record keyed by an int id that carries a blob (bytes of any length). The blob is kept
 * by the BlobStore in a file of its own beside the table, and travels with the record in its
 * Externalizable form.
 */
public abstract class BlobRecord extends VersionedIdRecord {

	static final long serialVersionUID = 8250307911925733402L;

	private byte[] blob = null;

	private long blobModificationTime = 0L;

	public BlobRecord() {
		super();
	}

	public BlobRecord(int id, int version) {
		super(id, version);
	}

	public int getStoreType() {
		return 3;
	}

	public byte[] getBlob() {
		return blob;
	}

	public void setBlob(byte[] blob) {
		this.blob = blob;
	}

	/**
	 * @return the time the blob file was last written
	 */
	public long getBlobModificationTime() {
		return blobModificationTime;
	}

	public void setBlobModificationTime(long time) {
		this.blobModificationTime = time;
	}

	/**
	 * @return the name of the blob file of this record
	 */
	public String getBlobName() {
		// For example, table name "Action" and id 7 give "action_7", so records of one table need
		// distinct ids.
		return getTableName().toLowerCase() + "_" + getId();
	}

	public String[] getInvisibleProperties() {
		return TextUtils.merge(super.getInvisibleProperties(), new String[] { "blob", "blobName", "blobModificationTime" });
	}

	public void copyExternalFields(Record source) {
		super.copyExternalFields(source);
		BlobRecord b = (BlobRecord) source;
		// The blob is cloned, so copy and source never share the array.
		blob = b.blob == null ? null : b.blob.clone();
		blobModificationTime = b.blobModificationTime;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeLong(blobModificationTime);
		// -1 marks a null blob and 0 an empty one. readExternal relies on this and reads the
		// fields in this same order.
		out.writeInt(blob == null ? -1 : blob.length);
		if (blob != null)
			out.write(blob);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		blobModificationTime = in.readLong();
		int n = in.readInt();
		if (n < 0)
			blob = null;
		else {
			blob = new byte[n];
			// readFully reads exactly n bytes or throws at the end of the stream.
			in.readFully(blob);
		}
	}
}
