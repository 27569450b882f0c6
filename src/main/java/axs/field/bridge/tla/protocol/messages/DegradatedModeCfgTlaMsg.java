package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the degraded mode, used while the device is off line (code 'M'): '1' enabled or '0'
 * disabled, then the degraded mode code in two digits.
 */
public class DegradatedModeCfgTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'M';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// The flag comes first, then the code modulo 100.
		return (bean.isDegradedModeEnabled() ? "1" : "0") + num(bean.getDegradedModeCode());
	}
}
