/*
 * Keeps a set of remote databases in step with the local in-memory database by turning put and
 * delete notifications into the same calls on each matching remote store. A single background
 * thread, created lazily by getInstance, wakes on incoming messages or after pollingTime and then
 * runs queued register and unregister requests, tests remote connections and replays pending
 * messages. Register and unregister either run at once under the pool lock or, when the settings
 * enable a circular queue, are queued for that thread. Notifier listeners are attached when the
 * first database joins the pool and detached when the pool empties. Any failure against a remote
 * database removes it from the pool and raises an alarm event.
 */
package axs.db.daemon;

import axs.db.GenericEvent;
import axs.db.TableCodes;
import axs.db.message.DatabaseErrorMessage;
import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.db.store.DatabaseNotifier;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.remote.DatabasePool;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabaseReplicator;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.util.EventGenerator;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.db.Addressable;
import axs.util.MathUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.StoreSettings;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeSet;

/**
 * Receive Put,Delete events from memory database, packages and replicates to distributed databases.
 * 
 * @see axs.db.store.remote.RemoteDatabase
 */
public class DatabaseReplicator extends MessageReceiverThread implements RemoteDatabaseReplicator {
    /**
     * When true, a synchronisation error message also drops the reporting database from the pool,
     * not just raises the alarm.
     */
    private static final boolean REMOVE_ON_ERROR = StoreSettings.isRemoveDbOnSynchroError();
    private static final boolean TERMINATE = true;
    /**
     * Tables whose notifications are subscribed to while the pool is non-empty; also passed to the
     * pool when a database is added.
     */
    private final int[] tables = TableCodes.fieldTables;
    /**
     * Serves both as the wait timeout of the run loop and as the interval passed to the connection
     * check.
     */
    private int pollingTime = 10000;
    private final DatabasePool dp = new DatabasePool();
    private static DatabaseReplicator instance = null;
    /**
     * Only increases, so each new instance after a shutdown gets a fresh thread name.
     */
    private static int counter = 0;
    /**
     * Replaced with the pool's registered collection on each loop pass; volatile so getRegistered
     * on other threads sees the latest reference.
     */
    private volatile Collection snapshot = new LinkedList();
    private long lastConnCheckNs = 0;
    private final ExtendedDebugger logger;
    /**
     * Null means unqueued mode, where register, unregister and the loop all synchronise on the
     * pool instead.
     */
    private final ICircularQueue queue = StoreSettings.isDatabaseReplicatorQueued() ? QueueFactory.getCircularQueue() : null;
    /**
     * Lets the anonymous Method bodies pass the replicator itself, since this there would mean the
     * Method.
     */
    private final DatabaseReplicator myself = this;

    private DatabaseReplicator() {
        super("DatabaseReplicator#" + (++counter));
        logger = Logger.getDebugger("Sync." + getName());
    }

    @Override
    protected ExtendedDebugger getThreadDebugger() {
        return logger;
    }

    @Override
    public void ping() {
    }

    /**
     * Holds the class lock, like getInstance, so no new instance can be created while this one is
     * stopped, joined and cleared; the next getInstance then starts a new thread.
     */
    @Override
    public void shutdown() {
        if (!isFinished()) {
            synchronized (DatabaseReplicator.class) {
                super.shutdown();
                join();
                setInstance(null);
            }
            logger.debug("CLEANED.");
        }
    }

    public static DatabaseReplicator getInstance() {
        synchronized (DatabaseReplicator.class) {
            if (instance == null) {
                setInstance(new DatabaseReplicator()).start();
            }
            return instance;
        }
    }

    private static DatabaseReplicator setInstance(DatabaseReplicator replicator) {
        instance = replicator;
        return instance;
    }

    /**
     * Each pass waits for a message or the polling timeout, then does one unit of work; close runs
     * once the thread is finished, clearing the pool.
     */
    @Override
    protected void runLoop() {
        while (!isFinished()) {
            waitMessage(pollingTime);
            if (!isFinished()) {
                if (queue == null) {
                    synchronized (getPool()) {
                        loop();
                    }
                } else {
                    loop();
                }
            }
        }
        close();
    }

    /**
     * Order matters: queued pool changes are applied first, so connection checks and message
     * replay see the current pool. Throwables are logged so one bad pass does not end the thread.
     */
    private void loop() {
        try {
            long t0 = System.nanoTime();
            checkQueue();
            checkConnections();
            messageHandler();
            snapshot = getPool().getRegistered();
            long t1 = System.nanoTime();
            logger.debug("REG.DB = " + snapshot.size() + ",TOT.DB = " + getPool().size() + ",CON.DB = " + getPool().getConnected() + " (" + TimeUtils.nanosToMillis(t1 - t0) + ") " + (queue == null ? "UNQUEUED" : "QUEUED"));
        } catch (Throwable e) {
            logger.error("Error on loop.", e);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }

    /**
     * Returns a sorted copy, so callers can't alter the snapshot; TreeSet needs its elements to be
     * mutually comparable.
     */
    public Collection getRegistered() {
        return new TreeSet(snapshot);
    }

    /**
     * Drains the request queue on the replicator thread, so in queued mode every pool change
     * happens on that thread; a failing request is logged and the rest still run.
     */
    private void checkQueue() {
        if (queue == null) {
            return;
        }
        while (!isFinished() && !queue.isEmpty()) {
            try {
                Method method = (Method) queue.get();
                if (method == null) {
                    break;
                }
                logger.debug("Executing: " + method);
                method.exec();
            } catch (Throwable t) {
                logger.error("Error on checkQueue()", t);
            }
        }
    }

    private interface Method {
        public Object exec();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void register(final RemoteDatabaseParameters rdp) {
        Method method = new Method() {
            @Override
            public Object exec() {
                if (isFinished()) {
                    return Boolean.FALSE;
                }
                if (searchIndex(rdp.getDatabaseId()) == -1) {
                    RemoteDatabase remoteDatabase = new RemoteDatabase(rdp);
                    getPool().add(remoteDatabase, tables, myself);
                    // Subscribes to the notifier only when this add made the pool size one.
                    register();
                    sendCommFailureAlarm(remoteDatabase.getDatabaseId(), false);
                }
                return Boolean.TRUE;
            }

            @Override
            public String toString() {
                return "REGISTER(" + rdp + ")";
            }
        };
        if (queue == null) {
            synchronized (getPool()) {
                method.exec();
            }
        } else {
            queue.put(method);
            wakeUp();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean unregister(final int id) {
        Method method = new Method() {
            @Override
            public Object exec() {
                if (isFinished()) {
                    return Boolean.FALSE;
                }
                int index = searchIndex(id);
                if (index != -1 && getPool().remove(index)) {
                    sendCommFailureAlarm(id, TERMINATE);
                    unregister();
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }

            @Override
            public String toString() {
                return "UNREGISTER(" + id + ")";
            }
        };
        if (queue == null) {
            synchronized (getPool()) {
                return ((Boolean) method.exec()).booleanValue();
            }
        } else {
            boolean result = queue.put(method);
            wakeUp();
            return result;
        }
    }

    @Override
    public String toString() {
        return getName() + getPool();
    }

    public int getPollingTime() {
        return this.pollingTime;
    }

    /**
     * Wakes the thread so the new interval takes effect without waiting out the old one.
     */
    public void setPollingTime(int pollingTime) {
        if (this.pollingTime != pollingTime) {
            this.pollingTime = pollingTime;
            instance.wakeUp();
        }
    }

    /**
     * Builds a generic event with the given code and flag, stores the id and table in its
     * parameter and saves it locally; returns the save result.
     */
    private boolean notifyPulseAlarm(short code, int id, int table, boolean flag) {
        GenericEvent ge = EventGenerator.genericEvent(code, flag);
        ge.getParameter().setInt(id, table);
        return Database.saveGenericEvent(ge);
    }

    private void sendCommFailureAlarm(int id, boolean flag) {
        notifyPulseAlarm((short) 81, id, 0, flag);
    }

    private DatabasePool getPool() {
        return dp;
    }

    /**
     * Returns the index one lower after a removal, so a caller's loop increment revisits the same
     * slot, which now holds the next database. For example, removing at 2 returns 1 and the loop
     * continues at 2. A null entry leaves the index unchanged.
     */
    private int removeDatabase(int i) {
        RemoteDatabase remoteDatabase = getPool().get(i);
        if (remoteDatabase != null) {
            logger.debug("UNABLE TO CONNECT WITH " + remoteDatabase.getDatabaseId() + " --> " + remoteDatabase.getIpAddress());
            sendCommFailureAlarm(remoteDatabase.getDatabaseId(), TERMINATE);
            remoteDatabase.close();
            getPool().remove(i--);
            logger.debug("REMOVED " + remoteDatabase.getDatabaseId() + " --> " + remoteDatabase.getIpAddress() + " FROM DATABASE LIST.");
        }
        return i;
    }

    /**
     * Tests each pooled connection when the interval has passed and removes those that fail,
     * closing them and raising the terminate alarm.
     */
    private void checkConnections() {
        if (!isFinished() && TimeUtils.isElapsedNanos(lastConnCheckNs, getPollingTime())) {
            lastConnCheckNs = System.nanoTime();
            if (getPool().size() > 0) {
                logger.debug("CHECKING CONNECTIONS.");
                for (int i = 0; i < getPool().size(); i++) {
                    if (isFinished()) {
                        return;
                    }
                    if (!getPool().testConnection(i, false)) {
                        i = removeDatabase(i);
                    }
                }
            }
        }
    }

    /**
     * A record counts as addressed to one database only if it is Addressable with a non-zero id;
     * null or other records go to every database.
     */
    private boolean isPartialDB(MapRecord mr) {
        return mr instanceof Addressable ? (((Addressable) mr).getDatabaseId() != 0) : false;
    }

    private int getIndex(MapRecord mr) {
        int id = ((Addressable) mr).getDatabaseId();
        int index = searchIndex(id);
        return index;
    }

    /**
     * A store version of 0 is reported as unversioned; any failure while reading store info is
     * noted in the line, not thrown.
     */
    private void printReport(RemoteMapStore store, String msg, int index) {
        String s = "";
        try {
            s += "REPLICATED " + msg + " ON " + store.getFileName() + " -> " + getPool().get(index).getString();
            int version = store.getStoreVersion();
            if (version == 0) {
                s += " UNVERSIONED.";
            } else {
                s += " NEW VERSION: " + version;
            }
        } catch (Throwable t) {
            s += ":UNABLE TO GET INFO!";
        }
        logger.debug(s);
    }

    private void syncErr(RemoteDatabase remoteDatabase, String act) {
        logger.debug("DISCARD " + act + " ON " + remoteDatabase + ": SYNCHRONIZING.");
    }

    private RemoteMapStore getRemoteMapStore(RemoteDatabase remoteDatabase, DbParameters dbp) {
        return (RemoteMapStore) remoteDatabase.getRemoteStore(dbp.getDbTable());
    }

    /**
     * Skips the put while the remote is synchronising this table. A missing store on a field table
     * is treated as a failure, so any Throwable removes the database and the adjusted index is
     * returned. RemoteException is not logged again, since removeDatabase already logs it.
     */
    private int replicatePut(DbParameters dbp, MapRecord mr, int index) {
        RemoteDatabase remoteDatabase = getPool().get(index);
        if (remoteDatabase != null) {
            try {
                if (remoteDatabase.isSynchronizing(dbp.getDbTable())) {
                    syncErr(remoteDatabase, "PUT");
                } else {
                    RemoteMapStore store = getRemoteMapStore(remoteDatabase, dbp);
                    if (store == null && remoteDatabase.isFieldTable(dbp.getDbTable())) {
                        throw new RuntimeException("PUT ERROR: Remote database[" + index + "] is not available.");
                    } else if (store == null) {
                        logger.debug("DROPPED NULL TABLE PUT: " + dbp);
                    } else {
                        store.put(mr);
                        printReport(store, "PUT", index);
                    }
                }
            } catch (Throwable t) {
                index = removeDatabase(index);
                if (!(t instanceof RemoteException)) {
                    logger.error("Error on replicatePut()", t);
                }
            }
        }
        return index;
    }

    /**
     * Uses the record carried in the message if present, otherwise reads the current value from
     * the local store by key.
     */
    private MapRecord getRecord(DbParameters dbp) {
        Record record = dbp.getRecord();
        return record != null ? (MapRecord) record : (MapRecord) ((MapStore) Database.get().getLocalStore(dbp.getDbTable())).get(dbp.getKey());
    }

    /**
     * Addressed records go to their one database; others are sent to every pooled database, with
     * the index taken from each call so removals during the loop skip no entry.
     */
    private void replicatePut(DbParameters dbp) {
        if (getPool().size() > 0) {
            MapRecord mapRecord = getRecord(dbp);
            if (isPartialDB(mapRecord)) {
                replicatePut(dbp, mapRecord, getIndex(mapRecord));
            } else {
                for (int i = 0; i < getPool().size(); i++) {
                    i = replicatePut(dbp, mapRecord, i);
                }
            }
        }
    }

    /**
     * Same rules as the put variant: skip while synchronising, fail on a missing field-table
     * store, drop on a missing other table, remove the database on any Throwable.
     */
    private int replicateDelete(DbParameters dbp, Object key, int index) {
        RemoteDatabase remoteDatabase = getPool().get(index);
        if (remoteDatabase != null) {
            try {
                if (remoteDatabase.isSynchronizing(dbp.getDbTable())) {
                    syncErr(remoteDatabase, "DELETE");
                } else {
                    RemoteMapStore store = getRemoteMapStore(remoteDatabase, dbp);
                    if (store == null && remoteDatabase.isFieldTable(dbp.getDbTable())) {
                        throw new RuntimeException("DELETE ERROR: Remote database[" + index + "] is not available.");
                    } else if (store == null) {
                        logger.debug("DROPPED NULL TABLE DELETE: " + dbp);
                    } else {
                        store.delete(key);
                        printReport(store, "DELETE", index);
                    }
                }
            } catch (Throwable t) {
                index = removeDatabase(index);
                if (!(t instanceof RemoteException)) {
                    logger.error("Error on replicateDelete()", t);
                }
            }
        }
        return index;
    }

    /**
     * The record is looked up locally only to find its target database; if it is no longer there,
     * the lookup gives null and the delete goes to every database.
     */
    private void replicateDelete(DbParameters dbp) {
        if (getPool().size() > 0) {
            Object key = dbp.getKey();
            MapRecord mapRecord = (MapRecord) ((MapStore) Database.get().getLocalStore(dbp.getDbTable())).get(key);
            if (isPartialDB(mapRecord)) {
                replicateDelete(dbp, key, getIndex(mapRecord));
            } else {
                for (int i = 0; i < getPool().size(); i++) {
                    i = replicateDelete(dbp, key, i);
                }
            }
        }
    }

    /**
     * Processes all pending messages in one pass; a null message ends the pass early. Codes 327681
     * and 327682 both replicate a put, 327683 replicates a delete.
     */
    private void messageHandler() {
        final int TUNING_MULTIPLIER = 2;
        ThreadUtils.tune(TUNING_MULTIPLIER - 1);
        while (!isFinished() && getMessageQueue().size() > 0) {
            ThreadUtils.tune(TUNING_MULTIPLIER);
            Message msg = (Message) getMessageQueue().get();
            if (msg == null) {
                break;
            }
            logger.debug("Processing: " + msg);
            switch(msg.getCode()) {
                case 327681:
                case 327682:
                    replicatePut((DbParameters) msg.getMessage());
                    break;
                case 327683:
                    replicateDelete((DbParameters) msg.getMessage());
                    break;
                case DatabaseErrorMessage.CODE:
                    handleSynchroError(msg);
                    break;
                default:
                    logger.error("UNKNOWN MESSAGE RECEIVED " + msg);
            }
        }
    }

    /**
     * The message carries a long holding two ints: the left one is read as the database id and the
     * right one as the table, and both go into the alarm event.
     */
    private void handleSynchroError(Message msg) {
        long payload = ((Long) msg.getMessage()).longValue();
        int databaseId = MathUtils.getLeftInt(payload);
        int table = MathUtils.getRightInt(payload);
        notifyPulseAlarm((short) 127, databaseId, table, TERMINATE);
        if (REMOVE_ON_ERROR) {
            int index = getPool().searchIndex(databaseId);
            removeDatabase(index);
        }
    }

    /**
     * Pending messages are discarded, not replicated. Listeners are removed only if the pool held
     * databases, since only then were they added.
     */
    private void close() {
        getMessageQueue().clear();
        int num = getPool().size();
        getPool().clear();
        if (num > 0) {
            unregister();
        }
    }

    /**
     * Called after an add; size one means this was the first database, so listeners are attached
     * only once.
     */
    private void register() {
        if (getPool().size() == 1) {
            for (int i = 0; i < tables.length; i++) {
                DatabaseNotifier.addListener(tables[i], this);
            }
        }
    }

    /**
     * Called after a removal; listeners go only once the pool is empty, so notifications keep
     * coming while any database remains.
     */
    private void unregister() {
        if (getPool().size() == 0) {
            for (int i = 0; i < tables.length; i++) {
                DatabaseNotifier.removeListener(tables[i], this);
            }
        }
    }

    private int searchIndex(int id) {
        return getPool().searchIndex(id);
    }
}
