package axs.field.message;

import axs.object.status.Status;
import axs.util.message.Message;

/**
 * The status of a field object changed; the message is a NotifiedStatus.
 */
public class StatusChangedMessage extends Message {

    public static final int CODE = 4;

    public StatusChangedMessage(Object sender, Status status, short alarmId, boolean value) {
        // The three values are wrapped into one NotifiedStatus, which becomes the message object.
        super(CODE, sender, new NotifiedStatus(status, alarmId, value));
    }
}
