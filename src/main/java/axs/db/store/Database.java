/*
 * Keeps one process-wide table database. Its constructor asks FactoryStore for a store for each
 * entry of the inherited table list, then records each store in storeTables by table index and in
 * innerMap by file name. Callers then look stores up by index or by table name. Reset,
 * download-flag and counting walk TableCodes.tables, skipping index zero, absent entries and,
 * unless asked otherwise, queued stores. Static helpers send a GenericEvent to the alarm or event
 * queue by priority, and use the other queue when the chosen one is full.
 */
package axs.db.store;

import axs.db.GenericEvent;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.XatlasEditionUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

import java.rmi.RemoteException;
import java.util.HashMap;

@SuppressWarnings("unused")
public class Database extends DbTables {
    /**
     * Keyed by the value each store returns from getFileName, and filled only through put during
     * open; two stores with the same file name leave only the later one.
     */
    private final HashMap<String, Store> innerMap = new HashMap<String, Store>();   // Map of all the local Store
    private final String path;                                                   // Database directory
    private DatabaseDescriptor descriptor = new DatabaseDescriptor();
    /**
     * Created on first use; see get(String).
     */
    private static Database database = null;

    /**
     * The working directory is read once here and reused by open and test; opening runs inside the
     * constructor, so the first get call pays for loading every table.
     */
    private Database(String type) {
        path = XatlasEditionUtils.getWorkdir();
        open(type);
    }

    // Registers the store under its file name
    private void put(RemoteStore o) {
        if(o == null) return;
        // A RemoteStore that is not a Store fails the cast; the exception goes to Logger.drop and
        // nothing is registered, while open has already counted it as ok.
        try {
            Store s = (Store) o;
            innerMap.put(o.getFileName(), s);
        }
        catch(Throwable ex) {
            Logger.drop(ex);
        }
    }

    public void close() {
        if(Logger.isEnabled()) Logger.initReport("Forcing close on local files...");

        // Closes every registered store and counts them; innerMap is not cleared, so getStore and
        // isLocal still return the closed instances afterwards.
        int c = 0;
        int records;
        String table;
        for(Store store : innerMap.values()) {
            if(store != null) {
                // The record count is taken before close, so the log line reports the size the
                // store had while open.
                records = store.getNumRecords();
                store.close();
                table = store.getFileName();
                c++;
                Logger.initReport("File " + table + " is closed (" + records + " records).");
            }
        }

        if(Logger.isEnabled()) Logger.initReport("All local files (" + c + ") are closed.");
    }

    public boolean open() {
        return open(getDbType());
    }

    /**
     * Filters for getInitErrors: ANY_TYPE takes every table, QUEUE_TYPE only queued stores,
     * MAP_TYPE only non-queued ones.
     */
    private int ANY_TYPE = 0;
    private int QUEUE_TYPE = 1;
    private int MAP_TYPE = 2;

    /**
     * Sums getInitErrors over storeTables and logs one line per table; a table that throws is
     * logged and adds nothing. For example, map tables with 3 and 0 errors plus a queued table
     * with 5 give 8 for ANY_TYPE, 3 for MAP_TYPE and 5 for QUEUE_TYPE.
     */
    private int getInitErrors(int type) {
        int records;
        int errors;
        int total = 0;
        boolean queue;
        RemoteStore store;
        for(int i = 0; i < storeTables.length; i++) {
            try {
                store = storeTables[i];
                if(store != null) {
                    // check if must skip
                    if(type != ANY_TYPE) {
                        queue = store.isQueued();
                        // Exit if it is a Queued and I want MAP, or plainly if it is MAP and I want QUEUE
                        if((type == QUEUE_TYPE && !queue) || (type == MAP_TYPE && queue)) continue;
                    }
                    // otherwise go with the statistics
                    errors = store.getInitErrors();
                    records = store.getNumRecords();
                    total += errors;
                    if(errors > 0) Logger.initError("Table " + store + " has " + errors + " errors (" + records + " records).");
                    else Logger.initReport("Table " + store + " has no errors (" + records + " records).");
                }
            }
            catch(Throwable ex) {
                Logger.initError("Error processing table #" + i);
                Logger.printTrace(ex);
            }
        } // for
        return total;
    }

    public int getInitMapErrors() {
        return getInitErrors(MAP_TYPE);
    }
    public int getInitQueueErrors() {
        return getInitErrors(QUEUE_TYPE);
    }
    public int getInitErrors() {
        return getInitErrors(ANY_TYPE);
    }

    private boolean open(String type) {
        // Once inited, a later open, even with a different type, only logs and returns true; the
        // type is set only while not yet inited.
        if(isInited()) {
            if(Logger.isEnabled()) Logger.initReport("Local Database " + getDbType() + " is open.");
            return true;
        }
        setDbType(type);
        // When the entry for the database code lacks isBootIndex, no stores are created here and
        // the result is still true.
        if(!TableCodes.DB[getDbCode()].isBootIndex()) return true;
        long startTime = System.nanoTime();

        if(Logger.isEnabled()) Logger.initReport("Opening Local Database: " + getDbType() + " ...");
        int ok = 0;
        int disabled = 0;
        int errors = 0;

        Store s;
        for(int i = 0; i < TOTAL_TABLES; i++) {
            try {
                // Each table index gets its own FactoryStore call: a null result counts as
                // disabled and an exception as an error. Either way the loop moves on, and the
                // method still returns true.
                s = FactoryStore.getInstance(tables[i].getTableClass(), path);
                // The slot is written even when the factory returned null, so a null replaces
                // whatever that slot held before.
                storeTables[i] = s;
                if(s == null) {
                    disabled++;
                    if(Logger.isEnabled()) Logger.initReport("Table " + tables[i].getTableName() + " not created.");
                }
                else {
                    ok++;
                    this.put(s);
                }
            }
            catch(Throwable ex) {
                Logger.initError("Error processing table #" + i);
                Logger.printTrace(ex);
                errors++;
            }
        } // for

        long endTime = System.nanoTime();
        if(Logger.isEnabled()) {
            Logger.initReport("Local Database " + getDbType() + " open complete (ok=" + ok + ",disabled=" + disabled + ",errors=" + errors + ",total=" + TOTAL_TABLES + ") - " + TimeDelta.fromNanos(endTime - startTime));
        }
        return true;
    }

    public boolean isLocal(String table) {
        // The lookup key is the table name plus ".dat", lowercased, so "Alarm" becomes "alarm.dat"
        // and only matches a store whose file name is exactly that string.
        table = table + ".dat";
        return innerMap.get(table.toLowerCase()) != null;
    }

    public int getNumber() {
        return innerMap.size();
    }

    /**
     * Index-based counterpart of getStore, reading the inherited table slots rather than innerMap.
     */
    public Store getLocalStore(int i) {
        RemoteStore rs = getRemoteStore(i);
        return rs == null ? null : ((Store) rs);
    }

    /**
     * Empties every local non-queued store, plus queued ones when fQueue is true, and returns how
     * many were emptied; a failing empty is logged and not counted. The database monitor is held
     * for the whole walk and each store's monitor around its own empty, so concurrent resets or
     * download changes run one after another.
     */
    public int resetDb(boolean fQueue)
    {
        TableParameters t[]= TableCodes.tables;
        if (t == null) {
            if (Logger.isEnabled()) Logger.databaseError("UNABLE TO PERFORM RESET("+fQueue+"): table null.");
            return 0;
        }
        int tot = 0;
        Store s = null;
        synchronized (this) {
            for (int i = 0; i < t.length; i++)
            {
                // Index zero is never processed, whatever table sits there.
                if (i == 0) continue;
                if (t[i] == null) continue;
                s = getLocalStore(i);
                if (s == null) continue;
                if (!fQueue && s.isQueued()) continue;

                if (Logger.isEnabled()) Logger.databaseReport("Resetting(" + fQueue+"): "+s.getTableName());
                try {
                    synchronized (s) {
                        s.empty();
                        tot++;
                    }
                } catch (Throwable e) {
                    Logger.printTrace(e);
                }
            }
        }
        return tot;
    }

    /**
     * This public form always leaves queued stores out. It returns how many stores actually
     * changed: with three map stores of which one already has the requested flag, the result is 2.
     */
    public int setDownload(boolean fOk) {
        return setDownload(fOk, false);
    }

    private int setDownload(boolean fOk, boolean fQueue)
    {
        TableParameters t[]= TableCodes.tables;
        if (t == null) {
            if (Logger.isEnabled()) Logger.databaseError("UNABLE TO PERFORM DOWNLOAD: table null.");
            return 0;
        }
        int tot = 0;
        Store s = null;
        synchronized (this) {
            for (int i = 0; i < t.length; i++)
            {
                if (i == 0) continue;
                if (t[i] == null) continue;
                s = getLocalStore(i);
                if (s == null) continue;
                if (!fQueue && s.isQueued()) continue;

                if (Logger.isEnabled()) Logger.databaseReport("Download: "+s.getTableName()+" to "+fOk);
                try {
                    synchronized (s) {
                        if (s.isDownload() != fOk) {
                            s.setDownload(fOk);
                            tot++;
                        }
                    }
                } catch (Throwable e) {
                    Logger.printTrace(e);
                }
            }
        }
        return tot;
    }

    /**
     * Counts local stores that have a TableCodes entry at index one or above, including queued
     * ones only when fQueue is true; the filters are the same as in resetDb.
     */
    public int getTableNumber(boolean fQueue)
    {
        TableParameters t[]= TableCodes.tables;
        if (t == null) {
            return 0;
        }
        int tot = 0;
        Store s = null;
        synchronized (this) {
            for (int i = 0; i < t.length; i++)
            {
                if (i == 0) continue;
                if (t[i] == null) continue;
                s = getLocalStore(i);
                if (s == null) continue;
                if (!fQueue && s.isQueued()) continue;
                tot++;
            }
        }
        return tot;
    }

    public Store getStore(String table) {
        // Same key rule as isLocal.
        table = table + ".dat";
        return innerMap.get(table.toLowerCase());
    }

    /**
     * Asks FactoryStore directly by class rather than reading innerMap, and logs when it has no
     * store.
     */
    private static Store getStoreInstance(Class c,String path) {
        Store s = FactoryStore.getInstance(c, path);
        if(s == null) {
            if(Logger.isEnabled()) Logger.localDbError("table " + c.getName() + " not in local DB.");
        }
        return s;
    }

    public void rebindTables(String path) {
        FactoryStore.rebindTables(path, descriptor);
    }

    public void unbindTables() {
        FactoryStore.unbindTables(descriptor);
    }

    /**
     * A table is ready only when the factory yields a store, that store holds at least one record,
     * and isDownloading reports false for the class; any exception yields false.
     */
    public boolean test(Class c) {
        try {
            Store store = getStoreInstance(c, path);
            if(store == null) return false;
            if(store.getNumRecords() <= 0) {
                if(Logger.isEnabled()) Logger.localDbError("table " + c.getName() + " is empty.");
                return false;
            }
            boolean ok = !isDownloading(c);
            if(Logger.isEnabled()) Logger.localDbError("table " + c.getName() + (ok ? " is ok." : " is downloading."));
            return ok;
        }
        catch(Throwable ex) {
            Logger.printTrace(ex);
        }
        return false;
    }

    /**
     * Priorities 0, 1 and 2 are alarms; any other value, including negatives, is not.
     */
    public static boolean isAlarm(GenericEvent e) {
        if(e == null) return false;
        switch(e.getPriority()) {
            case 0:
            case 1:
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private static RemoteQueueStore getQS(GenericEvent e) {
        return isAlarm(e) ? Database.get().alarm() : Database.get().event();
    }

    /**
     * I want to make sure that the event is an alarm if the Alarm Buffer is not full.
     * In case the event is an alarm but the alarm Buffer is full the event
     * can still be stored inside Event Buffer.
     * In case an event is an event and event Buffer is full but the 
     * alarm Buffer has still space, I will use the alarm Buffer.
     */
    public static RemoteQueueStore getQueueStore(GenericEvent e) {
        try {
            RemoteQueueStore qs = getQS(e);
            if(!qs.isFull()) return qs;
            // The fallback queue is returned without a fullness check of its own, and the test
            // uses the queue's isFull directly rather than the overwrite-aware helper below.
            return qs == Database.get().alarm() ? Database.get().event() : Database.get().alarm();
        }
        catch(Exception ex) {
            // Any exception, including one from a null queue, yields null.
            return null;
        }
    }

    /**
     * A queue in overwrite mode is reported as not full whatever its content; otherwise the
     * queue's own isFull answers.
     */
    public static boolean isFull(RemoteQueueStore qs) throws RemoteException {
        return qs.isOverwrite() ? false : qs.isFull();
    }

    public static boolean isFull(RemoteQueueStore qs, int ind) throws RemoteException {
        return qs.isOverwrite() ? false : qs.isFull(ind);
    }

    public static boolean saveGenericEvent(GenericEvent e) {
        // Events with a zero or negative object id are refused. A null from getQueueStore makes
        // the put throw, and the catch turns that into false.
        if(e == null || e.getObjectId() <= 0) return false;
        try {
            return Database.getQueueStore(e).put(e);
        }
        catch(Exception ex) {
            if(Logger.isEnabled()) Logger.localDbError("Database: UNABLE TO SAVE EVENT.");
            return false;
        }
    }

    public static Database get() {
        return get(null);
    }

    /**
     * Synchronized so only one instance is built; the type argument matters only on that first
     * call, and get() passes null.
     */
    public static synchronized Database get(String s) {
        if(database == null) database = new Database(s);
        return database;
    }
}
