/*
 * Builds and decodes SNTP packets over one 48 byte buffer that is shared with the DatagramPacket.
 * A request is built by the constructor that takes the server. A response is received through the
 * no-argument constructor, given its local arrival time with setReceptionTimeStamp, checked with
 * isValid and then turned into an NtpInfo by getInfo. The getters decode the buffer directly, so
 * they always reflect the last bytes sent or received.
 */
package axs.net.ntp.protocol;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An SNTP packet (48 bytes): a client request or a server response.
 */
public class NtpDatagramPacket {

    /**
     * The header without authentication fields, the shortest packet isValid accepts.
     */
    private static final int LENGTH = 48;
    private static final int VERSION = 3;
    private static final int MODE_CLIENT = 3;
    private static final int MODE_SERVER = 4;
    private static final int MODE_BROADCAST = 5;

    /**
     * Byte offsets of the originate, receive and transmit timestamps in the header, 8 bytes each.
     */
    private static final int ORIGINATE = 24;
    private static final int RECEIVE = 32;
    private static final int TRANSMIT = 40;

    private final byte[] buffer = new byte[LENGTH];
    private final DatagramPacket packet;
    private TimeStamp receptionTimeStamp = null;

    /** An empty packet to receive into. */
    public NtpDatagramPacket() {
        // Wrapping the same buffer lets the getters read whatever a receive writes into it.
        packet = new DatagramPacket(buffer, LENGTH);
    }

    /** A client request to the server, stamped with the current time. */
    public NtpDatagramPacket(InetAddress server, int port) {
        // Leap indicator 0, version 3 and client mode in the first byte: (3 << 3) | 3 = 0x1B.
        buffer[0] = (byte) ((VERSION << 3) | MODE_CLIENT);
        // The server copies this transmit time into the originate field of its reply, and getInfo
        // uses it as t1.
        new TimeStamp().write(buffer, TRANSMIT);
        packet = new DatagramPacket(buffer, LENGTH, server, port);
    }

    public DatagramPacket getDatagramPacket() {
        return packet;
    }

    public int getLeapIndicator() {
        // The byte is signed, so the shift sign-extends and the mask keeps only the top two bits;
        // for 0xDB this gives 3.
        return (buffer[0] >> 6) & 0x3;
    }

    public int getVersion() {
        return (buffer[0] >> 3) & 0x7;
    }

    public int getMode() {
        return buffer[0] & 0x7;
    }

    public int getStratum() {
        return buffer[1] & 0xFF;
    }

    public TimeStamp getOriginateTimeStamp() {
        return TimeStamp.read(buffer, ORIGINATE);
    }

    public void setOriginateTimeStamp(TimeStamp timeStamp) {
        timeStamp.write(buffer, ORIGINATE);
    }

    public TimeStamp getReceiveTimeStamp() {
        return TimeStamp.read(buffer, RECEIVE);
    }

    public TimeStamp getTransmitTimeStamp() {
        return TimeStamp.read(buffer, TRANSMIT);
    }

    /** Local time at which the response arrived. */
    public void setReceptionTimeStamp(TimeStamp timeStamp) {
        this.receptionTimeStamp = timeStamp;
    }

    /** True for a complete server response with its timestamps set. */
    public boolean isValid() {
        final int mode = getMode();
        // After a receive, getLength is the size actually received, so short packets, client
        // packets, stratum 0 and an unset transmit time are all rejected.
        return packet.getLength() >= LENGTH
            && (mode == MODE_SERVER || mode == MODE_BROADCAST)
            && getStratum() > 0
            && !getTransmitTimeStamp().isZero();
    }

    private Object getReferenceIdentifier() {
        // From stratum 2 upward the four reference bytes are the IPv4 address of the upstream
        // server. Below that they are an ASCII code that ends at the first zero byte.
        if (getStratum() >= 2) {
            try {
                return InetAddress.getByAddress(new byte[] { buffer[12], buffer[13], buffer[14], buffer[15] });
            } catch (UnknownHostException e) {
                // four bytes are always a valid address
            }
        }
        final StringBuilder code = new StringBuilder();
        for (int i = 12; i < 16 && buffer[i] != 0; i++) {
            code.append((char) buffer[i]);
        }
        return code.toString();
    }

    /** Server information, with offset and delay computed against the reception time. */
    public NtpInfo getInfo() {
        final long t1 = getOriginateTimeStamp().getTime();
        final long t2 = getReceiveTimeStamp().getTime();
        final long t3 = getTransmitTimeStamp().getTime();
        // The arrival time falls back to now when none was set, which adds the processing delay to
        // t4.
        final long t4 = (receptionTimeStamp == null ? new TimeStamp() : receptionTimeStamp).getTime();
        // With t1 = 1000, t2 = 1060, t3 = 1070 and t4 = 1030 the offset is (60 + 40) / 2 = 50 ms
        // and the delay is 30 - 10 = 20 ms.
        final long offset = ((t2 - t1) + (t3 - t4)) / 2;
        final long delay = (t4 - t1) - (t3 - t2);
        return new NtpInfo(packet.getAddress(), getLeapIndicator(), getVersion(), getMode(), getStratum(),
            getReferenceIdentifier(), offset, delay);
    }

    public String toString() {
        return "NtpPacket[from=" + packet.getAddress() + ",li=" + getLeapIndicator() + ",v=" + getVersion()
            + ",mode=" + getMode() + ",stratum=" + getStratum() + ",orig=" + getOriginateTimeStamp()
            + ",rcv=" + getReceiveTimeStamp() + ",xmt=" + getTransmitTimeStamp() + ",dst=" + receptionTimeStamp + "]";
    }
}
