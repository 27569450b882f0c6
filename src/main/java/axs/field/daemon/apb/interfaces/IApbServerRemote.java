/*
 * Remote interface to the APB server, declared on top of IProxy, with every method able to throw
 * RemoteException. It covers access decisions, user state reads and updates (single, array and
 * zipped forms), moving and resetting users between zones, zone size counters, unknown-entry
 * queries and id registration. Two groups of status codes start at 1 and go up by one. Each has a
 * name array in which a code's value is its index and index 0 is the unknown entry.
 */
package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.ZippedObjs;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.interfaces.CardController;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

public interface IApbServerRemote extends IProxy {
	public static final int APB_SUSPENDED = 1;
	/**
	 * Each code is one more than the one before, so adding a code means adding its name at the
	 * same index in apbStatus.
	 */
	public static final int APB_NORMAL = APB_SUSPENDED + 1;
	public static final int APB_RESET = APB_NORMAL + 1;

	/**
	 * Indexed by getApbStatus values: APB_SUSPENDED 1, APB_NORMAL 2, APB_RESET 3. Entry 0 covers
	 * an unset value; a code above 3 has no name here.
	 */
	public static final String apbStatus[] = new String[] { "APB_UNKNOWN", "APB_SUSPENDED", "APB_NORMAL", "APB_RESET" };

	public static final int STATUS_NOT_SYNCHRONIZED = 1;
	public static final int STATUS_SYNCHRONIZING = STATUS_NOT_SYNCHRONIZED + 1;
	public static final int STATUS_READY = STATUS_SYNCHRONIZING + 1;
	public static final int STATUS_DISCONNECTED = STATUS_READY + 1;
	public static final int STATUS_SUSPENDED = STATUS_DISCONNECTED + 1;

	/**
	 * Indexed by getDaemonStatus values 1 to 5; for example STATUS_SUSPENDED (5) maps to the last
	 * entry. Any new daemon code needs its name appended in the same order.
	 */
	public static final String[] daemonStatus = new String[] { "STATUS_UNKNOWN", "STATUS_NOT_SYNCHRONIZED", "STATUS_SYNCHRONIZING",
			"STATUS_READY","STATUS_DISCONNECTED", "STATUS_SUSPENDED" };

	boolean isReady()throws RemoteException;

	ApbResult accessGranted(Transaction t, User u, CardController cc) throws RemoteException;
	
	ApbResult accessGrantedCheck(Transaction t, User u, CardController cc, boolean enforce) throws RemoteException;

	boolean updateUserState(ExtUserState s) throws RemoteException;

	/**
	 * Array form of the single-state update; the zipped overload below carries the states packed
	 * in a ZippedObjs.
	 */
	boolean[] updateUserState(ExtUserState[] s) throws RemoteException;

	ZippedObjs updateUserState(ZippedObjs s) throws RemoteException;

	int getApbStatus() throws RemoteException;

	ExtUserState[] getUserState(long userId) throws RemoteException;

	ZippedObjs getZippedUserState(long zoneId) throws RemoteException;

	Collection getRegisteredSlaves() throws RemoteException;

	public int getDaemonStatus() throws RemoteException;

	public boolean changeUserZone(int currentZoneId, int newZoneId, long userId) throws RemoteException;

	public boolean resetApbUsersMap(int zoneId, long userId) throws RemoteException;

	public boolean resetApbUser(int zoneId, long userId) throws RemoteException;

	public Set getIKeys() throws RemoteException;

	public boolean isStarting() throws java.rmi.RemoteException;

	public boolean revertUserZone(Transaction t) throws java.rmi.RemoteException;

	public void wakeUp() throws RemoteException;

	public boolean setLunchCounter(int userId, byte counter, long time) throws RemoteException;

	public boolean register(String id) throws RemoteException;

	public boolean unregister(String id) throws RemoteException;

	public long getServerStartTime() throws RemoteException;

	public boolean setZoneSize(int size, int ZoneId, long userId) throws RemoteException;

	public boolean incZoneSize(int ZoneId, long userId) throws RemoteException;

	public boolean decZoneSize(int ZoneId, long userId) throws RemoteException;

	public boolean hasUnknown(int zoneId, long userId) throws RemoteException;

	public ZippedObjs getUnknown(int zoneId, long userId, long time) throws RemoteException;
}
