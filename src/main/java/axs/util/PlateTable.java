package axs.util;

/**
 * Vehicle plates stored as card codes.
 */
public class PlateTable {

    /**
     * Only static helpers; no instances are made.
     */
    private PlateTable() { }

    /** The plate a card code was made from (see TextUtils.cardCodeFromPlate). */
    public static String plateFromCardCode(final String code) { return TextUtils.plateFromCardCode(code); }
}
