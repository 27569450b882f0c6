/*
 * Wraps a CameraControllableBean core and forwards the bean size, camera name, class name, parent
 * id and marshalling to it through casts; toString adds nothing to the parent's output.
 */
package axs.wsm.beans;

import axs.object.beans.CameraControllableBean;
import axs.util.ByteStore;

public class ExtCameraControllableBean extends ExtAxsBean {
	
	public ExtCameraControllableBean() {
		
		super();
		// Replaces the core made by super(), and every cast in this class depends on it.
		core = new CameraControllableBean();
	}
	@Override
	public int getBeanSize() {
		return ((CameraControllableBean) core).getBeanSize();
	}
	public String getCameraName() {
		return ((CameraControllableBean) core).getCameraName();
	}
	public String getClassName() {
		return ((CameraControllableBean) core).getClassName();
	}
	@Override
	public int getParentId() {
		return ((CameraControllableBean) core).getParentId();
	}
	@Override
	public void marshal(ByteStore aStore) {
		((CameraControllableBean) core).marshal(aStore);
	}
	
	public void setCameraName(String aCameraName) {
		((CameraControllableBean) core).setCameraName(aCameraName);
	}
	
	public void setParentId(int aParentId) {
		((CameraControllableBean) core).setParentId(aParentId);
	}
	@Override
	public String toString() {
		return super.toString();
	}
	@Override
	public void unmarshal(ByteStore aStore) {
		((CameraControllableBean) core).unmarshal(aStore);
	}
	
	
}
