/*
 * Forwards a Herta server's type, login and password to a FaceServerHertaBean in core, after the
 * parent constructor's FaceServerBean is replaced. The inherited address, port and parent
 * accessors cast that same object to FaceServerBean, and marshal and unmarshal go through core
 * alone.
 */
package axs.wsm.beans;

import axs.object.beans.FaceServerHertaBean;
import axs.util.ByteStore;

public class ExtFaceServerHertaBean extends ExtFaceServerBean {

	/**
	 * A different value from the parent's; each serializable class is checked against its own
	 * identifier.
	 */
	static final long serialVersionUID = -7791347993114840143L;

	public ExtFaceServerHertaBean(){
		core = new FaceServerHertaBean();
		
	}
	
	public int getBeanSize() {
		return ((FaceServerHertaBean)core).getBeanSize();
	}
	
	public String getClassName(){
		return ((FaceServerHertaBean)core).getClassName();
	}
	
	public int getHertaType() {
		return ((FaceServerHertaBean)core).getHertaType();
	}
	
	public String getLogin() {
		return ((FaceServerHertaBean)core).getLogin();
	}
	
	/**
	 * The password is handled as a byte array rather than a String, in both getter and setter.
	 */
	public byte[] getPassword() {
		return ((FaceServerHertaBean)core).getPassword();
	}
	public void marshal(ByteStore store) {
		((FaceServerHertaBean)core).marshal(store);		
	}
    public void setHertaType(int hertaType) {
    	((FaceServerHertaBean)core).setHertaType(hertaType);
	}
    
    public void setLogin(String login) {
    	((FaceServerHertaBean)core).setLogin(login);
	}
	
    public void setPassword(byte[] password) {
    	((FaceServerHertaBean)core).setPassword(password);
	}
    
	public String toString() {
		return super.toString();
	}
	/**
	 * Reads type, login and password into core along with the inherited server settings that core
	 * holds.
	 */
	public void unmarshal(ByteStore store) {
		((FaceServerHertaBean)core).unmarshal(store);
	}
	
	
}
