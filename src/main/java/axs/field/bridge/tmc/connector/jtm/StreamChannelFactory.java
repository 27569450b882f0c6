package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ByteStore;
import axs.utilities.synchro.Lock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Shared state of the terminal channels: the address lock, the node server settings and the
 * address discovery. A discovery refresh sends the "X" command packet (type TYPE_CMD, as
 * {@link Protocol#isX(byte[])} reads it) to the broadcast address of every network interface that
 * is up, on the default terminal port, so terminals announce their addresses again.
 * <p>
 * The command channel of a terminal is UDP on {@link Protocol#DEFAULT_PORT}: a datagram per
 * packet, a 4 byte header (type, 0, channel, 0) then the text ended by a zero byte. Its filter
 * sends "SC ip command" as a {@link Protocol#TYPE_CMD} packet and "SM ip address message" as a
 * {@link Protocol#TYPE_DATA} packet on the address channel; it reads a data packet as
 * "RM ip channel message", a command reply as "XT ip reply false" and an error packet as
 * "XT ip reply true" (see {@link Protocol#isError(String, String)}); acknowledgements are read
 * and dropped.
 */
public class StreamChannelFactory {

	/**
	 * Header (type TYPE_CMD, 0, channel 0, 0), then "X" and the zero byte that ends the text.
	 */
	private static final byte[] DISCOVERY = {Protocol.TYPE_CMD, 0, 0, 0, 'X', 0};

	/**
	 * One lock and one settings object for all channels of the process.
	 */
	private static final Lock lock = new Lock();
	private static final StreamChannelSettings settings = new StreamChannelSettings();

	private StreamChannelFactory() {
	}

	public static Lock getLock() {
		return lock;
	}

	public static StreamChannelSettings getSettings() {
		return settings;
	}

	/** True if the discovery request went out on at least one interface. */
	public static boolean discoveryRefresh() {
		boolean sent = false;
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setBroadcast(true);
			Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
			while (e != null && e.hasMoreElements()) {
				NetworkInterface ni = e.nextElement();
				// Down and loopback interfaces are skipped, because broadcasts there reach no
				// terminal.
				if (!ni.isUp() || ni.isLoopback())
					continue;
				for (InterfaceAddress a : ni.getInterfaceAddresses()) {
					InetAddress broadcast = a.getBroadcast();
					// Addresses with no broadcast, as IPv6 ones, are skipped.
					if (broadcast == null)
						continue;
					try {
						// A failed send on one interface does not stop the others.
						socket.send(new DatagramPacket(DISCOVERY, DISCOVERY.length, broadcast, Protocol.DEFAULT_PORT));
						sent = true;
					} catch (java.io.IOException x) {
						// this interface refuses broadcasts: try the others
					}
				}
			}
		} catch (java.io.IOException x) {
			// Failing to open the socket or to list the interfaces returns whether anything went
			// out before.
			return sent;
		} finally {
			// The socket is closed on every path.
			if (socket != null)
				socket.close();
		}
		return sent;
	}

	/**
	 * @return the UDP command channel of the terminal, null when its address is not known
	 */
	public static StreamChannel getStreamChannel(Trax trax, String ip, int address) {
		try {
			// Each call opens its own socket on a free local port. An unknown host name fails here
			// as an IOException.
			return new UdpChannel(InetAddress.getByName(ip), Protocol.DEFAULT_PORT);
		} catch (IOException e) {
			trax.error("UDP CHANNEL TO " + ip + "/" + address + " NOT OPEN: " + e);
			return null;
		}
	}

	/**
	 * @return a UDP link to the port of the terminal, a datagram per message; null when its
	 *         address is not known
	 */
	public static StreamChannel getDataChannel(Trax trax, String ip, int port) {
		try {
			return new UdpChannel(InetAddress.getByName(ip), port);
		} catch (IOException e) {
			trax.error("UDP CHANNEL TO " + ip + ":" + port + " NOT OPEN: " + e);
			return null;
		}
	}

	/**
	 * @return a filter for the packets of the UDP command channel
	 */
	public static IStringFilter getStringFilter() {
		return new PacketFilter();
	}

	private static final class PacketFilter implements IStringFilter {

		@Override
		public String getString(InputStream is) throws IOException {
			// Only datagram streams carry packets; any other stream gives null.
			if (!(is instanceof DatagramInputStream)) {
				return null;
			}
			DatagramInputStream in = (DatagramInputStream) is;
			byte[] packet = in.next();
			if (packet == null || packet.length < Protocol.HEAD_LEN) {
				return null;
			}
			// The text ends at the first zero byte, or at the end of the packet when it has none.
			int end = Protocol.HEAD_LEN;
			while (end < packet.length && packet[end] != 0) {
				end++;
			}
			String text = new String(packet, Protocol.HEAD_LEN, end - Protocol.HEAD_LEN, StandardCharsets.ISO_8859_1);
			String ip = in.getSource();
			switch (packet[0]) {
				case Protocol.TYPE_DATA:
					// Byte 2 is the channel, read unsigned.
					return Protocol.RM(ip, packet[2] & 0xFF, text);
				case Protocol.TYPE_CMD:
					return Protocol.XT(ip, text, false);
				case Protocol.TYPE_ERR:
					return Protocol.XT(ip, text, true);
				// Acknowledgements and unknown types give null, so the caller reads on.
				default:
					return null;
			}
		}

		@Override
		public void putString(OutputStream os, String message) throws IOException {
			if (message == null || message.length() <= 0) {
				return;
			}
			// Split into 4 parts at most, so the message of "SM ip address message" keeps its
			// spaces.
			String[] t = message.split(" ", 4);
			ByteStore packet;
			if (Protocol.isSC(message) && t.length >= 3) {
				// The two leading words and their spaces are skipped: "SC ip A B" sends "A B".
				packet = Protocol.getByteStore(Protocol.TYPE_CMD, 0, message.substring(t[0].length() + t[1].length() + 2));
			} else if (Protocol.isSM(message) && t.length == 4) {
				// A non-numeric address throws NumberFormatException, which is unchecked.
				packet = Protocol.getByteStore(Protocol.TYPE_DATA, Integer.parseInt(t[2]), t[3]);
			} else {
				// Any other text is sent whole as data to the default address.
				packet = Protocol.getByteStore(Protocol.TYPE_DATA, Protocol.DEFAULT_ADDRESS, message);
			}
			// Flushing sends the packet as one datagram.
			os.write(packet.array());
			os.flush();
		}
	}

	/**
	 * Gives the datagrams received one at a time, with no wait.
	 */
	public static final class DatagramInputStream extends InputStream {

		private final DatagramSocket socket;
		private byte[] current;
		private int pos;
		private String source;

		DatagramInputStream(DatagramSocket socket) {
			this.socket = socket;
		}

		private boolean fill() throws IOException {
			if (current != null && pos < current.length) {
				return true;
			}
			// Bytes past 2048 of a longer datagram are lost.
			DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
			try {
				// With the 1 ms timeout UdpChannel sets, a missing datagram returns false instead
				// of blocking.
				socket.receive(p);
			} catch (SocketTimeoutException e) {
				return false;
			}
			// Only the bytes received are kept.
			current = java.util.Arrays.copyOfRange(p.getData(), p.getOffset(), p.getOffset() + p.getLength());
			// getSource gives the sender of the last datagram received.
			source = p.getAddress().getHostAddress();
			pos = 0;
			return true;
		}

		/** The rest of the datagram being read, null when none came. */
		public synchronized byte[] next() throws IOException {
			if (!fill()) {
				return null;
			}
			byte[] b = java.util.Arrays.copyOfRange(current, pos, current.length);
			// The whole rest is consumed, so the next call receives a new datagram.
			pos = current.length;
			return b;
		}

		synchronized String getSource() {
			return source;
		}

		@Override
		public synchronized int read() throws IOException {
			// -1 here only means nothing came yet, not the end of the stream; later reads may
			// return data.
			return fill() ? current[pos++] & 0xFF : -1;
		}

		@Override
		public synchronized int available() throws IOException {
			return fill() ? current.length - pos : 0;
		}
	}

	/**
	 * A UDP link to one terminal port: every flush of the output sends a datagram.
	 */
	private static final class UdpChannel implements StreamChannel {

		private final DatagramSocket socket;
		private final DatagramInputStream in;
		private final OutputStream out;

		UdpChannel(final InetAddress ip, final int port) throws IOException {
			socket = new DatagramSocket();
			// The 1 ms timeout is what keeps reading from blocking.
			socket.setSoTimeout(1);
			in = new DatagramInputStream(socket);
			out = new ByteArrayOutputStream() {
				@Override
				public synchronized void flush() throws IOException {
					// An empty flush sends nothing. All bytes written since the last flush go out
					// as one datagram.
					if (size() > 0) {
						byte[] b = toByteArray();
						// The buffer is cleared before sending, so the bytes of a failed send are
						// dropped, not resent.
						reset();
						socket.send(new DatagramPacket(b, b.length, ip, port));
					}
				}
			};
		}

		@Override
		public InputStream getInputStream() {
			return in;
		}

		@Override
		public OutputStream getOutputStream() {
			return out;
		}

		@Override
		public void close() {
			socket.close();
		}
	}
}
