/*
 * Bridges an SPP-speaking caller and an OSDP device on a serial channel. write turns each SPP
 * message into zero or more OSDP commands and queues them, then sends one command (or the
 * protocol's next init or poll message) when no SPP replies are waiting. receive reads one OSDP
 * reply and handles control replies (ACK, negative, wait, secure handshake) by updating lastReply,
 * the in-flight command and the key. Data replies are turned into SPP packets, queued in sppQueue
 * and handed out one per call. write and receive are meant to alternate, because receive reads the
 * wire only when the last write actually sent bytes.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.DecodingReaderConfiguration;
import axs.db.util.DataPrinter;
import axs.field.objects.physical.CardDecode;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NACKException;
import axs.field.protocol.NoResponseException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.TimeoutException;
import axs.field.protocol.Translator;
import axs.field.protocol.WACKException;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Traduce mensajes SPP a comandos OSDP y las respuestas OSDP a paquetes SPP.
 */
public class OsdpTranslator extends ProxyDebugger implements Translator {

    /**
     * Passed as the per-character timeout to every adapter.write call.
     */
    private static final int CHAR_TIMEOUT                = 0;

    /**
     * SPP packets translated from OSDP replies that receive has not yet returned; while it is
     * non-empty, writeInternal sends nothing and available reports the first packet's length.
     */
    private final IQueue     sppQueue                    = QueueFactory.getCircularQueue(16) ;
    /**
     * OSDP commands waiting to be sent; nextCommand takes from it only once the protocol is
     * configured, and commands of type 117, 118 or 119 are put at the front.
     */
    private final IQueue     osdpQueue                   = QueueFactory.getCircularQueue(16) ;
    /**
     * Set to 3 at the start of every read, then to 0 for accepted or data replies, 1 for reply 65
     * and 2 for reply 121; a read that throws therefore leaves 3.
     */
    private       byte       lastReply                   = 3 ;               // Ultima respuesta.
    private final OsdpDevice device;
    private final ChannelAdapter adapter;
    protected final OsdpProtocol protocol;
    /**
     * Receive error budget sized by getNrecProtocolRetries; receive resets it after every
     * successful call, and onThrowable resets the protocol once it reports elapsed.
     */
    private final SmartCounter errors;
    private String              tag;
    /**
     * Periodic date/time sync timer, created only when the device supports sync; null disables
     * automatic sync in nextCommand.
     */
    private final SimpleTimer   dateTime;

    /**
     * Command awaiting acceptance; while set, writeInternal forges it again instead of taking a
     * new one, and it is cleared on ACK, data or handshake replies, on polling, or when its
     * retries run out.
     */
    private OsdpCommand         lastCommand;
    /**
     * Bytes sent by the latest write, or null when nothing was sent; getNextSppPacket reads the
     * wire only when this is non-null.
     */
    private byte[]              messageSent;
    /**
     * Index of the SPP message code byte; byte 0 is not examined by the translation.
     */
    protected static final int  TYPE_POSITION = 1;
    /**
     * Written as the final int of the SPP identification reply built for reply 69.
     */
    private int                 modality      = 0;
    /**
     * Filled from reply 70 code/level/count triples and only logged.
     */
    private final Capability    capability    = new Capability();
    /**
     * Keeps tamper, power, input and output states across replies 72 to 75, so each IO message
     * reflects the latest value of every part, not just the part that changed.
     */
    private final DeviceStatus  status        = new DeviceStatus();

    /**
     * The tag "[xx]" holds the hex address for log lines and is replaced when reply 84 reports a
     * new address; the date/time timer exists only if the device supports sync.
     */
    public OsdpTranslator(OsdpDevice device, Channel channel) {
        super(device);
        this.device   = device ;
        byte address  = this.device.getAddress() ;
        this.tag      = "[" + TextUtils.hex(address) + "]" ;
        this.adapter  = new ChannelAdapter(this.device, this.device, address, channel) ;
        this.protocol = new OsdpProtocol(this.device) ;
        this.errors   = new SmartCounter(this.device.getNrecProtocolRetries()) ;
        this.dateTime = this.device.isSyncDateTimeSupported() ? new SimpleTimer(20000) : null ;
    }

    public int available() throws IOException {
        // Queued SPP packets take priority, so a caller sees pending data without the adapter
        // being read.
        return (sppQueue.isEmpty()) ? adapter.available() : ((Packet)sppQueue.getFirst()).getLength() ;
    }

    public void resetTrap() {
        adapter.resetTrap() ;
    }

    public byte getLastReply() {
        return this.lastReply ;
    }

    public byte getAddress() {
        return device.getAddress() ;
    }

    /**
     * Write e inmediatamente poner en cola, y siempre y cuando la cola
     * SPP este vacia entonces generar los mensajes de salida en OSDP en el puerto serie.
     */
    public void write(byte[] buffer) throws IOException {
        // messageSent is overwritten on every call, so a write that sends nothing also stops the
        // next receive from reading the wire. After a send, dropCommand(false) discards the
        // in-flight command only if its retries have elapsed. Errors go through
        // onThrowable(false), which wraps them without touching the error counter.
        try {
            messageSent = writeInternal(buffer) ;
            if (messageSent != null) dropCommand(false) ;
        } catch (Throwable e) { throw onThrowable(false, e) ; }
    }

    private void osdpQueueClear() {
        // Used only on the address-change path, where every queued command is discarded and
        // logged.
        Object[] commands = osdpQueue.toArray() ;
        if (commands != null && commands.length > 0) {
            osdpQueue.clear() ;
            error("DROPPED OSDP MESSAGES: " + ArrayUtils.toString(commands)) ;
        }
    }

    /**
     * With retryError the queue is emptied and the in-flight command is dropped unconditionally;
     * without it, the command is dropped only once its retry counter reports elapsed, so it is
     * otherwise resent.
     */
    private void dropCommand(boolean retryError) {
        if (retryError) osdpQueueClear() ;
        if (lastCommand != null) {
            if (lastCommand.retries.isElapsed()) {
                error("ELAPSED COMMAND: " + lastCommand) ;
                lastCommand = null ;
            }
            else {
                if (retryError) {
                    error("DROPPED COMMAND: " + lastCommand) ;
                    lastCommand = null ;
                }
            }
        }
    }

    /**
     * Only receive failures are counted and logged here. When the budget has elapsed, its maximum
     * is restored and the protocol is reset so the device is initialised again. Every path returns
     * the throwable wrapped as an IOException for the caller to throw.
     */
    private IOException onThrowable(boolean receive, Throwable e) {
        if (receive) {
            if (errors.isElapsed()) {
                errors.setMax(device.getNrecProtocolRetries()) ;
                error("*** TOO MANY ERRORS - RESETTING ***") ;
                protocol.reset();
            }
            else error("RECEIVE ERRORS: " + errors) ;
            if (e             == null    ) error("NULL EXCEPTION!") ;
            else
            if (e instanceof TimeoutException) error("--> " + e) ;
            else             error(e) ;
        }
        return Logger.getIOException(e) ;
    }

    /**
     * Priority is a queued command, then a due date/time sync, then the protocol's own init or
     * poll message. While the protocol is not configured, the queue is left untouched and the sync
     * timer keeps restarting, so the first sync comes one full period after configuration.
     */
    private OsdpCommand nextCommand() {
        OsdpCommand command = protocol.isConfigured() ? (OsdpCommand)osdpQueue.get() : null ;
        if (command == null && dateTime    != null) {
            if (protocol.isConfigured()) {
                if (dateTime.isElapsed()) {
                    debug("SENDING DATE/TIME") ;
                    putInOsdpQueue(dateTime()) ;
                    // The queue was empty when this point was reached, so the date command just
                    // queued is the one taken back out.
                    command = (OsdpCommand)osdpQueue.get() ;
                }
            }
            else dateTime.start() ;
        }
        return command ==        null ? protocol.getNextInitMessage() :command;
    }

    /**
     * Translated commands are always queued first, even when nothing can be sent now. They wait
     * until receive has drained sppQueue.
     */
    private byte[] writeInternal(byte[] message) throws IOException {
        putInOsdpQueue(translateSppToOsdp(message)) ;
        if (sppQueue.isEmpty()) {
            byte[] data ;
            if (lastCommand == null) lastCommand = nextCommand() ;
            // A command the protocol cannot forge is discarded rather than retried, and null tells
            // write that nothing went out.
            if ((data = protocol.forge(lastCommand)) == null) {
                lastCommand = null ;
                return null ;
            }
            // Polling messages are not tracked, so a reply to them is never attributed to a queued
            // command and they are never resent as one.
            if (protocol.isPolling(data)) lastCommand = null ;

            // Evaluated after the polling check has cleared lastCommand, so polls are logged only
            // when protocol debug is on.
            final boolean print = isPrintMessage() ;
            final long   stamp = print ? System.nanoTime() : 0 ;
            adapter.write(data, 0, data.length, CHAR_TIMEOUT) ;
            if (print) debug("OSDP" + tag + "SND: " + protocol.cmdToString(data) + " " + timeout(data.length, stamp)) ;
            return data ;
        }
        return null ;
    }

    /**
     * Formats the elapsed time since the nanoTime stamp, for example "(12 bytes in 5 ms)".
     */
    private String timeout(int bytes, long time) {
        long now = System.nanoTime() ;
        return "(" + bytes + " bytes in " + TimeUtils.nanosToMillis(now - time) + " ms)" ;
    }

    /**
     * Device-wide protocol debug overrides the per-command print flag.
     */
    private boolean isPrintMessage() {
        if (device.isProtocolDebug()) return true ;
        if (lastCommand == null)      return false ;
        else            return lastCommand.print ;
    }

    /**
     * Null entries are skipped, so translators may return arrays with gaps. Each command of type
     * 117, 118 or 119 is put first, so several in one call end up in reverse order: A(117) then
     * B(118) leaves B ahead of A. The return value counts only commands the queue accepted.
     */
    private int putInOsdpQueue(OsdpCommand...commands) {
        int inserted = 0 ;
        if (commands != null) {
            for (int i = 0; i < commands.length; i++) {
                if (commands[i] != null) {
                    // Estos comandos van al frente de la cola.
                    if (commands[i].is(117)||
                        commands[i].is(118)||
                        commands[i].is(119)) {
                        if (osdpQueue.putFirst(commands[i])) inserted++ ;
                    }
                    else {
                    	if (osdpQueue.put(commands[i])) inserted++ ;
                    }
                }
            }
        }
        if (inserted > 0 &&
            isDeepDebug()) debug("OSDP.QUEUE: " + osdpQueue) ;
        return inserted ;
    }

    /**
     * Restarts the sync timer, so the next automatic sync is counted from this one whether it came
     * from the timer or from MS_DATE_TIME_SYNC.
     */
    private OsdpCommand[] dateTime() {
        if (dateTime!= null) dateTime.start() ;
        return new OsdpCommand[] { protocol.date() } ;
    }

    /**
     * Messages shorter than two bytes, unhandled codes and MS_GENERIC_CFG yield null, which
     * putInOsdpQueue treats as nothing to queue.
     */
    protected OsdpCommand[] translateSppToOsdp(byte[] message) {
        if (message != null && message.length > 1) {
            byte      code      = message[TYPE_POSITION];
            if (isDeepDebug()) debug("TRANSLATING: " + SPPUtils.toString(code)) ;
            switch   (code) {
                // MS_GENERIC_CFG only resets the OSDP sequence and sends nothing.
                case Protocol.MS_GENERIC_CFG: protocol.resetSequence() ;
                           return null ;
                // After skipping the two header bytes, the message holds a 3-byte baud rate and
                // four ID bytes. Only the baud rate reaches the comset, and the device keeps its
                // current address.
                case Protocol.MS_SERIAL_CFG: ByteStore serial = new ByteStore(message);
                           serial.move(2) ;
                           int  baudRate = serial.getInt24();
                           byte panelID  = serial.getByte();
                           byte sepID    = serial.getByte();
                           byte pcID     = serial.getByte();
                           byte baudID   = serial.getByte();
                           byte address  = device.getAddress() ;
                           debug("setSerial(" +   address + "," +
                                              baudRate + "," +
                                                panelID + "," +
                                                  sepID + "," +
                                                   pcID + "," +
                                                 baudID + ")") ;
                           return new OsdpCommand[] { protocol.comset(address, address , baudRate) } ;
                // The current port speed is kept while the address changes. Clearing the queue and
                // the in-flight command first leaves the comset as the only command queued.
                case Protocol.MS_ADDRESS_CFG: serial = new ByteStore(message);
                           serial.move(2) ;
                           panelID  = serial.getByte();
                           sepID    = serial.getByte();
                           baudRate = adapter.getChannel().getParameters().getPortSpeed();

                           debug("setAddress(" + panelID + "," + sepID + "," + baudRate + ")") ;
                           dropCommand(true) ;
                           return  new OsdpCommand[]  { protocol.comset(panelID, sepID, baudRate) } ;
                // Input and output status requests are included only when the device reports
                // having inputs or outputs.
                case Protocol.MS_REQUEST_STATUS: return ArrayUtils.pack(new OsdpCommand[]
                                   { protocol.localStatus(),
                                     (device.hasInput() ? protocol.inputStatus() :null),
                                     (device.hasOutput()? protocol.outputStatus():null),
                                     protocol.readerStatus() }) ;
                case Protocol.MS_FW_RELEASE: return new OsdpCommand[]
                                   {protocol.capability(),
                                    protocol.firmware () } ;
                case Protocol.MS_DATE_TIME_SYNC: return dateTime() ;
                // The wink builds a fixed layout around the device's wink text, and a text command
                // is added only when that text is non-null.
                case Protocol.MS_WINK: String command = device.getWinkDisplay() ;
                           return get (new LayoutDLB(command, MathUtils.getByte(100),
                                                              MathUtils.getByte( 18), (byte)2,
                                                              MathUtils.getByte( 20),
                                                              MathUtils.getByte(  1)), command != null) ;
                case Protocol.MS_DIS_LED_BUZ:
                // MS_DIS_LED_BUZ has a display and reads 38 bytes from offset 1; MS_LED_BUZ has no
                // display and reads 6.
                case Protocol.MS_LED_BUZ: boolean display16 = code == Protocol.MS_DIS_LED_BUZ ;
                           // The layout is parsed from a view of the message that starts past the
                           // byte at index 0.
                           LayoutDLB layout = new LayoutDLB(new ByteStore(message,
                                                                          1,
                                                                          display16? 38 : 6));
                           return get(layout, display16) ;
                // Reads 16 bytes from offset 22, so messages shorter than 38 bytes throw, and
                // write reports this as an IOException. The bytes become text with the platform
                // default charset.
                case Protocol.MS_LAYOUT_DISPLAY: byte[] code16 = new byte[16] ;
                           System.arraycopy(message, 22, code16, 0, 16);
                           debug("DISPLAY CONFIGURATION IS: " + DataPrinter.toString(code16)) ;
                           return new OsdpCommand[] { protocol.print(2, 1, new String(code16), 0) } ;
                // Byte 2 packs the control value in its left nibble and the relay in its right
                // nibble; byte 3 is passed on unchanged as the unlock time.
                case Protocol.MS_SET_OUTPUT: byte output    = message[2];
                           byte control   = MathUtils.getLeftNibble (output) ;
                           byte relay     = MathUtils.getRightNibble(output) ;
                           byte unlockTime= message[3];
                           return new OsdpCommand[] { protocol.output(relay, control, unlockTime) } ;
                    // Logs the code name and falls through to return null, so nothing is queued.
                    default: debug("UNHANDLED: " + TextUtils.getString(Protocol.CODES, code, false, 16)) ;

            }
        }
        return null ;
    }

    // LUCES Y ZUMBADOR EN EL MISMO MENSAJE.
    private OsdpCommand[] get(LayoutDLB layout, boolean display) {
        debug("LAYOUT: " + layout.toString(false)) ;
        OsdpCommand led    = getLed   (layout);
        OsdpCommand buzzer = getBuzzer(layout) ;

        if (display) {
            OsdpCommand text = protocol.print(layout.getText(), layout.getTextTime() * 100) ;
            return new OsdpCommand[] { text, led, buzzer } ;
        }
        else return new OsdpCommand[] {    led, buzzer } ;
    }

    /**
     * A blinking LED uses half the layout repetitions as its count (6 gives 3); a steady LED lasts
     * the text time. With no LED in the layout, the device's idle colour is set for the text time.
     */
    private OsdpCommand getLed(LayoutDLB layout) {
        if (layout.isLed()) {
            OsdpProtocol.Color color = layout.isRedLed() ? OsdpProtocol.Color.RED : OsdpProtocol.Color.GREEN ;
            byte repetitions = MathUtils.getByte(layout.getRepetitions() / 2) ;
            return layout.isBlinking() ? protocol.ledByCount(device.getOsdpLed(color), color, repetitions) :
                                         protocol.ledByTime (device.getOsdpLed(color), color, (short)layout.getTextTime()) ;
        }
        else {
            OsdpProtocol.Color color = device.getColorOnIdle() ;
            return protocol.ledByTime(device.getOsdpLed(color), color, (short)layout.getTextTime()) ; // COLOR EN REPOSO.
        }
    }

    private OsdpCommand getBuzzer(LayoutDLB layout) {
        // Half the repetitions, never below 1: 1 gives max(1, 0) = 1 and 7 gives 3. With the
        // buzzer off, the count is fixed at 1 and only the flag changes.
        byte repetitions = MathUtils.getByte(Math.max(1, layout.getRepetitions() / 2)) ;
        return protocol.buzz(layout.isBuzzer(), layout.isBuzzer() ? repetitions :(byte)1) ;
    }

    /**
     * Any call that does not throw resets the error budget, including one that returns null
     * because nothing was pending.
     */
    public SppPacket receive() throws IOException {
        try  {
            SppPacket packet = receiveInternal() ;
            errors.reset() ;
            return packet ;
        } catch (Throwable e) { throw onThrowable(true, e) ; }
    }

    private SppPacket receiveInternal() throws IOException {
        SppPacket packet = getNextSppPacket() ;
        if (packet != null && isDeepDebug()) debug("PKT.RCV: " + TextUtils.toHexString(packet.getPayload().array())) ;
        return packet ;
    }

    /**
     * Returns null when nothing is queued and nothing was sent. One OSDP reply can yield several
     * SPP packets (keypad, address plus baud change); they are queued with null entries skipped
     * and returned one per call.
     */
    private SppPacket getNextSppPacket() throws NoResponseException, IOException {
        if (sppQueue.isEmpty()) {
            if (messageSent == null) return null ;
            else {
                final long stamp = System   .nanoTime() ;
                final OsdpPacket   packet = readOsdpPacket(stamp) ;
                if (packet == null)  return null ;
                else {
                    // Any reply longer than one byte is logged even when printing is off.
                    if (isPrintMessage() || packet.getLength() > 1) debug("OSDP" + tag + "RCV: " + packet + " " + timeout(packet.getBytes(), stamp)) ;
                    SppPacket[] sppPackets = translateOsdpToSppWithCommandError(packet) ;
                    if    (sppPackets != null) {
                        for (int i = 0; i < sppPackets.length; i++) if (sppPackets[i] != null) sppQueue.put(sppPackets[i]) ;
                    }
                }
            }
        }
        return (SppPacket)sppQueue.get() ;
    }

    // Las respuestas de control (ACK, NAK, WACK, seguridad) se consumen aqui; las demas se devuelven.
    private OsdpPacket readOsdpPacket(long stamp) throws NoResponseException, IOException {
        // Cleared before reading, so an exception from the read leaves lastReply at 3.
        lastReply = 3 ;
        // A missing or bad reply throws from here and reaches onThrowable(true) through receive.
        OsdpPacket packet = protocol.readOsdpPacket(adapter);
        switch (packet.getReply()) {
            // Reply 64 completes the in-flight command. If that command was type 117, the device's
            // password is applied to the protocol only now, once the device has acknowledged it.
            case  64 : if (isPrintMessage()) debug("OSDP" + tag + "RCV: " + packet + " " + timeout(packet.getBytes(), stamp)) ;
                                lastReply  = 0 ;
                                if (lastCommand!= null && lastCommand.is(117)) {
                                    debug("RECEIVED ACK ON KEY CHANGE!") ;
                                    protocol.setPassword(device.getPassword());
                                }
                                lastCommand = null ;
                                return null ;
            // Error code 4 resets the sequence. With an in-flight command, its retry budget
            // switches to the NACK retry count and it stays set, so the next write resends it.
            case  65 : error("OSDP" + tag + "RCV: " + packet + " " + timeout(packet.getBytes(), stamp)) ;
                                lastReply  = 1 ;
                                byte code     = packet.getErrorCode() ;
                                if (code == (byte)4) protocol.resetSequence();

                                // No in-flight command means the reply answered an init or poll
                                // message. Code 6 flags an encryption failure and toggles the key,
                                // then resets the protocol; any other code throws and counts as a
                                // receive error.
                                if (lastCommand== null) {
                                    if (code == 6) {
                                        device.setEncryptionFailure(true) ;
                                        // If the default key was still in use, the device password
                                        // is tried; otherwise the device goes to install mode and
                                        // the key reverts to default (null), so repeated code-6
                                        // replies alternate between the two keys.
                                        if (protocol.isDefaultPassword()) { // LA LLAVE NO HABIA SIDO CAMBIADA.
                                            error("*** PROTOCOL ENCRYPTION RETRY ***") ;
                                            protocol.setPassword(device.getPassword()) ;
                                        }
                                        else { // LA LLAVE SI HABIA SIDO CAMBIADA, SE REVIERTE AL DEFAULT.
                                            error("*** PROTOCOL ENCRYPTION RESET ***") ;
                                            device.setOsdpInstallMode(true) ;
                                            protocol.setPassword(null);
                                        }
                                        protocol.reset();
                                    }
                                    else {
                                        throw new NACKException("Error code is: " + OsdpPacket.getErrorCode(code));
                                    }
                                }
                                else {
                                    lastCommand.retries.setMax(device.getNackProtocolRetries()) ;
                                    if (lastCommand.is(117)) error("KEY CHANGE FAILED!") ;
                                }
                                return null ;

            // Reply 121 keeps the in-flight command but gives it the wait-reply retry budget.
            case 121 : error("OSDP" + tag + "RCV: [WACK] " + timeout(packet.getBytes(), stamp)) ;
                                lastReply  = 2 ;
                                if (lastCommand != null) lastCommand.retries.setMax(device.getWackProtocolRetries()) ;
                                return null ;

            case 118 :
            // The handshake reply is passed to secureHandle and the resulting command is queued
            // for the next write; reply 120 also clears the device's encryption failure flag.
            case 120 : debug("OSDP" + tag + "RCV: " + packet + " " + timeout(packet.getBytes(), stamp)) ;
                                         putInOsdpQueue(new OsdpCommand[] { protocol.secureHandle(packet) }) ;
                                         lastReply  = 0 ;
                                         lastCommand= null ;
                                         if (packet.getReply() == 120)
                                        device.setEncryptionFailure(false) ;
                                         return null ;

            // Every other reply counts as accepted data; it clears the in-flight command and is
            // returned for translation.
            default             :
                                lastReply  = 0 ;
                                lastCommand = null ;
                                return packet ;
        }
    }

    /**
     * Parse errors set the device's command error flag, and a later successful translation clears
     * it. Any failure drops the reply, returning null, while receive still counts as successful.
     */
    private SppPacket[] translateOsdpToSppWithCommandError(OsdpPacket packet) {
        try  {
            SppPacket[] packets = translateOsdpToSpp(packet) ;
            device.setCommandError(false) ;
            return packets ;
        } catch (SppParseException  e) { error(e) ; device.setCommandError(true) ; return null ; }
          catch (Throwable          e) { error(e)                                 ;                return null ; }
    }

    protected SppPacket[] translateOsdpToSpp(OsdpPacket packet) throws SppParseException, WACKException, NACKException {
        debug("translateOsdpToSpp(" + packet + ")") ;
        // Moves the payload position past the reply header, so the reads below start at the reply
        // data.
        packet.seekToData() ;

        int    vendor, serial, length, baudRate;
        byte  code, level, count, model, version, control , time;
        short duration;
        byte  address;

        ByteStore payload = packet.getPayload() ;
        switch (packet.getReply()) {
          // Payload layout: 3-byte vendor, model, version, 4-byte serial read with swapped byte
          // order, then three firmware version bytes.
          case 69:            vendor  = payload.getInt24();// DEVICE IDENTIFICATION.
                              model   =  payload.getByte();
                              version = payload.getByte();
                              serial  =  MathUtils.swap(payload.getInt()) ;
                              String id  = "VD:" + TextUtils.hex(vendor) + " MD:" + MathUtils.getUnsignedByte(model) + " VER:" + MathUtils.getUnsignedByte(version) + " SN:" + MathUtils.getUnsignedInt(serial) ;
                              String firmware  = "FW:" +
                              MathUtils.getUnsignedByte(payload.getByte()) + "." +
                              MathUtils.getUnsignedByte(payload.getByte()) + "." +
                              MathUtils.getUnsignedByte(payload.getByte()) ;
                              // Capacity matches the fields written: 1+1+1+1+11+11+1+8+1+1+32+4 =
                              // 73 bytes.
                              ByteStore sppMessage = new ByteStore(73);
                              sppMessage.putByte((byte)0x0000);     // SUB.COMMAND
                              sppMessage.putByte(  (byte)11) ;

                              sppMessage.putByte( device.getObjectClass()) ;
                              sppMessage.putByte( device.getObjectType()) ;
                              sppMessage.putByteString(TextUtils.append(firmware, 11, ' '), 11) ;
                              // These date and time fields are written as the fixed literal
                              // strings, not as a formatted date.
                              sppMessage.putByteString ( "MMM GG AAAA", 11) ;
                              sppMessage.putByte(MathUtils.getByteFromChar (' '                      )) ;
                              sppMessage.putByteString ("HH:mm:ss", 8) ;
                              sppMessage.move(1);           //RESERVED 0x00
                              sppMessage.putByte(MathUtils.getByteFromChar ( ' '                 )) ;
                              sppMessage.putByteString(TextUtils.append(id, 32, ' '), 32) ;
                              sppMessage.putInt(modality) ; //MODALITY
                              return new SppPacket[] { new SppPacket(sppMessage)} ;

            // Reads code/level/count triples until fewer than 3 bytes remain, so a trailing
            // partial triple is ignored; no SPP packet results.
            case 70:                while (payload.available() >= 3) {
                                        code  = payload.getByte();
                                        level = payload.getByte();
                                        count = payload.getByte();
                                        capability.set(code, level, count) ;
                                    }
                                    debug("CAPABILITY RECEIVED: " + capability) ;
                                    return null ;
            // Two booleans in order: tamper alarm, then power failure; power failure is also
            // pushed to the device.
            case 72:                status.setTamperAlarm(payload.getBoolean());
                                    status.setPowerFailure(payload.getBoolean());
                                    device.setPowerFailure(status.isPowerFailure()) ;
                                    return new SppPacket[] { ioToSpp() } ;

            case 73:                status.setInput   (payload) ;
                                    return new SppPacket[] { ioToSpp() } ;


            case 74:                status.setOutput  (payload) ;
                                    return new SppPacket[] { ioToSpp() } ;

            // Only a value of 2 counts as tamper; every other value clears it.
            case 75               :
                                    status.setTamperBox(payload.getByte() == 2) ;
                                    return new SppPacket[] { ioToSpp() } ;


            // Fields: control, time, then a 2-byte bit count with its bytes swapped.
            case 80               : control    = payload.getByte() ;
                                    time       = payload.getByte() ;
                                    duration   = MathUtils.swap(MathUtils.getShort(payload.getByte(), payload.getByte()));
                                    debug("RAW(" + control + "," + time + "," + duration + ")") ;
                                    // Longitud en bytes a partir de la cantidad de bits.
                                    length     = duration/8 + (duration % 8 == 0 ? 0 : 1);

                                    // Exactly 4 bytes are read as an unsigned int, swapped if the
                                    // device is little-endian, and turned into decimal digits. An
                                    // odd digit count gets an 'F' so digits pair into whole BCD
                                    // bytes: "1234567" becomes "1234567F", 4 bytes.
                                    if (length == 4) {
                                        serial  = payload.getInt() ;
                                        String uid     = Long.toString(MathUtils.getUnsignedInt(device.isOsdpRawLittleEndian() ? MathUtils.swap(serial) : serial)) ;
                                        if (MathUtils.isOdd(uid.length())) uid += 'F' ;
                                        debug("UID: [" + uid + "]") ;
                                        byte[]  data   =  ByteStore.toBcd(uid) ;
                                        return bcd(control, data, 0, data.length) ;
                                    }

                                    // Otherwise each byte splits into two nibble digits, so 5
                                    // bytes give 10 digits. The start position is saved first, so
                                    // fileData receives the raw bytes if any digit is not decimal.
                                    byte[]  decoded= new byte[2 * length] ;
                                    int     position = payload.getPosition() ;
                                    for (int i = 0; i < decoded.length; i += 2) {
                                        code   = payload.getByte() ;
                                        decoded[i     ] = MathUtils.getLeftNibble (code) ;       // PRIMER DIGITO.
                                        decoded[i  + 1] = MathUtils.getRightNibble(code) ;       // SEGUNDO DIGITO.
                                    }


                                    if (SPPUtils.isDec(decoded, 0, decoded.length)) return swipe(control, decoded, 0, decoded.length) ;
                                    else
                                    return fileData(payload.array(), position, length) ;

            // Formatted reply: control, time, then an unsigned byte count. The data is checked in
            // place and sent as a swipe when every byte is decimal, otherwise as file data.
            case 81                 : control = payload.getByte() ;
                                    time    = payload.getByte() ;
                                    length  = MathUtils.getUnsignedByte(payload.getByte());
                                    debug("FMT(" + control + "," + time + "," + length + ")") ;
                                    byte[] data = payload.array() ;
                                    position       = payload.getPosition();
                                    if (SPPUtils.isDec(data, position, length)) return swipe(control, data, position, length) ;
                                    else
                                    return fileData(payload.array(), position, length) ;



            // One SPP key packet per reported key. A count larger than the keys present makes
            // getByte run past the payload, and translateOsdpToSppWithCommandError catches that
            // failure.
            case 83                 : control = payload.getByte() ;
                                    length    = MathUtils.getUnsignedByte(payload.getByte());
                                    debug("KEYPPAD(" + control + "," + length + ")") ;
                                    SppPacket[] packets = new SppPacket[length] ;
                                    for (int i = 0; i < packets.length; i++) {
                                        code = keypressed(payload.getByte()) ;
                                        packets[i] = new SppPacket(onKeyPressed(code)) ;
                                    }
                                    return packets ;

            // Fields: new address, then a 4-byte baud rate with swapped byte order. Either slot of
            // the 2-entry result stays null when that setting is unchanged, and getNextSppPacket
            // skips nulls.
            case 84               : address      = payload.getByte() ;
                                    byte current   = device.getAddress() ;
                                    baudRate       = MathUtils.swap(payload.getInt());
                                    debug("COM(" + address + "," + baudRate + ")") ;
                                    packets        = new SppPacket[2] ;
                                    if (address  == current) {  debug("NO ADDRESS CHANGE.") ; }
                                    else  {
                                        String tag = "[" + TextUtils.hex(address) + "]" ;
                                        debug("ADDRESS CHANGE FROM " + this.tag + " TO " + tag) ;
                                        packets[0] = new SppPacket(onAddressChanged(current, address)) ;
                                        this.tag   = tag ;
                                    }
                                    Channel channel = adapter.getChannel() ;
                                    int speed       = channel. getSpeed() ;
                                    if (baudRate   == speed) { debug("NO BAUD RATE CHANGE.") ; }
                                    else  {
                                        debug("BAUD RATE CHANGE FROM " + speed + " TO " + baudRate) ;
                                        ISerialParameters params = channel.getParameters() ;
                                        // The serial-change packet is built from the current port
                                        // parameters before the channel switches to the new speed.
                                        packets[1] = new SppPacket(onSerialChanged(baudRate, MathUtils.getByte(params.getDataBit     ()),
                                                                                             MathUtils.getByte(params.getStopBit     ()),
                                                                                             MathUtils.getByte(params.getParity      ()),
                                                                                             MathUtils.getByte(params.getFlowControl ())
                        				                                                        )
                        			                                    ) ;
                                        channel.setSpeed(baudRate) ;
                                    }
                                    return packets;

            default     : debug("UNHANDLED: " + packet) ;
                          return null ;
        }
    }

    /**
     * Used for the 4-byte UID path, where data already holds BCD digits.
     */
    private SppPacket[] bcd(int type, byte[] data, int position, int length) throws SppParseException, WACKException, NACKException {
        debug("SWIPE-UID(" + type + "," + DataPrinter.hex(data, position, length) + "," + position + "," + length + ")") ;
        ByteStore decoded= SPPUtils.readBcd(data, position, length, (byte)0) ;
        ByteStore packet = SPPUtils.getMessage(decoded, (byte)0) ;
        debug("SWIPE: " + packet.toHexString()) ;
        return new SppPacket[] { new SppPacket(packet) } ;
    }

    /**
     * The control byte selects the device's decoding configuration, whose primary and custom
     * values drive CardDecode before the badge is read.
     */
    private SppPacket[] swipe(int type, byte[] data, int position, int length) throws SppParseException, WACKException, NACKException {
        debug("SWIPE(" + type + "," + DataPrinter.hex(data, position, length) + "," + position + "," + length + ")") ;
        DecodingReaderConfiguration config = device.getDecodingReaderConfiguration(type) ;
        data    = CardDecode.decode(data, position, length, config.getPrimaryDecodingValueInt(), config.getCustomDecodingValueInt()) ;
        debug("DECODED: " + DataPrinter.toString(data)) ;
        ByteStore decoded= SPPUtils.readBadge(data, 0, data.length, (byte)0) ;
        ByteStore packet = SPPUtils.getMessage(decoded, (byte)0) ;
        debug("SWIPE: " + packet.toHexString()) ;
        return new SppPacket[] { new SppPacket(packet) } ;
    }

    /**
     * Sends the data as a file-data packet with a zero short parameter, used when the card data is
     * not all decimal.
     */
    private SppPacket[] fileData(byte[] data, int position, int size) throws WACKException, NACKException {
        ByteStore fileData= SPPUtils.fileData(data, position, size, MathUtils.getShort(0)) ;
        ByteStore packet  = SPPUtils.getMessage(fileData, (byte)0) ;
        debug("FILE-DATA: " + packet.toHexString()) ;
        return new SppPacket[] { new SppPacket(packet) } ;
    }

    /**
     * ASCII digits pass through unchanged; 0x7F becomes '+', 0x0D becomes '*', and 'A' to 'H'
     * become lower case. Any other byte is returned as received.
     */
    private byte keypressed(byte ascii)
    {
        if (0x30 <= ascii && ascii <= 0x39) return ascii ;
        if (      ascii == 0x7F            ) return '+' ;
        if (      ascii == 0x0D            ) return '*' ;

        if (ascii == 65) return 'a' ;
        if (ascii == 66) return 'b' ;
        if (ascii == 67) return 'c' ;
        if (ascii == 68) return 'd' ;
        if (ascii == 69) return 'e' ;
        if (ascii == 70) return 'f' ;
        if (ascii == 71) return 'g' ;
        if (ascii == 72) return 'h' ;


        return ascii ;
    }

    /**
     * Reports the first four inputs and outputs from the merged status as 0/1 bytes, plus both
     * tamper flags.
     */
    private SppPacket ioToSpp() throws WACKException, NACKException {
        byte[] inputs  = new byte[4];
        for (int i = 0; i < inputs.length; i++) inputs [i] = MathUtils.getByte(status.getInput (i) ? 1 : 0);

        byte[] outputs = new byte[4];
        for (int i = 0; i < outputs.length; i++) outputs[i] = MathUtils.getByte(status.getOutput(i) ? 1 : 0);

        ByteStore data   = SPPUtils.getIOMessage(inputs, outputs, status.isTamperAlarm(), status.isTamperBox());
        ByteStore packet = SPPUtils.getMessage(data, (byte)0) ;
        return new SppPacket(packet);
    }

    /**
     * Adds 0x30 to the mapped key value before building the SPP key-pressed message.
     */
    private ByteStore onKeyPressed(byte key) {
        byte    code   = MathUtils.getByte(0x30 + key) ;
        ByteStore  packet = SPPUtils.getKeyPressed(code);
        return SPPUtils.getMessage(packet, (byte)0)     ;
    }

    /**
     * Wraps an SPP address-change notice carrying the old and new addresses.
     */
    private ByteStore onAddressChanged(byte old, byte address) {
        ByteStore packet = SPPUtils.getAddressChanged(old, address) ;
        return SPPUtils.getMessage(packet, (byte)0)         ;
    }

    /**
     * Wraps an SPP serial-change notice carrying the new baud rate and the current framing
     * parameters.
     */
    private ByteStore onSerialChanged(int baudRate, byte dataBits, byte stopBits, byte parity, byte flowcontrol) {
        ByteStore data = SPPUtils.serialChanged(baudRate, dataBits, stopBits, parity, flowcontrol);
        return SPPUtils.getMessage(data, (byte)0) ;
    }
}
