/*
 * Builds and holds a process-wide registry of record stores keyed by "class,path", filled from a
 * Configuration table the first time a store is requested. getInstance runs init under the class
 * lock while the registry is empty. init clears the map, fixes the db type, opens the
 * configuration MapStore and can seed default rows. It then runs one StoreInitializer per active
 * row through exec, registers each built store, and runs static-trigger registration in a second
 * exec pass. Shared state is the copy-on-write store map, dbType/dbCode (set once) and
 * applicationOwner, which prefixes RMI bind names.
 */
package axs.db.store;

import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.interfaces.Debugger;
import axs.util.ListDebugger;
import axs.util.Progress;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeDelta;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FactoryStore {
	/**
	 * Names are read by fixed index from TableCodes.DB; index 0 is also the fallback that
	 * getDbType(int) returns for out-of-range codes.
	 */
	public static final String FM_DB = TableCodes.DB[1].getName();
	public static final String FC_DB = TableCodes.DB[2].getName();
	public static final String REMOTE_DB = TableCodes.DB[4].getName();
	public static final String WSM_DB = TableCodes.DB[3].getName();

	public static final String UNKNOWN_DB = TableCodes.DB[0].getName();
	/**
	 * Index passed to getDbType(int) by init and setDbType; it resolves to the same name as FM_DB.
	 */
	public static final int STD_DB_TYPE = 1;
	public static final boolean CREATE = true;

	private static final StoreMap stores = new StoreMap();
	/**
	 * A single Progress instance is handed to every newInstance call, re-initialized with each
	 * store's record count and file name.
	 */
	private static final Progress progress = new Progress();
	/**
	 * Empty until the first setApplicationOwner with a non-empty value; afterwards it prefixes
	 * every RMI bind name.
	 */
	private static String applicationOwner = "";

	/**
	 * Both are written only by setDbType, and only while dbType is still null.
	 */
	private static String dbType = null;
	private static byte dbCode = 0;
	private static final String MULTI = "axs.db.store.multi.thread.on.init";

	/**
	 * init returns the first failing stage; StoresInitResult chooses among the store-level values.
	 */
	public enum InitResult {
		DROPPED_FOR_REMOTE_DB,
		ERROR_ON_CFG_TABLE, EXCEPTION_ON_CFG_TABLE, CFG_TABLE_IS_EMPTY,
		EXCEPTION_ON_STORE_INIT, ERRORS_ON_STORE_INIT, NO_STORE_INIT, NULL_STORES_ON_INIT,
		OK;
	}

	/**
	 * Nested holder class, so the ListDebugger and its Logger-backed Debugger are built on the
	 * first logger() call rather than when FactoryStore loads.
	 */
	private static class LazyLogger {
		private static final ListDebugger logger = new ListDebugger() {
			{
				setDebugger(new Debugger() {
					public boolean isDeepDebug() {
						return Logger.isEnabled();
					}

					public boolean isDebug() {
						return Logger.isEnabled();
					}

					public void report(String s) {
						Logger.databaseReport(s);
					}

					public String getDebugTag() {
						return "FactoryStore";
					}

					public void error(String s) {
						Logger.databaseError(s);
					}

					public void error(Throwable throwable) {
						Logger.printTrace(throwable);
					}

					public void debug(String s) {
						Logger.databaseReport(s);
					}
				});
			}
		};
	}

	private static ListDebugger logger() {
		return LazyLogger.logger;
	}

	public static void addDebugger(Debugger debugger) {
		logger().setDebugger(debugger);
	}

	/**
	 * Readers get the current immutable snapshot without locking; each put copies the whole
	 * TreeMap and swaps the volatile reference, so iterators already handed out keep seeing the
	 * old snapshot.
	 */
	private static class StoreMap {
		// concurrency access major often read
		private volatile Map<String, Store> stores = map();

		/**
		 * Only the registry is emptied; the stores it held are not closed here.
		 */
		public void clear() {
			stores = Collections.unmodifiableMap(map());
		}

		private Map<String, Store> map() {
			return new TreeMap<String, Store>();
		}

		/**
		 * A duplicate key replaces the earlier store; cost grows with the number of registered
		 * stores.
		 */
		public void put(String key, Store store) {
			// copy on write
			Map<String, Store> myMap = map();
			myMap.putAll(stores);
			myMap.put(key, store);
			stores = Collections.unmodifiableMap(myMap);
		}

		public boolean isEmpty() {
			return stores.isEmpty();
		}

		public Store get(String key) {
			return stores.get(key);
		}

		public Collection<Store> values() {
			return stores.values();
		}

		public Set<Map.Entry<String, Store>> entrySet() {
			return stores.entrySet();
		}
	}

	/**
	 * Linear search by name; a null or unmatched name gives 0.
	 */
	public static byte getDbType(String dbTypeDesc) {
		if (dbTypeDesc != null) {
			for (int i = 0; i < TableCodes.DB.length; i++)
				if (dbTypeDesc.equals(TableCodes.DB[i].getName()))
					return TableCodes.DB[i].getCode();
		}
		return 0;
	}

	/**
	 * Codes outside the table fall back to index 0, e.g. -1 or DB.length both give the UNKNOWN_DB
	 * name.
	 */
	public static String getDbType(final int dbTypeCode) {
		int myType = dbTypeCode;
		if (myType < 0 || myType >= TableCodes.DB.length) myType = 0;
		return TableCodes.DB[myType].getName();
	}

	/* Create the default configuration records for the given db type */
	private static void create(MapStore cfgTable, byte dbType) {


		// Every branch skips table index 0. FM adds a row for each other table, even one whose
		// default count is 0, with third argument 1. FC and WSM add only rows with a non-zero
		// default, with third argument 2. An unknown type only logs and writes nothing.
		switch (dbType) {
			case TableCodes.FM_DB_TYPE: {
				for (int i = 0; i < TableCodes.TOTAL_TABLES; i++) {
					if (i != 0) {
						TableParameters tableParam = TableCodes.tables[i];
						Configuration cfg = new Configuration(tableParam.getClassName(), tableParam.getDefaultFMNumber(), (byte) 1);
						cfgTable.create(cfg);
					}
				}
				break;
			}

			case TableCodes.FC_DB_TYPE: {
				for (int i = 0; i < TableCodes.TOTAL_TABLES; i++) {
					if (i == 0) continue;
					TableParameters tableParam = TableCodes.tables[i];
					if (tableParam.getDefaultFCNumber() != 0) {
						Configuration cfg = new Configuration(tableParam.getClassName(), tableParam.getDefaultFCNumber(), (byte) 2);
						cfgTable.create(cfg);
					}
				}
				break;
			}

			case TableCodes.WSM_DB_TYPE: {
				for (int i = 0; i < TableCodes.TOTAL_TABLES; i++) {
					if (i == 0) continue;
					TableParameters tableParam = TableCodes.tables[i];
					if (tableParam.getDefaultWSMNumber() != 0) {
						Configuration cfg = new Configuration(tableParam.getClassName(), tableParam.getDefaultWSMNumber(), (byte) 2);
						cfgTable.create(cfg);
					}
				}
				break;
			}

			default: {
				logger().error("FactoryStore.init(): Unknown db type.");
				return;
			}
		}
	}

	private static InitResult init(String path, boolean create) {
		// Earlier registrations are dropped before anything else, so a failing init leaves at most
		// the configuration store registered.
		stores.clear();
		String dbName = getDbType(STD_DB_TYPE);
		// setDbType has no effect if a type was already set, so dbCode comes from the first type
		// ever set; if that was the remote type, init returns DROPPED_FOR_REMOTE_DB with an empty
		// registry.
		setDbType(dbName);
		byte dbCode = getDbType(getDbType());
		if (dbCode == TableCodes.REMOTE_DB_TYPE) {
			logger().error("FactoryStore.init(): REMOTE DB.");
			return InitResult.DROPPED_FOR_REMOTE_DB;
		}

		MapStore cfgTable = null;
		try {
			// The configuration table itself is a MapStore of Configuration records sized for 50
			// rows.
			cfgTable = new MapStore(Configuration.class, path, 50, null);
			if (cfgTable == null || !cfgTable.isInitOk()) {
				logger().error("WARNING: error initing configuration table.");
				return InitResult.ERROR_ON_CFG_TABLE;
			}
		} catch (Throwable t) {
			logger().error(t);
			logger().error("WARNING: error CREATING configuration table.");
			return InitResult.EXCEPTION_ON_CFG_TABLE;
		}

		// Seeding runs before the emptiness check, so a fresh table with create set can pass it.
		if (create) create(cfgTable, dbCode);

		if (cfgTable.getNumRecords() == 0) {
			logger().error("WARNING: configuration table is empty.");
			return InitResult.CFG_TABLE_IS_EMPTY;
		}

		// Registering the configuration store first makes the registry non-empty, so later
		// getInstance calls don't rerun init even if every other store fails.
		stores.put(getKey(Configuration.class, path), cfgTable);                    // init named cfgTable store

		Iterator i = cfgTable.getIterator();
		final StoresInitResult useStores = new StoresInitResult();
		final List<Runnable> initStores = new LinkedList<Runnable>();

		while (i.hasNext()) {
			Configuration ct = (Configuration) cfgTable.get(i.next());
			// Rows whose table status is 0 get no initializer, so their tables are neither built
			// nor counted.
			if (ct.getTableStatus() == 0)
				continue;

			// runnable to initialize a store
			initStores.add(new StoreInitializer(path, ct, useStores));
		}

		// Blocks until every initializer has finished; on timeout or failure exec ends the JVM
		// instead of returning.
		exec("INIT.STORES", initStores);

		// register triggers
		final List<Runnable> initTriggers = new LinkedList<Runnable>();
		// Registration happens here on the calling thread, after all initializers are done. Only
		// initializers that produced both a key and a store are added; failed ones and tables with
		// no records leave store null.
		for (Runnable obj : initStores) {
			StoreInitializer initializer = (StoreInitializer) obj;
			Store store = initializer.getStore();
			String key = initializer.getKey();
			if (key != null && store != null) {
				stores.put(key, store);
				initTriggers.add(new Runnable() {
					final Store storex = store;

					public void run() {
						registerStaticTriggers(storex);
					}
				});
			}
		}

		// Triggers are attached only after every store is registered.
		exec("TRIGGERS", initTriggers);
		// Only the file storage is closed; the configuration store stays in the registry.
		cfgTable.fileStorage.close();                    // globally close config table
		if (logger().isDebug()) {
			if (useStores.isInvalid())
				logger().error("INIT ERROR: " + useStores);
			else
				logger().debug("INIT STORES: " + useStores);
		}
		// Summary logging above runs only in debug mode; the result itself is always computed from
		// the counters.
		return useStores.getResult();
	}

	public static void setMultithread(boolean multi) {
		SysUtils.set(MULTI, multi);
	}

	/**
	 * Jobs run inline when the multi-thread property is false or only one processor is available;
	 * otherwise they go to a work-stealing pool. The caller then waits up to the wait property in
	 * minutes, default 10. A timeout exits with -1. Any throwable exits with -2, including one
	 * escaping an inline job or a non-integer wait value, which is parsed only after submission.
	 */
	private static void exec(final String phase, final List<Runnable> jobs) {
		// init stores
		try {
			String maxWaitProperty = System.getProperty("axs.db.store.max.wait.on.init", "10");
			boolean multi = "true".equalsIgnoreCase(System.getProperty(MULTI, "true"));
			ExecutorService executor = multi && Runtime.getRuntime().availableProcessors() > 1 ?
					Executors.newWorkStealingPool() : null;

			logger().debug("exec(" + phase + ",list.size=" + jobs.size() + ",wait=" + maxWaitProperty + "min.,multi=" + multi + "," + executor + ")");

			for (Runnable obj : jobs) {
				if (executor == null) {
					obj.run();
				} else
					executor.execute(obj);
			}

			if (executor != null) {
				executor.shutdown();
				int maxWait = Integer.parseInt(maxWaitProperty);
				if (executor.awaitTermination(maxWait, TimeUnit.MINUTES))
					logger().debug("EXECUTOR[" + phase + "," + maxWait + "] TERMINATE OK.");
				else {
					logger().error("EXECUTOR[" + phase + "," + maxWait + "] IS BLOCKED!");
					System.exit(-1);
				}
			}
		} catch (Throwable t) {
			logger().error("EXECUTOR[" + phase + "] FAILED: " + t);
			System.exit(-2);
		}
	}

	/**
	 * Elapsed time and outcome are logged only when debug is on; the InitResult is returned
	 * unchanged.
	 */
	public static InitResult initStores(String path, boolean create) {
		long x1 = System.nanoTime();

		InitResult result = init(path, create);

		long x2 = System.nanoTime();
		if (logger().isDebug()) {
			String t = TimeDelta.fromNanos(x2 - x1);
			if (result == InitResult.OK)
				logger().debug("DB loaded OK - " + t);
			else
				logger().error("DB init FAILED with errors: [" + result + "] - " + t);
		}

		return result;
	}

	/**
	 * Only the emptiness check and init are under the lock; the lookup reads the snapshot outside
	 * it. When init fails before the configuration store is registered, the map stays empty and
	 * the next call retries init. An unregistered key gives null.
	 */
	public static Store getInstance(Class<?> clazz, String path, boolean create) {
		synchronized (FactoryStore.class) {
			if (stores.isEmpty())
				initStores(path, create);            // init stores if necessary
		}
		return stores.get(getKey(clazz, path));
	}

	/**
	 * Uses CREATE, so a first init through this overload seeds default configuration rows.
	 */
	public static Store getInstance(Class<?> clazz, String path) {
		return getInstance(clazz, path, CREATE);
	}

	public static Store getInstance(String clazz, String path) throws ClassNotFoundException {
		return getInstance(ClassUtils.forName(clazz), path);
	}

	/**
	 * The first non-empty owner is kept for the life of the class; later different values are
	 * logged as errors and ignored, e.g. rebindTables("A", d) then rebindTables("B", d) still
	 * binds under "A".
	 */
	private static void setApplicationOwner(String string) {
		if (!applicationOwner.equals(""))
			logger().error("FactoryStore:Unable to change applicationOwner.");
		else
			applicationOwner = string;
		logger().debug("FactoryStore:Current applicationOwner is " + applicationOwner);
	}

	private static String getBindName(Store store) {
		return applicationOwner + store.record.getFileName();
	}

	private static String getDescriptorName() {
		return applicationOwner + "DatabaseDescriptor";
	}

	/**
	 * Exports the descriptor, then every store registered at this moment; stores created later
	 * through the isRemote overload export themselves.
	 */
	public static void rebindTables(String applicationOwner,
									DatabaseDescriptor descriptor) {

		setApplicationOwner(applicationOwner);

		if (Store.isDebugEnabled())
			logger().debug("RMI registry binding: " + getDescriptorName());
		AXSRMIRegistry.exportObject(getDescriptorName(), descriptor);

		Collection<Store> values = stores.values();
		for (Store store : values) {
			if (Store.isDebugEnabled())
				logger().debug("RMI registry binding: " + getBindName(store));
			AXSRMIRegistry.exportObject(getBindName(store), store);
		}
	}

	/**
	 * Reverses rebindTables: stores first, then the descriptor, each under the same owner-prefixed
	 * name, with the third argument true.
	 */
	public static void unbindTables(DatabaseDescriptor descriptor) {
		for (Store store : stores.values()) {
			if (Store.isDebugEnabled())
				logger().debug("RMI registry unbinding: " + getBindName(store));
			AXSRMIRegistry.unexportObject(getBindName(store), store, true);
		}
		if (Store.isDebugEnabled())
			logger().debug("RMI registry unbinding: " + getDescriptorName());
		AXSRMIRegistry.unexportObject(getDescriptorName(), descriptor, true);
	}

	/**
	 * The store's table code indexes TableCodes.tables; any throwable, such as an out-of-range
	 * code, is logged and the store keeps no static triggers.
	 */
	private static void registerStaticTriggers(Store store) {
		try {
			Trigger[] triggers = TableCodes.tables[store.getTableCode()].getStaticTriggers();
			if (triggers != null && triggers.length > 0)
				for (int k = 0; k < triggers.length; k++)
					store.addTrigger(triggers[k]);
		} catch (Throwable t) {
			logger().error(t);
		}
	}

	// path di questo tipo: directory,db
	public static Store getInstance(Class<?> clazz, String path, int maxRecords, boolean isRemote) {
		// Also triggers the first init. A table not in the registry is created here only when
		// maxRecords > 0; otherwise null comes back. A throwable during creation is logged and
		// yields null, even if the store was already put in the registry.
		Store store = getInstance(clazz, path);                            // init stores if necessary
		if (store == null && maxRecords > 0) {            // create store instance
			try {
				store = newInstance(clazz, path, maxRecords);
				stores.put(getKey(clazz, path), store);
				registerStaticTriggers(store);

				if (isRemote)
					AXSRMIRegistry.exportObject(getBindName(store), store);

			} catch (Throwable t) {
				logger().error(t);
				return null;
			}
		}
		return store;
	}

	/**
	 * A record instance is built only to read its store type and file name; maxRecords <= 0 yields
	 * null without instantiating anything.
	 */
	private static Store newInstance(Class<?> clazz, String path, int maxRecords)
			throws InstantiationException, IllegalAccessException {
		if (maxRecords > 0) {
			Record record = (Record) clazz.newInstance();
			Store store = newStoreInstance(record);

			// Every store shares the same listener list, so listeners added later also reach
			// stores created earlier.
			store.addExceptionListener(listeners);

			if (progress != null)
				progress.init(maxRecords, record.getFileName());

			// Any store that isn't a MapStore is initialized through the QueueStore cast.
			if (store instanceof MapStore)
				((MapStore) store).init(clazz, path, maxRecords, progress);
			else
				((QueueStore) store).init(clazz, path, maxRecords, progress);

			return store;
		}

		return null;
	}

	/**
	 * Store type codes 0 to 7 each map to one store class; any other code gives null.
	 */
	private static Store newStoreInstance(Record record)
			throws InstantiationException, IllegalAccessException {
		switch (record.getStoreType()) {
			case 0:
				return MapStore.class.newInstance();
			case 1:
				return QueueStore.class.newInstance();
			case 2:
				return VersionedStore.class.newInstance();
			case 3:
				return BlobStore.class.newInstance();
			case 4:
				return CodeStore.class.newInstance();
			case 5:
				return ActionStore.class.newInstance();
			case 6:
				return AuthorizationStore.class.newInstance();
			case 7:
				return new SlottedStore();
		}
		return null;
	}

	public static String getDbType() {
		return dbType;
	}

	/**
	 * Only the first call while dbType is null has effect; a null argument selects the STD_DB_TYPE
	 * name, and an unmatched name leaves dbCode at 0.
	 */
	public static void setDbType(String dbTypeDesc) {
		if (getDbType() == null) {
			dbType = dbTypeDesc != null ? dbTypeDesc : getDbType(STD_DB_TYPE);
			logger().debug("FactoryStore.dbType is " + getDbType());
			dbCode = getDbType(getDbType());
		}
	}

	public static byte getDbCode() {
		return dbCode;
	}

	// API giuste: usare sempre queste per leggere la KEY
	private static char SEPARATOR = ',';
	/**
	 * Returns the part before the first comma, e.g. "class a.B,db" gives "class a.B"; without a
	 * comma it returns the whole key, and null or empty gives "".
	 */
	public static String getNameFromKey(String key) {
		if (key != null && key.length() > 0) {
			int index = key.indexOf(SEPARATOR);
			return index >= 0 ? key.substring(0, index) : key;
		} else
			return "";
	}

	/**
	 * Returns the part after the last comma, e.g. "dir,sub,db" gives "db"; unlike getPath(String),
	 * a key without a comma gives ".".
	 */
	public static String getPathFromKey(String key) {
		if (key != null && key.length() > 0) {
			int index = key.lastIndexOf(SEPARATOR);
			return index >= 0 ? key.substring(index + 1) : ".";
		} else
			return ".";
	}

	// private API
	private static String getName(String className) {
		return getNameFromKey(className);
	}

	/**
	 * Keeps only the text after the last comma, so "dir,db" gives "db" and "db" stays "db"; null
	 * or empty gives ".".
	 */
	private static String getPath(String path) {
		if (path != null && path.length() > 0) {
			int index = path.lastIndexOf(SEPARATOR);
			return index >= 0 ? path.substring(index + 1) : path;
		} else
			return ".";
	}

	/**
	 * clazz + "" uses Class.toString, so the name part reads like "class pkg.Rec". Paths ending in
	 * the same segment share a key, e.g. "a,db" and "b,db" both give "class pkg.Rec,db".
	 */
	private static String getKey(Class<?> clazz, String path) {
		return getName(clazz + "") + SEPARATOR + getPath(path);
	}

	/**
	 * Copies the current values, so later registrations don't affect the iteration, and remove
	 * acts only on the copy.
	 */
	public static Iterator getIterator() {
		return new LinkedList<Store>(stores.values()).iterator();
	}

	// ipotizza che la conoscenza della path sia equivalente alla conoscenza dello store
	public static String getPath(Store store) {
		if (store == null) return null;
		// Matches by identity (==) and returns the last path segment of the first matching key, or
		// null if the store isn't registered.
		for (Map.Entry<String, Store> entry : stores.entrySet()) {
			if (store == entry.getValue())
				return getPath(entry.getKey());
		}
		return null;
	}

	/**
	 * Entries are scanned in sorted key order and the first store with the given table code wins;
	 * a throwable from getTableCode just skips that entry.
	 */
	public static String getPath(int tableCode) {
		for (Map.Entry<String, Store> entry : stores.entrySet()) {
			Store store = entry.getValue();
			try {
				if (store.getTableCode() != tableCode) continue;
				return getPath(entry.getKey());
			} catch (Throwable t) {
			}                // ignora eccezioni!
		}
		return null;
	}

	private static final ThrowableListenerList listeners = new ThrowableListenerList();

	public static boolean addThrowableListener(ThrowableListener listener) {
		return listeners.add(listener);
	}

	public static boolean removeThrowableListener(ThrowableListener listener) {
		return listeners.remove(listener);
	}

	/**
	 * Counters are shared by initializers that may run on pool threads. Increments are
	 * synchronized; the reads in isInvalid, toString and getResult aren't, and init calls them
	 * only after exec returns.
	 */
	private static class StoresInitResult {
		private int stores = 0;
		private int errors = 0;
		private int exceptions = 0;
		private int nullStores = 0;

		void incStores() {
			synchronized (this) {
				stores++;
			}
		}

		void incExceptions() {
			synchronized (this) {
				exceptions++;
			}
		}

		void incNullStores() {
			synchronized (this) {
				nullStores++;
			}
		}

		void incErrors(int num) {
			synchronized (this) {
				errors += num;
			}
		}

		boolean isInvalid() {
			return exceptions > 0 || errors > 0 || stores == 0 || nullStores > 0;
		}

		/**
		 * Lists only the non-zero problems, e.g. errors=2 with 3 stores gives "[ ERRORS=2 ]".
		 */
		public String toString() {
			String E1 = errors > 0 ? " ERRORS=" + errors : "";
			String E2 = exceptions > 0 ? " EXCEPTIONS=" + exceptions : "";
			String E3 = stores > 0 ? "" : " NO STORE PRESENT";
			String E4 = nullStores > 0 ? " NULL-STORES=" + nullStores : "";
			String E = E1 + E2 + E3 + E4;
			return "[" + (TextUtils.isEmpty(E) ? "OK" : E + " ") + "]";
		}

		/**
		 * Checks run in fixed order, so 1 exception together with 5 null stores reports
		 * EXCEPTION_ON_STORE_INIT.
		 */
		public InitResult getResult() {
			if (exceptions > 0) return InitResult.EXCEPTION_ON_STORE_INIT;
			if (errors > 0) return InitResult.ERRORS_ON_STORE_INIT;
			if (stores == 0) return InitResult.NO_STORE_INIT;
			if (nullStores > 0) return InitResult.NULL_STORES_ON_INIT;
			return InitResult.OK;
		}
	}

	/**
	 * One per active configuration row. It fills store and key, which init reads after exec. The
	 * key is set before the store is built, so a failed build can leave key non-null with store
	 * null.
	 */
	private static class StoreInitializer implements Runnable {
		private final String path;
		private final Configuration ct;
		private final StoresInitResult result;
		private Store store;
		private String key;

		StoreInitializer(String nm, Configuration c, StoresInitResult r) {
			this.path = nm;
			this.ct = c;
			this.result = r;
		}

		public Store getStore() {
			return store;
		}

		public String getKey() {
			return key;
		}

		public void run() {
			try {
				String clazzName = ct.getClassName();
				logger().debug("FactoryStore.init(" + clazzName + ")");

				Class<?> clazz = ClassUtils.forName(clazzName);
				key = FactoryStore.getKey(clazz, path);

				store = newInstance(clazz, path, ct.getMaxRecords());
				if (store == null) {
					// A null store with a positive record count counts as a null store; with a
					// count of 0 or less the table is absent on purpose and the case is only
					// logged.
					if (ct.getMaxRecords() > 0) {
						if (logger().isDebug())
							logger().error("WARNING: store " + clazzName + " is null with max.record=" + ct.getMaxRecords());
						result.incNullStores();        // store is null but was expected
					} else
						if (logger().isDebug())
							logger().debug("INFO: store " + clazzName + " is not present (max.records=" + ct.getMaxRecords() + ").");
				} else {
					result.incStores();            // store is ok

					// Init errors are counted, but the store is still registered by init.
					int errors = store.getInitErrors();
					if (errors > 0) {
						result.incErrors(errors);        // errors on store
						logger().error("FactoryStore.init(" + clazzName + ").errors(" + errors + ")");
					} else
						logger().debug("FactoryStore.init(" + clazzName + ").ok()");
				}
			} catch (Throwable t) {
				// Any throwable, such as an unresolved class name, counts as an exception and
				// leaves store null, so nothing is registered for this row.
				result.incExceptions();            // exception on stores
				logger().error(t);
			}
		}
	}

}
