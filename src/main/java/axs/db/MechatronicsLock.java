/*
 * Defines the persistent record for a mechatronics lock, stored under table code 50 and wrapping a
 * MechatronicsLockBean with no separate state object. Its secondary key comes from the bean's
 * identifier. It does not support optimized boot, so reading a key straight from a byte store
 * throws.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.object.beans.MechatronicsLockBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class MechatronicsLock extends AxsObject {
	private static final long serialVersionUID = -8053564172408592245L;

	@Override
	public Comparable getSecondaryKey() {
		return (getBean().getIdentifier());
	}
	
	/**
	 * Always throws, since this record has no byte layout from which a key can be read without
	 * building the bean.
	 */
	public final Comparable getSecondaryKeyFromByteStore(ByteStore buffer) {
		throw new RuntimeException("Optimized boot is not supported!");
	}
	
	public boolean isOptimizeBootSupported() {
		return false;
	}

	@Override
	public int getTableCode() {
		return 50;
	}
	
	public MechatronicsLock() {
		this(null);
	}

	public MechatronicsLock(MechatronicsLockBean bean) {
		// A null bean is replaced with an empty MechatronicsLockBean, so getBean never returns
		// null; the null second argument means no state object is attached.
		super(bean == null ? new MechatronicsLockBean() : bean, null);
	}
	
	public MechatronicsLockBean getBean() {
		return (MechatronicsLockBean) getAxsBean();
	}

	@Override
	public String getVersion() {
		return "2.0";
	}
	
	@Override
	public String[] getInvisibleProperties() {
		String[] resPropertyNames = { "mechatronicsLockBean" };
		// Adds the bean's own property to the inherited hidden list, so it stays out of generic
		// property views.
		return TextUtils.merge(super.getInvisibleProperties(), resPropertyNames);
	}

	@Override
	public String[] getReadOnlyProperties() {
		String[] resPropertyNames = { "mechatronicsLockBean" };
		return TextUtils.merge(super.getReadOnlyProperties(), resPropertyNames);
	}

}
