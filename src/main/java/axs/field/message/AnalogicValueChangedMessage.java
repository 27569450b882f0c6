package axs.field.message;

import axs.util.message.Message;

/**
 * An analog input read a new value; the message is the value (Byte).
 */
public class AnalogicValueChangedMessage extends Message {

    public static final int CODE = 5;

    public AnalogicValueChangedMessage(Object sender, byte value) {
        // The value is boxed as a Byte to serve as the message object.
        super(CODE, sender, Byte.valueOf(value));
    }
}
