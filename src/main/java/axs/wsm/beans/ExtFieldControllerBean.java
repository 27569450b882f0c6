/*
 * Wraps a FieldControllerBean in the inherited core field. Size, class name, parent id, free
 * space, type, master id and ByteStore marshalling are each forwarded to it through a cast.
 */
package axs.wsm.beans;

import axs.object.beans.FieldControllerBean;
import axs.util.ByteStore;

public class ExtFieldControllerBean extends ExtFMCBean {

	static final long serialVersionUID = -3102755434434668210L;

	public ExtFieldControllerBean() {
		super();
		// Replaces any core set during super(). Each cast below relies on core holding this type.
		core = new FieldControllerBean();
	}

	@Override
	public int getBeanSize() {
		return ((FieldControllerBean) core).getBeanSize();
	}

	@Override
	public String getClassName() {
		return ((FieldControllerBean) core).getClassName();
	}

	public int getMasterFmId() {
		return ((FieldControllerBean) core).getMasterFmId();
	}

	@Override
	public int getParentId() {
		// Read from the core rather than from ExtFMCBean.
		return ((FieldControllerBean) core).getParentId();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((FieldControllerBean) core).getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return ((FieldControllerBean) core).getType();
	}

	@Override
	public void marshal(ByteStore stream) {
		((FieldControllerBean) core).marshal(stream);
	}

	public void setMasterFmId(int xMasterFmId) {
		((FieldControllerBean) core).setMasterFmId(xMasterFmId);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore stream) {
		((FieldControllerBean) core).unmarshal(stream);
	}

}
