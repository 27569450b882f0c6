/*
 * Wraps a CustomTrapBean core for the name, description, enabled flag and marshalling. Note,
 * department and location are held only in the wrapper, so cloneTemplate copies them by hand. The
 * OID is derived from the bean id.
 */
package axs.wsm.beans;

import axs.object.beans.CustomTrapBean;
import axs.util.ByteStore;

public class ExtCustomTrapBean extends ExtBaseVersionedBean {
	
	static final long serialVersionUID = 5243166007255879649L;
	/**
	 * Wrapper-only fields; marshal and unmarshal forward to the core alone, so these are not
	 * written by them.
	 */
	private String note;
	private int department;
	private int location;

	public ExtCustomTrapBean() {
		super();
		core = new CustomTrapBean();
	}
	@Override
	public int getBeanSize() {
		return ((CustomTrapBean) core).getBeanSize();
	}
	@Override
	public String getDescription() {
		return ((CustomTrapBean) core).getDescription();
	}
	@Override
	public String getName() {
		return ((CustomTrapBean) core).getName();
	}
	
	@Override
	public short getType() {
		return ((CustomTrapBean) core).getType();
	}
	public boolean isTrapEnabled() {
		return ((CustomTrapBean) core).isTrapEnabled();
	}
	@Override
	public void marshal(ByteStore aStore) {
		((CustomTrapBean) core).marshal(aStore);
	}
	@Override
	public void setDescription(String aDescription) {
		((CustomTrapBean) core).setDescription(aDescription);
	}

	@Override
	public void setName(String aName) {
		((CustomTrapBean) core).setName(aName);
	}
	public void setTrapEnabled(boolean aTrapEnabled) {
		((CustomTrapBean) core).setTrapEnabled(aTrapEnabled);
	}

	@Override
	public String toString() {
		return super.toString();
	}
	@Override
	public void unmarshal(ByteStore aStore) {
		((CustomTrapBean) core).unmarshal(aStore);
	}
	public String getNote() {
		return note;
	}
	public void setNote(String aNote) {
		this.note = aNote;
	}
	public int getDepartment() {
		return department;
	}
	public void setDepartment(int aDepartment) {
		this.department = aDepartment;
	}
	public int getLocation() {
		return location;
	}
	public void setLocation(int aLocation) {
		this.location = aLocation;
	}
	
	public String getOid() {
		// Appends the id to a fixed prefix, e.g. id 7 gives "1.3.6.1.4.1.38573.2.1.1.1.7".
		return "1.3.6.1.4.1.38573.2.1.1.1." + getId();
	}
	/**
	 * Discards its argument, so the OID changes only through the id.
	 */
	public void setOid(String aOid) {
		
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies the three wrapper-only fields onto the parent's clone.
		ExtCustomTrapBean lResult = (ExtCustomTrapBean) super.cloneTemplate();
		lResult.setNote(getNote());
		lResult.setDepartment(getDepartment());
		lResult.setLocation(getLocation());

		return lResult;
	}
	
}
