/*
 * Picks the card format that matches a card code, judged by length and plant code, among the
 * formats of a legacy format array. With a single format, format 0 is returned directly. Otherwise
 * an exact-length pass over all formats runs first, and an extended pass runs second. The extended
 * pass also accepts a code one character longer than an even cipher count.
 */
package axs.field.bridge.x1;

import axs.db.CardFormat;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.interfaces.Debugger;
import axs.util.MathUtils;

public class X1CardFormatHandler extends LegacyCardFormatHandler {
    public X1CardFormatHandler(Debugger debugger, short tableCode, byte[] formatArray) {
        super(debugger, tableCode, formatArray);
    }

    @Override
    public CardFormat getCardFormat(String cardCode)  {
        if (!isMultipleFormat()) return getCardFormat(0);
        CardFormat ret = check(cardCode, false);
        if (ret==null)
            ret=check(cardCode, true);
        // Null when neither pass finds a match.
        return ret;
    }

    private CardFormat check(String cardCode, boolean extended) {
        int number=getCardFormatNumber();
        for(int format=0;format < number; format++) {
            if (check(cardCode, format, extended))
                return getCardFormat(format);
        }
        return null;
    }

    private boolean check(String cardCode, int format, boolean extended) {
        CardFormat fmt = getCardFormat(format);
        // Format slots that return null are skipped instead of failing the scan.
        if (fmt==null) return false;
        if (cardCode.length()==fmt.getCardCodeCiphers())
            return checkPlantCode(cardCode, fmt);
        else {
            // For example, a format with 8 ciphers also accepts a 9-character code in the extended
            // pass, while a format with 7 ciphers accepts only 7.
            return extended && MathUtils.isEven(fmt.getCardCodeCiphers())
                    && cardCode.length()==fmt.getCardCodeCiphers() + 1
                    && checkPlantCode(cardCode, fmt);
        }
    }
}
