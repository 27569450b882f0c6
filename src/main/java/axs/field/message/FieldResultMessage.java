package axs.field.message;

import axs.util.ByteStore;
import axs.util.message.Message;

/**
 * A device reply that the device object did not handle itself, passed to its supervisor.
 */
public class FieldResultMessage extends Message {

    public static final int CODE = 6;

    public FieldResultMessage(Object sender, ByteStore result) {
        // The device reply itself is the message object.
        super(CODE, sender, result);
    }
}
