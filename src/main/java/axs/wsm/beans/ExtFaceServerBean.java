/*
 * Forwards a face server's address, port and parent id to a FaceServerBean in the inherited core
 * field. The Axess and Herta server wrappers extend this class and replace core, and these
 * accessors then cast their object to FaceServerBean.
 */
package axs.wsm.beans;

import axs.object.beans.FaceServerBean;
import axs.util.ByteStore;

public class ExtFaceServerBean extends ExtAxsBean {
	/**
	 * Java serialization compares this value when reading a stored instance; changing it makes
	 * older streams fail to load.
	 */
	static final long serialVersionUID = -3842924405756768321L;

	public ExtFaceServerBean() {
		core = new FaceServerBean();
	}
	
	public int getBeanSize() {
		return ((FaceServerBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((FaceServerBean)core).getClassName();
	}
	
	/**
	 * The address is a plain String passed through with no parsing or checking.
	 */
	public String getIpAddress() {
		return ((FaceServerBean)core).getIpAddress();
	}
	
	public int getParentId() {
		return ((FaceServerBean)core).getParentId();
	}

	public int getPort() {
		return ((FaceServerBean)core).getPort();
	}
	public void marshal(ByteStore store) {
		((FaceServerBean)core).marshal(store);
	}
	
	public void setIpAddress(String ipAddress) {;
		((FaceServerBean)core).setIpAddress(ipAddress);
	}
	
	public void setParentId(int parent_id) {
		((FaceServerBean)core).setParentId(parent_id);
	}
	
	public void  setPort(int port) {
		((FaceServerBean)core).setPort(port);
	}

	public String toString() { 
			return super.toString();
	}

	/**
	 * Fills core from the store; values set earlier through the setters are replaced.
	 */
	public void unmarshal(ByteStore store) {
		((FaceServerBean)core).unmarshal(store);
	}
}
