package axs.field.bridge.keys.kwprotocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.keys.KeyWatcher;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Serial link to a key cabinet. A request is STX, address, command (2 bytes), data length, data,
 * XOR of address to data, ETX; the reply is STX, address, length, data, XOR, ETX, or a single NAK
 * when the cabinet refused the request. Multi-byte values are sent most significant byte first.
 */
public final class KwInterface implements KwReplycode
{
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final byte NAK = 0x15;

    /** Bytes skipped while looking for the start of a reply. */
    private static final int MAX_SKIPPED = 64;

    private KwInterface()
    {
    }

    /**
     * Sends a command with the first len bytes of data and returns the data of the reply ({0} when
     * the reply has none), or {112} when no valid reply came after the retries set for the device
     * (NAK, no reply, I/O error). With once, a failed exchange is not repeated.
     */
    public static byte[] message_handle(KeyWatcher target, int len, byte[] data, int cmd, boolean once)
    {
        final byte[] frame = frame(target.getAddress(), cmd, data, len);
        // Each kind of failure has its own count, retries and sleep. The loop ends at the first
        // failure beyond its own count: with 2 retries each, at most 2+2+2+1 = 7 sends.
        int nack = 0, nrec = 0, excp = 0;

        // When the device is finished, no frame is sent and 112 is returned.
        while (!target.isFinished())
        {
            try
            {
                final ChannelAdapter adapter = target.getChannelAdapter();
                // Otherwise bytes left from an earlier exchange would be read as this reply.
                adapter.flushInput();
                if (target.isDeepDebug())
                {
                    target.debug("KW SEND: " + DataPrinter.hex(frame));
                }
                adapter.write(frame, frame.length);

                final byte[] reply = receive(target, adapter);
                if (reply != null)
                {
                    // An empty reply becomes {0}, so callers can always test reply[0].
                    return reply.length == 0 ? new byte[] { KW_OK } : reply;
                }
                // A NAK, a reply without a start and a malformed reply all count here.
                if (once || ++nack > target.getRetriesOnNack())
                {
                    break;
                }
                ThreadUtils.suspend(target.getSleepOnNack());
            }
            catch (NoResponseException e)
            {
                if (target.isDeepDebug())
                {
                    target.debug("KW NO REPLY TO 0x" + Integer.toHexString(cmd) + ": " + e.getMessage());
                }
                if (once || ++nrec > target.getRetriesOnNrec())
                {
                    break;
                }
                ThreadUtils.suspend(target.getSleepOnNrec());
            }
            catch (IOException e)
            {
                target.error(e);
                if (once || ++excp > target.getRetriesOnExcp())
                {
                    break;
                }
                ThreadUtils.suspend(target.getSleepOnExcp());
            }
        }
        return new byte[] { KW_NO_REPLY };
    }

    /**
     * Unsigned value of the two bytes at pos, most significant first; 0 past the end of b.
     */
    public static int getInt(byte[] b, int pos)
    {
        // Both bytes must lie in b: with a length of 3, pos 2 gives 0. The bytes 0x12 0x34 give
        // 0x1234 (4660).
        if (b == null || pos < 0 || pos + 1 >= b.length)
        {
            return 0;
        }
        return ((b[pos] & 0xff) << 8) | (b[pos + 1] & 0xff);
    }

    /**
     * The block that opens a database: serial number (4 bytes), user id (2), PIN (2), database.
     */
    static byte[] dbHeader(byte[] serial, byte[] userId, byte[] pin, int db)
    {
        final byte[] b = new byte[9];
        // A serial number shorter than 4 bytes is padded with zeros; only the low byte of db is
        // sent.
        System.arraycopy(serial, 0, b, 0, Math.min(4, serial.length));
        b[4] = userId[0];
        b[5] = userId[1];
        b[6] = pin[0];
        b[7] = pin[1];
        b[8] = (byte) db;
        return b;
    }

    private static byte[] frame(int address, int cmd, byte[] data, int len)
    {
        // The length field is one byte, so at most 255 data bytes go out; null data sends none.
        len = Math.max(0, Math.min(len, data == null ? 0 : Math.min(data.length, 255)));
        final byte[] f = new byte[len + 7];
        f[0] = STX;
        f[1] = (byte) address;
        f[2] = (byte) (cmd >> 8);
        f[3] = (byte) cmd;
        f[4] = (byte) len;
        if (len > 0)
        {
            System.arraycopy(data, 0, f, 5, len);
        }
        // Covers address, command, length and data, the len + 4 bytes after STX. Address 1,
        // command 0x0005, no data: 0x01 ^ 0x00 ^ 0x05 ^ 0x00 = 0x04.
        f[len + 5] = xor(f, 1, len + 4);
        f[len + 6] = ETX;
        return f;
    }

    private static byte xor(byte[] b, int from, int count)
    {
        byte x = 0;
        for (int i = from; i < from + count; i++)
        {
            x ^= b[i];
        }
        return x;
    }

    /**
     * Reads a reply: its data, or null on a NAK or on a reply that is not well formed.
     */
    private static byte[] receive(KeyWatcher target, ChannelAdapter adapter) throws IOException
    {
        byte b = adapter.readByte();
        int skipped = 0;
        // Bytes before STX or NAK are dropped; the 65th such byte ends the read.
        while (b != STX && b != NAK)
        {
            if (++skipped > MAX_SKIPPED)
            {
                target.error("KW REPLY WITHOUT START.");
                return null;
            }
            b = adapter.readByte();
        }
        if (b == NAK)
        {
            target.debug("KW NAK RECEIVED.");
            return null;
        }

        final byte address = adapter.readByte();
        final int len = adapter.readByte() & 0xff;
        // Address and length stay in front of the data because the reply XOR covers them too.
        final byte[] f = new byte[len + 2];
        f[0] = address;
        f[1] = (byte) len;
        for (int i = 0; i < len; i++)
        {
            f[i + 2] = adapter.readByte();
        }
        final byte check = adapter.readByte();
        final byte end = adapter.readByte();

        if (target.isDeepDebug())
        {
            target.debug("KW RECEIVED: " + DataPrinter.hex(f) + " " + DataPrinter.hex(new byte[] { check, end }));
        }
        // A reply from another address is rejected like a malformed one and counted as a NAK.
        if (end != ETX || check != xor(f, 0, f.length) || address != target.getAddress())
        {
            target.error("KW INVALID REPLY: " + DataPrinter.hex(f));
            return null;
        }
        final byte[] reply = new byte[len];
        System.arraycopy(f, 2, reply, 0, len);
        return reply;
    }
}
