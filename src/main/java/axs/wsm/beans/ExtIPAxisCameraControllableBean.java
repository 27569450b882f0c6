/*
 * Wraps an IPAxisCameraControllableBean. The constructor installs it as the core, and the
 * camera-number, keep-AR and authorization members cast core to that type. The inherited
 * connection and proxy members reach the same object through a cast to IPCameraControllableBean.
 */
package axs.wsm.beans;

import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.ByteStore;

public class ExtIPAxisCameraControllableBean extends ExtIPCameraControllableBean {
	
	/**
	 * The implicit superclass constructors run first, then this assignment fixes the core type;
	 * the parent's casts to IPCameraControllableBean succeed only if this object is assignable to
	 * that type.
	 */
	public ExtIPAxisCameraControllableBean() {
		core = new IPAxisCameraControllableBean();
	}

    public short getAuthorizarionType() {
    	return ((IPAxisCameraControllableBean) core).getAuthorizarionType();
    }
    
    @Override
    public int getBeanSize() {
    	return ((IPAxisCameraControllableBean) core).getBeanSize();
    }
    
    public int getCameraNumber() {
    	return ((IPAxisCameraControllableBean) core).getCameraNumber();
    }
    
    public String getClassName() {
    	return ((IPAxisCameraControllableBean) core).getClassName();
    }
    
    public boolean isKeepAR() { 
        return ((IPAxisCameraControllableBean) core).isKeepAR();
    }
    
    /**
     * Serialization is left wholly to the core, so the written format follows
     * IPAxisCameraControllableBean.
     */
    @Override
    public void marshal(ByteStore bs) {
    	((IPAxisCameraControllableBean) core).marshal(bs);
    }
    
    /**
     * The short is passed through unchecked; its allowed values are whatever the core accepts.
     */
    public void setAuthorizarionType(short a) {
    	((IPAxisCameraControllableBean) core).setAuthorizarionType(a);
    }
    
    public void setCameraNumber(int n) {
    	((IPAxisCameraControllableBean) core).setCameraNumber(n);
    }
    
    public void setKeepAR(boolean k) {
    	((IPAxisCameraControllableBean) core).setKeepAR(k);
    }
    
    @Override
    public String toString() {
    	return super.toString();
    }
    
    @Override
    public void unmarshal(ByteStore bs) {
    	((IPAxisCameraControllableBean) core).unmarshal(bs);
    }
}
