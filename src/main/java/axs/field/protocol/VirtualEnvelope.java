/*
 * Frames messages as ASCII text: '<', a 16-character hex address, the payload as hex, then '>'.
 * write builds such a frame from raw bytes and sends it on the channel. receive skips bytes until
 * a '<', reads and checks the address, collects hex characters into a growable buffer up to '>',
 * then decodes them into an SLPacket. An empty payload or a lone zero byte is skipped both ways,
 * which is what the polling message is. Several envelope queries return fixed values.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;

import java.io.IOException;

public class VirtualEnvelope extends ProxyDebugger implements Envelope {

    public static final int TYPE_POSITION = 1;
    public static final int DATA_POSITION = 2;

    public static final int ACRONYM_LENGTH = 8;

    /**
     * Two hex characters per acronym byte, so the address field is 16 characters.
     */
    private static final int ADDRESS_LENGTH = 2 * ACRONYM_LENGTH;

    private static final String ADDRESS_EMPTY = getAcronym("");

    private final byte slaveAddress;
    private final Channel channel;

    private String acronym;

    @SuppressWarnings("unused")
    private final boolean TRAP_POLLING_SND = true;
    @SuppressWarnings("unused")
    private final boolean TRAP_POLLING_RCV = true;

    /**
     * Capacity of command messages: 5 with trapModem, otherwise 2. getCommandMessage writes only
     * the special and type bytes.
     */
    private final int COMMAND_MSG_LEN;

    private final EncryptionProvider encryptor;

    /**
     * A single zero byte, which write sends nothing for.
     */
    private final ByteStore polling = new ByteStore(new byte[] { 0 });

    private static final byte SOM = '<';
    private static final byte EOM = '>';

    /**
     * 0x0200 is 512 bytes, the initial payload buffer and the smallest growth step; MAX_LENGTH is
     * 0x0202 << 8 = 131584 bytes.
     */
    private static final int MIN_LENGTH = 0x0200;
    private static final int MAX_LENGTH = 0x0202 << 8;

    private final ByteStore buffer = new ByteStore(MIN_LENGTH);

    public VirtualEnvelope(Debugger debugger, EncryptionProvider encryptor, String acronym, byte slaveAddress, Channel channel, boolean trapModem) {
        super(debugger);
        this.encryptor = encryptor;
        this.acronym = getAcronym(acronym);
        this.slaveAddress = slaveAddress;
        this.channel = channel;
        this.COMMAND_MSG_LEN = trapModem ? 5 : 2;
    }
    
    /**
     * Same as the other constructor, but the debugger is set from an id.
     */
    public VirtualEnvelope(String bufID, EncryptionProvider encryptor, String acronym, byte slaveAddress, Channel channel, boolean trapModem) {
        this.setDebugger(bufID); 
        this.encryptor = encryptor;
        this.acronym = getAcronym(acronym);
        this.slaveAddress = slaveAddress;
        this.channel = channel;
        this.COMMAND_MSG_LEN = trapModem ? 5 : 2;
    }

    // HEX FORMAT

    public static String getAcronym(String uid) {
        // Pads uid with spaces to 8 characters, cuts it to 8, then hex-encodes those bytes. For
        // example "AB" becomes 8 characters, then 16 hex characters. A null uid gives null, which
        // lets receive adopt the first address it sees.
        return (uid == null) ? null : Stringifier.hex(toByteArray(TextUtils.setMaxLength(TextUtils.addSpaces(uid, ACRONYM_LENGTH, false), ACRONYM_LENGTH, "")));
    }

    public static byte[] toByteArray(String s) {
        return StringUtils.isEmptyString(s) ? new byte[0] : ByteStore.toBytes(s);
    }

    @Override
    public byte getSlaveAddress() {
        return this.slaveAddress;
    }

    @Override
    public void resetTrap() {

    }

    @Override
    public ByteStore getPollingMessage() {
        return this.polling;
    }

    @Override
    public ByteStore getCommandMessage(byte type) {
        return getCommandMessage((byte) 0, type);
    }

    @Override
    public ByteStore getCommandMessage(byte special, byte type) {
        ByteStore message = new ByteStore(this.COMMAND_MSG_LEN);
        message.putByte(special);
        message.putByte(type);
        return message;
    }

    @Override
    public ByteStore getMessage(ByteStore message, byte type, byte destination, boolean clear) {
        // Built by SPPUtils from the message and destination only.
        return SPPUtils.getMessage(message, destination);
    }

    public static ByteStore toHexMessage(String uid, byte[] data) {
        if (data == null)
            return null;
        int dataLen = 2 * data.length;
        // One byte each for '<' and '>', 16 for the address, two per data byte. For data {0x01,
        // 0x02}: 1 + 16 + 4 + 1 = 22 bytes.
        ByteStore buffer = new ByteStore(1 + ADDRESS_LENGTH + dataLen + 1);
        buffer.putByte(SOM);
        // ADDRESS_EMPTY stands in when no uid is given.
        buffer.putByteString((uid == null) ? ADDRESS_EMPTY : uid, ADDRESS_LENGTH);
        buffer.putByteString(Stringifier.hex(data), dataLen);
        buffer.putByte(EOM);
        buffer.rewind();
        return buffer;
    }

    public static boolean isHexSom(int som) {
        return som == SOM;
    }

    public static boolean isHexEom(int eom) {
        return eom == EOM;
    }

    @Override
    public void write(byte[] message) throws IOException {
        // nothing to send for an empty message or a single zero byte
        if ((message.length == 0) || ((message.length == 1) && (message[0] == 0)))
            return;
        byte[] payload = VirtualEnvelope.toHexMessage(this.acronym, message).array();
        this.channel.write(payload, 0, payload.length);
        this.channel.flush();
        if (isDeepDebug()) debug("SNT.PKT: " + DataPrinter.toString(payload));

    }

    @Override
    public Packet receive() throws IOException {
        // Returns at once when nothing is waiting, so the reads below start only once input has
        // arrived.
        if (this.channel.available() <= 0)
            return null;
        // Bytes before a '<' are logged at the bottom of the loop and skipped one at a time.
        for (;;) {
            boolean error = false;
            int som = this.channel.read();
            if (som == -1) {
                error("RECEIVED EOF IN HEADER");
                return null;
            }
            if (isHexSom(som)) {
                // START OF MESSAGE
                // ADDRESS
                ByteStore buff = new ByteStore(ADDRESS_LENGTH);
                while (buff.hasAvailable()) {
                    int current = this.channel.read();
                    if (current == -1) {
                        error("RECEIVED EOF IN ADDRESS");
                        return null;
                    }
                    else if (isHexEom(current)) {
                        error("RECEIVED EOM IN ADDRESS");
                        return null;
                    }
                    buff.putByte((byte) current);
                }
                buff.rewind();
                String uid = buff.getByteString(ADDRESS_LENGTH);
                // With no acronym configured, the first address received becomes the expected one.
                // Later frames from another address are still read to '>', so the stream stays at
                // a frame boundary, but they are dropped.
                if (this.acronym == null) {
                    this.acronym = uid;
                    debug("RCV.CFG: [" + uid + "]");
                }
                else if (!uid.equalsIgnoreCase(this.acronym)) {
                    error("RCV.ADD: [" + uid + "] != [" + this.acronym + "]");
                    error = true;
                }
                // clear the buffer
                if (this.channel.available() > this.buffer.size()) {
                    boolean resize = this.buffer.resize(Math.min(this.channel.available(), MAX_LENGTH), false);
                    if (resize) {
                        debug("HEADER - RESIZED BUFFER TO " + this.buffer.size() + " BYTES.");
                        this.buffer.rewind();
                    }
                    else this.buffer.clear();
                }
                else this.buffer.clear();
                // PAYLOAD
                for (;;) {
                    int current = this.channel.read();
                    if (current == -1) {
                        error("RECEIVED EOF IN MESSAGE");
                        return null;
                    }
                    else if (isHexEom(current)) {
                        // END OF MESSAGE
                        int len = this.buffer.getPosition();
                        int size = len / 2;
                        Packet packet = new SLPacket(getSlaveAddress(), false, size);
                        // GET PAYLOAD AS STRING
                        this.buffer.rewind();
                        String message = this.buffer.getByteString(len);
                        packet.getPayload().write(Stringifier.hex(message));
                        packet.getPayload().rewind();
                        // CHECK EMPTY PAYLOAD
                        if ((size <= 0) || ((size == 1) && (packet.getPayload().array()[0] == 0))) return null;
                        // Frames flagged by an address mismatch or by overflow are logged in full
                        // and dropped.
                        if (error) {
                            error("RCV.ERR: [<" + DataPrinter.toString(uid + message) + ">]");
                            return null;
                        }
                        else {
                            if (isDeepDebug()) debug("RCV.PKT: [<" + DataPrinter.toString(uid + message, false) + ">]");
                            return packet;
                        }
                    }
                    if (!this.buffer.hasAvailable()) {
                        // Grows by the bytes still waiting (at least MIN_LENGTH), up to MAX_LENGTH; if it
                        // cannot grow, the byte is dropped and the frame is discarded at EOM.
                        int newSize = Math.min(this.buffer.size() + Math.max(this.channel.available(), MIN_LENGTH), MAX_LENGTH);
                        // Example: a full 512-byte buffer with 100 bytes waiting grows to min(512
                        // + 512, 131584) = 1024. At MAX_LENGTH no resize is tried.
                        boolean resize = newSize > this.buffer.size() && this.buffer.resize(newSize, true);
                        if (resize) debug("PAYLOAD - RESIZED BUFFER TO " + this.buffer.size() + " BYTES.");
                        else {
                            error("PAYLOAD - UNABLE TO RESIZE MORE THAN " + this.buffer.size() + " BYTES!");
                            error = true;
                            continue;
                        }
                    }
                    this.buffer.putByte((byte) current);
                }
            }
            // A byte that is not '<' was read where a header was expected; it is logged and the
            // loop reads the next one.
            error("RCV.HDR: [0x" + TextUtils.hex((byte) som) + "]");
        }
    }

    @Override
    public int getProtocolErrors() {
        return 0;
    }

    @Override
    public void resetProtocolErrors() {

    }

    @Override
    public byte getLastReply() {
        return 0;
    }

    @Override
    public int available() throws IOException {
        return this.channel.available();
    }

    @Override
    public byte getMessageType(ByteStore message) {
        // The type sits at index 1, after the special byte that getCommandMessage writes at index
        // 0.
        return message.array()[TYPE_POSITION];
    }

    @Override
    public byte getTypePosition() {
        return TYPE_POSITION;
    }

    @Override
    public boolean isBroadcast(ByteStore message) {
        return false;
    }

    @Override
    public ByteStore setBroadcast(ByteStore message) {
        return message;
    }

    @Override
    public boolean isReboot(ByteStore payload, int messageType) {
        // True only for exactly two bytes: a first byte equal to getByte(128) or getByte(0), and a
        // second equal to getByte(161).
        return // payload bytes
        ((payload != null) && (payload.size() == 2)) &&
        // destination address bytes
                ((payload.array()[0] == MathUtils.getByte(128)) || (payload.array()[0] == MathUtils.getByte(0))) &&
                // message type byte
                (payload.array()[1] == MathUtils.getByte(161));
    }

    @Override
    public boolean isEncrypted(ByteStore message) {
        // The decision rests only on the type byte at TYPE_POSITION.
        return SPPUtils.isEncrypted(this.encryptor, getMessageType(message));
    }

}
