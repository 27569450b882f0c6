/*
 * Builds outgoing OSDP command frames for one peripheral device and parses the replies it sends
 * back. Factory methods such as buzz, led, print and output only pack a payload into an
 * OsdpCommand. forge then turns that command into wire bytes, adding sequence and control bits, an
 * optional security block, encryption and MAC, and a CRC or checksum. readOsdpPacket reads a
 * reply, checks it and strips the security layer. getNextInitMessage, secureHandle and the on*
 * handlers drive secure-session setup and the date display, using the shared secure channel, the
 * sequence counter and the send-time fields.
 */
package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16CCITT;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OsdpProtocol extends ProxyDebugger {

    /**
     * Supplies the two low bits of each control byte that forge writes; reset is called through
     * reset and resetSequence.
     */
    abstract class Sequence {
        public abstract void reset();
        public abstract byte next();
    } // Sequence

    /**
     * Yields 0, 1, 2, 3, 1, 2, 3, ... Zero appears only right after a reset.
     */
    class RotatingSequence extends Sequence {
        private byte sequence = 0;
        @Override
        public void reset() { sequence = 0; }
        @Override
        public byte next() {
            // Post-increment returns the old value. Trace: 0 is returned and the counter becomes
            // 1; later 3 is returned, the counter becomes 4 and is folded back to 1.
            byte current = sequence++;
            if ( sequence > 3 ) sequence = 1;
            return current;
        }
    } // RotatingSequence

    /**
     * Used when the device has sequencing turned off, so every frame carries sequence 0.
     */
    class DummySequence extends Sequence {
        @Override
        public void reset() {}
        @Override
        public byte next() { return 0; }
    } // DummySequence

    private final OsdpDevice device;

    /**
     * Fixed from the device at construction. It selects CRC-16 or the one-byte checksum in forge
     * and sets bit 2 of the control byte.
     */
    private final boolean crc;
    private final byte readerNumber;
    private final Sequence sqn;
    /**
     * Null when encryption is off, when the password is disabled in install mode, or when building
     * the channel failed. Every secure path checks for this first.
     */
    private final OsdpSecureChannel secure;

    public static final byte BROADCAST_ADDRESS = 0x7F;
    private static final boolean CHECK_DISABLED_PASSWORD = true;

    /**
     * Limits on the length field of a received frame. The maximum also sizes the receive buffer
     * and caps the search for SOM.
     */
    private static final int MIN_MESSAGE_LENGTH_RCV = 7;
    private static final int MAX_MESSAGE_LENGTH_RCV = 1440;
    /**
     * A single buffer reused by every readOsdpPacket call. It is cleared at the start of each
     * read, so a packet that still holds a view of it is only good until the next read.
     */
    private final ByteStore buffer = new ByteStore(MAX_MESSAGE_LENGTH_RCV);

    /**
     * Timer fields in led and buzz count 100 ms units, so HALF_SEC is 500 ms.
     */
    private static final byte MS_100 = 1; // 100ms unit for timers
    private static final byte HALF_SEC = 5; // 5 units = 5 x 100ms = 1/2 second

    private static final byte SET_TEMP_STATE = 2;
    private static final byte SET_PERM_STATE = 1;
    public static final int PRINT = 0x6B;
    private static final byte PERM_TEXT_WRAP = 2, TEMP_TEXT_WRAP = 4;
    private static final byte OUT_ON = 2, OUT_OFF=1;

    /**
     * MFG is the command code used by sppToOsdp. toSpp accepts only replies whose code equals
     * MFG_REP.
     */
    private static final int MFG = 0x80;
    private static final int MFG_REP = 0x90;

/**
 * Prefixed to every payload sent by sppToOsdp and required at the start of the data read by toSpp.
 */
public static final byte[] SIGNATURE = new byte[] { 0, 4, 36 };

    // ****************************************************************************
    // protocol packet related
    // ****************************************************************************
    private static final byte FF = (byte) 0xFF;
    private static final byte SOM = (byte) 0x53;
    /**
     * Positions inside a frame built by forge, which starts with a leading 0xFF. With that byte
     * counted, the control byte is at index 5, the first security-block byte (its length) at 6,
     * and its type at 7.
     */
    private static final int CTRL_POS = 5;
    private static final int SEC_BLK_LEN = 6;
    private static final int SEC_BLK_TYPE = 7;
    private static final boolean FORCE_ENCRYPTION = true;

    /**
     * Reads the reader number, the CRC and sequence choices, and the password state from the
     * device once. Later changes on the device do not reach this instance, except through
     * setPassword.
     */
    public OsdpProtocol(OsdpDevice parent) {
        super(parent);
        this.device = parent;
        this.readerNumber = parent.getOsdpReaderNumber();
        this.crc = parent.isOsdpCrc();
        this.sqn = parent.isOsdpSequence() ? new RotatingSequence() : new DummySequence();
        this.secure = newOsdpSecureChannel();
        device.debug("OSDP PROTOCOL: " + secure);
    }

    /**
     * Returns false if no secure channel exists or if the channel rejects or ignores the new
     * password.
     */
    public boolean setPassword(Aes128BitPassword password) {
        if ( secure == null ) {
            error("UNABLE TO CHANGE PASSWORD: " + password);
            return false;
        }

        if ( secure.setPassword( password ) ) {
            return true;
        }

        error("NO PASSWORD CHANGE OCCURRED.");

        return false;
    }

    /**
     * The stored password wins over the configured one. When a stored password exists and matches
     * the configured one, the channel uses the configured password. When it differs, the channel
     * is built from the stored bytes. With no stored password, a null or enabled configured
     * password gives a channel with null (default) credentials, and a disabled one gives no
     * channel. Encryption off, or any exception (logged), also returns null.
     */
    private OsdpSecureChannel newOsdpSecureChannel() {
        try {
            if ( device.isOsdpEncrypted() ) {
                byte[] currentOsdpPassword = device.getCurrentOsdpPassword();
                Aes128BitPassword password = device.getPassword();

                if ( currentOsdpPassword != null ) {
                    if ( ArrayUtils.equals(currentOsdpPassword, ByteStore.toBytes(password.getPassword())) ) {
                        if ( OsdpSecureChannel.isDefault(password) ) {
                            error("USING DEFAULT PASSWORD");
                        } else {
                            error("USING CUSTOM PASSWORD");
                        }

                        return new OsdpSecureChannel(this, password);
                    } else {
                        error("PASSWORD CHANGE DETECTED");

                        // Wraps the stored bytes in a fresh enabled password so the session keeps
                        // using the key the device currently holds.
                        Aes128BitPassword replacement = new Aes128BitPassword();
                        replacement.setEnabled(true);
                        replacement.setPassword(ByteStore.toByteString(currentOsdpPassword));

                        return new OsdpSecureChannel(this, replacement);
                    }
                } else if ( password == null || password.isEnabled() ) {
                    error("USING DEFAULT PASSWORD ON INSTALL MODE.");
                    return new OsdpSecureChannel(this, null);
                } else if ( !password.isEnabled() ) {
                    error("PROTOCOL PASSWORD IS DISABLED ON INSTALL MODE.");
                    return null;
                }
            }

            error("PROTOCOL ENCRYPTION IS DISABLED.");
        } catch ( Throwable e ) {
            device.error( e );
        }

        return null;
    }

    /**
     * Blocks on the channel for each byte. It syncs on SOM, checks the reply flag, address, length
     * range and CRC or checksum, and then returns an OsdpPacket. For secure frames the payload is
     * rebuilt as the command byte followed by the plain data. Any check that fails throws
     * IOException.
     */
    public OsdpPacket readOsdpPacket(ChannelAdapter channel) throws NoResponseException, IOException {
        byte B = channel.readByte();
        int wait = 0;

        // find SOM
        while ( B != SOM ) {
            B = channel.readByte();
            // Skipped noise is capped. Once more than MAX_MESSAGE_LENGTH_RCV bytes pass without a
            // SOM, the stream is treated as corrupt instead of being read forever.
            if ( wait > MAX_MESSAGE_LENGTH_RCV ) {
                if ( isDebug() ) error("LINE ERRORS DETECTED!");
                throw new java.io.IOException("LINE ERRORS: CORRUPTED BYTE STREAM DETECTED!");
            }
            wait++;
        }

        // The buffer keeps SOM and each header byte so that the CRC or checksum and the MAC can be
        // computed over exactly the bytes received.
        buffer.clear();
        buffer.putByte(SOM);

        // get address
        byte b1 = channel.readByte();

        // replies carry the reply flag in bit 7 of the address byte
        if ( !TextUtils.getBit(b1, 7) ) throw new IOException("Invalid address flag: 0x" + TextUtils.hex(b1));
        byte address = (byte) TextUtils.setBit(b1, 7, false);
        // The default address is also accepted, so a device still answering there can be reached.
        if ( address != device.getAddress() && address != device.getOsdpDefaultAddress() ) throw new IOException("Wrong address: 0x" + TextUtils.hex(address));
        buffer.putByte(b1);

        // get & check length
        byte lsbLen = channel.readByte(); // LSB
        byte msbLen = channel.readByte();

        // message length
        short msgLen = MathUtils.getShort(msbLen, lsbLen);
        // Checked before any data is read, so a bad length cannot overrun the 1440-byte buffer.
        if ( msgLen < MIN_MESSAGE_LENGTH_RCV || msgLen > MAX_MESSAGE_LENGTH_RCV ) throw new IOException("Invalid message length: " + msgLen);
        buffer.putByte(lsbLen);
        buffer.putByte(msbLen);

        // get control byte
        byte ctrl = channel.readByte();
        buffer.putByte(ctrl);

        // security control block, command, data, checksum/crc16
        int dataLen = msgLen - 1 - 1 - 2 - 1 - 1 - (OsdpPacket.crc(ctrl) ? 2 : 1);

        // Worked example: msgLen 8 with CRC gives dataLen = 8-1-1-2-1-1-2 = 0, so only the one
        // byte at secPos (the command) follows. With a checksum dataLen is 1. secPos marks where
        // the command, or the security block when one is present, starts.
        int secPos = buffer.getPosition();

        // set security block type and extract packet
        buffer.putByte( channel.readByte() );

        // The byte at secPos was already read on its own, so 1 + dataLen bytes sit between the
        // control byte and the CRC.
        for ( int i=0 ; i<dataLen ; i++ ) buffer.putByte( channel.readByte() );

        if ( OsdpPacket.crc(ctrl) ) {
            byte lsb = channel.readByte();
            byte msb = channel.readByte();
            // The wire carries the low byte first, so the bytes are swapped back before comparing
            // with the locally computed CRC.
            short recv = MathUtils.getShort( msb, lsb );
            short crc = crc( buffer.array(), 0, buffer.getPosition() );
            if ( recv != crc ) throw new IOException( "Wrong crc: " + TextUtils.hex(recv) + " != " + TextUtils.hex(crc) );
        } else {
            byte recv = channel.readByte();
            byte crc = checksum(buffer.array(), 0, buffer.getPosition());
            if ( recv != crc ) throw new IOException( "Wrong checksum: " + TextUtils.hex(recv) + " != " + TextUtils.hex(crc) );
        }

        if ( OsdpPacket.encrypted(ctrl) ) {
            if ( secure == null ) throw new IOException("Encryption is not supported!");

            SecBlock secBlock = new SecBlock(buffer, secPos);
            // The bytes after secPos hold the security block, the command, the data and the MAC.
            // Any of these lengths being negative or too large means the frame is malformed.
            if ( secBlock.getLength() < 0 || secBlock.getMacSize() < 0 || dataLen - secBlock.getLength() - secBlock.getMacSize() < 0 ) {
                throw new IOException("Invalid security block length: " + secBlock.getLength() + " (data length " + dataLen + ")");
            }
            // The MAC is checked over the whole received buffer from SOM through the MAC bytes,
            // before any decryption.
            if ( secBlock.getMacSize() > 0 ) {
                try {
                    if ( !secure.verifyPacketMac(buffer.array(), 0, buffer.getPosition()) ) throw new RuntimeException("Invalid packet MAC: " + DataPrinter.hex(buffer.array(), 0, buffer.getPosition()));
                } catch ( Throwable e ) {
                    throw Logger.getIOException( e );
                }
            }

            int cmdPos = secPos + secBlock.getLength();
            int dataPos = cmdPos + 1;

            // Example: dataLen 26 with a 2-byte block and a 4-byte MAC leaves 20 bytes of data
            // after the command.
            dataLen = dataLen - secBlock.getLength() - secBlock.getMacSize();

            byte[] secureData = Arrays.copyOfRange(buffer.array(), dataPos, dataPos + dataLen);

            // In both branches the returned payload has the same shape as a plain frame, the
            // command byte followed by data, so callers need not care whether it was encrypted.
            if ( secBlock.isEncrypted() ) {
                try {
                    // unscrambled outer data layer
                    secureData = secure.decryptData(secureData, dataLen);

                    ByteStore unscrambled = new ByteStore( 1 + secureData.length );
                    unscrambled.putByte( buffer.array()[cmdPos] ); // link command byte
                    unscrambled.write( secureData ); // link decrypted data

                    return new OsdpPacket(ctrl, secBlock, unscrambled, buffer.getPosition());
                } catch ( Throwable e ) {
                    throw Logger.getIOException( e );
                }
            } else {
                // link clear data
                ByteStore secured = new ByteStore( 1 + secureData.length );
                secured.putByte( buffer.array()[cmdPos] ); // link command byte
                secured.write( secureData ); // link clear data

                return new OsdpPacket(ctrl, secBlock, secured, buffer.getPosition());
            }
        }

        // Without a security block the payload begins at secPos with the command byte.
        ByteStore payload = new ByteStore( buffer.array(), secPos, 1 + dataLen ); // 1 is command byte

        return new OsdpPacket(ctrl, null, payload, buffer.getPosition());
    }

    /**
     * duration is a signed byte, so only 1 to 127 give a command. Zero or higher values cast
     * negative return null. The five payload bytes are the reader, tone code 2 (on) or 1 (off),
     * half-second on and off times, and the repeat count.
     */
    public OsdpCommand buzz(boolean on, byte duration) {
        if ( duration <= 0 ) return null;

        ByteStore mesg = new ByteStore(5);
        mesg.putByte(readerNumber);
        mesg.putByte( MathUtils.getByte(on ? 2 : 1) );
        mesg.putByte(HALF_SEC);
        mesg.putByte(HALF_SEC);
        mesg.putByte(duration);
        return packet(0x6A, mesg.array());
    }

    /**
     * Unlike the other builders, this sends to the given address instead of the device address.
     * The byte baud is followed by rate as four bytes.
     */
    public OsdpCommand comset(byte address, byte baud, int rate) {
        ByteStore buff = new ByteStore(5);
        buff.putByte(baud);
        // rate is byte-swapped before the write so it leaves low byte first, like the other
        // multi-byte fields here.
        buff.putInt( MathUtils.swap(rate) );
        return packet(address, 0x6E, buff.array(), isDebug());
    }

    /**
     * The on and off colours are the same, so the LED stays steady in that colour for duration
     * timer units. The permanent state then returns it to the device's idle colour.
     */
    public OsdpCommand ledByTime(byte ledNumber, Color onBackgroundColor, final short duration) {
        debug("ledByTime(" + ledNumber + "," + onBackgroundColor + "," + duration +")");

        return led(readerNumber,
            ledNumber,
            SET_TEMP_STATE, HALF_SEC, HALF_SEC,
            onBackgroundColor.value, onBackgroundColor.value, duration,
            SET_PERM_STATE, MS_100, MS_100, device.getColorOnIdle().value, device.getColorOnIdle().value);
    }

    /**
     * Each blink cycle is HALF_SEC on plus HALF_SEC off, or 10 units. The timer count*10 therefore
     * allows exactly count blinks: count 3 gives a timer of 30 units (3 s) and three on/off
     * cycles, then the idle colour.
     */
    public OsdpCommand ledByCount(byte ledNumber, Color onBackgroundColor, byte count) {
        debug("ledByCount(" + ledNumber + "," + onBackgroundColor + "," + count +")");

        if ( count == 0 ) return null; // no blink!

        return led(readerNumber,
            ledNumber,
            SET_TEMP_STATE, HALF_SEC, HALF_SEC,
            onBackgroundColor.value, Color.BLACK.value, MathUtils.getShort(count * 10),
            SET_PERM_STATE, MS_100, MS_100, device.getColorOnIdle().value, device.getColorOnIdle().value);
    }

    private String tempModalityToString(byte mode) {
        return switch( mode ) {
            case 1 -> "SET_PERMANENT";
            case 2 -> "SET_TEMP_TIMER";
            case 0 -> "NOP";
            default -> "INVALID[" + TextUtils.hex(mode) + "]";
        };
    }

    private String permModalityToString(byte mode) {
        return switch( mode ) {
            case 1 -> "SET_PERMANENT";
            case 0 -> "NOP";
            default -> "INVALID[" + TextUtils.hex(mode) + "]";
        };
    }

    /**
     * Packs the 14-byte LED payload in field order: reader, LED, then the temporary state (code,
     * on and off timers, on and off colours, two-byte timer), then the permanent state (code,
     * timers, colours).
     */
    private OsdpCommand led(
        byte reader,
        byte led,
        byte tempCtrlCode,
        byte tempOnTimer,
        byte tempOffTimer,
        byte tempOnColor,
        byte tempOffColor,
        short tempTimer,
        byte permCtrlCode,
        byte permOnTimer,
        byte permOffTimer,
        byte permOnColor,
        byte permOffColor) {

        debug("led(reader=" + reader + ",led=" + led +
            "," + tempModalityToString(tempCtrlCode) +
            ",on=" + tempOnTimer +
            ",off=" + tempOffTimer +
            "," + Color.toString(tempOnColor) +
            "," + Color.toString(tempOffColor) +
            "," + tempTimer + "," +
            permModalityToString(permCtrlCode) +
            ",on=" + permOnTimer +
            ",off=" + permOffTimer +
            "," + Color.toString(permOnColor) +
            "," + Color.toString(permOffColor) +
            ")");

        ByteStore out = new ByteStore(14);
        out.putByte(reader);
        out.putByte(led);
        out.putByte(tempCtrlCode);
        out.putByte(tempOnTimer);
        out.putByte(tempOffTimer);
        out.putByte(tempOnColor);
        out.putByte(tempOffColor);
        // The only two-byte field, swapped so the low byte goes first.
        out.putShort( MathUtils.swap(tempTimer) );
        out.putByte(permCtrlCode);
        out.putByte(permOnTimer);
        out.putByte(permOffTimer);
        out.putByte(permOnColor);
        out.putByte(permOffColor);

        return packet(0x69, out.array());
    }

    public OsdpCommand print(String text, final int durationMillis) {
        return print(text, durationMillis, durationMillis, isDebug());
    }

    public OsdpCommand print(String text, final int durationMillis, int cmdDelay, boolean debug) {
        return print(1, 1, text, durationMillis, cmdDelay, debug);
    }

    public OsdpCommand print(int row, int col, String text, final int durationMillis) {
        return print(row, col, text, durationMillis, durationMillis, isDebug());
    }

    /**
     * When cmdDelay is zero or more, it also sets the earliest time getNextInitMessage may display
     * again. Zero blocks further displays for good. durationMillis is cut to whole seconds: 2500
     * gives 2, and anything under 1000 gives 0, which picks permanent text.
     */
    public OsdpCommand print(int row, int col, String text, final int durationMillis, int cmdDelay, boolean debug) {
        if ( cmdDelay == 0 || debug ) debug("print(" + row + "," + col + "," + DataPrinter.toString( text ) + "," + durationMillis + "," + cmdDelay + ")");

        if ( cmdDelay >= 0 ) waitDateTime( cmdDelay );

        int displayDuration = durationMillis / 1000;

        // The length is taken as one byte and read back unsigned. The same textLen sizes the
        // buffer and limits how many characters are written, so the two cannot disagree.
        byte len = MathUtils.getByte(text == null ? 0 : text.length());
        int textLen = MathUtils.getUnsignedByte(len);
        ByteStore mesg = new ByteStore(6 + textLen);

        mesg.putByte(readerNumber);
        mesg.putByte(displayDuration > 0 ? TEMP_TEXT_WRAP: PERM_TEXT_WRAP); // if permanent, only use PERM_TEXT_WRAP
        mesg.putByte( MathUtils.getByte(displayDuration) );
        mesg.putByte( MathUtils.getByte(row) );
        mesg.putByte( MathUtils.getByte(col) );
        mesg.putByte(len);
        mesg.putByteString(text, textLen);
        return packet(PRINT, mesg.array(), debug);
    }

    /**
     * Payload of seven bytes: the year low byte first, then month, day, hour, minute and second of
     * the current local time.
     */
    public OsdpCommand date() {
        DateTime date = new DateTime();

        ByteStore bb = new ByteStore(7);
        bb.putShort( MathUtils.swap(MathUtils.getShort(date.getYear())) );
        bb.putByte( MathUtils.getByte(date.getMonth()) );
        bb.putByte( MathUtils.getByte(date.getDay()) );
        bb.putByte( MathUtils.getByte(date.getHour()) );
        bb.putByte( MathUtils.getByte(date.getMinute()) );
        bb.putByte( MathUtils.getByte(date.getSecond()) );
        return packet(0x6D, bb.array());
    }

    /**
     * @param out : output number, counted from 1
     * @param state : 1 = ON, 2 = no command, any other value = OFF
     * @param timeout : output timer
     * @return OSDP command
     */
    public OsdpCommand output(byte out, byte state, byte timeout) {
        // Returns null here to mean that no frame should be sent.
        if ( state == 2 ) return null;

        // OSDP output numbers start at 0
        ByteStore mesg = new ByteStore(4);
        // Callers count outputs from 1 but the payload counts from 0, so output 1 is sent as 0.
        mesg.putByte( MathUtils.getByte(out - 1) );
        mesg.putByte(state == 1 ? OUT_ON : OUT_OFF);
        // The timeout is widened unsigned, so (byte)0xC8 becomes 200 and not a negative value, and
        // it is then sent low byte first.
        mesg.putShort( MathUtils.swap(MathUtils.getShort( MathUtils.getUnsignedByte(timeout) )) );
        return packet(0x68, mesg.array());
    }

    /**
     * Only len bytes from off are copied, after the three signature bytes, and sent with the MFG
     * code.
     */
    public OsdpCommand sppToOsdp(byte[] data, int off, int len) {
        if ( data == null ) return null;

        ByteStore buff = new ByteStore(SIGNATURE.length + len);
        buff.write( SIGNATURE );
        buff.write(data, off, len);
        return packet(MFG, buff.array());
    }

    /**
     * Returns null unless the reply code is MFG_REP, the data is longer than the signature, and it
     * starts with the signature. Otherwise it returns the bytes after the signature.
     */
    public byte[] toSpp(OsdpPacket osdpPacket) {
        if ( osdpPacket == null ) return null;

        if ( MathUtils.getUnsignedByte( osdpPacket.getReply() ) != MFG_REP) return null;

        ByteStore packData = osdpPacket.getPayload();
        // verify the signature

        osdpPacket.seekToData();
        // The check is <=, so a reply holding only the signature yields null and never an empty
        // array.
        if (packData.available() <= SIGNATURE.length) return null;

        byte[] signature = new byte[SIGNATURE.length];
        packData.read( signature );
        if (ArrayUtils.compareTo(signature, SIGNATURE) != 0) return null;

        byte[] data = new byte[packData.available()];
        packData.read( data );
        return data;
    }

    public String cmdToString(byte[] cmd) {
        return cmd != null ? getSecType( cmd ) + "[" + OsdpPacket.getCmd( getCmd(cmd) ) + "]" + TextUtils.toHexString( cmd ) : null;
    }

    /**
     * These static helpers read frames produced by forge, so every index counts the leading 0xFF.
     */
    public static byte getCtrl(byte[] enqCmd) {
        return enqCmd[CTRL_POS];
    }

    public static String getSecType(byte[] enqCmd) {
        return OsdpPacket.encrypted( getCtrl( enqCmd ) ) ? "[" + SecBlock.toString(enqCmd[SEC_BLK_TYPE]) + "]" : "";
    }

    public static byte getCmd(byte[] enqCmd) {
        // When bit 3 (security block present) is set, enqCmd[6] holds the block length. The
        // command sits right after the block: a 2-byte block puts it at index 8.
        return enqCmd[6 + ( TextUtils.getBit(enqCmd[CTRL_POS], 3) ? enqCmd[SEC_BLK_LEN] : 0 )];
    }

    private OsdpCommand packet(int command, byte[] data) {
        return packet(device.getAddress(), command, data, isDebug());
    }

    private OsdpCommand packet(int command, byte[] data, boolean debug) {
        return packet(device.getAddress(), command, data, debug);
    }

    /**
     * A null data array becomes an empty array, so forge never has to check for null.
     */
    private OsdpCommand packet(byte address, int command, byte[] data, boolean debug) {
        return new OsdpCommand(address, command, data == null ? (new byte[0]) : data, debug);
    }

    /**
     * Returns null for a null or unsupported command. Otherwise it gives the full frame, starting
     * with 0xFF. Each call moves the sequence counter on, and may move the secure channel's MAC
     * state on as well, so a forged frame must actually be sent. Any failure is rethrown
     * unchecked.
     */
    public byte[] forge(OsdpCommand packet) {
        try {
            if ( packet == null ) return null;

            final int command = packet.cmd;
            byte[] data = packet.data;
            final int offset = packet.off;
            final int length = packet.len;
            byte rawCommand = MathUtils.getByte(command);

            if ( !device.isOsdpCmdSupported(rawCommand) ) {
                if ( isDeepDebug() )debug("UNSUPPORTED: " + OsdpPacket.getCmd(rawCommand));
                return null; // message not supported!
            }

            byte destAddr = packet.getAddress();

            // With a secure channel every command gets a security block. Only blocks that say so
            // make the data encrypted.
            SecBlock secBlock = secure == null ? null : secure.getSecBlock(command, true);
            boolean clearText = secBlock == null ? true : !secBlock.isEncrypted();

            // outer data layer encryption
            byte[] encData = clearText ? data : secure.encryptData(data, offset, length);
            // Encrypted data is a new array, so it is read from index 0. Clear data keeps the
            // caller's offset.
            int dataPos = clearText ? offset : 0;
            int dataLen = clearText ? length : encData.length;

            // The size counts every byte of the frame: 6 for 0xFF, SOM, address, the two length
            // bytes and the control byte, then the block, the command, the data, the MAC, and 2
            // for a CRC or 1 for a checksum.
            ByteStore buff = new ByteStore(6 + (secBlock == null ? 0 : secBlock.getLength()) + 1 + dataLen + (secBlock == null ? 0 : secBlock.getMacSize()) + (crc ? 2 : 1));

            buff.putByte(FF);
            buff.putByte(SOM);

            buff.putByte( MathUtils.getByte(destAddr & 0x7F) );

            buff.putShort( MathUtils.swap(MathUtils.getRightShort(buff.size() - 1)) ); // length, not counting the leading 0xFF

            // Bits 0-1 hold the sequence number. Bits 2 and 3 are set from the CRC choice and from
            // whether a block is present.
            byte ctrl = (byte) TextUtils.setBit((byte) TextUtils.setBit(MathUtils.getByte(sqn.next() & 0x03), 2, crc), 3, secBlock != null); // bit 2: CRC, bit 3: security block present

            buff.putByte( ctrl );

            if ( secBlock != null ) secBlock.copyTo(buff); // copy back secure block builder
            buff.putByte( rawCommand );
            if ( dataLen > 0 ) buff.write(encData, dataPos, dataLen);

            // The MAC covers everything from SOM to the last data byte and is appended before the
            // CRC, which then covers the MAC too.
            if ( secBlock != null && secBlock.getMacSize() > 0 ) buff.write( secure.setCmac(buff.array(), 1, buff.getPosition()-1) );

            if ( crc ) {
                // The CRC covers SOM through the MAC and leaves out the leading 0xFF and the two
                // CRC bytes themselves.
                buff.putShort( MathUtils.swap( crc(buff.array(), 1, buff.size() - 1 - 2) ) ); // CRC
            } else {
                buff.putByte( checksum(buff.array(), 1, (buff.size()-1) - 1) ); // checksum
            }

            return buff.array();
        } catch ( Throwable e ) {
            throw Logger.getRuntimeException( e );
        }
    }

    /**
     * Adds the bytes and returns the negated low 8 bits, so all bytes plus the checksum sum to 0
     * mod 256. Example: 0x53 and 0x01 sum to 0x54, which gives 0xAC.
     */
    private static byte checksum(byte[] buff, int off, int len) {
        int checksum = 0;
        for (int i=0 ; i<len ; i++) checksum += buff[off + i];
        return MathUtils.getByte(~(0x000000FF & checksum) + 1);
    }

    /**
     * CRC-16/CCITT seeded with 0x1D0F. The same routine checks received frames and builds sent
     * ones.
     */
    private short crc(byte[] buff, int off, int len) {
        return Crc16CCITT.asShort(0x1D0F, buff, off, len);
    }

    /* ******************************************************************************
     POLL packet is a short 5-byte message, issued for polling Peripheral Devices
     ****************************************************************************** */
    public boolean isPolling(byte[] command) {
        // A null frame is not a poll. Otherwise it compares the command byte found by getCmd with
        // 0x60.
        if ( command == null ) return false;
        return getCmd(command) == 0x60;
    }

    public OsdpCommand polling() {
        // POLL
        return packet(0x60, null);
    }

    public OsdpCommand firmware() {
        // 0x61;
        byte firmwareType = 0;
        return packet(0x61, new byte[] { firmwareType } );
    }

    public OsdpCommand capability() {
        byte capabilityReportType = 0;
        return packet(0x62, new byte[] { capabilityReportType });
    }

    public OsdpCommand localStatus() {
        // 0x64;
        return packet(0x64, null);
    }

    public OsdpCommand inputStatus() {
        // 0x65;
        return packet(0x65, null);
    }

    public OsdpCommand outputStatus() {
        // 0x66;
        return packet(0x66, null);
    }

    public OsdpCommand readerStatus() {
        // 0x67;
        return packet(0x67, null);
    }

    /**
     * Without a secure channel the device always counts as configured. Otherwise it counts as
     * configured until the session is marked elapsed.
     */
    public boolean isConfigured() {
        return secure == null ? true : !secure.isElapsed();
    }

/**
 * The earliest nanoTime at which getNextInitMessage may send a date display. Starting at
 * construction time makes the first display eligible at once.
 */
private long sendDateTime = System.nanoTime();

/**
 * Does not block. It only moves the next allowed display time forward by periodMillis.
 */
private void waitDateTime(int periodMillis) {
    setSendDateTime( System.nanoTime(), periodMillis );
}

private void setSendDateTime(long now, int periodMillis) {
    // A period of zero sets the time to Long.MAX_VALUE, so the check in getNextInitMessage always
    // polls from then on.
    sendDateTime = periodMillis == 0 ? Long.MAX_VALUE : now + TimeUtils.millisToNanos( periodMillis );
}

/**
 * Set to false for good once the device has no date text to show.
 */
private boolean display = true;

public boolean isDisplay() {
    return display;
}

/**
 * Decides the next routine message. Secure-session setup comes first while the session is not
 * configured. Then a poll is sent until display time comes around. Then the date text is printed,
 * or, if none exists, display is turned off and a poll is sent.
 */
public OsdpCommand getNextInitMessage() {
    if ( !isConfigured() ) {
        OsdpCommand mesg = kickSecureSession();
        if ( mesg != null ) return mesg;
    }

    if (!display || System.nanoTime() <= sendDateTime) return polling();

    String toDisplay = device.getDateTimeDisplay();
    if ( !TextUtils.isEmpty( toDisplay ) ) {
        // HALF_SEC * 1000 = 5000 ms, so the text stays for 5 seconds. The delay until the next
        // second sets when the next display may be sent.
        return print(toDisplay, HALF_SEC * 1000, ((int)TimeUtils.toNextSecond()), isDeepDebug());
    }

    display = false;

    return polling();
}

/**
 * Sequencing restarts at 0 and the session is marked elapsed, so the next getNextInitMessage
 * starts a new challenge.
 */
public void reset() {
    resetSequence();
    resetSecure();
}

public void resetSequence() {
    sqn.reset();
}

private void resetSecure() {
    if ( secure != null ) {
        secure.setElapsed();
        error("SECURE SESSION RESET: " + secure );
    }
}

/**
 * Handles only reply codes 0x76 and 0x78. Any other reply, or any exception (logged), returns
 * null.
 */
public OsdpCommand secureHandle(OsdpPacket osdp) {
    try {
        return switch ( osdp.getReply() ) {
            case 0x76 -> onCCrypt(osdp);
            case 0x78 -> onRMacI(osdp);
            default -> null;
        };
    } catch ( Throwable e ) {
        error("Error processing crypt packet: " + osdp, e);
        return null;
    }
}

/**
 * Reads the device's uid, challenge and cryptogram into the channel's fixed-size arrays. If the
 * device's cryptogram checks out, it replies with command 0x77 carrying this side's cryptogram. A
 * failed check resets the session and returns null.
 */
private OsdpCommand onCCrypt(OsdpPacket osdp) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
    osdp.seekToData();

    ByteStore buff = osdp.getPayload();
    buff.read(secure.uid);
    buff.read(secure.pdChall);
    buff.read(secure.pdCrypt);

    // Must come first, because checkPdAuthentication derives the session keys that
    // computeCpAuthenticationData then uses.
    if ( !checkPdAuthentication() ) {
        error("AUTHENTICATION FAILED: " + osdp);

        resetSecure();

        return null;
    }

    computeCpAuthenticationData();

    return packet(0x77, secure.cpCrypt); // cpAuthenticationData
}

/**
 * Same cryptogram function as the device check, but with the halves swapped: device challenge
 * first, then this side's challenge.
 */
private void computeCpAuthenticationData() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
    ByteStore challenge = new ByteStore(16);
    challenge.write(secure.pdChall, 0, 8);
    challenge.write(secure.cpChall, 0, 8);
    ArrayUtils.copy(secure.computeCryptogram( challenge.array() ), secure.cpCrypt);
}

private boolean checkPdAuthentication() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
    // Keys are derived from the just-received challenge data before any cryptogram is computed.
    secure.derive();

    ByteStore challenge = new ByteStore(16);
    // the CP challenge is the first half of the data for device validation
    challenge.write(secure.cpChall, 0, 8);
    challenge.write(secure.pdChall, 0, 8);
    byte[] cryptogram = secure.computeCryptogram(challenge.array());

    // Compares only as many bytes as pdCrypt holds.
    if ( ArrayUtils.compareTo(secure.pdCrypt, cryptogram, secure.pdCrypt.length) == 0) return true;

    error( "WRONG AUTH: " + DataPrinter.hex( secure.pdCrypt ) + " != " + DataPrinter.hex( cryptogram ) );

    return false;
}

/**
 * Stores the device's reply MAC and starts this side's MAC chain from it. The session is then
 * marked as using secure blocks. After that it may send a key-set command to line the device's key
 * up with the configured password. Install mode is left only when no key change is needed.
 */
private OsdpCommand onRMacI(OsdpPacket osdp) {
    osdp.seekToData();

    osdp.getPayload().read(secure.rmac);

    // initial cmac value for the next message
    ArrayUtils.copy(secure.rmac, secure.cmac);
    // Set before any keySet command is built, so that command already travels with a security
    // block.
    secure.scb = true;

    OsdpCommand packet = null;

    if ( secure.isDefaultPassword() ) {
        // session runs on the default password but a custom one is configured
        if ( !OsdpSecureChannel.isDefault( device.getPassword() ) ) {
            debug("SETTING PASSWORD: " + device.getPassword());
            packet = keySet(ByteStore.toBytes(device.getPassword().getPassword()));
        }
    } else if ( !device.getPassword().isEnabled() ) {
        // password disabled: switch back to the default password
        debug("RESETTING TO DEFAULT PASSWORD");
        // This branch runs only when the session uses a custom key but the configured password is
        // disabled.
        packet = keySet(OsdpSecureChannel.getDefaultPassword());
    }

    // A key-set sent here will end the session once the device changes keys, so install mode is
    // left only after a handshake that needs no key change.
    if ( packet == null ) {
        debug("SECURE PROCEDURE COMPLETED SUCCESSFULLY: " + secure);
        device.setOsdpInstallMode(false);
    }

    return packet;
}

/**
 * Builds a fresh challenge and sends it as command 0x76. The reply comes back to secureHandle.
 * Without a secure channel it returns null.
 */
public OsdpCommand kickSecureSession() {
    if ( secure == null ) return null;

    debug("SECURE PROCEDURE RESET!");
    secure.buildChallenge(); // generate challenge
    return packet(0x76, secure.cpChall);
}

/**
 * Payload is 1, then the key length, then the key: a 16-byte key gives 18 bytes.
 */
private OsdpCommand keySet(byte[] key) {
    return packet(0x75, ArrayUtils.merge(new byte[] { 1, MathUtils.getByte(key.length) }, key));
}

public boolean isDefaultPassword() {
    return secure == null ? false : secure.isDefaultPassword();
}

/**
 * Self-test for checksum. For every prefix of bytesIn it compares the result with the matching
 * entry of checkSums, prints each mismatch and then the number of errors.
 */
public static void main(String[] args) {
    final int[] bytesIn = new int[] {
    0xA5, 0x74, 0xFB, 0xBD, 0x08, 0x10, 0xAA, 0x46, 0x0F, 0x55, 0x94, 0x69,
    0x0F, 0x55, 0x10, 0x91, 0x89, 0x1F, 0x10, 0xFD, 0xAF, 0xE9, 0x52, 0xB7,
    0x79, 0x58, 0x7E, 0xCC, 0x41, 0xEC, 0xF8, 0xE5, 0xC5, 0x9B, 0x8A, 0x92,
    0x92, 0x78, 0xE2, 0xA4, 0xAF, 0x98, 0x2A, 0x87, 0x42, 0x9B, 0x89, 0xDA,
    0x8E, 0xCE, 0x85, 0x6C, 0x5D, 0x7D, 0xAD, 0x63, 0x69, 0xBC, 0xBB, 0x98,
    0xC5, 0x1B, 0xC6, 0xF5, 0xAD, 0x8A, 0xAD, 0x75, 0x52, 0x39, 0xF8, 0x4B,
    0x78, 0x7E, 0x13, 0xE5, 0xB8, 0x72, 0x65, 0xC4, 0x3D, 0xB1, 0x62, 0x7C,
    0xAA, 0x87, 0x20, 0xF5, 0xB9, 0xD6, 0x5A, 0x90, 0xB0, 0x58, 0x17, 0xDB,
    0x79, 0x09, 0x42, 0x8A, 0xB5, 0x2A, 0xB8, 0x9E, 0x67, 0x00, 0x26, 0xF3,
    0x4F, 0x18, 0x26, 0x29, 0x27, 0x12, 0x98, 0x2C, 0x27, 0xE0, 0x3D, 0xFF,
    0x35, 0xDD, 0xD0, 0xCE, 0x20, 0x6C, 0xD0, 0x0A, 0x0D, 0x95, 0x2D, 0x21,
    0x1A, 0xB0, 0xC0, 0x4B, 0xC8, 0x39, 0x65, 0x1E, 0x63, 0xDC, 0xEC, 0xB8,
    0x06, 0x3A, 0xFD, 0xF9, 0x4A, 0xEF, 0x1D, 0xA5, 0xFF, 0x5D, 0xC1, 0x23,
    0x53, 0x16, 0x52, 0x7B, 0x23, 0xC7, 0x5C, 0x2A, 0x05, 0x8A, 0x34, 0xAF,
    0x95, 0x97, 0x52, 0x15, 0x5D, 0xBE, 0x80, 0x2B, 0x6B, 0x79, 0xEE, 0xFB,
    0x4A, 0x0D, 0xAA, 0xA2, 0x92, 0x08, 0xF4, 0x00, 0xCE, 0x4A, 0x17, 0x82,
    0xA4, 0xF7, 0x15, 0xF6, 0xA3, 0xDD, 0xAB, 0x75, 0x1B, 0x58, 0x85, 0x55,
    0x79, 0x48, 0x87, 0xB4, 0xB9, 0x69, 0x38, 0x39, 0x36, 0x3D, 0x33, 0x8C,
    0x08, 0xCD, 0x8B, 0xA1, 0xCA, 0xAF, 0x92, 0xDC, 0x36, 0x21, 0x76, 0x2E,
    0x80, 0x82, 0x5E, 0x7A, 0xDD, 0x35, 0x88, 0xF4, 0xD6, 0xAC, 0x08, 0xB0,
    0x52, 0x71, 0x3D, 0x45, 0x54, 0x12, 0x38, 0x4F, 0x94, 0x31, 0x79, 0x77,
    0xDD, 0x5E, 0x4E};

    // expected checksum of each prefix of bytesIn

    final int[] checkSums = new int[] {
    0x5B, 0xE7, 0xEC, 0x2F, 0x27, 0x17, 0x6D, 0x27, 0x18,
    0xC3, 0x2F, 0xC6, 0xB7, 0x62, 0x52, 0xC1, 0x38, 0x19, 0x09,
    0x0C, 0x5D, 0x74, 0x22, 0x6B, 0xF2, 0x9A,
    0x1C, 0x50, 0x0F, 0x23, 0x2B, 0x46, 0x81, 0xE6, 0x5C, 0xCA, 0x38,
    0xC0, 0xDE, 0x3A, 0x8B, 0xF3, 0xC9, 0x42, 0x00,
    0x65, 0xDC, 0x02, 0x74, 0xA6, 0x21, 0xB5, 0x58, 0xDB, 0x2E, 0xCB,
    0x62, 0xA6, 0xEB, 0x53, 0x8E, 0x73, 0xAD, 0xB8, 0x0B, 0x81,
    0xD4, 0x5F, 0x0D, 0xD4, 0xDC, 0x91, 0x19, 0x9B, 0x88, 0xA3,
    0xEB, 0x79, 0x14, 0x50, 0x13, 0x62, 0x00, 0x84, 0xDA, 0x53,
    0x33, 0x3E, 0x85, 0xAF, 0x55, 0xC5,
    0x15, 0xBD, 0xA6, 0xCB, 0x52, 0x49, 0x07, 0x7D, 0xC8, 0x9E, 0xE6,
    0x48, 0xE1, 0xE1, 0xBB, 0xC8, 0x79, 0x61, 0x3B, 0x12,
    0xEB, 0xD9, 0x41, 0x15, 0xEE, 0x0E, 0xD1, 0xD2, 0x9D, 0xC0, 0xF0,
    0x22, 0x02, 0x96, 0xC6, 0xBC, 0xAF, 0x1A, 0xED, 0xCC, 0xB2,
    0x02, 0x42, 0xF7, 0x2F, 0xF6, 0x91, 0x73, 0x10, 0x34,
    0x48, 0x90, 0x8A, 0x50, 0x53, 0x5A, 0x10, 0x21, 0x04, 0x5F, 0x60,
    0x03, 0x42, 0x1F, 0xCC, 0xB6, 0x64, 0xE9, 0xC6, 0xFF, 0xA3,
    0x79, 0x74, 0xEA, 0xB6, 0x07, 0x72, 0xDB, 0x89, 0x74,
    0x17, 0x59, 0xD9, 0xAE, 0x43, 0xCA, 0xDC, 0xE1, 0x97,
    0x8A, 0xE0, 0x3E, 0xAC, 0xA4, 0xB0, 0xB0, 0xE2, 0x98, 0x81, 0xFF,
    0x5B, 0x64, 0x4F, 0x59, 0xB6, 0xD9, 0x2E,
    0xB9, 0x9E, 0x46, 0xC1, 0x6C, 0xF3, 0xAB, 0x24, 0x70, 0xB7, 0x4E,
    0x16, 0xDD, 0xA7, 0x6A, 0x37, 0xAB, 0xA3, 0xD6, 0x4B,
    0xAA, 0xE0, 0x31, 0x9F, 0xC3, 0x8D, 0x6C, 0xF6, 0xC8, 0x48, 0xC6,
    0x68, 0xEE, 0x11, 0xDC, 0x54, 0x60, 0x8A, 0xDE, 0xD6,
    0x26, 0xD4, 0x63, 0x26, 0xE1, 0x8D, 0x7B, 0x43, 0xF4,
    0x60, 0x2F, 0xB6, 0x3F, 0x62, 0x04, 0xB6
    };

    final byte[] bytes = new byte[bytesIn.length];
    int error = 0;
    for (int i=0 ; i<bytesIn.length ; i++) {
        bytes[i] = MathUtils.getByte( bytesIn[i] );
        // Prefix i+1 checks the running sum at each length, not only over the whole array.
        byte checkSum = checksum(bytes, 0, i + 1);
        byte check = MathUtils.getByte( checkSums[i] );

        if ( checkSum != check ) {
            System.out.println( "Wrong checksum at i=" + i + " " + TextUtils.hex(checkSum) + " " + TextUtils.hex(check) );
            error++;
        }
    }

    System.out.println("Complete: " + error);
}

/**
 * LED colour codes, each stored as the byte written into LED payloads.
 */
public enum Color {
    BLACK(0x0), RED(0x1), GREEN(0x2), AMBER(0x3), BLUE(0x4);

    public final byte value;

    Color(int bg) {
        value = MathUtils.getByte( bg );
    }

    private static final Color[] COLORS = new Color[] { BLACK, RED, GREEN, AMBER, BLUE };

    /**
     * Linear scan. A value that matches no colour returns null.
     */
    public static Color get(int value) {
        for (int i=0 ; i<COLORS.length ; i++) if ( COLORS[i].value == value ) return COLORS[i];
        return null;
    }

    /**
     * Used for debug text. Unknown codes print as null(n) instead of failing.
     */
    public static String toString(int byteVal) {
        Color c = get(byteVal);
        return c == null ? "null(" + byteVal + ")" : c.toString();
    }
} // Color

}
