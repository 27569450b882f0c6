package axs.field.message;

import axs.util.message.Message;

/**
 * A function key started a partial reason; the message is its key code (Byte).
 */
public class PartialReasonMessage extends Message {

    public static final int CODE = 393221;

    public PartialReasonMessage(Object sender, byte keyCode) {
        // The key code is boxed as a Byte to serve as the message object.
        super(CODE, sender, Byte.valueOf(keyCode));
    }
}
