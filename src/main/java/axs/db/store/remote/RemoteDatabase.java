package axs.db.store.remote;

import axs.db.LegacyDbHistory;
import axs.db.daemon.DatabaseSynchronizer;
import axs.db.store.Configuration;
import axs.db.store.DatabaseDescriptorRemote;
import axs.db.store.DbTables;
import axs.db.store.DbUtils;
import axs.db.store.EmptyDatabaseDescriptor;
import axs.db.store.FactoryStore;
import axs.db.store.Record;
import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.Debugger;
import axs.interfaces.db.Addressable;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.NetDeviceRemote;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.net.NetConstants;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * This class is to access to a remote database. It also provides mechanisms
 * to auto-connect and disconnect to the remote db. 
 * 
 */
public class RemoteDatabase extends DbTables implements Addressable, IProxy {
	private static final boolean FORCE_PING = true;
	/**
	 * Used for debug purposes only.
	 */
	private final boolean DEBUG = StoreSettings.isRemoteDatabaseDebug();
	/**
	 * (IP,database) definition
	 */
	private final RemoteDatabaseParameters parameters;	
	/**
	 * Database type.
	 */
	private final byte databaseType;	
	/**
	 * Table versions
	 */
	private final Version[] versions = new Version[TOTAL_TABLES];
	/**
	 * Active synchronizer (null if no sync is active)
	 */
	private DatabaseSynchronizer synchronizer;
	/** Remote Database Details */
	private DatabaseDescriptorRemote remoteDescriptor = new EmptyDatabaseDescriptor();
	private BigInteger fieldTableSupport = null;
	private Debugger logger;
	
	/**
	 * Constructor
	 */
	public RemoteDatabase(final String ipAddress, 
			             final String applicationOwner, 
			             final int databaseId,
			             final int databasePort,
			             final int socketsPerOperation) {
		// Auto-open is on by default, so this constructor connects at once.
		this(ipAddress, applicationOwner, databaseId, databasePort, socketsPerOperation, true);
	}
	
	/**
	 * Constructor
	 */
	public RemoteDatabase(final String ipAddress, 
			             final String applicationOwner, 
			             final int databaseId,
			             final int databasePort,
			             final int socketsPerOperation,
			             final boolean open) {
		this(new RemoteDatabaseParameters(
				ipAddress, applicationOwner, databaseId, databasePort, socketsPerOperation, open
		));
	}
	
	/**
	 * Constructor
	 */
	public RemoteDatabase(final RemoteDatabaseParameters rdbp) {
		this(rdbp, null);
	}

	/**
	 * Constructor
	 */
	public RemoteDatabase(final RemoteDatabaseParameters rdbp, Debugger logger) {
		// Set before anything else so logging during the auto-open below already uses it.
		setDebugger(logger);
		this.parameters = rdbp;
		// Force
		AXSRMISocketFactory.setAsDefault();
		// Get db type.
		this.databaseType = getParameters() == null ? (byte) 0 : FactoryStore.getDbType(getParameters().getApplicationOwner());
		// Table number depends upon type of database 
		setTableNumberByType(databaseType);
		// Open directly, if needed
		if(getParameters().isAutoOpen()) {
			open();
		}
	}
	
	// ---------------------------------------
	// Logger
	// ---------------------------------------
	
	public void setDebugger(Debugger logger) {
		this.logger = logger;
	}
	
	@Override
	public void remoteDbLog(final String message) {
		final Debugger logger = this.logger;
		if(logger == null) {
			super.remoteDbLog(message);
		} else {
			logger.debug(message);
		}
	}
	
	// ---------------------------------------
	// Equality and identity
	// ---------------------------------------
	
	@Override
	public int hashCode() {
		// Identity rests only on the parameters, consistent with equals.
		return getParameters().hashCode();
	}
	
	@Override
	public boolean equals(final Object anotherObject) {
		if(this == anotherObject) {
			return true;
		}
		if(anotherObject == null) {
			return false;
		}
		if(getClass() != anotherObject.getClass()) {
			return false;
		}
		RemoteDatabase other = (RemoteDatabase)anotherObject;
		return getParameters().equals(other.getParameters());
	}
	
	public String getRmiAddress() {
		return AXSRMIRegistry.getRmiAddress(getParameters().getIp(), null, null, getParameters().getDatabasePort());
	}
	
	public String getRmiAddress(final String storeName) {
		return AXSRMIRegistry.getRmiAddress(getParameters().getIp(), getParameters().getApplicationOwner(), storeName, getParameters().getDatabasePort());
	}
		
	/**
	 * Retrieve stub which can be used to send messages to the remote device on which we
	 * connected.
	 */
	public IProxy getOwner() {
		// The empty store name yields the address of the owning device itself.
		return (IProxy)AXSRMIRegistry.lookFor(getRmiAddress(""));
	}
	
	private Object storeLookup(final String storeName) {
		if(Logger.isVerbose()) {
			Logger.remoteDbReport("*** RD: Opening " + getRmiAddress(storeName) + " on " + getString());
		}
		try {
			return AXSRMIRegistry.lookup(getRmiAddress(storeName));
		} catch (Throwable t) {
			if(Logger.isEnabled()) {
				Logger.remoteDbError(getClass().getName() + ": Unable to get store " + getRmiAddress(storeName));
			}
			if(DEBUG) {
				Logger.printTrace(t);
			}
			// Lookup failures give null; callers treat a null table as absent.
			return null;
		}
	}	
	
	/**
     * Used to open the database. Any previous opening is closed first.
     * This method is called by the constructor when auto-open is set.
     */
	@Override
	public boolean open() {
		// Any earlier stubs, versions and synchronizer are dropped first so a reopen starts clean.
		close();
		setTableNumberByType(databaseType);
		// Starts from the local field-table set; updateMetadata can only narrow it by AND-ing.
		fieldTableSupport = DbUtils.getFieldTables();
		remoteDbLog("Opening " + getString());
		// Get remote descriptor
		remoteDescriptor = lookupRemoteDescriptor();
		// Retrieve configuration table
		try {
			// The configuration table sits at index 0 and lists every other table to mount.
			addTable(0, "Configuration");
			RemoteMapStore config = (RemoteMapStore)storeTables[0];
			if(config != null) {
				// We suppose that the configuration table truly exists remotely
				int unsupported = 0; // Number of unsupported tables
				for(Object key: config.getKeys()) {
					Configuration c = (Configuration)config.get(key);
					if(c == null) {
						if(Logger.isEnabled()) {
							Logger.remoteDbError("No configuration record for " + key);
						}
						continue;
					}
					// Tables with no records allowed are skipped.
					if(c.getMaxRecords() <= 0) {
						if(Logger.isEnabled()) {
							Logger.remoteDbError("Zero max recs for " + key);
						}
						continue;
					}
					int tabletype = DbUtils.getTableCode(c.getClassName());
					if(tabletype == -1) {
						if(Logger.isEnabled()) {
							Logger.remoteDbError("no table code for " + c);
						}
						// Tables with no local code or not valid for this database type are
						// counted so the declared table number can be reduced below.
						unsupported ++;
						continue;
					}
					if(!DbUtils.addTable(tabletype, getDatabaseType())) {
						if(Logger.isEnabled()) {
							Logger.remoteDbError("Table " + key + " is invalid for db.type=" + getDatabaseType());
						}
						unsupported ++;
						continue;
					}
					addTable(tabletype, key);
				}
				// Runs before the count is reduced, so a remote TableCount or legacy count is then
				// lowered by the unsupported tables, e.g. 40 declared with 2 unsupported gives 38.
				updateMetadata();
				if(Logger.isEnabled()) {
					Logger.remoteDbError("Remote tables: declared=" + getTableNumber() + ", unsupported=" + unsupported);
				}
				// Adjust number of tables
				setTableNumber(getTableNumber() - unsupported);
			} else {
				if(Logger.isEnabled()) {
					Logger.remoteDbError("unable to add configuration table.");
				}
			}
		} catch(Throwable t) {
			if(Logger.isEnabled()) {
				Logger.remoteDbError(getClass().getName() + ": Unable to open " + getString());
			}
			// Remote exceptions are expected when the device is unreachable, so their trace is
			// printed only in debug mode.
			if(DEBUG || !(t instanceof RemoteException)) {
				Logger.printTrace(t);
			}
		}
		// Success is judged from the mounted state, not from whether an exception occurred.
		if(!isOpen()) {
			remoteDbLog("Error mounting remote db " + getString() + " (mounted:" + getOpened() + "/" + getTableNumber() + ")");
			return false;
		}
		return true;
	}

	/**
	 * Used to add a table to this store.
	 */
	private void addTable(int tabletype, Object key) throws RemoteException, InstantiationException, IllegalAccessException, ClassNotFoundException {		
		remoteDbLog("addTable(" + tables[tabletype].getFileName() + ")");
		storeTables[tabletype] = (RemoteStore)storeLookup(tables[tabletype].getFileName());
		if(storeTables[tabletype] == null) {
			if(Logger.isEnabled()) {
				Logger.remoteDbError("Table " + key + " is not present.");
			}
			// The version is cleared together with a missing stub, so the two arrays stay in step.
			versions[tabletype] = null;
		} else {
			versions[tabletype] = getVersion(storeTables[tabletype]);
		}
	}
	
	/** 
	 * Special condition required by software releases (legacy code), 
	 * which do not support (byte-shift) fields. 
	 */
	public boolean isFieldTable(int tableCode) {
		// Each table code is a bit position in the mask; with no mask loaded, no table is a field
		// table.
		return fieldTableSupport != null && fieldTableSupport.testBit(tableCode);
	}
	
	/**
	 * Update table metadata from remote descriptor and/or software version 
	 */
	private void updateMetadata() throws RemoteException {
		
		// 1. Lookup for new metadata
		HashSet<String> fields = new HashSet<String>(Arrays.asList(
			"TableCount",
			"FieldTables"
		));
		
		Map<?, ?> metadata = remoteDescriptor.getProperties(fields);
		
		Integer tableCount = (Integer)metadata.get("TableCount");
		if(tableCount != null) {
			remoteDbLog("Remote metadata: TableCount=" + tableCount);
			// A remote TableCount overrides the count set from the database type.
			setTableNumber(tableCount.intValue());
		}
		
		BigInteger fieldTables = (BigInteger)metadata.get("FieldTables");
		if(fieldTables != null) {
			remoteDbLog("Remote metadata: FieldTables=" + fieldTables.toString(2));
			// Intersects with the local set, so only tables supported on both sides remain field
			// tables.
			fieldTableSupport = fieldTableSupport.and(fieldTables);
		}

		// 2. Short circuit if possible
		if(tableCount != null && fieldTables != null) {
			// When the descriptor gives both values, the software release is not queried.
			return;
		}
		
		// 3. Lookup software version and apply legacy workaround
		final String softwareVersion = lookupSoftwareVersion();
		
		if(softwareVersion == null) {
			return;
		}
		
		remoteDbLog("Software version: " + softwareVersion);
		
		if(tableCount == null) {
			// -1 means no known legacy count for this release, and the current count is kept.
			int legacyCount = LegacyDbHistory.getLegacyTableCount(softwareVersion, getDatabaseType());
			if(legacyCount != -1) {
				setTableNumber(legacyCount);
			}
		}
		
		if(fieldTables == null) {
			BigInteger legacySupport = LegacyDbHistory.getLegacyFieldTables(softwareVersion);
			if(legacySupport != null) {
				fieldTableSupport = fieldTableSupport.and(legacySupport);
			}
		}
	}
	
	private DatabaseDescriptorRemote lookupRemoteDescriptor() {
		try {
			return (DatabaseDescriptorRemote) AXSRMIRegistry.lookup(getRmiAddress("DatabaseDescriptor"));
		} catch (Exception e) {
			remoteDbLog("Failed lookup of " + getRmiAddress("DatabaseDescriptor") + ": " + e.getMessage());
			// Falls back to an empty descriptor so updateMetadata can run without a remote
			// descriptor.
			return new EmptyDatabaseDescriptor();
		}
	}
	
	private String lookupSoftwareVersion() {
		// should be the owner (parent) of database instance, if stub still available
		try {
			IProxy owner = getOwner();
			// Only owners of type NetDeviceRemote expose a software release.
			if(owner == null || !(owner instanceof NetDeviceRemote)) {
				return null;
			}
			return ((NetDeviceRemote)owner).softwareRelease();
		} catch (RemoteException re) {
			remoteDbLog("Failed to retrieve software version from " + getRmiAddress("") + ": " + re.getMessage());
			return null;
		}		
	}
	
	/**
	 * Retrieval of the version of a RemoteStore
	 */
	private Version getVersion(final RemoteStore store) 
	throws RemoteException, InstantiationException, IllegalAccessException, ClassNotFoundException {		
		return new Version(store);
	}
	
	@Override
	public String toString() {
		return getString();
	}
	
	public String getString() {
		final int type = getParameters().getSocketType();		
		// Format owner#id@ip:port, with "-" and the socket name appended when the socket type is
		// not 0.
		return getApplicationOwner() + "#" + getDatabaseId() + "@" + getIpAddress() + ":" + getPort() + 
			(type == 0 ? "" : "-" + TextUtils.getString(NetConstants.SOCKETS, type));
	}
	
	/**
	 * Retrieve the application-owner for this store.
	 */
	public String getApplicationOwner() {
		return getParameters().getApplicationOwner();
	}
	
	/**
	 * Get the id of the database. It is something which should 
	 * match the id in the remote file only. This is the name 
	 * of the directory which holds the database. Usually, 0 
	 * corresponds to the "main" id.
	 */
	@Override
	public int getDatabaseId() {
		return getParameters().getDatabaseId();
	}
	
	/**
	 * Set the id. Use this with caution. This id should match 
	 * the subfolder which holds the database. This must be done 
	 * on the remote side only.
	 */
	@Override
	public void setDatabaseId(final int databaseId) {
		getParameters().setDatabaseId(databaseId);
	}
	
	/**
	 * Retrieve the ip address of the device we are connecting to.
	 */
	public String getIpAddress() {
		return getParameters().getIp();
	}
	
	/**
	 * Retrieve the port of remote database.
	 */
	public int getPort() {
		return getParameters().getDatabasePort();
	}
	
	/**
	 * Closes the database: drops the table stubs, stops any synchronization
	 * and removes the stubs from the RMI cache.
	 */
	@SuppressWarnings("resource") // linter
	@Override
	public void close() {
		if(getOpened() > 0) {
			remoteDbLog("Closing " + getString());
		}
		// Clears every slot up to TOTAL_TABLES, not just the mounted ones.
		for(int table = 0; table < TOTAL_TABLES; table ++) {
			storeTables[table] = null;
			versions[table] = null;
		}
		stopSynchronize();
		// Remove all stuff from the RMI Registry
		final String intrfn = AXSRMIRegistry.getRmiAddress(getIpAddress(), getApplicationOwner(), getPort()); 
		// Drops the cached owner and descriptor stubs so the next open performs fresh lookups.
		final int unlinked1 = IProxyUtil.unlink(intrfn);
		if(unlinked1 > 0) {
			remoteDbLog("Removed from cache " + intrfn + ": " + unlinked1);			
		}
		final String intrfd = getRmiAddress("DatabaseDescriptor");
		final int unlinked2 = IProxyUtil.unlink(intrfd);
		if(unlinked2 > 0) {
			remoteDbLog("Removed from cache " + intrfd + ": " + unlinked2);			
		}
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}
	
	public boolean pingCheck() {
		try {
			return IProxyUtil.ping(this);
		} catch(Throwable t) {
			if(Logger.isDeepVerbose() && Logger.isEnabled()) {
				Logger.printTrace(t);
			} else {
				Logger.drop(t);
			}
			Logger.remoteDbError("Unable to connect with " + getString() + ": " + t);
			// A failed ping closes the database, so a later ping or open reconnects from scratch.
			close();
			return false;
		}
	}
		
	// ---------------------------------------
	// Utility Methods
	// ---------------------------------------
	
	@Override
	public void ping() throws RemoteException {
		// Throws RemoteException when the device is unreachable, before any reopen is attempted.
		IProxyUtil.ping(getRmiAddress(), FORCE_PING);
		if(!isOpen()) {
			open();
		}
		final RemoteMapStore config = configuration();
		if(config == null) {
			throw new RemoteException("Unable to open " + parameters);
		}
		// Ask for some info to the remote store, otherwise this 
		// may not be enough to re-open the database.
		config.ping();
	}
		
	public RemoteDatabaseParameters getParameters() {
		return parameters;
	}
		
	public byte getDatabaseType() {
		return databaseType;
	}
		
	/**
	 * Checks that the DatabaseSynchronizer is active.
	 */
	public boolean isSynchronizing() {
		return getSynchronizer() != null;
	}

	/**
	 * Checking that table is actually involved into synchronization 
	 * using DatabaseSynchronizer.
	 */
	public boolean isSynchronizing(final int table) {
		final DatabaseSynchronizer sync = getSynchronizer();
		return sync == null ? false : sync.isSynchronizing(table);
	}

	/**
	 * @return the synchronizer
	 */
	private DatabaseSynchronizer getSynchronizer() {
		// A finished synchronizer thread is forgotten, so isSynchronizing reports false
		// afterwards.
		if(synchronizer != null && !synchronizer.isAlive()) {
			synchronizer = null;
		}
		return synchronizer;
	}
	
	/**
	 * Check if thread is running, if so, it stops it. 
	 */
	private void stopSynchronize() {
		if(isSynchronizing()) {
			// The field is cleared before the shutdown so the thread being stopped is no longer
			// reported as active.
			final DatabaseSynchronizer sync = synchronizer;
			synchronizer = null;
			Logger.syncReport("Stopping " + sync.getName());
			sync.shutdown();
			Logger.syncReport("Stopped " + sync.getName());			
		}
	}
	
	/**
	 * Stops any running synchronization and starts a new DatabaseSynchronizer
	 * for the given tables.
	 */
	public void synchronize(final int tables[], final MessageReceiver receiver) {
		stopSynchronize();
		this.synchronizer = new DatabaseSynchronizer(this, tables, receiver);
		Logger.syncReport("STARTING NEW SYNCHRONIZATION: " + this.synchronizer);
		this.synchronizer.startup();
	}
	
	/**
	 * Check if remote database is enabled or not, using the configuration table.
	 */
	public boolean isEnabled() {
		try {
			final RemoteMapStore store = configuration();
			// A missing configuration table fails here, is dropped, and is reported as disabled.
			return store.isEnabled();
		} catch(Throwable t) {
			Logger.drop(t);
			return false;
		}
	}
	
	/**
	 * Access to the version of a remote store. It is 
	 * mainly used for the synchronization, to the 
	 * compute synchronization window.
	 */
	public Version getVersion(final int table) {
		// Out-of-range tables and tables that are not mounted both give null.
		final boolean outOfBounds = table < 0 || table >= versions.length; 
		final Version version = outOfBounds ? null : versions[table];
		if(Logger.isVerbose()) {
			Logger.remoteDbReport("Version compare for " + table + " --> " + version + "(" + outOfBounds + ")");
		}
		return version;
	}
	
	/**
	 * Remote version, which supports reflection-based classes from local store.
	 */
	public static class Version {
		public final String localVersion;
		public final int localMajor, localMinor;
		public final String remoteVersion;
		public final int remoteMajor, remoteMinor;
		public final Integer compare;
		public final boolean legacyRemote;
		public final boolean extendedPayloadSupport;
		
		public static boolean isLegacy(final String version) {
			// Only the exact remote version "1.0" counts as legacy.
			return "1.0".equals(version);
		}
		
		public static boolean isExtendedPayloadSupport(final String version) {
			// The version must contain a dot; for example "3.2" gives major 3, which has extended
			// payload.
			return isExtendedPayloadSupport(Integer.parseInt(version.substring(0, version.indexOf('.'))));
		}

		public static boolean isExtendedPayloadSupport(final int major) {
			return major >= 3;
		}
		
		public Version(final RemoteStore store) 
		throws RemoteException, InstantiationException, IllegalAccessException, ClassNotFoundException {

			// Get the class from current implementation, and find the MAJOR.MINOR format  
			localVersion = ((Record) ClassUtils.forName(store.getClassName()).newInstance()).getVersion();
			// Both versions must be in MAJOR.MINOR form, or parsing throws and the table is not
			// added.
			int dot = localVersion.indexOf('.');
			localMajor = Integer.parseInt(localVersion.substring(0, dot));
			localMinor = Integer.parseInt(localVersion.substring(dot + 1));

			// Retrieve the remote version MAJOR.MINOR
			remoteVersion = store.getVersion();
			dot = remoteVersion.indexOf('.');
			remoteMajor = Integer.parseInt(remoteVersion.substring(0, dot));
			remoteMinor = Integer.parseInt(remoteVersion.substring(dot + 1));

			// Compare them
			compare = new Integer(localMajor != remoteMajor ? (localMajor < remoteMajor ? -1 : 1)
			                    : (localMinor == remoteMinor ? 0 : (localMinor < remoteMinor ? -1 : 1)));
			
			// Is legacy ?
			legacyRemote = isLegacy(remoteVersion);
			
			// Extended payload supported?
			extendedPayloadSupport = isExtendedPayloadSupport(remoteMajor);
		}
		
		@Override
		public String toString() {
			return compare.intValue() == 0 ? "[version=" + localVersion + "]" 
			                               : "[local=" + localVersion + ",remote=" + remoteVersion + ",compare=" + compare + "]";
		}		
	}
}
