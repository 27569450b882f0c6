/*
 * Supervises remote commands sent to a CEI server unit over a polled link, and parses the unit's
 * incoming application messages. sendCommand queues commands in tosend. On each poll,
 * getPollingMessageResponse sends at most one of them, and only while no earlier command is
 * awaiting a reply (sentcm) or a status change (waitsc); it also resends or drops the heads of
 * those two timed queues. Incoming packets are split by type. A reply with result 2 moves its
 * command from sentcm to waitsc, and matching digital transitions release it through
 * checkForPendingCommand. Outcomes reach upper layers through the notifier.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommonPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingDigitalStatusChangePacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingLocalCommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingReplyRemoteCommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.util.MathUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.maps.TimeredQueue;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class ServerSupervisor  extends QueuedApplicationHandler implements CommandTransitionVerifier{
    /**
     * Queue capacity, retry count and timeout come from settings, with the shown defaults used as
     * fallbacks.
     */
    private final int QUEUE                = AcSettings.getCeiCommandQueueValues (1000);
    private final int CMD_RETRIES          = AcSettings.getCeiCommandRetries      (   3);
    private final int TIMEOUT_SEC          = AcSettings.getCeiCommandTimeout      (  10);
    /**
     * Timeout in milliseconds for the elapsed checks, for example 10 s gives 10000 ms.
     */
    private final int TIMEOUT_MILLIS       = TIMEOUT_SEC * 1000;

    private final CeiIpDevice            server;
    private final Object                 lock     = new Object     ();
    private final ICircularQueue  tosend   = QueueFactory.getCircularQueue(QUEUE       );
    /**
     * Commands already sent and awaiting the unit's reply, with a timestamp and a retry budget of
     * CMD_RETRIES.
     */
    private final TimeredQueue           sentcm   = new TimeredQueue(QueueFactory.getCircularQueue(QUEUE), CMD_RETRIES);
    /**
     * Commands whose reply asked for a status change that has not been seen yet, timed and retried
     * like sentcm.
     */
    private final TimeredQueue           waitsc   = new TimeredQueue(QueueFactory.getCircularQueue(QUEUE), CMD_RETRIES);
    private final CeiResultNotifier      notifier;

    public ServerSupervisor(CeiMessageCreator creator, CeiIpDevice server) {
        super(creator, (byte) 1);
        this.server =server;

        //Notifier
        CeiResultNotifier anotifier = server.newCeiResultNotifier();
        // With command notification disabled a NullCeiResultNotifier is used, even though the
        // server's notifier has already been requested. Otherwise the server's notifier is used,
        // or a CeiCommandResultNotifier if the server returned null.
        this.notifier =server.isCommandNotifyEnabled()   ? anotifier==null ? new CeiCommandResultNotifier(server) : anotifier : new NullCeiResultNotifier(server);
    }

    public CommandOutgoingPacket sendCommand(byte code, int nodeId) {
        // Only codes 1 to 22 are accepted; anything else is logged and yields null.
        if (code < 1 || code > 22) {
            server.error("sendCommand(" + code + "," + nodeId + ") - UNKNOWN COMMAND CODE: " + code);
            return null;
        }

        CeiMapper mapper =CeiMapper.get(server.getId());

        // The unit itself is addressed as element class 1, with its own element number or 0
        // depending on the setting. Other nodes must be known to the mapper, or the request is
        // logged and yields null.
        if (nodeId == server.getId())
            return sendCommand(code, (byte) 1, server.isSendElementNumberOnMainUnit() ? server.getElementNumber() : (short) 0);
        else if (mapper.isCeiObject(nodeId))
            return sendCommand(code, mapper.getElementClass(nodeId), mapper.getElementNumber(nodeId));
        else server.error("sendCommand(" + code + "," + nodeId + ") - NOT A CEI OBJECT: " + nodeId);
        return null;
    }

    public CommandOutgoingPacket sendCommand(byte code, byte eclass, short enumber) {
        CommandOutgoingPacket   packet;
        // During a communication failure nothing is queued. A full queue (put returning false)
        // also yields null, so callers must check for null.
        if (isCommunicationFailure())
            return null;
        synchronized(lock) {
            packet  = new CommandOutgoingPacket(this, code, eclass, enumber);
            if (!tosend.put(packet))
                packet= null;
        }
        return packet;
    }


// CHANGE STATE
    @Override
    protected OutgoingPacket getFirst() {
        // Resends take priority: the head awaiting a status change comes first, then the head
        // awaiting a reply, then the next unsent command, then the superclass's packet.
        OutgoingPacket cp = (OutgoingPacket) waitsc.getFirst();
        if (cp == null)
            cp = (OutgoingPacket) sentcm.getFirst();
        if (cp == null)
            cp = (OutgoingPacket) tosend.getFirst();
        return cp == null ? super.getFirst() : cp;
    }

    @Override
    protected void onCommunicationFailureChange() {
        synchronized(lock) {
            // On a failure change, commands waiting for a status change are dropped silently. Sent
            // and unsent commands are each reported with result 3 and then cleared, all under the
            // lock.
            super.onCommunicationFailureChange();
            //Clear list for status change waiting
            waitsc.clear();
            //Generate sending error
            notifySendError(sentcm);
            notifySendError(tosend);
        }
    }

    private void notifySendError(ICircularQueue queue) {
            if (queue.size() > 0) {
                // A snapshot array is taken first, so every queued command is reported before the
                // queue is cleared.
                CommandOutgoingPacket[] packet = (CommandOutgoingPacket[]) queue.toArray(new CommandOutgoingPacket[queue.size()]);
                for (int k = 0; k < packet.length; k++)
                    notifier.notifyPulseAlarm(packet[k].getCode(), packet[k].getElClass(), packet[k].getElNumber(), (byte) 3);
                queue.clear();
            }

    }
//MAIN FUNCTIONALITY
    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        synchronized(lock) {
            //Log pending commands
            if (!tosend.isEmpty()) {
                server.debug("COMMANDS.TO.SEND: " + tosend.size());
            }
            //Send is in progress
            if (!sentcm.isEmpty()) {
                // When the head has waited longer than the timeout, it is resent with a restarted
                // timer until its retries elapse. It is then removed and reported with result 7. A
                // resend returns at once, so nothing else is handled in that poll.
                long tstamp = sentcm.getTimeStamp();
                if (TimeUtils.isElapsed(tstamp, TIMEOUT_MILLIS)) {
                    if (!sentcm.isElapsed()) {
                        CommandOutgoingPacket packet = (CommandOutgoingPacket) sentcm.getFirst();
                        sentcm.restart();
                        server.error("COMMAND TIMEOUT ELAPSED, RETRYING(" + sentcm.retries() + "): " + packet);
                        return new OutgoingPacket[] { packet };
                    }
                    else {
                        CommandOutgoingPacket packet = (CommandOutgoingPacket) sentcm.get();
                        server.error("COMMAND TIMEOUT ELAPSED, DROPPING: " + packet);
                        notifier.notifyPulseAlarm(packet.getCode(), packet.getElClass(), packet.getElNumber(), (byte) 7);
                    }
                }
                else {
                    // Not yet timed out, so this only logs how long the head has been waiting.
                    long delta = (System.currentTimeMillis() - tstamp);
                    CommandOutgoingPacket packet = (CommandOutgoingPacket) sentcm.getFirst();
                    server.debug("COMMAND.SENT.WAITING(" + TIMEOUT_SEC + "s): "  + sentcm.size() + " "  +  TimeDelta.toString(delta) + " " + packet);
                }
            }

            //Waiting for status change (REMOTE COMMAND ONLY)
            if (!waitsc.isEmpty()) {
                // Same timeout scheme as for replies, but a dropped command here is only logged,
                // with no notifier call.
                long tstamp = waitsc.getTimeStamp();
                if (TimeUtils.isElapsed(tstamp, TIMEOUT_MILLIS)) {
                    if (!waitsc.isElapsed()) {
                        CommandOutgoingPacket packet = (CommandOutgoingPacket) waitsc.getFirst();
                        waitsc.restart();
                        server.error("WAIT COMMAND STATUS CHANGE TIMEOUT ELAPSED, RETRYING(" + waitsc.retries() + "): " + packet);
                        return new OutgoingPacket[] { packet };
                    }
                    else {
                        CommandOutgoingPacket packet = (CommandOutgoingPacket) waitsc.get();
                        server.error("WAIT COMMAND STATUS CHANGE TIMEOUT ELAPSED, DROPPING: " + packet);
                    }
                }
                else {
                    long delta = (System.currentTimeMillis() - tstamp);
                    CommandOutgoingPacket packet = (CommandOutgoingPacket) waitsc.getFirst();
                    server.debug("COMMAND.STATUS.WAITING(" + TIMEOUT_SEC + "s): "  + waitsc.size() + " "  +  TimeDelta.toString(delta) + " " + packet);
                }
            }

            //Sent packet if nothing else waiting
            if(!tosend.isEmpty() && sentcm.isEmpty() && waitsc.isEmpty()) {
                OutgoingPacket packet  = (OutgoingPacket) tosend.get();
                server.debug("NEW COMMAND=====================================================");
                server.debug("SENDING COMMAND: " + packet);
                if (server.isWaitForCommandReply())
                    sentcm.put(packet);
                return new OutgoingPacket[] { packet };
            }
        }
        return EMPTY;
    }

//OVERRIDABLE IMPLEMENTATION
    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket packet) {
        try {
            int         dropBytes;
            do {
                // Each iteration reads the common header of the current message to pick a parser.
                // A parser returns the byte length it consumed (11 digital, 8 reply, 10 local, 0
                // analog or unknown), and the loop continues while drop of that many bytes returns
                // true.
                CommonPacket cp =new CommonPacket(packet, (byte) 0);

                switch(cp.getType()) {
                    case 1: dropBytes =parseDigitalStatusChange(packet); break;
                    case 2: dropBytes =parseAnalogicStatusChange(packet); break;
                    case 4: dropBytes =parseRemoteCommandReply  (packet); break;
                    case 5: dropBytes =parseLocalCommandExecuted(packet); break;
                    default:
                        dropBytes =0;
                        server.error("UNABLE TO PARSE: " + cp);
                }
           } while (packet.drop(dropBytes));
        }
        catch(Throwable e) {server.error(e);}
        // Always returns EMPTY; parsed results act through the queues and the notifier, not
        // through a direct response.
        return EMPTY;
    }

//SPECIFIC PARSERS
//1. Digital & analogic status change
    private int parseDigitalStatusChange(BaseApplicationIncomingPacket packet) throws Throwable {
        try {
            IncomingDigitalStatusChangePacket DSCHP = new IncomingDigitalStatusChangePacket(packet);
            server.debug("DIGITAL STATUS CHANGE: " + DSCHP);

            //main - all nodes processor
            boolean         initializing =!server.isProtocolInited();
            DigitalTransition[]  transitions =server.process(new DigitalTransition[] { DSCHP.getTransition() });
            // This object is passed as the CommandTransitionVerifier for the processed
            // transitions.
            server.getStatusAligner().manageTransitions(transitions, this, initializing);
            return 11;
        }
        catch(Throwable e) {server.error(e);}
        return 0;
    }

    @Override
    public void checkForPendingCommand(DigitalTransition transition) {
        if (transition == null)
            return;
        // A transition first releases the command waiting for a status change. Failing that, if it
        // matches the command still awaiting its reply, that command is flagged so that a later
        // result 2 does not queue it in waitsc.
        CommandOutgoingPacket packet = (CommandOutgoingPacket) waitsc.getFirst();
       	if (server.match(packet,transition)) {
            debug("STATUS COMMAND REPLY: " + packet);
            waitsc.get();
        }
       	else {
            CommandOutgoingPacket cp =(CommandOutgoingPacket) sentcm.getFirst();
            if (server.match(cp,transition)) {
                debug("STATUS COMMAND 'EARLY' REPLY: " + cp);
                cp.setStatusReceived();
            }
        }
    }

    /**
     * Analog status changes consume no bytes and have no effect.
     */
    private int parseAnalogicStatusChange(BaseApplicationIncomingPacket packet)  {
        return 0;
    }

//2. Remote command reply
    private int parseRemoteCommandReply(BaseApplicationIncomingPacket packet) {
        try {
            IncomingReplyRemoteCommandPacket    RRCP = new IncomingReplyRemoteCommandPacket(packet);
            server.debug("REMOTE COMMAND REPLY: " + RRCP);
            //Queue command for wait for status change
            CommandOutgoingPacket source = remove(sentcm, RRCP.getSourceMsgNumber());
            if(source == null) {
                server.error("UNABLE TO GET SOURCE MESSAGE FOR " + RRCP);
                logQueue(sentcm);
            }
            else {
                server.debug("GOTTEN REPLY FOR " + source + " --> " + RRCP);
                //Manage remote command receiving
                notifier.notifyPulseAlarm(source.getCode(), source.getElClass(), source.getElNumber(), RRCP.getResult());
                //Check for status change requested
                if (RRCP.getResult() == 2) {
                    if (source.isStatusReceived())
                        server.debug("STATUS CHANGE ALREADY RECEIVED FOR " + source);
                    else {
                        server.debug("WAITING FOR STATUS CHANGE FOR "  + source);
                        waitsc.put(source);
                    }
                }
            }
            return 8;
        }
        catch(Throwable e){server.error(e);}
        return 0;
    }

    private CommandOutgoingPacket remove(ICircularQueue queue, int msgnumber) {
        synchronized (lock) {
            if (queue.size() <= 0)
                return null;
            CommandOutgoingPacket[] packet = (CommandOutgoingPacket[]) queue.toArray(new CommandOutgoingPacket[queue.size()]);
            for (int k = 0; k < packet.length; k++)
                if (MathUtils.getUnsignedByte(packet[k].getMsgNumber()) == msgnumber)
                    return (CommandOutgoingPacket) queue.remove(packet[k]);
            return null;
        }
    }

    private void logQueue(ICircularQueue queue) {
        synchronized(lock) {
            // An empty queue is reported as an error; the loop below then logs nothing.
            if (queue.size() <= 0) {
                server.error("COMMAND QUEUE IS EMPTY.");
            }
            CommandOutgoingPacket[] packet = (CommandOutgoingPacket[]) queue.toArray(new CommandOutgoingPacket[queue.size()]);
            for (int k = 0; k < packet.length; k++)
                server.debug(k + ". " + packet[k]);
        }
    }

//3. Local command executed
    //
    //->[LOCAL.CMD.ACK.MSG]00021001000001FCFDFEFF1219 00-03-07
    //->[RMT.CMD.ACK.MSG]00021001000001FCFDFEFF0A00 FF-0D-19
    //Local command q:00-01-07 r:03 cmd:19 el:19-03-07-02-FC-FD-FE-FF w:01
    private int parseLocalCommandExecuted(BaseApplicationIncomingPacket packet) throws Throwable {
        try {
            IncomingLocalCommandPacket LCE = new IncomingLocalCommandPacket(packet);
            server.debug("LOCAL COMMAND REPORT: " + LCE);

            //Notify upper handlers
            notifier.notifyPulseAlarm(LCE.getCode(), LCE.getElClass(), LCE.getElNumber(), LCE.getResult());
            return 10;
        }
        catch(Throwable e) {server.error(e);}
        return 0;
    }
}
