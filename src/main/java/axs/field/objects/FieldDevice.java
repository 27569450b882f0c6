/*
 * Abstract base for field devices that turns operations such as status request, wink, suspend,
 * reboot, firmware release query, serial setup and addressing into protocol messages queued with
 * setCommand. When the periodic timer has elapsed and the link is not failed, polling restarts the
 * timer and queues whichever periodic tasks are enabled: status request, firmware query and
 * date/time. It then returns the protocol's polling message, unless the device is on TCP without
 * TCP polling. deviceResponse consumes serial-configuration confirmations and hands every other
 * reply back. link stores the parent container, and restartModule later uses it.
 */
package axs.field.objects;

import axs.field.ModuleContainer;
import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.objects.physical.Battery;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.FieldDeviceLocal;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.time.SimpleTimer;

import java.rmi.RemoteException;

public abstract class FieldDevice extends FieldDeviceDOWNLOAD implements ControllableObject, FieldDeviceRemote, FieldDeviceLocal, BaseBeanPublisher {

    private static final boolean SEND_REQUEST_STATUS_IF_DISCONNECTED = false;

    /**
     * Value from SimpleTimer.getNextSyncTime, checked against PERIODICAL_REQUEST_STATUS_EVERY to
     * decide when the next periodic send is due.
     */
    private long time;

    /**
     * Created lazily by getBattery, which is synchronized, so concurrent first callers receive the
     * same instance.
     */
    private Battery battery;
    protected abstract boolean isPeriodicalRequestStatus();
    public abstract boolean isLinked();

    protected final boolean isEnablePeridiodicalRequestStatus() {
        return ENABLE_PERIODICAL_STATUS_REQUEST;
    }

    private LinkableContainer container;

    /**
     * Evaluated once per instance during construction, passing the class name and the result of
     * isPeriodicalRequestStatus(). That abstract method is therefore called before any subclass
     * field initializers have run.
     */
    private final boolean ENABLE_PERIODICAL_STATUS_REQUEST = AcSettings.isPeriodicalStatusRequest(TextUtils.getName(this), isPeriodicalRequestStatus());

    @Override
    public synchronized Battery getBattery() {
        if (battery == null) {
            battery = new Battery(getName() + ".Battery", getName());
        }
        return battery;
    }

    @Override
    protected final void restartPeriodicalTimer() {
        time = SimpleTimer.getNextSyncTime(PERIODICAL_REQUEST_STATUS_EVERY);
    }

    private boolean isPeriodicalTimerElapsed() {
        return SimpleTimer.isElapsed(time, PERIODICAL_REQUEST_STATUS_EVERY);
    }

    protected boolean isEnableSendFwRelease() {
        return true;
    }

    protected boolean isPollingOnTcp() {
        return false;
    }

    protected boolean isEnablePeriodicalSendDateTime() {
        return isTcp();
    }

    /**
     * True only when at least one periodic task applies, the link is not in failure, and the timer
     * has elapsed. The tasks are date/time, status request, or firmware query while the release is
     * unknown. Example: with the default date/time rule, a TCP device with periodic status off and
     * a known firmware release still qualifies through date/time.
     */
    protected boolean isEnablePeriodicalSend() {
        return (isEnablePeriodicalSendDateTime() || isEnablePeridiodicalRequestStatus() || (isEnableSendFwRelease() && isFirmwareReleaseUnknown()))
                && !isCommunicationFailure() && isPeriodicalTimerElapsed();
    }

    @Override
    protected final FieldMessage polling(MessageReceiver requester) {
        if (isEnablePeriodicalSend()) {
            // Restarting the timer before queuing makes isEnablePeriodicalSend false on later
            // calls until the period elapses again, so these commands are not queued on every
            // poll.
            restartPeriodicalTimer();

            if (isEnablePeridiodicalRequestStatus()) {
                sendRequestStatus();
            }
            if (isEnableSendFwRelease() && isFirmwareReleaseUnknown()) {
                fwRelease(null);
            }
            if (isEnablePeriodicalSendDateTime()) {
                setCommand(dateTime());
            }
        }

        // TCP devices get no polling message unless polling on TCP is enabled
        if (isTcp() && !isPollingOnTcp()) {
            return null;
        }
        return getFieldProtocol().pollingMessage(requester);
    }

    @Override
    public void sendRequestStatus() {
        requestStatus(null);
    }

    @Override
    public boolean requestStatus(MessageReceiver requester) {
        if (isProtocolReady()) {
            if (isDebug()) {
                debug(addName("Sending REQUEST_STATUS"));
            }
            // The command is queued only when the protocol is ready, and the return value reports
            // whether it was. sendRequestStatus calls this with a null requester and ignores the
            // result.
            setCommand(getFieldProtocol().requestStatusMessage(requester));
            return true;
        }
        return false;
    }

    protected void sendNoResponseCommand(String s, ByteStore b) {
        if (isDebug()) {
            debug(addName("Sending " + s));
        }
        setCommand(getFieldProtocol().getGenericNoResponseMessage(b));
    }

    @Override
    public void wink() {
        if (isDebug()) {
            debug(addName("Sending WINK"));
        }
        setCommand(getFieldProtocol().winkMessage());
    }

    @Override
    public void suspendApplication(boolean on) {
        if (isDebug()) {
            debug(addName("Sending SUSPEND " + on));
        }
        setCommand(getFieldProtocol().suspendMessage(on));
    }

    public void suspendApplication() {
        suspendApplication(true);
    }

    public void restartApplication() {
        suspendApplication(false);
    }

    @Override
    public void fwRelease(MessageReceiver subscriber) {
        if (isEnableSendFwRelease()) {
            if (isDebug()) {
                debug(addName("Sending FW_RELEASE"));
            }
            setCommand(getFieldProtocol().fwReleaseMessage(subscriber));
        } else if (isDebug()) {
            debug(addName("*** Send FW_RELEASE DISABLED ***"));
        }
    }

    public void setModuleString(String value) {
        if (isDebug()) {
            debug(addName("Sending MS_MODULE_STRING"));
        }
        setCommand(getFieldProtocol().getModuleStringMessage(value));
    }

    @Override
    public void reboot(boolean broadcast) {
        // With broadcast set, the raw reboot bytes go out through sendBroadcast instead of the
        // command queue, and no debug line is written.
        if (broadcast) {
            sendBroadcast(getFieldProtocol().rebootMessage().getMessage());
        } else {
            if (isDebug()) {
                debug(addName("Sending REBOOT"));
            }
            setCommand(getFieldProtocol().rebootMessage());
        }
    }

    @Override
    public void reboot() {
        reboot(false);
    }

    /**
     * Builds the date/time message from the current system clock but does not queue it. polling
     * queues the result with setCommand, while syncDateTime broadcasts its bytes.
     */
    private FieldMessage dateTime() {
        if (isDebug()) {
            debug(addName("Sending DATE/TIME"));
        }
        return getFieldProtocol().dateTimeMessage(System.currentTimeMillis());
    }

    @Override
    public void syncDateTime() {
        if (isProtocolReady()) {
            sendBroadcast(dateTime().getMessage());
        }
    }

    /**
     * Any Throwable raised while reading the bean id yields -1. getKey, download and
     * firmwareRelease then work with key -1.
     */
    public int getIdKey() {
        try {
            return getFieldDeviceBean().getId();
        } catch (Throwable th) {
            return -1;
        }
    }

    public Integer getKey() {
        return new Integer(getIdKey());
    }

    @Override
    public boolean download(byte[] releaseContent) {
        return ModuleContainer.getInstance().download(getKey(), releaseContent);
    }

    @Override
    public String firmwareRelease() {
        ModuleContainer.getInstance().askRelease(getKey());
        // Returns the stored values formatted as release (date,time,identifier).
        return getFirmwareRelease() + " (" + getDateFwRelease() + "," + getTimeFwRelease() + "," + getIdentifierFwRelease() + ")";
    }

    @Override
    public boolean isReady() {
        return isLinked();
    }

    @Override
    public boolean restartModule() {
        try {
            // Uses the base bean id rather than getIdKey. Any Throwable, including one from a
            // container never set through link, is logged and makes the method return false.
            return getContainer().restartModule(getBaseBean().getId());
        } catch (Throwable th) {
            error(th);
        }
        return false;
    }

    /**
     * The container is stored before the initial status is applied; the method always returns
     * true.
     */
    public boolean link(LinkableContainer container) {
        setContainer(container);
        setInitialStatus();
        return true;
    }

    public final void setDisable() {
    }

    public final void setEnable() {

    }

    private LinkableContainer getContainer() {
        return container;
    }

    private void setContainer(LinkableContainer container) {
        // A null container is ignored, so a container set earlier stays in place.
        if (container != null) {
            this.container = container;
        }
    }

    @Override
    public boolean firmwareUpdate(Integer releaseVersionId) {
        throw new UnsupportedOperationException("Method firmwareUpdate(" + releaseVersionId + ") is unsupported.");
    }

    public boolean isPowerOff() {
        return getFieldDeviceStatus().isPowerOff();
    }

    public void setPowerOff(boolean on) {
        // genericSetter is called only when the requested state differs from the current one, so
        // repeated calls with the same value do nothing.
        if (on != isPowerOff()) {
            getStatusNotifier().genericSetter((byte) 18, on, (short) 504);
            debug("POWER OFF: " + isPowerOff());
        }
    }

    /**
     * @return true if val is not in a (the check failed), false otherwise.
     */
    private boolean fail(int[] a, int val, String name) {
        // Example: fail(BAUD_RATES, 14400, "BAUD RATE") finds no index, logs the value together
        // with the allowed list, and returns true.
        final int index = ArrayUtils.search(a, val);
        if (index == -1) {
            error("INVALID " + name + ": " + val + " " + ArrayUtils.toString(a));
            return true;
        }
        return false;
    }

    /**
     * Allowed values for setSerialCfg. Each value is checked only for membership, so the order
     * inside each array has no effect.
     */
    private static final int BAUD_RATES[] = new int[]{9600, 19200, 38400, 57600, 115200};
    private static final int DATA_BITS[] = new int[]{5, 6, 7, 8};
    private static final int STOP_BITS[] = new int[]{1, 3, 2};
    private static final int PARITIES[] = new int[]{2, 3, 0, 1, 4};
    private static final int FLOWS[] = new int[]{0, 1, 2, 4, 8};

    /**
     * Parameters are checked in order, and the first invalid one returns false before anything is
     * queued. The baud rate is passed as an int and the other four values are narrowed to bytes.
     * Example: (19200, 8, 1, 0, 0) passes all five checks and queues the configuration.
     */
    public boolean setSerialCfg(int baudRate, int dataBits, int stopBits, int parity, int flowControl) {
        if (fail(BAUD_RATES, baudRate, "BAUD RATE")) {
            return false;
        }
        if (fail(DATA_BITS, dataBits, "DATA BITS")) {
            return false;
        }
        if (fail(STOP_BITS, stopBits, "STOP BITS")) {
            return false;
        }
        if (fail(PARITIES, parity, "PARITY")) {
            return false;
        }
        if (fail(FLOWS, flowControl, "FLOW CONTROL")) {
            return false;
        }

        setCommand(getFieldProtocol().setSerialConfiguration(
                baudRate,
                MathUtils.getByte(dataBits),
                MathUtils.getByte(stopBits),
                MathUtils.getByte(parity),
                MathUtils.getByte(flowControl)));
        return true;
    }

    public boolean setAddress(byte address, byte subAddress) {
        // Queues the address change without any validation, so the method always returns true.
        setCommand(getFieldProtocol().setAddress(address, subAddress));
        return true;
    }

    /**
     * This is a generic handler: ONLY commands independent from the current
     * manipulating equipment should be handled here.
     *
     * @param buffer
     * @return null if the command was handled here, the buffer otherwise.
     */
    @Override
    protected ByteStore deviceResponse(ByteStore buffer) {
        // The command code sits at index 1. A serial-configuration reply then carries a 24-bit
        // baud rate followed by four single bytes: data bits, stop bits, parity and flow control.
        buffer.seek(1);
        switch (buffer.getByte()) {
            case Protocol.SL_SERIAL_CFG:
                final int baud = buffer.getInt24();
                final byte data = buffer.getByte();
                final byte stop = buffer.getByte();
                final byte parity = buffer.getByte();
                final byte flow_control = buffer.getByte();
                debug("RECEIVED SERIAL CHANGE CONFIRM: (" + baud + "," + data + "," + stop + "," + parity + "," + flow_control + ")");
                return null;
        }
        return buffer;
    }

    public boolean sendFile(String fileName, byte[] fileContent) throws RemoteException {
        throw new RemoteException("TODO: sendFile(" + fileName + "," + (fileContent == null ? "null" : "b[" + fileContent.length + "]") + ") method is not implemented yet!");
    }

}
