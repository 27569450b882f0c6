/*
 * Runs a polled request/reply exchange with an Axel device over a TCP socket, optionally SSL, or
 * over an RS485 serial channel. Each packet read in incomingMessagesFromDevice is answered at
 * once. Status and event packets go to the device's processors, their messages are enqueued, and
 * then a polling packet is sent. A polling packet from the device is answered with the next queued
 * outgoing packet, or with a status request when nothing is queued. Application messages become
 * packets only while such a reply is being built, one message at a time, and wait in the outgoing
 * list. One timer is restarted on every send and every receive, and it raises an IOException when
 * the device stays silent past protocol.message.timeout.
 */
package axs.field.bridge.security.axel.sai;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.protocol.IOStream;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.SerialStandardChannel;
import axs.interfaces.AcronymGetter;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.InputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class SaiProtocol extends SocketBasedQueuedProtocol {

    private final AxelPhysical       device;
    private final SimpleTimer        timer;
    private final SaiStatusProcessor statusProcessor;
    private final SaiEventProcessor  eventProcessor;
    /**
     * Receives the periodic controls delegated by performPeriodicalControls; its timers are
     * restarted on communication failure.
     */
    private final SaiPeriodicalController controller = new SaiPeriodicalController(this);
    
    /**
     * Last packet written by send; the 'A' and 'P' branches check it to tell whether a command
     * acknowledgement was due.
     */
    private SaiPacket lastSnt;
    
    /**
     * FIFO of packets still to send. One packet is removed per polling reply, and the list is
     * refilled only when it is empty.
     */
    private final List<SaiPacket> outgoing = new LinkedList<>();
    
    public SaiProtocol(AxelPhysical device) {
        super(device,"Axel");
        this.device = device;
        // Timeout in ms, default 10000. Because both send and the receive path restart it, it
        // measures silence since the last exchange in either direction.
        this.timer  = new SimpleTimer(props().get("protocol.message.timeout",10000));
        this.statusProcessor = device.getSaiStatusProcessor();
        this.eventProcessor  = device.getSaiEventProcessor();
    }
    
    @Override
    protected SocketFactory getSocketFactory() {
      // When socket.ssl.enable is true the platform default SSL socket factory is used; otherwise
      // the base class factory is used.
      return device.getValue("socket.ssl.enable",false) ? SSLSocketFactory.getDefault() : super.getSocketFactory();
    }
    
    @Override
    protected boolean isCheckForAlreadyPresentStatusMessage() {
        return true;
    }
    
    protected AxelPhysical getDevice() {
        return    device;
    }
    
    @Override
    protected void performPeriodicalControls() {
        controller.performPeriodicalControls();
    }
    
    @Override
    protected Properties props() {
        return device.props();
    }
    
    /**
     * RS485 devices use the serial channel that ChannelFactory returns for index 37 in place of
     * the socket stream.
     */
    @Override
    protected IOStream openStream()
         throws IOException
    {
        // Canale seriale RS485
        return isRS485() 
             ? (SerialStandardChannel)ChannelFactory.getInitedChannel(37) 
             : super.openStream();
    }
    
    private boolean isRS485() {
        return device.isRS485();
    }
    
    private boolean isExtendedLength() {
        return device.isExtendedLength();
    }
    
    @Override
    protected String getIp() {
        return device.getIp();
    }
    
    @Override
    protected int getPort() {
        return device.getPort();
    }
    
    @Override
    protected void onCommunicationFailure(boolean start) {
        // Restarts the controller timers and the silence timer, then clears the status cache so
        // that the next status packets are parsed in full instead of being diffed against bytes
        // from before the failure.
        controller.restartTimers();
        timer.start();
        // restartTimers ma si preoccupa solo dei 
        // timer sulla ricezioni delle singole zone
        if (statusProcessor != null) statusProcessor.reset();
    }
    
    private byte[] getPlantPass() {
        return device.getPlantPass();
    }
    private byte[] getPlantCode() {
        return device.getPlantCode();
    }
    private byte[] getPlantUser() {
        return device.getPlantUser();
    }
    
    private ExtendedDebugger getLogDebugger() {
        return device.getLogDebugger();
    }
    
    /**
     * Receive and send headers differ: parsing uses the receive header, and send serialises with
     * the send header.
     */
    private byte[] head(boolean rcv) {
        return rcv ? SaiPacket.RCV_ETH_HEADER: SaiPacket.SND_ETH_HEADER;
    }
    
    /**
     * Solo ed esclusivamente per richiesrte di risposta
     * non syncronizzare o inviare in polling !
     * @throws IOException
     */
    
    @Override
    protected void processIncomingMessagesFromDevice()
         throws IOException
    {
        // After a handled packet this pauses protocol.wait.on.packet.received ms (default 100) and
        // restarts the timer. When nothing was parsed and the timer has elapsed, the IOException
        // ends the cycle.
        if (incomingMessagesFromDevice()) {
            // Avendo ricevuto un messaggio resetto il timer che verifica
            // la connessione al dispositivo
            ThreadUtils.suspend(props().get("protocol.wait.on.packet.received",100));
            timer.start();
        } else if (timer.isElapsed()) {
            throw new IOException("NO MESSAGE RECEIVED!");
        }
    }
    
    private String toString(SaiPacket p, byte[] ba) {
        if (p == null) {
            return "null";
        }
        // protocol.trace.debug prints only the decimal bytes. Deep debug prints the packet text
        // plus its bytes, in hex unless protocol.trace.hex is false. Otherwise only the packet
        // text is printed.
        if (props().get("protocol.trace.debug",false)) {
            return DataPrinter.dec(ba);     
        } else if (isDeepDebug()) {
            boolean asHex = props().get("protocol.trace.hex",true);
            return p.toString() + " "+(asHex ? DataPrinter.hex(ba) : DataPrinter.dec(ba));
        } else {
            return p.toString();    
        }
    }
    
    private boolean log(String prefix,SaiPacket p,byte[] ba) {
        // Messaggi non graditi al logger
        if (!getLogDebugger().isDeepDebug()) {
            if (p.isStatus(Boolean.TRUE) || p.isPolling()) {
                return false;
            }
        }
        getLogDebugger().debug(prefix+toString(p,ba));
        return true;
    }
  
    private boolean incomingMessagesFromDevice()
         throws IOException
    {
        // Returns false without blocking when no bytes are available or the parser yields no
        // packet. True means a packet was handled and a reply was sent.
        if (!hasAvailable()) {
            return false;
        }
        byte[]     head   = head(true);
        boolean    length = isExtendedLength(); 
        SaiPacket  p = SaiPacket.parse(device,getInputStream(),head,length);
        if (p == null) {
            return false;
        }
        // The packet is serialised again with the receive header only to produce the log output.
        log("RCV: ",p,SaiPacket.toArray(p,head,length));
        switch (p.getType())
        {
        case 'A':
        {
            // An ACK is expected only right after a command. In every case the exchange goes on
            // with a polling packet.
            if (lastSnt == null || !lastSnt.isCommand()) {
                error("RECEIVED ACK PACKET BUT NO COMMAND WAS SENT.");
            } else {
                // When device.isCommandError() holds, the ACK enqueues status 441 for the device
                // with flag false; the 'P' branch enqueues the same status with flag true.
                if (device.isCommandError()) {
                    enqueStatus(device.getId(),false,(short) 441);;
                }
                debug("ACK RECEIVED FOR "+lastSnt);
            }   
            // Invio un polling che mi segnale la dote di messaggi in uscita
            return sendPolling();
        }
        // 'E' and 'M' packets are handled alike: the event processor's messages go to
        // device.enque, then a polling packet keeps the exchange going.
        case 'E': {
            if (eventProcessor == null) {
                // TODO Enqueue GET event
                error("TODO: UNABLE TO PROCESS RECEIVED EVENT!");
            } else {
                device.enque(eventProcessor.process(p));
            }
            // Invio un polling che mi segnale la dote di messaggi in uscita
            return sendPolling();
        }
        case 'L': {
            if (statusProcessor == null) {
                // TODO Enqueue GET status
                error("TODO: UNABLE TO PROCESS RECEIVED STATUS!");
            } else {
                // The status processor returns only messages for states that changed since the
                // cached bytes, or that were marked for refresh.
                device.enque(statusProcessor.process(p));
            }
            // Invio un polling che mi segnale la dote di messaggi in uscita
            return sendPolling();
        }
        case 'M':
            {
                if (eventProcessor == null) {
                    // TODO Enqueue GET event
                    error("TODO: UNABLE TO PROCESS RECEIVED EVENT!");
                } else {
                    device.enque(eventProcessor.process(p));
                }
                // Invio un polling che mi segnale la dote di messaggi in uscita
                return sendPolling();
            }
        // If a polling packet arrives while lastSnt is a command, no ACK came for that command.
        // This is logged, and with isCommandError status 441 is enqueued with flag true. The
        // polling is then answered as usual.
        case 'P': {
            // Semplice POLLING o POLLING ESITO COMANDO ?
            // TODO rivedere questa parte per poter gestire ESITO COMANDO KO
            if (lastSnt != null && lastSnt.isCommand()) {
                // Receiving a polling message when expected command ack message
                // a strict protocol check could send a command error event.
                if (device.isCommandError()) {
                    enqueStatus(device.getId(),true,(short) 441);;
                }
                error("POLLING RECEIVED INSTEAD OF 'ACK' ON "+lastSnt);
            }
            // Invia eventuale pacchetto in uscita o uno StatusRequest
            return onPollingReceived();
        }
        // The device type arrives in the payload; the reply is a bare 'O' packet.
        case 'O':
        {
            if (p.hasPayload()) {
                device.setDeviceType(p.payload().array());
            } else {
                error("UNABLE TO SET DEVICE TYPE");
            }
            return send(new SaiPacket('O'));
        }
        case 'p':
        {
            // Pass and code are sent only when the request has a payload and
            // protocol.plant.pass.enabled is true. Otherwise an empty pass is sent with the plant
            // user.
            if (p.hasPayload() && props().get("protocol.plant.pass.enabled",false)) {
                return send(SaiPacket.plant(getPlantPass(),getPlantCode()));
            } else {
                return send(SaiPacket.plant(new byte[0],getPlantUser()));
            }    
        }
        case 'z':
        {
            // TODO PROCESSARE MESSAGGIO MULTIPLO !
            debug("TODO: PROCESS RECEIVED MULTIPLE MESSAGE!");
            // 'z' packets and unknown types (below) are answered like a polling packet, so the
            // device always gets a reply.
            return onPollingReceived();
        }
        default:
        {
            error("UNHANDLED MESSAGE: "+p);
            return onPollingReceived();
        }
        }
    }
    
    private boolean send(SaiPacket p)
            throws IOException
    {
        // Waits protocol.wait.on.packet.to.send.on.empty ms (default 1000) when the queue is
        // empty, otherwise protocol.wait.on.packet.to.send ms (default 100). onPollingReceived
        // removes a packet before calling send, so with three queued packets the first two wait
        // 100 ms and the last waits 1000 ms.
        int mls = outgoing.isEmpty() ? props().get("protocol.wait.on.packet.to.send.on.empty",1000) : props().get("protocol.wait.on.packet.to.send",100);
        if (ThreadUtils.suspend(mls)) {
            if (isDeepDebug()) debug("SUSPEND BEFORE SEND: "+mls);
        }
        byte[] bs = SaiPacket.toArray(p,head(false),isExtendedLength());
        log("SND: ",p,bs);
        getOutputStream().write(bs);
        getOutputStream().flush();
        // The timer is restarted after the flush so silence counts from this packet.
        this.timer.start();
        this.lastSnt = p;
        return true;
    }
    
    @Override
    protected void processOutgoingMessagesToDevice()
         throws IOException
    {
        // Nothing is written here; packets leave only as replies built in
        // incomingMessagesFromDevice.
        waitLoop(1000);
    }
    
    private boolean onPollingReceived()
             throws IOException
    {
        // A new message is converted only when the queue is empty, so all packets of one message
        // go out before the next message is taken. If conversion yields nothing, a status request
        // is sent instead.
        if (outgoing.isEmpty()) {
            addToOutgoingQueue(convertOutgoingMessagesToOutgoingPackets());
        }
        SaiPacket p = outgoing.isEmpty() ? SaiPacket.status() : outgoing.remove(0);
        return send(p);
    }
    
    /**
     * Invia un semplice pacchetto di polling
     * 
     * @throws IOException
     */
    private boolean sendPolling()
         throws IOException
    {
        // Invio un polling che mi segnale la dote di messaggi in uscita
        return send(SaiPacket.polling());
    }
    
    /**
     * Appends the non-null packets in order and returns how many were added; a null array gives 0.
     */
    private int addToOutgoingQueue(SaiPacket[] sa) {
        if (sa == null) {
            return 0;
        }
        // Accoda tutti i messaggi sullo stack delle risposte in uscita 
        int n = 0;
        for (int i=0;i<sa.length;i++) if (sa[i] != null) {
            if (outgoing.add(sa[i])) {
                debug("outgoing.add("+sa[i]+")");
                n++;
            } else error("outgoing.err("+sa[i]+")");
        }
        return n;
    }
    
    private SaiPacket[] convertOutgoingMessagesToOutgoingPackets() {
        try {
            // Guards against converting a second message while packets of the previous one are
            // still queued.
            if (!outgoing.isEmpty()) {
                if (isDeepDebug()) debug("OUTGOING PACKETS ARE ALREADY PRESENT.");
                return null;
            }
            Message m = getNextMessage();
            if (m == null) {
                if (isDeepDebug()) debug("NO OUTGOING MESSAGES.");
                return null;
            }
            debug("convertOutgoingMessagesToOutgoingPackets("+m+")");
            switch (m.getCode()) {
            case OutputActivation.CODE:
            {
                // The output id is resolved to acronyms through sec; an unknown id logs an error
                // and yields no packet.
                OutputActivation ac = (OutputActivation) m;
                Integer id = ac.id;
                //TODO USE char o String ???
                String[] ca = sec.getOutputAcronym(id);
                if (ca == null || ca.length <= 0) {
                    // TODO inviare messaggio di errore misupato.
                    error("NO OUTPUT WITH ID="+id);
                } else {
                    return SaiPacket.toArray(SaiPacket.setOutput(device,ac.isActivate(),ca));
                }
            } return null; 
            case RequestStatusMessage.CODE: {
                return SaiPacket.toArray(SaiPacket.status());
            } 
            case 983050: 
            {
                // date.time.delta (ms, default 0) is added to the current time; for example, a
                // delta of 3600000 sets the device clock one hour ahead.
                long delta = device.props().get("date.time.delta",0L);
                long time  = delta+System.currentTimeMillis();
                debug("Setting date/time to "+TextUtils.getPreciseTime(time)+" (date.time.delta="+delta+")");
                return SaiPacket.toArray(SaiPacket.dateTime(time));
            }
            case 983072: 
            {
               // The message's hex string is turned into raw bytes and sent unchanged as a single
               // packet.
               String hex = ((PacketMessage)m).hex();
               ByteStore st = new ByteStore(Stringifier.hex(hex));
               return SaiPacket.toArray(new SaiPacket(st));
            }
            case 983052: 
            case 983053: { 
                // inc and arm are both true for 983052 and both false for 983053. An id that is an
                // input produces an include packet. Any other id is looked up as a zone, and
                // setArmed already returns a packet array.
                boolean inc = m.getCode() == 983052;;
                //TODO USE char o String ???
                Integer Id   = id(m);
                boolean  arm = m.getCode() == 983052;
                if (Id == null) {
                  error("DROPPED WRONG ID-MESSAGE: "+m);
                } else if (device.hasObject(Id,InputBean.TYPE)) {
                  String[] ca = sec.getAcronym(Id,InputBean.TYPE);
                  if (ca == null || ca.length <= 0) {
                    // TODO inviare messaggio di errore misupato.
                    error("NO INPUT WITH ID="+Id);
                  } else {
                    return SaiPacket.toArray(SaiPacket.include(device,arm,ca));
                  }    
                } else {
                  String[] ca = sec.getAcronym(Id,ZoneBean.TYPE);
                  if (ca == null || ca.length <= 0) {
                    // TODO inviare messaggio di errore misupato.
                    error("NO ZONE WITH ID="+Id);
                  } else {
                    return SaiPacket.setArmed(device,inc,ca);
                  }    
                }
            } return null;
            
            case 983054:
            case 983056: {
                // inc is true for 983056 and false for 983054; the id is looked up only as an
                // input and sent as an enable packet.
                boolean inc = m.getCode() == 983056;
                 Integer Id = id(m);
                //TODO USE char o String ???
                String[] ca = sec.getAcronym(Id,InputBean.TYPE);
                if (ca == null || ca.length <= 0) {
                    // TODO inviare messaggio di errore misupato.
                    error("NO INPUT WITH ID="+Id);
                } else {
                    return SaiPacket.toArray(SaiPacket.setEnabled(device,inc,ca));
                }    
            } return null; 
            case 983071: {
                return SaiPacket.toArray(SaiPacket.plant(getPlantPass(),getPlantCode()));
            }
            case 983073: {
                RecoverMessage rm = (RecoverMessage) m;
                return SaiPacket.toArray(SaiPacket.recover(rm.block()));
            } 
            
            case 1179649: {
                 try {
                     // No packet is produced here. The published bean's acronym, parsed as an
                     // integer, is marked for refresh in the status processor, so the next status
                     // packet re-emits that item's state even if unchanged. A non-numeric acronym
                     // or a payload of another type is caught and logged.
                     BaseBeanPublisher bbp = (BaseBeanPublisher)m.getMessage();
                     debug("ADDED: "+bbp);
                     BaseBean bb = bbp.getBaseBean();
                     short ty = bb.getType();
                     int id = Integer.parseInt(((AcronymGetter) bb).getAcronym());
                     boolean ok = statusProcessor.refresh(ty,id);
                     debug("refresh("+StatusUtils.getType(ty)+","+id+") : "+ok);
                 } catch (Throwable t) {
                     error(t);
                 }
            }
            return null;
            default:
            error("UNKNOWN MESSAGE RECEIVED: "+m);
            }
        } catch (Throwable t) {
            // Any failure during conversion is logged and yields null, so onPollingReceived falls
            // back to a status request.
            error(t);
        }
        return null;
    }
}
