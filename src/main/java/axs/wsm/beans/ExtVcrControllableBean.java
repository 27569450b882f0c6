/*
 * Extends ExtAxsBean with a VcrControllableBean as its core, unlike the sibling terminal and
 * server wrappers, which extend ExtClassBean. The recorder settings are forwarded to the core
 * after a cast: ports, address, logins, byte-array passwords, the corporate, event-command and
 * image-server configuration objects, flags, and marshal and unmarshal. The parent id also lives
 * in the core here. The wrapper holds no fields beyond the serialization version, and only
 * toString goes to the superclass.
 */
package axs.wsm.beans;

import axs.object.beans.VcrControllableBean;
import axs.object.beans.VcrControllableCorporateConfiguration;
import axs.object.beans.VcrControllableEventCommandConfiguration;
import axs.object.beans.VcrControllableImageServerConfiguration;
import axs.util.ByteStore;

/**
 * Wraps a VcrControllableBean and delegates to it.
 */
public class ExtVcrControllableBean 
	extends ExtAxsBean
{

	/**
	 * Pins the Java serialization version for this class, if it is serialized. Changing it makes
	 * instances written under the current value unreadable.
	 */
	static final long serialVersionUID = -1470619854134520005L;

	
	/** Creates new ExtVcrControllableBean wrapping a VcrControllableBean */
	public ExtVcrControllableBean() {
		// All forwarding methods cast core to VcrControllableBean, so core must keep holding one.
		this.core = new VcrControllableBean();
	}
	
	/** see VcrControllableBean */
	public int getBeanSize() {
		return ((VcrControllableBean)core).getBeanSize();
	}
	
	/** see VcrControllableBean */
	public String getClassName() {
		return ((VcrControllableBean)core).getClassName();
	}

	/** see VcrControllableBean */
	public int getConfigurationPort() {
		return ((VcrControllableBean)core).getConfigurationPort();
	}
	
	/** see VcrControllableBean */
	public VcrControllableCorporateConfiguration getCorporateConfiguration() {
		// Returns the configuration object the core hands back. Whether edits to it reach the core
		// depends on VcrControllableBean.
		return ((VcrControllableBean)core).getCorporateConfiguration();
	}
	
	/** see VcrControllableBean */
	public VcrControllableEventCommandConfiguration getEventCommandConfiguration() {
		return ((VcrControllableBean)core).getEventCommandConfiguration();
	}
	
	/** see VcrControllableBean */
	public int getEventPort() {
		return ((VcrControllableBean)core).getEventPort();
	}
	
	/** see VcrControllableBean */
	public VcrControllableImageServerConfiguration getImageServerConfiguration() {
		return ((VcrControllableBean)core).getImageServerConfiguration();
	}
	
	/** see VcrControllableBean */
	public String getImageServerLogin() {
		return ((VcrControllableBean)core).getImageServerLogin();
	}	

	/** see VcrControllableBean */
	public byte[] getImageServerPassword() {
		// Passwords here are byte arrays passed straight through. Whether the array is shared with
		// the core or copied is decided by VcrControllableBean.
		return ((VcrControllableBean)core).getImageServerPassword();
	}
	
	/** see VcrControllableBean */
	public int getImageSeverPort() {
		return ((VcrControllableBean)core).getImageSeverPort();
	}
	
	/** see VcrControllableBean */
	public String getIpAddress() {
		return ((VcrControllableBean)core).getIpAddress();
	}
	
	/** see VcrControllableBean */
	public String getLogin() {
		return ((VcrControllableBean)core).getLogin();
	}
	
	/** see VcrControllableBean */
	public int getParentId() {
		// Unlike ExtTerminalBean, the parent id is read from, and set on, the wrapped core rather
		// than the superclass.
		return ((VcrControllableBean)core).getParentId();
	}
	
	/** see VcrControllableBean */
	public byte[] getPassword() {
		return ((VcrControllableBean)core).getPassword();
	}
	
	/** see VcrControllableBean */
	public int getPort() {
		return ((VcrControllableBean)core).getPort();
	}
	
	/** see VcrControllableBean */
	public byte getVcrType() {
		return ((VcrControllableBean)core).getVcrType();
	}
	
	/** see VcrControllableBean */
	public boolean isSameRecorderServer() {
		return ((VcrControllableBean)core).isSameRecorderServer();
	}

	/** see VcrControllableBean */
	public boolean isUseSslCertificate() {
		return ((VcrControllableBean)core).isUseSslCertificate();
	}	

	/** see VcrControllableBean */
	public void marshal(ByteStore bstore) {
		((VcrControllableBean)core).marshal(bstore);
	}
	
	/** see VcrControllableBean */
	public void setConfigurationPort(int port) {
		((VcrControllableBean)core).setConfigurationPort(port);
	}
	
	/** see VcrControllableBean */
	public void setCorporateConfiguration(VcrControllableCorporateConfiguration vccc) {
		((VcrControllableBean)core).setCorporateConfiguration(vccc);
	}
	
	/** see VcrControllableBean */
	public void setEventCommandConfiguration(VcrControllableEventCommandConfiguration vecc) {
		((VcrControllableBean)core).setEventCommandConfiguration(vecc);
	}
	
	/** see VcrControllableBean */
	public void setEventPort(int port) {
		((VcrControllableBean)core).setEventPort(port);
	}

	/** see VcrControllableBean */
	public void setImageServerConfiguration(VcrControllableImageServerConfiguration visc) {
		((VcrControllableBean)core).setImageServerConfiguration(visc);
	}
	
	/** see VcrControllableBean */
	public void setImageServerLogin(String login) {
		((VcrControllableBean)core).setImageServerLogin(login);
	}	

	/** see VcrControllableBean */
	public void setImageServerPassword(byte[] password) {
		((VcrControllableBean)core).setImageServerPassword(password);
	}
	
	/** see VcrControllableBean */
	public void setImageServerPort(int imageServerPort) {
		((VcrControllableBean)core).setImageServerPort(imageServerPort);
	}		
	
	/** see VcrControllableBean */
	public void setIpAddress(String ipAddress) {
		((VcrControllableBean)core).setIpAddress(ipAddress);
	}
	
	/** see VcrControllableBean */
	public void setLogin(String login) {
		((VcrControllableBean)core).setLogin(login);
	}

	/** see VcrControllableBean */
	public void setParentId(int parentId) {
		((VcrControllableBean)core).setParentId(parentId);
	}	
	
	/** see VcrControllableBean */
	public void setPassword(byte[] password) {
		((VcrControllableBean)core).setPassword(password);
	}
	
	/** see VcrControllableBean */
	public void setPort(int port) {
		((VcrControllableBean)core).setPort(port);
	}
	
	/** see VcrControllableBean */
	public void setSameRecorderServer(boolean sameRecorderServer) {
		((VcrControllableBean)core).setSameRecorderServer(sameRecorderServer);
	}	

	/** see VcrControllableBean */
	public void setUseSslCertificate(boolean useSslCertificate) {
		((VcrControllableBean)core).setUseSslCertificate(useSslCertificate);
	}		
	
	/** see VcrControllableBean */
	public void setVcrType(byte vcrType) {
		((VcrControllableBean)core).setVcrType(vcrType);
	}			
	
	/**
	 * Uses the superclass text rather than anything from VcrControllableBean.
	 */
	public String toString() {
		return super.toString();
	}
	/** see VcrControllableBean */
	public void unmarshal(ByteStore bstore) {
		((VcrControllableBean)core).unmarshal(bstore);
	}
}
