package axs.net.ntp.protocol;

import java.net.InetAddress;

/**
 * What an NTP server answered: its identity and stratum, and the clock offset and round trip
 * delay computed from the four timestamps of the exchange (RFC 4330).
 */
public class NtpInfo {

    public final InetAddress serverAddress;
    public final int leapIndicator;
    public final int version;
    public final int mode;
    public final int stratum;
    /** InetAddress of the reference server for stratum 2 and above, otherwise its code. */
    public final Object referenceIdentifier;
    /** Offset to add to the local clock, in milliseconds. */
    public final long offset;
    /** Round trip delay of the exchange, in milliseconds. */
    public final long roundTripDelay;

    /**
     * Values are stored as given; nothing is checked or computed here.
     */
    public NtpInfo(InetAddress serverAddress, int leapIndicator, int version, int mode, int stratum,
            Object referenceIdentifier, long offset, long roundTripDelay) {
        this.serverAddress = serverAddress;
        this.leapIndicator = leapIndicator;
        this.version = version;
        this.mode = mode;
        this.stratum = stratum;
        this.referenceIdentifier = referenceIdentifier;
        this.offset = offset;
        this.roundTripDelay = roundTripDelay;
    }

    /** False when the server clock is not synchronized (leap indicator 3). */
    public boolean isOk() {
        // Leap indicators 1 and 2 only announce a leap second, so with 0 they count as
        // synchronized.
        return leapIndicator != 3;
    }

    public String toString() {
        return "NtpInfo[server=" + serverAddress + ",stratum=" + stratum + ",ref=" + referenceIdentifier
            + ",offset=" + offset + "ms,delay=" + roundTripDelay + "ms,li=" + leapIndicator + ",v=" + version
            + ",mode=" + mode + "]";
    }
}
