package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.utilities.synchro.Lock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Shared state of the terminal channels: the address lock, the node server settings and the
 * address discovery. A discovery refresh sends the "X" command packet (type TYPE_CMD, as
 * {@link Protocol#isX(byte[])} reads it) to the broadcast address of every network interface that
 * is up, on the default terminal port, so terminals announce their addresses again.
 */
public class StreamChannelFactory {

	private static final byte[] DISCOVERY = {Protocol.TYPE_CMD, 0, 0, 0, 'X', 0};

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
				if (!ni.isUp() || ni.isLoopback())
					continue;
				for (InterfaceAddress a : ni.getInterfaceAddresses()) {
					InetAddress broadcast = a.getBroadcast();
					if (broadcast == null)
						continue;
					try {
						socket.send(new DatagramPacket(DISCOVERY, DISCOVERY.length, broadcast, Protocol.DEFAULT_PORT));
						sent = true;
					} catch (java.io.IOException x) {
						// this interface refuses broadcasts: try the others
					}
				}
			}
		} catch (java.io.IOException x) {
			return sent;
		} finally {
			if (socket != null)
				socket.close();
		}
		return sent;
	}
}
