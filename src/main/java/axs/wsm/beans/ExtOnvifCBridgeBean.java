package axs.wsm.beans;

import axs.object.beans.OnvifCBridgeBean;

/**
 * Wrapper of a OnvifCBridge field device (type 183); the core holds all its settings.
 */
public class ExtOnvifCBridgeBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -4325594135513393064L;

	public ExtOnvifCBridgeBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new OnvifCBridgeBean();
	}
}
