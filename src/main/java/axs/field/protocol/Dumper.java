/*
 * Keeps a copy of every byte written to or read from an IBaseChannelAdapter in one ByteStore. When
 * deep debug is on, it logs the copied bytes as a space-separated hex line tagged SND or RCV. A
 * caller clears the buffer, does its writes or reads, then calls closeWrite or closeRead. Both
 * directions share the one buffer, so it has to be cleared between them or the next dump will mix
 * both.
 */
package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

public class Dumper extends ProxyDebugger {
    private final ByteStore bs;
    private final int lenChars;
    private final String dumper;

    public Dumper(Debugger logger, int iobufSize) {
        this(logger, iobufSize, -1, null);
    }

    public Dumper(Debugger logger, int iobufSize, int lenChars, String dumper) {
        super(logger);
        bs = new ByteStore(iobufSize);
        this.lenChars = lenChars;
        this.dumper = (dumper == null) ? "DUMP" : dumper;
    }

    /**
     * The copy is taken before io.write, so the bytes are in the dump even if the channel write
     * then throws.
     */
    public void write(IBaseChannelAdapter io, byte[] bb, int len) throws IOException {
        bs.write(bb, 0, len);
        io.write(bb, len);
    }

    public byte readByte(IBaseChannelAdapter io) throws NoResponseException, IOException {
        // The check comes before the read, so a full buffer stops the read without consuming a
        // byte from the channel.
        if (bs.isFull()) {
            throw new IOException("BUFFER FULL: " + bs.size());
        }
        final byte b = io.readByte();
        bs.putByte(b);
        return b;
    }

    public static boolean isDump(String dumper) {
        return dumper == null || "DUMP".equals(dumper);
    }

    /**
     * A size below 0, such as the -1 default, drops the tag, and a size of 0 gives a plain [len].
     * Otherwise len is padded with spaces to size characters by TextUtils.addChars, so len 7 with
     * size 3 yields a bracketed three-character field.
     */
    public static String len(int len, int size) {
        if (size < 0) {
            return "";
        }
        if (size == 0) {
            return "[" + len + "]";
        }
        String str = Integer.toString(len);
        str = TextUtils.addChars(str, size, true, ' ');
        return "[" + str + "]";
    }

    public void closeWrite(Debugger logger) {
        if (isDeepDebug()) {
            if (logger == null) {
                logger = this;
            }
            final String dump = toString();
            logger.debug(dumper + ".SND" + len(bs.getPosition(), lenChars) + " >> " + dump);
        }
    }

    public void closeRead(Debugger logger) {
        if (isDeepDebug()) {
            if (logger == null) {
                logger = this;
            }
            final String dump = toString();
            logger.debug(dumper + ".RCV" + len(bs.getPosition(), lenChars) + " << " + dump);
        }
    }

    /**
     * Seeds the emptied buffer with first, so the next dump starts with that byte.
     */
    public void clear(byte first) {
        bs.clear();
        bs.putByte(first);
    }

    public void clear() {
        bs.clear();
    }

    public String toString(IBaseChannelAdapter io) throws NoResponseException, IOException {
        while (io.available() > 0) {
            // NOTE: this also populate the buffer,
            // so the toString later will be not empty.
            readByte(io);
        }
        return toString();
    }

    @Override
    public String toString() {
        // NOTE: "[" + " hh hh ... hh" + "]"
        final StringBuffer sb = new StringBuffer(1 + bs.getPosition() * 3 + 1);
        sb.append('[');
        // An empty buffer renders as [].
        if (bs.getPosition() > 0) {
            sb.append(TextUtils.hex(bs.array()[0]));
            for (int l = 1; l < bs.getPosition(); l += 1) {
                sb.append(' ').append(TextUtils.hex(bs.array()[l]));
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public int getPosition() {
        return bs.getPosition();
    }

    public ByteStore getByteStore(){
        return bs;
    }
}
