package axs.field.bridge.security.cei;

import axs.db.store.Record;
import axs.field.bridge.sec.cei.ProtocolHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.interfaces.ExtendedDebugger;
import axs.util.message.MessageReceiver;
import axs.util.thread.Finishable;

import java.net.SocketAddress;

/**
 * CEI device specific behavior.
 *
 */
public interface CeiIpDevice extends IdentifiableDebugger, MessageReceiver, ProtocolHandler, Finishable {

    /**
     * Values returned by getRequestStatusType().
     */
    public final static int REQUEST_STATUS_GLOBAL = 0;
    public final static int REQUEST_STATUS_BY_TYPE = 1;

    /**
     * @return int REQUEST_STATUS_GLOBAL / REQUEST_STATUS_BY_TYPE
     */
    public int getRequestStatusType();

    /**
     * @return true if config sync process has been made and command can be processed false otherwise
     */
    public boolean isProtocolInited();

    /**
     * @return socket address of the CEI device
     */
    public SocketAddress getSocketAddress();

    /**
     * @return identity of the CEI master (CA)
     */
    public int getCeiAddressCA();

    /**
     * @return identity of the CEI client (CSC)
     */
    public int getCeiAddressCSC();

    /**
     * @return milliseconds to wait for next packet
     */
    public int getPacketTimeout();

    /**
     * @return milliseconds to wait for connection
     */
    public int getConnectionTimeout();

    /**
     * Milliseconds between date and time updates, converted from the bean's minutes value.
     */
    public int getDateTimeTimeout();

    /**
     * @return milliseconds to wait for command reply
     */
    public int getReplyTimeout();

    /**
     * Milliseconds allowed for identification, converted from the bean's check timeout in minutes.
     */
    public int getIdentificationTimeout();

    /**
     * @return true if the device is flagged as down
     */
    public boolean isCommunicationFailure();

    /**
     * Called by the protocol only when the value actually changes.
     */
    public void setCommunicationFailure(boolean communicationFailure);

    /**
     * @return true if a command should notify the result to the cloud
     */
    public boolean isCommandNotifyEnabled();

    /**
     *
     * @return true if when a command result should be deferred until reply is
     * returned by the CEI client
     */
    public boolean isWaitForCommandReply();

    /**
     * @return the maximum number of retries of a message
     */
    public int getMessageRetries();

    /**
     * @return connection retry countdown in seconds
     */
    public int getConnectionErrorTimeoutSeconds();

    /**
     * Send the request-status message to the Device.
     */
    public void sendDeviceRequestStatus();

    /**
     * Requests the complete status.
     */
    public void sendRequestStatus();

    /**
     * @return milliseconds to wait for complete request status
     */
    public int getCompleteRequestStatusTimeout();

    /**
     * @return milliseconds to wait for partial request status
     */
    public int getPartialRequestStatusTimeout();

    /**
     * @return element number of the device
     */
    public short getElementNumber();

    /**
     * @return true if Terminal must be used as element number rather than ID
     */
    public boolean isSendElementNumberOnMainUnit();

    /**
     * @return protection level on the CEI network
     */
    public byte getProtectionLevel();

    /**
     * @return true if protocol type A is followed
     */
    public boolean isTypeA();

    /**
     * Whether the first packet received on a link is accepted as valid.
     */
    public boolean isFirstPacketValid();

    /**
     * Whether a first packet is forced at link start.
     */
    public boolean isFirstPacketForced();

    /**
     * @return number of milliseconds to wait between consecutive packets
     * (in/out) safety wait
     */
    public int getSafetyWait();

    /**
     * @return true if CEI link must be Forced ready
     */
    public boolean isForceReady();

    /**
     * @return a short name for labeling thread purposes
     */
    public String getShortName();

    /**
     * Flow modality code passed unchanged to the message creator.
     */
    public int getFlowModality();

    /**
     * @return the version of the protocol
     */
    public byte getProtocolVersion();

    /**
     * Tells whether the protocol thread sleeps after a loop.
     *
     * @param connected
     * @return true if it needs to be suspended
     */
    public boolean isSleep(boolean connected);

    /**
     * Debugger used for protocol-level logging.
     */
    public ExtendedDebugger getLogDebugger();

    /**
     * Allows to get all object of a determined class type
     */
    public Record[] getConfigured(byte classType);

    /**
     *
     * @param classType
     * @return the alignment state for a class type
     */
    public boolean isRequestStatusCompleteOn(byte classType);

    /**
     * @return temporal milliseconds when the last status has been received
     */
    public long getLastStatusReceived();

    /**
     * @return the class that needs to be used for notifying the results of a command
     */
    public CeiResultNotifier newCeiResultNotifier();

    /**
     * Allows to deal with output assets by optimizing them
     *
     * @param transition array of levels
     * @return correct level status
     */
    public DigitalTransition[] process(DigitalTransition[] transition);

    /**
     * Allows simplifying the job of what is the correspondent message to compare
     * for respecting a certain command issuing order
     */
    public boolean match(CommandOutgoingPacket command, DigitalTransition singleReply);

    /**
     * @return true if the device link is complete and the protocol can run
     */
    public boolean isLinked();

    /**
     * Allows tuning if status align can be issued.
     *
     * @return true if request status is supported
     */
    public boolean isRequestStatusSupportedOn(byte classType, short elementNumber);

    /**
     *
     * Returns true if the specified active transisitions should be handled in
     * "parallel mode" instead of making them being executed synchronously and so
     * blocking the reading thread.
     *
     * Do not check transition contents since those have to be defered by the
     * configuration choice.
     */
    public boolean isProcessTransitionsInBackgroud(DigitalTransition[] transitions);

    /**
     * Assigns the status aligner.
     *
     * @param aligner
     */
    public void setStatusAligner(StatusAligner aligner);

    /**
     * @return assigned status aligner
     */
    public StatusAligner getStatusAligner();
}
