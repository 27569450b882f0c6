package axs.util.net.pinger;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import axs.db.store.remote.RemoteDatabase;
import axs.util.rmi.AXSRMIRegistry;

/**
 * Reachability checks ("pings") of the RMI servers the program talks to: a server is reached
 * when a connection to its registry port opens within the timeout. The outcome of each address is
 * kept, so that a server answered recently (within the alive timeout) is not checked again.
 */
public final class IProxyUtil {

	/**
	 * The last outcome for one host:port; a new State counts as offline.
	 */
	private static final class State {
		long lastOk;
		boolean online;
	}

	/**
	 * states, tags and every counter below are guarded by the lock on states.
	 */
	private static final Map<String, State> states = new HashMap<String, State>();
	/** Servers (host:port) looked for under each tag and side. */
	private static final Map<String, Set<String>> tags = new HashMap<String, Set<String>>();
	private static volatile PingSettings settings = new PingSettings();
	private static volatile boolean pingEnabled = true;
	private static volatile boolean serverDisabled = false;
	private static volatile boolean sourceAddressDiscovery = false;

	private static long total, replies, fails, switches;
	private static long minTime = Long.MAX_VALUE, maxTime, sumTime;
	private static long lastFailure;
	private static String lastFailAddress = "";

	private IProxyUtil() {
	}

	public static void enablePing(boolean enabled) {
		pingEnabled = enabled;
	}

	public static boolean isPingEnabled() {
		return pingEnabled;
	}

	/**
	 * With the server side disabled, this program answers no checks of others (client only).
	 */
	public static void serverDisable(boolean disabled) {
		serverDisabled = disabled;
	}

	public static void setSourceAddressDiscovery(boolean discovery) {
		sourceAddressDiscovery = discovery;
	}

	public static PingSettings getPingSettings() {
		return settings;
	}

	public static void setPingSettings(PingSettings newSettings) {
		if (newSettings != null)
			settings = newSettings;
	}

	private static String tagKey(String tag, boolean master) {
		return tag + (master ? "/master" : "/slave");
	}

	private static String hostPort(String rmiAddress) {
		String s = rmiAddress.startsWith("rmi:") ? rmiAddress.substring(4) : rmiAddress;
		if (s.startsWith("//"))
			s = s.substring(2);
		int slash = s.indexOf('/');
		return slash < 0 ? s : s.substring(0, slash);
	}

	/**
	 * Checks the server of the address (unless it answered within the alive timeout and the
	 * check is not forced).
	 *
	 * @throws RemoteException when the server cannot be reached
	 */
	public static void ping(String rmiAddress, boolean force) throws RemoteException {
		// With checks off, every server counts as reached.
		if (!pingEnabled)
			return;
		String key = hostPort(rmiAddress);
		State st;
		// The lock covers only the lookup; the connection below is made outside it, so a slow
		// check does not hold up others, and two threads may check the same address at once.
		synchronized (states) {
			st = states.get(key);
			if (st == null) {
				st = new State();
				states.put(key, st);
			}
			// The check is skipped only when the last one succeeded within the alive timeout, e.g.
			// less than 30000 ms ago.
			if (!force && st.online && System.currentTimeMillis() - st.lastOk < settings.getAliveTimeout())
				return;
		}
		int colon = key.lastIndexOf(':');
		String host = colon < 0 ? key : key.substring(0, colon);
		// With no port in the address, the port of this program's registry is used.
		int port = colon < 0 ? AXSRMIRegistry.getPort() : Integer.parseInt(key.substring(colon + 1));
		long t0 = System.currentTimeMillis();
		boolean ok;
		try (Socket s = new Socket()) {
			// At least 1 ms, because a timeout of 0 would wait forever.
			s.connect(new InetSocketAddress(host, port), Math.max(1, settings.getTimeout()));
			ok = true;
		} catch (Exception e) {
			ok = false;
		}
		long dt = System.currentTimeMillis() - t0;
		synchronized (states) {
			total++;
			// A new State starts offline, so the first successful check of an address counts as a
			// switch.
			if (ok != st.online)
				switches++;
			st.online = ok;
			if (ok) {
				replies++;
				st.lastOk = System.currentTimeMillis();
				// The connection times count successful checks only.
				minTime = Math.min(minTime, dt);
				maxTime = Math.max(maxTime, dt);
				sumTime += dt;
			} else {
				fails++;
				lastFailure = System.currentTimeMillis();
				lastFailAddress = key;
			}
		}
		// The exception is thrown only after the counters are updated and the lock is released.
		if (!ok)
			throw new RemoteException("UNREACHABLE: " + key);
	}

	/**
	 * True when the database server answers.
	 */
	public static boolean ping(RemoteDatabase database) {
		try {
			// Not forced, so a recent success is enough.
			ping(database.getRmiAddress(), false);
			return true;
		} catch (RemoteException e) {
			return false;
		}
	}

	/**
	 * The remote object at the address, or null when its server does not answer.
	 */
	public static Remote lookFor(String tag, boolean master, String rmiAddress) {
		// The server is recorded under its tag before the check, so isOnline already sees it when
		// the first check fails.
		synchronized (states) {
			String key = tagKey(tag, master);
			Set<String> servers = tags.get(key);
			if (servers == null)
				tags.put(key, servers = new HashSet<String>());
			servers.add(hostPort(rmiAddress));
		}
		try {
			ping(rmiAddress, false);
		} catch (RemoteException e) {
			return null;
		}
		// The registry lookup is made only after the server answered.
		return AXSRMIRegistry.lookFor(rmiAddress);
	}

	/**
	 * True unless a server looked for under the tag failed its last check.
	 */
	public static boolean isOnline(String tag, boolean master) {
		// A tag never used, or servers with no outcome yet, count as online.
		synchronized (states) {
			Set<String> servers = tags.get(tagKey(tag, master));
			if (servers != null)
				for (String key : servers) {
					State s = states.get(key);
					if (s != null && !s.online)
						return false;
				}
			return true;
		}
	}

	/**
	 * Stops checking for the tag: the outcomes kept for its servers are forgotten.
	 */
	public static void terminatePinger(String tag, boolean master) {
		// States of servers shared with another tag are forgotten too.
		synchronized (states) {
			Set<String> servers = tags.remove(tagKey(tag, master));
			if (servers != null)
				states.keySet().removeAll(servers);
		}
	}

	/**
	 * Forgets the outcome of the address; returns how many were forgotten.
	 */
	public static int unlink(String rmiAddress) {
		synchronized (states) {
			// Always 0 or 1.
			return states.remove(hostPort(rmiAddress)) == null ? 0 : 1;
		}
	}

	public static int getPingAliveTimeout() {
		return settings.getAliveTimeout();
	}

	public static int getPingTimeout(int aliveTimeout) {
		// e.g. timeout 5000 and aliveTimeout 2000 give 2000; an aliveTimeout of 0 or less gives 1.
		return Math.min(settings.getTimeout(), Math.max(1, aliveTimeout));
	}

	public static long getPingTotalCounter() { synchronized (states) { return total; } }
	public static long getPingReplyCounter() { synchronized (states) { return replies; } }
	public static long getPingFailCounter() { synchronized (states) { return fails; } }
	public static long getPingSwitchCounter() { synchronized (states) { return switches; } }
	/**
	 * Long.MAX_VALUE means no success yet and is reported as 0.
	 */
	public static long getPingMinConnTime() { synchronized (states) { return minTime == Long.MAX_VALUE ? 0 : minTime; } }
	public static long getPingMaxConnTime() { synchronized (states) { return maxTime; } }
	/**
	 * Integer division, e.g. 250 ms over 3 replies gives 83.
	 */
	public static long getPingAveConnTime() { synchronized (states) { return replies == 0 ? 0 : sumTime / replies; } }
	public static long getPingLastFailure() { synchronized (states) { return lastFailure; } }
	public static String getPingLastFailAddress() { synchronized (states) { return lastFailAddress; } }

	public static int getPingPerformerSize() {
		synchronized (states) {
			return states.size();
		}
	}

	public static String getReport() {
		return "[server=" + (serverDisabled ? "disabled" : "enabled") + ",sourceDiscovery=" + sourceAddressDiscovery + "]";
	}
}
