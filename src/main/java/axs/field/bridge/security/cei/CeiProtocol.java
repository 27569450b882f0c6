/*
 * Runs the CEI link for one device on its own thread. It waits for the device link and connects
 * through the subclass's tryConnectionFinal. Then, on each loop, it pauses for the safety wait,
 * retries one queued message and exchanges one round of packets through the CeiServerStack.
 * Callers feed it Messages through enque, which maps each message code to a stack command, a
 * status request or a date-time send; messages that cannot be sent go to a RetryMessageQueue. The
 * stack field doubles as the connection state: setCeiStack installs it and clears protocolInited,
 * and close removes it and empties the retry queue. When checkProtocolInited first sees the link
 * ready on a stack, it asks the device for a complete status request.
 */
package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.BaseCeiMessageCreator;
import axs.field.bridge.sec.cei.PacketManager;
import axs.field.bridge.sec.cei.handlers.server.AxsServerApplicationHandler;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.Authenticator;
import axs.field.bridge.sec.cei.protocol.CeiServerStack;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.protocol.IBaseChannelAdapter;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Protocol adapter. It is responsible for job of dealing with connection takeover
 *
 */
public abstract class CeiProtocol extends ThreadedProtocol {

    /**
     * Source of every setting read here (timeouts, retries, safety wait, type A), and target of
     * the communication-failure and status callbacks.
     */
    protected final CeiIpDevice device;
    /**
     * Non-null means connected; it is set only through setCeiStack and cleared in close.
     */
    private CeiServerStack ceiStack;

    /**
     * messages to be retried
     */
    private final RetryMessageQueue retry;
    /**
     * Gates reconnection attempts; it is sized from the device's getConnectionErrorTimeoutSeconds.
     */
    private final SmartCounter connectionCountdown;
    /**
     * Becomes true once per stack in checkProtocolInited and goes back to false on every
     * setCeiStack call.
     */
    private boolean protocolInited = false;
    /**
     * Milliseconds to suspend per loop while the device is not linked.
     */
    private final int SUSPEND_WAITING_FOR_LINK_COMPLETE = 1000;

    public CeiProtocol(CeiIpDevice device) {
        super(device, device.getShortName());
        this.device = device;
        // The queue and the countdown take the device values at construction, so later changes to
        // retries or the error timeout need a new protocol instance.
        this.retry = new RetryMessageQueue(this.device, this.device.getMessageRetries());
        this.connectionCountdown = new SmartCounter(this.device.getConnectionErrorTimeoutSeconds(), true);
    }

    /**
     * Exchanges messages according to CEI definition. Messages that could not
     * be delivered are kept in a queue for re-transmission.
     */
    @Override
    public void run() {
        // The link check comes before the connection check, so no connect attempt is made while
        // device.isLinked is false.
        waitForRemoteLibReady();
        while (!isFinished()) {
            if (device.isLinked()) {
                if (isConnected()) {
                    safetyWait(device.getSafetyWait());
                    doProtocolJob();
                    // Called with true after the job, so a stack closed inside doProtocolJob does
                    // not clear the failure flag; see refreshCommunicationFailure.
                    refreshCommunicationFailure(true);
                } else {
                    tryConnection();
                    refreshCommunicationFailure(false);
                }
                if (device.isSleep(isConnected())) {
                    sleep(isConnected());
                }
            } else {
                debug("WAITING FOR LINK COMPLETE.");
                ThreadUtils.suspend(SUSPEND_WAITING_FOR_LINK_COMPLETE);
            }
        }
        // On finish the stack is closed and any queued retries are discarded.
        close();
    }

    /**
     * @return true if protocol stack is ready and connected
     */
    @Override
    public boolean isReady() {
        // Forced readiness lets callers treat the protocol as ready even when there is no stack.
        return device.isForceReady() || isConnected();
    }

    /**
     * Put a message for sending to the other peer.
     *
     * @param message
     */
    @Override
    public final void enque(Message message) {
        if (message == null) {
            error("DROPPED NULL MESSAGE!");
            return;
        }
        // enqueMessage returns true both for messages it sends and for those it drops on purpose:
        // unknown codes, and status requests sent before init or for non-CEI objects. Only
        // failures land in the retry queue, and success wakes the thread.
        boolean done = enqueMessage(message);
        error("enque(" + message + ") -> " + done);
        if (done) {
            wakeUp();
        } else {
            retry.put(message);
        }
    }

    public boolean sendCommand(byte cmdCode, byte elClass, short elNumber) {
        boolean result = getCeiStack().sendCommand(cmdCode, elClass, elNumber);
        debug("sendCommand(" + cmdCode + "," + elClass + "," + elNumber + ") -> " + result);
        return result;
    }

    private long safetyWait(int millis) {
        // Non-positive waits are skipped and report 0 elapsed ms.
        if (millis <= 0) {
            return 0;
        }
        long started = System.nanoTime();
        ThreadUtils.waitForced(this, millis);
        // Measured with nanoTime and converted, so the deep-debug log shows the real length of the
        // pause.
        long ellapsedMillis = TimeUtils.nanosToMillis(System.nanoTime() - started);
        if (isDeepDebug()) {
            debug("----------------------------------");
        }
        if (isDeepDebug()) {
            debug("Safety wait(" + millis + ") -> " + ellapsedMillis);
        }
        return ellapsedMillis;
    }

    /**
     * @return false if message shall be retried
     *
     * @param message
     */
    private boolean enqueMessage(Message message) {
        // While unconnected, every message returns false and is kept for retry.
        if (!isConnected()) {
            error("UNCONNECTED -> DROPPED MESSAGE: " + message);
            return false;
        }
        // Codes take six paths: output activation, status request, date-time (983050), id-based
        // commands, commands on the device's own id, and generic commands that carry their own
        // class and element.
        switch (message.getCode()) {
        case OutputActivation.CODE:
            return processOutput(message);
        case RequestStatusMessage.CODE:
            return processRequestStatus(message);
        case 983050:
            return processDateTime();
        case 983048:
        case 983052:
        case 983053:
        case 983054:
        case 983056:
        case 983057:
            return processCommandId(message);
        case 983058:
        case 983059:
        case 983060:
            return processCommand(message, device.getId());
        case CeiGenericCommandMessage.CODE:
            return processCommand((CeiGenericCommandMessage) message);
        default:
            error("UNABLE TO HANDLE: " + message);
        }
        // Unknown codes are logged and reported as handled, so they do not enter the retry queue.
        return true;
    }

    private byte getCommandCode(int messageCode) {
        // Any code not listed yields 0; e.g. 983054 yields 4 and 983060 yields 13.
        byte cmdCode = 0;
        switch (messageCode) {
        case 983052:
            cmdCode = 1;
            break;
        case 983053:
            cmdCode = 2;
            break;
        case 983054:
            cmdCode = 4;
            break;
        case 983056:
            cmdCode = 3;
            break;
        case 983057:
            cmdCode = 5;
            break;
        case 983058:
            cmdCode = 6;
            break;
        case 983059:
            cmdCode = 7;
            break;
        case 983060:
            cmdCode = 13;
            break;
        }
        return cmdCode;
    }

    private boolean processOutput(Message message) {
        try {
            OutputActivation output = (OutputActivation) message;
            // Activation is sent as message code 983052 (command 1) and deactivation as 983053
            // (command 2), both on the output's id.
            int binder = output.isActivate() ? 983052 : 983053;
            return processCommandId(new IdMessage(binder, output.id));
        } catch (Throwable t) {
            error("UNABLE TO PROCESS OUTPUT: " + message);
            error(t);
            // A failure, such as a message that is not an OutputActivation, returns false, so
            // enque queues it for retry.
            return false;
        }
    }

    private boolean processCommandId(Message message) {
        try {
            IdMessage id = (IdMessage) message;
            // A null id cannot be turned into a command; returning false makes enque queue the
            // message for retry.
            if (id.id == null) {
                error("INVALID MESSAGE ID: " + message);
                return false;
            }
            return processCommand(message, id.id);
        } catch (Throwable t) {
            error("UNABLE TO PROCESS COMMAND ID: " + message);
            error(t);
            return false;
        }
    }

    private boolean processCommand(Message message, int id) {
        try {
            // The command code comes from the message code alone; the id picks the target.
            byte cmdCode = getCommandCode(message.getCode());
            CeiServerStack p = getCeiStack();
            // A stack that reports false or throws gives false, so the message is retried.
            boolean done = p.sendCommand(cmdCode, id);
            if (done) {
                debug("COMMAND ID: " + message + " OK.");
            } else {
                error("UNABLE TO PROCESS: " + message);
            }
            return done;
        } catch (Throwable trw) {
            error(trw);
        }
        return false;
    }

    private boolean processCommand(CeiGenericCommandMessage message) {
        try {
            CeiServerStack p = getCeiStack();
            // Class and element come from the message itself, so getCommandCode is not used.
            boolean result = p.sendCommand(message.cmdCode, message.elClass, message.elNumber);
            if (result) {
                debug("COMMAND: " + message + " OK.");
            } else {
                error("UNABLE TO PROCESS: " + message);
            }
            return result;
        } catch (Throwable trw) {
            error(trw);
        }
        return false;
    }

    /**
     * @return false if shall be re-transmitted
     */
    private boolean processDateTime() {
        try {
            boolean done = getCeiStack().sendDateTime();
            debug("SEND DATE TIME: " + done);
            return done;
        } catch (Throwable trw) {
            error(trw);
        }
        return false;
    }

    private boolean processRequestStatus(Message message) {
        // Before the stack is inited, a status request is dropped rather than retried; init itself
        // calls device.sendRequestStatus in checkProtocolInited.
        if (!isProtocolInited()) {
            error("DROPPING " + message + " SINCE PROTOCOL IS NOT INITED.");
            return true;//return true in order to mark the dropping of that message
        }
        boolean done = false;
        try {
            IdMessage id = (IdMessage) message;
            // A null id asks for a complete alignment of everything.
            if (id.id == null) {
                error("REQUESTING COMPLETE STATUS ALIGNMENT.");
                getCeiStack().requestStatusAlignment();//complete alignment
                done = true;
            } else {
                int objectId = id.id;
                CeiMapper mapper = CeiMapper.get(device.getId());

                // There are three cases. Object 0, when element numbers are not sent on the main
                // unit, requests class 1 element 0. A mapped CEI object uses its mapped class and
                // element. Anything else is logged and dropped. E.g. an object mapped to class 9
                // element 4 sends requestStatusAlignment(id, 9, 4).
                if (objectId == 0 && !device.isSendElementNumberOnMainUnit()) {
                    // forza invio request-status globale (sotto una centrale non CEI)
                    done = requestStatusAlignment(objectId, (byte) 1, (short) 0);
                } else if (mapper.isCeiObject(objectId)) {
                    // forza invio request-status a partire dal mapping degli elementi CEI
                    byte classType = mapper.getElementClass(objectId);
                    short element = mapper.getElementNumber(objectId);
                    done = requestStatusAlignment(objectId, classType, element);
                } else {
                    // identità elemento CEI non trovata
                    error("OBJ#" + objectId + " IS NOT A CEI OBJECT.");
                    done = true;//mark the dropping of that message
                }
            }
        } catch (Throwable trw) {
            // An exception leaves done false, so the request is retried.
            error(trw);
        }
        return done;
    }

    protected final boolean requestStatusAlignment(int objectId, byte classType, short element) {
        // The class string only feeds the log; the method always reports true.
        String classString = CeiAlarmMapping.get(device.getId()).getClassString(classType);
        error("REQUESTED STATUS ALIGNMENT FOR OBJ#" + objectId + "(" + classString + "," + element + ")");
        getCeiStack().requestStatusAlignment(classType, element);
        return true;
    }

    private boolean isConnected() {
        // Connection state is just whether a stack is present, not a check on the socket.
        return getCeiStack() != null;
    }

    /**
     * Connects to the CEI device
     *
     * @return the exception if found
     */
    protected abstract Throwable tryConnectionFinal();

    private void tryConnection() {
        // Attempts happen only once the countdown reports elapsed; otherwise the thread suspends
        // one second per loop. The outcome is only logged, and the loop counts as connected only
        // once a stack has been installed with setCeiStack.
        if (connectionCountdown.isElapsed()) {
            Throwable error = tryConnectionFinal();
            boolean done = error == null;
            error("tryConnection() -> " + (done ? "OK" : "[" + error + "]"));
        } else {
            error("CONNECTION COUNTDOWN: " + connectionCountdown);
            ThreadUtils.suspend(1000);
        }
    }

    protected final CeiServerStack getNewPacketManager(
            IBaseChannelAdapter stream,
            int addressCA,
            int addressCSC,
            int authenticationTimeout,
            byte protocolLevel,
            boolean chainedPackets,
            boolean chunkCutter,
            boolean confirmMessageOnRequestStatus,
            int bregFlowModality,
            byte version) {
        try {
            // The authentication timeout is logged in minutes; e.g. 600000 ms is logged as 10.
            debug("Requested new packet manager: [" + stream + ",addressCA=0x" + Integer.toHexString(addressCA) + ",authenticationTimeout=" + (authenticationTimeout / 60000) + " minutes]");
            // The same flag and protocol level go to both the Authenticator and the message
            // creator.
            boolean clientMessages = true; //we are responsible for handling incoming messages from client
            Authenticator authenticator = new Authenticator(authenticationTimeout, clientMessages, protocolLevel);
            int messageCreatorRetries = device.getMessageRetries();
            BaseCeiMessageCreator messageCreator = new BaseCeiMessageCreator(device, clientMessages, chainedPackets, protocolLevel, messageCreatorRetries, bregFlowModality, version);
            AxsServerApplicationHandler handler = new AxsServerApplicationHandler(messageCreator, authenticator, device);
            return new CeiServerStack(messageCreator, stream, handler, authenticator, chunkCutter, confirmMessageOnRequestStatus);
        } catch (Throwable trw) {
            error(trw);
        }
        // Returns null on any construction failure; passing that to setCeiStack leaves the
        // protocol unconnected.
        return null;
    }

    /**
     * @param manager
     * @throws IOException
     */
    private void doProtocolJob(PacketManager manager) throws IOException {
        try {
            // se lo stack possiede un pacchetto in entrata
            if (manager.hasIncomingPacket()) {
                // avverti della situazione anomala
                if (device.isTypeA()) {
                    debugger.error("WARNING: STACK HAS INCOMING PACKET ON TYPE-A!");
                } else {
                    debugger.debug("STACK HAS INCOMING PACKET.");
                }
                receiveAndSend(manager);
            } else {
                if (!device.isTypeA()) {
                    debugger.debug("NO INCOMING PACKET FROM STACK.");
                }
                sendAndReceive(manager);
            }
        } catch (CeiException ceiTrw) {
            // CEI errors are logged and the stack is kept. IOExceptions propagate, so
            // doProtocolJob() closes the link.
            error(ceiTrw);
        }
    }

    /**
     * @param manager
     */
    private void receiveAndSend(PacketManager manager) throws IOException, CeiException {
        if (debugger.isDeepDebug()) {
            debugger.debug("Just before putPacket()----------------------");
        }
        // scrive l'eventuale pacchetto attualmente nel buffer di ricezione
        IncomingPacket ip = manager.putPacket();
        if (debugger.isDeepDebug()) {
            debugger.debug("IP: " + ip);
        }
        // legge eventuale nuovo pacchetto ricevuto in risorsa
        OutgoingPacket op = manager.getPacket();
        if (debugger.isDeepDebug()) {
            debugger.debug("OP: " + op);
        }
        // Each round ends, in either order, by updating the dummy flag and the init state from the
        // two packets.
        checkProtocolInited(ip, op);
        if (debugger.isDeepDebug()) {
            debugger.debug("Just after  getPacket()======================");
        }
    }

    /**
     * @param manager
     * @throws IOException
     * @throws CeiException
     */
    private void sendAndReceive(PacketManager manager) throws IOException, CeiException {
        if (debugger.isDeepDebug()) {
            debugger.debug("Just before getPacket()----------------------");
        }
        // legge eventuale nuovo pacchetto ricevuto in risorsa
        OutgoingPacket op = manager.getPacket();
        if (debugger.isDeepDebug()) {
            debugger.debug("OP: " + op);
        }
        // scrive l'eventuale pacchetto in uscita (appena creato)
        IncomingPacket ip = manager.putPacket();
        if (debugger.isDeepDebug()) {
            debugger.debug("IP: " + ip);
        }
        checkProtocolInited(ip, op);
        if (debugger.isDeepDebug()) {
            debugger.debug("Just after  putPacket()======================");
        }
    }

    private void doProtocolJob() {
        try {
            debug("Cei.Loop.Start:--------------------------");
            // One queued message is retried before the packet exchange in each loop.
            processMessageQueue();
            doProtocolJob(getCeiStack());
            debug("Cei.Loop.Stop#:==========================");
        } catch (IOException main_ioTrw) {
            error("CLOSE FORCED BY " + main_ioTrw);
            // Any failure closes the link, so the next loop finds no stack and goes through
            // tryConnection.
            close();
        } catch (Throwable trw) {
            error(trw);
            close();
        }
    }

    private void processMessageQueue() {
        Message message = retry.getFirst();
        // Only the head is tried; if it fails again, it stays at the head for the next loop.
        boolean recovered = message != null && enqueMessage(message);
        if (recovered) {
            retry.dropFirst();
            error("RECOVERED: " + message);
        }
    }

    protected final void close() {
        try {
            // Pending retries are discarded on every close, including the one at thread end.
            retry.clear();//remove previous messages
            if (isConnected()) {
                PacketManager ceistack = getCeiStack();
                // The field is cleared before closing, so isConnected is false even if the stack's
                // close throws.
                setCeiStack(null);
                ceistack.close();
                debug("CLOSED: " + ceistack + " OK.");
            }
        } catch (Throwable trw) {
            error(trw);
        }
    }

    private void setCommunicationFailure(boolean failure) {
        // The device is notified only on a change.
        if (failure != device.isCommunicationFailure()) {
            device.setCommunicationFailure(failure);
        }
    }

    private void refreshCommunicationFailure(boolean forConnected) {
        // Acts only when the state matches the branch that called it. After a job that kept the
        // stack, failure is cleared; after a connection attempt that left no stack, failure is
        // set; any other combination leaves the flag alone.
        if (forConnected == isConnected()) {
            setCommunicationFailure(!isConnected());
        }
    }

    private CeiServerStack getCeiStack() {
        return ceiStack;
    }

    protected final void setCeiStack(CeiServerStack stack) {
        this.ceiStack = stack;
        // Each new or cleared stack must go through init again, which triggers another complete
        // status request.
        this.protocolInited = false;
    }
    /**
     * Result of the last checkProtocolInited call, readable through isDummy.
     */
    private boolean dummy;

    public boolean isDummy() {
        return dummy;
    }

    private boolean checkProtocolInited(IncomingPacket ip, OutgoingPacket op) {
        // True when neither packet carries data; e.g. a null ip with an op that has no data gives
        // true.
        dummy = (ip == null || !ip.isDataPacket()) && (op == null || !op.hasData());
        if (debugger.isDeepDebug()) {
            debugger.debug("DUMMY: " + dummy);
        }
        if (!protocolInited) {
            if (isConnected()) {
                // Type A stacks count as inited once authenticated. Others count as inited once a
                // round passes with no packet in either direction, that is, with ip and op both
                // null.
                protocolInited = getCeiStack().isProtocolTypeA() ? getCeiStack().isAuthenticated() : ip == null && op == null;
            } else {
                protocolInited = false;
            }
            if (protocolInited) {
                error("PROTOCOL INITED: COMPLETE REQUEST STATUS FORCED.");
                // Runs once per stack, since protocolInited stays true until the next setCeiStack.
                device.sendRequestStatus();
            }
        }
        return isProtocolInited();
    }

    public boolean isProtocolInited() {
        return protocolInited;
    }
}
