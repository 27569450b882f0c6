/*
 * Represents a CEI alarm panel as a SEC object and supplies the settings and callbacks its
 * CeiProtocol thread needs. Timeouts, address and flags are read from the CeiBean returned by
 * getAxsBean, and second or minute values are converted to milliseconds. onStartup registers the
 * device in CeiMapper and CeiAlarmMapping, and onShutdown removes it from both, so the two calls
 * must be paired. The protocol and socket address are built on first use and then reused. Commands
 * and status requests are handed on as id messages or CeiGenericCommandMessage objects through
 * sendIdMessage and sendMessage.
 */
package axs.field.bridge.security.cei;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.IdCollector;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.BaseCeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.SEC;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.object.beans.CeiBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.rmi.RemoteException;

/**
 * CEI device specific behavior.
 *
 */
public abstract class CeiDevice extends SEC implements CeiIpDevice, IdCollector, CeiDeviceVisibleCommand {
    /**
     * Created on the first getProtocol call from newCeiProtocol and kept for the device's
     * lifetime.
     */
    private CeiProtocol protocol = null;
    /**
     * Built once from the bean's ip and port; later changes to either in the bean are not picked
     * up.
     */
    private SocketAddress address = null;
    // valori di letture,per status aligner
    private boolean fast;

    /**
     * Holds the value last passed to setLastStatusReceived, 0 until then.
     */
    private long lastStatusReceived;

    @Override
    protected String getIp() {
        return getCeiBean().getIp();
    }

    @Override
    public CeiResultNotifier newCeiResultNotifier() {
        return null;
    }

    protected CeiAlarmMapper newCeiAlarmMapper() {
        return new BaseCeiAlarmMapper(getId());
    }

    protected CeiMapper newMapper() {
        return null;//allows to force a specific mapper for that device
    }

    @Override
    protected void onStartup() {
        // The mapper entry and the alarm mapper are both keyed by getId(), and onShutdown removes
        // them under the same key.
        super.onStartup();
        // adds new object to security mapper
        CeiMapper.get(getId(), newMapper()).add(this);
        // registers the alarm mapper of this device
        CeiAlarmMapping.put(newCeiAlarmMapper());
    }

    @Override
    protected void onShutdown() {
        super.onShutdown();
        // remove this object from security mapper
        CeiMapper.get(getId(), newMapper()).remove(this);
        // remove this object for alarms
        CeiAlarmMapping.remove(getId());
    }

    @Override
    public boolean isSleep(boolean connected) {
        // Always true, so CeiProtocol.run sleeps after every loop whether or not it is connected.
        return true;
    }

    public boolean isFast() {
        return fast;
    }

    @Override
    public void setFast(boolean fast) {
        // The flag is written and logged only on a real change, so repeated calls with the same
        // value are silent.
        if (this.fast != fast) {
            this.fast = fast;
            debug("FAST: " + isFast());
        }
    }

    @Override
    protected final CeiProtocol getProtocol() {
        // Building lazily through newCeiProtocol lets subclasses swap in another CeiProtocol; the
        // first instance is then reused.
        if (protocol == null) {
            protocol = newCeiProtocol();
        }
        return protocol;
    }

    protected CeiProtocol newCeiProtocol() {
        return new CeiSocketProtocol(this);
    }

    @Override
    public int getPacketTimeout() {
        // The bean stores seconds; e.g. 30 seconds gives 30000 ms, and the next two timeouts use
        // the same conversion.
        return getCeiBean().getPacketTimeoutSeconds() * 1000;
    }

    @Override
    public int getConnectionTimeout() {
        return getCeiBean().getConnectionTimeoutSeconds() * 1000;
    }

    @Override
    public int getReplyTimeout() {
        return getCeiBean().getReplyTimeoutSeconds() * 1000;
    }

    @Override
    public int getIdentificationTimeout() {
        // The bean stores minutes; e.g. 5 minutes gives 300000 ms, and the following minute-based
        // timeouts convert the same way.
        return getCeiBean().getCheckTimeoutMinutes() * 60000;
    }

    @Override
    public int getCompleteRequestStatusTimeout() {
        return getCeiBean().getCompleteRequestStatusTimeoutMinutes() * 60000;
    }

    @Override
    public int getPartialRequestStatusTimeout() {
        return getCeiBean().getPartialRequestStatusTimeoutMinutes() * 60000;
    }

    @Override
    public int getDateTimeTimeout() {
        return getCeiBean().getDateTimeTimeoutMinutes() * 60000;
    }

    @Override
    public SocketAddress getSocketAddress() {
        if (address == null) {
            address = new InetSocketAddress(getCeiBean().getIp(), getCeiBean().getPort());
        }
        return address;
    }

    public CeiBean getCeiBean() {
        // The cast assumes the attached bean is a CeiBean; any other type throws
        // ClassCastException.
        return (CeiBean) getAxsBean();
    }

    @Override
    public int getCeiAddressCA() {
        return getCeiBean().getCeiAddress();
    }

    /**
     *
     * @return true if result will be notified for command execution
     */
    @Override
    public boolean isCommandNotifyEnabled() {
        return getCeiBean().isSendCommandResult();
    }

    @Override
    public int getMessageRetries() {
        return getCeiBean().getMessageRetries();
    }

    @Override
    public int getConnectionErrorTimeoutSeconds() {
        return getCeiBean().getConnectionErrorTimeoutSeconds();
    }

    /**
     * Ids are checked only when the element number is sent on the main unit.
     */
    @Override
    protected void checkId(int id) {
        // When the element number is not sent on the main unit, any id passes without the SEC
        // check.
        if (isSendElementNumberOnMainUnit()) {
            super.checkId(id);
        }
    }

    @Override
    public void sendDeviceRequestStatus() {
        // request status della stessa centrale
        sendRequestStatus(getId());
        // forza tutti gli elementi per verifica
        sendDeviceRequestStatus(getConfiguredZones());
        sendDeviceRequestStatus(getConfiguredInput());
        sendDeviceRequestStatus(getConfiguredOutput());
    }

    /**
     * Force Cei to use mapped zones for status alignment (Overriding SEC behaviour)
     */
    @Override
    protected boolean isZoneEnabled() {
        return true;
    }

    @Override
    protected boolean isZoneBindSupported() {
        return true;
    }

    private void sendDeviceRequestStatus(Record[] records) {
        // A null array from a getter is skipped instead of failing the whole request.
        if (records != null) {
            for (int i = 0; i < records.length; i++) {
                sendRequestStatus(((AxsObject) records[i]).getId());
            }
        }
    }

    @Override
    public final int acknowledge() {
        // CeiProtocol routes message code 983057 to processCommandId and sends it with command
        // code 5; this happens before the SEC acknowledgement runs.
        sendIdMessage(983057);
        return super.acknowledge();
    }

    @Override
    public void acknowledgeAll() {
        // Uses the same message code, but with a null id and without calling the SEC
        // acknowledgement.
        sendIdMessage(983057, null);
    }

    @Override
    public short getElementNumber() {
        return getCeiBean().getElementNumber();
    }

    @Override
    public boolean sendCommand(byte cmdCode, byte elClass, short elNumber) {
        // Returns true as soon as the message is passed to sendMessage, whatever happens to it in
        // the protocol.
        sendMessage(new CeiGenericCommandMessage(getId(), cmdCode, elClass, elNumber));
        return true;
    }

    @Override
    public boolean isPowerSupplyEnabled() {
        return true;
    }

    @Override
    public boolean isProtocolInited() {
        return getProtocol().isProtocolInited();
    }

    @Override
    public final int[] getConfiguredIds() {
        // Class type 0 maps to getConfiguredByType((short) 0) in getConfigured.
        return getConfiguredIds((byte) 0);
    }

    public final int[] getConfiguredIds(byte classType) {
        // getConfigured never returns null, so an unknown class gives an empty int array.
        Record[] records = getConfigured(classType);
        int[] retval = new int[records.length];
        for (int i = 0; i < retval.length; i++) {
            retval[i] = ((AxsObject) records[i]).getId();
        }
        return retval;
    }

    @Override
    public final Record[] getConfigured(byte classType) {
        try {
            // CEI class types map to object types: 1 is this device's own type, 9 is zones, 10 is
            // inputs and 12 is outputs; e.g. classType 10 returns
            // getConfiguredByType(InputBean.TYPE).
            switch (classType) {
            case 0:// empty class type
                return getConfiguredByType((short) 0);
            case 1:
                return getConfiguredByType(getType());
            case 9:
                return getConfiguredByType(ZoneBean.TYPE);
            case 10:
                return getConfiguredByType(InputBean.TYPE);
            case 12:
                return getConfiguredByType(OutputBean.TYPE);
            default:
                // Unknown class types are logged and fall through to the empty array. Any
                // exception, including one from the alarm mapping lookup, also ends there.
                error("No object with class type " + CeiAlarmMapping.get(getId()).getClassString(classType));
                break;
            }
        } catch (Throwable trw) {
            error(trw);
        }
        return new Record[] {};
    }

    @Override
    public void sendRequestStatusByClass(byte classType) {
        // Always sends a global request for the whole class, with element 0.
        getProtocol().requestStatusAlignment(REQUEST_STATUS_GLOBAL, classType, (short) 0);
    }

    @Override
    public boolean isRequestStatusCompleteOn(byte classType) {
        return true;
    }

    @Override
    public long getLastStatusReceived() {
        return lastStatusReceived;
    }

    /**
     * @param lastStatusReceived the lastStatusReceived to set
     */
    public void setLastStatusReceived(long lastStatusReceived) {
        this.lastStatusReceived = lastStatusReceived;
    }

    @Override
    public DigitalTransition[] process(DigitalTransition[] transition) {
        // No filtering: the same array comes back, so the protocol uses the transitions as
        // received.
        return transition;// pass trough data assignation
    }

    @Override
    public void mute() throws RemoteException {
        // Always fails, so any caller of mute on a CEI device gets a RemoteException.
        throw new RemoteException("Unsupported command: mute()");
    }

    @Override
    public boolean match(CommandOutgoingPacket command, DigitalTransition singleReply) {
        return DigitalTransition.match(command, singleReply);
    }

    @Override
    public boolean isWaitForCommandReply() {
        return true; //if is false the local status of the object is updated prior to check the cei reply for reply
    }

    @Override
    public boolean isRequestStatusSupportedOn(byte classType, short element) {
        return true;
    }

    /**
     * To be redefined at device level to control how and when use a
     * "background status alignment check" strategy
     */
    public boolean isProcessTransitionsInBackgroud() {
        return false;
    }

    @Override
    public final boolean isProcessTransitionsInBackgroud(DigitalTransition[] transitions) {
        // The transitions are ignored. The configuration property decides, and the overridable
        // no-argument method only supplies its default.
        return props().get("server.status.aligner.background", isProcessTransitionsInBackgroud());
    }
    /**
     * Assigned from outside through setStatusAligner; null until then.
     */
    private StatusAligner statusAligner;

    @Override
    public final StatusAligner getStatusAligner() {
        return statusAligner;
    }

    @Override
    public final void setStatusAligner(StatusAligner statusAligner) {
        // Passing the same instance does nothing. The first assignment is logged as debug, and any
        // replacement, including one with null, is logged as an error but still applied.
        if (statusAligner != this.statusAligner) {
            if (this.statusAligner == null) {
                debug("NEW STATUS ALIGNER: " + statusAligner);
            } else {
                error("CHANGING STATUS ALIGNER FROM " + this.statusAligner + " TO " + statusAligner);
            }
            this.statusAligner = statusAligner;
        }
    }
}
