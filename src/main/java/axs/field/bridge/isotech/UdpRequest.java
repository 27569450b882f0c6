package axs.field.bridge.isotech;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * One UDP request/reply exchange with a terminal.
 */
final class UdpRequest {

    private UdpRequest() {}

    /**
     * Sends the request and waits up to timeout ms for one reply, copied into reply.
     * @return the length of the reply, or 0 when none came in time.
     */
    static int performRequest(String ip, int port, int timeout, byte[] request, byte[] reply) throws IOException {
        // A new socket on a free local port for each request. It is closed in finally even when
        // the lookup or the send fails.
        DatagramSocket socket = new DatagramSocket();
        try {
            // A timeout of 0 makes receive wait without limit.
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(ip);
            socket.send(new DatagramPacket(request, request.length, address, port));
            // A reply longer than the reply array is cut to its length, and the returned length is
            // then reply.length.
            DatagramPacket in = new DatagramPacket(reply, reply.length);
            try {
                socket.receive(in);
            } catch (SocketTimeoutException e) {
                return 0;
            }
            return in.getLength();
        } finally {
            socket.close();
        }
    }
}
