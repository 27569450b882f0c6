package axs.field.message;

import axs.util.message.Message;

/**
 * A gate was crossed without an authorisation (forced pulse), in the given direction.
 */
public class GateCrossForcedMessage extends Message {

    public static final int CODE = 131076;

    private final boolean entry;

    public GateCrossForcedMessage(Object sender, boolean entry) {
        super(CODE, sender, Boolean.valueOf(entry));
        // Also kept in a field, so isEntry does not need to read the message object.
        this.entry = entry;
    }

    public boolean isEntry() {
        return entry;
    }
}
