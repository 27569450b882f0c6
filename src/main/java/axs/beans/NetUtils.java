package axs.beans;

import axs.util.net.Mac;

import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * Network facts of the host: its interfaces, addresses and MAC, and the SSL protocols and cipher
 * suites of the JVM.
 */
public final class NetUtils {

	private NetUtils() {
	}

	/** @return the interfaces of the host that are up, loopback excluded */
	public static NetworkInterface[] getNetworkInterface() throws SocketException {
		List<NetworkInterface> list = new ArrayList<NetworkInterface>();
		Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
		// Guarded against null, so a host without interfaces gives an empty array.
		while (all != null && all.hasMoreElements()) {
			NetworkInterface ni = all.nextElement();
			// isUp and isLoopback can throw SocketException, which ends the whole call.
			if (ni.isUp() && !ni.isLoopback()) {
				list.add(ni);
			}
		}
		return list.toArray(new NetworkInterface[list.size()]);
	}

	/**
	 * @return the addresses of the host on its interfaces that are up: IPv4 ones first, loopback and
	 *         link-local ones excluded
	 */
	public static InetAddress[] getAddresses() throws SocketException {
		// Two lists put IPv4 addresses first while keeping interface order within each group.
		List<InetAddress> v4 = new ArrayList<InetAddress>();
		List<InetAddress> others = new ArrayList<InetAddress>();
		for (NetworkInterface ni : getNetworkInterface()) {
			for (InetAddress address : Collections.list(ni.getInetAddresses())) {
				if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
					continue;
				}
				(address instanceof Inet4Address ? v4 : others).add(address);
			}
		}
		v4.addAll(others);
		return v4.toArray(new InetAddress[v4.size()]);
	}

	/**
	 * @return the MAC of the ethernet interface: the first interface named "eth..." with a hardware
	 *         address, otherwise the first interface that is up with one
	 * @throws SocketException when no interface has a hardware address
	 */
	public static Mac getEthernetMac() throws SocketException {
		byte[] found = null;
		for (NetworkInterface ni : getNetworkInterface()) {
			byte[] hw = ni.getHardwareAddress();
			// Only 6-byte hardware addresses are taken; a null or other length is skipped.
			if (hw == null || hw.length != 6) {
				continue;
			}
			// An "eth" interface wins at once, even when an earlier interface was already kept.
			if (ni.getName().startsWith("eth")) {
				return new Mac(hw);
			}
			// Only the first fallback is kept, so interface order decides it.
			if (found == null) {
				found = hw;
			}
		}
		if (found == null) {
			throw new SocketException("No network interface with a MAC address");
		}
		return new Mac(found);
	}

	/** @return the protocols enabled on client SSL connections of the default context */
	public static String[] getClientEnabledProtocols() {
		// The mode is set because client and server connections can enable different protocols.
		SSLEngine engine = newEngine(true);
		return engine == null ? new String[0] : engine.getEnabledProtocols();
	}

	/** @return the protocols enabled on server SSL connections of the default context */
	public static String[] getServerEnabledProtocols() {
		SSLEngine engine = newEngine(false);
		return engine == null ? new String[0] : engine.getEnabledProtocols();
	}

	/** @return the cipher suites the default SSL context supports, none without SSL */
	public static String[] getSupportedCipherSuites() {
		SSLContext context = getDefaultContext();
		return context == null ? new String[0] : context.getSupportedSSLParameters().getCipherSuites();
	}

	/** @return the cipher suites the default SSL context enables by default, none without SSL */
	public static String[] getDefaultCipherSuites() {
		SSLContext context = getDefaultContext();
		return context == null ? new String[0] : context.getDefaultSSLParameters().getCipherSuites();
	}

	private static SSLContext getDefaultContext() {
		try {
			return SSLContext.getDefault();
		}
		catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	private static SSLEngine newEngine(boolean client) {
		SSLContext context = getDefaultContext();
		if (context == null) {
			return null;
		}
		SSLEngine engine = context.createSSLEngine();
		engine.setUseClientMode(client);
		return engine;
	}

	/** @return the local and the connected address of the socket, "null" without one */
	public static String toString(DatagramSocket socket) {
		if (socket == null) {
			return "null";
		}
		// A closed socket is marked ",closed"; unbound or unconnected addresses print as null.
		return "[local=" + socket.getLocalSocketAddress() + ",remote=" + socket.getRemoteSocketAddress()
				+ (socket.isClosed() ? ",closed" : "") + "]";
	}

	/** @return the network interfaces of the host with their addresses, by interface name */
	public static Map<String, String> report() {
		// Sorted by interface name; unlike getNetworkInterface, down and loopback interfaces are
		// listed too.
		Map<String, String> map = new TreeMap<String, String>();
		try {
			Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
			while (all != null && all.hasMoreElements()) {
				NetworkInterface ni = all.nextElement();
				map.put(ni.getName(), Collections.list(ni.getInetAddresses()).toString());
			}
		}
		catch (SocketException e) {
			// The failure is stored under "error" instead of thrown; interfaces read before it are
			// kept.
			map.put("error", e.toString());
		}
		return map;
	}
}
