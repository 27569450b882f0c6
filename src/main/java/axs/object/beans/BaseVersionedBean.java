package axs.object.beans;

import axs.util.ByteStore;

/**
 * Core bean stored as a versioned record: an enabled flag and the record version.
 */
public class BaseVersionedBean extends CoreBean implements VersionedBean {

	static final long serialVersionUID = -2943350201836318412L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 1;

	private int recordVersion;
	/**
	 * New beans start enabled.
	 */
	private boolean enabled = true;

	@Override
	public int getBeanSize() {
		// Adds 4 bytes for the version and 1 for the flag; this must match what marshal writes.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent fields come first, and unmarshal must read back in the same order.
		super.marshal(store);
		store.putInt(recordVersion);
		store.putBoolean(enabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		recordVersion = store.getInt();
		enabled = store.getBoolean();
	}

	@Override
	public int getRecordVersion() {
		return recordVersion;
	}

	@Override
	public void setRecordVersion(int recordVersion) {
		this.recordVersion = recordVersion;
	}

	/** The version of a versioned bean is its record version. */
	@Override
	public int getObjectVersion() {
		// The object version and the record version are always the same value.
		return recordVersion;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
