package axs.field.message;

import axs.util.message.Message;

/**
 * End of a firmware download; the message is the result (0 success).
 */
public class FirmwareDownloadResultMessage extends Message {

    public static final int CODE = 7;

    public FirmwareDownloadResultMessage(Object sender, int result) {
        // Any result other than 0 means the download failed.
        super(CODE, sender, Integer.valueOf(result));
    }
}
