/*
 * Runs a daemon thread that polls a pool of remote databases in pool order, selects the first one
 * that passes a connection test and opens it. When a destination is given, it also registers that
 * destination with the selected database's "DatabaseReplicator" RMI object. The selected index,
 * database and connection count are changed by setCurrentDb and close under a shared lock. runLoop
 * alternates periodicTest with a wait that is shorter while disconnected, and wakeUp notifies the
 * same object to end that wait early. When no entry answers, the current database is closed and
 * the global communication-failure flag is raised.
 */
package axs.db.store.remote;

import axs.db.store.DatabaseNotifier;
import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.ExtendedDebugger;
import axs.util.MathUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

class RemoteDatabaseMonitor extends CatchedDaemon implements IRemoteDatabaseMonitor, Finishable {
	/**
	 * If true check the remote database status (valid or not valid) by a test-ping
	 * before to return the reference to it
	 */
	private static final boolean TEST_REMOTE_BEFORE_USE = true;
	/**
	 * Wait in milliseconds after an exception escapes periodicTest inside runLoop.
	 */
	private static final int FAILURE_POLLING_TIME = 10000;
	/**
	 * Normal wait between polls while connected; getPollingTime passes it through MathUtils.about.
	 */
	private static final int STD_POLLING_TIME = 10000;
	/**
	 * Shorter wait used while disconnected, so a lost connection is retried sooner.
	 */
	private static final int ERR_POLLING_TIME = 5000;
	/**
	 * Sentinel for currentDB meaning no pool index is selected; isDisconnected tests the same
	 * value as the literal -1.
	 */
	private static final int DISCONNECTED = -1;
	private final DatabasePool dp;
	/**
	 * Makes periodicTest return at once when a poll is already running, whether it was started by
	 * runLoop or by an outside caller.
	 */
	private volatile boolean polling = false;
	private boolean sleeping = false;
	/**
	 * Index into dp of the selected database, kept in step with currentRD.
	 */
	private int currentDB=DISCONNECTED;
	/**
	 * Incremented each time setCurrentDb switches or reopens a database; close unregisters only
	 * when this is above zero.
	 */
	private int connections=0;
	private RemoteDatabase currentRD=null;
	private final RemoteDatabaseParameters destination;
	private final Object lock=new Object();
	/**
	 * Shared across instances to number thread names; the pre-increment makes the first name end
	 * in #1.
	 */
	private static int counter=0;
	private final ExtendedDebugger logger=Logger.getDebugger("RemoteDatabaseMonitor");

	/**
	 * A null destination turns registration off, because isRegister only checks destination for
	 * null.
	 */
	RemoteDatabaseMonitor(RemoteDatabase[] dbs, RemoteDatabaseParameters destination) {
		super("RemoteDatabaseMonitor#"+ (++counter));
		dp=new DatabasePool(dbs);
		this.destination=destination;
		setJoin(true);
		setDaemon(true);
	}

	@Override
	protected ExtendedDebugger getThreadDebugger() {
		return logger;
	}

	public String toString() {
		return "RDM:["+
			   "register="+isRegister()+","+
			   "pool="+dp+
			   "]";
	}

	@Override
	public RemoteDatabase getRemoteDatabase() {
		return getRemoteDatabase(TEST_REMOTE_BEFORE_USE);
	}

	@Override
	public RemoteDatabase getRemoteDatabase(boolean testBeforeUse) {
		synchronized(lock) {
			if(testBeforeUse && currentRD!=null) {
				if(!dp.testConnection(currentRD,isRegister())) close("testConnection("+currentRD+","+isRegister()+") is false");
			}
			return currentRD;
		}
	}

	public boolean isDisconnected() {
		synchronized(lock) {
			return currentRD==null || currentDB==-1;
		}
	}

	public int getConnections() {
		return connections;
	}

	@Override
	public Remote lookUp(String rmiObject) throws MalformedURLException,NotBoundException,RemoteException,ConnectException {
		synchronized(lock) {
			return isDisconnected() ? null : lookUp(currentDB,rmiObject);
		}
	}

	private Remote lookUp(int idx,String rmiObject) throws MalformedURLException,NotBoundException,RemoteException,ConnectException {
		RemoteDatabase rd=dp.get(idx);
		if(rd==null) return null;
		// The RMI address is built from the pool entry's IP address and port plus the requested
		// object name.
		return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(rd.getIpAddress(),rmiObject,rd.getPort()));
	}

	private RemoteDatabaseReplicator getRDP(int idx) throws MalformedURLException,NotBoundException,RemoteException,ConnectException {
		return (RemoteDatabaseReplicator)lookUp(idx,"DatabaseReplicator");
	}

	/**
	 * Errors are swallowed because this runs while tearing down a connection that may already be
	 * dead.
	 */
	private void unregister(int idx) {
		if(isRegister()) {
			try {
				if(dp.get(idx)!=null) getRDP(idx).unregister(destination.getDatabaseId());
			} catch(Throwable t) {}
		}
	}

	/**
	 * Any failure is rethrown as a RemoteException, so setCurrentDb stops before opening the
	 * database.
	 */
	private void register(int idx) throws RemoteException {
		if(isRegister()) {
			try {
				getRDP(idx).register(destination);
			} catch(Throwable t) {
				if(isVerbosePolling()) logger.error(t);
				throw Logger.getRemoteException(t);
			}
		}
	}

	/**
	 * The failure flag is raised even when already disconnected, and the error is logged only
	 * after the lock is released.
	 */
	private void close(final String reason) {
		String error=null;
		synchronized(lock) {
			DatabaseNotifier.setCommunicationFailure(true);
			if(currentDB!=DISCONNECTED) {
				if(connections>0) unregister(currentDB);
				currentDB=DISCONNECTED;
				if(currentRD!=null) {
					error="close("+reason+","+currentRD+")";
					currentRD.close();
					currentRD=null;
				}
			}
		}
		if(error!=null) logger.error(error);
	}

	/**
	 * Takes the full switch path when the index changes, no connection was made yet, or the
	 * monitor is disconnected. Otherwise it only re-registers on each poll. Example: with
	 * currentDB=0, if entry 0 fails and entry 1 passes, it registers 1, opens 1, closes and
	 * unregisters 0, then sets currentDB=1.
	 */
	private void setCurrentDb(int dbNum) throws RemoteException {
		synchronized(lock) {
			if(currentDB!=dbNum || connections==0 || isDisconnected()) {
				register(dbNum);
				dp.get(dbNum).open();
				// The new database is opened before the old one is closed. close clears currentRD,
				// so it is reassigned right after.
				if(currentDB!=dbNum) close("setCurrentDb("+dbNum+")");
				currentDB=dbNum;
				currentRD=dp.get(currentDB);
				connections++;
				if(logger.isDebug()) debug("COMMUNICATION RETURN WITH "+currentRD.getString());
			} else {
				register(dbNum);
				if(logger.isDeepDebug()) debug("COMMUNICATION OK WITH "+currentRD.getString());
			}
			// The flag is cleared only when no exception was thrown above.
			DatabaseNotifier.setCommunicationFailure(false);
		}
	}

	public boolean isSleeping() {
		return sleeping;
	}

	private void setSleeping(boolean sleeping) {
		this.sleeping=sleeping;
	}

	private int getPollingTime() {
		return MathUtils.about(isDisconnected() ? ERR_POLLING_TIME : STD_POLLING_TIME);
	}

	public void wakeUp() {
		ThreadUtils.notify(this);
	}

	/**
	 * An interrupt is only logged; runLoop rechecks isFinished to decide whether to continue.
	 */
	private void suspend(long millis) {
		try {
			ThreadUtils.wait(this,millis);
		} catch(InterruptedException e) {
			logger.debug(getName()+": interrupted.");
		} catch(Throwable t) {
			logger.error(t);
		}
	}

	@Override
	protected void runLoop() {
		// Communication counts as failed until the first successful setCurrentDb.
		DatabaseNotifier.setCommunicationFailure(true);
		while(!isFinished()) {
			try {
				periodicTest();
				if(!isFinished()) {
					setSleeping(true);
					suspend(getPollingTime());
					setSleeping(false);
				}
			} catch(Throwable t) {
				logger.error(t);
				if(!isFinished()) suspend(FAILURE_POLLING_TIME);
			}
		}
		if(logger.isDebug()) debug("is shutting down.");
		// The connection is closed once the loop has ended.
		close("on shutdown");
		if(logger.isDebug()) debug("closed.");
	}

	private boolean isVerbosePolling() {
		return StoreSettings.isSenderMonitorDebug();
	}

	public void debug(String msg) {
		logger.debug("RDM["+(isDisconnected() ? "KO" : "OK")+"] "+msg);
	}

	public void error(String msg) {
		logger.error("RDM["+(isDisconnected() ? "KO" : "OK")+"] "+msg);
	}

	public void periodicTest() {
		// Skips when a poll is already running, the thread is finished, or the pool is empty.
		if(polling || isFinished() || dp.size()<=0) return;
		polling=true;
		try {
			testInternal();
		} finally {
			polling=false;
		}
	}

	/**
	 * Stops at the first entry whose test and setCurrentDb both succeed, so lower indexes win.
	 * Example: with pool [A,B] and B selected, a poll where A answers switches back to A.
	 */
	private void testInternal() {
		boolean debug=isVerbosePolling() && logger.isDebug();
		if(debug && dp.size()>1) debug("POLLING...");
		for(int t=0;t<dp.size();t++) {
			if(isFinished()) return;
			if(debug) {
				if(dp.size()>1) debug("TESTING["+(t+1)+"/"+dp.size()+"] "+dp.get(t).getString()); else debug("TESTING "+dp.get(t).getString());
			}
			long start=System.nanoTime();
			if(dp.testConnection(t,isRegister())) {
				try {
					if(!isFinished()) setCurrentDb(t);
					long end=System.nanoTime();
					if(debug) debug("TEST OK "+dp.get(t).getString()+" ("+TimeUtils.nanosToMillis(end-start)+")");
					return;
				} catch(Throwable t1) {
					if(debug) logger.error(t1);
					long end=System.nanoTime();
					if(logger.isDebug()) error("ERROR OPENING REMOTE DB "+dp.get(t).getString()+": "+t1+" ("+TimeUtils.nanosToMillis(end-start)+")");
				}
			}
			// A failed setCurrentDb falls through here and the next entry is tried.
			if(isFinished()) return;
			if(logger.isDebug()) error(dp.get(t).getString()+" NOT RESPONDING.");
		}
		// Reached only when no entry succeeded. It just raises the flag if already disconnected,
		// and otherwise closes the current database.
		if(isDisconnected()) {
			DatabaseNotifier.setCommunicationFailure(true);
		} else {
			if(logger.isDebug()) error("COMMUNICATION FAILURE.");
			close("on testInternal()");		
		}
	}

	protected void finalize() throws Throwable {
		super.finalize();
		close("on finalize()");
	}

	/**
	 * Registration with the remote replicator happens only when a destination was supplied.
	 */
	public boolean isRegister() {
		return destination!=null;
	}
}
