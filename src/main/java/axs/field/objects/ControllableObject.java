package axs.field.objects;

import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

/**
 * ControllableObject object whose goal is to give message/request a specific
 * channel
 *
 * A ControllableObject object can simply receive packet coming from the
 * controller, or do more like sending messages and get events status.
 */
public interface ControllableObject extends SchedulableObject {

    /**
     * Flags for whether a status request and the configuration are sent when a communication
     * failure ends.
     */
    public static final boolean SEND_REQUEST_STATUS_ON_FAILURE_RETURN = true;
    public static final boolean SEND_CONFIGURATION_ON_FAILURE_RETURN = true;

    public void managePacket(Packet packet);

    /**
     * Works with getFirstCommand on the head of the command queue; the semaphore setters below
     * guard it.
     */
    public void dropFirstCommand();

    public ByteStore getFirstCommand();

    public void setCommandSemaphore(boolean semaphore);

    public boolean isCommandSemaphore();

    public boolean hasCommands();

    public MessageReceiver getFieldSupervisor();

    public void setFieldSupervisor(MessageReceiver subscriber);

    public Protocol getFieldProtocol();

    public void setCommunicationFailure(boolean on);

    /**
     * Redeclared from SchedulableObject; the interface adds no behaviour to it.
     */
    @Override
    public boolean isCommunicationFailure();

    public boolean isInvalid();

    public void sendRequestStatus();

    @Override
    public void resetCommFailureCounter();

    @Override
    public void resetProtocolErrors();

    public int getCommFailureCounter();

    public int getCommunicationErrorCode();

}
