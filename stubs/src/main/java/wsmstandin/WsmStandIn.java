// A small stand-in for the WSM server, not part of the project: it plays the WSM's RMI part ("WSM" in
// the registry) so that a Field Manager can run here, and answers its download request with its own
// Manager record (and a Field Controller's Controller record, which the Field Manager hands on) and
// the configuration records listed in its records file; its client entry ("CMFactory") takes a
// client's login and commands and logs them.
package wsmstandin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import axs.db.Controller;
import axs.db.Manager;
import axs.db.TableCodes;
import axs.db.store.AxsLogic;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.MapRecord;
import axs.db.store.VersionedRecord;
import axs.db.store.ZippedObjs;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.TerminalBehavior;
import axs.client.ClientManager;
import axs.client.ClientManagerFactory;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.util.TextUtils;
import axs.wsm.beans.OperatorBean;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;
import axs.util.rmi.AXSRMIRegistry;

/**
 * Started in the Field Manager's working directory: the ids and addresses come from its
 * "system.properties" (read only; another file with -settings:) unless given as -fmcID:, -fmcIP:,
 * -wsmId:, -wsmIp:, -wsmPt:. Its own settings (its RMI port is the WSM port) are kept in
 * "wsm.properties" unless the Java property "axs.properties" names another file, and its own
 * tables (configuration, transaction, alarm, event: what the Field Manager's record sender writes
 * to) in the directory "wsm-db" unless the Java property "axs.workdir" names another. Only
 * requestDownload and putBaseBeans are played; every other call gets a neutral answer. With -fcID:
 * (and -fcIP:, -fcPt:, its RMI port) the download also holds that Field Controller's record, and
 * the stand-in then asks the Field Manager to configure its controllers until it reaches it. The
 * download also puts the records listed in the records file ("wsm-records.txt" unless -records:
 * names another; none when it is missing), one a line, '#' starting a comment:
 * {@code record-class [bean=bean-class] property=value ...}; each property is set on the record's
 * bean (on the record itself when it holds none, e.g. a card format) through its setter, else its
 * field (an array from a comma-separated list), and the record is put at a version newer than its
 * table's. "CMFactory" is bound too: its managers log each call
 * (a bean command with its type and fields) and answer neutrally.
 */
public final class WsmStandIn implements InvocationHandler {

	private static final String NAME = "WSM";

	/** Kept so that the exported objects stay reachable. */
	private static Remote exported, clients;

	private final int fmcId;
	private final String fmcIp;
	private final int fmPort;
	private final int socketType;
	private final int wsmId;
	private final String wsmIp;
	private final int wsmPort;
	private final int fcId;
	private final String fcIp;
	private final int fcPort;
	private final String records;
	private final AtomicBoolean downloading = new AtomicBoolean();
	/** URI of the HTTP tunnel the WSM serves ("wsmHttp", "wsmHttpUri"), empty when none. */
	private final String tunnelUri;

	private WsmStandIn(String[] args, Properties fm) {
		String local = InetAddress.getLoopbackAddress().getHostAddress();
		fmcId = Integer.parseInt(arg(args, "fmcID", fm.get("fmcID", "0")));
		fmcIp = arg(args, "fmcIP", fm.get("fmcIP", local));
		fmPort = fm.get("System.rmi.port", Registry.REGISTRY_PORT);
		socketType = fm.get("System.socket.type", 0);
		wsmId = Integer.parseInt(arg(args, "wsmId", fm.get("wsmId", "0")));
		wsmIp = arg(args, "wsmIp", fm.get("wsmIp", local));
		wsmPort = Integer.parseInt(arg(args, "wsmPt", fm.get("wsmPt", "1100")));
		fcId = Integer.parseInt(arg(args, "fcID", "0"));
		fcIp = arg(args, "fcIP", local);
		fcPort = Integer.parseInt(arg(args, "fcPt", String.valueOf(Registry.REGISTRY_PORT)));
		records = arg(args, "records", "wsm-records.txt");
		tunnelUri = fm.get("wsmHttp", false) ? fm.get("wsmHttpUri", "") : "";
	}

	private static String arg(String[] args, String key, String def) {
		return TextUtils.getString(args, "-" + key + ":", def).trim();
	}

	private static void log(String s) {
		System.out.println("[WSM stand-in] " + s);
	}

	public static void main(String[] args) throws Exception {
		if (System.getProperty("axs.properties") == null)
			System.setProperty("axs.properties", "wsm.properties");
		if (System.getProperty("axs.workdir") == null)
			System.setProperty("axs.workdir", "wsm-db");
		new File(System.getProperty("axs.workdir")).mkdirs();
		WsmStandIn wsm = new WsmStandIn(args, new Properties(TextUtils.getString(args, "-settings:", "system.properties"), false));
		BaseSettings.putRmiPort(wsm.wsmPort);
		BaseSettings.setRmiHostAddress(wsm.wsmIp);
		exported = (Remote) Proxy.newProxyInstance(WsmRemote.class.getClassLoader(), new Class<?>[] { WsmRemote.class }, wsm);
		if (!AXSRMIRegistry.exportObject(NAME, exported)) {
			log("UNABLE TO BIND " + NAME + " ON PORT " + wsm.wsmPort);
			System.exit(1);
		}
		Database.get(FactoryStore.WSM_DB).rebindTables(FactoryStore.WSM_DB);
		clients = (Remote) Proxy.newProxyInstance(WsmRemote.class.getClassLoader(), new Class<?>[] { ClientManagerFactory.class }, wsm.new Clients());
		if (!AXSRMIRegistry.exportObject("CMFactory", clients))
			log("UNABLE TO BIND CMFactory ON PORT " + wsm.wsmPort);
		if (!wsm.tunnelUri.isEmpty())
			HttpTunnelFarEnd.start(wsm.tunnelUri);
		log("WSM#" + wsm.wsmId + " bound at " + AXSRMIRegistry.getRmiAddress(wsm.wsmIp, NAME, wsm.wsmPort) + ", serving FM#" + wsm.fmcId
				+ " at " + AXSRMIRegistry.getRmiAddress(wsm.fmcIp, FactoryStore.FM_DB, wsm.fmPort));
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class) {
			if (name.equals("equals"))
				return proxy == args[0];
			if (name.equals("hashCode"))
				return System.identityHashCode(proxy);
			return "WSM stand-in #" + wsmId;
		}
		if (name.equals("requestDownload"))
			requestDownload(((Integer) args[0]).intValue());
		else if (name.equals("putBaseBeans"))
			log("putBaseBeans: " + (args[0] instanceof ZippedObjs ? ((ZippedObjs) args[0]).getLength() + " zipped" : args[0] == null ? 0 : Array.getLength(args[0])) + " beans");
		else
			log(name + ": not played, neutral answer");
		return neutral(method.getReturnType());
	}

	/** null, false or zero of the type. */
	private static Object neutral(Class<?> type) {
		if (!type.isPrimitive() || type == void.class)
			return null;
		if (type == boolean.class)
			return Boolean.FALSE;
		return Array.get(Array.newInstance(type, 1), 0);
	}

	/** The download runs apart, so the caller's request returns at once; one at a time. */
	private void requestDownload(int entityId) {
		if (entityId != fmcId) {
			log("download of #" + entityId + " ignored: this stand-in serves FM#" + fmcId);
			return;
		}
		if (!downloading.compareAndSet(false, true)) {
			log("download of FM#" + entityId + " already running");
			return;
		}
		new Thread("download FM#" + entityId) {
			public void run() {
				try {
					download();
				} finally {
					downloading.set(false);
				}
			}
		}.start();
	}

	/**
	 * Writes the Field Manager's own record into the Manager table of its exported stores (and the
	 * Field Controller's into its Controller table), then marks its tables present (a new database
	 * has them all downloading); the others stay empty.
	 */
	private void download() {
		RemoteDatabase db = new RemoteDatabase(fmcIp, FactoryStore.FM_DB, fmcId, fmPort, socketType, false);
		try {
			db.open();
			RemoteMapStore manager = db.manager();
			if (manager == null) {
				log("download of FM#" + fmcId + " failed: no Manager table at " + db.getRmiAddress("manager.dat"));
				return;
			}
			boolean ok;
			manager.setDownload(true);
			try {
				ok = manager.put(record());
			} finally {
				manager.setDownload(false);
			}
			if (ok && fcId > 0) {
				RemoteMapStore controller = db.controller();
				controller.setDownload(true);
				try {
					ok = controller.put(controller());
				} finally {
					controller.setDownload(false);
				}
			}
			if (!ok) {
				log("download of FM#" + fmcId + " refused by its Manager or Controller table");
				return;
			}
			for (MapRecord record : records()) {
				RemoteMapStore table = (RemoteMapStore) db.getTable(record.getTableCode());
				// a version newer than its table's, as the WSM's own tables give it: a controller
				// is sent only the records newer than its table
				if (record instanceof VersionedRecord)
					((VersionedRecord) record).setRecordVersion(table.getStoreVersion() + 1);
				table.setDownload(true);
				try {
					if (!table.put(record))
						log("record " + record.getClass().getName() + "#" + record.getRecordKey() + " refused by its table");
				} finally {
					table.setDownload(false);
				}
			}
			for (int i = 1; i < TableCodes.TOTAL_TABLES; i++)
				if (TableCodes.tables[i].getDefaultFMNumber() > 0)
					db.setPresent(TableCodes.tables[i].getTableClass());
			log("download of FM#" + fmcId + " done: " + manager.getNumRecords() + " Manager record(s)" + (fcId > 0 ? ", FC#" + fcId : ""));
			if (fcId > 0)
				configureControllers();
		} catch (Exception e) {
			log("download of FM#" + fmcId + " failed: " + e);
			e.printStackTrace();
		} finally {
			db.close();
		}
	}

	/** The records of the records file; a line naming no class or property is reported and skipped. */
	private List<MapRecord> records() {
		List<MapRecord> list = new ArrayList<>();
		if (!new File(records).isFile())
			return list;
		try (BufferedReader in = new BufferedReader(new FileReader(records))) {
			int n = 0;
			for (String line; (line = in.readLine()) != null;) {
				n++;
				int comment = line.indexOf('#');
				String[] words = (comment < 0 ? line : line.substring(0, comment)).trim().split("\\s+");
				if (words[0].isEmpty())
					continue;
				try {
					list.add(record(words));
				} catch (Exception e) {
					log(records + ":" + n + ": skipped, " + e);
				}
			}
		} catch (IOException e) {
			log(records + ": " + e);
		}
		log(records + ": " + list.size() + " record(s)");
		return list;
	}

	private static MapRecord record(String[] words) throws Exception {
		MapRecord record = (MapRecord) Class.forName(words[0]).getDeclaredConstructor().newInstance();
		for (int i = 1; i < words.length; i++) {
			int eq = words[i].indexOf('=');
			if (eq < 0)
				throw new IllegalArgumentException("not property=value: " + words[i]);
			String name = words[i].substring(0, eq), value = words[i].substring(eq + 1);
			if (i == 1 && name.equals("bean"))
				((AxsObject) record).setAxsBean((AxsBean) Class.forName(value).getDeclaredConstructor().newInstance());
			else
				set(record instanceof AxsObject ? ((AxsObject) record).getAxsBean()
						: record instanceof AxsLogic ? ((AxsLogic) record).getVersionedBean() : record, name, value);
		}
		return record;
	}

	/**
	 * Sets the property through its setter, else its field, the value converted to its type; a
	 * property of a part of the bean is named after the part ("onvifParameters.host").
	 */
	private static void set(Object bean, String name, String value) throws Exception {
		int dot = name.indexOf('.');
		if (dot > 0) {
			String part = Character.toUpperCase(name.charAt(0)) + name.substring(1, dot);
			Object got = bean.getClass().getMethod("get" + part).invoke(bean);
			set(got, name.substring(dot + 1), value);
			// the part is handed back, as a getter may give a copy
			for (Method m : bean.getClass().getMethods())
				if (m.getName().equals("set" + part) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(got)) {
					m.invoke(bean, got);
					break;
				}
			return;
		}
		String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (Method m : bean.getClass().getMethods())
			if (m.getName().equals(setter) && m.getParameterCount() == 1) {
				m.invoke(bean, value(m.getParameterTypes()[0], value));
				return;
			}
		for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				f.set(bean, value(f.getType(), value));
				return;
			} catch (NoSuchFieldException e) {
			}
		throw new NoSuchFieldException("no property " + name + " in " + bean.getClass().getName());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object value(Class<?> type, String value) {
		if (type == String.class)
			return value;
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(value);
		if (type == char.class || type == Character.class)
			return Character.valueOf(value.charAt(0));
		if (type.isEnum())
			return Enum.valueOf((Class<Enum>) type, value);
		if (type == byte.class || type == Byte.class)
			return Byte.decode(value);
		if (type == short.class || type == Short.class)
			return Short.decode(value);
		if (type == int.class || type == Integer.class)
			return Integer.decode(value);
		if (type == long.class || type == Long.class)
			return Long.decode(value);
		if (type == float.class || type == Float.class)
			return Float.valueOf(value);
		if (type == double.class || type == Double.class)
			return Double.valueOf(value);
		if (type == TerminalBehavior.class)
			return new TerminalBehavior(Integer.decode(value));
		if (type.isArray()) {
			String[] items = value.split(",");
			Object array = Array.newInstance(type.getComponentType(), items.length);
			for (int i = 0; i < items.length; i++)
				Array.set(array, i, value(type.getComponentType(), items[i]));
			return array;
		}
		throw new IllegalArgumentException("no value of " + type.getName() + " from " + value);
	}

	/** The WSM's client entry: each manager it creates logs the calls of its client. */
	private final class Clients implements InvocationHandler {
		public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
			if (method.getDeclaringClass() == Object.class)
				return WsmStandIn.this.invoke(proxy, method, args);
			log("client " + method.getName() + (args == null ? "" : " " + describe(args)));
			if (method.getReturnType() == ClientManager.class) {
				Remote manager = (Remote) Proxy.newProxyInstance(WsmRemote.class.getClassLoader(), new Class<?>[] { ClientManager.class }, this);
				AXSRMIRegistry.exportObject(manager);
				return manager;
			}
			// the client encrypts its password as its operator says: a new operator's way
			if (method.getReturnType() == OperatorBean.class)
				return new OperatorBean();
			return neutral(method.getReturnType());
		}
	}

	/** The arguments with, for each of this product's objects (a bean command), its type and fields. */
	private static String describe(Object[] args) throws IllegalAccessException {
		StringBuilder sb = new StringBuilder();
		for (Object arg : args) {
			sb.append(sb.length() == 0 ? "" : ", ");
			if (arg == null || !arg.getClass().getName().startsWith("axs.")) {
				sb.append(arg);
				continue;
			}
			sb.append(arg.getClass().getSimpleName()).append('{');
			String sep = "";
			for (Class<?> c = arg.getClass(); c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
						f.setAccessible(true);
						sb.append(sep).append(f.getName()).append('=').append(f.get(arg));
						sep = ",";
					}
			sb.append('}');
		}
		return sb.toString();
	}

	private Manager record() {
		Manager record = new Manager(true);
		FieldManagerBean bean = record.getBean();
		bean.setId(fmcId);
		bean.setNetDeviceId(fmcId);
		bean.setIpAddress(fmcIp);
		bean.setRmiPort(fmPort);
		bean.setSocketType(socketType);
		bean.setWsmId(wsmId);
		bean.setWsmIpAddress(wsmIp);
		bean.setWsmPort(wsmPort);
		bean.setWsmHttpTunnel(!tunnelUri.isEmpty());
		bean.setWsmRmiHttpURI(tunnelUri);
		return record;
	}

	/**
	 * The Field Controller's record: the Field Manager is its master, it is addressed to itself, and
	 * its version (1) is newer than an empty table, so the Field Manager hands it on.
	 */
	private Controller controller() {
		Controller record = new Controller(true);
		record.setRecordVersion(1);
		FieldControllerBean bean = record.getBean();
		bean.setId(fcId);
		bean.setNetDeviceId(fcId);
		bean.setIpAddress(fcIp);
		bean.setRmiPort(fcPort);
		bean.setSocketType(socketType);
		bean.setMasterFmId(fmcId);
		bean.setWsmHttpTunnel(!tunnelUri.isEmpty());
		bean.setWsmRmiHttpURI(tunnelUri);
		return record;
	}

	/**
	 * What the WSM's "configure controllers" command does: the Field Manager sends its configuration
	 * to each of its controllers that is unconfigured; asked again every 10 s until it reaches one.
	 */
	private void configureControllers() {
		Thread t = new Thread("configure FC#" + fcId) {
			public void run() {
				String address = AXSRMIRegistry.getRmiAddress(fmcIp, FactoryStore.FM_DB, fmPort);
				for (int reached = 0; reached == 0;) {
					try {
						Thread.sleep(10000);
						reached = ((FieldManagerRemote) AXSRMIRegistry.lookup(address)).configureControllers();
					} catch (Exception e) {
						reached = 0;
					}
				}
				log("FM#" + fmcId + " configured its controllers");
			}
		};
		t.setDaemon(true);
		t.start();
	}
}
