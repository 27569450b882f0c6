package axs.field.message;

import axs.util.message.Message;

/**
 * Asks a gate to open for a crossing in one direction; the message is the time allowed (ms).
 */
public class CrossMessage extends Message {

    public static final int ENTRY = 131073;
    public static final int EXIT = 131074;

    public CrossMessage(Object sender, boolean entry, int milliseconds) {
        // The direction is carried by the message code, ENTRY or EXIT, not by the data.
        super(entry ? ENTRY : EXIT, sender, Integer.valueOf(milliseconds));
    }
}
