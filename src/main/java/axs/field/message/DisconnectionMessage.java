package axs.field.message;

import axs.util.message.Message;

/**
 * A field device stopped answering; the message is the error code.
 */
public class DisconnectionMessage extends Message {

    public static final int CODE = 3;

    public DisconnectionMessage(Object sender, int errorCode) {
        // The error code is boxed as an Integer to serve as the message object.
        super(CODE, sender, Integer.valueOf(errorCode));
    }
}
