/*
 * Keeps per-user zone state, zone sizes and lunch counters in agreement across a group of peer
 * servers, and answers access checks against that state. Changes either apply at once through
 * ZoneManager or are queued as messages and replayed on the daemon thread, depending on isMaster.
 * Each state change is queued as a notify message that sends the user's current state to every
 * proxy in masterList. Each polling cycle in doOperation runs in a fixed order: synchronization
 * from a ready peer while daemonStatus is 1, then the offline-controller check, key refresh,
 * periodic controls, registration checks and sync-time refresh. masterList, slaveSet, the invalid
 * sets and the two status fields are shared by the RMI entry points, the transaction trigger and
 * the daemon thread.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.daemon.DatabaseReplicator;
import axs.db.filter.ApbGroupFilter;
import axs.db.message.ApbNotifyMessage;
import axs.db.message.ApbSynchroResultMessage;
import axs.db.message.DbParameters;
import axs.db.store.AxsObject;
import axs.db.store.CachedMapRecords;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.QueueRecord;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.TypedAxsObject;
import axs.db.store.ZippedObjs;
import axs.db.types.AlarmUtils;
import axs.db.types.ApbResult;
import axs.db.types.ControlUtils;
import axs.db.types.ExtUserState;
import axs.db.util.BeanValidator;
import axs.db.util.StatusSender;
import axs.field.daemon.apb.controls.ApbControls;
import axs.field.daemon.apb.controls.ApbTimeController;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbDebug;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.field.daemon.apb.interfaces.IApbServerProxy;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.field.daemon.apb.interfaces.IKey;
import axs.field.message.ApbResetUserSingle;
import axs.field.message.ApbResetUserState;
import axs.field.message.ApbUpdateUserState;
import axs.field.message.IncDecZoneSize;
import axs.field.message.SetUserZone;
import axs.field.message.SetZoneSize;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IZoneRemote;
import axs.object.StatusNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.FMCBean;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.ReportMessage;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.RmiUtils;
import axs.util.thread.IMessageFilter;
import axs.util.thread.SkeletonDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Serves three roles: a remote server reached through RMI under the name "APB", a trigger on the
 * transaction store (onAdd), and a bean validator registered with StatusSender between startup and
 * shutdown.
 */
public class ApbBaseServer extends SkeletonDaemon implements IApbServerRemote,
		IApbServer, IApbDebug, Trigger, Debugger, BeanValidator {
	/**
	 * When true, manager beans that are disabled still count as group members, both in
	 * isValidFMCBean and in the ApbGroupFilter used by getRecords.
	 */
	public static final boolean APB_START_ON_FM_DISABLED = AcSettings
			.isApbStartOnFmDisabled();
	private static final boolean USER_REVERT_ON_NOTIFY = false;
	private static final boolean NOTIFY_ALL_TRANSACTIONS = false;
	/**
	 * Lower bound for getSleepTime, so the returned sleep is never zero or negative.
	 */
	private static final long MIN_SLEEP_TIME = 1L;
	/**
	 * Polling interval used while not suspended; getPollingTime switches to ERR_POLLING_TIME while
	 * apbStatus is 1.
	 */
	public static final int STD_POLLING_TIME = 10000;
	private static final int ERR_POLLING_TIME = 5000;
	/**
	 * Pause in milliseconds taken before each queued message in beforeMessageProcessing.
	 */
	private final int APB_MESSAGE_SLEEP = AcSettings.getApbMessageSleep();
	/**
	 * When true, doOperation runs the full check cycle on every loop instead of only once the
	 * polling interval has elapsed.
	 */
	private final boolean CHECK_EVERY_LOOP = AcSettings.isApbCheck();
	private final boolean SYNC_MASTER_LIST = AcSettings.isApbSyncMasterList();
	/**
	 * Subtracted from syncTime in getSyncTime when APB_SYNC_TIME_UPDATE is on, so a resync starts
	 * a little before the last recorded sync.
	 */
	private final int APB_SYNC_TIME_DELTA = AcSettings
			.getApbSyncTimeDelta(STD_POLLING_TIME);
	/**
	 * Enables syncRefresh and the delta in getSyncTime, and makes unsetInvalidZones use
	 * modifyUserValidZone instead of setSafeZones.
	 */
	private final boolean APB_SYNC_TIME_UPDATE = AcSettings
			.isApbSyncTimeUpdate();
	/**
	 * When true, updateUserState applies updates in the calling thread even when isMaster is
	 * false, and isReportReady reports not ready while daemonStatus is 2.
	 */
	private final boolean SYNC_USER_UPDATE = AcSettings.isApbSyncUserUpdate();
	/**
	 * Value returned for every entry when updateUserState queues the updates instead of applying
	 * them, since the real outcome is not yet known.
	 */
	private final boolean ASYNC_USER_UPDATE_REPLY = AcSettings
			.isApbAsyncUserUpdateReply();
	private final boolean USE_SYNC_THREAD = AcSettings.isApbUseSyncThread();
	private final boolean MASTER_ON_RETRIEVE = AcSettings.isApbMasterOnRetrieve();
	/**
	 * Upper bound, in milliseconds, on the pause updateUserState takes after applying updates on
	 * the daemon thread.
	 */
	private final int MAX_WAIT_ON_USER_UPDATE = AcSettings.getApbMaxWaitOnUserUpdate();

	/**
	 * Numbers each instance in its thread name; it is only incremented, never reset.
	 */
	private static int counter = 0;
	/** valid proxy list. */
	private final ApbArray masterList = SYNC_MASTER_LIST ? new SyncApbArray()
			: new ApbArray();
	/** registered controllers. */
	private final TreeSet slaveSet = new TreeSet();
	/**
	 * Zones currently marked invalid because their controllers are offline; the set is also the
	 * lock that slaveCheck and resetApbUsersMap share.
	 */
	private final Set invalidZones = new TreeSet();
	/**
	 * Controller keys that slaveCheck last found offline; compared with each new offline set to
	 * detect a change.
	 */
	private final Set invalidFcList = new TreeSet();
	private final IApbControls controls = new ApbControls();
	private final StatusNotifier statusNotifier;
	/** 
	 * Local configuration and parameters to use to reset users.
	 */
	private final ResetLunchParams[] params;
	private final ZoneManager zoneManager;
	private final DatabaseReplicator replicator;
	private final ApbTimeController timeController;
	/**
	 * Group id given at construction; getReport shows it, and resetApbUsersMap compares incoming
	 * messages against it.
	 */
	private final int myApbGroupId;
	/**
	 * Name this server registers and unregisters with peer proxies, and passes to each ApbProxy it
	 * creates.
	 */
	private final String myRegistrationString;
	/**
	 * Id of the local base bean; it is this server's key in masterList and the starting point for
	 * getReadyProxy.
	 */
	private final Integer myKey;
	private final BeanValidator validator;
	private boolean closed = false;
	/**
	 * Starts at 2, which isApbSuspended treats as not suspended; slaveCheck changes it each cycle.
	 */
	private int apbStatus = 2;
	/**
	 * Starts at 1, the value that makes checkSynchronize begin a synchronization on the first
	 * cycle.
	 */
	private int daemonStatus = 1;
	/** set to null to force proxy refresh. */
	private IApbServerProxy myProxy = null;
	/**
	 * Raw start time of the last successful synchronization or refresh; read only through
	 * getSyncTime, which adjusts it.
	 */
	private long syncTime = 0;
	/**
	 * Time of the last group-wide reset; only shown in the report.
	 */
	private long resetTime = 0;
	/**
	 * Non-null only while a synchronization is running; synchronization and syncRefresh both skip
	 * work while it is set.
	 */
	private ApbSynchronizer synchronizer = null;
	private boolean starting = true;
	/**
	 * Count of granted accesses, kept at 1 or more once any access is granted (see
	 * incAccessGranted).
	 */
	private int accessGranted = 0;
	/** time of last good execution. */
	private long lastCheck = 0;
	private long resetPerformTime = 0;
	/**
	 * Effective sync time that held before the latest setSyncTime; setInvalidZones passes it to
	 * ZoneManager as the confirm time.
	 */
	private long confirmTime = 0;
	private long lastDaemonStatusChange = 0;
	/**
	 * Fixed at construction and passed to each ApbProxy as the server start time.
	 */
	private final long START_APB_SERVER_TIME = System.currentTimeMillis();
	private final ApbRegistrationHandler register = new ApbRegistrationHandler(
			this, AcSettings.getApbMaxRegistrationLoops());
	/**
	 * Applied to the value getSyncTime returns; its limit comes from AcSettings.
	 */
	private final LimitedTime verifier = new LimitedTime(AcSettings.getApbSyncTimeOnServer());
	private final ExtendedDebugger keys = Logger.getDebugger("Apb.Keys");
	/**
	 * Keys from every source, including remote proxies; getIKeys(int) filters this set by owner.
	 */
	private final Set allKeys = new TreeSet();
	/**
	 * Keys set through the public setIKeys only; getIKeys() returns a copy of this set.
	 */
	private final Set myKeys = new TreeSet();
	/**
	 * Cache of enabled key-watcher records whose net device is in masterList; reset whenever
	 * masterList changes.
	 */
	private final KeyWatcherChecker checker = new KeyWatcherChecker();
	private final ExtendedDebugger logger = Logger.getDebugger("Apb");

	/**
	 * Creates the APB server.
	 * 
	 * @param statusNotifier
	 *            the notifier.
	 * @param zoneManager
	 *            the zone manager.
	 * @param replicator
	 *            the alive replicator to build registered list.
	 * @param myApbGroupId
	 *            the group id to use.
	 * @param params
	 *            the array of reset parameters to use.
	 */
	public ApbBaseServer(StatusNotifier statusNotifier, ZoneManager zoneManager, DatabaseReplicator replicator, int myApbGroupId, ResetLunchParams[] params) {
		// The thread name combines the instance counter with the local bean id, for example
		// "ApbServer#1@12".
		super("ApbServer#" + (++counter) + "@" + statusNotifier.getBaseBean().getId());
		this.myKey = new Integer(statusNotifier.getBaseBean().getId());
		this.myRegistrationString = "ApbServer@" + this.myKey;
		this.statusNotifier = statusNotifier;
		this.zoneManager = zoneManager;
		this.replicator = replicator;
		this.myApbGroupId = myApbGroupId;
		this.params = params;
		// The time controller shares the zone manager and reset parameters and is driven from
		// doOperation through performControls.
		this.timeController = new ApbTimeController(getZoneManager(), this.params);
		// Delegate for isValidBean when this server is not the periodical zone controller; its
		// trigger is added and removed together with the transaction trigger.
		this.validator = new ZoneBeanValidator(this, this.myKey);
	}

	/**
	 * close is guarded by the closed flag, so calling it here after an explicit close does nothing
	 * more.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	/**
	 * Fills a missing user from the database, runs the check with unknown zones included, and on a
	 * grant performs the control modify and counts it. With a drop-zone terminal the zone is not
	 * changed and peers are notified only if the modify changed the user; otherwise changeUserZone
	 * moves the user and notifies on its own.
	 */
	public ApbResult accessGranted(Transaction transaction, User user,
			CardController controller) {
		if(user == null) {
			user = getUser(transaction);
		}
		
		report("*** Entering ACCESS.GRANTED: " + controller);
		report("*** user: " + user);
		report("*** transaction: " + transaction);
		final ApbResult result = accessGrantedCheck(transaction, user, controller, true);
		report("*** Control: " + AlarmUtils.getAlarmString(result.getResult()));
		if (ControlUtils.isAccessGranted(result.getResult())) {
			report("*** Performing control modify.");
			final boolean changed =	performControlModify(transaction, user, controller, result);
			incAccessGranted();
			final int userId = user.getId();
			final int toZoneId = transaction.getArrivalZoneId();
			final int fromZoneId = transaction.getDepartureZoneId();
			final long time = transaction.getTsDate();
			if(controller.getITerminalBehavior().isApbDropZone()) {
				if (changed) {
					report("Zone change dropped and user state change.");
					notifyUserState(userId);
				} else {
					report("Zone change dropped and no change on user.");
				}
			} else {
				changeUserZone(userId, toZoneId, fromZoneId, time); 
			}
		}
		report("*** Exiting ACCESSGRANTED: " + controller);
		return result;
	}

	/**
	 * Returns null for a null transaction or on any lookup failure; accessGrantedCheck then
	 * rejects the call as invalid parameters.
	 */
	private User getUser(Transaction transaction) {
		try {
			return transaction==null?null:(User) Database.get().user().get(
					new Integer(transaction.getUserId()));
		} catch (Throwable t) {
			error("Unable to get user from transaction(" + TransactionList.toString(transaction) + "): " + t);
			return null;
		}
	}

	/**
	 * Passes -1 as the departure zone, meaning no departure zone is supplied.
	 */
	public final boolean changeUserZone(int userId, int toZoneId, long time) {
		return changeUserZone(userId, toZoneId, -1, time);
	}
		
	/**
	 * When isMaster allows, the change is applied through ZoneManager and peers are notified only
	 * if the state actually changed. Otherwise a SetUserZone message is queued and true is
	 * returned, meaning accepted, not applied; filterMessage later replays it through this same
	 * method on the daemon thread.
	 */
	public final boolean changeUserZone(int userId, int toZoneId,
			int fromZoneId, long time) {
		if (isMaster("changeUserZone")) {
			report("*** changeUserZone(user=" + userId + ",zone=" + toZoneId
					+ ",departure=" + fromZoneId + ","
					+ TextUtils.getPreciseTime(time) + ")");
			if (getZoneManager().changeUserZone(userId, toZoneId, -1,
					fromZoneId, time)) {
				notifyUserState(userId);
				report("*** Zone changed: user#"
						+ userId + " to zone#" + toZoneId + " on "
						+ TextUtils.getPreciseTime(time));
				return true;
			} else {
				report("*** Zone not changed: user#"
						+ userId + ",zone#" + toZoneId + ",time="
						+ TextUtils.getPreciseTime(time));
			}
		} else {
			enque(new SetUserZone(this, userId, toZoneId, fromZoneId, time));
			return true;
		}
		return false;
	}

	/**
	 * Same apply-or-queue pattern as changeUserZone; a queued SetZoneSize is replayed through this
	 * method by filterMessage, and no user notify is sent.
	 */
	public final boolean setZoneSize(int zoneId, int size, long time) {
		if (isMaster("setZoneSize")) {
			report("*** Setting zone size.");
			if (getZoneManager().setZoneSize(zoneId, size, time)) {
				report("*** Zone size changed: "
						+ size + " to zone#"
						+ zoneId + " on "
						+ TextUtils.getPreciseTime(time));
				return true;
			} else {
				report("*** Zone size not changed: "
						+ size + ",zone#" + zoneId + ",time="
						+ TextUtils.getPreciseTime(time));
			}
		} else {
			enque(new SetZoneSize(this, zoneId, size, time));
			return true;
		}
		return false;
	}

	/**
	 * The local flag matters only when the change is queued: it travels in the IncDecZoneSize
	 * message and is read when notifyIncDecMessage handles it.
	 */
	public final boolean incZoneSizeLocal(int zoneId, long time) {
		return incZoneSize(zoneId, time, true);
	}

	public final boolean incZoneSize(int zoneId, long time) {
		return incZoneSize(zoneId, time, false);
	}
	
	/**
	 * On the daemon thread, or when the operation is not queued, the size is changed directly and
	 * the local flag is ignored; otherwise an IncDecZoneSize with inc set to true is queued.
	 */
	private final boolean incZoneSize(int zoneId, long time, boolean local) {
		if (isMaster("incZoneSize")) {
			report("*** Inc zone size.");
			if (getZoneManager().incZoneSize(zoneId, time)) {
				report("*** Zone size INC to zone#" + zoneId + " on "
						+ TextUtils.getPreciseTime(time));
				return true;
			} else {
				report("*** Zone size not changed: zone#" + zoneId
						+ ",time=" + TextUtils.getPreciseTime(time));
			}
		} else {
			enque(new IncDecZoneSize(this, zoneId, time, true, local));
			return true;
		}
		return false;
	}
	
	public final boolean decZoneSizeLocal(int zoneId, long time) {
		return decZoneSize(zoneId, time, true);
	}
	
	public final boolean decZoneSize(int zoneId, long time) {
		return decZoneSize(zoneId, time, false);
	}
	
	/**
	 * Mirror of incZoneSize with inc set to false in the queued message.
	 */
	private final boolean decZoneSize(int zoneId, long time, boolean local) {
		if (isMaster("decZoneSize")) {
			report("*** Dec zone size.");
			if (getZoneManager().decZoneSize(zoneId, time)) {
				report("*** Zone size DEC to zone#" + zoneId + " on "
						+ TextUtils.getPreciseTime(time));
				return true;
			} else {
				report("*** Zone size not changed: zone#" + zoneId
						+ ",time=" + TextUtils.getPreciseTime(time));
			}
		} else {
			enque(new IncDecZoneSize(this, zoneId, time, false, local));
			return true;
		}
		return false;
	}
	
	/**
	 * Always applied directly, never queued; peers are notified only when ZoneManager reports a
	 * change.
	 */
	public boolean setLunchCounter(int userId, byte counter, long todEnd) {
		report("*** Setting lunch counter.");
		if (getZoneManager().setLunchCounter(userId, counter, todEnd)) {
			notifyUserState(userId);
			return true;
		} else {
			report("*** Lunch counter not changed: user#=" + userId + 
					",lunchCounter=" + counter);
		}
		return false;
	}

	/**
	 * Order of checks: null arguments give a performed result with code 4; a suspended server
	 * gives the server error result; a ready daemon decides locally through controls; any other
	 * daemon status asks a peer through accessGrantedCheckRemote.
	 */
	public ApbResult accessGrantedCheck(Transaction transaction,
			User user, CardController controller, boolean withUnknown) {
		if (!isValidParameters(transaction, user, controller)) {
			error("NULL ACCESS GRANTED REQUEST RECEIVED.");
			return ApbResult.getPerformedResult((short) 4);
		}
		if (isSuspended()) {
			error("APB IS SUSPENDED: ACCESS GRANTED FORCED.");
			return ApbResult.getServerErrorResult();
		} else if (isReady()) {
			return ApbResult.getPerformedResult(controls.accessGranted(this, transaction, user,
									controller, withUnknown));
		}
		return accessGrantedCheckRemote(transaction, user, controller,
				false);
	}

	/**
	 * Only transactions that were not performed can be reverted. If the matching SetUserZone is
	 * still queued, removing it is enough because the change never happened. Otherwise the move is
	 * undone either by queuing the reverse change (arrival and departure swapped) or directly in
	 * ZoneManager, with a notify on success.
	 */
	public boolean revertUserZone(final Transaction t) {
		if(t.isTransactionPerformed()) {
			error("UNABLE TO REVERT: TRANSACTION WAS PERFORMED.");
			return false;
		}
		// Matches only a queued SetUserZone with the same user, zones and timestamp as this
		// transaction.
		final IMessageFilter filter = new IMessageFilter() {
			public boolean accept(Message message) {
				return SetUserZone.is(message, t.getUserId(), 
						t.getArrivalZoneId(), t.getDepartureZoneId(), t.getTsDate());
			}
		};
		if(remove(filter) > 0) {
			report("*** REMOVED ENQUED CHANGE USER ZONE MESSAGE ***");
			return true;
		} else {
			if(AcSettings.isApbUserZoneChangeEnquedOnRevert()) {
				// enque of change user will take care of notify.
				report("*** ENQUE SERVER REVERT ***");
				return changeUserZone(t.getUserId(), t.getDepartureZoneId(), t.getArrivalZoneId(),
						t.getTsDate());
			} else {
				report("*** BASE SERVER REVERT ***");
				final int userId = t.getUserId();
				final long changeTime = t.getTsDate();
				final boolean modify;
				if(AcSettings.isApbUserZoneChangeOnRevert()) {
					modify = getZoneManager().changeUserZone(userId,
							t.getDepartureZoneId(), t.getArrivalZoneId(), changeTime);
				} else {
					modify = getZoneManager().revertUserZone(userId, changeTime);
				}
				if (modify) {
					notifyUserState(userId);
					return true;
				} else {
					error("UNABLE TO REVERT user#" + userId);
				}
			}
		}
		return false;
	}

	/**
	 * Reads apbStatus, while isReady reads the separate daemonStatus field.
	 */
	public boolean isSuspended() {
		return getApbStatus() == 1;
	}

	public boolean isReady() {
		return getDaemonStatus() == 3;
	}
	
	/**
	 * Needs the daemon to be initialized; with SYNC_USER_UPDATE on, it also reports not ready
	 * while daemonStatus is 2, the status set while a synchronizer runs.
	 */
	public boolean isReportReady() {
		if(!isInited()) {
			return false;
		}
		// shared resources are ok only if not going synchronizing
		// if out of synchronized mode resources are ready.
		return isInited() && 
				(!SYNC_USER_UPDATE ? true : getDaemonStatus() != 2);
	}

	/**
	 * Built from the local configuration's IP address and RMI port under the name "APB", the same
	 * name used to export and unexport this object.
	 */
	public String getRmiAddress() {
		final FMCBean bean = getLocalConfiguration();
		return AXSRMIRegistry.getRmiAddress(bean.getIpAddress(), "APB", bean.getRmiPort());
	}

	public String getApbInfo() {
		return getName() + ":[" + getRmiAddress() + ",ready=" + isReady() + "]";
	}

	/**
	 * Asks masterList.containsKey(myKey, 0); doOperation, getReport and isValidBean treat a true
	 * result as this server running the periodic zone control.
	 */
	public boolean isPeriodicalZoneController() {
		return getMasterList().containsKey(myKey, 0);
	}

	public IZoneRemote getZone(int zoneId) {
		return getZoneManager().getZone(zoneId);
	}

	/**
	 * Returns false when the zone is unknown or the lookup fails, so callers never see an
	 * exception.
	 */
	public boolean hasUnknown(int zoneId, long time) {
		try {
			final IZoneRemote zone = getZone(zoneId);
			return zone == null ? false : zone.hasUnknown(time);
		} catch (Throwable t) {
			error(t);
			return false;
		}
	}

	public int getAccessGranted() {
		return accessGranted;
	}

	public boolean hasAccessGranted() {
		return getAccessGranted() > 0;
	}

	/**
	 * An out-of-range status is caught and mapped to the entry at index 0 instead of throwing.
	 */
	public static String getDaemonStatusString(int status) {
		try {
			return IApbServerRemote.daemonStatus[status];
		} catch (Throwable t) {
			return IApbServerRemote.daemonStatus[0];
		}
	}

	public static String getApbStatusString(int status) {
		try {
			return IApbServerRemote.apbStatus[status];
		} catch (Throwable t) {
			return IApbServerRemote.apbStatus[0];
		}
	}

	/**
	 * Starts from the replicator's registered ids, or an empty list without a replicator, and adds
	 * this server's own id when it is a local FD server. The log line appears only when the
	 * replicator already reported at least one id.
	 */
	public Collection getRegisteredSlaves() {
		final Collection collection = replicator == null ? new LinkedList()
				: replicator.getRegistered();
		final boolean ok = collection.size() > 0;
		if (getLocalConfiguration().isLocalFDServer()) {
			final Integer myKey = new Integer(getLocalConfiguration().getId());
			if (!collection.contains(myKey)) {
				collection.add(myKey);
			}
		}
		if (ok) {
			report("Registered slaves: " + collection);
		}
		return collection;
	}

	public void setIKeys(Set iKeys) {
		setIKeys(iKeys, true);
	}
	
	/**
	 * Each key is removed and then added because TreeSet.add keeps an existing equal element, so
	 * removing first makes the newer key object replace the stored one. Null or empty input
	 * changes nothing and returns false.
	 */
	private boolean refreshIKeys(final String name, final Set iKeys, final Set local) {
		if(iKeys == null || local == null || iKeys.size() <= 0) {
			return false;
		}
		synchronized (local) {
			final Iterator iterator = iKeys.iterator();
			while (iterator.hasNext()) {
				final IKey iKey = (IKey) iterator.next();
				local.remove(iKey);
				local.add(iKey);
			}
			keys.report(name + ":" + local);
		}
		return true;
	}
	
	/**
	 * allKeys is always refreshed; myKeys only when local is true, which is the case for the
	 * public setIKeys but not for the keys doOperation fetches from remote proxies.
	 */
	private void setIKeys(Set iKeys, boolean local) {
		if (iKeys == null) {
			keys.error("Inserting a null set!");
			return;
		}
		if (iKeys.size() > 0) {
			// always refresh global and (maybe) local registers.
			refreshIKeys("allKeys", iKeys, this.allKeys);
			if (local) {
				refreshIKeys("myKeys", iKeys, this.myKeys);
			}
		}
	}

	/**
	 * Copies under the same lock refreshIKeys uses, so callers get a stable snapshot.
	 */
	public Set getIKeys() {
		final Set set;
		synchronized (myKeys) {
			set = new TreeSet(myKeys);
		}
		return set;
	}

	/**
	 * Non-positive device ids return NO_IKEYS without scanning; otherwise a new set holds the keys
	 * of allKeys that isOwnedBy reports for that device.
	 */
	public Set getIKeys(int netDeviceId) {
		if (netDeviceId <= 0) {
			return IApbServerProxy.NO_IKEYS;
		}
		final Set set = new TreeSet();
		synchronized (allKeys) {
			final Iterator iterator = allKeys.iterator();
			while (iterator.hasNext()) {
				final IKey key = (IKey) iterator.next();
				if (key != null) {
					if (key.isOwnedBy(netDeviceId)) {
						set.add(key);
					}
				}
			}
		}
		return set;
	}

	public boolean updateUserState(ExtUserState update) {
		// A null update returns false; otherwise the array method is used and its single result
		// returned.
		return update==null?false:updateUserState(new ExtUserState[] {update})[0];
	}

	/**
	 * Null or empty input gives an empty array. When SYNC_USER_UPDATE is on or isMaster allows,
	 * each update is applied in order and its result kept; otherwise the whole batch is queued as
	 * one ApbUpdateUserState, which filterMessage replays through this method.
	 */
	public boolean[] updateUserState(ExtUserState[] updates) {
		if (updates != null && updates.length > 0) {
			final boolean[] oks = new boolean[updates.length];
			final boolean master = isMaster("updateUserState");
			if (SYNC_USER_UPDATE || master) {
				final long start = System.nanoTime();
				for (int i = 0; i < oks.length; i++) {
					oks[i] = updateUserStateInternal(updates[i]);
				}
				final long finish = System.nanoTime();
				if (master) {
					// On the master path the thread pauses as long as the updates took, capped: 40
					// ms of work with a cap of 100 gives a 40 ms pause, while 250 ms of work gives
					// 100.
					final int out = Math.min(MathUtils.getRightInt(TimeUtils.nanosToMillis(finish - start)), MAX_WAIT_ON_USER_UPDATE);
					if(out > 0) {
						ThreadUtils.suspend(out);
					}
				}
			} else {
				enque(new ApbUpdateUserState(this, updates));
				for (int i = 0; i < oks.length; i++) {
					oks[i] = ASYNC_USER_UPDATE_REPLY;
				}
			}
			return oks;
		}
		return new boolean[0];
	}
	
	/**
	 * Unzips an ExtUserState array, applies it through the array method and zips the boolean
	 * results; any failure is logged and rethrown as a RemoteException built by Logger.
	 */
	public ZippedObjs updateUserState(ZippedObjs zUpdates) throws RemoteException {
		if (zUpdates == null) {
			return null;
		}
		try {
			final ExtUserState[] updates = (ExtUserState[]) zUpdates.unzip(this, ExtUserState.class);
			final boolean[] oks = updateUserState(updates);
			final ZippedObjs rez = new ZippedObjs();
			rez.zip(this.logger, oks);
			return rez;
		} catch (Throwable t) {
			error(t);
			throw Logger.getRemoteException(t);
		}
	}

	public ZippedObjs getZippedUserState(long startTime) throws RemoteException {
		final ExtUserState[] state = getUserState(startTime);
		final ZippedObjs zObjs = new ZippedObjs();
		zObjs.zip(this.logger, state);
		return zObjs;
	}

	/**
	 * The && short-circuits, so the lunch counter is set only when the zone change succeeded.
	 */
	private boolean updateUserStateInternal(ExtUserState update) {
		return getZoneManager().changeUserZone(update) &&
			   getZoneManager().setLunchCounter(update);
	}

	public void ping() {
		// do nothing.
	}

	public int getApbStatus() {
		return apbStatus;
	}

	public int getDaemonStatus() {
		return daemonStatus;
	}

	public ExtUserState[] getUserState(long startTime) {
		return Libs.getUserState(startTime);
	}

	public ExtUserState getUserState(int userId) {
		return Libs.getExtUserState(userId);
	}

	public boolean isStarting() {
		return starting;
	}

	/**
	 * Processes at most min(size, p.length) records, each cast to Transaction.
	 */
	public void notify(QueueRecord[] p, int size) {
		if (p == null) {
			return;
		}
		for (int i = 0, max = Math.min(size, p.length); i < max; i++) {
			notify((Transaction) p[i]);
		}
	}

	public void notify(Transaction transaction) {
		if (transaction == null) {
			return;
		}
		// Transactions raised by this server's own device are skipped; others apply their zone
		// change without reverting when they were not performed.
		if (!isLocalTransaction(transaction)) {
			changeUserZone(transaction, false);
		}
	}

	// Trigger interface.
	public void onAdd(Record record) {
		notify((Transaction) record);
	}

	public void onInit(int size) {
		// do nothing.
	}

	public void onModify(Record oldRecord, Record newRecord) {
		// do nothing.
	}

	public void onDelete(Record record) {
		// do nothing.
	}

	public void onEmpty(int deletions) {
		// do nothing.
	}

	public void onRegister(int proxyId) {
		// do nothing.
	}

	public void onUnRegister(int proxyId) {
		// do nothing.
	}

	public void onDownload(int proxyId, boolean success) {
		// do nothing.
	}

	/**
	 * The full cycle runs only when CHECK_EVERY_LOOP is on or getSleepTime has dropped to its
	 * floor, meaning the polling interval has elapsed since lastCheck. setLastCheck at the end
	 * restarts that interval.
	 */
	protected void doOperation() {
		if (CHECK_EVERY_LOOP || getSleepTime() <= 1L) {
			final long now = System.currentTimeMillis();
			report(ProxyDebugger.line());
			report("doOperation(): START. (REPORT.READY:" + isReportReady() + ")");
			checkSynchronize();
			report("slaveCheck()");
			slaveCheck();
			try {
				report("refreshIKeys()");
				if (checker.size() > 0) {
					// Keys from remote proxies go only into allKeys (local is false); nothing is
					// fetched when no key-watcher record exists.
					setIKeys(refreshIKeys(true), false);
				} else {
					report("NO KEYWATCHER PRESENT.");
				}
			} catch (Throwable t) {
				error(t);
			}
			report("periodic controls.");
			getTimeController().performControls();
			report("registration handler.");
			register.check();
			report("sync refresh.");
			syncRefresh(now);

			// Publishes this cycle's flags to ApbResolver, which getReport also reads.
			ApbResolver.setPeriodicalZoneController(isPeriodicalZoneController());
			ApbResolver.setSuspended(isSuspended());
			ApbResolver.setReady(isReady());
			if (getMasterList().size() <= 0) {
				error("*** NO APB MASTER ***");
			} else if (isPeriodicalZoneController()) {
				report("*** I AM THE APB MASTER ***");
			} else {
				report("APB MASTER IS: " + getMaster());
			}
			final long end = System.currentTimeMillis();
			report("doOperation(): END " + new TimeDelta(end - now));
			setLastCheck(end);
			report(ProxyDebugger.doubleLine());
		}
		if (isFinished()) {
			report("*FINISHED*");
		} else {
			report("Sleeping: " + getSleepTime() + " ms.");
		}
	}

	private ApbArray.Entry getMaster() {
		return getMasterList().get(0);
	}

	/**
	 * The second argument is true only for code 655361, the code filterMessage routes to
	 * reportHandler.
	 */
	public void enque(Message m) {
		if (m != null) {
			enque(m, m.getCode() == 655361);
		}
	}

	/**
	 * A new ApbNotifyMessage first removes any queued message that remove matches, so the newest
	 * one takes its place; a SetUserZone already present in the queue is rejected; all other
	 * messages are accepted.
	 */
	protected IMessageFilter getMessageFilter() {
		return new IMessageFilter() {
			public boolean accept(Message m) {
				if (m instanceof ApbNotifyMessage) {
					// used to prevent resend of states.
					remove(m);
					return true;
				}
				if (m instanceof SetUserZone) {
					return !contains(m);
				}
				return true;
			}
		};
	}

	/**
	 * Pauses before each message to limit the load on the nodes.
	 */
	protected void beforeMessageProcessing() {
		// The base handling runs only when ThreadUtils.suspend returns false.
		if(!ThreadUtils.suspend(this.APB_MESSAGE_SLEEP)) {
			super.beforeMessageProcessing();
		}
	}

	/**
	 * Dispatches each queued message by code and returns true when it was handled; null messages,
	 * unknown codes and handlers that throw give false.
	 */
	protected boolean filterMessage(Message m) {
		if (m == null) {
			return false;
		}
		try {
			report("Filtering message." + "onQueueSize(" + getQueueCount()
					+ ") from " + Message.senderOrDispatcher(m) + ": ["
					+ m.getGroup()
					+ "," + m.getType() + "," + m.hash() + "]");
			switch (m.getCode()) {
			case 327681:
				add((DbParameters) m.getMessage());
				return true;
			// Remove then add, because add skips a master key already present; without the remove
			// a changed record would keep its old proxy.
			case 327682:
				remove((DbParameters) m.getMessage());
				add((DbParameters) m.getMessage());
				return true;
			case 327683:
				remove((DbParameters) m.getMessage());
				return true;
			case 327684:
				// do nothing.
				return true;
			case 655361:
				reportHandler(m);
				return true;
			case 524289:
				notifyUserStateInternal((ApbNotifyMessage) m);
				return true;
			case ApbSynchroResultMessage.CODE:
				synchroResultHandler((ApbSynchroResultMessage) m);
				return true;
			case ApbUpdateUserState.CODE:
				updateUserState(((ApbUpdateUserState) m).getUsers());
				return true;
			case ApbResetUserState.CODE:
				resetApbUsersMap((ApbResetUserState) m);
				return true;
			case IncDecZoneSize.CODE:
				notifyIncDecMessage((IncDecZoneSize) m);
				return true;
			case SetZoneSize.CODE:
				final SetZoneSize size = ((SetZoneSize) m);
				setZoneSize(size.getZoneId(), size.getSize(), size.getTime());
				return true;
			case 524295:
				final SetUserZone userZone = ((SetUserZone) m);
				changeUserZone(userZone.getUserId(), userZone.getZoneId(), 
								userZone.getDepartureZoneId(), userZone.getTime());
				return true;
			case 524296:
				resetApbUser((ApbResetUserSingle) m);
				return true;
			default:
				error("UNKNOWN MESSAGE: " + m);
			}
		} catch (Throwable t) {
			error(t);
		}
		return false;
	}

	/**
	 * Drops messages left from an earlier run before the object is exported again.
	 */
	private void openMessageQueue() {
		getMessageQueue().clear();
	}

	/**
	 * Either drops the pending messages or drains them, running each through filterMessage on the
	 * closing thread.
	 */
	private void closeMessageQueue() {
		if (AcSettings.isApbClearMessagesOnClose()) {
			report("Clear messages on close: " + getMessageQueue().size());
			getMessageQueue().clear();
		} else {
			report("Manage messages on close: " + getMessageQueue().size());
			while (getMessageQueue().size() > 0) {
				filterMessage((Message) getMessageQueue().get());
			}
		}
	}

	/**
	 * The closed flag makes this run once. It stops the synchronizer, clears both lists and their
	 * store listeners, unexports the RMI object, handles the queue, removes the triggers and stops
	 * the pinger, in that order.
	 */
	protected synchronized void close() {
		if (!isClosed()) {
			setClosed(true);
			final ApbSynchronizer synchronizer = getSynchronizer();
			if (synchronizer != null) {
				synchronizer.shutdown();
				setSynchronizer(null);
			}
			closeAll();
			final boolean result = AXSRMIRegistry.unexportObject("APB", this, true);
			report("Unexport result is: " + result);
			closeMessageQueue();
			removeTrigger();
			IProxyUtil.terminatePinger("APB", this.MASTER_ON_RETRIEVE);
		}
	}
	
	/**
	 * The validator's trigger is added before the transaction trigger; removeTrigger removes them
	 * in reverse order.
	 */
	public void addTrigger() {
		debug("Adding transaction trigger.");
		this.validator.addTrigger();
		final Store transactions = (Store) Database.get().transaction();
		transactions.addTrigger(this);
		debug("Added transaction trigger.");
	}
	
	public void removeTrigger() {
		debug("Removing transaction trigger.");
		final Store transactions = (Store) Database.get().transaction();
		transactions.removeTrigger(this);
		this.validator.removeTrigger();
		debug("Removed transaction trigger.");
	}
		
	/**
	 * The trigger is registered and the queue cleared before export, and controllers are loaded
	 * before masters; initMasters creates the peer proxies.
	 */
	protected void init() {
		// adding trigger that does a zone change when a transaction is added.
		addTrigger();
		report("Exporting...");
		// clear local queue.
		openMessageQueue();
		final boolean exportResult = AXSRMIRegistry.exportObject("APB", this);
		report("Export result is: " + exportResult);
		report("Initing maps...");
		initSlaves();
		initMasters();
		report("Init complete.");
	}

	/**
	 * With a 10000 ms polling time and a last check 3000 ms ago this gives min(10000, 7000) =
	 * 7000. Once more than 10000 ms have passed, the negative remainder is raised to 1, the value
	 * doOperation waits for.
	 */
	protected final long getSleepTime() {
		final long baseTime = getPollingTime();
		final long timeToSleep = baseTime - (System.currentTimeMillis() - getLastCheck());
		return Math.min(
					Math.max(MIN_SLEEP_TIME, baseTime), 
					Math.max(MIN_SLEEP_TIME, timeToSleep));
	}

	private boolean isValidParameters(Transaction transaction, User user,
			CardController controller) {
		return transaction != null && user != null && controller != null;
	}

	private boolean performControlModify(Transaction transaction, User user,
			CardController controller, ApbResult result) {
		// When the daemon is not ready (status other than 3), no modify is performed here and false
		// is returned.
		// The modify runs only when the daemon is ready.
		if (!isReady()) {
			return false;
		}
		report("*** checking for update ***");
		final boolean changed = controls.performControlModify(this,
				transaction, user, controller, true, result.getResult());
		report("*** checking complete (" + changed + ") ***");
		return changed;
	}

	/**
	 * The message payload is a Boolean that selects the larger report; the reply is queued on the
	 * sender, and without a sender nothing is sent.
	 */
	private void reportHandler(Message m) {
		final MessageReceiver sender = (MessageReceiver) m.getSender();
		if (sender != null) {
			final boolean bigger = ((Boolean) m.getMessage()).booleanValue();
			sender.enque(new ReportMessage(this, getReport(bigger)));
		}
	}
	
	protected ExtendedDebugger getThreadDebugger() {
		return logger;
	}
	
	public boolean isDebug() {
		return logger.isDebug();
	}

	public boolean isDeepDebug() {
		return logger.isDeepDebug();
	}

	public void debug(String s) {
		report(s);
	}
	
	/**
	 * Stack traces go through Logger.printTrace, not through the "Apb" debugger the other methods
	 * use.
	 */
	public void error(Throwable t) {
		Logger.printTrace(t);
	}
	
	public void report(String s) {
		logger.debug(s);
	}
	
	public void error(String s) {
		logger.error(s);
	}
	
	public String getDebugTag() {
		return "Apb";
	}
	
	private void setLastCheck(long time) {
		this.lastCheck = time;
	}

	private long getLastCheck() {
		return this.lastCheck;
	}
	
	/**
	 * Builds the text report; getFmOnline, isAllMastersOnline and getProxyReport each call every
	 * proxy in masterList while it is built.
	 */
	private String getReport(boolean big) {
		report("Getting report...0");
		final String fmOnline = getFmOnline();
		report("Getting report...1");
		final String currentManager = getMasterList().getKeysString(0);
		report("Getting report...2");
		final boolean allFmOnline = isAllMastersOnline();
		report("Getting report...3");
		final ApbSynchronizer synchronizer = getSynchronizer();
		final String syncBean = synchronizer==null?"[NO SYNCHRONIZER]":
			("[" + synchronizer + "]");
		final String rep =
			"APB group id : " + myApbGroupId + TextUtils.getCRLF() +
			"Local Proxy  : " + getRmiAddress() + TextUtils.getCRLF() +
			"Remote Proxy : " + getProxy() + TextUtils.getCRLF() +
			"Apb Status   : " + getApbStatusString() + TextUtils.getCRLF() +
			"Daemon status: " + getDaemonStatusString() + TextUtils.getCRLF() +
			"Apb Master   : " + getMaster() + TextUtils.getCRLF() +
			"Apb Suspended: " + isApbSuspended() + TextUtils.getCRLF() +
			"Apb Ready    : " + ApbResolver.isReady() + TextUtils.getCRLF() +
			"All FM online: " + allFmOnline + TextUtils.getCRLF() +
			"Apb FM online: " + fmOnline + TextUtils.getCRLF() +
			"Apb Managers : " + currentManager + TextUtils.getCRLF() +
			"Controllers  : " + MapUtils.toString(getSlaveList()) + TextUtils.getCRLF() +
			"Invalid FC   : " + getInvalidFcList() + TextUtils.getCRLF() +
			"Invalid Zones: " + getInvalidZones() + TextUtils.getCRLF() +
			"Confirm Time : " + TextUtils.getPreciseTime(getConfirmTime()) + TextUtils.getCRLF() +
			"Last sync on : " + TextUtils.getPreciseTime(getSyncTime()) + TextUtils.getCRLF() +
			"Last reset on: " + TextUtils.getPreciseTime(getResetTime()) + TextUtils.getCRLF() +
			"Last state on: " + TextUtils.getPreciseTime(getLastDaemonStatusChange()) + TextUtils.getCRLF() +
			"Reset perform: " + this.resetPerformTime + TextUtils.getCRLF() + 
			"Controls     : " + getTimeController() + TextUtils.getCRLF() +
			"Parameters   : " + ArrayUtils.toString(this.params, false, true) + TextUtils.getCRLF() +
			"Synchronizer : " + syncBean + TextUtils.getCRLF() + 
			"Register     : " + register + TextUtils.getCRLF() +
			"ZoneControl  : " + ApbResolver.isPeriodicalZoneController() + TextUtils.getCRLF();
		report("Getting report...4");
		return rep + 
				"-------------------------------------" + TextUtils.getCRLF() +
				getZoneManager().getReport(big) + 
				"-------------------------------------" + TextUtils.getCRLF() + 
				getProxyReport();
	}

	/**
	 * One numbered line per proxy with its last update time and packed report; a proxy that fails
	 * is logged and left out.
	 */
	private String getProxyReport() {
		String s = "Proxy List : " + TextUtils.getCRLF();
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(
						i).val;
				s += TextUtils.addSpaces((i + 1) + ".", 4, true)
						+ " [" + TextUtils.getPreciseTime(proxy.getLastUpdate())
						+ "]" + " " + proxy.getPackedReport() + " " + proxy
						+ TextUtils.getCRLF();
			} catch (Throwable t) {
				error(t);
			}
		}
		return s;
	}

	private int getPollingTime() {
		return isSuspended() ? ERR_POLLING_TIME : STD_POLLING_TIME;
	}

	/**
	 * A synchronization starts only from daemon status 1; both a failed synchronization and
	 * setApbSuspended(false) set that status again, so it is retried on a later cycle.
	 */
	private void checkSynchronize() {
		if (getDaemonStatus() == 1) {
			startSynchronization();
		} else {
			report("DAEMON STATUS IS: " + getDaemonStatusString());
		}
	}

	/**
	 * A performed transaction moves the user to its arrival zone (departure -1) and notifies peers
	 * on a change; a transaction that was not performed is reverted only when revert is true, and
	 * notify always passes false.
	 */
	private void changeUserZone(Transaction transaction, boolean revert) {
		if (transaction.isTransactionPerformed()) {
			int userId = transaction.getUserId();
			int zoneId = transaction.getArrivalZoneId();
			long time = transaction.getTsDate();
			if (getZoneManager().changeUserZone(userId, zoneId, -1, time)) {
				notifyUserState(userId);
			}
		} else if (revert) {
			revertUserZone(transaction);
		}
	}

	/**
	 * The message is filtered by getMessageFilter and handled later by notifyUserStateInternal,
	 * which reads the user's state at that time.
	 */
	private void notifyUserState(int userId) {
		enque(new ApbNotifyMessage(userId, this));
	}

	private boolean isLocalTransaction(Transaction transaction) {
		return transaction.getNetDeviceId() == getStatusNotifier()
				.getBaseBean().getId();
	}

	/**
	 * Used only when AcSettings allows it. A ready proxy is looked up if none is held; a
	 * RemoteException drops the proxy so the next call searches again. Every failure path returns
	 * the server error result.
	 */
	private ApbResult accessGrantedCheckRemote(Transaction transaction, User user,
			CardController controller, boolean performed) {
		if (AcSettings.isApbAccessGrantedCheckRemote()) {
			try {
				setProxy();
				if (hasProxy()) {
					report("Using proxy.");
					return getProxy().accessGrantedCheck(transaction, user,
							controller, performed);
				} else {
					error("UNABLE TO COMPLETE 'accessGrantedCheckRemote': NO PROXY AVAILABLE.");
				}
			} catch (RemoteException e) {
				setProxy(null);
				error(e);
			}
		} else {
			error("ACCESS GRANTED CHECK REMOTE IS DISABLED.");
		}
		return ApbResult.getServerErrorResult();
	}

	private String getDaemonStatusString() {
		return getDaemonStatusString(getDaemonStatus());
	}

	private String getApbStatusString() {
		return getApbStatusString(getApbStatus());
	}

	/**
	 * Union of the registered-slave ids reported by every proxy in masterList; null proxies, null
	 * answers and failing proxies add nothing.
	 */
	private Set getFcOnLine() {
		Set onLine = new TreeSet();
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(
						i).val;

				if (proxy == null) {
					report("proxy is null.");
					continue;
				}

				Collection slaves = proxy.getRegisteredSlaves();
				if (slaves == null) {
					report("slaves collection is null.");
					continue;
				}

				if (slaves.size() > 0) {
					report("Gotten slaves: " + slaves);
					onLine.addAll(slaves);
				} else {
					report("No slave.");
				}
			} catch (Throwable t) {
				error(t);
			}
		}
		return onLine;
	}

	/**
	 * Collects keys only from proxies whose id has a key-watcher record in checker, skipping local
	 * proxies when onlyRemote is set; failures are logged and skipped.
	 */
	private Set refreshIKeys(boolean onlyRemote) {
		Set keys = new TreeSet();
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(
						i).val;
				if (proxy == null) {
					report("proxy is null.");
				} else if (onlyRemote && proxy.isLocal()) {
					report(proxy + " is local.");
				} else {
					if (checker.checkNetDevice(proxy.getId())) {
						Set proxyKeys = proxy.getIKeys();
						if (proxyKeys == null) {
							report(proxy + " keys set is null.");
							continue;
						}
						if (proxyKeys.size() > 0) {
							report(proxy + " gotten keys: " + proxyKeys);
							keys.addAll(proxyKeys);
						} else {
							report(proxy + " has no keys.");
						}
					} else {
						report(proxy + " has no keywatcher.");
					}
				}
			} catch (Throwable t) {
				error(t);
			}
		}
		return keys;
	}

	/**
	 * Fills offline from the configured controller set against the ids some master reports online,
	 * using MapUtils.notPresentElements.
	 */
	private Set getFcOffLine() {
		report("Getting FC OFFLINE...");
		final Set presents = getFcOnLine();
		final Set absents = getSlaveList();
		final TreeSet offline = new TreeSet();
		MapUtils.notPresentElements(absents, presents, offline);
		report("FC OFFLINE: " + offline);
		return offline;
	}

	private Set getInvalidFcList() {
		return this.invalidFcList;
	}

	/**
	 * Replaces the contents under the set's own lock; null or empty input leaves the set empty.
	 */
	private void setInvalidFcList(Set invalidFcList) {
		synchronized (getInvalidFcList()) {
			getInvalidFcList().clear();
			if (invalidFcList != null && invalidFcList.size() > 0) {
				getInvalidFcList().addAll(invalidFcList);
			}
		}
	}

	private Set getInvalidZones() {
		return this.invalidZones;
	}

	/**
	 * Maps the controllers to their zones and passes only the zones not already stored to
	 * modifyUserValidZone. For example stored {4} with new zones {4,7} gives {7}, and the stored
	 * set becomes {4,7}. A forced call uses confirm time 0 and leaves the stored set as it was,
	 * and the stored set changes only when at least one new zone appears.
	 */
	private void setInvalidZones(Set invalidFcList, boolean force) {
		final Set invalidZones = Libs.getZone(invalidFcList);
		final Set delayedZones = new TreeSet();
		MapUtils.notPresentElements(invalidZones, getInvalidZones(), delayedZones);
		if (!delayedZones.isEmpty()) {
			final long confirmTime = force ? 0 : getConfirmTime();
			getZoneManager().modifyUserValidZone(delayedZones, false, force,
					confirmTime);
			if (!force) {
				synchronized (getInvalidZones()) {
					getInvalidZones().clear();
					getInvalidZones().addAll(invalidZones);
				}
			}
		}
	}

	/**
	 * Makes the stored invalid zones valid again, choosing the ZoneManager call by
	 * APB_SYNC_TIME_UPDATE.
	 */
	private void unsetInvalidZones() {
		if(APB_SYNC_TIME_UPDATE) {
			getZoneManager().modifyUserValidZone(getInvalidZones(), true, false, 0L);
		} else {
			getZoneManager().setSafeZones(getInvalidZones(), true);
		}
	}

	public boolean resetApbUser(int userId, long resetTime) {
		return resetApbUser(new ApbResetUserSingle(this, userId, resetTime));
	}

	/**
	 * On the daemon thread, or when not queued, it moves the user to zone 0 through
	 * changeUserZone, which notifies peers, then resets the stored user state. Otherwise the
	 * message is queued and true is returned.
	 */
	private boolean resetApbUser(ApbResetUserSingle message) {
		if (message == null) {
			return false;
		}
		if (isMaster("resetApbUser")) {
			final int userId = message.userId;
			final long resetTime = message.time;
			report("resetApbUser(user=" + userId + "," + TextUtils.getPreciseTime(resetTime) + ")");
			changeUserZone(userId, 0, resetTime);
			Integer key = new Integer(userId);
			return UserStateManager.resetUserState(key, resetTime);
		} else {
			report("REQUESTING RESET SINGLE: " + message);
			enque(message);
		}
		return true;
	}
	
	public boolean resetApbUsersMap(int apbTestGroupId, long resetTime) {
		return resetApbUsersMap(new ApbResetUserState(this, apbTestGroupId,
				resetTime));
	}

	/**
	 * Ignores messages for another group unless their group id is 0. It holds the invalid-zones
	 * lock used by slaveCheck while it records the reset time, clears zone users and resets user
	 * states. It then stores the elapsed milliseconds and raises pulse alarm 87; a queued request
	 * also returns true.
	 */
	private boolean resetApbUsersMap(ApbResetUserState message) {
		if (message == null) {
			return false;
		}
		if (message.apbGroupId != 0 && message.apbGroupId != myApbGroupId) {
			return false;
		}
		if (isMaster("resetApbUsersMap")) {
			final long start = System.nanoTime();
			final int count = 0;
			final int userUpdated;
			synchronized (getInvalidZones()) {
				setResetTime(message.time);
				// zone users are cleared before the user states are reset.
				getZoneManager().clearUsers(message.time);
				userUpdated = UserStateManager.resetUserState(message.time);
			}
			final long finish = System.nanoTime();
			this.resetPerformTime = TimeUtils.nanosToMillis(finish - start);
			getStatusNotifier().notifyPulseAlarm((short) 87);
			report(message + " took " + this.resetPerformTime + " ms for " +
					userUpdated + " users.");
		} else {
			report("REQUESTING RESET: " + message);
			enque(message);
		}
		return true;
	}

	/**
	 * Status 1 on resume makes the next cycle synchronize again through checkSynchronize.
	 */
	public void setApbSuspended(boolean suspended) {
		setDaemonStatus(suspended ? 5 : 1);
	}

	/**
	 * Holds the invalid-zones lock for the whole check. With no offline controller, restored zones
	 * and cleared lists give apbStatus 2, unless the daemon is neither ready nor holds a ready
	 * proxy. Any offline controller gives apbStatus 1, which shortens polling and makes access
	 * checks return the server error result; the lists are rebuilt only when the offline set
	 * changed.
	 */
	private void slaveCheck() {
		final Set offLine = getFcOffLine();
		synchronized (getInvalidZones()) {
			if (offLine.size() <= 0) {
				// clears the invalid zones left by controllers that were offline.
				if (getInvalidZones().size() > 0) {
					unsetInvalidZones();
					getInvalidZones().clear();
				}
				if (getInvalidFcList().size() > 0) {
					getInvalidFcList().clear();
				}
				setApbStatus(!isReady() && !hasProxy() ? 1 : 2);
			} else {
				if (!getInvalidFcList().equals(offLine)) {
					setInvalidFcList(offLine);
					setInvalidZones(offLine, false);
				}
				setApbStatus(1);
			}
		}
	}

	/**
	 * Tries masterList in round-robin order starting after this server's own entry: with 4 entries
	 * and its own at index 1 the order is 2, 3, 0, 1. A proxy is chosen only if it accepts this
	 * server's registration string; each failure is logged and the next one tried.
	 */
	private IApbServerProxy getReadyProxy() {
		report("Searching for a proxy.");
		// start from the proxy after my own.
		final int startFrom = getMasterList().search(myKey) + 1;
		final int max = getMasterList().size();
		for (int i = 0; i < max; i++) {
			try {
				final int index = (i + startFrom) % max;
				final IApbServerProxy proxy = (IApbServerProxy) getMasterList()
						.get(index).val;
				if (isDeepDebug()) {
					report("getReadyProxy(): checking " + proxy);
				}
				if (proxy.register(myRegistrationString)) {
					report("Gotten proxy: " + proxy);
					return proxy;
				} else {
					error(proxy + " is not ready.");
					continue;
				}
			} catch (RemoteException e) {
				error("Unable to get proxy: " + e);
			} catch (Throwable t) {
				error(t);
			}
		}
		error("No proxy available.");
		return null;
	}

	/**
	 * Gives "[" plus "id:status" pairs, joined by commas, for each online proxy, plus "]"; offline
	 * or failing proxies are left out.
	 */
	private String getFmOnline() {
		int occurrence = 0;
		String out = "[";
		report("*** Scanning masters: " + getMasterList().size());
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(
						i).val;
				if (proxy.isOnline()) {
					if (occurrence++ > 0) {
						out += ",";
					}
					out += proxy.getId() + ":"
							+ getDaemonStatusString(proxy.getDaemonStatus());
					report("Proxy#" + proxy.getId() + " is online.");
				} else {
					report("Proxy#" + proxy.getId() + " is offline.");
				}
			} catch (Throwable t) {
				error(t);
			}
		}
		return out + "]";
	}

	/**
	 * A proxy that throws is counted as offline.
	 */
	private int getOnline() {
		int online = 0;
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(
						i).val;
				if (proxy.isOnline()) {
					report("Proxy#" + proxy.getId() + " is online.");
					online++;
				} else {
					report("Proxy#" + proxy.getId() + " is offline.");
				}
			} catch (Throwable t) {
				error(t);
			}
		}
		return online;
	}

	private boolean isAllMastersOnline() {
		final int online = getOnline();
		final int size = getMasterList().size();
		report("Online: " + online + "/" + size);
		// With an empty master list 0 equals 0, so the result is true.
		return online == size;
	}

	/**
	 * When AcSettings queues this operation, only the daemon's inner thread qualifies; otherwise
	 * every thread does. The result says whether to apply now, not which peer leads.
	 */
	private boolean isMaster(String operation) {
		return AcSettings.isApbQueuedOn(operation) ? getInnerThread() == Thread
				.currentThread() : true;
	}

	private void unregister(IApbServerProxy proxy) {
		try {
			if (proxy != null) {
				proxy.unregister(myRegistrationString);
			}
		} catch (Throwable t) {
			error(t);
		}
	}
	
	/**
	 * Only takes effect when isMaster allows; otherwise the call is ignored. The old proxy is
	 * unregistered only when its id differs, and a null proxy counts as id 0.
	 */
	private void setProxy(IApbServerProxy proxy) {
		if (isMaster("setProxy")) {
			if (getProxyId(this.myProxy) != getProxyId(proxy)) {
				unregister(this.myProxy);
			}
			this.myProxy = proxy;
		}
	}

	/**
	 * Gives 0 for a null proxy or a failing remote call.
	 */
	private int getProxyId(IApbServerProxy proxy) {
		try {
			return proxy == null ? 0 : proxy.getId();
		} catch (Throwable e) {
			error(e);
			return 0;
		}
	}

	private IApbServerProxy getProxy() {
		return this.myProxy;
	}

	/**
	 * A proxy counts only while it reports ready; a remote failure drops it.
	 */
	private boolean hasProxy() {
		try {
			IApbServerProxy proxy = getProxy();
			return proxy == null ? false : proxy.isReady();
		} catch (Throwable t) {
			setProxy(null);
			return false;
		}
	}

	/**
	 * Searches for a new proxy only when none is held and ready.
	 */
	private void setProxy() {
		try {
			if (!hasProxy() && isMaster("setProxy")) {
				setProxy(getReadyProxy());
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	private String getStatus() {
		return "Daemon: " + getDaemonStatusString() + " Apb: "
				+ getApbStatusString();
	}

	private void performaceReport(String s) {
		if (Logger.isVerbose() && Logger.isEnabled()) {
			Logger.benchmark(s);
		}
	}

	private void startSynchronization() {
		report("START_SYN - " + getStatus());
		synchronization();
		report("END_SYN - " + getStatus());
	}

	/**
	 * Needs a ready proxy. User states and unknown-zone data are fetched from the adjusted sync
	 * time; if either fetch fails the status goes back to 1 for a retry. Otherwise a synchronizer
	 * starts under status 2, and its result is handled here when it runs without its own thread.
	 * With no proxy, ready is forced only when every master is online.
	 */
	private void synchronization() {
		setProxy();
		if (hasProxy()) {
			report("I have a proxy");
			if(getSynchronizer() != null) {
				report("SYNCHRONIZER IS ALREADY RUNNING.");
				return;
			}
			final long startTime = getSyncTime();
			final IApbServerProxy proxy = getProxy();
			final ExtUserState[] userState = getUserState(proxy, startTime);
			if (userState == null) {
				error("Unable to retrieve user state!");
				setDaemonStatus(1);
			} else {
				final Map unknownState = getUnknown(proxy, startTime);
				if (unknownState == null) {
					error("Unable to retrieve unknown state!");
					setDaemonStatus(1);
				} else {
					performaceReport("*** STARTING SYNCHRONIZATION! ***");
					setSynchronizer(new ApbSynchronizer(this, this, USE_SYNC_THREAD,
							userState, this, unknownState));
					setDaemonStatus(2);
					getSynchronizer().startup();
					if(!getSynchronizer().isThreadUsed()) {
						// no synchronizer thread: handle the result here.
						synchroResultHandler(getSynchronizer().getSynchroResult());
					}
				}
			}
		} else {
			report("No proxy...");
			if (isAllMastersOnline()) {
				report("ALL MASTERS ARE ONLINE: READY FORCED.");
				setDaemonStatus(3);
			} else {
				report("AT LEAST ONE MASTER IS OFFLINE.");
			}
		}
	}

	/**
	 * The peer registration made by getReadyProxy is released right after the fetch; a null answer
	 * becomes an empty array, while a failure drops the proxy and returns null so synchronization
	 * retries.
	 */
	private ExtUserState[] getUserState(IApbServerProxy proxy, long startTime) {
		try {
			if (proxy == null) {
				return null;
			}
			report("GETTING USER STATE ARRAY FROM " + proxy + " ["
					+ TextUtils.getPreciseTime(startTime) + "]");
			final long start = System.nanoTime();
			ExtUserState[] states = proxy
					.getUserState(startTime);
			unregister(proxy);
			final long finish = System.nanoTime();
			if(states == null) {
				states = new ExtUserState[0];
			}
			report("GOTTEN " + states.length + " states in "
					+ TimeUtils.nanosToMillis(finish - start) + " ms.");
			return states;
		} catch (Throwable t) {
			setProxy(null);
			error(t);
			return null;
		}
	}

	/**
	 * Gets from the remote proxy the unknown states of the zones of this
	 * server, mapped by zone id.
	 */
	private Map getUnknown(IApbServerProxy proxy, long startTime) {
		if(proxy == null) {
			return null;
		}
		final Map unknownMap = new TreeMap();
		report("GETTING UNKNOWN STATE MAP FROM " + proxy + " ["
				+ TextUtils.getPreciseTime(startTime) + "]");
		final long start = System.nanoTime();
		try {
			final Iterator zones = Libs.getZone(new TreeSet() {{add(myKey);}}).iterator();
			while (zones.hasNext()) {
				final Integer zoneKey = (Integer) zones.next();
				final int zoneId = zoneKey.intValue();
				final ZippedObjs zObjs = proxy.getUnknown(zoneId, startTime,
						Long.MAX_VALUE);
				if (zObjs == null) {
					if (isDeepDebug()) {
						debug("UNKNOWN.ZONE#" + zoneId + "=[NULL]");
					}
					continue;
				}
				final long[] unknownStates = (long[]) zObjs.unzip(this, long.class);
				debug("UNKNOWN.ZONE#" + zoneId + "=" + unknownStates.length + " VALUES.");
				unknownMap.put(zoneKey, unknownStates);
			}
		} catch (Throwable t) {
			if(RmiUtils.isUnsupported(t)) {
				error("getUnknown() is not supported by " + proxy + ": " + t);
			} else {
				setProxy(null);
				error(t);
				return null;
			}
		}
		final long finish = System.nanoTime();
		report("GOTTEN " + unknownMap.size() + " unknown zones data in "
				+ TimeUtils.nanosToMillis(finish - start) + " ms.");
		return unknownMap;
	}

	/**
	 * Returns null both for an unknown zone and for an empty array, which getUnknown on the caller
	 * side treats as nothing to store.
	 */
	public ZippedObjs getUnknown(int zoneId, long startTime, long endTime) throws RemoteException {
		final IZoneRemote zone = getZone(zoneId);
		if (zone != null) {
			final long[] unknown = zone.getUnknown(startTime, endTime);
			if (ArrayUtils.isEmpty(unknown)) {
				return null;
			}
			ZippedObjs zObjs = new ZippedObjs();
			zObjs.zip(this.logger, unknown);
			return zObjs;
		}
		return null;
	}

	private void setStarting(boolean starting) {
		this.starting = starting;
	}

	/**
	 * The synchronizer is cleared only when the result came from the current one. Success makes
	 * the daemon ready, stores the sync start time, ends the starting phase and drops the proxy so
	 * the next lookup searches again; failure sets status 1 for a retry.
	 */
	private void synchroResultHandler(ApbSynchroResultMessage m) {
		report("synchroResultHandler(" + m + ")");
		if(m.getSender() == getSynchronizer()) {
			setSynchronizer(null);
		}
		if (m.isOk()) {
			setDaemonStatus(3);
			setSyncTime(m.startTime);
			setStarting(false);
			// force the proxy to be reloaded.
			setProxy(null);
			performaceReport("*** SYNCHRONIZATION COMPLETED! ***");
		} else {
			setDaemonStatus(1);
		}
	}

	private String getProxyName(IApbServerProxy proxy) {
		try {
			return proxy.getName();
		} catch (Throwable t) {
			return "REMOTE_ERROR";
		}
	}

	/**
	 * Reads the user's current state when the message is handled, not when it was queued. When the
	 * message came from this server, local proxies are skipped; each other proxy gets the state.
	 * Skipped and sent both count as done: with 3 masters, one skipped, one sent and one failing,
	 * total is 2 and the outcome is reported as partial.
	 */
	private int notifyUserStateInternal(ApbNotifyMessage m) {
		ExtUserState userState = Libs.getExtUserState(m.getUserId());
		if (userState == null) {
			error("Notify message FAILED for user#" + m.getUserId() + TextUtils.getCRLF() +
					" - USER STATE IS NULL" + TextUtils.getCRLF() + 
					" - from: " + m.getSender());
			return 0;
		}
		report("Notify message received for user#" + m.getUserId()
				+ TextUtils.getCRLF() +
				" - "	+ userState + TextUtils.getCRLF() +
				" - from: " + m.getSender());
		int sent = 0;
		int skipped = 0;
		final boolean fromRemote = m.getSender() != this;
		for (int i = 0; i < getMasterList().size(); i++) {
			try {
				IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
				if (!fromRemote && proxy.isLocal()) {
					skipped++;
					report("No notify on " + getProxyName(proxy));
				} else {
					try {
						report("Notify user#" + userState.getId() + " to "
								+ proxy.getName());
						proxy.updateUserState(userState);
						sent++;
					} catch (Throwable t) {
						error("Error notify user#" + userState.getId()
								+ " to " + getProxyName(proxy) + ": " + t);
					}
				}
			} catch (Throwable t) {
				error(t);
			}
		}
		final int total = sent + skipped;
		if (total == getMasterList().size()) {
			report("Notified SUCCESS:(" + sent + "," + skipped + ")");
		} else if (total > 0) {
			report("Notified PARTIAL:(" + sent + "," + skipped + ")/"
					+ getMasterList().size());
		} else {
			error("Notify FAILED!");
		}
		return total;
	}
	
	/**
	 * Propagates a zone size change to all masters, or applies it here.
	 */
	private int notifyIncDecMessage(IncDecZoneSize m) {
		report("Notify message received " + m);
		if (m.isPropagate()) {
			int sent = 0;
			for (int i = 0; i < getMasterList().size(); i++) {
				try {
					IApbServerProxy proxy = (IApbServerProxy) getMasterList().get(i).val;
					final String op = m.isInc()?"INC":"DEC";
					try {
						report("Notify " + op + " to " + proxy.getName());
						if(m.isInc()) {
							proxy.incZoneSize(m.getZoneId(), m.getTime());
						} else {
							proxy.decZoneSize(m.getZoneId(), m.getTime());
						}
						sent++;
					} catch (Throwable t) {
						error("Error notify " + op + " to " + getProxyName(proxy) + ": " + t);
					}
				} catch (Throwable t) {
					error(t);
				}
			}
			report("Notified ok:" + sent);
			return sent;
		}
		if(m.isInc()) {
			return incZoneSize(m.getZoneId(), m.getTime())?1:0;
		}
		return decZoneSize(m.getZoneId(), m.getTime())?1:0;
	}

	/**
	 * Null sets or objects and values already present are ignored.
	 */
	private void add(Set set, Object obj) {
		if (set != null && obj != null) {
			if (!set.contains(obj)) {
				set.add(obj);
			}
		}
	}

	/**
	 * Gives null when the record has no FMCBean; isValidFMCBean then rejects it.
	 */
	private FMCBean getFMCBean(Record record) {
		try {
			return (FMCBean) ((AxsObject) record).getAxsBean();
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	/**
	 * Uses the record carried in the message, or looks it up by key in the local store for that
	 * table.
	 */
	private void add(DbParameters param) {
		try {
			final int dbTable = param.getDbTable();
			add(dbTable, param.getRecord() == null ? Database.get()
					.getLocalStore(dbTable).get(param.getKey())
					: param.getRecord());
		} catch (Throwable t) {
			error(t);
		}
	}
	
	private int getMyId() {
		return getStatusNotifier().getBaseBean().getId(); 
	}

	/**
	 * Accepts a non-null bean of the local group that is enabled, or any such bean when
	 * APB_START_ON_FM_DISABLED is set.
	 */
	private boolean isValidFMCBean(final FMCBean bean) {
		return bean != null && (bean.isEnabled() || APB_START_ON_FM_DISABLED) && 
		bean.getApbGroupId() == getApbGroupId();
	}
	
	/**
	 * Table 10 only adds the key to the controller set. Table 11, the value initMasters uses for
	 * manager records, creates a proxy unless the key is already present; this server's own bean
	 * gets this server as its local target. The key-watcher cache is reset, and a local FD server
	 * also joins the controller set.
	 */
	private void add(int dbTable, Record record) {
		if (record != null) {
			final Comparable key = record.getRecordKey();
			final FMCBean bean = getFMCBean(record);
			if (!isValidFMCBean(bean)) {
				return;
			}
			switch (dbTable) {
			case 10:
				add(getSlaveList(), key);
				break;
			case 11:
				if (!getMasterList().containsKey(key)) {
					final NetIdentifier identifier = new NetIdentifier(
							bean.getIpAddress(), 
							bean.getId(),
							bean.getRmiPort(), 
							bean.getSocketType());
					final boolean myProxy = getMyId() == bean.getId();
					final ApbProxy proxy = new ApbProxy(this, getInnerThread(),
							identifier, getZoneManager(), this, 
							myProxy?this:null, getServerStartTime(), 
							this.MASTER_ON_RETRIEVE, 
							this.myRegistrationString,
							bean.isLocalKeyManager());
					getMasterList().put(key, proxy);
					this.checker.reset();
				}
				if (bean.isLocalFDServer()) {
					add(getSlaveList(), key);
				}
				break;
			default:
			}
		}
	}
	
	/**
	 * Removes the key from both lists and resets the key-watcher cache, whose filter depends on
	 * masterList.
	 */
	private void remove(DbParameters param) {
		try {
			final Object key = param.getKey();
			getMasterList().remove(key);
			getSlaveList().remove(key);
			this.checker.reset();
		} catch (Throwable t) {
			error(t);
		}
	}
	
	private StatusNotifier getStatusNotifier() {
		return this.statusNotifier;
	}

	private FMCBean getLocalConfiguration() {
		return (FMCBean) getStatusNotifier().getBaseBean();
	}
	
	private int getApbGroupId() {
		return getLocalConfiguration().getApbGroupId();
	}
	
	/**
	 * Clears each list and detaches it from the store that feeds it.
	 */
	private void closeAll() {
		getMasterList().clear();
		((MapStore) Database.get().manager())
				.removeListener(this);
		getSlaveList().clear();
		((MapStore) Database.get().controller())
				.removeListener(this);
	}
	
	private ArrayList getRecords(MapStore store) {
		report("Getting record from " + store.getClassName() + ", groupId:" + getApbGroupId());
		// Selection by group id happens in the store's filter, so callers get only this group's
		// records.
		ArrayList list = store.select(new ApbGroupFilter(APB_START_ON_FM_DISABLED, getApbGroupId()));
		report("Gotten " + list.size());
		return list;
	}
	
	/**
	 * Registers as listener before loading, then creates a proxy for each valid manager record
	 * through add(11, ...); the closing check only logs whether every proxy is online.
	 */
	private void initMasters() {
		report("Initing masters.");
		getMasterList().clear();
		MapStore manager = (MapStore) Database.get().manager();
		manager.addListener(this);
		ArrayList records = getRecords(manager);
		for (int i = 0; i < records.size(); i++) {
			MapRecord record = (MapRecord) records.get(i);
			add(11, record);
		}
		if(IProxyUtil.isOnline("APB", this.MASTER_ON_RETRIEVE)) {
			report("*** ALL PROXY ONLINE! ***");
		} else {
			error("*** SOME PROXY OFFLINE! ***");
		}
		report("Init masters complete.");
	}
	
	/**
	 * Adds each selected controller key directly; unlike add(10, ...) it does not apply
	 * isValidFMCBean.
	 */
	private void initSlaves() {
		report("Initing slaves");
		getSlaveList().clear();
		MapStore controller = (MapStore) Database.get().controller();
		controller.addListener(this);
		ArrayList records = getRecords(controller);
		for (int i = 0; i < records.size(); i++) {
			final Comparable key = ((MapRecord) records.get(i)).getRecordKey();
			report("Putting, key=" + key);
			getSlaveList().add(key);
		}
	}

	private ApbArray getMasterList() {
		return this.masterList;
	}

	private Set getSlaveList() {
		return this.slaveSet;
	}
	
	private boolean isClosed() {
		return this.closed; 
	}
	
	private void setClosed(boolean closed) {
		this.closed=closed;
	}
	
	/**
	 * Any apbStatus other than 2 counts as suspended here, while isSuspended checks only for 1.
	 */
	private boolean isApbSuspended() {
		return getApbStatus() != 2;
	}

	/**
	 * Also true when the notifier's status value 12 disagrees with the local suspended flag, so
	 * the notifier is updated again until both agree.
	 */
	private boolean isApbStatusChanged(final int newStatus) {
		if (this.apbStatus != newStatus) {
			return true;
		}
		return isApbSuspended() != getStatusNotifier().getStatusValue(
				(byte) 12);
	}

	private void setApbStatus(int status) {
		if (isApbStatusChanged(status)) {
			this.apbStatus = status;
			report("\n\nNOTIFY SET_APB_STATUS - " + getStatus() + " "
					+ isApbSuspended() + "\n");
			getStatusNotifier().genericSetter((byte) 12,
					isApbSuspended(), (short) 86);
		}
	}

	private long getLastDaemonStatusChange() {
		return this.lastDaemonStatusChange;
	}
	
	/**
	 * The timestamp changes only on an actual status change.
	 */
	private void setDaemonStatus(int status) {
		if (this.daemonStatus != status) {
			this.daemonStatus = status;
			this.lastDaemonStatusChange = System.currentTimeMillis();
			report("SET_DAEMON_STATUS - " + getStatus());
		}
	}

	private long getResetTime() {
		return this.resetTime;
	}

	private void setResetTime(long resetTime) {
		this.resetTime = resetTime;
	}

	/**
	 * With the update flag on, a sync time of 100000 and a delta of 10000 gives 90000, and a sync
	 * time of 5000 gives 0; the verifier then adjusts the result.
	 */
	private long getSyncTime() {
		long limitedSyncTime = this.syncTime;
		if(this.APB_SYNC_TIME_UPDATE) {
			final long adapted = this.syncTime - this.APB_SYNC_TIME_DELTA;
			limitedSyncTime = adapted>0?adapted:0;
		}
		return this.verifier.getTime(limitedSyncTime);
	}

	/**
	 * Moves only forward: with an effective sync time of 90000, a new 120000 is stored and 90000
	 * becomes the confirm time, while 80000 is ignored.
	 */
	private void setSyncTime(long syncTime) {
		if(syncTime > getSyncTime()) {
			this.confirmTime = Math.max(0, getSyncTime());
			this.syncTime = syncTime;
		}
	}
	
	private long getConfirmTime() {
		return this.confirmTime;
	}
	
	/**
	 * Advances the sync time to now only when updates are enabled, the daemon is ready, no
	 * synchronizer runs and apbStatus is 2; each refusal is logged with its reason.
	 */
	private boolean syncRefresh(long now) {
		if(!APB_SYNC_TIME_UPDATE) {
			report("syncRefresh() --> [DISABLED]");
			return false;
		}
		if(!isReady()) {
			report("syncRefresh() --> [NOT READY]");
			return false;
		}
		if(getSynchronizer() != null) {
			report("syncRefresh() --> [SYNCHRONIZING]");
			return false;
		}
		if(getApbStatus() != 2) {
			report("syncRefresh() --> [" + getApbStatusString() + "]");
			return false;
		}
		setSyncTime(now);
		report("syncRefresh() --> [" + TextUtils.getPreciseTime(getSyncTime()) + "]");
		return true;
	}
	
	private ApbSynchronizer getSynchronizer() {
		return this.synchronizer;
	}
	
	private void setSynchronizer(ApbSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
	}
	
	private ZoneManager getZoneManager() {
		return this.zoneManager;
	}
	
	/**
	 * On int overflow the counter restarts at 1, so hasAccessGranted stays true.
	 */
	private void incAccessGranted() {
		if(++this.accessGranted <= 0) {
			 this.accessGranted = 1;
		}
	}
	
	private ApbTimeController getTimeController() {
		return this.timeController;
	}
	
	/**
	 * Refuses registrations until the daemon is ready, so peers do not pick this server as a proxy
	 * too early.
	 */
	public final boolean register(final String who) {
		if(!isReady()) {
			error("REGISTER DENIED TO " + who + " --> NOT READY!");
			return false;
		}
		return this.register.register(who);
	}

	public final boolean unregister(final String who) {
		return this.register.unregister(who);
	}
	
	public final long getServerStartTime() {
		return this.START_APB_SERVER_TIME;
	}
	
	/**
	 * Null is rejected; the periodical zone controller accepts every bean, and other servers defer
	 * to ZoneBeanValidator.
	 */
	public boolean isValidBean(BaseBean bean) {
		if(bean == null) {
			return false;
		}
		// the periodical zone controller accepts all beans.
		if(isPeriodicalZoneController()) {
			return true;
		}
		return this.validator.isValidBean(bean);
	}
	
	/**
	 * The validator is registered after the daemon starts and removed before it shuts down.
	 */
	public void startup() {
		super.startup();
		StatusSender.addValidator(this);
	}
	
	public void shutdown() {
		StatusSender.removeValidator(this);
		super.shutdown();
	}
	
	/**
	 * Selection rule for KeyWatcherChecker's cached records.
	 */
	class KeyWatcherMapFilter implements MapRecordFilter {
		private static final long serialVersionUID = -529788481927619441L;

		public boolean filter(MapRecord mapRecord) {
			if (mapRecord == null) {
				return false;
			}
			final TypedAxsObject obj = (TypedAxsObject) mapRecord;
			// Only enabled records of type KeyWatcherDeviceBean.TYPE that belong to a known master
			// count as key watchers.
			return obj.isEnabled()
					&& obj.getType() == KeyWatcherDeviceBean.TYPE
					&& getMasterList().containsKey(
							new Integer(obj.getAxsBean().getNetDeviceId()));
		}
	}

	/**
	 * Cached key-watcher records used by refreshIKeys and doOperation; reset from add and remove
	 * whenever masterList changes.
	 */
	class KeyWatcherChecker extends CachedMapRecords {
		public KeyWatcherChecker() {
			super(null, 30, new KeyWatcherMapFilter());
		}

		/**
		 * Linear scan of the cached records for one whose bean has the given net device id.
		 */
		public boolean checkNetDevice(int netDeviceId) throws RemoteException {
			final Record[] records = getRecords();
			for(int i=0; i<records.length; i++) {
				if(((TypedAxsObject)records[i]).getAxsBean().getNetDeviceId() == netDeviceId) {
					return true;
				}
			}
			return false;
		}
	}
}
