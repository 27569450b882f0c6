package axs.interfaces.local;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.IOXLinkable;
import axs.util.message.MessageReceiver;

/**
 * Local view of a device with inputs and outputs, as its bound inputs and outputs see it: the
 * container links it and hands it to them (getIOX).
 */
@SuppressWarnings("rawtypes")
public interface IOXLocal extends Bindable, Debugger, IOXLinkable {

    short getType();

    /**
     * Whether the device answers its protocol.
     */
    boolean isProtocolReady();

    /**
     * Whether the inputs send their status at start.
     */
    boolean isSendInitialStatus();

    /**
     * Whether outputs going back to normal are sent.
     */
    boolean isSendOutputNormality();

    /**
     * Disable and partial disable are separate states, each sent for one input description.
     */
    void sendDisabled(int description, boolean disabled);

    void sendPartialDisabled(int description, boolean disabled);

    /**
     * This asks for the status of everything on the device; SECLocal adds overloads for a single
     * zone or a single class.
     */
    void sendRequestStatus();

    void setOutputById(int id, byte status, int delay);

    /**
     * Asks the analog values; the reply goes to the receiver.
     */
    void getAnalogValues(MessageReceiver receiver);

    /**
     * Asks the power supply values; the reply goes to the receiver.
     */
    void getSupplyValues(MessageReceiver receiver);

    /** Releases the inputs and outputs bound to the device. */
    void unlink();

    /** Whether an output is shown active as soon as its command is sent (else on the reply). */
    boolean isOutputActivatedOnCommand();
}
