package axs.wsm.beans;

import axs.object.beans.CameraPresetBean;

/**
 * Wrapper of a camera preset (type 180); the core holds all its settings.
 */
public class ExtCameraPresetBean extends ExtAxsBean {

	static final long serialVersionUID = 3344279874481496138L;

	public ExtCameraPresetBean() {
		super();
		// Replaces the core made by the parent constructor with the camera preset settings bean.
		this.core = new CameraPresetBean();
	}
}
