package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the terminal settings (code 'V'): entry, exit and alarm relay, two digits each, then
 * '1' when the device is an entry and '1' when it is an exit, else '0'.
 */
public class TerminalCfgTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'V';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Three relays modulo 100, then one entry and one exit flag character, 8 characters in
		// all.
		return num(bean.getEntryRele()) + num(bean.getExitRele()) + num(bean.getAlarmRele()) + (bean.isEntry() ? "1" : "0")
				+ (bean.isExit() ? "1" : "0");
	}
}
