package axs.field.bridge.security.cei;

import axs.field.bridge.security.messages.IdMessage;

/**
 * A raw CEI command for the device of the given id: command code, element class and element
 * number, sent as they are.
 */
public class CeiGenericCommandMessage extends IdMessage {

    public static final int CODE = 983067;

    /**
     * These three values are sent as given, with no check of range or meaning.
     */
    public final byte cmdCode;
    public final byte elClass;
    public final short elNumber;

    public CeiGenericCommandMessage(int id, byte cmdCode, byte elClass, short elNumber) {
        // The device id is passed to IdMessage as the message id, boxed.
        super(CODE, Integer.valueOf(id));
        this.cmdCode = cmdCode;
        this.elClass = elClass;
        this.elNumber = elNumber;
    }

    @Override
    public String toString() {
        return "CeiGenericCommandMessage[" + id + ",cmd=" + cmdCode + ",class=" + elClass + ",element=" + elNumber + "]";
    }
}
