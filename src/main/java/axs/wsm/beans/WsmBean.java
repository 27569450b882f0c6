/*
 * Describes a networked server device bean whose status is kept as a WsmStatus. Its RMI contact
 * details come from a primary address, a second address used as the virtual address, and an enable
 * flag. getVirtualIpAddress chooses between the two addresses. The RMI URI resolvers, the
 * comparison methods and the reference updaters for the field-manager beans all go through it. A
 * second VirtualIp, superWsm, holds its own enabled flag and address, and a positive xatlasId
 * marks the device as clustered.
 */
package axs.wsm.beans;

import axs.object.beans.IPingSetter;
import axs.object.beans.RMISetter;
import axs.object.status.Status;
import axs.object.status.WsmStatus;

import com.google.common.base.Objects;

public class WsmBean extends ExtNetDeviceBean implements IPingSetter, RMISetter {

	static final long serialVersionUID = -6694171970951395307L;
	
	private String language;
	private String timeZone;
	private boolean virtualIpEnabled=false;
	private VirtualIp superWsm=new VirtualIp();
	private int xatlasId;
	
	public WsmBean() {
		super();
		// A default RMI port and a WsmStatus are set here, so a new bean has both before any
		// configuration is applied.
		setRmiPort(1100);
		setStatus(new WsmStatus());
		getEventCfg().setPriority(13,  (byte)3);
		getEventCfg().setPriority(10, (byte)3);
	}
	
	@Override
	public Status getStatus(){
		Status status = super.getStatus();
		
		// A status that is not a WsmStatus, set through setStatus, is wrapped by the WsmStatus
		// copy constructor and stored, so callers get either a WsmStatus or null; null passes
		// through unchanged.
		if(status!=null && !(status instanceof WsmStatus)){
			setStatus(new WsmStatus(status));
			return super.getStatus();
		}
		
		return status;
	}
	
	public int getBeanSize(){
		return super.getBeanSize() + 1 + 128 + 128 + VirtualIp.getSize() + 4 + 107 + 32 + 64;
	}
	
	public String getLanguage() {
		return this.language;
	}

	public String getTimeZone() {
		return this.timeZone;
	}

	public void setLanguage(final String language) {
		this.language = language;
	}

	public void setTimeZone(final String timeZone) {
		this.timeZone = timeZone;
	}

	public short getType() {
		return 8;
	}
	
	/*
	 * DUMMY METHODS
	 */
	public void setParentId(int PId){};
	public void setParentId(short PTId,int PId){};
	public int getParentId(){
	    // The bean has no parent: this always gives -1, and both setters ignore their arguments.
	    return -1;
	}

	public int getNetDeviceId(){
		return getId();
	}
	
	public String toString() {
		return "\n\t{" +
			WsmBean.class.getName() + ":" +
			"["+ 
			"virtualIP=" + (isVirtualIpEnabled()?getIpAddress2():"disabled") + "," +			
			"synopticId=" + getSynopticId() + "," +			
			"language=" + this.language + "," +
			"timeZone=" + this.timeZone +
			"]" + 
			"}"+ 
			super.toString();
	}

	public VirtualIp getVirtualIp() {
		// Builds a new VirtualIp on each call, so changing the returned object does not change the
		// bean.
		return new VirtualIp(isVirtualIpEnabled(),getIpAddress2());
	}

	public void setVirtualIp(VirtualIp virtualIp) {
		if(virtualIp!=null){
			setIpAddress2(virtualIp.getIp());
			setVirtualIpEnabled(virtualIp.isEnabled());
		}
	}
	
	public boolean isVirtualIpEnabled() {
		return virtualIpEnabled;
	}

	/**
	 * Set the wsm's virtual ip enable 
	 * @param virtualIpEnabled to set
	 */
	public void setVirtualIpEnabled(boolean virtualIpEnabled) {
		this.virtualIpEnabled = virtualIpEnabled;
		// Disabling copies the primary address into the second address, which then mirrors the
		// primary one.
		if(!virtualIpEnabled)
			setIpAddress2(getIpAddress());
	}
	
	public String getVirtualIpAddress(){
		// When enabled, this gives the second address; when disabled, it gives the primary
		// address.
		return isVirtualIpEnabled() ? getIpAddress2() : getIpAddress();
	}
	
	public void setVirtualIpAddress(String address){
		setIpAddress2(address);
	}
	
	public String resolveRmiHttpURI() {
		String resolved = getRmiHttpURI();
		
		if (isDefaultURI(resolved)) {
			resolved = "http://" + getVirtualIpAddress() + ":8080/httpTunnel/";
		}
		
		return resolved;
	}
	
	public String resolveRmiHttpsURI() {
		String resolved = getRmiHttpsURI();
		
		if (isDefaultURI(resolved)) {
			resolved = "https://" + getVirtualIpAddress() + ":8443/httpTunnel/";
		}
		
		return resolved;
	}
	
	private boolean isDefaultURI(final String resolved) {
		return "default".equals(resolved);
	}
	
	public boolean sameRmiAddress(final WsmBean wsm) {
		return
			Objects.equal(getVirtualIpAddress(), wsm.getVirtualIpAddress()) &&
			getRmiPort() == wsm.getRmiPort();
	}
	
	public boolean sameRmiHttpURIs(WsmBean bean) {
		return
			Objects.equal(getRmiHttpURI(), bean.getRmiHttpURI()) &&
			Objects.equal(getRmiHttpsURI(), bean.getRmiHttpsURI()) &&
			(!isDefaultURI(getRmiHttpURI()) && !isDefaultURI(getRmiHttpsURI()) ||
			sameRmiAddress(bean));
	}
	
	public void updateWsmReference(ExtFieldManagerBean fieldManagerBean) {
		fieldManagerBean.setWsmId(getId());
		fieldManagerBean.setWsmIpAddress(getVirtualIpAddress());
		fieldManagerBean.setWsmPort(getRmiPort());
	}
	
	public void updateWsmHttpReference(ExtFMCBean extFMC) {
		extFMC.setWsmRmiHttpURI(resolveRmiHttpURI());
		extFMC.setWsmRmiHttpsURI(resolveRmiHttpsURI());
	}

	public boolean isSuperWsmEnabled() {
		return superWsm.isEnabled();
	}

	public void setSuperWsmEnabled(boolean superWsmEnabled) {
		superWsm.setEnabled(superWsmEnabled);
	}

	public String getSuperWsmIpAddress() {
		return superWsm.getIp();
	}

	public void setSuperWsmIpAddress(String superWsmIpAddress) {
		superWsm.setIp(superWsmIpAddress);
	}

	public VirtualIp getSuperWsm() {
		// Returns the held object itself, so changes to it act on this bean, unlike with
		// getVirtualIp.
		return superWsm;
	}

	public void setSuperWsm(VirtualIp superWsm) {
		this.superWsm = superWsm;
	}

	public int getXatlasId() {
		return xatlasId;
	}

	public void setXatlasId(int xatlasId) {
		this.xatlasId = xatlasId;
	}
	
	public boolean isClustered() {
		// A zero or negative id means the device is not clustered.
		return getXatlasId() > 0;
	}
	
}
