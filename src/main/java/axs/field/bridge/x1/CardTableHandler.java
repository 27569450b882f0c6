package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;

/**
 * The device whose card tables are sent: its id and the card formats it reads.
 */
public interface CardTableHandler extends Debugger {

	/**
	 * As a Debugger too, the card table code can trace through the device it sends to.
	 */
	int getId();

	FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters();

	CardFormatHelper getCardFormatHelper();
}
