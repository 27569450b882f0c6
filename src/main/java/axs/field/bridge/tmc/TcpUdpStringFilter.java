/*
 * Frames string messages to and from a field terminal over a stream, with an optional UDP side
 * channel and optional packet encryption. Each read first polls the UDP filter and returns any
 * string it yields. Otherwise it takes a frame from the given stream, decrypts it when a cipher
 * exists and the frame starts with the CRYPTED marker, and wraps the text with Protocol.RM. Writes
 * send SC commands to the UDP filter and frame all other commands as header, payload and
 * terminator. The cipher, password and UDP objects are all fixed at construction from the Trax
 * device bean and the isUdp flag.
 */
package axs.field.bridge.tmc;

import axs.db.util.DataPrinter;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.StringFilter;
import axs.field.bridge.tmc.connector.TmcPacketEncryption128;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TcpUdpStringFilter extends StringFilter {
    
    private final static byte[] HEADER = new byte[] { (byte) 0x24 };
    private final static byte TERMINATOR = (byte) 0x00;
    private final static byte[] CRYPTED = new byte[] { (byte) 0x26 };
    
    private final Debugger debugger;
    
    private final String ip;
    private final int address;
    
    private final TmcPacketEncryption128 library;
    private final String password;

    private final StreamChannel udpStreamChannel;
    private final IStringFilter udpStringFilter;
    
    public TcpUdpStringFilter(Trax trax, Debugger debugger, String ip, int address, boolean isUdp) {
        // Gives the superclass an empty byte array and a one-byte array holding TERMINATOR; the
        // terminator field read by isTerminator and putStringInternal is inherited, not set in
        // this class.
        super(new byte[0], new byte[] { TERMINATOR }, 0, 0);
        this.debugger = ProxyDebugger.instance(debugger);
        this.ip = ip;
        this.address = address;
        // A cipher exists only in UDP mode when the bean reports encryption both enabled and
        // supported; when it is null, reads never decrypt and writes go out plain behind HEADER.
        this.library = isUdp && trax.getTraxDeviceBean().isEncrypted() && trax.getTraxDeviceBean().isEncryptionSupported() ? new TmcPacketEncryption128() : null;
        // The password is read even without a cipher, but only encrypt and decrypt use it.
        this.password = trax.getTraxDeviceBean().getEncryptionPassword();
        // Both UDP objects are null unless isUdp; reads poll UDP only when both exist, and writes
        // drop SC commands if either is missing.
        this.udpStreamChannel = isUdp ? StreamChannelFactory.getStreamChannel(trax, ip, address) : null;
        this.udpStringFilter = isUdp ? StreamChannelFactory.getStringFilter() : null;
    }
    
    @Override
    public String getString(InputStream is) throws IOException {
        // Any Throwable, including runtime exceptions and errors, is turned into an IOException by
        // Logger.getIOException, so callers see one exception type.
        try {
            return getStringInternal(is);
        } catch (Throwable e) {
            throw Logger.getIOException(e);
        }
    }

    private String getStringInternal(InputStream is) throws IOException {
        if (udpStringFilter != null && udpStreamChannel != null) {
            // UDP is polled before the stream on every call, so a non-null UDP string is returned
            // and the stream is not read on that call.
            String ping = udpStringFilter.getString(udpStreamChannel.getInputStream());
            if (ping != null) {
                debugger.debug("RCV: [" +  ping + "]");
                return ping;
            }
        }
        
        ByteStore buffer = getByteStore(is);
        if (buffer == null) {
            return null;
        }
        if (library != null && isEncrypted(buffer)) {
            debugger.debug("CRP< [" +  print(buffer, 0, buffer.getPosition()) + "]");
            // Skips the marker bytes: with a one-byte CRYPTED and a position of 17, the message
            // covers the 16 bytes after the marker.
            ByteStore message = CRYPTED.length > 0 ? new ByteStore(buffer.array(), CRYPTED.length, buffer.getPosition() - CRYPTED.length) : buffer;

            // Builds a buffer four bytes longer than the message with 11 in the first byte: for a
            // size of 5 the result has 9 bytes, [11, 0, 0, 0, then the 5 message bytes].
            byte[] crypted = getArray(message.array(), message.size(), (byte) 11);
            byte[] clear = library.decrypt(password, crypted);
            ByteStore response = new ByteStore(clear);
            return getString(response, 0, response.size());
        }
        // A plain frame drops HEADER.length leading bytes: with a position of 6, the 5 bytes from
        // index 1 are converted.
        String input = CharsetUtils.toString(buffer.array(), HEADER.length, buffer.getPosition() - HEADER.length);
        String rm = Protocol.RM(ip, address, input);
        debugger.debug("RCV: [" + rm + "]");
        return rm;
    }
    
    private byte[] getArray(byte[] array, int size, byte data) {
        byte[] result = new byte[4 + size];
        result[0] = data;
        System.arraycopy(array, 0, result, 4, size);
        return result;
    }
    
    private String getString(ByteStore buffer, int offset, int size) {
        int newSize = size;
        // Trims trailing terminator bytes, scanning back from index size-1 of the backing array
        // regardless of offset: clear bytes 'A','B',0,0 with size 4 give newSize 2.
        while (newSize > 0 && isTerminator(buffer.array()[newSize - 1])) {
            newSize--;
        }
        buffer.seek(offset);
        String input = buffer.getByteString(newSize);
        String rm = Protocol.RM(ip, address, input);
        debugger.debug("RCV: [" + rm + "]");
        return rm;
    }
    
    /**
     * Compares the first CRYPTED.length bytes, so the backing array must hold at least that many.
     */
    private boolean isEncrypted(ByteStore is) {
        for (int i = 0; i < CRYPTED.length; i++) {
            if (is.array()[i] != CRYPTED[i]) {
                return false;
            }
        }
        return true;
    }
    
    private boolean isTerminator(byte b) {
        for (int i = 0; i < terminator.length; i++) {
            if (terminator[i] == b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void putString(OutputStream os, String command) throws IOException {
        try {
            putStringInternal(os, command);
        } catch (Throwable e) {
            throw Logger.getIOException(e);
        }
    }
    
    private void putStringInternal(OutputStream os, String command) throws IOException {
        // A null or empty command writes and logs nothing.
        if (command == null || command.length() <= 0) {
            return;
        }
        debugger.debug("SNT: [" + command + "]");
        // SC commands skip framing and the cipher completely.
        if (Protocol.isSC(command)) {
            if (udpStringFilter == null) {
                debugger.debug("NO UDP STRING FILTER");
                return;
            }
            if (udpStreamChannel == null) {
                debugger.debug("NO UDP STREAM CHANNEL");
                return;
            }
            udpStringFilter.putString(udpStreamChannel.getOutputStream(), command);
            return;
        }
        String message = Protocol.getMessage(command, ip);
        ByteStore buffer = new ByteStore(message.length());
        buffer.putByteString(message, message.length());
        byte[] packet = library == null ? buffer.array() : library.encrypt(password, buffer.array());
        // Plain frames start with HEADER and encrypted frames with CRYPTED, which is what
        // isEncrypted tests on the reading side.
        byte[] header = library == null ? HEADER : CRYPTED;

        // Frame size is header plus packet plus terminator: a 3-byte plain message gives 1 + 3 + 1
        // = 5 bytes.
        ByteStore debug = new ByteStore(header.length + packet.length + terminator.length);
        debug.write(header);
        debug.write(packet);
        debug.write(terminator);

        // The frame is written in one call and flushed, and the encrypted dump is logged only
        // after the write succeeds.
        os.write(debug.array());
        os.flush();
        if (library != null) {
            debugger.debug("CRP> [" + print(debug, 0, debug.size()) + "]");
        }
    }
    
    private String print(ByteStore buffer, int start, int packetSize) {
        return DataPrinter.toString(buffer, start, packetSize, 0x20, 0x7e);
    }
    
}
