package axs.util.rmi;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

/**
 * The RMI registry of this program, where the remote objects are bound by name, and the lookup
 * of remote objects of other programs by address ("//host:port/name"). The registry is created
 * on the RMI port at the first export, unless starting it was turned off (clients only).
 */
public final class AXSRMIRegistry {

	private static final int DEFAULT_PORT = Registry.REGISTRY_PORT;

	private static Registry registry = null;
	/**
	 * Only read when the registry is first needed; changing it afterwards leaves an existing
	 * registry in place.
	 */
	private static boolean start = true;

	private AXSRMIRegistry() {
	}

	/**
	 * With start off no registry is created here; objects are exported without binding.
	 */
	public static synchronized void setStart(boolean value) {
		start = value;
	}

	public static int getPort() {
		return BaseSettings.getRmiPort(DEFAULT_PORT);
	}

	/**
	 * The address the exported objects announce: the RMI host address when set, otherwise the
	 * address of this host.
	 */
	public static String getIpAddress() {
		// Order: the RMI host address setting, then the java.rmi.server.hostname property, then
		// this host, then loopback.
		String ip = BaseSettings.getRmiHostAddress();
		if (ip != null && ip.length() > 0)
			return ip;
		ip = System.getProperty("java.rmi.server.hostname");
		if (ip != null && ip.length() > 0)
			return ip;
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Exception e) {
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}

	public static boolean isPingBasedNaming() {
		return BaseSettings.system().get("System.rmi.ping.based.naming", false);
	}

	private static synchronized Registry registry() throws RemoteException {
		// Created lazily at the first call that needs it and kept for the life of the program.
		if (registry == null) {
			// Callers must treat null as "no registry": nothing is bound, unbound or listed.
			if (!start)
				return null;
			int port = getPort();
			try {
				registry = LocateRegistry.createRegistry(port);
			} catch (RemoteException e) {
				// Creating fails when a registry already holds the port; getRegistry then only
				// makes a reference to it.
				registry = LocateRegistry.getRegistry(port);
			}
		}
		return registry;
	}

	// addresses

	public static String getRmiAddress(String host, String owner, String name, int port) {
		return "//" + host + ":" + port + "/" + (owner == null ? "" : owner) + (name == null ? "" : name);
	}

	public static String getRmiAddress(String host, String name, int port) {
		return getRmiAddress(host, null, name, port);
	}

	public static String getRmiAddress(String host, String name) {
		return getRmiAddress(host, null, name, DEFAULT_PORT);
	}

	public static String getRmiAddress(String name, int port) {
		return getRmiAddress(getIpAddress(), null, name, port);
	}

	public static String getRmiAddress(String name) {
		return getRmiAddress(getIpAddress(), null, name, getPort());
	}

	// export

	/**
	 * Exports the object (when not yet exported) and, with a name, binds it in the registry in
	 * place of any object of the same name. False when it failed (the failure is logged).
	 */
	public static boolean exportObject(String name, Remote object) {
		if (object == null)
			return false;
		try {
			Remote stub;
			try {
				// toStub throws NoSuchObjectException when the object is not exported yet, which
				// drives the export below.
				stub = RemoteObject.toStub(object);
			} catch (NoSuchObjectException e) {
				// Port 0 exports on any free port.
				stub = object instanceof UnicastRemoteObject ? object : UnicastRemoteObject.exportObject(object, 0);
			}
			if (name != null) {
				Registry r = registry();
				if (r != null)
					r.rebind(name, stub);
			}
			return true;
		} catch (Exception e) {
			if (Logger.isEnabled())
				Logger.rmiError("EXPORT FAILED (" + name + "): " + e);
			return false;
		}
	}

	public static boolean exportObject(Remote object) {
		return exportObject(null, object);
	}

	/**
	 * Unbinds the name (when given) and unexports the object; with force set, even while calls
	 * are running.
	 */
	public static boolean unexportObject(String name, Remote object, boolean force) {
		boolean ok = true;
		if (name != null) {
			try {
				Registry r = registry();
				if (r != null)
					r.unbind(name);
			} catch (NotBoundException e) {
				// already gone
			} catch (Exception e) {
				ok = false;
			}
		}
		if (object != null) {
			try {
				// Without force this returns false while calls are pending or running, and the
				// object stays exported.
				ok &= UnicastRemoteObject.unexportObject(object, force);
			} catch (NoSuchObjectException e) {
				// not exported
			}
		}
		return ok;
	}

	/**
	 * Forced, and without a name to unbind.
	 */
	public static boolean unexportObject(Remote object) {
		return unexportObject(null, object, true);
	}

	// lookup

	private static final class Address {
		final String host;
		final int port;
		final String name;

		Address(String url) throws MalformedURLException {
			String s = url;
			if (s.startsWith("rmi:"))
				s = s.substring(4);
			if (!s.startsWith("//"))
				throw new MalformedURLException("NOT AN RMI ADDRESS: " + url);
			s = s.substring(2);
			int slash = s.indexOf('/');
			String hp = slash < 0 ? s : s.substring(0, slash);
			// "//host" with no slash gives an empty name.
			name = slash < 0 ? "" : s.substring(slash + 1);
			int colon = hp.lastIndexOf(':');
			try {
				port = colon < 0 ? DEFAULT_PORT : Integer.parseInt(hp.substring(colon + 1));
			} catch (NumberFormatException e) {
				throw new MalformedURLException("INVALID PORT IN " + url);
			}
			host = colon < 0 ? hp : hp.substring(0, colon);
		}
	}

	/**
	 * The remote object bound at the address "//host:port/name".
	 */
	public static Remote lookup(String address) throws MalformedURLException, NotBoundException, RemoteException {
		Address a = new Address(address);
		// getRegistry does not connect; an unreachable host fails here, at the lookup.
		return LocateRegistry.getRegistry(a.host, a.port).lookup(a.name);
	}

	/**
	 * Like {@link #lookup(String)}, but null when the object cannot be reached.
	 */
	public static Remote lookFor(String address) {
		try {
			return lookup(address);
		} catch (Exception e) {
			// Failures are logged only in deep verbose mode, since callers expect null for absent
			// peers.
			if (Logger.isDeepVerbose())
				Logger.rmiError("LOOKUP FAILED (" + address + "): " + e);
			return null;
		}
	}

	// report

	/**
	 * The names bound in the local registry; with bindings set, each with the object bound.
	 */
	public static String[] list(boolean bindings) throws RemoteException {
		Registry r = registry();
		if (r == null)
			return new String[0];
		String[] names = r.list();
		if (!bindings)
			return names;
		List<String> out = new ArrayList<String>();
		for (String n : names) {
			try {
				// A name unbound between list and lookup is shown as "(unbound)" instead of
				// failing the report.
				out.add(n + " -> " + r.lookup(n));
			} catch (NotBoundException e) {
				out.add(n + " -> (unbound)");
			}
		}
		return out.toArray(new String[out.size()]);
	}

	public static int getBinded(boolean bindings) throws RemoteException {
		return list(false).length;
	}
}
