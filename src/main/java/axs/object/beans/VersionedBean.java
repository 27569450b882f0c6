package axs.object.beans;

import axs.util.ByteStore;

/**
 * A bean stored as a versioned record: each change raises its record version, which tells newer
 * copies from older ones when records are replicated.
 */
public interface VersionedBean extends Taggable, IEnable {

	int getId();

	void setId(int id);

	short getType();

	void setEnabled(boolean enabled);

	int getRecordVersion();

	void setRecordVersion(int recordVersion);

	/**
	 * Must equal the byte count marshal writes, because unmarshal reads that same layout back.
	 */
	int getBeanSize();

	int getTotalFreeSpace();

	void marshal(ByteStore store);

	void unmarshal(ByteStore store);
}
