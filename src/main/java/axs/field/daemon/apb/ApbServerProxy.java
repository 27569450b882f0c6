/*
 * Each method takes the cached stub through server() and calls it outside the lock. On any
 * Throwable it logs through drop(), which clears the stub, and returns the neutral value; with no
 * stub it returns that value without trying. getApbInfo and toString report the last looked-up
 * address.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.ApbResult;
import axs.field.daemon.apb.interfaces.IApbServerLocal;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;

import java.util.Set;

/**
 * APB server of a field controller: every call goes to the APB server ("APB" in the RMI
 * registry) of the field manager the database pool is connected to. The remote server is looked
 * up on first use and again after a failure; a call that fails gives the neutral answer (no
 * control, false).
 */
public class ApbServerProxy extends ProxyDebugger implements IApbServerLocal {

	private final RemoteDatabasePool pool;
	/**
	 * Null until a lookup succeeds and again after any failed call, which makes the next call look
	 * the server up anew.
	 */
	private IApbServerRemote server;
	/**
	 * Address of the last lookup, kept for messages after the stub is dropped; null while no
	 * lookup has been made.
	 */
	private String address;
	/**
	 * Held only here; getApbInfo reads just its size.
	 */
	private Set keys;

	public ApbServerProxy(RemoteDatabasePool pool) {
		super(Logger.getDebugger("Apb"));
		this.pool = pool;
	}

	/**
	 * Synchronized so two callers cannot look up at once; gives null while the pool is missing,
	 * disconnected or yields no database.
	 */
	private synchronized IApbServerRemote server() {
		if (server == null) {
			if (pool == null || pool.isDisconnected())
				return null;
			final RemoteDatabase db = pool.get();
			if (db == null)
				return null;
			// The address is built from the IP and port of the database the pool returns, with
			// "APB" as the registry name.
			address = AXSRMIRegistry.getRmiAddress(db.getIpAddress(), "APB", db.getPort());
			try {
				server = (IApbServerRemote) AXSRMIRegistry.lookup(address);
				debug("APB SERVER FOUND: " + address);
			} catch (Throwable t) {
				error("APB SERVER NOT FOUND: " + address + " - " + t);
				// A failed lookup leaves the stub null, so the next call retries.
				server = null;
			}
		}
		return server;
	}

	/**
	 * Synchronized with server(), so clearing the stub cannot interleave with a lookup.
	 */
	private synchronized void drop(String call, Throwable t) {
		error(call + " FAILED ON " + address + ": " + t);
		server = null;
	}

	@Override
	public ApbResult accessGranted(Transaction transaction, User user, CardController controller) {
		// The remote call below runs without the lock, so a slow server does not block other
		// callers from reaching server().
		final IApbServerRemote s = server();
		if (s == null)
			return ApbResult.getNoControlResult();
		try {
			return s.accessGranted(transaction, user, controller);
		} catch (Throwable t) {
			drop("accessGranted", t);
			return ApbResult.getNoControlResult();
		}
	}

	@Override
	public boolean revertUserZone(Transaction transaction) {
		final IApbServerRemote s = server();
		try {
			// The null test short-circuits, so a missing server gives false without a call.
			return s != null && s.revertUserZone(transaction);
		} catch (Throwable t) {
			drop("revertUserZone", t);
			return false;
		}
	}

	@Override
	public boolean changeUserZone(int userId, int toZoneId, int fromZoneId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.changeUserZone(userId, toZoneId, time);
		} catch (Throwable t) {
			drop("changeUserZone", t);
			return false;
		}
	}

	@Override
	public boolean setZoneSize(int zoneId, int size, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.setZoneSize(zoneId, size, time);
		} catch (Throwable t) {
			drop("setZoneSize", t);
			return false;
		}
	}

	@Override
	public boolean incZoneSize(int zoneId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.incZoneSize(zoneId, time);
		} catch (Throwable t) {
			drop("incZoneSize", t);
			return false;
		}
	}

	@Override
	public boolean decZoneSize(int zoneId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.decZoneSize(zoneId, time);
		} catch (Throwable t) {
			drop("decZoneSize", t);
			return false;
		}
	}

	/**
	 * The manager's server passes the change on to the other masters itself.
	 */
	@Override
	public boolean incZoneSizeLocal(int zoneId, long time) {
		return incZoneSize(zoneId, time);
	}

	@Override
	public boolean decZoneSizeLocal(int zoneId, long time) {
		return decZoneSize(zoneId, time);
	}

	@Override
	public boolean resetApbUsersMap(int apbGroupId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.resetApbUsersMap(apbGroupId, time);
		} catch (Throwable t) {
			drop("resetApbUsersMap", t);
			return false;
		}
	}

	@Override
	public boolean resetApbUser(int userId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.resetApbUser(userId, time);
		} catch (Throwable t) {
			drop("resetApbUser", t);
			return false;
		}
	}

	@Override
	public boolean setLunchCounter(int userId, byte counter, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.setLunchCounter(userId, counter, time);
		} catch (Throwable t) {
			drop("setLunchCounter", t);
			return false;
		}
	}

	@Override
	public boolean hasUnknown(int zoneId, long time) {
		final IApbServerRemote s = server();
		try {
			return s != null && s.hasUnknown(zoneId, time);
		} catch (Throwable t) {
			drop("hasUnknown", t);
			return false;
		}
	}

	/**
	 * Keys stay on this side: the manager collects them from the masters' key sets.
	 */
	@Override
	public synchronized void setIKeys(Set keys) {
		this.keys = keys;
	}

	@Override
	public String getApbInfo() {
		final IApbServerRemote s = server();
		// Before any lookup the address prints as "null".
		if (s == null)
			return "APB proxy: no server (" + address + ")";
		try {
			// Two remote calls; a failure in either drops the stub and returns the exception text
			// instead.
			return "APB proxy on " + address + ": status=" + ApbBaseServer.getDaemonStatusString(s.getDaemonStatus()) + ",apb=" + s.getApbStatus()
					+ (keys == null ? "" : ",keys=" + keys.size());
		} catch (Throwable t) {
			drop("getApbInfo", t);
			return "APB proxy on " + address + ": " + t;
		}
	}

	@Override
	public void ping() {
		final IApbServerRemote s = server();
		try {
			// A failed ping is only logged, but it still clears the stub so the next call looks
			// the server up again.
			if (s != null)
				s.ping();
		} catch (Throwable t) {
			drop("ping", t);
		}
	}

	@Override
	public String toString() {
		return "ApbServerProxy[" + address + "]";
	}

}
