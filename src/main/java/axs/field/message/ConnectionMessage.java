/*
 * A Message with code 2 and no payload, whose only content is its sender.
 */
package axs.field.message;

import axs.util.message.Message;

/**
 * A field device answers again.
 */
public class ConnectionMessage extends Message {

    public static final int CODE = 2;

    public ConnectionMessage(Object sender) {
        super(CODE, sender, null);
    }
}
