/*
 * Declares card-format lookup by slot index, format id and raw code; PRIMARY, SECONDARY and
 * EXTERNAL name slots 0, 1 and 2.
 */
package axs.field.bridge;

import axs.db.BaseCardFormatHandler;
import axs.db.CardFormat;

public interface CardFormatHandler extends BaseCardFormatHandler {
	int PRIMARY = 0;
	int SECONDARY = 1;
	int EXTERNAL = 2;

	int getCardFormatNumber();

	CardFormat getCardFormat(int index);

	byte getFormatId(int index);

	CardFormat getCardFormat(String code);

	boolean isMultipleFormat();

	boolean isDataChanged(int index);

}
