package axs.util;

/**
 * What a device's card tables are filtered by: its card formats, its operative location and
 * whether card ranges are sent.
 */
public interface FormatIdCardRecordFilterParameters {

    /** Id of the device. */
    int getId();

    /**
     * Card format ids, one byte each, that the device's card tables are filtered by.
     */
    byte[] getFormatIdArray();

    int getOperativeLocationId();

    boolean isAuthorizeNonSignificativeOperativeLocation();

    boolean isRangeEnabled();
}
