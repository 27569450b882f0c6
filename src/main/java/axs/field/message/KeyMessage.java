package axs.field.message;

import axs.util.message.Message;

/**
 * A key was pressed on a reader keyboard; the message is the key (Byte).
 */
public class KeyMessage extends Message {

    public static final int CODE = 393217;

    public KeyMessage(Object sender, byte key) {
        // The key is boxed as a Byte to serve as the message object.
        super(CODE, sender, Byte.valueOf(key));
    }
}
