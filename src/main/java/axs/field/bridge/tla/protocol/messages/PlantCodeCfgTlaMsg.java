package axs.field.bridge.tla.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the plant code of the device's card format (code 'Z'): plant code position and digits,
 * two digits each, then the plant code.
 */
public class PlantCodeCfgTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'Z';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		CardFormat f = MsgUtils.getCardFormat(bean, false);
		if (f == null) {
			// The frame then carries only code and address.
			return "";
		}
		String plant = f.getCleanPlantCode();
		// Without a plant code only its position and digits are sent.
		return num(f.getPlantCodePosition()) + num(f.getPlantCodeCiphers()) + (plant == null ? "" : plant);
	}
}
