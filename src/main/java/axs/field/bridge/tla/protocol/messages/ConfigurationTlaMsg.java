package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the gate settings (code 'G'): operating mode, gate modality, open gate pulse time,
 * transit timeout and APB modality, two digits each.
 */
public class ConfigurationTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'G';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// The device reads the values in this order. Each is sent modulo 100.
		return num(bean.getOperatingMode()) + num(bean.getGateModality()) + num(bean.getOpenGatePulseTime())
				+ num(bean.getTransitTimeout()) + num(bean.getApbModality());
	}
}
