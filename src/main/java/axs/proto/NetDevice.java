/*
 * Runs the common life of a networked device process. main builds the subclass named on the
 * command line and starts it. initProcedure binds the local database, exports the object over RMI
 * and starts telnet and BeanShell, and closeProcedure undoes these before carrying out the chosen
 * shutdown modality. All status bits, alarms and acknowledges go through one BaseAlarmEmitter
 * created in the constructor, so every status getter and setter reads and writes through it. The
 * time service is tied to constructor and destructor, and restarts when a configuration brings a
 * different NTP server. Shutdown requests store a modality in a volatile field that
 * performModality reads when the task is finished.
 */
package axs.proto;

import axs.db.services.TimeService;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.ThrowableListener;
import axs.db.telnet.DBInfoCommand;
import axs.db.telnet.KeystoreCommand;
import axs.db.types.AlarmCode;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.setter.NetDeviceSetter;
import axs.net.telnet.command.BshCommand;
import axs.net.telnet.command.FMCInfoCommand;
import axs.net.telnet.command.MemoryCommand;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.NetDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.services.TelnetService;
import axs.util.AxsInfo;
import axs.util.Executor;
import axs.util.ExtDbType;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.Memory;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.net.pinger.PingSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.Task;
import axs.util.time.TimeDelta;

import com.healthmarketscience.rmiio.RemoteInputStream;
import com.healthmarketscience.rmiio.RemoteInputStreamClient;
import com.healthmarketscience.rmiio.SimpleRemoteInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Base of every networked device program (field manager, field controller): a task exported over
 * RMI, with status and alarms, a time service, a telnet service and the shutdown modalities.
 * <p>
 * {@link #main(String[])} creates the class named by the first argument and starts it with the
 * remaining arguments.
 */
abstract public class NetDevice extends Task
	implements NetDeviceRemote, NetDeviceSetter, AlarmEmitter, BaseBeanPublisher, IMain, Debugger, ThrowableListener
{
	/** How a closing device ends: the process and the machine are left as the modality says. */
	public enum ShutdownModality
	{
		/** The task restarts in the same process. */
		NO_CLOSE,
		/** The process ends and its launcher starts it again. */
		RESTART_JVM,
		/** The process ends and the machine reboots. */
		REBOOT,
		/** The process ends and the machine halts. */
		HALT,
		/** The process ends. */
		SHUTDOWN
	}

	/**
	 * Names of the codes returned by the configuration check, by code: 0 means the configuration
	 * matches.
	 */
	protected static final String[] CFG_CODES =
	{
		"CFG_OK",                   // 0
		"CFG_FORCED_ON_DOWNLOAD",   // 1
		"CFG_INVALID_DATABASE",     // 2
		"CFG_STARTING_UP",          // 3
		"CFG_UNCONFIGURED",         // 4
		"CFG_NO_ID",                // 5
		"CFG_BEAN_CHANGED",         // 6
		"CFG_BEAN_NULL",            // 7
		"CFG_CODE_8",               // 8
		"CFG_CODE_9",               // 9
		"CFG_CODE_10",              // 10
		"CFG_INVALID_ID",           // 11
		"CFG_WSM_LINK_CHANGED",     // 12
		"CFG_PING_CHANGED",         // 13
		"CFG_NTP_CHANGED",          // 14
	};

	/** Exit code that asks the launcher to start the process again. */
	public static final int RESTART_JVM_EXIT_CODE = 3;

	/**
	 * Passed to StoreSettings.getTelnetPort in startTelnet; 23 is the well-known telnet port.
	 */
	private static final int DEFAULT_TELNET_PORT = 23;
	/**
	 * With zero, manageMemory never counts loops toward a forced collection until refreshGcCounter
	 * reads a positive System.gcCounter.
	 */
	private static final int DEFAULT_GC_COUNTER = 0;

	// status bits and codes shared by every net device
	private static final byte UNCONFIGURED_BIT = 2;
	/**
	 * Each status bit is paired with the alarm code sent to the emitter when that bit changes,
	 * used together in setStatusBit or notifyStatusChange calls.
	 */
	private static final short UNCONFIGURED_CODE = 72;
	private static final byte COMM_FAILURE_BIT = 4;
	private static final short COMM_FAILURE_CODE = 13;
	private static final byte BUFFER_FULL_BIT = 9;
	private static final short BUFFER_FULL_CODE = 36;
	/** Pulse sent once per start, when the initial status is notified. */
	private static final short APPLICATION_START_CODE = 1;

	/**
	 * Tag given to the constructor and also passed to Task; it names the device in logs, in the
	 * default telnet prompt and in the packed logs file.
	 */
	private final String tag;
	/**
	 * Single alarm emitter for this device; status, alarm and acknowledge calls are delegated to
	 * it, so its status is the one getStatus returns.
	 */
	private final BaseAlarmEmitter emitter;

	/**
	 * Volatile because shutdown requests may come from remote calls on other threads while
	 * closeProcedure reads it; reset to NO_CLOSE at each init.
	 */
	private volatile ShutdownModality modality = ShutdownModality.NO_CLOSE;
	/**
	 * Read by isExitOnClose and by the SHUTDOWN branch of performModality; set by the forcing
	 * shutdown paths.
	 */
	private volatile boolean forceExit = false;

	private int gcCounter = DEFAULT_GC_COUNTER;
	private boolean gcForce = false;
	/**
	 * Calls of manageMemory counted since the last collection check; reset by refreshGcCounter and
	 * each time it reaches gcCounter.
	 */
	private int gcLoops = 0;
	/**
	 * Read once from StoreSettings when the device is built; setSysLogPort changes only this
	 * field.
	 */
	private int sysLogPort = StoreSettings.getSysLogPort();

	/**
	 * Peak of Memory.getUsedMemory seen by manageMemory, with the wall-clock time in milliseconds
	 * when it was reached.
	 */
	private long maxMemoryUsed = 0;
	private long timeMemoryUsed = 0;
	/**
	 * Thread count at the last checkThreads call, so only changes are logged.
	 */
	private int lastThreads = 0;

	/**
	 * Counts of real transitions of the communication failure bit, never of repeated calls with
	 * the same value.
	 */
	private int commFailure = 0;
	private int commReturn = 0;

	/**
	 * Record what initProcedure achieved so closeProcedure unbinds and unexports only what was
	 * done.
	 */
	private boolean databaseBound = false;
	private boolean exported = false;

	/**
	 * Running time service, or null when isUseTimeDaemon is false or the service is stopped; start
	 * and stop are synchronized on this device.
	 */
	private TimeService TMS = null;
	/**
	 * NTP server the running time service was started with; setConfiguration compares against it
	 * to decide on a restart.
	 */
	private String ntpServer = "";
	/**
	 * Running telnet service, or null when disabled, failed or stopped.
	 */
	private TelnetService TNS = null;
	/**
	 * Prompt set through setTelnetPrompt; null makes startTelnet fall back to the tag.
	 */
	private String telnetPrompt = null;

	public NetDevice(String tag)
	{
		super(tag);
		this.tag = tag;
		this.emitter = new BaseAlarmEmitter(this, false);
	}

	//----------------------------------------------------------------------------------------------
	// MAIN
	//----------------------------------------------------------------------------------------------
	/**
	 * Creates the device named by args[0] and starts it with the other arguments.
	 */
	public static void main(String[] args) throws Exception
	{
		// args[0] must name a NetDevice subclass with a no-argument constructor; a missing name
		// fails before any class is loaded.
		if (args == null || args.length == 0)
		{
			throw new IllegalArgumentException("Missing main class name.");
		}
		// Example: args {"x.Dev", "-a", "b"} gives options {"-a", "b"}; a single argument gives an
		// empty array.
		final String[] options = new String[args.length - 1];
		System.arraycopy(args, 1, options, 0, options.length);
		// A class that is not a NetDevice fails here with ClassCastException.
		final NetDevice device = (NetDevice) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		MainLib.setMain(device);
		device.startup(options);
	}

	//----------------------------------------------------------------------------------------------
	// IDENTIFICATION
	//----------------------------------------------------------------------------------------------
	abstract public String getRMIName();

	/**
	 * May return null before setup; the id, status and RMI address helpers below handle that case.
	 */
	abstract public NetDeviceBean getNetDeviceBean();

	/** Loads the device settings; true when the device can run. */
	abstract protected boolean setup();

	public String getTag()
	{
		return tag;
	}

	/**
	 * Returns 0 while no bean is loaded, so callers see id 0 before configuration.
	 */
	public int getNetDeviceId()
	{
		final NetDeviceBean bean = getNetDeviceBean();
		return bean == null ? 0 : bean.getId();
	}

	public int getId()
	{
		return getNetDeviceId();
	}

	/** Key of this device in the records it sends. */
	protected int getIdKey()
	{
		return getNetDeviceId();
	}

	public short getType()
	{
		return emitter.getType();
	}

	public BaseBean getBaseBean()
	{
		return getNetDeviceBean();
	}

	public AxsBean getAxsBean()
	{
		return getNetDeviceBean();
	}

	public Informations getInfo()
	{
		return new AxsInfo(getBaseBean());
	}

	/** Status of this device as carried by its bean. */
	public Status getNetStatus()
	{
		final NetDeviceBean bean = getNetDeviceBean();
		return bean == null ? null : bean.getStatus();
	}

	/**
	 * Status held by the emitter, distinct from getNetStatus which reads the copy in the bean.
	 */
	public Status getStatus()
	{
		return emitter.getStatus();
	}

	public StatusNotifier getStatusNotifier()
	{
		return emitter.getStatusNotifier();
	}

	/** RMI address of this device. */
	public String getRmiString()
	{
		final NetDeviceBean bean = getNetDeviceBean();
		// Without a bean only the name and id are known, e.g. name "DEV" and id 0 give "DEV#0".
		if (bean == null)
		{
			return getRMIName() + "#" + getNetDeviceId();
		}
		return getRmiString(getRMIName(), getNetDeviceId(), bean.getIpAddress(), bean.getRmiPort(), bean.getSocketType());
	}

	/** RMI address of an object with the given name, id, host, port and socket type. */
	protected String getRmiString(String name, int id, String ip, int port, int socketType)
	{
		// Appends the id and socket type in brackets to the registry address, e.g. id 5 and socket
		// type 1 add " [ID=5,ST=1]".
		return AXSRMIRegistry.getRmiAddress(ip, name, port) + " [ID=" + id + ",ST=" + socketType + "]";
	}

	/** Applies the RMI settings of the bean (port and socket type). */
	protected void setRmiSettings(NetDeviceBean bean)
	{
		// A null bean leaves the current RMI settings untouched.
		if (bean != null)
		{
			BaseSettings.putRmiPort(bean.getRmiPort());
			BaseSettings.setSocketType(bean.getSocketType());
		}
	}

	/** Applies the ping settings of the bean to the pinger. */
	protected void setPingSettings(NetDeviceBean bean)
	{
		// Nothing changes when the bean or its ping settings are null.
		if (bean != null && bean.getPingSettings() != null)
		{
			IProxyUtil.setPingSettings(bean.getPingSettings());
		}
	}

	/** True when the pinger runs with the ping settings of the bean. */
	protected boolean isEqualPingSettings(NetDeviceBean bean)
	{
		// A null bean or null settings count as equal, so no ping change is seen for them.
		final PingSettings settings = bean == null ? null : bean.getPingSettings();
		return settings == null || settings.equals(IProxyUtil.getPingSettings());
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[" + getTag() + "]";
	}

	//----------------------------------------------------------------------------------------------
	// DEBUG
	//----------------------------------------------------------------------------------------------
	protected ExtendedDebugger memory()
	{
		// Each debugger is looked up by name on every call rather than kept in a field.
		return Logger.getDebugger("Memory");
	}
	protected ExtendedDebugger garbage()
	{
		return Logger.getDebugger("Garbage");
	}
	protected ExtendedDebugger load()
	{
		return Logger.getDebugger("Load");
	}
	protected ExtendedDebugger logs()
	{
		return Logger.getDebugger("Database.logs");
	}
	public String getDebugTag()
	{
		return getTag();
	}
	public boolean isDebug()
	{
		return Logger.isEnabled();
	}
	public boolean isDeepDebug()
	{
		return Logger.isVerbose();
	}
	public void debug(String mess)
	{
		Logger.genericReport(mess);
	}
	public void report(String mess)
	{
		Logger.genericReport(mess);
	}
	public void error(String mess)
	{
		Logger.genericError(mess);
	}
	public void error(Throwable thr)
	{
		Logger.printTrace(thr);
	}

	/** Logs why the configuration is considered changed; always true. */
	protected boolean reasonChange(String reason)
	{
		// The constant true lets a change test report and return in one expression.
		report(getTag() + ": CONFIGURATION CHANGE - " + reason);
		return true;
	}

	//----------------------------------------------------------------------------------------------
	// STATUS
	//----------------------------------------------------------------------------------------------
	public boolean isDisabled()
	{
		final Status status = getStatus();
		// Without a status the device is reported as not disabled.
		return status != null && status.getBit(BaseStatus.DISABLED);
	}
	public void setDisabled(boolean disabled)
	{
		emitter.setDisabledStatus(disabled);
	}
	public boolean isUnconfigured()
	{
		final Status status = getStatus();
		// Unlike the other getters, a missing status counts as unconfigured, which also makes
		// isNormal false.
		return status == null || status.getBit(UNCONFIGURED_BIT);
	}
	public void setUnconfigured(boolean status)
	{
		// Ignored until the emitter has a status.
		if (getStatus() != null)
		{
			emitter.setStatusBit(UNCONFIGURED_BIT, status, UNCONFIGURED_CODE);
		}
	}
	public boolean isCommunicationFailure()
	{
		final Status status = getStatus();
		return status != null && status.getBit(COMM_FAILURE_BIT);
	}
	public void setCommunicationFailure(boolean failure)
	{
		// Only real transitions are counted and sent, so repeated calls with the same value change
		// neither counter.
		if (getStatus() == null || failure == isCommunicationFailure())
		{
			return;
		}
		if (failure)
		{
			commFailure++;
		}
		else
		{
			commReturn++;
		}
		emitter.setStatusBit(COMM_FAILURE_BIT, failure, COMM_FAILURE_CODE);
	}
	/** Times the communication failed since start. */
	public int getCommFailure()
	{
		return commFailure;
	}
	/** Times the communication came back since start. */
	public int getCommReturn()
	{
		return commReturn;
	}
	public boolean isMaintenance()
	{
		return getStatus() != null && emitter.isMaintenance();
	}
	public void setMaintenance(boolean maintenance)
	{
		if (getStatus() != null)
		{
			emitter.setMaintenance(maintenance);
		}
	}
	public boolean isNormal()
	{
		// Example: maintenance off, not disabled, configured and communicating gives true; a null
		// status gives false through isUnconfigured.
		return !isMaintenance() && !isDisabled() && !isUnconfigured() && !isCommunicationFailure();
	}
	public void setNormal()
	{
		// Disabled is not cleared here, so isNormal can stay false after setNormal on a disabled
		// device.
		setMaintenance(false);
		setUnconfigured(false);
		setCommunicationFailure(false);
	}

	//----------------------------------------------------------------------------------------------
	// ALARMS
	//----------------------------------------------------------------------------------------------
	public int acknowledge()
	{
		return emitter.acknowledge();
	}
	public int acknowledge(short code)
	{
		return emitter.acknowledge(code);
	}
	public AlarmCode[] getAlarmCodes()
	{
		return emitter.getAlarmCodes();
	}
	public short getAlarmCodeFromStatusBit(byte bit)
	{
		return emitter.getAlarmCodeFromStatusBit(bit);
	}
	public boolean isFilterEnabled()
	{
		return emitter.isFilterEnabled();
	}
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
	{
		return emitter.setAcknowledgeNotifier(notifier);
	}
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
	{
		return emitter.unsetAcknowledgeNotifier(notifier);
	}
	public void notifyStatusChange(byte code, boolean enabled, short alarm)
	{
		emitter.notifyStatusChange(code, enabled, alarm);
	}
	public void notifyStatusChange(byte code, boolean enabled, short alarm, Object value)
	{
		emitter.notifyStatusChange(code, enabled, alarm, value);
	}
	public boolean notifyPulseAlarm(short code)
	{
		return emitter.notifyPulseAlarm(code);
	}
	public boolean notifyPulseAlarm(short code, Object value)
	{
		return emitter.notifyPulseAlarm(code, value);
	}
	public void saveEvent(BaseBean bean, int type, short status, boolean on, Object value, long time, ExtDbType[] types)
	{
		emitter.saveEvent(bean, type, status, on, value, time, types);
	}
	public void savePulse(short code, ExtDbType data)
	{
		emitter.savePulse(code, data);
	}
	public void ping()
	{
	}

	/** Notifies the start of the application; true when the notification was sent. */
	public boolean notifyInitialStatus()
	{
		// Sends the start pulse through the emitter; the returned flag is the emitter's result.
		return notifyPulseAlarm(APPLICATION_START_CODE);
	}

	//----------------------------------------------------------------------------------------------
	// DATABASE
	//----------------------------------------------------------------------------------------------
	/** Opens the local database; isDatabaseValid tells the result. */
	protected void databaseBind()
	{
		try
		{
			// Database.get is called again for the rebind; a null result or any throwable leaves
			// databaseBound false, and the outcome is logged either way.
			databaseBound = Database.get() != null;
			if (databaseBound)
				Database.get().rebindTables(getRMIName());
		}
		catch (Throwable thr)
		{
			error(thr);
			databaseBound = false;
		}
		report(getTag() + ": DATABASE BIND " + (databaseBound ? "OK." : "FAILED."));
	}
	protected boolean isDatabaseValid()
	{
		return databaseBound;
	}
	/** Whether the initial database check must consider the database as just installed. */
	protected boolean isInitialDatabaseEnabled()
	{
		return false;
	}
	/** Resets the database at start when requested; returns the tables reset. */
	protected int initialCheckForDatabaseReset(boolean lan)
	{
		// The base implementation resets nothing and returns 0.
		return 0;
	}
	/** True when a record queue has no room left. */
	protected boolean isBufferFull() throws RemoteException
	{
		final Database db = Database.get();
		// A queue is checked only if its buffer-full check is enabled, default true; the first
		// full queue makes the result true. Database.get must not return null here.
		return (BaseSettings.isBufferFullEnabled("transaction", true) && Database.isFull(db.transaction()))
			|| (BaseSettings.isBufferFullEnabled("alarm", true) && Database.isFull(db.alarm()))
			|| (BaseSettings.isBufferFullEnabled("event", true) && Database.isFull(db.event()));
	}
	/** Refreshes the database related status. */
	protected void refreshDbStatus()
	{
		try
		{
			// Any failure, including a missing database, is logged and leaves the buffer-full bit
			// as it was.
			notifyStatusChange(BUFFER_FULL_BIT, isBufferFull(), BUFFER_FULL_CODE);
		}
		catch (Throwable thr)
		{
			error(thr);
		}
	}
	public int recoverTransactions(Date date) throws RemoteException
	{
		// The date is passed as epoch milliseconds; recover sums the counts of the three queues.
		return Database.get().transaction().unmarkAll(date.getTime());
	}
	public int recoverAlarms(Date date) throws RemoteException
	{
		return Database.get().alarm().unmarkAll(date.getTime());
	}
	public int recoverEvents(Date date) throws RemoteException
	{
		return Database.get().event().unmarkAll(date.getTime());
	}
	/** Sends again the records of the last day. */
	public boolean recover() throws RemoteException
	{
		// Example: at time T the cut-off is T minus 86,400,000 ms; the result is true when any
		// queue had records unmarked.
		final Date date = new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
		return recoverTransactions(date) + recoverAlarms(date) + recoverEvents(date) > 0;
	}

	//----------------------------------------------------------------------------------------------
	// CONFIGURATION
	//----------------------------------------------------------------------------------------------
	/** Runs the device setup. */
	protected boolean baseSetup()
	{
		// Setup is skipped once the task is finished.
		return !isFinished() && setup();
	}

	/** Takes the NTP server received with the configuration. */
	protected void setConfiguration(String ntp)
	{
		// Null and surrounding blanks are normalized, so null and " " both mean no server.
		final String value = ntp == null ? "" : ntp.trim();
		report(getTag() + ": CONFIGURATION RECEIVED (NTP=" + value + ").");
		// Only a changed server is stored and triggers a restart; restartTimeService does nothing
		// when no service runs, so the new value is then used only at the next start.
		if (!value.equals(getNtpServer()))
		{
			SystemProperties.getInstance().put("ntpServer", value);
			restartTimeService();
		}
	}

	@Override
	protected boolean configurationChanged()
	{
		// The base device never reports a changed configuration.
		return false;
	}

	public void setServerParameters(Map parameters)
	{
		final Properties system = SystemProperties.getInstance();
		// Keys and values are stored through String.valueOf, so a null key or value becomes the
		// text "null".
		for (Iterator it = parameters.entrySet().iterator(); it.hasNext();)
		{
			final Map.Entry entry = (Map.Entry) it.next();
			system.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		}
	}

	public int getGcCounter()
	{
		return gcCounter;
	}
	public boolean isGcForce()
	{
		return gcForce;
	}
	/** Reads the garbage collector settings. */
	protected void refreshGcCounter(Properties p)
	{
		// The current values act as defaults, so missing properties keep the previous settings;
		// the loop count restarts from zero.
		gcCounter = p.get("System.gcCounter", gcCounter);
		gcForce = p.get("System.gcForce", gcForce);
		gcLoops = 0;
	}
	public boolean isForceExit()
	{
		return forceExit;
	}
	public void setForceExit(boolean forceExit)
	{
		this.forceExit = forceExit;
	}
	public int getSysLogPort()
	{
		return sysLogPort;
	}
	public void setSysLogPort(int port)
	{
		this.sysLogPort = port;
	}

	//----------------------------------------------------------------------------------------------
	// MEMORY AND THREADS
	//----------------------------------------------------------------------------------------------
	protected void manageMemory()
	{
		// Records a new peak with its time, then every gcCounter calls forces a collection when
		// gcForce is set; e.g. gcCounter 3 gives System.gc on the 3rd, 6th and 9th call.
		final long used = Memory.getUsedMemory();
		if (used > maxMemoryUsed)
		{
			maxMemoryUsed = used;
			timeMemoryUsed = System.currentTimeMillis();
			memory().debug("NEW MAX MEMORY USED: " + TextUtils.getNumber(used));
		}
		// A counter of zero or less disables the loop counting; the loop count resets on reaching
		// gcCounter even when gcForce is false.
		if (gcCounter > 0 && ++gcLoops >= gcCounter)
		{
			gcLoops = 0;
			if (gcForce)
			{
				final long start = System.nanoTime();
				System.gc();
				garbage().debug("GC PERFORMED IN " + TimeDelta.fromNanos(System.nanoTime() - start));
			}
		}
	}
	protected void checkThreads()
	{
		// Thread.activeCount is an estimate for the current thread group, so the logged change is
		// approximate.
		final int threads = Thread.activeCount();
		if (threads != lastThreads)
		{
			load().debug("ACTIVE THREADS: " + lastThreads + " -> " + threads);
			lastThreads = threads;
		}
	}
	public long getMaxMemoryUsed()
	{
		return maxMemoryUsed;
	}
	public long getTimeMemoryUsed()
	{
		return timeMemoryUsed;
	}

	//----------------------------------------------------------------------------------------------
	// SERVICES
	//----------------------------------------------------------------------------------------------
	/**
	 * Stops the service (any object with shutdown, join and isAlive methods) and waits for its end
	 * at most the join time; returns null, for the caller to clear its reference.
	 */
	protected Object shutdown(String name, Object service)
	{
		// Failures are logged and swallowed and null is returned in every case, so callers such as
		// stopTimeService always clear their reference.
		if (service != null)
		{
			report("Stopping " + name + "...");
			try
			{
				final ShutdownHandler handler = new ShutdownHandler(this, service, BaseSettings.getMaxJoinTime());
				handler.shutdown();
				handler.join();
				report(name + " stopped.");
			}
			catch (Throwable thr)
			{
				error(name + " STOP FAILED.");
				error(thr);
			}
		}
		return null;
	}

	protected boolean isUseTimeDaemon()
	{
		return false;
	}
	/** NTP server of the running time service, empty when none. */
	protected String getNtpServer()
	{
		return ntpServer;
	}
	public String getNtpInfo()
	{
		// The field is read once so the null check and the call use the same service.
		final TimeService tms = TMS;
		return tms == null ? "No time service." : tms.getTimeInfo();
	}
	public void checkTime()
	{
		if (TMS != null)
		{
			TMS.checkTime();
		}
	}
	public boolean setTime(long time)
	{
		return TMS != null && TMS.setTime(time);
	}
	private synchronized void startTimeService()
	{
		// Starts only once and only when the subclass asks for the time daemon; the service is
		// told whether an NTP server is configured.
		if (TMS == null && isUseTimeDaemon())
		{
			final String ntp = SystemProperties.getInstance().get("ntpServer", "").trim();
			TMS = new TimeService(!TextUtils.isEmpty(ntp));
			TMS.startup(new Object[] { getStatusNotifier(), ntp });
			// Recorded after startup so getNtpServer matches the running service.
			ntpServer = ntp;
			report("TIME SERVICE STARTED: " + TMS);
		}
	}
	private synchronized void stopTimeService()
	{
		TMS = (TimeService) shutdown("TIME SERVICE", TMS);
		// Cleared so a later setConfiguration compares against an empty value.
		ntpServer = "";
	}
	private void restartTimeService()
	{
		// Restarts only a running service; when none runs nothing is started here.
		if (TMS != null)
		{
			stopTimeService();
			startTimeService();
		}
	}

	public String getHwsInfo()
	{
		return "No web server.";
	}
	public String getMTSInfo()
	{
		return "No text-to-speech server.";
	}
	public String getTTSInfo()
	{
		return "No text-to-speech client.";
	}
	public String getSvsInfo()
	{
		return "No video server.";
	}
	public String getHACInfo()
	{
		return "No host address checker.";
	}
	public boolean isAxsHardware()
	{
		return SysUtils.isAxsHardware();
	}

	//----------------------------------------------------------------------------------------------
	// TELNET
	//----------------------------------------------------------------------------------------------
	public TelnetService getTNS()
	{
		return TNS;
	}
	/** Sets the prompt shown by the telnet service. */
	protected void setTelnetPrompt(String prompt)
	{
		this.telnetPrompt = prompt;
		// A running service is updated at once; otherwise startTelnet picks up the stored prompt.
		if (TNS != null)
		{
			TNS.setPrompt(prompt);
		}
	}
	/** Adds the commands beyond the standard ones; extended by subclasses. */
	protected void addOptionalTelnetCommands()
	{
		// Called by startTelnet after the info command is added and before startup, when getTNS is
		// not null.
		getTNS().addCommand(new MemoryCommand());
		getTNS().addCommand(new BshCommand());
		getTNS().addCommand(new DBInfoCommand(0));
		getTNS().addCommand(new KeystoreCommand());
	}
	private void startTelnet()
	{
		// Nothing happens when a service already runs or telnet is disabled in the store settings.
		if (TNS != null || !StoreSettings.isTelnetServerEnabled())
		{
			return;
		}
		try
		{
			final String prompt = telnetPrompt == null ? getTag() : telnetPrompt;
			// The port comes from the store settings with DEFAULT_TELNET_PORT passed along; login
			// is required when the settings ask for it.
			TNS = new TelnetService(StoreSettings.getTelnetPort(DEFAULT_TELNET_PORT),
				StoreSettings.isTelnetRequestLogin(), prompt);
			TNS.addCommand(new FMCInfoCommand(this));
			addOptionalTelnetCommands();
			TNS.startup();
			report("TELNET SERVICE STARTED: " + TNS);
		}
		catch (Throwable thr)
		{
			error("TELNET SERVICE NOT STARTED.");
			error(thr);
			// On any failure the reference is cleared so a later start can try again and
			// telnetCommand reports no service.
			TNS = null;
		}
	}
	private void stopTelnet()
	{
		TNS = (TelnetService) shutdown("TELNET SERVICE", TNS);
	}
	public String telnetCommand(String command)
	{
		// The local copy keeps the check and the exec on the same service if stopTelnet runs
		// meanwhile.
		final TelnetService tns = TNS;
		if (tns == null)
		{
			return "NO TELNET SERVICE.";
		}
		final StringWriter out = new StringWriter();
		final PrintWriter writer = new PrintWriter(out);
		final boolean done = tns.exec(command, writer);
		writer.flush();
		// Example: exec returning false for "xyz" yields "UNABLE TO EXECUTE COMMAND: 'xyz'".
		return done ? out.toString() : "UNABLE TO EXECUTE COMMAND: '" + command + "'";
	}

	/** Whether the BeanShell console starts with the device. */
	protected boolean isStartBeanShell()
	{
		return false;
	}
	private void startBeanShell()
	{
		// Both the subclass and the store setting must allow it; a failure is logged and does not
		// stop the device.
		if (isStartBeanShell() && StoreSettings.isStartBeanShell())
		{
			try
			{
				BshServer.getInstance().startBeanShell();
			}
			catch (Throwable thr)
			{
				error("BEANSHELL NOT STARTED: " + thr);
			}
		}
	}

	//----------------------------------------------------------------------------------------------
	// FILES AND LOGS
	//----------------------------------------------------------------------------------------------
	/** Comma separated list of the log files sent by sendLogs. */
	protected String getLogFileNames()
	{
		return "";
	}
	/** Packs the log files into logs/&lt;tag&gt;-logs.zip; true when at least one was added. */
	public boolean sendLogs()
	{
		// An empty list splits into one empty name, which the loop skips, so no entry is added and
		// the result is false.
		final String[] names = getLogFileNames().split(",");
		final File dir = new File("logs");
		dir.mkdirs();
		// The zip is created anew on each call, replacing any earlier one.
		final File zip = new File(dir, getTag() + "-logs.zip");
		int added = 0;
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			for (int i = 0; i < names.length; i++)
			{
				final File file = new File(names[i].trim());
				if (names[i].trim().length() == 0 || !file.isFile())
				{
					continue;
				}
				// Entry names get the 1-based list position as a suffix so files with the same
				// name from different folders do not collide; e.g. a second name /a/app.log
				// becomes app.log.2.
				out.putNextEntry(new ZipEntry(file.getName() + "." + (i + 1)));
				try (InputStream in = new FileInputStream(file))
				{
					copy(in, out);
				}
				out.closeEntry();
				added++;
			}
		}
		catch (Throwable thr)
		{
			logs().error("LOGS NOT PACKED: " + thr);
			return false;
		}
		logs().debug(added + " LOG FILES PACKED IN " + zip);
		return added > 0;
	}
	public boolean sendFile(String name, byte[] buffer) throws RemoteException
	{
		// Creates or truncates the file; any failure reaches the remote caller as a
		// RemoteException.
		try (OutputStream out = new FileOutputStream(name))
		{
			out.write(buffer);
			return true;
		}
		catch (Throwable thr)
		{
			throw Logger.getRemoteException(thr);
		}
	}
	public long lastModified(String name)
	{
		return new File(name).lastModified();
	}
	public RemoteInputStream downloadFile(String name) throws RemoteException
	{
		try
		{
			// The opened file stream is not closed here; it belongs to the exported remote stream.
			return new SimpleRemoteInputStream(new FileInputStream(name)).export();
		}
		catch (Throwable thr)
		{
			throw Logger.getRemoteException(thr);
		}
	}
	public void uploadFile(String name, RemoteInputStream data, boolean append) throws RemoteException
	{
		// With append true the data is added to an existing file instead of replacing it; both
		// streams close when the copy ends or fails.
		try (InputStream in = RemoteInputStreamClient.wrap(data);
			OutputStream out = new FileOutputStream(name, append))
		{
			copy(in, out);
		}
		catch (Throwable thr)
		{
			throw Logger.getRemoteException(thr);
		}
	}
	private static void copy(InputStream in, OutputStream out) throws java.io.IOException
	{
		final byte[] buffer = new byte[8192];
		// InputStream.read returns at least one byte or -1 at end of stream, so the loop copies
		// everything.
		for (int n; (n = in.read(buffer)) > 0;)
		{
			out.write(buffer, 0, n);
		}
	}

	public String softwareRelease()
	{
		return "Release: " + axs.Version.getImplementationVersion() + TextUtils.getCRLF()
			+ "Jvm: " + SysUtils.getJvmVersion() + TextUtils.getCRLF()
			+ "Os: " + SysUtils.getOsName() + " " + SysUtils.getOsArch();
	}

	public GreenPassResult isGreenPassValid(String qrCode, Locale locale, GreenPassControl[] controls) throws RemoteException
	{
		try
		{
			// Any parsing or checking failure reaches the remote caller as a RemoteException.
			return GreenPassUtils.isValid(GreenPassUtils.orDefault(GreenPassUtils.DEFAULT_DEBUGGER),
				GreenPassUtils.toGreenPass(qrCode, locale), controls);
		}
		catch (Throwable thr)
		{
			throw Logger.getRemoteException(thr);
		}
	}
	public boolean requestGreenPassDataUpdate()
	{
		return GreenPassUtils.requestGreenPassDataUpdate(GreenPassUtils.orDefault(GreenPassUtils.DEFAULT_DEBUGGER));
	}

	//----------------------------------------------------------------------------------------------
	// LIFE CYCLE
	//----------------------------------------------------------------------------------------------
	@Override
	protected void initProcedure()
	{
		report(getTag() + ": INIT.");
		// Reset first so a modality from a previous close does not carry over; the database is
		// bound before the export, and telnet and BeanShell start last.
		modality = ShutdownModality.NO_CLOSE;
		initialCheckForDatabaseReset(isInitialDatabaseEnabled());
		databaseBind();
		// The export result is kept so closeProcedure unexports only what was exported.
		exported = AXSRMIRegistry.exportObject(getRMIName(), this);
		report(getTag() + ": RMI EXPORT OF " + getRMIName() + (exported ? " OK." : " FAILED."));
		FactoryStore.addThrowableListener(this);
		startTelnet();
		startBeanShell();
	}

	@Override
	protected void closeProcedure()
	{
		report(getTag() + ": CLOSE (" + shutdownToString() + ").");
		// Telnet stops first; tables are unbound and the object unexported only if init achieved
		// them.
		stopTelnet();
		FactoryStore.removeThrowableListener(this);
		if (databaseBound)
			Database.get().unbindTables();
		if (exported)
		{
			// exported stays true when the unexport fails, so a later close tries again.
			exported = !AXSRMIRegistry.unexportObject(getRMIName(), this, true);
		}
		// Only when isFinished is true does the modality run; otherwise the process and machine
		// are left as they are.
		if (isFinished())
		{
			performModality();
		}
	}

	@Override
	protected void constructor()
	{
		// The time service is tied to constructor and destructor rather than to init and close.
		startTimeService();
	}

	@Override
	protected void destructor()
	{
		stopTimeService();
	}

	@Override
	protected boolean isExitOnClose()
	{
		return forceExit;
	}

	//----------------------------------------------------------------------------------------------
	// SHUTDOWN
	//----------------------------------------------------------------------------------------------
	/**
	 * Closes the device with the given modality; NO_CLOSE restarts the task instead.
	 */
	protected void performShutdown(String reason, ShutdownModality modality, Throwable cause)
	{
		// The request is logged before anything else, with the cause when one is given.
		Logger.initError("SHUTDOWN REQUESTED (" + reason + "): " + modality + (cause == null ? "" : " ON " + cause));
		if (cause != null)
		{
			error(cause);
		}
		// NO_CLOSE stores no modality; it restarts the task instead of closing it.
		if (modality == ShutdownModality.NO_CLOSE)
		{
			restart();
			return;
		}
		// Stored before autoShutdown so closeProcedure finds the requested modality when it calls
		// performModality.
		this.modality = modality;
		autoShutdown();
	}

	/** Stops the device; with force true the process ends too. */
	public void autoShutdown(boolean force)
	{
		// force sets forceExit so the SHUTDOWN modality ends the process; otherwise the task is
		// stopped with the current modality.
		if (force)
		{
			setForceExit(true);
			performShutdown("auto", ShutdownModality.SHUTDOWN, null);
		}
		else
		{
			autoShutdown();
		}
	}

	private void performModality()
	{
		// REBOOT and HALT run a shell script and exit with success, RESTART_JVM exits with
		// RESTART_JVM_EXIT_CODE, SHUTDOWN exits only when forced, and NO_CLOSE does nothing.
		switch (modality)
		{
			case REBOOT:
				Executor.runShellScript("reboot");
				SysUtils.exit(EXIT_SUCCESS);
				break;
			case HALT:
				Executor.runShellScript("halt");
				SysUtils.exit(EXIT_SUCCESS);
				break;
			case RESTART_JVM:
				SysUtils.exit(RESTART_JVM_EXIT_CODE);
				break;
			case SHUTDOWN:
				if (isForceExit())
				{
					SysUtils.exit(EXIT_SUCCESS);
				}
				break;
			default:
				break;
		}
	}

	public boolean isShutdown()
	{
		return modality == ShutdownModality.SHUTDOWN;
	}
	public boolean isHalt()
	{
		return modality == ShutdownModality.HALT;
	}
	public boolean isReboot()
	{
		return modality == ShutdownModality.REBOOT;
	}
	public boolean isNoClose()
	{
		return modality == ShutdownModality.NO_CLOSE;
	}
	/** True while the device is closing for good. */
	public boolean isHalting()
	{
		// True only once the task is finished with a modality other than NO_CLOSE.
		return isFinished() && modality != ShutdownModality.NO_CLOSE;
	}
	public String shutdownToString()
	{
		return modality.name();
	}

	public void halt()
	{
		performShutdown("remote.halt", ShutdownModality.HALT, null);
	}
	public void reboot()
	{
		performShutdown("remote.reboot", ShutdownModality.REBOOT, null);
	}
	/** Reboots the machine because of the given error; true when requested. */
	public boolean reboot(Throwable cause)
	{
		performShutdown("error.reboot", ShutdownModality.REBOOT, cause);
		return true;
	}
	/** Shuts the device down because of the given error; true when requested. */
	public boolean shutdown(Throwable cause)
	{
		// forceExit is set first so performModality ends the process.
		setForceExit(true);
		performShutdown("error.shutdown", ShutdownModality.SHUTDOWN, cause);
		return true;
	}
	public void restartJVM()
	{
		performShutdown("remote.restart.jvm", ShutdownModality.RESTART_JVM, null);
	}
	/** Restarts the task in the same process. */
	public boolean restartModule()
	{
		// Restarts directly without performShutdown, so nothing is logged and the modality is not
		// changed.
		restart();
		return true;
	}
	public void systemExit()
	{
		setForceExit(true);
		performShutdown("remote.exit", ShutdownModality.SHUTDOWN, null);
	}
	public void shutdown(Writer writer, int step, int wait)
	{
		shutdown();
	}
}
