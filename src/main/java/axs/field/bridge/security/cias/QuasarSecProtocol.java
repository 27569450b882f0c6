/*
 * Connects to the panel over an RS485 channel or a TCP socket, optionally wrapped in an AES
 * stream, and turns panel packets into event messages and queued commands into panel packets. On
 * the protocol thread, processIncomingMessagesFromDevice reads one packet at a time. A polling
 * frame converts the next queued message into packets in outgoing; other packets go to the
 * BroadcastProcessor thread or straight to convertPacketToIncomingMessage.
 * processOutgoingMessagesToDevice then sends at most one packet per call, picked from ack,
 * date/time, operator and queue state. outgoing, filter, currentState and the operator are shared
 * with the processor thread, and most access to them runs under stateLock.
 */
package axs.field.bridge.security.cias;

import axs.db.types.AlarmUtils;
import axs.db.util.DataPrinter;
import axs.db.util.HugeBitSet;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.EventTypedMessage;
import axs.field.bridge.security.IOStreamBasedQueuedProtocol;
import axs.field.bridge.security.MessageFilter;
import axs.field.bridge.security.ObjectFilter;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.protocol.IOStream;
import axs.field.protocol.SocketIOStream;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.SerialStandardChannel;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.MessageReceiverThread;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class QuasarSecProtocol extends IOStreamBasedQueuedProtocol {
    private final Quasar device;

    private final PacketHandler handler;
    private final QuasarPeriodicalController controller;
    private final PacketCounter counter;
    private final QuasarOperator operator;

    /**
     * Built on first use by errorCounter(), because its limit comes from protocol.max.retries in
     * the device properties.
     */
    private SmartCounter errorCounter = null;

    /**
     * Indexes into the keys array built in openStream. A new stream starts on PASSWORD_DEFAULT,
     * and sendLogin switches it to PASSWORD_LOGIN just before the login packet.
     */
    private static final int PASSWORD_DEFAULT = 0;
    private static final int PASSWORD_LOGIN = 1;

    /**
     * Created and started by getProcessor on the first packet that is not a polling frame. It
     * stays null while broadcast.processor.enabled is false.
     */
    private BroadcastProcessor processor;

    // Guards the queue, filter and baseline state shared with the broadcast processor thread.
    private final Object stateLock = new Object();
    

    public QuasarSecProtocol(Quasar device) {
        super(device, TextUtils.getName(device).toUpperCase());
        this.device = device;

        handler = new PacketHandler(device);
        controller = new QuasarPeriodicalController(this);
        operator = new QuasarOperator(device); 
        counter = new PacketCounter(device.getLogDebugger(), device.props());
    }
    
    
    private SmartCounter errorCounter(){
        if (errorCounter == null) errorCounter = new SmartCounter(props().get("protocol.max.retries", 0));
        return errorCounter; 
    }


    /**
     * While errorCounter has not elapsed, a failure is logged as a retry and false is returned, so
     * the base class never sees it. Once the counter has elapsed, or on any call without a
     * failure, the counter is reset and the base class decides.
     */
    @Override
    protected boolean isSetCommFailure(boolean commFailure, boolean alwaysNotifyCommFailure) {
        if (commFailure && !errorCounter().isElapsed()) {
            error("COMMUNICATION FAILURE RETRY: " + errorCounter);
            return false;
        }
        errorCounter().reset();
        return super.isSetCommFailure(commFailure, alwaysNotifyCommFailure);
    }

    @Override
    protected boolean isCheckForAlreadyPresentStatusMessage(){
        return true;
    }
    
    @Override
    protected final Properties props() {
        return device.props(); 
    }

    @Override
    protected IOStream openStream() throws IOException {
        try {
            // Runs counter.onClose and filter.clear before any new stream is built, so state kept
            // for the previous connection is handled before the reopen.
            clear(); 

            if (device.getQuasarBean().isRS485()) {
                return (SerialStandardChannel) ChannelFactory.getInitedChannel(31);
            }
            
            TcpLinkSettings tls = device.getQuasarBean().getTcpSettings();
            SocketIOStream sis = SocketBasedQueuedProtocol.newSocketIOStream(this, tls.getIp(), tls.getPt(), props());
            
            // The handler is told about the new connection only when a socket stream was actually
            // obtained.
            if (sis != null) handler.onOpenStream();

            // With aes.enabled set to false, the plain socket stream is returned and no keys or
            // packet filter are set up.
            if (!props().get("aes.enabled", true)) {
                return sis;
            }

            ByteStore[] keys = new ByteStore[2];
            keys[PASSWORD_DEFAULT] = new ByteStore(device.getDefaultPassword(), true);
            keys[PASSWORD_LOGIN] = new ByteStore(device.getLoginPassword(), true);

            int maxPacketSize = device.getMaxPacketSize();
            // The AES stream buffers blocks of twice the device's maximum packet size. For
            // example, a maxPacketSize of 128 gives blocks of 256 bytes, and
            // protocol.stream.blocks (default 20) of them.
            int blockSize = 2 * maxPacketSize;

            // Each decrypted chunk is passed through PacketHandler.parse, which also updates
            // counter. Any throwable is rethrown unchecked so the stream's read path sees it.
            MessageFilter filter = new MessageFilter() {
                @Override
                public byte[] getMessage(byte[] bytes) {
                    try {
                        return PacketHandler.parse(bytes, counter);
                    } catch (Throwable tr) {
                        throw Logger.getRuntimeException(tr);
                    }
                }
            };

            ExtendedDebugger deb = device.getLogDebugger();

            int blocks = props().get("protocol.stream.blocks", 20);
            boolean block = props().get("protocol.stream.block", true);
            boolean fixed = props().get("protocol.stream.fixed", true);

            Aes128IOStream stream = new Aes128IOStream(device, counter, this, sis, filter, keys, blockSize,
                        blocks,
                        block,
                        fixed 
                );

            // Traffic starts under the default key. The login key is selected only in sendLogin,
            // once the operator has to be obtained.
            stream.setPassword(deb, PASSWORD_DEFAULT);

            boolean saveLastOnReopen = props().get("protocol.save.last.on.reopen", false);
            boolean comunicationFailure = device.isCommunicationFailure();
            // Saves the last traces only when the option is on and the device is already flagged
            // in communication failure, so a normal reopen does not save them.
            if (saveLastOnReopen && comunicationFailure)  device.saveLastTraces();

            return stream;
        } catch (Throwable tr) {
            // Every failure, including the RS485 channel lookup, is reported as an IOException
            // with one message, which is the type the caller declares.
            throw Logger.getIOException("UNABLE TO OPEN STREAM!", tr);
        }
    }

    /**
     * Lazily starts the single processor thread. When broadcast.processor.enabled is false, null
     * is returned and the property is read again on each call, because processor stays null.
     */
    private BroadcastProcessor getProcessor(){
        if (processor == null){
            if (props().get("broadcast.processor.enabled", true)) {
                int sleep = props().get("broadcast.processor.sleep", 1000);
                processor = new BroadcastProcessor(this, sleep);
                processor.start();
            }
            else if (isDeepDebug()) debug("BROADCAST PROCESSOR IS DISABLED.");
        }
        return processor;
    }

    /**
     * Reads at most one packet per call. A null result means nothing complete arrived, and nothing
     * else runs.
     */
    @Override
    protected void processIncomingMessagesFromDevice() throws IOException {
        Packet result = handler.receivePacket(counter);

        if (result == null) return;
        
        synchronized (stateLock) {
        // On a polling frame, the next pending message is converted into packets now, so the
        // following send step has something in outgoing to pick from.
        if (result.isPolling()) {
            if (isDeepDebug()) debug("RECEIVED POLLING REQUEST FRAME");
            addToOutgoingQueue( convertOutgoingMessagesToOutgoingPackets() );
        }
        else {
            BroadcastProcessor proc = getProcessor();
            // The processor accepts only broadcast packets. Anything it refuses is converted on
            // this thread and enqueued to the device directly.
            if (proc != null && proc.enquePacket(result)) debug("ENQUED TO PROCESSOR: " + result);
            else device.enque(convertPacketToIncomingMessage(result));
        }
        }
    }

    private int addToOutgoingQueue(Packet p){
        return ( p == null ? 0 : addToOutgoingQueue(new Packet[] { p }) );
    }

    private int addToOutgoingQueue(List<Packet> l){
        return (l == null || l.size() <= 0 ? 0 : addToOutgoingQueue(l.toArray(new Packet[l.size()])));
    }

    /**
     * Null entries are skipped, so a conversion that left gaps in its array still queues the rest.
     * The return value counts only entries that outgoing accepted.
     */
    private int addToOutgoingQueue(Packet[] array){
        int count = 0;
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) continue;
                if (outgoing.add(array[i])) {
                    debug("outgoing.add(" + array[i] + ")");
                    count++;
                }
                else error("outgoing.err(" + array[i] + ")");
            }
        }
        return count;
    }

    /**
     * Converts at most one pending message per call, and returns null without touching the message
     * queue while outgoing still holds packets, while the operator is invalid, or when no message
     * is waiting. Any throwable is logged and also yields null, so a bad message cannot stop
     * polling.
     */
    private Packet[] convertOutgoingMessagesToOutgoingPackets() {
        try {
            if (!outgoing.isEmpty()) {
                if (isDeepDebug()) debug("OUTGOING PACKETS ARE ALREADY PRESENT.");
                return null;
            }

            if (!operator.isValid()) {
                if (isDeepDebug()) debug("OPERATOR IS NOT VALID.");
                return null;
            }

            Message msg = getNextMessage();
            if (msg == null) {
                if (isDeepDebug()) debug("NO OUTGOING MESSAGES.");
                return null;
            }

            debug("convertOutgoingMessagesToOutgoingPackets(" + msg + ")");

            switch (msg.getCode()) {
            // A status request queues the historic request plus one element-list request per
            // command and type. That is 1 + 3 + 3 + 3 + 3 + 4 + 2 + 1 = 20 packets in all, sent
            // one per polling cycle.
            case RequestStatusMessage.CODE: {
                // The historic progressive is read per device, keyed by its short name, and
                // defaults to 0.
                int progr = props().get("history.progressive." + device.getShortName(), 0);
                List<Packet> l = new LinkedList<Packet>();
                l.add(new Packet.HistoricRequestFrame(operator.getOperator(), progr));

                // disabled
                l.addAll(list(Packet.ElementList.Command.DISABLED, AREA_IN_OUT));

                // removed
                l.addAll(list(Packet.ElementList.Command.REMOVED, AREA_IN_OUT));

                // test
                l.addAll(list(Packet.ElementList.Command.TEST, AREA_IN_OUT));

                // not enabled
                l.addAll(list(Packet.ElementList.Command.NOT_ENABLED, AREA_IN_OUT));

                // alarm
                l.addAll(list(Packet.ElementList.Command.ALARM, AREA_IN_OUT_SYS));

                // PARTIAL
                l.addAll(list(Packet.ElementList.Command.PARTIAL_ENABLED, AREA_INPUT));

                // OUTPUT
                l.add(list(Packet.ElementList.Command.OUTPUT, Packet.ElementList.Type.OUTPUT));

                return l.toArray(new Packet[l.size()]);
            }

            case 983050: {
                // The timestamp sent is the local clock plus date.time.delta milliseconds. For
                // example, a delta of 3600000 sets the panel one hour ahead of this host.
                long delta = props().get("date.time.delta", 0L);
                long millis = delta + System.currentTimeMillis();
                debug("Setting date/time to " + TextUtils.getPreciseTime(millis) + " (date.time.delta=" + delta + ")"); 
                return new Packet[] { new Packet.SetDateTime(
                        operator.getOperator(), sec.getType(), sec.getAcronym(),
                        millis  
                    )
                };
            }

            case 983054:
            case 983056: {
                Integer id = id(msg);
                if (id == null) return null;

                short[] types = IO_ZONE; 

                // One branch serves both codes: 983056 builds enable packets, and 983054 builds
                // disable packets.
                boolean enable = (msg.getCode() == 983056);

                // Types are tried in IO_ZONE order: input, output, then zone. The first type for
                // which sec returns acronyms wins, and each acronym yields one SetEnabled packet.
                for (int i = 0; i < types.length; i++) {
                    short to = types[i];
                    String[] acronym = sec.getAcronym(id, to);

                    if (acronym != null && acronym.length > 0) {

                        Packet[] result = new Packet[acronym.length];
                        for (int j = 0; j < result.length; j++) {
                            // An empty acronym leaves its slot null, and addToOutgoingQueue skips
                            // null slots, so the valid acronyms are still sent.
                            if (TextUtils.isEmpty(acronym[j])) {
                                error("INVALID ACRONYM FOR " + StatusUtils.getType(to) + "#" + id + (j > 0 ? "[" + j + "]" : ""));
                            }
                            else result[j] = 
                            new Packet.SetEnabled(
                                    enable, operator.getOperator(), to, acronym[j]
                            );
                        }

                        return result;
                    }
                }

                error("NO OBJECT WITH ID=" + id);
                return null;
            }


            case 983052:
            case 983053: {
                Integer id = id(msg);
                if (id == null) return null;

                short[] types = IO_ZONE; 

                // Code 983052 arms and 983053 disarms. Acronym lookup and null-slot handling
                // follow the enable case above.
                boolean arm = (msg.getCode() == 983052);

                for (int i = 0; i < types.length; i++) {
                    short to = types[i];
                    String acronym[] = sec.getAcronym(id, to); 

                    if (acronym != null && acronym.length > 0) {
                        Packet[] result = new Packet[acronym.length]; 
                        for (int j = 0; j < result.length; j++) {
                            if (TextUtils.isEmpty(acronym[j])) {
                                error("INVALID ACRONYM FOR " + StatusUtils.getType(to) + "#" + id + (j > 0 ? "[" + j + "]" : ""));
                            }
                            else result[j] = 
                                new Packet.SetArmed(arm, operator.getOperator(), to, acronym[j]);
                        }


                        return result;
                    }
                }

                error("NO OBJECT WITH ID=" + id);
                return null;
            }


            case OutputActivation.CODE: {
                OutputActivation message = (OutputActivation) msg;

                Integer id = message.id;
                // Output activation looks up output acronyms only, with no type search, and builds
                // one SetOutput packet per acronym.
                String[] acronym = sec.getOutputAcronym(id);

                if (acronym != null && acronym.length > 0) {
                    Packet[] result = new Packet[acronym.length]; 
                    for (int j = 0; j < result.length; j++) {
                        result[j] = new Packet.SetOutput(message.isActivate(), operator.getOperator(), acronym[j]);
                    }
                    return result;
                }

                error("NO OUTPUT WITH ID=" + id);
                return null;
            }

            default: 
                error("UNKNOWN MESSAGE RECEIVED: " + msg);
                return null;
            }
        } catch (Throwable tr) {
            error(tr);
            return null;
        }
    }

    /**
     * Builds the acronym that device.getIdFromAcronym expects for a bit position. The panel's own
     * type returns the device acronym. Inputs and outputs pass the number through TextUtils.append
     * with width 3 and '0', zones with width 2, and any other type uses the plain number.
     */
    private String getAcroymFromType(short type, int id) {
        if (type == device.getType()) return device.getAcronym();
        switch (type) {
            case InputBean.TYPE:
            case OutputBean.TYPE:
            return TextUtils.append(Integer.toString(id), 3, '0');
            case ZoneBean.TYPE:  
            return TextUtils.append(Integer.toString(id), 2, '0');
            default: 
            return Integer.toString(id);
        }
    }

    /**
     * Maps bit position index to the panel's element number. For inputs and outputs, bits count
     * downward inside each byte: index 0 gives 8, 7 gives 1, and 8 gives 16. Zones run backward
     * from size, so with size 32, index 0 gives 32 and 31 gives 1. The panel's own type is shifted
     * to 1-based, and other types keep the index.
     */
    private int getIndexFromType(short type, int index, int size) {
        switch (type) {
            case InputBean.TYPE:
            case OutputBean.TYPE:
            return (index / 8) * 8 + (8 - (index % 8));
            case ZoneBean.TYPE:  
            return size - index ;
            default:
        }
        return (type == device.getType() ? index + 1 : index);
    }

    /**
     * Progressives of the last historic command and event alignment. Both start at 0, so a first
     * packet whose progressive is 0 is treated as already processed.
     */
    int lastCommandProgr;
    int lastEventProgr;

    protected boolean clear(Integer id){
        // filter is read and written by events() on both threads, so even a single clear takes
        // stateLock.
        synchronized (stateLock) { return filter.clear(id); }
    }

    private void clear() {
        counter.onClose();
        synchronized (stateLock) { filter.clear(); }
    }

    @Override
    public void shutdown() {
        // The processor thread is stopped before the base class shuts down, so it cannot enqueue
        // conversions to a closing device.
        if (processor != null) processor.shutdown();
        super.shutdown();
        clear(); 
    }

    /**
     * Keeps the last EventMessage reported per object and alarm, so events() emits only values
     * that changed.
     */
    private final ObjectFilter filter = new ObjectFilter(); 

    // Maps the panel's own status bits to their specific alarm codes.
    private short alarm(int id, short alarm, int index) {
        // Substitutes a code only for the panel's own id and indices 1 to 16. Any other id, or an
        // index outside that range, returns the alarm code that was passed in.
        if (id == device.getId()) {
            switch (index) {
                case 1: {
                    return 77;
                }
                case 2: {
                    return 235;
                }
                case 3: {
                    return 458;
                }
                case 4: {
                    return 214;
                }
                case 5: {
                    return 63;
                }
                case 6: {
                    return 457;
                }
                case 7: {
                    return 54;
                }
                case 8: {
                    return 7;
                }
                case 9: {
                    return 5;
                }
                case 10: {
                    return 32;
                }
                case 11: {
                    return 41;
                }
                case 12: {
                    return 78;
                }
                case 13: {
                    return 197;
                }
                case 14: {
                    return 104;
                }
                case 15: {
                    return 230;
                }
                case 16: {
                    return 51;
                }
            }
        }
        return alarm;
    }

    /**
     * Reads max status bits from the packet and emits an EventMessage for each mapped object whose
     * value differs from the one held in filter. For example, a zone bit first seen set is emitted
     * as an emission. The same bit set again is suppressed, and later cleared it is emitted as a
     * return.
     */
    private Message[] events(Packet packet, short messageCode, short type, int max, boolean inverted) {
        List<Message> result = new LinkedList<Message>();

        ByteStore byteStore = packet.getData();
        // The first data byte is the element type already read by statusHandler, so the bits start
        // at offset 1.
        byteStore.seek(1);
        HugeBitSet hbs = new HugeBitSet(max);
        hbs.set(byteStore); 

        String typeString = StatusUtils.getType(type);
        String alarmString = AlarmUtils.getAlarmString(messageCode);

        debug("[" + typeString + "] [" + alarmString + "] EVENT BIT VALUES[" + max + "]: " + hbs.binary(0, max));

        for (int i = 0; i < max; i++) {
            int index = getIndexFromType(type, i, max);
            String acronym = getAcroymFromType(type, index);
            int id = device.getIdFromAcronym(acronym, type);
            
            // Bits with no configured object are skipped. They are logged only in deep debug,
            // because unused positions are normal.
            if (id > 0) {
                boolean b = hbs.get(i); 
                boolean value = (inverted ? !b : b);
                
                short alarmCode = alarm(id, messageCode, index);
                
                EventMessage em = new EventMessage(id, alarmCode, value);
                EventMessage old = filter.get(em);
                
                // The new value is stored before it is returned, so a repeat of the same bits in a
                // later reply produces nothing.
                if (old == null || old.value != em.value) {
                    filter.add(em);
                    debug("event(" + typeString + "#" + id + "," + acronym + ","  + 
                            (alarmCode == messageCode ? alarmString : AlarmUtils.getAlarmString(alarmCode)) + "," +
                            (value ? "EMISSION" : "RETURN") + ")"
                    );
                    result.add(em);
                }
                
            }
            else {
                if (isDeepDebug()) error("UNABLE TO FIND ID FOR " + StatusUtils.getType(type) + "#" + index);
            }
        }
        
        return result.toArray(new Message[result.size()]);
    }

    /**
     * Uses the first data byte to choose the object type and the alarm code for command. Zones are
     * read as 32 bits, while inputs, outputs and the panel itself are read as 128 bits. An
     * unmapped code or an unhandled type returns null, which means no messages.
     */
    private Message[] statusHandler(Packet packet, Packet.ElementList.Command command) {
        byte type = packet.getData().array()[0]; 
        short to = Packet.ElementList.Type.toAxsType(type);
        short messageCode = Packet.ElementList.Command.toAxsAlarmCode(command, to);

        if (messageCode == 0) {
            error("STATUS UNMAPPED: " + command + " FOR " + StatusUtils.getType(to) + " - " + Packet.ElementList.Type.elementToString(type));
        }

        else {
            // Partial-enabled bits are stored inverted, so a set bit becomes a false value for
            // that alarm. The state-alignment path mirrors this with MathUtils.not.
            boolean inverted = command == Packet.ElementList.Command.PARTIAL_ENABLED;

            switch (to) {
                case ZoneBean.TYPE: {
                    return events(packet, messageCode, to, 32, inverted);
                }
                case InputBean.TYPE:
                case OutputBean.TYPE: {
                    return events(packet, messageCode, to, 128, inverted);
                }

                default:
                
                if (to == device.getType()) {
                    return events(packet, messageCode, to, 128, inverted); 
                }
                
                else error("STATUS UNHANDLED: " + AlarmUtils.getAlarmString(messageCode) + " FOR " + StatusUtils.getType(to) + " - " + Packet.ElementList.Type.elementToString(type));
            }
        }

        return null;
    }

    private Message[] convertPacketToIncomingMessage(Packet packet) {
        if (isDeepDebug()) debug("convertPacketToIncomingMessage(" + packet + ")");
 
        switch (packet.getMexCode()) {
            // An ack is read according to the last packet sent. Element-list replies become status
            // events. A reply to code 155 carries the new operator in its first byte. A reply to
            // 161 skips a byte, then carries an unsigned 16-bit address and a 16-byte string that
            // is only logged.
            case 247: {
                Packet lastPacket = handler.getLastSent();
                if (lastPacket == null) {
                    error("UNABLE TO PARSE ACK: " + packet);
                }
                else {
                    Packet.ElementList.Command command = Packet.ElementList.Command.toCommand(lastPacket.getMexCode());
                    if (command != null) {
                        return statusHandler(packet, command);
                    }
                    else {
                        switch (lastPacket.getMexCode()) {
                            case 155: {
                                ByteStore bs = packet.getData();
                                byte op = bs.getByte();
                                operator.setOperator(op);
                                break;
                            }
                            case 161: {
                                ByteStore byteStore = packet.getData();
                                byteStore.move(1);
                                int addr = MathUtils.getUnsignedShort(byteStore.getShort());
                                String version = byteStore.getByteString(16);
                                debug("RECEIVED VERSION: [" + addr + ",'" + version + "']");
                                break;
                            }
                        }
                    }
                }
                break;
            }

            // A nack is only logged against the last sent packet. Nothing is resent here.
            case 15: {
                Packet lastPacket = handler.getLastSent();
                if (lastPacket == null) {
                    error("UNABLE TO PARSE NACK: " + packet);
                }
                else {
                    debug("NACK[" + "] RECEIVED FOR " + lastPacket);
                }
                break;
            }

            // A state-alignment packet identical to the stored baseline is ignored, so repeats of
            // the same state produce no events.
            case 245: {
                ByteStore byteStore = packet.getData(); 
                if (currentState != null && currentState.compareTo(byteStore) == 0) {
                    if (isDeepDebug()) debug("STATE ALIGNMENT MESSAGE ALREADY PROCESSED.");
                    break;
                }

                String alignmentProperty = "on.state.alignment";
                // on.state.alignment chooses what happens: PROCESS (the default) diffs against the
                // baseline, REQUEST.STATUS asks the device for a full status request, and any
                // other value is only logged. Every mode stores the packet as the new baseline.
                String alignmentType = props().get(alignmentProperty, "PROCESS");

                byteStore.rewind();
                debug("STATUS UPDATE[" + alignmentType + "]: " + DataPrinter.hex(byteStore));

                if ("PROCESS".equalsIgnoreCase(alignmentType)) {

                    // The baseline is rewound so each prevInt or prevByte call reads the field at
                    // the same position that the byteStore read just before it consumed. The read
                    // order of both buffers must stay identical.
                    if (currentState != null) currentState.rewind();

                    // The layout read is five pairs of 32-bit words, of which only the second of
                    // each pair is compared, followed by one output byte, 41 bytes in all. The
                    // first word of each pair is still read from both buffers to keep them
                    // aligned.
                    prevInt(byteStore.getInt());
                    int notEnabled = byteStore.getInt();
                    int oldNotEnabled = prevInt(notEnabled);
                    prevInt(byteStore.getInt());
                    int disabled = byteStore.getInt();
                    int oldDisabled = prevInt(disabled);
                    prevInt(byteStore.getInt());
                    int partial = byteStore.getInt();
                    int oldPartial = prevInt(partial);
                    prevInt(byteStore.getInt());
                    int alarm = byteStore.getInt();
                    int oldAlarm = prevInt(alarm);
                    prevInt(byteStore.getInt());
                    int removed = byteStore.getInt();
                    int oldRemoved = prevInt(removed);
                    byte output = byteStore.getByte(); 
                    byte oldOutput = prevByte(output); 

                    List<EventTypedMessage> list = new LinkedList<EventTypedMessage>(); 
                    int[] ids = ids(ZoneBean.TYPE, props().get("object.max.zones", 16));
                    list.addAll(getZoneMessages(ids, Packet.ElementList.Command.NOT_ENABLED, notEnabled, oldNotEnabled));
                    list.addAll(getZoneMessages(ids, Packet.ElementList.Command.DISABLED, disabled, oldDisabled));
                    // Partial bits are negated on both sides before comparison, matching the
                    // inversion events() applies to PARTIAL_ENABLED.
                    list.addAll(getZoneMessages(ids, Packet.ElementList.Command.PARTIAL_ENABLED, MathUtils.not(partial), MathUtils.not(oldPartial)));
                    list.addAll(getZoneMessages(ids, Packet.ElementList.Command.ALARM, alarm, oldAlarm));
                    list.addAll(getZoneMessages(ids, Packet.ElementList.Command.REMOVED, removed, oldRemoved));

                    // A changed output byte yields one event with code 211 on the panel itself,
                    // true when the byte is 0. It also queues an output element-list request to
                    // fetch the individual outputs.
                    if (output != oldOutput) {
                        list.add(new EventTypedMessage(device.getId(), device.getType(), (short) 211, output == 0));
                        addToOutgoingQueue(list(
                            Packet.ElementList.Command.OUTPUT, Packet.ElementList.Type.OUTPUT
                        ));
                    }

                    currentState = byteStore;

                    if (list.isEmpty()) {
                        // An alignment packet that differs from the baseline but changes no mapped
                        // zone or output is logged as an error, and null is returned.
                        error("NO STATUS CHANGE WAS DETECTED.");
                    }
                    else {
                        debug("STATUS MESSAGES: " + list); 
                        return toArray(list);
                    }
                }

                else {
                    if ("REQUEST.STATUS".equalsIgnoreCase(alignmentType)) {
                        device.sendRequestStatus();
                    }
                    else {
                        error("CURRENT STATE ALIGNMENT MODE IS: " + alignmentType);
                    }
                    currentState = byteStore; 
                }

                break;
            }

            case 130: {
                // Historic event records and command records share this code but have different
                // layouts after the 24-bit progressive, so the flag must be checked before
                // anything else is read.
                if (packet.isHistoricEvent()){
                    ByteStore byteStore = packet.getData();
                    int progr = byteStore.getInt24();
                    // Only consecutive repeats are dropped. The progressive is compared with the
                    // last one seen, not kept in a set.
                    if (lastEventProgr == progr) {
                        if (isDeepDebug()) debug("RECEIVED ALREADY PROCESSED EVENT ALIGNMENT #" + progr);
                        break;
                    }
                    lastEventProgr = progr;
                    
                    int event_tstamp = byteStore.getInt();
                    int event_code = MathUtils.getUnsignedByte(byteStore.getByte());
                    int from_type = MathUtils.getUnsignedByte(byteStore.getByte());
                    int from_addr = MathUtils.getUnsignedShort(byteStore.getShort());
                    int alarmCode = MathUtils.getUnsignedByte(byteStore.getByte());
                    int specialStateCode = MathUtils.getUnsignedByte(byteStore.getByte());
                    int max_concurrent_in = MathUtils.getUnsignedShort(byteStore.getShort());
                    int applicationId = MathUtils.getUnsignedByte(byteStore.getByte());
                    String description = getDescription(byteStore);
                    boolean isEmpty = TextUtils.isEmpty(description);
                    
                    debug(
                        "[" + 
                        "progr.event=" + progr + 
                        "," + 
                        TextUtils.getPreciseTime(Packet.dateTime(event_tstamp).getTime()) + 
                        "," + 
                        Packet.eventCodeToString(event_code) + 
                        "," + 
                        Packet.ElementList.Type.elementToString(from_type) + 
                        "#" + 
                        from_addr +
                        "," + 
                        Packet.alarmToString(alarmCode) +
                        "," + 
                        Packet.specialStatesToString(specialStateCode) 
                        +
                        (max_concurrent_in == 0 ? "" : ",maxGroupIn=" + max_concurrent_in)
                        +
                        (applicationId == 0 ? "" : ",applicationId=" + applicationId)
                        + 
                        (isEmpty ? "" : "," + description) 
                        +
                        "]"
                    );
                    
                    // Historic records are only logged. A record coming from a system input also
                    // queues an alarm list for system inputs, so their current state is fetched.
                    if (Packet.ElementList.Type.toType(from_type) == Packet.ElementList.Type.SYSTEM_INPUT) {
                        addToOutgoingQueue(
                            list(Packet.ElementList.Command.ALARM, Packet.ElementList.Type.SYSTEM_INPUT)    
                        );
                    }
                    
                    break;
                }
                ByteStore byteStore = packet.getData();
                int progr = byteStore.getInt24();
                if (lastCommandProgr == progr) {
                    if (isDeepDebug()) debug("RECEIVED ALREADY PROCESSED COMMAND ALIGNMENT #" + progr);
                    break;
                }
                lastCommandProgr = progr;
                
                int event_tstamp = byteStore.getInt();
                int event_code = MathUtils.getUnsignedByte(byteStore.getByte());
                int to_type = MathUtils.getUnsignedByte(byteStore.getByte());
                int to_addr = MathUtils.getUnsignedShort(byteStore.getShort());
                int from_type = MathUtils.getUnsignedByte(byteStore.getByte());
                int from_addr = MathUtils.getUnsignedShort(byteStore.getShort());
                // This local int shadows the operator field inside this block only. list() still
                // reads the field.
                int operator = MathUtils.getUnsignedByte(byteStore.getByte());
                int action_id = MathUtils.getUnsignedByte(byteStore.getByte());
                String description = getDescription(byteStore);
                boolean isEmpty = TextUtils.isEmpty(description); 
                
                debug(
                    "[" + 
                    "progr.cmd=" + progr + 
                    "," +  
                    TextUtils.getPreciseTime(Packet.dateTime(event_tstamp).getTime()) + 
                    "," +  
                    Packet.mexToString(event_code) + 
                    "," + 
                    "to=" + Packet.ElementList.Type.elementToString(to_type) +  
                    "#" + 
                    to_addr + 
                    "," + 
                    "from=" + Packet.ElementList.Type.elementToString(from_type) + 
                    "#" + 
                    from_addr +
                    (operator == 0 ? "" : ",operator=" + operator)
                    +
                    (action_id == 0 ? "" : ",actionId=" + action_id)
                    + 
                    (isEmpty ? "" : "," + description) 
                    +
                    "]" 
                );
                
                // When the command record's event code maps to a list command, the status of the
                // target type is requested again rather than inferred from the record.
                Packet.ElementList.Command command = Packet.ElementList.Command.toEventCommand(event_code);
                if (command != null) {
                    Packet.ElementList.Type type = Packet.ElementList.Type.toType(to_type);
                    debug("EVENT COMMAND DETECTED - REQUESTING STATUS: [" + command + "," + type + "]"); 
                    addToOutgoingQueue(
                        list(command, type) 
                    );
                }
                break;
            }
            
            case 131: {
                ByteStore byteStore = packet.getData();
                // Device time arrives as seconds and is stored with the local receipt time, so
                // getDeviceDateTime can later estimate the current panel time from it.
                int secs = byteStore.getInt(); 
                setDeviceDateTime(secs); 
                long ms = Packet.SetDateTime.toMillis(getDeviceDateTime(false));
                debug("RECEIVED DEVICE DATE/TIME: " + TextUtils.getDateTime(ms));
                break;
            }
        }

        return null;
    }

    private Message[] toArray(Collection<EventTypedMessage> list) {
        // An empty collection gives null rather than an empty array, consistent with the other
        // null returns that mean no messages.
        return list.size() > 0 ? list.toArray(new Message[list.size()]) : null;
    }

    private String getDescription(ByteStore bs){
        // A description is read only when bytes remain and the next byte is not 255. Its length
        // argument is half the remaining byte count, and with no description the result is an
        // empty string.
        if (bs.available() > 0 && !bs.is(MathUtils.getByte(255))){ 
            return DataPrinter.toString(bs.getString(bs.available() / 2), false);
        }
        return ""; 
    }
    
    private int prevInt(int primitive) {
        // With no baseline, the bitwise complement is returned, so every bit differs and every
        // mapped zone is reported on the first alignment. For example, a value of 5 is compared
        // with ~5.
        return (currentState == null ? MathUtils.not(primitive) : currentState.getInt());
    }

    private byte prevByte(byte primitive) {
        return (currentState == null ? MathUtils.not(primitive) : currentState.getByte());
    }

    private int[] ids(short type, int max) {
        // Entry i holds the id for element number i + 1, with 0 or less when unmapped. A negative
        // max gives an empty array.
        int[] ids = new int[Math.max(0, max)];
        for (int i = 0; i < ids.length; i++){
            ids[i] = device.getIdFromAcronym(i + 1, type);
        }
        return ids;
    }

    private Collection<EventTypedMessage> getZoneMessages(
        int[] ids, Packet.ElementList.Command command, int zones, int oldZones
    ) { 
        return getStateMessages(ids, ZoneBean.TYPE, command, zones, oldZones, IN_OUT);
    }

    private Packet.ElementList.Command getZoneObjectCommand(
        Packet.ElementList.Command command, Packet.ElementList.Type to
    ) {
        // Alarm lists for outputs are asked with the OUTPUT command. Every other command and type
        // pair, and null input, passes through unchanged.
        if (command == null || to == null) return command; 
        
        switch (command) {
            case ALARM: {
                switch (to) {
                    case OUTPUT:
                    return Packet.ElementList.Command.OUTPUT;
                    default: return command;
                }
            }
        }
        return command;
    }
    
    private Collection<EventTypedMessage> getStateMessages(
        int[] ids, short type, Packet.ElementList.Command command, 
        int value, int oldValue, Packet.ElementList.Type[] to
    ){
        List<EventTypedMessage> result = new LinkedList<EventTypedMessage>();

        if (value != oldValue) {
            short messageCode = Packet.ElementList.Command.toAxsAlarmCode(command, type);
            
            if (messageCode != 0) {
                for (int i = 0; i < ids.length; i++) {
                    if (TextUtils.getBit(value, i) != TextUtils.getBit(oldValue, i)) {
                        int id = ids[i];
                        
                        boolean b = TextUtils.getBit(value, i);
                        int lineIndex = (i + 1);
                        if (id > 0) {
                            EventTypedMessage msg = new EventTypedMessage(id, type, messageCode, b);
                            result.add(msg); 
                            debug("STATUS CHANGE DETECTED: " + msg + "[" + lineIndex + "]");
                        }
                        else {
                            if (isDeepDebug()) {
                                String state = (b ? "EMISSION" : "RETURN");
                                error(
                                    "STATUS CHANGE DISCARDED: " + 
                                    AlarmUtils.getAlarmString(messageCode) + " " + 
                                    state +
                                    " ON " + StatusUtils.getType(type) + "[" + lineIndex + "]"
                                );
                            }
                        }
                    }
                }
            }
        }

        // A zone change queues requests for inputs and outputs, so objects tied to the zones get
        // their own status refreshed.
        if (result.size() > 0 && to != null) {
            List<Packet> l = new LinkedList<Packet>();
            for (int i = 0; i < to.length; i++) {
                l.add(
                    list(getZoneObjectCommand(command, to[i]), to[i]) 
                );
            }
            addToOutgoingQueue(l);
        }

        return result;
    }

    
    private Packet list(Packet.ElementList.Command command, Packet.ElementList.Type type) {
        // Either argument being null gives null, which the queue methods skip. The packet carries
        // the operator current at the time it is built.
        return (command == null || type == null ? 
            null : new Packet.ElementList(operator.getOperator(), command, type)
        );
    }

    private List<Packet> list(Packet.ElementList.Command command, Packet.ElementList.Type[] types){
        // Null arguments return null, not an empty list, so callers may only pass this to
        // List.addAll when both are constants.
        if (command == null || types == null) return null;
        
        List<Packet> l = new LinkedList<Packet>();
        for (int i = 0; i < types.length; i++) {
            Packet packet = list(command, types[i]);
            if (packet != null) l.add(packet);
        }
        return l; 
    }
    
    @Override
    protected void processOutgoingMessagesToDevice() throws IOException {
        String s;
        // The choice and send run under stateLock, and the deep-debug text is logged after the
        // lock is released.
        synchronized (stateLock) { s = processOutgoingMessagesToDeviceInternal(); }
        if (isDeepDebug()) debug(s);
    }
        
    /**
     * Each step is a priority check, and at most one packet is sent per call. Nothing is sent
     * before a first packet or after a broadcast. An ack or a missing date/time (when
     * protocol.date.time.wait is set) gets a polling answer. An invalid operator gets a login only
     * when work is pending. Otherwise one packet is taken from the head of outgoing.
     */
    private String processOutgoingMessagesToDeviceInternal() throws IOException {
        Packet lastPacket = handler.getLastReceived();
        if (lastPacket == null) return "NOTHING TO SEND - LAST RECEIVED PACKET IS NULL.";

        if (lastPacket.isBroadcast()) {
            return "NOTHING TO SEND - BROADCAST: " + lastPacket.mexToString(); 
        }

        if (lastPacket.isAck()) {
            sendPollingAnswer();
            return "POLLING ASWER - LAST RECEIVED IS ACK.";
        }
        
        if (props().get("protocol.date.time.wait", false) && !isDateTimeReceived()) {
            sendPollingAnswer();
            return "POLLING ASWER - DATA/TIME NOT RECEIVED YET."; 
        }
        
        // Idle cycles answer the poll without logging in, so an invalid operator is refreshed only
        // when there is something to send.
        if (!hasMessages() && outgoing.isEmpty()) {
            sendPollingAnswer();
            return "POLLING ASWER - NOTHING TO DO."; 
        }
        
        if (!operator.isValid()) {
            sendLogin();
            return "LOGIN - OPERATOR IS INVALID";
        }
        
        // Pending messages with an empty outgoing queue wait here until a polling frame converts
        // them into packets.
        if (outgoing.isEmpty()) {
            sendPollingAnswer();
            return "POLLING ASWER - OUTGOING QUEUE IS EMPTY.";
        }
        
        Packet p = outgoing.remove(0); 
        handler.send(counter, p);
        
        return "PACKET SENT: " + p;
    }

    private void sendPollingAnswer() throws IOException {
        handler.send(counter, new Packet.PollingAnswer());
    }
    
    
    /**
     * The stream key must be switched to the login password before the login packet goes out. On a
     * non-AES stream the switch is only logged, and the login is still sent.
     */
    private void sendLogin() throws IOException {
        IOStream iostream = getIOStream();
        if (iostream instanceof Aes128IOStream) {
            Aes128IOStream aes = (Aes128IOStream) iostream;
            aes.setPassword(this, PASSWORD_LOGIN);  
        }
        else {
            error("CANNOT CHANGE PASSWORD FOR STREAM: " + iostream);
        }
        
        handler.send(
                counter,
                new Packet.Login(device.getLoginOperator(), 
                    TextUtils.check(device.getLoginPassword(), 8),
                    getDeviceDateTime(true)
                )
        );
        
    }
    
    
    @Override
    protected void performPeriodicalControls() throws IOException {
        // Both periodic checks run on each call, the handler's first and then the controller's.
        handler.performPeriodicalControls();
        controller.performPeriodicalControls();
    }

    protected boolean hasPendingPacket(){
        synchronized (stateLock) { return hasMessages() || !outgoing.isEmpty(); }
    }

    @Override
    protected void onCommunicationFailure(boolean alwaysNotify) {
        handler.onCommunicationFailure(alwaysNotify, getIOStream());
        // A failure that is not forced drops the operator and the baseline, so the next exchange
        // logs in again and the next alignment reports every zone.
        if (!alwaysNotify) {
            synchronized (stateLock) {
                operator.reset();
                currentState = null;
            }
        }
    }

    /**
     * Baseline of the last state-alignment packet. It is null until the first one arrives and
     * after a failure reset, and prevInt and prevByte read it field by field.
     */
    ByteStore currentState = null;

    /**
     * Packets waiting to be sent. Producers append, and processOutgoingMessagesToDeviceInternal
     * removes from the head, so order is kept.
     */
    private final List<Packet> outgoing = new LinkedList<Packet>();

    private static final Packet.ElementList.Type[] AREA_IN_OUT_SYS = new Packet.ElementList.Type[] {
        Packet.ElementList.Type.AREA, Packet.ElementList.Type.INPUT, Packet.ElementList.Type.OUTPUT, 
        Packet.ElementList.Type.SYSTEM_INPUT
    };

    private static final Packet.ElementList.Type[] AREA_IN_OUT = new Packet.ElementList.Type[] {
        Packet.ElementList.Type.AREA, Packet.ElementList.Type.INPUT, Packet.ElementList.Type.OUTPUT
    };

    private static final Packet.ElementList.Type[] AREA_INPUT = new Packet.ElementList.Type[] {
        Packet.ElementList.Type.AREA, Packet.ElementList.Type.INPUT
    };
    
    /**
     * The search order used by the enable and arm commands: the first of these types with acronyms
     * for an id is the one used.
     */
    private static final short[] IO_ZONE = new short[] {
       InputBean.TYPE, OutputBean.TYPE, ZoneBean.TYPE
    };
    
    public Quasar getDevice() {
        return device;
    }

    private static final Packet.ElementList.Type[] IN_OUT = new Packet.ElementList.Type[] {
        Packet.ElementList.Type.INPUT, 
        Packet.ElementList.Type.OUTPUT
    };
    
        
    @Override
    protected boolean isAlwaysNotifyCommFailure() {
        return true;
    }

    /**
     * Panel time in seconds, together with the local time when it arrived. A stored 0 counts as
     * not received yet.
     */
    private int deviceDateTimeSecs;
    private long deviceDateTimeReceivedMillis; 
    
    private boolean isDateTimeReceived(){
        return deviceDateTimeSecs != 0; 
    }

    private int getDeviceDateTime(boolean estimate){
        // With estimate set, whole seconds elapsed since receipt are added. For example, 1000
        // received 2500 ms ago gives 1002, while false returns 1000 as received.
        return deviceDateTimeSecs + (estimate ? MathUtils.getRightInt(TimeUtils.elapsed(deviceDateTimeReceivedMillis) / 1_000l) : 0); 
    }
    
    private void setDeviceDateTime(int secs){
        this.deviceDateTimeSecs = secs;
        this.deviceDateTimeReceivedMillis = System.currentTimeMillis(); 
    }

    /**
     * Shared across all instances, and only used to number processor thread names.
     */
    private static int count = 0; 
    
    /**
     * Converts broadcast packets off the protocol thread, so reading the stream does not wait on
     * conversion or on the device queue.
     */
    private class BroadcastProcessor extends MessageReceiverThread {
        private final int sleep; 
        private final ExtendedDebugger debugger;

        public BroadcastProcessor(Debugger debugger, int sleep){
            super("BroadcastProcessor(" + (++count) + "," + device.getShortName() + ")");
            this.debugger = Logger.getDebugger(debugger);
            this.sleep = sleep; 
            setJoin(true);
        }


        @Override
        protected ExtendedDebugger getThreadDebugger(){
            return debugger;
        }

        @Override
        protected void runLoop() {
            // The queue is polled every sleep milliseconds. Conversion runs on this thread under
            // the lock that guards the state shared with the protocol thread.
            while (!isFinished()) {
                waitMessage(sleep);
                if (isFinished()) break;
                // A null entry means the wait timed out with nothing queued. Anything that is not
                // a Packet is logged and dropped.
                Object obj = getMessageQueue().get();
                if (obj == null) continue;
                if (obj instanceof Packet) {
                    Packet packet = (Packet) obj; 
                    Message[] messages;
                    synchronized (stateLock) { messages = convertPacketToIncomingMessage(packet); }
                    // Enqueueing to the device happens after the lock is released, so the protocol
                    // thread is not blocked on it.
                    device.enque(messages);
                }
                else QuasarSecProtocol.this.error("UHANDLED MESSAGE: " + obj); 
            }
        }
        
        private boolean enquePacket(Packet packet){
            // Only broadcast packets are accepted, and a false result tells the caller to convert
            // the packet itself.
            return (packet == null || !packet.isBroadcast() ? false : getMessageQueue().put(packet));
        }
        
    }
    
}
