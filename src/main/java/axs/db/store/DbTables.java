/*
 * Holds the per-code store slots of a database and resolves each table request first against the
 * local slot array, then, when that slot is empty, against a remote database reached through a
 * connection pool. The database type is read from and written to FactoryStore through static calls
 * rather than held in this object. Setting the type recounts how many tables that type uses, and
 * isOpen compares that count with the number of filled slots. Named accessors turn fixed table
 * codes into typed stores by casting what getTable returns. Per-table status bytes live in
 * Configuration records of the local slot 0 store, keyed by class name, and the downloading and
 * present helpers read and write statuses 1 and 2 there.
 */
package axs.db.store;

import axs.db.TableCodes;
import axs.db.store.remote.RemoteActionStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.VerboseClass;
import axs.util.logger.Logger;

public abstract class DbTables extends VerboseClass implements TableCodes {

    public static final String DISCONNECTION = "DISCONNECTED";

    /**
     * Indexed by table code; a null slot means the table is not held locally, and getTable then
     * asks the remote database.
     */
    protected final RemoteStore[] storeTables = new RemoteStore[TOTAL_TABLES]; // tables of store
    
    /**
     * Left null by the no-argument constructor; while it is null, disconnected or empty, every
     * remote lookup yields null.
     */
    private RemoteDatabasePool rdp = null; // connection to remote database
    
    /**
     * Count of codes accepted by DbUtils.addTable for the current database code; it is set by
     * setTableNumberByType and not recomputed when slots change.
     */
    private int tableNumber; // table number of local database

    public DbTables() {
        this(null);
    }

    public DbTables(RemoteDatabasePool rdp) {
        this.rdp = rdp;
    }
    
    public RemoteDatabasePool getRDP() {
        return rdp;
    }
    
    /**
     * A null argument is ignored, so this cannot clear an existing pool; only a non-null pool
     * replaces it.
     */
    public void setRDP(RemoteDatabasePool rdp) {
        if (rdp != null) {
            this.rdp = rdp;
        }
    }
    
    /**
     * All three checks must pass before getRemoteDB hands out rdp.get(), so no database is
     * returned from a pool that reports itself disconnected.
     */
    private boolean rdpValid() {
        return rdp != null && !rdp.isDisconnected() && rdp.get() != null;
    }
    
    private RemoteDatabase getRemoteDB() {
        return rdpValid() ? rdp.get() : null;
    }
    
    public String getRemoteConnectionString() {
        return RemoteDatabasePool.getConnectionString(getRDP());
    }
    
    public final String getDbType() {
        return FactoryStore.getDbType();
    }
    
    /**
     * Order matters: the new type must be stored first, because getDbCode reads the code back from
     * FactoryStore to recount the tables.
     */
    public final void setDbType(String code) {
        FactoryStore.setDbType(code);
        setTableNumberByType(getDbCode());
    }
    
    /**
     * Tries every code from 0 to TOTAL_TABLES - 1 and counts the ones DbUtils.addTable accepts for
     * this database code; if 30 codes are accepted, getTableNumber becomes 30 and that number is
     * logged.
     */
    protected final void setTableNumberByType(byte dbCode) {
        int tableCount = 0;
        for (int index = 0; index < TOTAL_TABLES; ++index) {
            if (DbUtils.addTable(index, dbCode)) {
                ++tableCount;
            }
        }
        setTableNumber(tableCount);
        Logger.databaseReport("Database tables: " + getTableNumber());
    }
    
    protected final void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }
    
    public final int getTableNumber() {
        return tableNumber;
    }
    
    /**
     * True once a database type has been stored in FactoryStore, whether or not any table slot is
     * filled.
     */
    protected final boolean isInited() {
        return FactoryStore.getDbType() != null;
    }
    
    public final byte getDbCode() {
        return FactoryStore.getDbCode();
    }
    
    /**
     * The database code is used directly as an index into TableCodes.DB, so it must lie within
     * that array.
     */
    public boolean isComplete() {
        return TableCodes.DB[getDbCode()].isComplete();
    }
    
    /**
     * The named accessors below share one pattern: a fixed table code goes through getTable, local
     * slot first, and the result is cast to the store kind that table holds. A null result passes
     * the cast and is returned as null, while a store of another kind raises ClassCastException.
     */
    @Override
    public RemoteMapStore configuration() {
        return (RemoteMapStore) getTable(0);
    }
    
    @Override
    public RemoteMapStore cardcode() {
        return (RemoteMapStore) getTable(6);
    }
    
    @Override
    public RemoteMapStore cardformat() {
        return (RemoteMapStore) getTable(7);
    }
    
    @Override
    public RemoteMapStore cardrange() {
        return (RemoteMapStore) getTable(8);
    }
    
    @Override
    public RemoteMapStore gate() {
        return (RemoteMapStore) getTable(12);
    }
    
    
    @Override
    public RemoteMapStore manager() {
        return (RemoteMapStore) getTable(11);
    }
    
    @Override
    public RemoteMapStore item() {
        return (RemoteMapStore) getTable(16);
    }
    
    @Override
    public RemoteMapStore fieldprofile() {
        return (RemoteMapStore) getTable(17);
    }
    
    @Override
    public RemoteMapStore controller() {
        return (RemoteMapStore) getTable(10);
    }
    
    @Override
    public RemoteMapStore reader() {
        return (RemoteMapStore) getTable(20);
    }
    
    @Override
    public RemoteMapStore user() {
        return (RemoteMapStore) getTable(25);
    }
    
    @Override
    public RemoteMapStore scheduler() {
        return (RemoteMapStore) getTable(26);
    }
    
    /**
     * Queue tables such as this one are cast to RemoteQueueStore instead of RemoteMapStore.
     */
    @Override
    public RemoteQueueStore transaction() {
        return (RemoteQueueStore) getTable(24);
    }
    
    @Override
    public RemoteQueueStore event() {
        return (RemoteQueueStore) getTable(9);
    }
    
    @Override
    public RemoteQueueStore alarm() {
        return (RemoteQueueStore) getTable(2);
    }
    
    @Override
    public RemoteMapStore authorizationrule() {
        return (RemoteMapStore) getTable(4);
    }
    
    /**
     * Code 1 is the only accessor here cast to RemoteActionStore.
     */
    @Override
    public RemoteActionStore action() {
        return (RemoteActionStore) getTable(1);
    }
    
    @Override
    public RemoteMapStore image() {
        return (RemoteMapStore) getTable(13);
    }
    
    
    @Override
    public RemoteMapStore xmlmenu() {
        return (RemoteMapStore) getTable(32);
    }
    
    @Override
    public RemoteMapStore property() {
        return (RemoteMapStore) getTable(19);
    }
    
    @Override
    public RemoteMapStore terminal() {
        return (RemoteMapStore) getTable(22);
    }

    @Override
    public RemoteMapStore sharedload() {
        return (RemoteMapStore) getTable(21);
    }

    @Override
    public RemoteMapStore authorizationgroup() {
        return (RemoteMapStore) getTable(3);
    }
    
    @Override
    public RemoteMapStore authorization() {
        return (RemoteMapStore) getTable(5);
    }
    
    @Override
    public RemoteMapStore timemodel() {
        return (RemoteMapStore) getTable(23);
    }

    @Override
    public RemoteMapStore iox() {
        return (RemoteMapStore) getTable(15);
    }
    
    @Override
    public RemoteMapStore input() {
        return (RemoteMapStore) getTable(14);
    }

    @Override
    public RemoteMapStore output() {
        return (RemoteMapStore) getTable(18);
    }
    
    @Override
    public RemoteMapStore zone() {
        return (RemoteMapStore) getTable(27);
    }
    
    @Override
    public RemoteMapStore keyboard() {
        return (RemoteMapStore) getTable(28);
    }
    
    @Override
    public RemoteMapStore reason() {
        return (RemoteMapStore) getTable(29);
    }
    
    @Override
    public RemoteMapStore legacydevice() {
        return (RemoteMapStore) getTable(30);
    }
    
    @Override
    public RemoteMapStore message() {
        return (RemoteMapStore) getTable(31);
    }
    
    @Override
    public RemoteMapStore objectstatus() {
        return (RemoteMapStore) getTable(33);
    }
    
    @Override
    public RemoteMapStore biometrictemplate() {
        return (RemoteMapStore) getTable(34);
    }

    @Override
    public RemoteMapStore biotemplatespread() {
        return (RemoteMapStore) getTable(47);
    }
    
    @Override
    public RemoteMapStore keywatcheruser() {
        return (RemoteMapStore) getTable(35);
    }
    
    public RemoteMapStore journalstatus() {
        return (RemoteMapStore) getTable(37);
    }
    
    @Override
    public RemoteMapStore graphicconfiguration() {
        return (RemoteMapStore) getTable(38);
    }

    @Override
    public RemoteMapStore meeting() {
        return (RemoteMapStore) getTable(39);
    }
    
    @Override
    public RemoteMapStore objectsign() {
        return (RemoteMapStore) getTable(40);
    }
    
    @Override
    public RemoteQueueStore printjob() {
        return (RemoteQueueStore) getTable(41);
    }
    
    @Override
    public RemoteMapStore summary() {
        return (RemoteMapStore) getTable(42);
    }
    
    @Override
    public RemoteQueueStore notification() {
        return (RemoteQueueStore) getTable(43);
    }

    @Override
    public RemoteQueueStore trap() {
        return (RemoteQueueStore) getTable(44);
    }

    @Override
    public RemoteMapStore customtrap() {
        return (RemoteMapStore) getTable(45);
    }
    
    @Override
    public RemoteMapStore trapToReceive() {
        return (RemoteMapStore) getTable(46);
    }
    
    @Override
    public RemoteMapStore selector() {
        return (RemoteMapStore) getTable(48);
    }
    
    @Override
    public RemoteMapStore wsm() {
        return (RemoteMapStore) getTable(49);
    }
    
    @Override
    public RemoteMapStore mechatronicLock() {
        return (RemoteMapStore) getTable(50);
    }
    
    @Override
    public RemoteMapStore vcrcontrollable() {
        return (RemoteMapStore) getTable(51);
    }
    
    @Override
    public RemoteMapStore cameracontrollable() {
        return (RemoteMapStore) getTable(52);
    }
    
    @Override
    public RemoteMapStore camerapreset() {
        return (RemoteMapStore) getTable(53);
    }

    @Override
    public RemoteMapStore sapdnperso() {
        return (RemoteMapStore) getTable(54);
    }

    @Override
    public RemoteMapStore sapdntevgr() {
        return (RemoteMapStore) getTable(55);
    }
    
    @Override
    public RemoteMapStore sapdnattab() {
        return (RemoteMapStore) getTable(56);
    }

    @Override
    public RemoteMapStore sapdnobjid() {
        return (RemoteMapStore) getTable(57);
    }
    
    @Override
    public RemoteMapStore sapdncostc() {
        return (RemoteMapStore) getTable(58);
    }
    
    @Override
    public RemoteMapStore sapdninord() {
        return (RemoteMapStore) getTable(59);
    }

    @Override
    public RemoteMapStore sapdnwbsel() {
        return (RemoteMapStore) getTable(60);
    }

    @Override
    public RemoteMapStore sapdnextwt() {
        return (RemoteMapStore) getTable(61);
    }

    @Override
    public RemoteMapStore sapdnbalan() {
        return (RemoteMapStore) getTable(62);
    }

    @Override
    public RemoteMapStore scamerule() {
        return (RemoteMapStore) getTable(69);
    }
    
    @Override
    public RemoteMapStore externalcode() {
        return (RemoteMapStore) getTable(70);
    }

    @Override
    public RemoteMapStore cardencoding() {
        return (RemoteMapStore) getTable(71);
    }

    @Override
    public RemoteMapStore xioGate() {
        return (RemoteMapStore) getTable(73);
    }

    @Override
    public RemoteMapStore xioTerminal() {
        return (RemoteMapStore) getTable(74);
    }

    @Override
    public RemoteMapStore xioReader() {
        return (RemoteMapStore) getTable(75);
    }
    
    @Override
    public RemoteMapStore fieldMessage() {
        return (RemoteMapStore) getTable(72);
    }
    
    @Override
    public RemoteMapStore tecnoalarmDevice() {
        return (RemoteMapStore) getTable(76);
    }

    @Override
    public RemoteMapStore faceserveraxess() {
        return (RemoteMapStore) getTable(77);
    }

    @Override
    public RemoteMapStore faceserverherta() {
        return (RemoteMapStore) getTable(78);
    }

    @Override
    public RemoteMapStore facereaderaxess() {
        return (RemoteMapStore) getTable(79);
    }

    @Override
    public RemoteMapStore facereaderherta() {
        return (RemoteMapStore) getTable(80);
    }

    @Override
    public RemoteMapStore faceserverrankone() {
        return (RemoteMapStore) getTable(83);
    }

    @Override
    public RemoteMapStore facereaderrankone() {
        return (RemoteMapStore) getTable(84);
    }

    @Override
    public RemoteMapStore ipaxiscameracontrollable() {
        return (RemoteMapStore) getTable(85);
    }
   
    @Override
    public RemoteMapStore terminalEntity() {
        return (RemoteMapStore) getTable(81);
    }
   
    @Override
    public RemoteMapStore entryPermission() {
        return (RemoteMapStore) getTable(82);
    }

    @Override
    public RemoteMapStore entryRight() {
        return (RemoteMapStore) getTable(86);
    }

    @Override
    public RemoteMapStore enrollInformation() {
        return (RemoteMapStore) getTable(87);
    }
    @Override
    public RemoteMapStore wsmzonecounter() {
        return (RemoteMapStore) getTable(68);
    }

    /**
     * Returns the store at code 63 through the same local-then-remote lookup as the other
     * accessors.
     */
    public RemoteMapStore tables() {
        return (RemoteMapStore) getTable(63);
    }

    /**
     * isOpen, isMount and getOpened only count storeTables slots, so open affects them only
     * through that array.
     */
    public abstract boolean open();

    public abstract void close();

    /**
     * Compares filled slots with the per-type table count; a type using 40 tables with 40 filled
     * slots is open, while isMount stays false unless all TOTAL_TABLES slots are filled.
     */
    public boolean isOpen() {
        return getOpened() == getTableNumber();
    }

    public boolean isMount() {
        return getOpened() == TOTAL_TABLES;
    }
    
    /**
     * Counts non-null local slots only; tables reachable through the remote database are not
     * counted.
     */
    public int getOpened() {
        int number = 0;
        for (int index = 0; index < storeTables.length; ++index) {
            if (storeTables[index] != null) {
                ++number;
            }
        }
        return number;
    }

    /**
     * A code outside 0 to length - 1 yields null instead of throwing; with deep verbose logging
     * each lookup is reported with its result and whether the code was out of range.
     */
    public RemoteStore getRemoteStore(int code) {
        boolean noTable = (code < 0) || (code >= storeTables.length);
        RemoteStore table = noTable? null : storeTables[code];
        if (Logger.isDeepVerbose()) {
            Logger.remoteDbReport("Looking for " + code + " --> " + table + "(" + noTable + ")");
        }
        return table;
    }
    
    /**
     * Returns null whenever the pool is missing, disconnected or has no database, so getTable can
     * fall back without further checks.
     */
    private RemoteStore getRemoteTable(int code) {
        RemoteDatabase rdb = getRemoteDB();
        if (rdb == null) {
            return null;
        } else {
            return rdb.getRemoteStore(code);
        }
    }
    
    /**
     * With code 9, an empty local slot and a valid pool, this returns the remote database's store
     * for code 9; with no valid pool the result is null.
     */
    public RemoteStore getTable(int code) {
        RemoteStore table = getRemoteStore(code);
        return (table != null)? table : getRemoteTable(code);
    }
    
    /**
     * Looks only at the local slot; a missing slot causes a NullPointerException, which is caught
     * and reported as status 0, the same value returned for any other failure.
     */
    public byte getStatus(int code) {
        try {
            return getStatus(getRemoteStore(code).getClassName());
        } catch (Throwable t) {
            return 0;
        }
    }
    
    /**
     * A missing local slot or a failing update is only logged, using the table name from
     * Store.getTableName, and does not propagate.
     */
    public void setStatus(int code, byte status) {
        try {
            setStatus(getRemoteStore(code).getClassName(), status);
        } catch (Throwable t) {
            String name = Store.getTableName(code);
            if (Logger.isEnabled()) {
                Logger.databaseReport("Unable to set status " + status + " on " + name + " (" + t + ")");
            }
        }
    }

    /**
     * Reads the Configuration record from the local slot 0 store, keyed by name. A missing slot, a
     * missing record or a record of another type all give 0, so 0 cannot be told apart from a
     * stored status of 0.
     */
    public byte getStatus(String name) {
        try {
            RemoteMapStore configurations = (RemoteMapStore) storeTables[0];
            Configuration config = (Configuration) configurations.get(name);
            return config.getTableStatus();
        } catch (Throwable t) {
            return 0;
        }
    }
    
    /**
     * Writes only when the stored status differs, so repeating the same status causes no put and
     * no log line; the changed record is put back into slot 0.
     */
    public void setStatus(String name, byte status) {
        try {
            RemoteMapStore configurations = (RemoteMapStore) storeTables[0];
            Configuration config = (Configuration) configurations.get(name);
            if (config.getTableStatus() != status) {
                config.setTableStatus(status);
                configurations.put(config);
                if (Logger.isEnabled()) {
                    Logger.databaseReport("Changed status on " + name + " (" + status + ")");
                }
            }
        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.databaseReport("Unable to set status " + status + " on " + name);
            }
        }
    }
    
    /**
     * Only status 1 counts here; a true result is also logged through the local database error
     * channel.
     */
    public boolean isDownloading(Class<?> clazz) {
        String name = clazz.getName();
        byte status = getStatus(name);
        if (status != 1) return false;
        if (Logger.isEnabled()) {
            Logger.localDbError("table " + name + " is downloading.");
        }
        return true;
    }
    
    /**
     * Skips the write when status 1 is already stored, and in that case the check itself logs the
     * table.
     */
    public void setDownloading(Class<?> clazz) {
        if (!isDownloading(clazz)) {
            setStatus(clazz.getName(), (byte) 1);
        }
    }
    
    /**
     * Same as isDownloading, but tests for status 2.
     */
    public boolean isPresent(Class<?> clazz) {
        String name = clazz.getName();
        byte status = getStatus(name);
        if (status != 2) return false;
        if (Logger.isEnabled()) {
            Logger.localDbError("table " + name + " is present.");
        }
        return true;
    }
    /**
     * Only one status byte is stored per name, so setting status 2 here replaces a previous status
     * 1.
     */
    public void setPresent(Class<?> clazz) {
        if (!isPresent(clazz)) {
            setStatus(clazz.getName(), (byte) 2);
        }
    }
}
