/*
 * Drives the device's connection-manager commands over the JSON service: stand-alone mode is
 * written with set and read back from the StandAlone field, and leaving the network is a bare cmd.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;

public class JsonConnectionManagerPort extends JsonOnvifService implements ConnectionManagerPort {

	public JsonConnectionManagerPort(OnvifCDeviceInterface device) {
		super(device);
	}

	/**
	 * Sends, for example, {StandAlone:false} when standAlone is false.
	 */
	@Override
	public void setStandAloneMode(boolean standAlone) {
		set("SetStandAloneMode", "{StandAlone:" + standAlone + "}");
	}

	@Override
	public boolean getStandAloneMode() {
		Boolean result = (Boolean) this.get("GetStandAloneMode", "{}", "StandAlone", Boolean.class);

		return result.booleanValue();
	}

	@Override
	public void leaveNetwork() {
		this.cmd("LeaveNetwork");
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/aconn";
	}
}
