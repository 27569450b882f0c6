package axs.db.store;

import axs.object.beans.CoreBean;
import axs.util.ByteStore;

/**
 * Versioned record holding a bean without version of its own: the layout is the bean (which starts
 * with its id, the key) then the version.
 */
public abstract class CoreBeanRecord extends VersionedRecord {

	static final long serialVersionUID = -5637931541981358110L;

	private final CoreBean bean;

	private int version;

	protected CoreBeanRecord(CoreBean bean) {
		this.bean = bean;
	}

	protected CoreBean getCoreBean() {
		return bean;
	}

	public Comparable getRecordKey() {
		return Integer.valueOf(bean.getId());
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// Relies on the bean marshalling its id as the first int.
		bs.rewind();
		return Integer.valueOf(bs.getInt());
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// The version only grows; an equal or lower value is ignored.
		if (this.version < version)
			this.version = version;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + bean.getTotalFreeSpace();
	}

	public int getRecordSize() {
		// The bean, then 4 bytes for the version.
		return bean.getBeanSize() + 4;
	}

	public void fillBuffer(ByteStore bs) {
		bean.marshal(bs);
		// The version comes after the bean; initFields reads them in the same order.
		bs.putInt(version);
	}

	public void initFields(ByteStore bs) {
		bean.unmarshal(bs);
		version = bs.getInt();
	}

	public String toString() {
		return "[" + getTableName() + ",version=" + version + ",bean=" + bean + "]";
	}
}
