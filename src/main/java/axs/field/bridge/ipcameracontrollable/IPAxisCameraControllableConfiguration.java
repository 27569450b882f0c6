/*
 * Gives typed access to the Axis keep-AR and authorization-type settings by casting the base
 * configuration's bean to the Axis bean type.
 */
package axs.field.bridge.ipcameracontrollable;

import axs.object.beans.IPAxisCameraControllableBean;

public class IPAxisCameraControllableConfiguration extends
		IPCameraControllableConfiguration {

	public IPAxisCameraControllableConfiguration(IPAxisCameraControllable camera) {
		super(camera);
	}

	public boolean isKeepAR() {
		return ((IPAxisCameraControllableBean) bean).isKeepAR();
	}

	public short getAuthorizarionType() {
		return ((IPAxisCameraControllableBean) bean).getAuthorizarionType();
	}

}
