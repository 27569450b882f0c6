/*
 * Wraps an IOStream so that written data is AES-128 encrypted and received data is decrypted
 * before callers see it. Each password gets its own CBC cipher without padding, so both directions
 * work in 16-byte blocks. Inbound packets may hold several messages, each padded to a block
 * boundary. Every password is tried, starting with the last one that worked, and the MessageFilter
 * decides whether the decrypted bytes form a message. A successful decode updates lastIndex, which
 * the output side then uses as its key, so outgoing data follows the key that incoming data last
 * used.
 */
package axs.field.bridge.security.cias;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.MessageFilter;
import axs.field.bridge.x1.ValueGetter;
import axs.field.protocol.IOStream;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ByteStoreOutputStream;
import axs.util.TextUtils;
import axs.util.ThreadedByteStoreInputStream;
import axs.util.crypto.Aes128;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Aes128IOStream implements IOStream {

    /**
     * One cipher per password, in the same order, so a single index selects both.
     */
    private final Aes128[] aes;
    private final IOStream stream;
    private final InputStream is;
    private final OutputStream os;

    /**
     * Written by setPassword when a received message decodes and read by the writer to pick its
     * cipher; starts at the first password.
     */
    private int lastIndex = 0;

    public Aes128IOStream(
            ValueGetter getter,
            PacketCounter traceDebugger,
            Debugger protoDebugger,
            IOStream stream,
            MessageFilter msgFilter,
            ByteStore[] passwords,
            int size,
            int timeout,
            boolean clearAtStreamStart,
            boolean clearAtStreamFlush) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException, InvalidAlgorithmParameterException {
        this.stream = stream;
        this.aes = new Aes128[passwords.length];
        for (int c = 0; c < aes.length; c++) {
            // Every cipher gets a fresh array holding the same fixed IV.
            byte[] iv = new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
            // Because the mode has no padding, input lengths must be multiples of 16; the writer
            // pads its own data to meet this.
            aes[c] = new Aes128(ArrayUtils.setArray(passwords[c].array(), 16), "AES/CBC/NoPadding", iv);
        }
        this.is = new ThreadedByteStoreInputStream(traceDebugger, stream.getInputStream(), size, timeout, clearAtStreamStart, clearAtStreamFlush) {
            // count is the number of messages decoded from the current packet; max and maxTime
            // hold the largest decoded length and when it was seen, with maxTime 0 meaning none
            // yet.
            int count = 0;
            int max = 0;
            long maxTime = 0;
            @Override
            protected byte[] getData() throws IOException {
                byte[] data = getDataInternal();
                if (data != null) {
                    if (data.length > max) {
                        if (maxTime > 0) {
                            protoDebugger.debug("NEW MAX PACKET LENGTH: NEW=[" + data.length + "] - OLD=[" + max + " AT " + TextUtils.getPreciseTime(maxTime) + "]");
                        } else {
                            protoDebugger.debug("MAX PACKET LENGTH IS [" + data.length + "]");
                        }
                        max = data.length;
                        maxTime = System.currentTimeMillis();
                    }
                }
                return data;
            }

            private byte[] getDataInternal() throws IOException {
                byte[] data = super.getData();
                if (data == null) return null;
                if (((Debugger) traceDebugger).isDeepDebug()) {
                    ((Debugger) traceDebugger).debug("----------------------------------");
                    ((Debugger) traceDebugger).debug("CRPT.RCV" + PacketHandler.len(data.length) + " << " + DataPrinter.hex(data));
                }
                ByteStore os = new ByteStore(data.length);
                count = 0;
                // keep decoding until nothing more can be consumed from the packet
                while (true) {
                    byte[] next = fill(data, os);
                    // Stops once the packet is fully consumed or a whole pass over the passwords
                    // made no progress; e.g. a 48-byte packet decoding 32 bytes on the first pass
                    // is retried on its last 16.
                    if (next.length > 0 && next.length != data.length) {
                        data = next;
                    } else break;
                }
                if (count > 1) ((Debugger) traceDebugger).debug("BLOCK PACKETS: " + count);
                // With nothing decoded, the remaining undecoded bytes go to onWrongFill and its
                // result is returned.
                return os.getPosition() > 0 ? ByteStore.getByteArray(os.array(), os.getPosition()) : traceDebugger.onWrongFill(null, data);
            }

            // tries every password, starting with the one that worked last
            private byte[] fill(byte[] data, ByteStore os) {
                // With 3 passwords and lastIndex 2 the order is 2, 0, 1; lastIndex is reread each
                // iteration, so a success partway through shifts the indices tried afterwards.
                for (int c = 0; c < passwords.length; c++) {
                    try {
                        data = fillBlock(data, (lastIndex + c) % passwords.length, os);
                        // An exception is logged and the next password is tried on the same data.
                        if (data.length <= 0) break;
                    } catch (Throwable e) {
                        ((Debugger) traceDebugger).error(e);
                    }
                }
                return data;
            }

            // returns the still encrypted remainder that could not be decoded with this password
            private byte[] fillBlock(byte[] data, int index, ByteStore os) throws IllegalBlockSizeException, BadPaddingException {
                do {
                    // Always decrypts everything left, since the next message starts at the front.
                    byte[] decrypted = aes[index].decrypt(data);
                    if (((Debugger) traceDebugger).isDeepDebug())
                        ((Debugger) traceDebugger).debug("DEC" + index + ".RCV" + PacketHandler.len(decrypted.length) + " << " + DataPrinter.hex(decrypted));
                    byte[] message = msgFilter.getMessage(decrypted);
                    // The filter rejected the plaintext, so the remainder is returned unchanged
                    // for another password.
                    if (message == null) return data;
                    else {
                        count++;
                        setPassword(protoDebugger, index);
                        os.write(message);
                        // A 20-byte message occupies 32 ciphertext bytes; in a 48-byte packet the
                        // last 16 bytes are kept for the next message.
                        int pad = paddedLength(message.length);
                        if (pad >= data.length) return new byte[0];
                        else {
                            data = Arrays.copyOfRange(data, pad, data.length);
                            if (((Debugger) traceDebugger).isDeepDebug()) ((Debugger) traceDebugger).debug("CRPT.PRS" + PacketHandler.len(data.length) + " << " + DataPrinter.hex(data));
                        }
                    }
                } while (true);
            }
        };
        this.os = new ByteStoreOutputStream(stream.getOutputStream(), size) {
            @Override
            protected byte[] getData() throws IOException {
                try {
                    byte[] data = super.getData();
                    // Zero-fills to the next block boundary, e.g. 20 bytes become 32.
                    if ((data.length & 0x0f) != 0) {
                        byte[] newData = new byte[16 + (data.length & 0xfffffff0)];
                        System.arraycopy(data, 0, newData, 0, data.length);
                        data = newData;
                    }
                    data = aes[lastIndex].encrypt(data);
                    if (((Debugger) traceDebugger).isDeepDebug())
                        ((Debugger) traceDebugger).debug("CRPT.SND" + PacketHandler.len(data.length) + " >> " + DataPrinter.hex(data));
                    return data;
                } catch (Throwable t) {
                    // Any failure is rethrown as an IOException so it fits getData's signature.
                    throw Logger.getIOException(t);
                }
            }
        };
    }

    public void setPassword(Debugger traceDebugger, int index) {
        // Logs only on an actual change.
        if (lastIndex != index) {
            traceDebugger.debug("PASSWORD INDEX CHANGED: [" + lastIndex + " -> " + index + "]");
            lastIndex = index;
        }
    }

    public static int paddedLength(int length) {
        // Rounds up to a multiple of 16: 33 gives 48, 32 stays 32, 0 stays 0.
        return (length & 0x0f) == 0 ? length : 16 + (length & 0xfffffff0);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + lastIndex + "]";
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped stream and both wrappers.
        IOUtils.closeQuietly(stream);
        IOUtils.closeQuietly(is);
        IOUtils.closeQuietly(os);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return is;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return os;
    }

}
