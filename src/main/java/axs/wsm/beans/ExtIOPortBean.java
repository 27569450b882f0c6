/*
 * Presents an I/O port as a wrapper whose state lives in the inherited core object. Each getter,
 * setter, size query and marshal step casts core to IOPortBean and forwards the call. The class is
 * abstract and assigns no core itself, so a concrete subclass must store an IOPortBean there
 * before any call. Otherwise the cast throws ClassCastException, or a null core throws
 * NullPointerException.
 */
package axs.wsm.beans;

import axs.object.beans.IOPortBean;
import axs.util.ByteStore;

public abstract class ExtIOPortBean extends ExtAxsBean {
/**
 * Fixed serialization identifier; changing it makes streams written with the current value fail to
 * deserialize.
 */
static final long serialVersionUID = 2661577768224719113L;
	
	@Override
	public int getBeanSize() {
		return ((IOPortBean) core).getBeanSize();
	}
	
	public int getFcId() {
		return ((IOPortBean) core).getFcId();
	}
	
	public int getFdIoxId() {
		return ((IOPortBean) core).getFdIoxId();
	}
	
	/**
	 * The address is a signed Java byte, so a raw value of 200 comes back as -56; callers needing
	 * 0..255 must mask with 0xFF.
	 */
	public byte getIoxPortAddress() {
		return ((IOPortBean) core).getIoxPortAddress();
	}
	
	public int getLinkId() {
		return ((IOPortBean) core).getLinkId();
	}
	
	public byte getLinkPortAddress() {
		return ((IOPortBean) core).getLinkPortAddress();
	}
	
	@Override
	public int getTotalFreeSpace() {
		return ((IOPortBean) core).getTotalFreeSpace();
	}
	
	public int getZoneId() {
		return ((IOPortBean) core).getZoneId();
	}
	
	public boolean isAssigned() {
		return ((IOPortBean) core).isAssigned();
	}
	
	public boolean isAvailable() {
		return ((IOPortBean) core).isAvailable();
	}
	
	public boolean isLinkOutputAsInput() {
		return ((IOPortBean) core).isLinkOutputAsInput();
	}
	
	/**
	 * The byte layout written to the store is entirely the core's; this wrapper adds nothing of
	 * its own.
	 */
	@Override
	public void marshal(ByteStore bs) {
		((IOPortBean) core).marshal(bs);
	}
	
	/**
	 * No range or validity check happens in this wrapper; the id reaches the core unchanged.
	 */
	public void setFcId(int id) {
		((IOPortBean) core).setFcId(id);
	}
	
	public void setFdIoxId(int fdIoxId) {
		((IOPortBean) core).setFdIoxId(fdIoxId);
	}
	
	public void setIoxPortAddress(byte port) {
		((IOPortBean) core).setIoxPortAddress(port);
	}
	
	public void setLinkId(int linkId) {
		((IOPortBean) core).setLinkId(linkId);
	}
	
	public void setLinkOutputAsInput(boolean enable) {
		((IOPortBean) core).setLinkOutputAsInput(enable);
	}
	
	public void setLinkPortAddress(byte port) {
		((IOPortBean) core).setLinkPortAddress(port);
	}
	
	public void setZoneId(int zoneId) {
		((IOPortBean) core).setZoneId(zoneId);
	}
	
	/**
	 * Unlike the other members, this forwards to the superclass implementation rather than casting
	 * core.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
	@Override
	public void unmarshal(ByteStore bs) {
		((IOPortBean) core).unmarshal(bs);
	}
}
