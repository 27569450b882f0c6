package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.ZippedObjs;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.field.daemon.apb.interfaces.IApbDebug;
import axs.field.daemon.apb.interfaces.IApbServerProxy;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.RmiUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

class ApbProxy extends ProxyDebugger implements IApbServerProxy, Identifiable
{
	/**
	 * Settings read once per instance: the block size for synchronize uploads, whether uploads go
	 * in blocks, and whether the updateUserState calls fail at once when no server is held.
	 */
	private int SYNCHRO_BLOCK_SIZE = AcSettings.getApbSynchroBlock();
	private boolean SYN_BLOCK_MODE = AcSettings.isApbSynBlockMode();
	private boolean ERROR_ON_CLOSE = AcSettings.isApbErrorOnClose();

	private final NetIdentifier  address;
	private final IApbServerRemote 	local;

	private final ZoneManager    zoneManager;
	private final IApbDebug        apbDebug;

	private final String    rmi;
	private final String    tostring;
	private final String            name;
	private final boolean  retrieveMaster;
	private final String masterRegistrationString;

	/**
	 * Modify time of the newest user state the peer accepted through this proxy; it is the lower
	 * bound of the next synchronize and is written only through setLastUpdate.
	 */
	private long          lastUpdate;

	/**
	 * Serializes the three updateUserState variants, so their uploads and the close() on failure
	 * do not interleave.
	 */
	private final Object updateLock = new Object();

	private final Thread                      master;
	private final ProxyConnection           connection = new ProxyConnection();
	/**
	 * Its getTime adjusts the start time that synchronize uses to filter user states.
	 */
	private final LimitedTime               verifier   = new LimitedTime(AcSettings.getApbSyncTimeOnProxy());
	/**
	 * When false, getIKeys answers NO_IKEYS without opening a connection.
	 */
	private final boolean                   keyManager;



	/**
	 * Calls open() last, so on the master thread the first lookup, registration and sync happen
	 * before the constructor returns; on any other thread the server stays null.
	 */
	protected ApbProxy(Debugger debug, Thread master, NetIdentifier address, ZoneManager zoneManager, IApbDebug apbDebug, IApbServerRemote local, long lastUpdate, boolean retrieveMaster, String masterRegistrationString, boolean keyManager)
	{
		super(debug);

		this.lastUpdate             = lastUpdate;

		report("Creating proxy for "+address.getIp());

		this.master                 = master;
		this.local                  = local;
		this.zoneManager            = zoneManager;
		this.apbDebug               = apbDebug;
		this.address                = address;
		this.name                   = "Proxy("+address.getId()+")";
		this.rmi                    = AXSRMIRegistry.getRmiAddress(address.getIp(), "APB", address.getPt());
		this.tostring               = name+"["+address.getIp()+":"+address.getPt()+"]";

		this.retrieveMaster         = retrieveMaster;
		this.masterRegistrationString = masterRegistrationString;

		this.keyManager             = keyManager;
		open();
	}

	@Override
	public String getName()
	{
		return name;
	}

	public NetIdentifier getAddress()
	{
		return address;
	}

	@Override
	public int getId()
	{
		return getAddress().getId();
	}

	private boolean isOpen()
	{
		return getServer() != null;
	}

	@Override
	public final String toString()
	{
		return tostring;
	}

	@Override
	public long getLastUpdate()
	{
		return lastUpdate;
	}

	@Override
	public String getPackedReport()
	{
		// One slot each for open, ready, online and local, showing '*' when true or else its
		// letter; for example "[*r*.]" is open, not ready, online and remote. isReady and isOnline
		// each query the peer.
		return "["
			 +(isOpen()?"*":"o")
			 +(isReady()?"*":"r")
			 +(isOnline()?"*":"l")
			 +(isLocal()?"*":".")+"]";
	}

	private void setLastUpdate(long time, boolean force)
	{
		// Other threads are ignored. Otherwise the value only moves forward unless force is set:
		// with lastUpdate 100, time 90 leaves 100, but with force it becomes 90, which is how
		// synchronize rolls back.
		if(isMaster()  && (lastUpdate < time || force)) lastUpdate = time;
	}

	private IApbServerRemote open()
	{
		return open(false);
	}

	/**
	 * Other threads never reconnect and get the current server, possibly null. The master looks up
	 * again on every call, and only a different object triggers the change path. If registration
	 * fails, the result is null after close, unless tolerate is set; then the unregistered new
	 * server is returned without being stored.
	 */
	private IApbServerRemote open(boolean tolerate)
	{
		if(!isMaster()) return getServer();

		IApbServerRemote newServer = lookUp();

		// A null lookup still enters the change path below, which drops the current server.
		if(newServer == null) error(this+" no proxy on lookUp().");
		if(newServer != getServer())
		{
			debug("PROXY CHANGE FROM "+name(getServer())+" TO "+name(newServer));
			if(isOpen()) close(null);
			if(connection.register(newServer))
			{
				report(this+".open() --> "+name(newServer));

				// setServer wakes the server and synchronize pushes states while the registration
				// is held; the registration is released only if both succeed.
				if(setServer(newServer) && synchronize()) connection.unregister(newServer);
report("PROXY OPEN COMPLETE: "+isOpen());
			}

			else
			{
				error("PROXY OPEN ABORTED.");
				if(tolerate)
				{
					error("Returning target: "+name(newServer));
					return newServer;
				}
			}
		}

		return getServer();
	}



	/**
	 * Uploads the states of the users ZoneManager lists as local to this proxy, keeping those that
	 * changed after the adjusted later of lastUpdate and the peer's start time. Returns true when
	 * skipped or completed. On any throwable it drops the connection, restores lastUpdate and
	 * returns false, so open() does not unregister.
	 */
	private boolean synchronize()
	{
		// Taken before any upload, because accepted uploads advance lastUpdate and the catch must
		// be able to restore it.
		long myLastUpdate = getLastUpdate();

		try
		{
			if(isLocal())
			{
				report("Synchronize discarded: is local.");
				return true;
			}

			if(!getApbDebug().hasAccessGranted())
			{
				report("Synchronize discarded: no local access granted.");
				return true;
			}

			long startSynchTime = System.nanoTime();


			Set users = zoneManager.getLocalUserId(this);
			if(users.size() <= 0)
			{
				long finishSynchTime = System.nanoTime();
				long deltaSy = finishSynchTime - startSynchTime;
				report("Synchronize useless on "+getName()+": no users ("+TimeUtils.nanosToMillis(deltaSy)+" ms).");
				return true;
			}

			report("There are "+users.size()+" 'local' users.");


// getServerStartTime gives -1 on failure, so Math.max then falls back to myLastUpdate.
long hisStartTime = getServerStartTime();
			long time = verifier.getTime(Math.max(myLastUpdate, hisStartTime));
report("SYNC: my last m.time is: ["+TextUtils.getPreciseTime(myLastUpdate)+"]");
report("SYNC: his start time is: ["+TextUtils.getPreciseTime(hisStartTime)+"]");
			report("Synchronizing "+getName()+" from ["+TextUtils.getPreciseTime(time)+"]");


			Iterator it = users.iterator();
			ExtUserState ustate = null;
			UserState us = null;

			LinkedList<ExtUserState> ll = new LinkedList<ExtUserState>();
			while(it.hasNext())
			{
				ustate = Libs.getExtUserState(it.next());
				if(ustate == null) continue;

				// A null from getToUpdate means the state is left out; kept states are wrapped
				// again with the original user id.
				us = UserStateManager.getToUpdate(ustate.getUserState(), time);
				if(us != null) ll.add(new ExtUserState(ustate.getId(), us));
			}

			if(ll.size() > 0)
			{
				report("Filtered users are: "+ll.size());
				ExtUserState[] ee = new ExtUserState[ll.size()];
				ee = ll.toArray(ee);
				UserStateManager.sortByLastModifyTime(this,ee);

				if(SYN_BLOCK_MODE)
				{
					// Splits the sorted array into blocks: 25 states with a block size of 10 go as
					// 10, 10 and 5, with index moving 0, 10, 20, 25. The array is non-empty here,
					// so the do-while's first pass is valid.
					int index = 0;
					do
					{
						int count = SYNCHRO_BLOCK_SIZE;
						if((index + count) > ee.length) count = ee.length - index;
						ExtUserState[] bblock = new ExtUserState[count];
						System.arraycopy(ee, index, bblock, 0, count);
						updateUserState(bblock);
						index += count;

					} while(index < ee.length);
				}

				else for(int i = 0; i < ee.length; i++)
				{
					updateUserState(ee[i]);
				}
			}

			else report("The filter dropped all the users: nothing to send.");
			long finishSynchTime = System.nanoTime();

			long deltaSy = finishSynchTime - startSynchTime;
			// The log marks block mode as 'NG' and per-user mode as 'OG'.
			String syncModeLabel = SYN_BLOCK_MODE?"'NG'":"'OG'";
			report(syncModeLabel+" SYNCHRO PERFORMED: "+TimeUtils.nanosToMillis(deltaSy)+" ms.");

			report("Synchronize complete on "+getName()+": "+ll.size()+"/"+users.size());
			return true;
		}

		catch(Throwable thr)
		{
			close(thr);
			error("Unable to synchronize "+getName()+": "+thr);
			setLastUpdate(myLastUpdate, true);
			return false;
		}
	}

	/**
	 * Only clears the reference through setServer(null) and never unregisters or contacts the
	 * peer. On a non-master thread, ProxyConnection.setServer returns early, so the server stays
	 * in place.
	 */
	private void close(Throwable thr)
	{
		if(thr == null) debug("Closing "+getName()+" --> NO EXCEPTION");
		else
		{
			error("Closing "+getName()+" --> "+thr);
			if(isDeepDebug()) error(thr);
		}
		setServer(null);
	}

	/**
	 * Local peers resolve in-process. Remote peers resolve through IProxyUtil.lookFor with the
	 * retrieveMaster flag. Any throwable is logged and becomes null, which open() treats as a lost
	 * server.
	 */
	private IApbServerRemote lookUp()
	{
		try
		{
			return isLocal()?getLocalServer():getRemoteServer();
		}

		catch(Throwable thr)
		{
			error(this+".lookUp(): "+thr);
			return null;
		}
	}

	/**
	 * Returns the current server first, so open() sees no change and skips re-registration. Next
	 * comes the injected local instance, and only then the RMI registry lookup.
	 */
	private IApbServerRemote getLocalServer()
	{
		IApbServerRemote ss = null;

		try
		{
			if((ss = getServer()) != null) return ss;
			if(local != null) return local;

			error("*** GETTING LOCAL PROXY FROM RMI REGISTRY ***");


			return (IApbServerRemote) AXSRMIRegistry.lookup(getRmiAddress());
		}

		catch(Throwable thr)
		{
			if(Logger.isVerbose()) Logger.printTrace(thr);
			return null;
		}
	}

	private IApbServerRemote getRemoteServer()
	{
		return (IApbServerRemote) IProxyUtil.lookFor("APB", retrieveMaster, getRmiAddress());
	}

	/**
	 * Returns srv only if its remote wakeUp succeeded, otherwise null, so a server that cannot be
	 * woken is never stored.
	 */
	private IApbServerRemote wakeUp(IApbServerRemote srv)
	{
		try
		{
			if(srv == null) return null;

			report("TRYING REMOTE Wakeup!");
			srv.wakeUp();
			report("REMOTE Wakeup OK!");
			return srv;
		}

		catch(Throwable thr)
		{
			error("UNABLE TO PERFORM WAKEUP ON ("+srv+")! - "+thr);
			return null;
		}
	}

	private boolean isMaster()
	{
		return master == Thread.currentThread();
	}

	private boolean setServer(IApbServerRemote srv)
	{
		return connection.setServer(srv);
	}

	private IApbServerRemote getServer()
	{
		return connection.getServer();
	}

	public String getRmiAddress()
	{
		return rmi;
	}

	public void ping()
	{
	}

	/**
	 * getDaemonStatus answers 4 when no server is reachable, so an unreachable peer is neither
	 * ready nor online.
	 */
	public boolean isReady()
	{
		return getDaemonStatus() == 3;
	}

	public boolean isOnline()
	{
		int st = getDaemonStatus();
		report("Proxy: "+this+" - "+ApbBaseServer.getDaemonStatusString(st));
		return (st != 4 && st != 5);
	}

	/**
	 * With ERROR_ON_CLOSE set, this fails at once when no server is held instead of letting open()
	 * reconnect. A null from open() on a non-master thread shows up as an exception inside the try
	 * and is handled like any failure: close, then rethrow. A true result advances lastUpdate.
	 */
	public boolean updateUserState(ExtUserState us) throws RemoteException
	{
		if(us == null) return false;
		boolean result = false;

		synchronized(updateLock)
		{
			if(ERROR_ON_CLOSE && !isOpen()) throw new RemoteException(getRmiAddress()+" NOT AVAILABLE!");

			try
			{
				result = open().updateUserState(us);
				if(isDeepDebug()) report(updateOk(us, getRmiAddress()));
				if(result) setLastUpdate(UserStateManager.getModifyTime(us.getUserState()), false);
			}

			catch(Throwable thr)
			{
				error("Error updating user#"+us.getId());
				close(thr);
				throw getRemoteException(thr);
			}
		}

		return result;
	}

	private String updateOk(ExtUserState us, String obj)
	{
		StringBuffer buffer = new StringBuffer("User#");
		buffer.append(us.getId());
		buffer.append(" [");
		buffer.append(TextUtils.getPreciseTime(us.getUserState().getModifyTime()));
		buffer.append("] update ok on ");
		buffer.append(obj);
		return buffer.toString();
	}

	/**
	 * Counts the true entries; null or empty gives 0.
	 */
	private int getCount(boolean[] b)
	{
		if((b == null) || (b.length <= 0)) return 0;
		int count = 0;
		for(int i = 0; i < b.length; i++)
		{
			if(b[i]) count++;
		}

		return count;
	}

	/**
	 * Null or empty input returns an empty array without contacting the peer. The zipped transfer
	 * is tried first; if it throws anywhere, including unzip or the cast, the failure is logged
	 * and the plain array call goes to the same server. Only failures outside that inner try close
	 * the connection.
	 */
	public boolean[] updateUserState(ExtUserState[] us) throws RemoteException
	{
		if((us == null) || (us.length <= 0)) return new boolean[0];
		synchronized(updateLock)
		{
			if(ERROR_ON_CLOSE && !isOpen()) throw new RemoteException(getRmiAddress()+" NOT AVAILABLE!");

			try
			{
				IApbServerRemote server = open();
				try
				{
					ZippedObjs objs = new ZippedObjs();
					objs.zip(this, us);
					objs =  server.updateUserState(objs);
					return checkUpdateUserState((boolean[]) objs.unzip(boolean.class), us);
				}

				catch(Throwable thr)
				{
					error(thr);
				}

				return checkUpdateUserState(server.updateUserState(us), us);
			}

			catch(Throwable thr)
			{
				error("Error updating user[]");
				close(thr);
				throw getRemoteException(thr);
			}
		}
	}

	/**
	 * Returns the peer's zipped reply unchanged, but unzips both the request and the reply so that
	 * accepted entries advance lastUpdate.
	 */
	public ZippedObjs updateUserState(ZippedObjs objs) throws RemoteException
	{
		if(objs == null) return null;
		synchronized(updateLock)
		{
			if(ERROR_ON_CLOSE && !isOpen()) throw new RemoteException(getRmiAddress()+" NOT AVAILABLE!");

			try
			{
				ZippedObjs result =  open().updateUserState(objs);
				boolean[] updated = (boolean[]) result.unzip(boolean.class);
				ExtUserState[] users = (ExtUserState[]) objs.unzip(this, ExtUserState.class);
				checkUpdateUserState(updated, users);
				return result;
			}

			catch(Throwable thr)
			{
				error("Error updating user[]");
				close(thr);
				throw getRemoteException(thr);
			}
		}
	}

	/**
	 * Treats b[i] as the answer for us[i]. For b = {true, false, true}, count is 2 and total is
	 * false, and lastUpdate moves to the later modify time of entries 0 and 2. A null b counts as
	 * 0, so it is only logged and returned.
	 */
	private boolean[] checkUpdateUserState(boolean[] b, ExtUserState us[])
	{
		int count = getCount(b);
		boolean total = count == us.length;

		if(count <= 0)
		{
			error("Unable to update user array: ["+count+"/"+us.length+"]");
		}

		else
		{
			for(int i = 0; i < us.length; i++)
			{
				if(us[i] == null) continue;
				if(isDeepDebug())
				{
					String addr = getRmiAddress();
					report(updateOk(us[i], addr));
				}
				if(b[i]) setLastUpdate(UserStateManager.getModifyTime(us[i].getUserState()), false);
			}

			report("Update user array: ["+count+"/"+us.length+"] total:"+total);
		}

		return b;
	}

	/**
	 * A failure that RmiUtils marks as unsupported returns null and keeps the connection; any
	 * other failure closes and rethrows.
	 */
	public ZippedObjs getUnknown(int zoneId, long from, long to) throws RemoteException
	{
		try
		{
			return open().getUnknown(zoneId, from, to);
		}

		catch(Throwable thr)
		{
			if(RmiUtils.isUnsupported(thr))
			{
				error("UNABLE TO GET UNKNOWN USERS: "+thr);
				return null;
			}

			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean isStarting() throws RemoteException
	{
		try
		{
			return open().isStarting();
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public void wakeUp() throws RemoteException
	{
		try
		{
			open().wakeUp();
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public int getApbStatus() throws RemoteException
	{
		try
		{
			return open().getApbStatus();
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Uses open(true), so the master can still query a server whose registration failed. Answers 4
	 * when there is no server or the call throws, and never throws.
	 */
	public int getDaemonStatus()
	{
		try
		{
			IApbServerRemote srv = open(true);
			return srv == null?4:srv.getDaemonStatus();
		}

		catch(Throwable thr)
		{
			close(thr);
			return 4;
		}
	}


	public ApbResult accessGranted(Transaction tx, User u, CardController cc) throws RemoteException
	{
		try
		{
			return open().accessGranted(tx, u, cc);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public ApbResult accessGrantedCheck(Transaction tx, User u, CardController cc, boolean check) throws RemoteException
	{
		try
		{
			return open().accessGrantedCheck(tx, u, cc, check);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean changeUserZone(int userId, int index, long time) throws RemoteException
	{
		try
		{
			return open().changeUserZone(userId, index, time);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean setLunchCounter(int userId, byte count, long time) throws RemoteException
	{
		try
		{
			return open().setLunchCounter(userId, count, time);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Tries the zipped form first and on any failure calls open() again for the plain array; only
	 * a failure of that fallback closes the connection and rethrows.
	 */
	public ExtUserState[] getUserState(long time) throws RemoteException
	{
		try
		{
			try
			{
				ZippedObjs zobjs = open().getZippedUserState(time);
				return (ExtUserState[]) zobjs.unzip(this, ExtUserState.class);
			}

			catch(Throwable thr)
			{
				error("UNABLE TO GET ZIPPED USERS: "+thr);
				return open().getUserState(time);
			}
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public ZippedObjs getZippedUserState(long time) throws RemoteException
	{
		try
		{
			return open().getZippedUserState(time);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Unlike most forwards, this one returns null instead of throwing when there is no server or
	 * the call fails.
	 */
	public Collection getRegisteredSlaves()
	{
		try
		{
			report(this+".getRegisteredSlaves()");
			IApbServerRemote server = open();
			return server==null?null:server.getRegisteredSlaves();
		}

		catch(Throwable thr)
		{
			close(thr);
			return null;
		}
	}

	public Set getIKeys()
	{
		try
		{
			report(this+".getIKeys()");
			if(!keyManager) return NO_IKEYS;

			IApbServerRemote server = open();
			return server==null?null:server.getIKeys();
		}

		catch(Throwable thr)
		{
			close(thr);
			return null;
		}
	}

	/**
	 * Returns false when there is no server or the call fails, after dropping the connection in
	 * the failure case.
	 */
	public boolean revertUserZone(Transaction tx)
	{
		report("*** PROXY REVERT ***");
		try
		{
			IApbServerRemote ss = open();
			return ss == null?false:ss.revertUserZone(tx);
		}

		catch(Throwable thr)
		{
			close(thr);
			return false;
		}
	}

	private IApbDebug getApbDebug()
	{
		return apbDebug;
	}

	public boolean isLocal()
	{
		return local != null;
	}

	public boolean resetApbUsersMap(int zoneId, long modifyTime) throws RemoteException
	{
		try
		{
			return open().resetApbUsersMap(zoneId, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean resetApbUser(int userId, long modifyTime) throws RemoteException
	{
		try
		{
			return open().resetApbUser(userId, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean setZoneSize(int zoneId, int size, long modifyTime) throws RemoteException
	{
		try
		{
			return open().setZoneSize(zoneId, size, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean incZoneSize(int zoneId, long modifyTime) throws RemoteException
	{
		try
		{
			return open().incZoneSize(zoneId, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean decZoneSize(int zoneId, long modifyTime) throws RemoteException
	{
		try
		{
			return open().decZoneSize(zoneId, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Carries only the cause's text, for example "Proxy(7):[java.io.IOException: x]"; the
	 * throwable is not attached as the cause.
	 */
	private RemoteException getRemoteException(Throwable thr)
	{
		return new RemoteException(getName()+":["+thr+"]");
	}

	public boolean register(final String whom) throws RemoteException
	{
		try
		{
			return open().register(whom);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	public boolean unregister(final String whom) throws RemoteException
	{
		try
		{
			return open().unregister(whom);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Returns -1 on any failure and, unlike most forwards, leaves the connection in place.
	 */
	public long getServerStartTime()
	{
		try
		{
			return open().getServerStartTime();
		}

		catch(Throwable thr)
		{
			Logger.drop(thr);
			return -1;
		}
	}

	public boolean hasUnknown(int zoneId, long modifyTime) throws RemoteException
	{
		try
		{
			return open().hasUnknown(zoneId, modifyTime);
		}

		catch(Throwable thr)
		{
			close(thr);
			throw getRemoteException(thr);
		}
	}

	/**
	 * Holds the single server reference that isOpen, open and close all share, plus the
	 * registration calls on a given server.
	 */
	class ProxyConnection
	{
		IApbServerRemote server = null;

		/**
		 * Calls from other threads, or with the object already held, change nothing and report
		 * isOpen(). Otherwise srv is woken first and the result is stored even when it is null, so
		 * a failed wakeup clears the current server. For example, the master's setServer(null) on
		 * an open proxy stores null and returns false.
		 */
		private boolean setServer(IApbServerRemote srv)
		{
			if(!isMaster() || server == srv) return isOpen();
			IApbServerRemote other = wakeUp(srv);
			if(server == other) return isOpen();
			server = other;
			report(getRmiAddress()+" CONNECTION "+(isOpen()?"RETURN":"ERROR"));
			return isOpen();
		}

		private IApbServerRemote getServer()
		{
			return server;
		}

		/**
		 * A null server fails. Local peers are counted as registered without a remote call. Any
		 * throwable gives false.
		 */
		private boolean register(IApbServerRemote srv)
		{
			try
			{
				if(isDeepDebug()) report("register("+name(srv)+")");
				if(srv == null) return false;
				if(isLocal()) return true;
				boolean result = srv.register(masterRegistrationString);
				report("register result: "+result);
				return result;
			}

			catch(Throwable thr)
			{
				error("Unable to register "+getName()+": "+thr);
				return false;
			}
		}

		private boolean unregister(IApbServerRemote srv)
		{
			try
			{
				if(isDeepDebug()) report("unregister("+name(srv)+")");
				if(srv == null) return false;
				if(isLocal()) return true;
				boolean result = srv.unregister(masterRegistrationString);
				report("unregister result: "+result);
				return result;
			}

			catch(Throwable thr)
			{
				error("Unable to register "+getName()+": "+thr);
				return false;
			}
		}
	}

	/**
	 * For any non-null server this returns this proxy's own RMI address, not anything read from
	 * srv.
	 */
	private String name(IApbServerRemote srv)
	{
		try
		{
			return srv == null ? "[null]" : this.getRmiAddress();
		}

		catch(Throwable e)
		{
			return "[Exception:"+e+"]";
		}
	}
}
