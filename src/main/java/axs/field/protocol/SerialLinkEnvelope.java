/*
 * Frames and unframes a master/slave serial protocol for one slave address. Each frame is a start
 * byte (SOM), address, length and reply code, then optional data, then a one-byte additive
 * checksum. Builders such as getPollingMessage and getCommandMessage fill header buffers. write
 * sets the reply code, adds the configured dummy characters, stuffs a STUFF byte after each later
 * SOM value and appends the checksum, all in the shared outputBuffer. receive reads one frame
 * through readPacket, which hunts for SOM and checks address, length, stuffing and checksum;
 * packetHandler then maps the reply code to a packet or an exception. A valid frame flips
 * masterReplyCode from 1 to 0, so the next frame sent acknowledges it, while error and packet
 * counters give a rolling error figure.
 */
package axs.field.protocol;

import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelUtils;
import axs.interfaces.Debugger;
import axs.util.ArmUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

import java.io.IOException;

public class SerialLinkEnvelope extends ProxyDebugger implements Envelope {

    /**
     * Indexed by reply code: packetHandler returns on 0 (ACK), throws separately on 2 (WACK), and
     * receive presets lastReply to 3, the NREC slot.
     */
    public static final String[] ERROR_CODES = new String[]{
        "ACK", "NACK", "WACK", "NREC", "FORCED"
    };

    public static final byte RSTC = (byte) 0xf0;
    public static final byte SOM = (byte) 0xfe;
    /**
     * BRM and BOOT are both bit 7, BRM in the address byte and BOOT in the reply-code byte, which
     * is why getAddress and getReplyCode mask with 0x7f.
     */
    public static final byte BRM = (byte) 0x80;
    public static final byte BOOT = (byte) 0x80;
    /**
     * A checksum that would equal SOM is replaced by CRCF on both send and receive, so the
     * checksum slot never carries SOM.
     */
    public static final byte CRCF = (byte) 0xaa;
    public static final byte STUFF = (byte) 0x00; //STUFFING byte (used for SOM collision avoiding)

    /**
     * Header layout is SOM at 0, address at 1, length at 2 and reply code at 3, with type/data
     * from 4; a bare poll is exactly these four bytes.
     */
    private static final int SOM_POSITION = 0;
    private static final int ADR_POSITION = SOM_POSITION + 1;
    private static final int LEN_POSITION = ADR_POSITION + 1;
    private static final int RPC_POSITION = LEN_POSITION + 1;
    private static final int TYPE_POSITION = RPC_POSITION + 1; //Start of Data

    public static final int HEADER_SIZE = TYPE_POSITION + 0; //Also DATA_POSITION
    public static final int CRC_SIZE = 1;
    public static final int BASE_SIZE = HEADER_SIZE;

    private static final int MAX_MESSAGE_LENGTH_RCV = 250;
    private static final int MAX_MESSAGE_LENGTH_SND = 250;

    /**
     * Reply code put into the next poll or command: readPacket resets it to 1 on entry and sets 0
     * only after a frame passes its checksum.
     */
    private byte masterReplyCode = (byte) 1;

    private final byte slaveAddress;
    private final ChannelAdapter channel;

    private final int dummyChars;
    private final String tag;

    private static final boolean ZERO_ADDRESS_ON_BROADCAST = true;

    /**
     * Number of wrongly addressed frames readPacket skips, through onError recursion, before it
     * fails.
     */
    private final int MAX_PACKETS_ON_ERROR = AcSettings.getFdMaxPacketsOnError();

    private final byte dummy;

    private final boolean forceAck;

    /**
     * STUFFING_CHECK makes readPacket consume the byte after a SOM-valued data byte;
     * STUFFING_THROW also fails the frame when that byte is not STUFF.
     */
    private final boolean STUFFING_CHECK;
    private final boolean STUFFING_THROW;

    private final EncryptionProvider provider;

    /**
     * Every getPollingMessage call rewrites and returns this same buffer.
     */
    private final ByteStore pollingBuffer = new ByteStore(BASE_SIZE);

    /**
     * Holds 3 while a receive is under way, 0 when a frame came without payload, otherwise the
     * received reply code.
     */
    private byte lastReply = (byte) 3;

    private int protocolErrors;
    private int protocolPackets;
    private static final int MAX_PACKETS = 1000;

    /**
     * Reused by every write; read also hands it to the receive logger, which checks whether the
     * last frame sent was an acknowledged poll.
     */
    private ByteStore outputBuffer = new ByteStore(500);

    public SerialLinkEnvelope(byte slaveAddress, Channel channel){
        this(null, null, slaveAddress, channel);
    }

    /**
     * A null debugger falls back to the "Serial" logger. Per-slave keys use the decimal address.
     * Dummy count defaults to 0 for slaves 1 and 2 when ArmUtils.isRaspBerry and
     * SysUtils.isAxsXpoint both hold, else 1. The dummy byte is parsed from hex with a default of
     * 55.
     */
    public SerialLinkEnvelope(Debugger debugger, final EncryptionProvider provider, byte slaveAddress, Channel channel){
        super(debugger == null ? Logger.getDebugger("Serial") : debugger);

        this.provider = provider;

        this.slaveAddress = slaveAddress;
        this.tag = "@" + getSlaveAddress() + ":";

        Properties config = SerialProperties.getInstance(channel.getChannelId());

        // All reads and writes go through this adapter, not the raw channel.
        this.channel = new ChannelAdapter(this, slaveAddress, channel);

        boolean DEFAULT_DUMMY = ((slaveAddress == 1) || (slaveAddress == 2)) && ArmUtils.isRaspBerry() && SysUtils.isAxsXpoint();

        this.dummyChars = config.get("Serial.dummy." + TextUtils.dec(slaveAddress), DEFAULT_DUMMY ? 0 : 1);
        this.dummy = (byte)TextUtils.fromHexValue(config.get("Serial.dummy.char." + TextUtils.dec(slaveAddress), "55"), 0x55);
        this.forceAck = config.get("Serial.force.ack." + TextUtils.dec(slaveAddress), false);

        this.STUFFING_CHECK = AcSettings.isFdStuffingCheck(slaveAddress);
        this.STUFFING_THROW = AcSettings.isFdStuffingThrow(slaveAddress);

    }

    @Override
    public byte getSlaveAddress(){
        return slaveAddress;
    }

    private String getTag(){
        return tag;
    }

    @Override
    public void resetTrap(){
        this.channel.resetTrap();
    }

    public ByteStore setReboot(final ByteStore buffer){
        // write keeps only this bit of a non-poll frame's reply code, so it survives as the reboot
        // flag.
        buffer.array()[RPC_POSITION] |= BOOT;
        return buffer;
    }

    @Override
    public boolean isReboot(final ByteStore buffer, final int offset){
        // Tests bit 7 at the caller's offset rather than at RPC_POSITION.
        return (buffer.array()[offset] & 0x80) == 0x80;
    }

    @Override
    public ByteStore setBroadcast(final ByteStore buffer){
        // Zeroing first means a broadcast address byte is always 0x80, whatever slave address was
        // set.
        if (ZERO_ADDRESS_ON_BROADCAST){
            buffer.array()[ADR_POSITION] = 0x00; //Zero address on Broadcast message
        }

        buffer.array()[ADR_POSITION] |= BRM;

        return buffer;
    }

    @Override
    public boolean isBroadcast(final ByteStore buffer){
        return isBroadcast(buffer.array());
    }

    public boolean isBroadcast(final byte[] buffer){
        return (buffer[ADR_POSITION] & 0x80) == 0x80;
    }

    public byte getAddress(byte buffer){
        return (byte)(buffer & 0x7f);
    }

    public byte getReplyCode(final byte buffer){
        return (byte)(buffer & 0x7f);
    }

    public byte getAddress(final ByteStore buffer){
        return getAddress(buffer.array()[ADR_POSITION]);
    }

    public byte getReplyCode(final ByteStore buffer){
        return getReplyCode(buffer.array()[RPC_POSITION]);
    }

    public byte getLength(final ByteStore buffer){
        // Raw signed byte, so lengths above 127 read back negative.
        return buffer.array()[LEN_POSITION];
    }

    @Override
    public byte getMessageType(final ByteStore buffer){
        return (buffer.array()[TYPE_POSITION]);
    }

    @Override
    public byte getTypePosition(){
        return (byte)TYPE_POSITION;
    }

    /**
     * Writes from position 0; the length counts the reply-code byte plus data, never SOM, address
     * or checksum.
     */
    public ByteStore setHeader(final ByteStore buffer, final byte address, final byte length, final byte code, final boolean broadcast){
        buffer.seek(SOM_POSITION);

        buffer.putByte(SerialLinkEnvelope.SOM);
        buffer.putByte(address);
        buffer.putByte(length);
        buffer.putByte(code);

        if (broadcast) {
            setBroadcast(buffer);
        }

        return buffer;
    }

    @Override
    public ByteStore getMessage(ByteStore buffer, byte address, byte code, boolean broadcast){
        // Sized for header plus data with no checksum slot, which writeInternal adds; 3 data bytes
        // give LEN 4 and a 7-byte buffer.
        final ByteStore output = new ByteStore(HEADER_SIZE + buffer.size());

        setHeader(output, address, (byte) (1 + buffer.size()), code, broadcast);

        System.arraycopy(buffer.array(), 0, output.array(), HEADER_SIZE, buffer.size());

        return output;
    }

    public static ByteStore getTypeData(FieldMessage message){
        ByteStore buffer = message.getMessage();

        int size = buffer.size() - TYPE_POSITION;

        // Null when the message holds nothing past the header.
        if (size <= 0) return null;

        return new ByteStore(buffer.array(), TYPE_POSITION, size);
    }

    private byte getMasterReplyCode() {
        // With forceAck every poll and command carries 0, whatever the last receive did.
        return forceAck ? (byte) 0 : masterReplyCode;
    }

    private void setMasterReplyCode(byte masterReplyCode) {
        this.masterReplyCode = masterReplyCode;
    }

    @Override
    public ByteStore getPollingMessage(){
        return getPollingMessage(getMasterReplyCode());
    }

    public ByteStore getPollingMessage(byte code){
        // LEN 1 covers only the reply code. Acked poll to slave 1: FE+01+01+00 = 0x100 wraps to
        // checksum 00; unacked code 01 gives checksum 01.
        setHeader(pollingBuffer, this.getSlaveAddress(), (byte)1, code, false);
        return pollingBuffer;
    }

    public static boolean isPollingOk(ByteStore buffer, int offset){
        // Matches an acknowledged poll frame: LEN 1, reply 0, and at least five bytes (header plus
        // checksum) from offset, which lets callers skip leading dummy bytes.
        return (buffer != null) && (buffer.size() >= (offset + TYPE_POSITION + 1)) && ((buffer.array()[offset + LEN_POSITION] == 1) && (buffer.array()[offset + RPC_POSITION] == 0));
    }

    @Override
    public ByteStore getCommandMessage(final byte type){
        return getCommandMessage(getMasterReplyCode(), type);
    }

    @Override
    public ByteStore getCommandMessage(final byte code, final byte type){ //Data or command
        // Header plus one type byte, hence LEN 2 (reply code and type).
        ByteStore buffer = new ByteStore(TYPE_POSITION + 1);
        setHeader(buffer, this.getSlaveAddress(), (byte)2, code, false);

        buffer.putByte(type);

        return buffer;
    }

    public Packet read() throws IOException {
        // Every Throwable from readPacket is logged and rethrown through Logger.getIOException, so
        // callers see only IOException.
        try {
            Packet output = readPacket();
            logMessageRcv(outputBuffer, output);
            return output;
        } catch (Throwable e){
            logMessageRcv(e);
            throw Logger.getIOException(e);
        }
    }

    @Override
    public int getProtocolErrors(){
        // 0 when either counter is zero; otherwise errors are capped at packets and the cap
        // stored, so 5 errors against 3 packets becomes and returns 3.
        return (protocolErrors == 0) || (protocolPackets == 0) ? 0 : protocolErrors > protocolPackets ? (protocolErrors = protocolPackets) : protocolErrors;
    }

    @Override
    public void resetProtocolErrors(){
        protocolErrors = 0;
        protocolPackets = 0;
    }

    @Override
    public byte getLastReply(){
        return lastReply;
    }

    @Override
    public Packet receive() throws IOException {
        try {
            incTotal();
            // A failing read never reaches packetHandler, so lastReply stays 3 (NREC).
            lastReply = (byte) 3;
            return packetHandler(read());
        } catch (IOException e) {
            incErrors();
            throw e;
        } catch (Throwable e){
            // Any other Throwable counts as an error too and is rewrapped as IOException.
            incErrors();
            throw new IOException("Internal Receive Error: " + e);
        }
    }

    @Override
    public int available() throws IOException {
        return channel.available();
    }

    private Packet packetHandler(final Packet message) throws IOException {
        if (message == null) {
            lastReply = (byte) 0;
            return null;
        }

        // The first payload byte is the received reply-code byte, stored by readPacket; masking
        // drops the boot bit.
        lastReply = getReplyCode(message.getPayload().array()[0]);

        switch (lastReply){
            case 2:
                throw new WACKException("Received WACK from " + getSlaveAddress());
            case 0:
                return message;
        }

        throw new NACKException("Received reply code " + lastReply + " from "  + getSlaveAddress());
    }

    private void incTotal(){
        // Guards against wraparound after int overflow.
        if (++protocolPackets <= 0) {
            protocolPackets = 1;
        }

        // Both counters clear once they pass 1000 packets, so the error figure covers a recent
        // window.
        if (protocolPackets > MAX_PACKETS){
            resetProtocolErrors();
        }
    }

    private void incErrors(){
        if (++protocolErrors <= 0) {
            protocolErrors = 1;
        }
    }

    /**
     * Drains up to size bytes; a NoResponseException ends it early as normal, and the count
     * drained is returned.
     */
    private int clearBuffer(int size) {
        int output = 0;

        try {
            for (; (output < size); output++){
                channel.readByte();
            }
        } catch (NoResponseException e) {
            //
        } catch (Throwable e) {
            if (isDebug()) error("clearBuffer.error: " + e);
        }

        return output;
    }

    private Packet readPacket() throws NoResponseException, IOException {
        return readPacket(MAX_PACKETS_ON_ERROR);
    }

    private Packet readPacket(int retry) throws NoResponseException, IOException {
        // NACK until this frame validates; retries entering through onError reset it again.
        setMasterReplyCode((byte) 1);

        byte rx = channel.readByte();

        //Wait for SOM
        for (int i = 0; rx != SOM; i++){
            rx = channel.readByte();

            // This check runs after each read, so SOM is accepted within the first 252 bytes; the
            // 253rd read throws even if it is SOM.
            if (i > MAX_MESSAGE_LENGTH_RCV){
                if (isDebug()) error("LINE ERRORS DETECTED!");

                throw new IOException("LINE ERRORS: CORRUPTED BYTE STREAM DETECTED!");
            }
        }

        byte rxAddr = channel.readByte();

        //Check if message directed to this device
        if (getAddress(rxAddr) != this.getSlaveAddress()) {
            // Only address mismatches get the retry budget: onError re-enters readPacket, whose
            // SOM hunt scans past the rest of the skipped frame.
            return onError(retry, "Invalid address " + getAddress(rxAddr) + "!=" + this.getSlaveAddress()); //Message not directed here
        }

        int rxLength = MathUtils.getUnsignedByte(channel.readByte());

        // Length 0 or above 250 fails at once with no retry, draining the line first.
        if ((rxLength < 1) || (rxLength > MAX_MESSAGE_LENGTH_RCV)){
            return onError(0, "Invalid message length " + rxLength + " from " + this.getSlaveAddress());
        }

        byte rxReply = channel.readByte();

        // Running sum of the header bytes; byte arithmetic wraps mod 256, matching writeInternal.
        byte rxChecksum = (byte) (SOM + rxAddr + rxLength + rxReply);
        Packet output = null;

        // Only LEN 1 with reply 0, a bare ack, builds no packet; null then reaches packetHandler
        // as reply 0.
        if ((rxLength >= 2) || (getReplyCode(rxReply) != 0)){
            output = new SLPacket(rxAddr, false, rxLength);

            ByteStore payload = output.getPayload();

            payload.putByte(rxReply);

            //Plus message
            for (int i = rxLength - 1; i > 0; i--) {
                // Reads LEN-1 data bytes after the reply byte; LEN 3 means reply plus two data
                // bytes.
                rx = channel.readByte();

                payload.putByte(rx);
                rxChecksum += rx;

                if (STUFFING_CHECK && (rx == SOM)){
                    // The stuffing byte is neither stored nor summed, matching writeInternal,
                    // which leaves STUFF out of the checksum.
                    byte stuff = channel.readByte();

                    if (STUFFING_THROW && (stuff != SerialLinkEnvelope.STUFF)){
                        return onError(0, "Invalid stuffing byte: " + TextUtils.hex(stuff));
                    }
                }
            }

            // Rewound so readers start at the reply-code byte.
            payload.rewind();
        }

        if (rxChecksum == SOM){
            rxChecksum = CRCF; //Escape SOM value
        }

        //Checksum
        byte rxcrc = channel.readByte();

        if (rxChecksum != rxcrc) {
            return onError(0, "Invalid checksum detected: " + rxChecksum + "!=" + rxcrc);
        }

        // Acknowledge only after the checksum matched.
        setMasterReplyCode((byte) 0);

        return output;
    }

    private Packet onError(int retry, String error) throws NoResponseException, IOException {
        // A positive retry logs and restarts the read; at zero, up to 250 bytes are drained before
        // the IOException.
        if (retry > 0){
            if (isDebug()) error(error);
            return readPacket(retry - 1);
        }

        clearBuffer(MAX_MESSAGE_LENGTH_RCV);

        throw new IOException(error);
    }

    private int writeInternal(byte[] buffer) throws IOException {
        // Rewinding reuses the buffer, overwriting the previous frame.
        outputBuffer.rewind();

        //Leading dummy characters
        for (int i = 0; i < getDummyChars(); i++){
            outputBuffer.putByte(dummy);
        }

        byte cr = 0;

        // Dummy bytes are outside the checksum; SOM and all later bytes are summed, stuffing
        // follows any SOM value past index 0 (header bytes too), and STUFF is not summed.
        for (int i = 0; i < buffer.length; i++){
            outputBuffer.putByte(buffer[i]);
            cr += buffer[i];

            if ((i > 0) && (buffer[i] == SOM)){
                outputBuffer.putByte(STUFF);
            }
        }

        if (cr == SOM) {
            cr = CRCF; //Escape SOM value
        }

        outputBuffer.putByte(cr);

        // Total length including dummies, stuffing and checksum: an acked poll with one dummy is
        // 55 FE 01 01 00 00, six bytes.
        return outputBuffer.getPosition();
    }

    private static boolean isPolling(byte[] rx){
        // Decided by array length alone, so any header-only array counts as a poll.
        return rx.length == BASE_SIZE;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // A header-only buffer is a poll and carries the master's ack state; any longer frame
        // goes out with reply code 0, keeping only the reboot bit of setReboot. This overwrites
        // the caller's array.
        buffer[RPC_POSITION] = isPolling(buffer) ? getMasterReplyCode() : (byte) (buffer[RPC_POSITION] & BOOT);

        int txLength = writeInternal(buffer);

        // Only the first txLength bytes of the reused array go out.
        this.channel.write(outputBuffer.array(), txLength);

        logMessageSnd(outputBuffer, txLength);
    }

    public int getDummyChars(){
        return dummyChars;
    }
    
    private final void logMessageSnd(ByteStore buffer, final int size){
        // Offsetting by dummyChars skips leading dummies; acknowledged polls are not logged.
        boolean logTxRx = isDeepDebug() && !isPollingOk(buffer, dummyChars);

        if (logTxRx) {
            final String output = getTag() + outputBuffer.toHexString(size);
            debug("MSG.SND -> " + output);
        }

        if (ChannelUtils.isShowSnd(channel.getChannelId())){
            debug("WT-----------");
        }
    }

    private final void logMessageRcv(ByteStore buffer, Packet message){
        if (ChannelUtils.isShowRcv(channel.getChannelId())){
            debug("RD-----------");
        }

        // Suppressed only when the last frame sent was an acknowledged poll and either no packet
        // came back or its payload passes isPollingOk at offset 0.
        boolean logTxRx = isDeepDebug() && (!isPollingOk(buffer, dummyChars) || ((message != null) && !isPollingOk(message.getPayload(), 0)));

        if (logTxRx) {
            final String output = message != null ? getTag() + message.getPayload().toHexString() : "[Polling response " + getTag() + "]";

            debug("MSG.RCV -> " + output);
        }
    }

    private final void logMessageRcv(Throwable e){
        boolean logTxRx = isDeepDebug();

        if (logTxRx) {
            final String output = "[" + getTag() + e + "]";

            debug("MSG.RCV -> " + output);
        }
    }

    @Override
    public boolean isEncrypted(ByteStore buffer){
        // Passes the provider, null from the short constructor, and the type byte at
        // TYPE_POSITION.
        return SPPUtils.isEncrypted(provider, getMessageType(buffer));
    }

}
