package axs.field.message;

import axs.util.message.Message;

/**
 * A gate's answer to a CrossMessage; the message is the cross result.
 */
public class CrossResponse extends Message {

    public static final int CODE = 131075;

    public CrossResponse(Object sender, int result) {
        // The result is boxed as an Integer to serve as the message object.
        super(CODE, sender, Integer.valueOf(result));
    }
}
