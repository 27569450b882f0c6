package axs.net.ntp.protocol;

import axs.beans.NetUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.IpAddressChecker;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Vector;

/**
 * A NTP socket connection that tries to query the server by using multiple
 * retries and filtering invalid responses.
 * <p>
 * It can be used to perform an SNTP request and to calculate server offsets,
 * too.
 * <p>
 */
public class NtpConnection {

    public static final int DEFAULT_FLUSH_TIMEOUT = 1000;
    public static final int DEFAULT_TIMEOUT = 10000;
    public static final int DEFAULT_NTP_PORT = 123;
    public static final int DEFAULT_RETRIES = 3;
    public static final boolean NO_TIMESTAMP_FORCE = false;

    /**
     * Both sockets are opened at field initialisation, so construction can throw SocketException
     * before the host is resolved. close() releases both.
     */
    private final DatagramSocket datagramSocket = new DatagramSocket();
    private final DatagramSocket flushSocket = new DatagramSocket();

    /**
     * Bounds getTrace to 15 follow-up hops, so the vector holds at most 16 entries even if
     * reference addresses form a cycle.
     */
    private final int maxHops = 15; // Prevents infinite loops when "getting the trace".

    private final InetAddress ntpServer;
    private final int ntpPort;
    private final int ntpRetries;
    private final boolean force;

    private int timeout;

    private final IpAddressChecker filter;


    /**
     * Only responses from addresses accepted by an {@link NtpAddressChecker} built
     * with the given range are allowed.
     */
    public NtpConnection(String ntpServer, int ntpPort, int timeout, int ntpRetries, String startClassIP, String endClassIP)
    throws SocketException, UnknownHostException {
        this(ntpServer, ntpPort, timeout, DEFAULT_FLUSH_TIMEOUT, ntpRetries, NO_TIMESTAMP_FORCE,  
        new NtpAddressChecker(startClassIP, endClassIP));
    }

    /**
     * @param ntpPort     The port where NTP service is listening to
     * @param timeout     Socket timeout
     * @param ntpRetries  Number of times to retry a SNTP impl
     */
    public NtpConnection(String ntpServer, int ntpPort, int timeout, int ntpRetries)
    throws SocketException, UnknownHostException {
        this(ntpServer, ntpPort, timeout, DEFAULT_FLUSH_TIMEOUT, ntpRetries);
    }

    /**
     *
     * @param ntpServer     One of the NTP Servers, e.g. like ntp2c.at.debian.org
     * @param ntpPort       The port where NTP service is listening to
     * @param timeout       The socket timeout
     * @param ntpRetries    Number of times to retry a SNTP impl
     * @throws SocketException
     * @throws UnknownHostException
     */
    public NtpConnection(String ntpServer, int ntpPort, int timeout, int flushTimeout, int ntpRetries, boolean force, 
    String startClassIP, String endClassIP)
    throws SocketException, UnknownHostException {
        this(ntpServer, ntpPort, timeout, flushTimeout, ntpRetries, force, new NtpAddressChecker(startClassIP, endClassIP));
    }

    /**
     *
     * @param ntpServer     One of the NTP Servers, e.g. like ntp2c.at.debian.org
     * @param ntpPort       The port where NTP service is listening to
     * @param timeout       The socket timeout
     * @param ntpRetries    Number of times to retry a SNTP impl
     * @throws SocketException
     * @throws UnknownHostException
     */
    public NtpConnection(String ntpServer, int ntpPort, int timeout, int flushTimeout, int ntpRetries)
    throws SocketException, UnknownHostException {
        this(ntpServer, ntpPort, timeout, flushTimeout, ntpRetries, NO_TIMESTAMP_FORCE, new IpAddressChecker());
    }

    /**
     * If 'force' is enabled, it will accept responses whose originate timestamp
     * doesn't match the request's transmit timestamp.
     * <p>
     * @param ntpServer     One of the NTP Servers, e.g. like ntp2c.at.debian.org
     * @param ntpPort       The port where NTP service is listening to
     * @param timeout       The socket timeout
     * @param ntpRetries    Number of times to retry a SNTP impl
     * @throws SocketException
     * @throws UnknownHostException
     */
    public NtpConnection(String ntpServer, int ntpPort, int timeout, int flushTimeout, int ntpRetries, boolean force, 
    IpAddressChecker filter)
    throws SocketException, UnknownHostException {
        this.ntpServer = InetAddress.getByName(ntpServer);
        this.ntpPort = ntpPort;
        // Clamped to at least 1 so every loop runs once. With 0, each method would throw without
        // sending anything.
        this.ntpRetries = (ntpRetries < 1) ? 1 : ntpRetries;
        this.filter = filter;
        this.force = force;

        setTimeout(timeout);
        setFlushTimeout(flushTimeout);
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Takes effect on the main socket at once and is the value restored after every flush.
     */
    public void setTimeout(int timeout) throws SocketException {
        this.timeout = timeout;
        datagramSocket.setSoTimeout(timeout);
    }

    public void setFlushTimeout(int flushTimeout) throws SocketException {
        flushSocket.setSoTimeout(flushTimeout);
    }

    private void send(NtpDatagramPacket ntpDatagramPacket) throws IOException {
        datagramSocket.send(ntpDatagramPacket.getDatagramPacket());
    }

    private NtpDatagramPacket receive(Finishable finishable, int ntpRetries, NtpDatagramPacket requestPacket) throws IOException {
        // Each pass consumes one datagram. A SocketTimeoutException from receive is not caught
        // here; it reaches getInfo, which counts it as one retry.
        for (int i = 0; i < ntpRetries; i ++) {
            check(finishable);
            final NtpDatagramPacket ntpDatagramPacket = new NtpDatagramPacket();
            datagramSocket.receive(ntpDatagramPacket.getDatagramPacket());
            final InetAddress from = ntpDatagramPacket.getDatagramPacket().getAddress();
            if (filter.allow(from)) {
                // Stamped right after receive and only for allowed senders, so it sits as close to
                // arrival as the checks allow.
                ntpDatagramPacket.setReceptionTimeStamp(new TimeStamp());
                final TimeStamp requestTimeStamp = requestPacket.getTransmitTimeStamp();
                final TimeStamp responseTimeStamp = ntpDatagramPacket.getOriginateTimeStamp();
                // The server echoes our transmit time in its originate field. Matching the two
                // ties the reply to this request. With force set, any reply that passes the
                // address filter is accepted.
                if (force || requestTimeStamp.equals(responseTimeStamp)) {
                    if (ntpDatagramPacket.isValid()) {
                        return ntpDatagramPacket;
                    } else {
                        if (Logger.isEnabled()) {
                            Logger.timeError("Invalid packet: " + ntpDatagramPacket);
                        }
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.timeError("Invalid packet time received: " + requestPacket.getTransmitTimeStamp() + 
                                " != " + ntpDatagramPacket.getOriginateTimeStamp());
                    }
                }
            } else {
                if (Logger.isEnabled()) {
                    Logger.timeError("Invalid packet received: " + from + " - requested server was " + ntpServer);
                }
            }    
        }
        throw new IOException("Too many retries on receive(): " + ntpRetries);
    }


    /**
     * Returns a valid server info response.
     * <p>
     * @return A Response from an NTP Server if conditions are fulfilled.
     * @throws IOException If the max number of failed tries have been exceeded.
     */
    public NtpInfo getInfo() throws IOException {
        return getInfo(null);
    }

    private void check(Finishable finishable) throws IOException {
        if (finishable != null && finishable.isFinished()) {
            throw new IOException("FINISHED: " + finishable);
        }
    }


    /**
     * Returns a valid server info response.
     * <p>
     * @param finishable A way for the external world to abort the execution (may be null).
     * @return A Response from an NTP Server if conditions are fulfilled.
     * @throws IOException If the max number of failed tries have been exceeded.
     */
    public NtpInfo getInfo(Finishable finishable) throws IOException {
        // Retries nest. With ntpRetries = 3, up to 3 × 3 = 9 requests may be sent, each reading up
        // to 3 datagrams. Only timeouts are retried at this level; other IOExceptions from the
        // inner loops end the call.
        for (int i = 0; i < ntpRetries; i ++) {
            try {
                check(finishable);
                final NtpInfo ntpInfo = getInfoInternal(finishable, ntpRetries);
                // The reply's server address is checked again at the info level; a rejected one
                // costs one outer retry.
                if (filter.allow(ntpInfo.serverAddress)) {
                    return ntpInfo;
                } else {
                    if (Logger.isEnabled()) {
                        Logger.timeError("Invalid packet received: " + ntpInfo + " - requested server was " + ntpServer);
                    }
                }
            } catch(SocketTimeoutException e) {
                if (Logger.isEnabled()) {
                    Logger.timeError( (i+1) + "/" + ntpRetries + " - TIMEOUT: " + e);
                }
            }
        }
        throw new IOException("TOO MANY RETRIES: " + ntpRetries);
    }


    private NtpInfo getInfoInternal(Finishable finishable, int ntpRetries) throws IOException {
        for (int i = 0; i < ntpRetries; i ++) {
            check(finishable);
            // Stale datagrams, such as a late reply to an earlier attempt, are drained before each
            // send so they cannot be taken as the answer to this request.
            final int flushed = flushIncoming(finishable, ntpRetries);
            if (Logger.isEnabled()) {
                Logger.timeReport("Flushed packet(s): " + flushed + " (retries=" + ntpRetries + ")");
            }
            final NtpDatagramPacket requestPacket  = new NtpDatagramPacket(ntpServer, ntpPort);
            send(requestPacket);
            final NtpDatagramPacket responsePacket = receive(finishable, ntpRetries, requestPacket);
            if (responsePacket.isValid()) {
                if (responsePacket.getInfo().isOk()) {
                    if (force) {
                        // With force set, the packet's originate stamp is set to this request's
                        // transmit stamp before its info is returned.
                        responsePacket.setOriginateTimeStamp(requestPacket.getTransmitTimeStamp());
                        if (Logger.isEnabled()) {
                            Logger.timeReport("Packet RCV - FORCED: " + responsePacket);
                        }
                    } else {    
                        if (Logger.isEnabled()) {
                            Logger.timeReport("Packet RCV - TIMEOK: " + responsePacket);
                        }
                    }
                    return responsePacket.getInfo();
                } else {
                    if (Logger.isEnabled()) {
                        Logger.timeError("Invalid leap year indicator: " + responsePacket);
                    }
                }
            }
            // After a reply with a bad leap indicator, waits one request timeout before the next
            // send.
            ThreadUtils.waitForced(finishable, this.timeout);
        }
        throw new IOException("TOO MANY GET-INFO RETRIES: " + ntpRetries);
    }

    private int flushIncoming(Finishable finishable, int ntpRetries) throws IOException {
        // The flush reuses the main socket but swaps in the short timeout stored on flushSocket,
        // which only holds that value here. Without the swap, every drain would block for the full
        // request timeout.
        datagramSocket.setSoTimeout(flushSocket.getSoTimeout());
        try {
            for (int i = 0; i < ntpRetries; i ++) {
                final  NtpDatagramPacket ntpDatagramPacket = new NtpDatagramPacket();
                try {
                    datagramSocket.receive(ntpDatagramPacket.getDatagramPacket());
                } catch(SocketTimeoutException e) {
                    // A timeout means the queue is empty; the return value is the number of
                    // datagrams discarded. If a datagram arrives on every pass, the flush throws
                    // instead of sending into a busy socket.
                    return i;
                }
                final InetAddress from = ntpDatagramPacket.getDatagramPacket().getAddress();
                if (Logger.isEnabled()) {
                    Logger.timeError("Out-of-sequence packet received from " + from + " - requested server was " + ntpServer);
                }
                check(finishable);
            }
            throw new IOException("TOO MANY FLUSH RETRIES: " + ntpRetries);
        } finally {
            // Restored in finally so that a flush which throws still leaves the main socket on the
            // request timeout.
            datagramSocket.setSoTimeout(timeout);
        }
    }

    /**
     * Return a {@link Vector} showing the history of this call
     * <p>
     * @return A vector of {@link NtpInfo} objects, each one representing an NTP info hop
     */
    public Vector getTrace() {
        final Vector v = new Vector();
        int hops = 0;
        boolean executionEnd = false;
        NtpConnection ntpConnection = this;
        while (!executionEnd && hops < maxHops) {
            try {
                final NtpInfo ntpInfo = ntpConnection.getInfo();
                // Intermediate hop connections are closed once queried; this instance stays open
                // for the caller.
                if (ntpConnection != this) {
                    ntpConnection.close();
                }
                v.addElement(ntpInfo);
                if (ntpInfo.referenceIdentifier instanceof InetAddress) {
                    final String s = ((InetAddress) ntpInfo.referenceIdentifier).getHostAddress();
                    // Each hop keeps this connection's port, timeouts, retries, force flag and
                    // address filter.
                    ntpConnection = new NtpConnection(s, ntpPort,timeout, flushSocket.getSoTimeout(), ntpRetries, force, filter);
                    hops++;
                } else {
                    executionEnd = true;
                }
            } catch(Throwable e) {
                executionEnd = true;
            }
        }
        return v;
    }

    /**
     * Gets a Date representing the current time of given NTP Server
     * removing the time offset.
     * <p>
     * @return If an error occurs, returns null
     */
    public Date getTime() {
        try {
            // The offset is added to the local clock. For example, a local time of 1000000 and an
            // offset of 250 give 1000250. Any failure yields null.
            final long ms = getInfo().offset;
            final long time = System.currentTimeMillis() + ms; 
            return new Date(time);
        } catch(Throwable e) {
            Logger.printTrace(e);
        }
        return null;
    }

    public void close() {
        datagramSocket.close();
        flushSocket.close();
    }

    /**
     * Closes both sockets if the owner never called close().
     */
    @Override protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    public String toString() {
        return TextUtils.getName(this) + "[server=" + ntpServer + ",timeout=" + getTimeout() + ",socket=" + NetUtils.toString(datagramSocket) +  "]";
    }

}
