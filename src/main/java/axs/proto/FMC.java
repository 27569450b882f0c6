/*
 * Runs one field-manager device as an abstract base that subclasses complete with the database
 * test, the queue record sender, the configuration table and the zone commander. Setup blocks
 * until the id and IP properties are present, then until the database tests OK, and only then
 * loads this device's configuration record. That record sets language, calendar, transaction, RMI
 * and ping settings. Each doJob pass runs a fixed sequence of checks: lifetime, connections,
 * tamper, tamper box, power, container readiness, database-reset requests, zones, software update
 * and web-server restart. constructor and destructor start and stop optional services in mirrored
 * order; each service field is null while stopped. configurationChanged compares system
 * properties, the FMC table and serial-bridge properties with the values captured at setup.
 */
package axs.proto;

import axs.Version;
import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.db.Trap;
import axs.db.daemon.ActionScheduler;
import axs.db.daemon.EmptyPerformer;
import axs.db.daemon.QueueRecordSender;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.AlarmUtils;
import axs.db.util.EventGenerator;
import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusSender;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.BeanChecker;
import axs.field.FactoryScheduler;
import axs.field.ModuleContainer;
import axs.field.bridge.Cache;
import axs.field.bridge.http.LogUrlManager;
import axs.field.bridge.legacy.DialupDataCollector;
import axs.field.bridge.onvif.OnvifTableConverterService;
import axs.field.bridge.sec.sia.SiaService;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.daemon.apb.ApbBaseServer;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneCommander;
import axs.field.protocol.channel.ChannelDestructor;
import axs.field.protocol.channel.ChannelFactory;
import axs.hardware.IPort;
import axs.hardware.PortUtils;
import axs.hardware.Power;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.Initable;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.local.FMCLocal;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TransfertFileResult;
import axs.interfaces.setter.FMCSetter;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.ContainerCommand;
import axs.net.telnet.command.DumpCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.FMCBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IpCacheSettings;
import axs.object.beans.WebServerConfiguration;
import axs.object.status.ExecutorObserver;
import axs.object.status.FMCStatus;
import axs.object.status.Status;
import axs.object.status.StatusValue;
import axs.proto.camera.Camera;
import axs.services.TelnetService;
import axs.tts.TextToSpeech;
import axs.tts.TextToSpeechService;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.CalendarResolver;
import axs.util.CloneUtils;
import axs.util.FmcProxySettings;
import axs.util.HostAddressCheckerService;
import axs.util.InitialStatusManager;
import axs.util.KeystoreUtils;
import axs.util.Sampler;
import axs.util.SmartSampler;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.classloader.JarClassLoader;
import axs.util.file.DataFile;
import axs.util.file.FileUtils;
import axs.util.file.LockSocket;
import axs.util.file.MethodUtils;
import axs.util.keystore.KeystoreManager;
import axs.util.keystore.KeystoreResult;
import axs.util.keystore.X509CertUtil;
import axs.util.logger.Logger;
import axs.util.net.HostFinder;
import axs.util.net.HostInfoUtils;
import axs.util.net.InetAddressCache;
import axs.util.net.NetConstants;
import axs.util.properties.AcSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.Daemon;
import axs.util.thread.DelayedMethod;
import axs.util.thread.ExternalService;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.time.GlobalTimeFormats;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.WebService;
import axs.utilities.LanguageObserver;
import axs.utilities.bundle.BundleUtils;
import axs.webserver.WebServerConfig;

import com.google.common.base.Throwables;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.rmi.RemoteException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.buildobjects.process.ProcResult;

/**
 * Abstract device class that ties remote, setter, local, battery, file-transfer, update and init
 * interfaces to one NetDevice. Most remote calls delegate to static helpers or to service fields
 * that may be null. Those fields are started and stopped only through the paired start and stop
 * methods.
 */
abstract public class FMC extends NetDevice implements FMCRemote, FMCSetter, FMCLocal,
                                BatteryManager, TransfertFileResult, Updatable, Initable
{
  // lock socket, only when enabled
  public static final LockSocket LOCK_SOCKET = StoreSettings.isLockEnabled()
      ? new LockSocket(StoreSettings.getLockPort(1099)) : null;
  // channel
  private static final boolean CHECK_CHANNELS_PROPERTY_CHANGE = FmcSettings.isChannelPropertiesCheck();
  // empty option on queue
  private static final boolean ENABLE_DB_ON_EMPTY = FmcSettings.isDbEnabledOnEmpty();
  // general parameters
  private static final int NORMAL_SUSPEND_ON_DOWNLOAD = FmcSettings.getNormalSuspendOnDownload();
  /**
   * The three download suspend times replace the base-class suspend times only while
   * isDownloadDB() is true. getSuspendTime, getReloadSuspendTime and getExceptionSuspendTime each
   * pick the matching constant, so a slow database download changes loop pacing without touching
   * other settings.
   */
  private static final int RELOAD_SUSPEND_ON_DOWNLOAD = FmcSettings.getReloadSuspendOnDownload();
  private static final int EXCEPT_SUSPEND_ON_DOWNLOAD = FmcSettings.getExceptSuspendOnDownload();
  /**
   * Sleep periods for the setup wait loops. checkIdIp sleeps CHECK_SUSPEND_ID while the id
   * property is 0 and CHECK_SUSPEND_IP while the ip property is empty. dbOk sleeps
   * CHECK_SUSPEND_DB after every database test that is not DB_OK.
   */
  private static final int CHECK_SUSPEND_ID = FmcSettings.getCheckIdSuspendOnDownload();
  private static final int CHECK_SUSPEND_IP = FmcSettings.getCheckIpSuspendOnDownload();
  private static final int CHECK_SUSPEND_DB = FmcSettings.getCheckDbSuspendOnDownload();
  // setup status checks
  private static final int SETUP_STATUS_CHECK_START   = 0;
  /**
   * Reason codes assigned by checkIdIp as it loops. START is the value before any test, ID means
   * the id property read 0, and IP means the id was valid but the ip property was empty.
   */
  private static final int SETUP_STATUS_CHECK_ID      = 1;
  private static final int SETUP_STATUS_CHECK_IP      = 2;
  // system properties
  private static final boolean FORCE_RESTART_ON_SYSTEM_PROPERTY_CHANGE = FmcSettings.isRestartOnSystemPropertyChange();
  // power supply
  private static final boolean ENABLE_CHECK_POWER_SUPPLY = FmcSettings.isEnablePowerCheck();
  /**
   * Number of readings powerSampler holds; getPowerSupply acts on a raw power value only once the
   * sampler reports the whole window valid.
   */
  private static final int POWER_SAMPLES = FmcSettings.getPowerSamples();
  // tamper support
  private static final boolean ENABLE_TAMPER_MANAGEMENT = FmcSettings.isEnableTamperAlarm();
  /**
   * Both tamper switches are read once when the class loads; when one is off, the matching
   * getTamper*Alarm method forces its alarm to false on every doJob pass without reading hardware.
   */
  private static final boolean ENABLE_TAMPER_BOX_MANAGEMENT = FmcSettings.isEnableTamperBoxAlarm();
  /**
   * Window sizes for tamperSampler and tamperBoxSampler, which gate when a raw tamper reading is
   * acted on.
   */
  private static final int TAMPER_SAMPLES = FmcSettings.getTamperSamples();
  private static final int TAMPER_BOX_SAMPLES = FmcSettings.getTamperBoxSamples();
  // enquiry
  protected static final boolean ENABLE_ENQ = AcSettings.isEnquiryEnabled();
  // remote settings tags
  protected static final String IP             = "fmcIP";
  /**
   * Tags for this device's address and id; setup, setConfiguration and systemPropertyChanged read
   * and write the same keys as literal strings in system properties.
   */
  protected static final String ID             = "fmcID";
  // apb
  private static final boolean ENABLE_APB = AcSettings.isApbEnabled();
  // zc
  private static final boolean ZONE_ENABLED = FmcSettings.isZoneEnabled();
  // system properties saving
  protected final static boolean ENABLE_PROPERTY_SAVE = false;
  // initial database.
  private static final boolean AUTO_START_DB_DOWNLOAD    = false;
  private static final boolean AUTO_RESET_DB_DOWNLOAD    = true;
  private static final boolean AUTO_RESET_UNCONFIGURED   = true;
  private static final boolean INIT_EXCEPTION            = false;
  // default shutdown modality on close
  private static final boolean CLOSE_CHANNEL_ON_RESTART  = true;
  private static final boolean CLOSE_CHANNEL_ON_HALT     = false;
  private static final boolean CLOSE_CHANNEL_ON_SHUTDOWN = false;
  private static final boolean CLOSE_CHANNEL_ON_REBOOT   = false;
  /**
   * Channel-close switches per shutdown kind, plus MAX_WAIT_FOR_CLOSE, the time limit passed to
   * DelayedMethod.execute when schedulersCleanUp runs the channel cleanup.
   */
  private static final int MAX_WAIT_FOR_CLOSE            = 10000;
  // loops counting
  private int loopCounter             = 0;
  /**
   * lifeTime is read from the 'lifeTime' property during setup and counts doJob passes, not a
   * clock. normalClose increments loopCounter on each pass while lifeTime is above 0, and 0 or
   * less disables the automatic shutdown.
   */
  private int lifeTime                = 0;
  // module container management
  private Daemon TM                   = null;
  // serial bridge server management
  private ExternalService SBS         = null;
  // CEI field server management
  private ExternalService CFS         = null;
  // web server management
  private HttpWebServer HWS           = null;
  // model Tts server (mary)
  private Service MTS                 = null;
  // axs text-to-speech client
  private TextToSpeechService TTS     = null;
  // slow video server management
  private Camera SVS                  = null;
  // modulecontainer starter
  private boolean containerStarted    = false;
  // onvif table manager
  private OnvifTableConverterService OTM = null;
  // container command
  private ContainerCommand MCM        = null;
  /**
   * Telnet commands that exist only while the module container runs. startTM registers both when a
   * telnet service exists, and stopTM removes them and nulls the fields.
   */
  private DumpCommand DCM             = null;
  // fmc settings
  private long FMCTableTime           = -1;
  // starting up
  private boolean startingUp          = true;
  // wsm settings
  private String wsmIp                = "";
  /**
   * Cached WSM connection settings filled by setupInternalSettings, which passes each current
   * value to StoreSettings as the default. systemPropertyChanged calls StoreSettings again with
   * these fields as defaults, and any difference is reported as a configuration change.
   */
  private int  wsmId                  = 0;
  private int  wsmPt                  = 1099;
  private int  wsmSt                  = 0;
  private boolean wsmHttp             = false;
  private boolean wsmHttps            = false;
  private String wsmHttpUri           = "";
  private String wsmHttpsUri          = "";
  // lastConnString
  private String lastConnString       = "NO CONNECTION.";
  // power samplers
  private final Sampler   powerSampler  = new Sampler(POWER_SAMPLES);
  /**
   * Rate limiter for the power log line. checkPowerSupply feeds each state in and prints only when
   * isElapsed() is true, so a steady state is not logged on every pass.
   */
  private final SmartSampler loggerPower = new SmartSampler(2,60);
  // tamper samplers
  private final Sampler   tamperSampler  = new Sampler(TAMPER_SAMPLES);
  /**
   * Separate samplers keep main-tamper and box-tamper readings from mixing in the same window. The
   * two SmartSamplers only throttle the log lines in checkTamperAlarm and checkTamperBoxAlarm.
   */
  private final Sampler   tamperBoxSampler  = new Sampler(TAMPER_BOX_SAMPLES);
  private final SmartSampler loggerTamper = new SmartSampler(2,60);
  private final SmartSampler loggerTamperBox = new SmartSampler(2,60);
  // apb services
  private boolean zoneCommanderCheckComplete = false;
  /**
   * zoneCommanderCheckComplete becomes true once refreshZoneInfo returns true; checkZones then
   * stops calling it until setZoneCommander installs another commander and resets the flag.
   */
  private ZoneCommander zoneCommander = null;
  // fmc services
  private boolean notifyDbDelete = false;
  /**
   * Set by shutdown(Writer, int, int) and consumed once by checkForEmptyQueueStore during
   * closeProcedure. That method drains the record queue through it and then clears it back to
   * null.
   */
  private EmptyPerformer emptyPerformer = null;
  /**
   * HRS is created only when NotificationService.isEnabled() is true; getHRSInfo reports its
   * absence as text instead of failing.
   */
  private NotificationService HRS = null;
  // delayed sending service
  private final DelayedSendingLogic delayLogic = new DelayedSendingLogic(this);
  // trap service
  private TrapService TRS = null;
  /**
   * snmpAgent stays null if the SnmpAgentService constructor throws. HTS is built with the object,
   * started in initProcedure, refreshed by setupInternalSettings and shut down in closeProcedure.
   */
  private SnmpAgentService snmpAgent = null;
  private final HttpTunnelService HTS = new HttpTunnelService();
  // host checker service
  private HostAddressCheckerService HAC = null;
  // software upload management
  private volatile boolean updateSoftwareActive = false;
  // restart management
  private final AtomicBoolean restartHswRequest = new AtomicBoolean();
  // hardwareInformation - for Powers and Tamper Operations: read only once
  private final AxsHardware hardwareInformation = AxsHardware.readHardwareInformation();
  ///////////////////////
  ///////////////////////
  // DCS
  ///////////////////////
  ///////////////////////
  private QueueRecordSender QRS = null;
  ///////////////////////
  ///////////////////////
  // OBJECT SETTINGS
  ///////////////////////
  ///////////////////////
  // system properties time
  protected long systemTableTime = -1;
  // FDM
  private FileDownloadManagerDaemon FDM = null;
  // Args
  private Object parametersArgs = null;
  /**
   * Value of the '-fmIp:' start argument, captured in startup(). When non-empty, setup writes it
   * into the fmcIP property and uses it instead of the stored address, and startCIAD skips the
   * IP-checking daemon.
   */
  private String ipForced;
  // CIAD
  private CheckIpAddressDaemon CIAD = null;

  ///////////////////////
  ///////////////////////
  // DEBUG SECTION
  ///////////////////////
  ///////////////////////
  //
  private final ExtendedDebugger memory = Logger.getDebugger("Memory");
  private final ExtendedDebugger garbage= Logger.getDebugger("Garbage");
  private final ExtendedDebugger load   = Logger.getDebugger("Load");
  private final ExtendedDebugger logs   = Logger.getDebugger("Database.logs");
  //
  ///////////////////////
  ///////////////////////
  // CHECKER SECTION
  ///////////////////////
  ///////////////////////
  //
  private final BeanChecker checker = new BeanChecker();
  private static final boolean VERBOSE_CHECK = true;
  // database states
  protected static final int DB_INVALID     = -1;
  /**
   * States returned by testDB and handled by dbOk. Only DB_OK ends the wait. DB_INVALID and
   * DB_EXCEPTION also mark the device unconfigured, while DB_DOWNLOADING only repeats the download
   * request.
   */
  protected static final int DB_DOWNLOADING = -2;
  protected static final int DB_EXCEPTION   = -3;
  protected static final int DB_OK          = 0;

  /**
   * Subclass hook that pushes the current beans out. checkContainer stores its boolean result, so
   * a false result makes the next pass try again.
   */
  protected abstract boolean sendBeans();

  /**
   * Status observers are registered before anything else, so the first status change is already
   * persisted and executed. findIpAddress then blocks until the host address is known, so
   * construction does not return on a machine without a resolvable address.
   */
  public FMC(String tag)
  {
    super(tag);
    //
    // status management
    //
    getStatusNotifier().addStatusObserver(new StatusPersistanceLayer());
    // execution management
    getStatusNotifier().addStatusObserver(new ExecutorObserver());
    //
    findIpAddress();
  }
  //
  ///////////////////////
  ///////////////////////
  // DEBUG SECTION
  ///////////////////////
  ///////////////////////
  //
  @Override
  protected ExtendedDebugger memory()
  {
    return memory;
  }
  @Override
  protected ExtendedDebugger garbage()
  {
    return garbage;
  }
  @Override
  protected ExtendedDebugger load()
  {
    return load;
  }
  @Override
  protected ExtendedDebugger logs()
  {
    return logs;
  }
  //
  @Override
  public boolean isDebug()
  {
    return Logger.isEnabled();
  }
  @Override
  public boolean isDeepDebug()
  {
    return Logger.isVerbose();
  }
  @Override
  public void debug(final String mess)
  {
    Logger.initReport(mess);
  }
  @Override
  public void error(final Throwable thr)
  {
    Logger.printTrace(thr);
  }
  @Override
  public void report(final String mess)
  {
    Logger.initReport(mess);
  }
  @Override
  public void error(final String mess)
  {
    Logger.initError(mess);
  }
  //
  ///////////////////////
  ///////////////////////
  // STARTING NOTIFICATION
  ///////////////////////
  ///////////////////////
  //
  public void setStarting(boolean starting)
  {
    this.getStatusNotifier().genericSetter(FMCStatus.STARTING, starting, (short) 39);
  }
  public void setStopping(boolean stopping)
  {
    this.getStatusNotifier().genericSetter(FMCStatus.STOPPING, stopping, (short) 510);
  }
  //
  ///////////////////////
  ///////////////////////
  // Local
  ///////////////////////
  ///////////////////////
  //
  @Override
  public final void sendRequestStatus()
  {
    // The send result is dropped, so a remote caller of sendRequestStatus cannot tell whether the
    // beans actually went out.
    sendBeans();
  }
  // ip address
  private void findIpAddress()
  {
    // Polls HostFinder once per second until the host is known. The warning prints only on the
    // first failure, and the RMI and socket settings are printed once on success before the loop
    // ends.
    boolean notice = true;
    while(true)
    {
      final String host = HostFinder.getIpAddress();
      if(HostFinder.isHostUnknown())
      {
        if(notice)
        {
          notice = false;
          System.out.println("UNABLE TO RETRIEVE HOST ADDRESS: " + host);
        }
        sleepForMillis(1000);
      }
      else
      {
        showProperties(System.out);
        break;
      }
    }
  }
  //
  ///////////////////////
  ///////////////////////
  // POWER MANAGEMENT
  ///////////////////////
  ///////////////////////
  //
  @Override
  public void setPowerPresent(boolean powerPresent)
  {
    // Power presence is stored inverted as the battery-power flag, so setPowerPresent(false) means
    // running on battery. setBatteryPower may still force the flag to false when power checking is
    // disabled.
    setBatteryPower(!powerPresent);
  }
  @Override
  public void setPowerUnknown(boolean powerUnknown)
  {
    // When power checking is off globally or in the bean, the flag is forced to false so that no
    // stale power state remains set. setBatteryDisconnected, setBatteryFailure and setBatteryPower
    // apply the same rule.
    if(!this.ENABLE_CHECK_POWER_SUPPLY || !getFMCBean().isPowerSupply())
    {
      powerUnknown = false;
    }
    this.getStatusNotifier().genericSetter(FMCStatus.POWER_UNKNOWN, powerUnknown, (short) 70);
  }
  @Override
  public boolean isBatteryDisconnected()
  {
    return getFMCStatus().isBatteryDisconnected();
  }
  @Override
  public void setBatteryDisconnected(boolean batteryDisconnected)
  {
    if(!this.ENABLE_CHECK_POWER_SUPPLY || !getFMCBean().isPowerSupply())
    {
      batteryDisconnected = false;
    }
    this.getStatusNotifier().genericSetter(FMCStatus.BATTERY_DISCONNECTED, batteryDisconnected, (short) 6);
  }
  @Override
  public boolean isBatteryFailure()
  {
    return getFMCStatus().isBatteryFailure();
  }
  @Override
  public void setBatteryFailure(boolean batteryFailure)
  {
    if(!this.ENABLE_CHECK_POWER_SUPPLY || !getFMCBean().isPowerSupply())
    {
      batteryFailure = false;
    }
    this.getStatusNotifier().genericSetter(FMCStatus.BATTERY_FAILURE, batteryFailure, (short) 5);
  }
  //
  ///////////////////////
  ///////////////////////
  // ACTION MANAGEMENT
  ///////////////////////
  ///////////////////////
  //
  @Override
  public void killAction(Integer actionId)
  {
    // Action management keeps no state in this object; the four action methods call static
    // ActionScheduler methods directly.
    ActionScheduler.killAction(actionId);
  }
  @Override
  public void killAllActions()
  {
    ActionScheduler.killAllActions();
  }
  /**
   * Returns this object running actions.
   * @return This object running actions.
   */
  @Override
  public Collection getRunningActionsId()
  {
    return ActionScheduler.getRunningActionsId();
  }
  @Override
  public void runAction(int actionId)
  {
    ActionScheduler.runAction(actionId);
  }

  //
  ///////////////////////
  ///////////////////////
  // TIME REPORT
  ///////////////////////
  ///////////////////////
  //
  @Override
  public Date getLastStartDateTime()
  {
    // Wraps the base-class timestamps in Date, which interprets them as milliseconds since the
    // epoch.
    return new Date(getLastStart());
  }
  //
  @Override
  public Date getFirstStartDateTime()
  {
    return new Date(getFirstStart());
  }
  //
  ///////////////////////
  ///////////////////////
  // SETUP
  ///////////////////////
  ///////////////////////
  //
  @Override
  public boolean hasId()
  {
    // false while no base bean is loaded. Otherwise true for any id except 0, matching checkIdIp,
    // which treats 0 as a missing id.
    return (getBaseBean() == null) ? false : getNetDeviceId() != 0;
  }
  /**
   * Runs the base setup and marks this object unconfigured if it fails.
   * Check for "isUnconfigured()" to obtain the setup result.
   */
  protected boolean reloadConfiguration()
  {
    // setUnconfigured also clears startingUp, so the first reload ends the start-up phase whether
    // the setup succeeded or not.
    final boolean goodSetup = baseSetup();
    setUnconfigured(!goodSetup);
    return goodSetup;
  }
  //
  /**
   * Describes if this object still at its first startup.
   * @return true until the unconfigured flag is set for the first time.
   */
  public boolean isStartingUp()
  {
    return this.startingUp;
  }
  //
  /**
   * Used to reset the starting status.
   */
  private void setStartingUp(final boolean status)
  {
    // Logs only a real change. Nothing in the class sets startingUp back to true, because the
    // single caller, setUnconfigured, always passes false.
    if(startingUp != status)
    {
      startingUp = status;
      if(Logger.isEnabled())
      {
        Logger.genericReport("STARTING: " + isStartingUp());
      }
    }
  }
  //
  // **** DEBUG METHODS ****
  //
  public String getCfgCode(final int code)
  {
    // Bounds check on CFG_CODES, so an out-of-range code such as -1 yields "[INVALID_CODE:-1]"
    // instead of throwing.
    return (code >= 0) && (code < CFG_CODES.length) ? CFG_CODES[code] : "[INVALID_CODE:" + code + "]";
  }
  @Override
  public int checkConfiguration(final AxsBean bean)
  {
    // Checks run in a fixed priority and the first failure decides the code: starting up 3, null
    // bean 7, no id 5, unconfigured 4, WSM link mismatch 12, ping settings 13, NTP 14, bean
    // difference 6. 0 means the incoming bean matches. For example, an unconfigured device with a
    // valid id and a null bean returns 7, because the null test comes first.
    if(isStartingUp())
    {
      Logger.initReport("CHECK_CFG: RESTARTING.");
      //
      return 3;
    }
    else if(bean == null)
    {
      Logger.initReport("CHECK_CFG: BEAN NULL.");
      //
      return 7;
    }
    else if(!hasId())
    {
      Logger.initReport("CHECK_CFG: NO ID.");
      //
      return 5;
    }
    else if(isUnconfigured())
    {
      Logger.initReport("CHECK_CFG: UNCONFIGURED.");
      //
      return 4;
    }
    else if(!isWsmLinkOk(bean))
    {
      Logger.initReport("CHECK_CFG: WSM URI DIFFERENT.");
      //
      return 12;
    }
    // ping check
    else if(isPingDifferent(bean))
    {
    	// isPingDifferent returns false for anything that is not an FMCBean, so non-FMC beans
    	// never produce code 13.
    	return 13;
    }
    // check ntp server changed
    if(bean != null)
    {
		//
		final String ntpString = ((FMCBean) bean).getFmcNtpServer().trim();
		// With an empty remote NTP server, the stored bean value is compared instead of the
		// running server. With a non-empty remote value, the running server is compared. Either
		// mismatch clears ntpServerChanged and returns 14. An empty running server skips both
		// comparisons, and a latched ntpServerChanged still returns 14.
		final String currentNtpString = this.getNtpServer().trim();
		//
		if(TextUtils.isEmpty(ntpString))
		{
			// remote is empty
			final String settedNtpString = getFMCBean().getFmcNtpServer().trim();
			//
			if(!TextUtils.isEmpty(currentNtpString) && StringUtils.compare(ntpString, settedNtpString) != 0)
			{
				this.ntpServerChanged = false;
				//
				return 14;
			}
		}
		// remote not empty
		else if(!TextUtils.isEmpty(currentNtpString) && StringUtils.compare(ntpString, currentNtpString) != 0)
		{
			this.ntpServerChanged = false;
			//
			return 14;
		}
		//
		if(this.ntpServerChanged)
		{
			return 14;
		}
    }
    // Reached only after every link and NTP test has passed. On a difference, the BeanChecker logs
    // the local and remote beans before the code 6 is returned.
    if(!beanEqualsStatusInsensitive(bean))
    {
      checker.different(getAxsBean(), bean, 24, 1);
      //
      return 6;
    }
    return 0;
  }
  //
  /**
   * Compares the incoming bean with the local one, ignoring the status.
   */
  private boolean beanEqualsStatusInsensitive(final AxsBean remote)
  {
    // A null local bean counts as different, so checkConfiguration answers 6. Versions decide
    // next: equal versions count as equal, and an older remote version is logged but also counted
    // as equal. Only a newer remote version reaches the field comparison. For example, local 5 and
    // remote 3 gives true, while local 5 and remote 6 calls equalsStatusInsensitive.
    final AxsBean local = this.getAxsBean();
    if(local == null)
    {
      return false;
    }
    //
    if(local.getVersion() == remote.getVersion())
    {
      if(Logger.isVerbose())
      {
        Logger.initReport(
            "SAME VERSION ON INCOMING BEAN: (" + remote.getVersion() + "==" + local.getVersion() + ")");
      }
      return true;
    }
    else if(local.getVersion() > remote.getVersion())
    {
      if(Logger.isEnabled())
      {
        Logger.initError(
            "WRONG VERSION ON INCOMING BEAN: (" + remote.getVersion() + "<" + local.getVersion() + ")");
      }
      return true;
    }
    return remote.equalsStatusInsensitive(local);
  }
  //
  protected boolean isWsmLinkOk(final AxsBean remote)
  {
    // Anything that is not an FMCBean passes unchecked. For an FMCBean, each WSM tunnel flag and
    // URI must equal the StoreSettings value, and the proxy fields must equal the socket-tunnel
    // proxy settings. The first mismatch is logged and returns false, which checkConfiguration
    // reports as 12.
    if(remote instanceof FMCBean)
    {
      final FMCBean r = (FMCBean) remote;
      if(r.isWsmHttpTunnel() != StoreSettings.isWsmHttp())
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'WsmHttpTunnel': (" + r.isWsmHttpTunnel() + " != " + StoreSettings.isWsmHttp() + ")");
        }
        return false;
      }
      //
      if(r.isWsmHttpSecure() != StoreSettings.isWsmHttps())
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'WsmHttpSecure': (" + r.isWsmHttpSecure() + " != " + StoreSettings.isWsmHttps() + ")");
        }
        return false;
      }
      //
      if(r.isWsmHttpReverseTunnel() != StoreSettings.isWsmHttpReverse())
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'WsmHttpReverseTunnel': (" + r.isWsmHttpReverseTunnel() + " != "
                  + StoreSettings.isWsmHttpReverse() + ")");
        }
        return false;
      }
      //
      if(!r.getWsmRmiHttpURI().equals(StoreSettings.getWsmHttpUri()))
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'WsmRmiHttpURI': (" + r.getWsmRmiHttpURI() + " != " + StoreSettings.getWsmHttpUri() + ")");
        }
        return false;
      }
      //
      if(!r.getWsmRmiHttpsURI().equals(StoreSettings.getWsmHttpsUri()))
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'WsmRmiHttpsURI': (" + r.getWsmRmiHttpsURI() + " != " + StoreSettings.getWsmHttpsUri() + ")");
        }
        return false;
      }
      //
      // proxy
      final FmcProxySettings fps = r.getFmcProxySettings();
      //
      final String proxyHost, proxyUser, proxyPwd;
      final int proxyPort;
      // A disabled proxy is compared as an empty host, user and password with port 8080. The local
      // tunnel settings must therefore hold those exact values for the link to count as unchanged.
      if(fps.isProxyEnabled())
      {
        proxyHost = fps.getProxyHost();
        proxyPort = fps.getProxyPort();
        proxyUser = fps.getProxyUser();
        proxyPwd  = fps.getProxyPwd();
      }
      else
      {
        proxyHost = "";
        proxyPort = 8080;
        proxyUser = "";
        proxyPwd  = "";
      }
      //
      if(!proxyHost.equals(BaseSettings.getSocketHttpTunnelProxyHost()))
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'Socket.tunnel.http.proxy.host': (" + proxyHost + " != "
                  + BaseSettings.getSocketHttpTunnelProxyHost() + ")");
        }
        return false;
      }
      //
      if(proxyPort != BaseSettings.getSocketHttpTunnelProxyPort())
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'Socket.tunnel.http.proxy.port': (" + proxyPort + " != "
                  + BaseSettings.getSocketHttpTunnelProxyPort() + ")");
        }
        return false;
      }
      //
      if(!proxyUser.equals(BaseSettings.getSocketHttpTunnelProxyUser()))
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'Socket.tunnel.http.proxy.user': (" + proxyUser + " != "
                  + BaseSettings.getSocketHttpTunnelProxyUser() + ")");
        }
        return false;
      }
      //
      if(!proxyPwd.equals(BaseSettings.getSocketHttpTunnelProxyPass()))
      {
        if(Logger.isEnabled())
        {
          Logger.initError(
              "WRONG 'Socket.tunnel.http.proxy.pass': (" + proxyPwd + " != "
                  + BaseSettings.getSocketHttpTunnelProxyPass() + ")");
        }
        return false;
      }
    }
    //
    // all ok
    return true;
  }
  /**
   * Define if ip ping information are different or not.
   */
  private boolean isPingDifferent(final AxsBean remote)
  {
  	//
  	if(remote instanceof FMCBean)
  	{
  		// Only the ping settings are compared here; the comparison itself is done by
  		// isEqualPingSettings on the FMCBean.
  		final FMCBean r = (FMCBean) remote;
  		// check ping library settings
  		return !this.isEqualPingSettings(r);
  	}
  	//
  	return false;
  }
  //
  //
  /**
   * Tells whether the database must be downloaded.
   * @return false while starting up, otherwise true if there is no id or this object is unconfigured.
   */
  @Override
  public boolean needDownloadDb()
  {
    // no download while starting up.
    if(isStartingUp())
    {
      return false;
    }
    return !hasId() || isUnconfigured();
  }
  @Override
  public void setUnconfigured(final boolean status)
  {
    // The change is computed before the super call, because afterwards status always equals
    // isUnconfigured(). Every call, even one with an unchanged status, also ends the start-up
    // phase.
    final boolean changed = status != isUnconfigured();
    super.setUnconfigured(status);
    setStartingUp(false);
    if(changed && Logger.isEnabled())
    {
      Logger.genericReport("UNCONFIGURED: " + isUnconfigured());
    }
  }
  //
  //
  @Override
  public String getSocketType()
  {
    final Properties sp = SystemProperties.getInstance();
    // The 'SocketType' property, default 0, indexes NetConstants.SOCKETS. An out-of-range index
    // such as -1 or the array length returns "INVALID".
    final int index = sp.get("SocketType", 0);
    return (index >= 0) && (index < NetConstants.SOCKETS.length) ? NetConstants.SOCKETS[index] : "INVALID";
  }
  //
  ///////////////////////
  ///////////////////////
  // USER SETTINGS
  ///////////////////////
  ///////////////////////
  //
  @Override
  public FMCBean getFMCBean()
  {
    // Casts the base-class bean. It may be null before configuration, as the null checks in hasId
    // and updateConfiguration show, and many callers here dereference it directly.
    return (FMCBean) getNetDeviceBean();
  }
  @Override
  public FMCStatus getFMCStatus()
  {
    // The status object comes from the current bean, so a status read before configuration fails
    // the same way getFMCBean does.
    return (FMCStatus) getFMCBean().getStatus();
  }
  //
  ///////////////////////
  ///////////////////////
  // INFORMATIONS
  ///////////////////////
  ///////////////////////
  //
  @Override
  public final String toString()
  {
    return TextUtils.getName(this) + "[ID=" + getFmcID() + ",IP=" + getFmcIP() + "]";
  }
  //
  protected final void printStatus(final String mess)
  {
    if(Logger.isEnabled())
    {
      Logger.genericReport("\n\n\n (" + mess + ") FMC CURRENT STATUS IS " + getStatus() + "\n\n");
    }
  }
  //
  @Override
  public final boolean isApbEnabled()
  {
    // APB needs the global APB setting, the zone manager switch and an APB group id above 0. When
    // all hold but the bean is disabled, ApbBaseServer.APB_START_ON_FM_DISABLED decides whether
    // the answer is still true.
    final boolean result = ENABLE_APB && isZoneManagerEnabled() && (getFMCBean().getApbGroupId() > 0);
    //
    if(result && !getFMCBean().isEnabled())
    {
      if(ApbBaseServer.APB_START_ON_FM_DISABLED)
      {
        if(Logger.isEnabled())
        {
          Logger.genericReport("*** FM IS DISABLED: APB START ANYWAY ***");
        }
        //
        return true;
      }
      //
      if(Logger.isEnabled())
      {
        Logger.genericReport("*** FM IS DISABLED: APB IS DISABLED ***");
      }
      //
      return false;
    }
    else if(result)
    {
      if(Logger.isEnabled())
      {
        Logger.genericReport("*** APB IS ENABLED ***");
      }
    }
    else
    {
      if(Logger.isEnabled())
      {
        Logger.genericReport("*** APB IS DISABLED ***");
      }
    }
    //
    return result;
  }
  @Override
  public final boolean isZoneManagerEnabled()
  {
    return ZONE_ENABLED;
  }
  //
  @Override
  public final int resetPartialDB()
  {
    // Both public reset calls only schedule the reset through resetDB and return the number of
    // tables that it will affect.
    return resetDB(false);
  }
  @Override
  public final int resetCompleteDB()
  {
    return resetDB(true);
  }
  /**
   * Nothing is deleted here. The table count is returned and the request is saved in FmcSettings.
   * The next doJob pass sees the request in periodicCheckForResetDbOccurred and restarts.
   * initialCheckForDatabaseReset, which calls performResetDb, then does the actual deletion.
   */
  private int resetDB(final boolean complete)
  {
    if(Logger.isEnabled())
    {
      Logger.initReport("ASKED RESET DB...(" + (complete ? "COMPLETE" : "PARTIAL") + ")");
    }
    // return the number of tables that should be reset.
    final int result = Database.get().getTableNumber(complete);
    // saves the request: the reset is performed on next startup.
    FmcSettings.setResetDatabase(complete);
    return result;
  }
  // real reset db, to be called from initialCheckForDatabaseReset()
  private int performResetDb(final boolean complete)
  {
    // Deletes the tables and clears Cache. When at least one table was deleted, it stores result
    // code 122 for complete or 123 for partial, which notifyResetDb later raises as a pulse alarm.
    if(Logger.isEnabled())
    {
      Logger.initReport("PERFORMING RESET DB... (" + (complete ? "COMPLETE" : "PARTIAL") + ")");
    }
    // returns total of tables that were deleted.
    final int result = Database.get().resetDb(complete);
    final int cacheModified = Cache.clearAll();
    if(Logger.isEnabled())
    {
      Logger.initReport("TOTAL OF " + result + " DELETED TABLES (Temp=" + cacheModified + ").");
    }
    if(result > 0)
    {
      // stores the reset result to be notified.
      FmcSettings.setResetDatabaseResult(complete ? 122 : 123);
    }
    return result;
  }
  //
  private boolean notifyResetDb(final boolean verbose, final short value)
  {
    // 0 means no stored reset result; it returns false and logs only when verbose. Any other value
    // is sent as a pulse alarm, and the send result is returned.
    if(value == 0)
    {
      if(verbose)
      {
        Logger.initReport("NO DATABASE RESET OCCURRED.");
      }
      return false;
    }
    Logger.initReport("DATABASE RESET OCCURRED: " + AlarmUtils.getAlarmString(value));
    return this.notifyPulseAlarm(value);
  }
  //
  @Override
  protected void refreshDbStatus()
  {
    // Each status refresh first retries a pending reset notification quietly, then runs the
    // base-class refresh.
    notifyResetDb(false);
    super.refreshDbStatus();
  }
  private boolean notifyResetDb(final boolean first)
  {
    // The stored result is cleared only after a successful send, so a failed alarm is retried on
    // the next refresh.
    final boolean result = notifyResetDb(first, FmcSettings.getResetDatabaseResult());
    if(result)
    {
      FmcSettings.setResetDatabaseResult(0);
    }
    return result;
  }
  //
  @Override
  public final boolean notifyInitialStatus()
  {
    Logger.initReport("NOTIFYING APPLICATION RESET.");
    final boolean applicationResetNotified = super.notifyInitialStatus();
    Logger.initReport("NOTIFYING DATABASE RESET.");
    final boolean databaseResetNotified = notifyResetDb(true);
    Logger.initReport("NOTIFY INITIAL STATUS: " + applicationResetNotified + "," + databaseResetNotified + ".");
    // true only when both notifications succeed. With no pending database reset, notifyResetDb
    // returns false, so the combined result is false. configurationSetup fails on that only when
    // FmcSettings asks it to.
    return applicationResetNotified && databaseResetNotified;
  }
  //
  @Override
  protected final int initialCheckForDatabaseReset(final boolean lan)
  {
    // Runs on a pending reset request, or whenever lan is true. lan also forces the delete
    // notification. The reset kind comes from isResetDatabaseComplete(). A result above 0 clears
    // the download flag, and the request is cancelled in every case, so it runs once.
    if(FmcSettings.isResetDatabase() || lan)
    {
      if(lan)
      {
        notifyDbDelete(true);
      }
      // now reset database
      final int result = performResetDb(FmcSettings.isResetDatabaseComplete());
      if(result > 0)
      {
        setDownloadDB(false);
      }
      //
      FmcSettings.cancelResetDatabase();
      //
      return result;
    }
    // default
    Logger.initReport("NO INITIAL DB RESET.");
    return 0;
  }
  //
  private void notifyDbDelete(boolean force)
  {
    if(force || notifyDbDelete)
    {
      // The alarm result drives the retry flag: a failed send leaves notifyDbDelete set, so
      // doJob's notifyDbDelete(false) retries it on every pass until it is sent.
      final boolean result = notifyPulseAlarm((short) 200);
      // retried on next loop if not notified
      this.notifyDbDelete = !result;
      Logger.initError("INITIAL RESET FORCED --> NOTIFIED: " + result);
    }
  }
  //
  private void periodicCheckForResetDbOccurred()
  {
    // The modality property defaults to RESTART_JVM on AXS hardware and NO_CLOSE elsewhere.
    // NO_CLOSE restarts in place, and any other modality goes through performShutdown. An unknown
    // name makes valueOf throw, and the catch falls back to restart().
    if(FmcSettings.isResetDatabase())
    {
      // shutdown modality
      final String property = FmcSettings.getShutdownModalityOnResetDatabase(
          (isAxsHardware() ? NetDevice.ShutdownModality.RESTART_JVM : NetDevice.ShutdownModality.NO_CLOSE).name());
      Logger.initError("RESTART: periodicCheckForResetDbOccurred(" + property + ")");
      try
      {
        NetDevice.ShutdownModality modality = NetDevice.ShutdownModality.valueOf(property);
        if(modality == NetDevice.ShutdownModality.NO_CLOSE)
        {
          restart();
        }
        else
        {
          performShutdown("reset.db", modality,null);
        }
      }
      catch(final Throwable t)
      {
        error(t);
        restart();
      }
    }
  }
  //
  ///////////////////////
  ///////////////////////
  // FMC FUNCTIONALITIES
  ///////////////////////
  ///////////////////////   
  //
  private final void setCommunicationActive(final boolean active)
  {
    final boolean wasClosed = isConnectionClosed();
    // wasClosed == active means the state is about to flip, from closed to active or from open to
    // inactive, so this line logs every transition, not repeated calls.
    if(wasClosed == active)
    {
      Logger.initError("setCommunicationActive(" + active + ")");
    }
    //
    setConnectionClosed(!active);
    //
    final boolean enableBeansSend = StatusSender.setEnableBeansSend(active);
    //
    final QueueRecordSender qrs = this.QRS;
    // QRS is read into a local once, so the field cannot become null between the test and the
    // call; the queue sender follows the same enable flag as bean sending.
    if(qrs != null)
    {
      qrs.setEnable(active);
    }
    // Beans are resent only on activation, after a closed connection or when setEnableBeansSend
    // returns true, and only if the alarm and event stores still hold records waiting to be
    // marked.
    if(active && (wasClosed || enableBeansSend))
    {
      try
      {
        final Database db = Database.get();
        // any pending alarms / events?
        final boolean found =
            (db.alarm().getToMark() + db.event().getToMark() > 0);
        // yes, resend new connection status
        if(found)
        {
          this.sendBeans();
        }
      }
      catch(RemoteException exc)
      {
        Logger.databaseError("Check for pending alarms or events failed.");
        Logger.printTrace(exc);
      }
    }
  }
  //
  @Override
  public String getDCSDebug()
  {
    return getDCSDebugInternal() + " [FAILURES:" + getCommFailure() + ",RETURNS:" + getCommReturn() + "]";
  }
  //
  private String getDCSDebugInternal()
  {
    // Tested in order: no sender, dead sender thread, no pool. Every failure text starts with
    // "DISCONNECTED", and dcsOK relies on that prefix to decide failure.
    final QueueRecordSender query = this.QRS;
    if(query == null)
    {
      return "DISCONNECTED (QRS NULL)";
    }
    else if(!query.isAlive())
    {
      return "DISCONNECTED (QRS DEAD)";
    }
    final RemoteDatabasePool dcs = query.getRDP();
    if(dcs == null)
    {
      return "DISCONNECTED (RDP NULL)";
    }
    return dcs.getString();
  }
  //
  @Override
  public String getDCSCfgDebug()
  {
    final QueueRecordSender query = this.QRS;
    // Unlike getDCSDebugInternal, a dead sender is not detected here; its pool is still passed to
    // RemoteDatabasePool.getCfgString.
    return query == null ? "DISCONNECTED (QRS NULL)" : RemoteDatabasePool.getCfgString(query.getRDP());
  }
  //
  @Override
  public void stopDCS()
  {
    stopDCS(null);
  }
  //
  @Override
  public final void shutdown(final Writer writer, final int step, final int wait)
  {
    // Installs an EmptyPerformer before the normal shutdown, so closeProcedure later drains the
    // record queue through it with the given writer, step and wait.
    final EmptyPerformer performer = new EmptyPerformer(writer, step, wait);
    setEmptyPerformer(performer);
    shutdown();
  }
  //
  private int stopDCS(final EmptyPerformer performer)
  {
    // controls first
    if(this.QRS == null)
    {
      // -1 means no sender was running. Otherwise it returns the residual record count reported by
      // EmptyPerformer.empty, after the sender has been shut down and, when enquiries are enabled,
      // EnquiryUtils closed.
      return -1;
    }
    //
    if(Logger.isEnabled())
    {
      Logger.initReport("Stopping DCS...");
    }
    // empty it if present
    final int records = EmptyPerformer.empty(this.QRS, performer);
    if(Logger.isEnabled())
    {
      Logger.initReport("RESIDUAL RECORDS: " + records);
    }
    // Like the other stop methods, the field takes whatever the base-class shutdown helper returns
    // for the stopped object.
    this.QRS = (QueueRecordSender) shutdown("QUEUE RECORD SENDER", this.QRS);
    //
    if(ENABLE_ENQ)
    {
      EnquiryUtils.close();
    }
    //
    if(Logger.isEnabled())
    {
      Logger.initReport("DCS stopped.");
    }
    return records;
  }  
  //
  abstract protected QueueRecordSender createNewQueueRecordSender();
  //
  @Override
  public final void startDCS()
  {
    // Stops any running sender first, so at most one QueueRecordSender is owned at a time.
    stopDCS();
    this.QRS = createNewQueueRecordSender();
  }
  //
  public boolean dcsOK()
  {
    final String conn = getDCSDebug();
    // Success is read from the text: any description not starting with "DISCONNECTED" counts as
    // connected. The text is logged only when it differs from lastConnString, which starts as "NO
    // CONNECTION.".
    final boolean result = !conn.startsWith("DISCONNECTED");
    //
    if(!conn.equals(lastConnString))
    {
      Logger.netReport("CURRENT CONNECTION: " + conn + " - " + result);
      lastConnString = conn;
    }
    //
    return result;
  }
  //
  protected String init(final String mess)
  {
      // Reports the message and returns it unchanged, so the start methods can log and return
      // their outcome in one expression.
      report(mess);
      return mess;
  }
  //
  ///////////////////////
  ///////////////////////
  // SERVICE MANAGEMENT
  ///////////////////////      
  ///////////////////////
  //

  private WebService getWebService()
  {
    try
    {
      // Only the value "tomcat", in any case, loads an engine, by class name through ClassUtils.
      // Any other value gives null, and so does a load failure, which is logged briefly on AXS
      // hardware and with a full trace elsewhere. startHWS then uses the built-in server.
      return "tomcat".equalsIgnoreCase(FmcSettings.getWebServerEngine()) ?
              (WebService) ClassUtils.forName("axs.util.http.TomcatWebService").newInstance() : null;
    }
    catch (Throwable exc)
    {
      if(isAxsHardware())
      {
        Logger.initError("Unable to start embedded Tomcat: " + exc);
      }
      else
      {
        Logger.printTrace(exc);
      }
    }
    return null;
  }
  //
  private final String startHWS()
  {
    // Returns a status text built by init. The order of tests is: the property switch, which also
    // stops a running server; the bean switch; an already running server; then configuration and
    // start. A port of -1 disables that protocol, so an HTTPS-only configuration sets httpPort to
    // -1.
    final Properties system = SystemProperties.getInstance();
    if(!system.get("webServer.enabled", true))
    {
      if(Logger.isEnabled())
      {
        Logger.initError("HWS IS DISABLED!");
      }
      //
      stopHWS();
      //
      return init("DISABLED BY PROPERTY");
    }
    //
    report("Checking HWS...");
    //
    final WebServerConfiguration cfg = getFMCBean().getWebServerConfig();
    final boolean enabled = cfg.isStart() || cfg.isHttps();
    if(!enabled)
    {
      return init("DISABLED BY CONFIGURATION");
    }
    //
    if(HWS != null)
    {
      return init("ALREADY STARTED: " + HWS);
    }
    //
    if(Logger.isEnabled())
    {
      Logger.initReport("Starting HWS...");
    }
    //
    final WebServerConfig settings = new WebServerConfig();
    // -1 = disabled.
    settings.setHttpPort  (cfg.isStart() ? cfg.getPort() : -1);
    // timeout.
    settings.setTimeout(FmcSettings.getWebServerTimeout());
    // -1 = disabled.
    settings.setHttpsPort (cfg.isHttps() ? cfg.getHttpsPort() : -1);
    // document root.
    settings.setDocumentRoot(FmcSettings.getWebServerDocumentRoot());
    // welcome file.
    settings.setWelcomeFile(FmcSettings.getWebServerWelcomeFile());
    //
    // initial check on getFmcIP().
    final String ip = getFmcIP();
    // The address is set only when known; otherwise WebServerConfig keeps its own default binding.
    if(!TextUtils.isEmpty(ip))
    {
      settings.setIp(ip);
    }
    // engine: tomcat
    final WebService engine = this.getWebService();
    if(Logger.isEnabled())
    {
      Logger.initReport("WebService: " + engine);
    }
    HWS = new HttpWebServer(engine);
    if(engine == null)
    {
      // adds the class url manager.
      HWS.addURLManager(new LogUrlManager());
    }

    // external url managers, if any.
    final String jaresDir = cfg.getWebServerURLManagersDir();
    final ClassLoader contextLoader =
        Thread.currentThread().getContextClassLoader();
    // External URL managers load through a class loader built on the configured jar directory,
    // with the thread's context loader as its base.
    final ClassLoader jarLoader = JarClassLoader.setClassPath(HWS, jaresDir, contextLoader);
    //
    final String[] classes = TextUtils.getValues(cfg.getWebServerURLManagers());
    if(classes.length > 0)
    {
      final int total = HWS.addURLManager(classes, jarLoader);
      if(Logger.isEnabled())
      {
        Logger.initReport("Total of " + total + " external url managers added.");
      }
    }
    else
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("No external url manager was configured.");
      }
    }

    //
    // legacy settings (reported only).
    //
    final String ciphers = system.get("webServer.legacy.ciphers", "TLS_RSA_WITH_AES_128_CBC_SHA", true);
    if(Logger.isEnabled())
    {
      Logger.initReport("LEGACY CIPHERS: '" + ciphers + "'");
    }
    final String protocols = system.get("webServer.legacy.protocols", "SSLv2Hello", true);
    if(Logger.isEnabled())
    {
      Logger.initReport("LEGACY PROTOCOLS: '" + protocols + "'");
    }

    //
    // start.
    //
    Throwable error = null;
    // startServer returns null on success and the failure Throwable otherwise; HWS is already
    // assigned before the call.
    if((error = HWS.startServer(settings)) == null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("HWS started SUCCESSFULLY.");
      }
      return init("SUCCESS: " + HWS);
    }
    //
    // error notification:
    if(Logger.isEnabled())
    {
      Logger.initError("HWS start ABORTED - " + HWS.getLastError());
    }
    //
    notifyPulseAlarm((short) 459, error);
    //
    String property = system.get("webServer.on.start.error", "stop");
    // stop mode.
    if("stop".equalsIgnoreCase(property))
    {
      // The 'webServer.on.start.error' property chooses the reaction: "stop" (the default),
      // "restartJVM" or "reboot". Any other value is only logged, and HWS keeps the server that
      // failed to start.
      stopHWS();
      return init("STOP ON ERROR: " + error);
    }
    // restart-jvm mode.
    else if("restartJVM".equalsIgnoreCase(property))
    {
      restartJVM();
      return init("RESTART-JVM ON ERROR: " + error);
    }
    // reboot mode.
    else if("reboot".equalsIgnoreCase(property))
    {
      reboot();
      return init("REBOOT ON ERROR: " + error);
    }
    //
    if(Logger.isEnabled())
    {
      Logger.initError("Unhandled web server start error policy: '" + property + "'");
    }
    //
    return init("START FAILED: " + error);
  }
  //
  private final void stopHWS()
  {
    this.HWS = (HttpWebServer) shutdown("HTTP WEB SERVER", this.HWS);
  }
  //
  private void checkHwsRestart()
  {
    // compareAndSet consumes the request atomically, so a request set by restartHWS is handled
    // once. With no server running, the request is simply dropped.
    final boolean pending = this.restartHswRequest.compareAndSet(true, false);
    if(pending && HWS != null)
    {
      stopHWS();
      startHWS();
    }
  }
  //
  final void restartHWS()
  {
    // Only raises the flag; the stop and start happen later in doJob through checkHwsRestart.
    this.restartHswRequest.set(true);
  }
  //
  @Override
  public String getHwsInfo()
  {
    // The field is copied to a local so a concurrent stopHWS cannot null it between the test and
    // toString; getFinishableUrlManager uses the same pattern.
    final HttpWebServer server = HWS;
    return (server == null) ? "HTTP WEB SERVER IS NOT ACTIVE." : server.toString();
  }
  //
  @Override
  public FinishableUrlManager getFinishableUrlManager()
  {
    final HttpWebServer server = HWS;
    return server == null ? null : server.getFinishableUrlManager();
  }
  //
  private final void startMTS()
  {
    try
    {
      // Starts only once, while MTS is null. If startup throws, the trace is logged and MTS stays
      // assigned, so a later call does not retry.
      if(FmcSettings.isMTSEnabled() && (MTS == null))
      {
        if(Logger.isEnabled())
        {
          Logger.initReport("Starting MTS...");
        }
        //
        final java.util.Properties SETTINGS = new java.util.Properties();
        SETTINGS.put("server.port", FmcSettings.getTTSPort());
        //
        MTS = (Service) ClassUtils.newInstance("axs.proto.tts.MaryServer");
        MTS.startup(SETTINGS);
        //
        if(Logger.isEnabled())
        {
          Logger.initReport("MTS started.");
        }
      }
    }
    catch(Throwable thr)
    {
      Logger.printTrace(thr);
    }
  }
  //
  private final void stopMTS()
  {
    this.MTS = (Service) shutdown("TEXT-TO-SPEECH-SERVER", this.MTS);
  }
  //
  @Override
  public String getMTSInfo()
  {
    final Service service = MTS;
    return (service == null) ? "MTS SERVER IS NOT ACTIVE." : service.toString();
  }  
  //
  private final void startTTS()
  {
    //
    try
    {
      // The client class comes from settings, defaulting to Pico2Wave when ArmUtils reports
      // Raspberry hardware and to Espeak otherwise. Voice settings default to empty strings, and
      // an existing client is only reported.
      if(FmcSettings.isTTSEnabled())
      {
        if(TTS == null)
        {
          Logger.initReport("Starting TTS...");
          //
          final java.util.Properties SETTINGS =
              new java.util.Properties();
          //
          SETTINGS.put("language", DbUtils.getLanguage(getId()));
          //
          SETTINGS.put("server.host", FmcSettings.getTTSHost());  
          SETTINGS.put("server.port", FmcSettings.getTTSPort());
          //
          SETTINGS.put("speed",       FmcSettings.getTTSSpeed(""));
          SETTINGS.put("pitch",       FmcSettings.getTTSPitch(""));
          SETTINGS.put("volume",      FmcSettings.getTTSVolume(""));
          //
          SETTINGS.put("voices",      FmcSettings.getTTSVoices(""));
          //
          // Text To Speech Class: axs.tts.Espeak | axs.tts.Pico2Wave
          TTS = (TextToSpeechService) ClassUtils.newInstance(
              FmcSettings.getTTSClass(ArmUtils.isRaspBerry() ? "axs.tts.Pico2Wave" : "axs.tts.Espeak"));
          //
          TTS.startup(SETTINGS);
          //
          Logger.initReport("TTS started (" + TTS + ")");
        }
        else
        {
          Logger.initError("WARNING: TTS ALREADY PRESENT - " + this.TTS);
        }
      }
      else
      {
        Logger.initReport("TTS is DISABLED.");
      }
    }
    catch(Throwable thr)
    {
      Logger.printTrace(thr);
    }
  }
  //
  private final void stopTTS()
  {
    this.TTS = (TextToSpeechService) shutdown("TEXT-TO-SPEECH-CLIENT", this.TTS);
  }
  //
  @Override
  public String getTTSInfo()
  {
    final TextToSpeechService service = TTS;
    return (service == null) ? "TTS SERVER IS NOT ACTIVE." : service.toString();
  }  
  //
  @Override
  public TextToSpeech getTextToSpeech()
  {
    return this.TTS;
  }
  //   
  //
  private final void startSVS()
  {
    // Starts only with the property switch on, no camera running and the bean's slow-video flag
    // set. The camera receives the web server's URL manager, which is null when HWS is not
    // running; constructor therefore starts HWS before SVS.
    if(FmcSettings.isSlowVideoEnabled())
    {
      if(SVS == null)
      {
        if(getFMCBean().isSlowVideo())
        {
          if(Logger.isEnabled())
          {
            Logger.initReport("Starting SVS...");
          }
          //
          final FinishableUrlManager connector =
              (HWS == null) ? null : HWS.getFinishableUrlManager();
          if((connector == null) && Logger.isEnabled())
          {
            Logger.initReport("Http server(" + HWS + ") is not running.");
          }
          //
          // make a rotation for each camera.
          //
          FmcSettings.setSlowVideoRotate();
          //
          SVS = new Camera(this, connector);
          SVS.startup();
          //
          if(Logger.isEnabled())
          {
            Logger.initReport("SVS started.");
          }
        }
        else if(Logger.isEnabled())
        {
          Logger.initReport("SVS is not enabled in fmc bean.");
        }
      }
      else if(Logger.isEnabled())
      {
        Logger.initReport("SVS is already started.");
      }
    }
    else if(Logger.isEnabled())
    {
      Logger.initReport("SVS is not enabled in properties.");
    }
  }
  //
  private final void stopSVS()
  {
    this.SVS = (Camera) shutdown("HTTP CAMERA SERVER", this.SVS);
  }
  //
  @Override
  public String getSvsInfo()
  {
    final Camera camera = this.SVS;
    return (camera == null) ? super.getSvsInfo() : camera.toString();
  }
  //
  private final void startSBS()
  {
    // getExternalService may return null. Startup is then skipped, yet "SBS started." is still
    // logged, and SBS stays null so a later call tries again.
    if(FmcSettings.isSBSEnabled() && (this.SBS == null))
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Starting SBS...");
      }
      //
      this.SBS = ExternalServer.getExternalService("axs.field.bridge.sec.converter.SerialBridgeServer");
      //
      if(SBS != null)
      {
        this.SBS.startup();
      }
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("SBS started.");
      }
    }
  }
  //  
  private final void stopSBS()
  {
    this.SBS = (ExternalService) shutdown("SERIAL BRIDGE SERVER", this.SBS);
  }
  //
  /**
   * @return Returns <b>true</b> if SBS properties were changed.
   */
  private boolean isSBSPropertiesChanged()
  {
    // false while no serial bridge runs; otherwise the bridge decides whether its properties
    // changed, and configurationChanged reports that as a change.
    return (this.SBS != null) && this.SBS.isPropertiesChanged();
  }  
  //
  private final void startSIA()
  {
    // Unlike the other start methods, a disabled setting actively stops SiaService instead of just
    // skipping the start.
    if(AcSettings.isSiaEnabled())
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Starting SIA...");
      }
      //
      SiaService.start();
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("SIA started.");
      }
    }
    else
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("SIA SERVICE MODE IS: " + AcSettings.getSiaServerMode());
      }
      // Stopping is also called when SIA was never started, so SiaService.stop must accept an idle
      // service.
      SiaService.stop();
    }
  }
  //  
  private final void stopSIA()
  {
    SiaService.stop();
  }
  //
  protected final void startCFS()
  {
    // Same pattern as startSBS: a null external service skips startup and leaves CFS null for a
    // later retry.
    if(FmcSettings.isCFSEnabled() && (this.CFS == null))
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Starting CFS...");
      }
      //
      this.CFS = ExternalServer.getExternalService("CeiFieldServer");
      //
      if(this.CFS != null)
      {
        this.CFS.startup();
      }
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("CFS started.");
      }
    }
  }
  //  
  protected final void stopCFS()
  {
    this.CFS = (ExternalService) shutdown("CEI FIELD SERVER", this.CFS);
  }
  //  
  //
  @Override
  public BaseBean[] getBaseBeans()
  {
    return getBaseBeans(true);
  }
  //
  private BaseBean[] getBaseBeans(final boolean checkNull)
  {
    // get all here
    final long start = System.nanoTime();
    // The device's own bean is cloned and is always element 0, followed by container and zone
    // beans. Receivers therefore get a copy of the device bean, not the live one.
    final BaseBean[] result = ArrayUtils.merge// copy happens here
    (
        new BaseBean[] { CloneUtils.clone(this.getBaseBean()) },
        getBaseBeanInternal(checkNull)
    );
    final long finish = System.nanoTime();
    if(Logger.isVerbose())
    {
      Logger.genericReport("BASE.BEANS" + ArrayUtils.toString(StatusSender.toStringArray(result), false, true));
    }
    else
    {
      Logger.genericReport(
          "*** Gotten " + result.length + " beans in " + TimeUtils.nanosToMillis(finish - start) + " ms.");
    }
    return result;
  }
  /**
   * Get beans to send.
   * @param checkNull DEFAULT = true.
   * @return Beans to send.
   */
  private BaseBean[] getBaseBeanInternal(final boolean checkNull)
  {
    // get beans
    final BaseBean[] beans = ArrayUtils.merge(getContainerBeans(), getZoneBeans());
    //
    return checkNull ? StatusSender.checkBeans(beans) : beans;
  }
  //
  /**
   * @return All BaseBeans handled by this fm.
   */
  private BaseBean[] getContainerBeans()
  {
    try
    {
      // Returns an empty array when the container is not ready or on any error, including TM being
      // null or not a LinkableContainerRemote.
      return isReady() ? ((LinkableContainerRemote) this.TM).getBaseBeans() : new BaseBean[0];
    }
    catch(final Throwable thr)
    {
      return new BaseBean[0];
    }
  }
  //
  /**
   * Gets the beans managed by the ZoneCommander.
   * @return All BaseBeans managed by ZoneCommander, or none on error.
   */
  private BaseBean[] getZoneBeans()
  {
    try
    {
      // Any failure, including a missing commander, yields an empty array, so getBaseBeans always
      // has at least the device bean.
      return ZoneCommander.getZoneCommander(false, getId()).getBaseBeans();
    }
    catch(final Throwable thr)
    {
      return new BaseBean[0];
    }
  }
  //
  @Override
  public Informations[] getInformations()
  {
    return getBaseBeans();
  }
  //
  @Override
  public boolean isReady()
  {
    try
    {
      // A null TM raises an exception that is caught, so false means either not started or not
      // ready.
      return ((LinkableContainerRemote) TM).isReady();
    }
    catch(final Throwable thr)
    {
      return false;
    }
  }
  //  
  protected final void startTM()
  {
    // Does nothing while a container exists. A new container resets containerStarted, so
    // checkContainer sends the beans again once it reports ready.
    if(TM == null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Starting TM...");
      }
      this.MCM = null;
      //
      this.TM = (Daemon) ModuleContainer.getInstance(getNetDeviceId(), true);
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("TM is " + this.TM);
      }
      // no module container started yet.
      this.containerStarted = false;
      // telnet commands
      if(getTNS() != null)
      {
        // Both telnet commands are registered only when a telnet service exists, and stopTM
        // removes exactly these instances.
        this.DCM = new DumpCommand();
        getTNS().addCommand(DCM);
        //
        this.MCM = new ContainerCommand(ModuleContainer.getInstance());
        getTNS().addCommand(MCM);
      }      
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("TM started.");
      }
    }
  }
  //  
  protected final void stopTM()
  {
    if(TM != null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Stopping TM...");
      }
      // restore telnet
      if(getTNS() != null)
      {
        if(this.DCM != null)
        {
          getTNS().removeCommand(DCM);
          this.DCM = null;
        }
        //
        if(this.MCM != null)
        {
          getTNS().removeCommand(MCM);
          this.MCM = null;
        }
      }
      // Telnet commands are removed before the container is shut down, so no command remains
      // pointing at a stopped container.
      this.TM = (Daemon) shutdown("MODULE CONTAINER", this.TM);
    }
  }
  //
  // HTTP REQUEST SERVICE (HRS)
  //
  private final void startHRS()
  {
    // Does nothing if HRS already exists; when notifications are disabled it only logs and HRS
    // stays null.
    if(this.HRS == null)
    {
      if(NotificationService.isEnabled())
      {
        if(Logger.isEnabled())
        {
          Logger.initReport("creating HRS...");
        }
        //
        this.HRS = new NotificationService(getId());
        //
        if(Logger.isEnabled())
        {
          Logger.initReport("HRS created.");
        }
      }
      else if(Logger.isEnabled())
      {
        Logger.initReport("HRS is DISABLED.");
      }
    }
    // else OK: ALREADY STARTED.
  }
  //
  private final void stopHRS()
  {
    this.HRS = (NotificationService) shutdown("HTTP NOTIFICATION SERVICE", this.HRS);
  }
  
  //
  public String getHRSInfo()
  {
    return (this.HRS == null) ? "NO HTTP REQUEST SERVICE" : HRS.toString();
  }
  
  //
  // TRAP SERVICE (TRS)
  //
  private final void startTRS()
  {
    // No setting gates the trap service: it is created whenever TRS is null.
    if(this.TRS == null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("creating TRS...");
      }
      //
      this.TRS = new TrapService(this);
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("TRS created.");
      }
    }
    // else OK: ALREADY STARTED.
  }
  //
  private final void stopTRS()
  {
    if(this.TRS != null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Stopping TRS...");
      }
      //
      this.TRS.shutdown();
      this.TRS = null;
      if(Logger.isEnabled())
      {
        Logger.initReport("TRS stopped.");
      }
    }
  }
  
  //
  public String getTRSInfo()
  {
    return (this.TRS == null) ? "NO TRAP SERVICE" : TRS.toString();
  }
  
  //
  // SNMP_AGENT SERVICE (SNMP)
  //
  protected final void startSnmp()
  {
    if(this.snmpAgent == null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("creating SNMP_AGENT...");
      }
      //
      try
      {
        // A failing constructor is traced and leaves snmpAgent null, yet "SNMP_AGENT created." is
        // still logged; a later call tries again.
        this.snmpAgent = new SnmpAgentService(this);
      }
      catch(Throwable thr)
      {
        Logger.printTrace(thr);
      }
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("SNMP_AGENT created.");
      }
    }
    // else: ALREADY STARTED.
  }
  //
  protected final void stopSnmp()
  {
    if(this.snmpAgent != null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("Stopping SNMP_AGENT...");
      }
      //
      this.snmpAgent.shutdown();
      this.snmpAgent = null;
      if(Logger.isEnabled())
      {
        Logger.initReport("SNMP_AGENT stopped.");
      }
    }
  }
  
  //
  public String getSnmpAgentServiceInfo()
  {
    return (this.snmpAgent == null) ? "NO SNMP_AGENT SERVICE" : snmpAgent.toString();
  }
  //
  // HOST-ADDRESS-CHECKER (HAC)
  //
  private final void startHAC()
  {
    if(this.HAC == null)
    {
      // When the RMI host filter is off, no checker is created and HostInfoUtils is disabled
      // instead.
      if(BaseSettings.isRmiHostFilterEnabled())
      {
        if(Logger.isEnabled())
        {
          Logger.initReport("creating HOST-ADDRESS-CHECKER...");
        }
        //
        HAC =
            new HostAddressCheckerService(getNetDeviceBean().isRmiFirewallEnabled(), true);
        // The checker's firewall flag comes from the current device bean, so a change in the bean
        // needs a stop and start to take effect.
        HAC.startup();
        //
        if(Logger.isEnabled())
        {
          Logger.initReport("HOST-ADDRESS-CHECKER created.");
        }
      }
      else
      {
        if(Logger.isEnabled())
        {
          Logger.initReport("HOST-ADDRESS-CHECKER is DISABLED.");
        }
        //
        HostInfoUtils.setEnabled(false);
      }
    }
    else if(Logger.isEnabled())
    {
      Logger.initReport("HOST-ADDRESS-CHECKER is already present: " + HAC);
    }
  }  
  //
  private final void stopHAC()
  {
    this.HAC = (HostAddressCheckerService) shutdown("HOST-ADDRESS-CHECKER", this.HAC);
  }
  //
  @Override
  public String getHACInfo()
  {
    return (this.HAC == null) ? "HAC SERVER IS NOT ACTIVE." : HAC.toString();
  }
  //
  ///////////////////////
  ///////////////////////
  // CONFIGURATION
  ///////////////////////
  ///////////////////////  
  //
  /**
   * Reloads the configuration and reports this object on success.
   */
  @Override
  protected boolean loadConfiguration()
  {
    // The RMI description is built only when logging is enabled, so a failed setup skips it
    // entirely.
    boolean ok = reloadConfiguration();
    /*
     * If the bean is correct.
     */
    if(ok)
    {
      if(Logger.isEnabled())
      {
        final String cfg = this.getRmiString();
        Logger.initReport("I am: " + TextUtils.addReturn(cfg));
      }
    }
    return ok;
  }
  /**
   * @return True if the check is ok and the operation must continue.
   */
  private boolean checkIdIp(final String tag, final String idProperty, final String ipProperty)
  {
    // Blocks until both properties are valid or the object finishes, reading the properties afresh
    // each pass. An id of 0 or an empty ip marks the device unconfigured and sleeps. It returns
    // true only for a non-zero id with a non-empty ip, and false only when finished. For example,
    // fmcID 12 with an empty fmcIP marks the device unconfigured, sleeps CHECK_SUSPEND_IP and
    // tries again.
    int reason = SETUP_STATUS_CHECK_START;
    // necessary parameters, we ask until these are found.
    while(true)
    {
      if(isFinished())
      {
        break;
      }
      //
      final Properties system = SystemProperties.getInstance();
      //
      final int id = system.get(idProperty, 0);
      if(id == 0)
      {
        reason = SETUP_STATUS_CHECK_ID;
        // invalid remote host id.
        // on this state we reset field manager to allow download db.
        this.setUnconfigured(true);
        if(Logger.isEnabled())
        {
          Logger.initReport(tag + " ID INVALID in " + system.getBackendName());
        }
        // remote-host-id was not found on settings, suspend.
        sleepForMillis(getCheckIdSuspend());
      }
      else
      {
        if(Logger.isEnabled())
        {
          Logger.initReport(tag + " ID FROM PROPERTIES: " + id);
        }
        //
        final String ip = system.get(ipProperty, "");
        if((ip == null) || (ip.length() == 0))
        {
          reason = SETUP_STATUS_CHECK_IP;
          // invalid remote host ip.
          // on this state we reset field manager to allow download db.
          this.setUnconfigured(true);
          if(Logger.isEnabled())
          {
            Logger.initReport(tag + " IP INVALID in " + system.getBackendName());
          }
          // remote-host-ip was not found on settings, suspend.
          sleepForMillis(getCheckIpSuspend());
        }
        // all ok.
        else
        {
          if(Logger.isEnabled())
          {
            Logger.initReport(tag + " IP FROM PROPERTIES: " + ip);
          }
          //
          return true;
        }
      }
    }
    //
    return false;
  }
  /**
   * Checks the field manager ID & IP params in the system properties.<p>
   * @return True if the check is ok and the operation must continue.
   */
  private boolean checkId()
  {
    // The FMC id and ip are checked first, then the WSM id and ip; both must pass, and each may
    // block on its own.
    if(this.checkIdIp("FMC", "fmcID", "fmcIP"))
    {
      return checkWsmId();
    }
    //
    return false;
  }
  /**
   * Checks the WSM ID & IP params in the system properties.<p>
   * @return True if the check is ok and the operation must continue.
   */
  private boolean checkWsmId()
  {
    return this.checkIdIp("WSM", "wsmId", "wsmIp");
  }
  /**
   * Gets a report of remote host status.
   * @param value Remote host status.
   * @return Human readable version of remote host status.
   */
  private static final String getDbString(final int value)
  {
    // Maps the four DB_* states to labels; any other value, for example 7, gives "[DB INVALID
    // CODE: 7]".
    switch(value)
    {
      case DB_EXCEPTION  : return "[DB EXCEPTION]";
      case DB_DOWNLOADING: return "[DB DOWNLOADING]";
      case DB_INVALID    : return "[DB INVALID]";
      case DB_OK         : return "[DB OK]";
    }
    return "[DB INVALID CODE: " + value + "]";
  }
  /**
   * Tests the database capability of running.
   * @return State of database.
   */
  abstract protected int testDB();

  /**
   * Sets the remote host database download status.
   * @param DATABASE_WAS_DOWNLOADING Remote host download status.
   */
  abstract public void setDownloadDB(boolean DATABASE_WAS_DOWNLOADING);
  /**
   * Gets if remote host is downloading its database.
   * @return Remote host download status.
   */
  abstract public boolean isDownloadDB();

  /**
   * Asks the supervisor for a database download; does nothing by default.
   */
  protected void requestDownloadToSupervisor()
  {
  }
  /**
   * Waits until the database is ok.
   * @return Ok remote host database.
   */
  private boolean dbOk()
  {
    // Loops until DB_OK or until the object finishes. A pending reset request restarts at once and
    // returns false, so setup stops before loading configuration. Any state not listed in the
    // switch also just sleeps.
    while(true)
    {
      if(isFinished())
      {
        break;
      }
      //
      if(FmcSettings.isResetDatabase())
      {
        Logger.initError("RESTART: dbOk()");
        restart();
        //
        return false;
      }
      // checks remote host status
      final int dbState = this.testDB();
      if(Logger.isEnabled())
      {
        Logger.initReport("DB CHECK: " + getDbString(dbState));
      }
      switch(dbState)
      {
        case DB_EXCEPTION:
        case DB_INVALID:
        {
          requestDownloadToSupervisor();
          // set unconfigured otherwise the download will not be required!
          this.setUnconfigured(true);
          break;
        }
        //
        case DB_DOWNLOADING:
        {
          requestDownloadToSupervisor();
          break;
        }
        //
        case DB_OK:
        {
          // Clearing the download flag returns the suspend times to the base-class values.
          setDownloadDB(false);
          // all ok
          return true;
        }
      }
      //
      // remote host database is not ok:
      sleepForMillis(getCheckDbSuspend());
    }
    //
    return false;
  }
  //
  protected final boolean isHttpPropertiesChanged(final FMCBean remote)
  {
    //
    final Map map = StoreSettings.setWsmHttpProperties(
        remote.isWsmHttpTunnel(),
        remote.isWsmHttpSecure(),
        remote.isWsmHttpReverseTunnel(),
        remote.getWsmRmiHttpURI(),
        remote.getWsmRmiHttpsURI());
    //
    final boolean proxyChanged = StoreSettings.setFmcProxySettings(remote.getFmcProxySettings());
    // Writes the remote WSM HTTP and proxy settings into StoreSettings as a side effect. The
    // result is true only when the returned map's "wsmHttpReverse" entry is true or the proxy
    // settings changed, so other WSM HTTP changes alone return false.
    return (Boolean) map.get("wsmHttpReverse") || proxyChanged;
  }
  //
  protected void setConfiguration(final AxsObject record)
  {
    // Records without an FMCBean are ignored. The steps run in the numbered order; language
    // assignment may rewrite the start file and restart the JVM through assignCurrentLanguage.
    if((record != null) && (record.getAxsBean() != null) &&
        (record.getAxsBean() instanceof FMCBean))
    {
      final FMCBean remote = (FMCBean) record.getAxsBean();
      //
      // 1-Update RMI settings (host, server, port ...).
      //
      setRmiSettings(remote);
      //
      // 2-set the current default language.
      //
      assignCurrentLanguage(remote);
      //
      // 3-report the time zone.
      //
      final String timeZone = GlobalTimeFormats.getID();
      Logger.initReport("Time Zone: [" + timeZone + "]");
      //
      // 4-set the calendar days.
      //
      final CalendarResolver resolver = CalendarResolver.getInstance();
      resolver.setCalendarDays(remote.getCalendar());
      //
      Logger.initReport(remote.getCalendar().toString());

      //
      // 5-set transaction based related settings.
      //
      AcSettings.setTransactionBasedControlAllowNullUsers(remote.isTransactionBasedControlAllowNullUsers());
      AcSettings.setTransactionBasedControlEnabled(remote.isTransactionBasedControlEnabled());
      AcSettings.setImpossibileTaControlEnabled(remote.isImpossibileTaControlEnabled());
      AcSettings.setTransactionBasedControlVersusCheckTimeout(remote.getVersusCheckTimeout().toMinutes());
      AcSettings.setTransactionBasedControlRepeatedTransactionTimeout(remote.getRepeatedTransactionTimeout().toMinutes());
      // delay settings.
      this.delayLogic.setSettings(remote.getConnectionLogicSettings());

      //
      // 6-check NTP server removed.
      //
      if(!this.ntpServerChanged)
      {
        // The NTP flag latches: it is set only when the remote bean has no NTP server while the
        // bean returned by getFMCBean() here has one. It stays set until checkConfiguration or
        // setConfiguration(FMCBean, String) clears it.
        this.ntpServerChanged =
            TextUtils.isEmpty(remote.getFmcNtpServer()) &&
            !TextUtils.isEmpty(getFMCBean().getFmcNtpServer());
        //
        if(this.ntpServerChanged && Logger.isEnabled())
        {
          Logger.initError("NTP SERVER REMOVED: " + getFMCBean().getFmcNtpServer());
        }
      }
    }
  }
  //
  abstract protected AxsObject getConfiguration();
  //
  abstract protected MapStore getFMCTable();
  //
  private final boolean configurationSetup()
  {
    try
    {
      // gets the static field manager configuration.
      if(Logger.isEnabled())
      {
        Logger.initReport("Looking for CFG: " + getFmcID());
      }
      // The record is looked up by this device's id. A missing record returns false, and setup
      // reports the whole step as failed.
      final AxsObject CONFIG_RECORD = (AxsObject) getFMCTable().get(new Integer(getFmcID()));
      // no configuration?
      if(CONFIG_RECORD == null)
      {
        if(Logger.isEnabled())
        {
          Logger.initError(getRMIName() + ": UNABLE TO FIND INIT RECORD#" + getFmcID());
        }
        return false;
      }
      //
      if(!updateConfiguration(CONFIG_RECORD, "ConfigurationChanged"))
      {
        return false;
      }
      // notify the initial status.
      if(!notifyInitialStatus())
      {
        // A failed initial-status notification is fatal only when FmcSettings asks for it;
        // otherwise setup continues.
        if(FmcSettings.isFailOnErrorNotifyInitialStatus())
        {
          return false;
        }
      }
      // FMCTableTime is taken after the record is applied, so FMCTableChanged measures later edits
      // from this point.
      this.setDisabled(!getNetDeviceBean().isEnabled());
      //    
      // synch update with database
      FMCTableTime = getFMCTable().lastModified();
      //
      // OK
      //
      if(Logger.isEnabled())
      {
        Logger.initReport(getRMIName() + ": OBJECT CONFIGURATION GOTTEN OK.");
      }
      return true;
    }
    catch(Throwable thr)
    {
      Logger.printTrace(thr);
      if(Logger.isEnabled())
      {
        Logger.initError(getRMIName() + ": UNABLE TO RETRIEVE CONFIGURATION.");
      }
      return false;
    }
  }
  //
  private boolean updateConfiguration(final AxsObject record, final String prefix)
  {
    printStatus("SETTING NEW CFG - 1 (" + prefix + ")");
    // keeps the current status.
    final StatusValue oldStatus = getStatus().toStatusValue();
    // set the new bean.
    setConfiguration(record);
    if(Logger.isEnabled())
    {
      Logger.initReport("(" + prefix + ") *** NEW CONFIGURATION: " + record);
    }
    // setConfiguration may leave the bean null, for example for a record without an FMCBean; then
    // setup fails here.
    if(getNetDeviceBean() == null)
    {
      return false;
    }
    //
    // set the running version.
    getFMCBean().setSwVersion(Version.getImplementationVersion());
    // restores the previous status.
    getStatus().setStatusValue(oldStatus);
    // merge local and remote status, then set the result.
    final Status status = InitialStatusManager.getInitialStatus(getFMCBean());
    // The status is kept across the bean swap: it is saved before setConfiguration, restored onto
    // the new bean, then merged with the bean's status by InitialStatusManager. Finally the
    // unconfigured flag is cleared.
    InitialStatusManager.setInitialStatus(this, getClassBean(), status);
    // reset unconfigured state.
    setUnconfigured(false);
    //
    printStatus("SETTING NEW CFG - 2 (" + prefix + ")");
    //
    return true;
  }
  //
  @Override
  final public IClassBean getClassBean()
  {
    return getFMCBean();
  }
  /**
   * Reads the WSM settings.
   * @return Always true.
   */
  private boolean setupInternalSettings()
  {
    // Each StoreSettings read gets the current value as its default, so a missing setting keeps
    // the previous value. The system property time recorded at the end is the baseline for
    // systemPropertyChanged.
    final Properties system = SystemProperties.getInstance();
    //
    setWsmIp(StoreSettings.getWsmIp(getWsmIp()));
    setWsmId(StoreSettings.getWsmId(getWsmId()));
    setWsmPt(StoreSettings.getWsmPt(getWsmPt()));
    setWsmSt(StoreSettings.getWsmSt(getWsmSt()));
    //
    setWsmHttp(StoreSettings.isWsmHttp(isWsmHttp()));
    setWsmHttps(StoreSettings.isWsmHttps(isWsmHttps()));
    //
    setWsmHttpUri(StoreSettings.getWsmHttpUri(getWsmHttpUri()));
    setWsmHttpsUri(StoreSettings.getWsmHttpsUri(getWsmHttpsUri()));
    //
    HTS.refresh();
    //
    systemTableTime = system.lastModified();
    //
    return true;
  }
  //
  private void assignCurrentLanguage()
  {
    assignCurrentLanguage(getFMCBean());
  }
  //
  private void assignCurrentLanguage(final FMCBean remote)
  {
    // Time zone and language are set globally first. The locale is given to LanguageObserver
    // before the bundles are assigned, and a bundle failure is only logged.
    final String timeZone = remote.getTimeZone();
    final boolean timeZoneChanged = GlobalTimeFormats.setTimeZone(timeZone);
    //
    final String language = DbUtils.getLanguage(remote.getLanguage());
    final boolean languageChanged = GlobalTimeFormats.setLanguage(language);
    //
    final Locale locale = BundleUtils.getLocale(language);
    // setLocal is called before BundleUtils.assignLanguage.
    LanguageObserver.setLocal(locale);
    final Throwable exc = BundleUtils.assignLanguage(locale);
    //
    if(Logger.isEnabled())
    {
      Logger.initReport("TIME ZONE    = " + timeZone);
      Logger.initReport("LANGUAGE     = " + language);
      Logger.initReport("LOCALE       = " + locale);
      Logger.initReport("ASSIGNED     = " + locale + " (" + (exc == null ? "OK" : exc.toString()) + ")");
      Logger.initReport("TIME CHANGED = " + timeZoneChanged);
      Logger.initReport("LANG CHANGED = " + languageChanged);
    }
    // start file local time zone setter
    final ExtendedDebugger debugger = Logger.getDebugger("Init");
    // time zone was not set
    final boolean userSet = UserTimeZoneSetter.is(debugger, timeZone);
    // The start file is rewritten when the user time zone is not already set or when BaseSettings
    // forces it. A rewritten file restarts the JVM so the new zone takes effect.
    final boolean needUserSet = !userSet;
    Logger.initReport("USER TZ SET  = " + userSet);
    // check for at least one value.
    if(needUserSet || BaseSettings.isTimeZoneForced(needUserSet))
    {
      Logger.initReport("BASE TZ FRCE = " + BaseSettings.isTimeZoneForced(needUserSet));
      // modifies the file.
      final boolean fileSet = UserTimeZoneSetter.set(debugger, timeZone);
      Logger.initReport("FILE CHANGED = " + fileSet);
      if(fileSet)
      {
        Logger.initReport("START FILE 'fmc.sh' WAS CHANGED: RESTART JVM!");
        this.restartJVM();
      }
    }
    // end file local time zone setter
  }
  //
  @Override
  final protected boolean setup()
  {
    try
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("GETTING " + getRMIName() + " SETTINGS.");
      }
      //
      printStatus("Checking id...");
      //
      boolean goOn = checkId();
      if(Logger.isEnabled())
      {
        Logger.initReport("CHECK ID RESULT: " + goOn);
      }
      if(!goOn)
      {
        return false;
      }
      // From here on, values come from the system properties already validated by checkId.
      final Properties c = SystemProperties.getInstance();
      //
      printStatus("Getting " + c.getBackendName());
      // 1- gets the current id.
      setFmcID(c.get("fmcID", getFmcID()));
      // 2- gets the current ip address (the forced one, if any).
      if((ipForced != null) && !ipForced.equals(""))
      {
        // A forced address is first written into the stored property, so the later read and
        // systemPropertyChanged both see the same value.
        c.put("fmcIP",ipForced);
        setFmcIP(c.get("fmcIP", ipForced));
      }
      else
      {
      setFmcIP(c.get("fmcIP", getFmcIP()));
      }
      //
      // update name to fit on identification on client.
      //
      setTelnetPrompt(getRmiString());
      //
      printStatus("Checking db...");
      // The database wait runs before any configuration is loaded; a false result, either finished
      // or a pending reset, aborts setup.
      goOn = dbOk();
      if(Logger.isEnabled())
      {
        Logger.initReport("CHECK DB RESULT: " + goOn);
      }
      if(!goOn)
      {
        return false;
      }
      //
      refreshGcCounter(c);
      // life time (after which it could stop).
      lifeTime = c.get("lifeTime", lifeTime);
      // user defined force exit.
      setForceExit(c.get("forceExit", isForceExit()));
      //
      // SysLogSupport
      //
      setSysLogPort(c.get("System.syslog.port", getSysLogPort()));
      //
      // channel initialization (from properties).
      //
      ChannelFactory.reload();
      //
      // update initial system properties time.
      systemTableTime = c.lastModified();
      // internal settings refresh.
      if(!setupInternalSettings())
      {
        if(Logger.isEnabled())
        {
          Logger.initError("UNABLE TO GET INTERNAL SETTINGS");
        }
        return false;
      }
      // gets the static field manager configuration.
      if(!configurationSetup())
      {
        return false;
      }
      // Overwrite flags for the transaction, event, alarm and print-job stores come from the
      // freshly loaded bean, so they are valid only after configurationSetup.
      Database.get().transaction().setOverwrite(getFMCBean().isTransitOverlying());
      Database.get().event().setOverwrite(getFMCBean().isEventOverlying());
      Database.get().alarm().setOverwrite(getFMCBean().isAlarmOverlying());
      Database.get().printjob().setOverwrite(getFMCBean().isPrintJobOverlying());
      // set the ip cache settings.
      setIpCacheSettings();
      // current settings.
      if(Logger.isEnabled())
      {
        Logger.initReport(getTag() + " lifeTime    = " + lifeTime);
        Logger.initReport(getTag() + " forceExit   = " + isForceExit());
        Logger.initReport(getTag() + " gcCounter   = " + getGcCounter());
        Logger.initReport(getTag() + " gcForce     = " + isGcForce());
        Logger.initReport(getTag() + " sysLogPort  = " + getSysLogPort());
        Logger.initReport(getTag() + " serialSpeed = " + ChannelFactory.getSpeeds());
        Logger.initReport(getRMIName() + " SETTINGS GOTTEN OK.");
      }
      // sampler preparing for error checking.
      this.powerSampler.reset();
      // Resetting the power sampler means readings taken before the new configuration do not count
      // toward a stable value.
      this.assignCurrentLanguage();
      return true;
    }
    catch(final Throwable thr)
    {
      Logger.printTrace(thr);
      if(Logger.isEnabled())
      {
        Logger.initError(getTag() + " UNABLE TO RETRIEVE INFORMATIONS: " + thr);
      }
      return false;
    }
    finally
    {
      // Runs on every exit, failed or not, unless the object is finished. It installs the device
      // bean in EventGenerator and names the thread after the RMI name and id.
      if(!isFinished())
      {
        // sets the global event generator bean.
        if(Logger.isEnabled())
        {
          Logger.initReport(getTag() + " Setting global EventGenerator()...");
        }
        EventGenerator.setNetDeviceBean(getNetDeviceBean());
        // sets the thread name.
        setName(getRMIName() + getNetDeviceId());
      }
    }
  }
  //
  private void setIpCacheSettings()
  {
    //
    try
    {
      // Cache and fail times are passed in seconds. The previous values returned are only logged,
      // and any error is traced without stopping setup.
      final IpCacheSettings settings = getFMCBean().getIpCache();
      if(settings.isEnabled())
      {
        final int[] old = InetAddressCache.set(
            settings.getCacheTime().toSeconds(),
            settings.getFailTime().toSeconds());
        //
        if(Logger.isEnabled())
        {
          Logger.initReport(getTag() + " cache settings are " + TextUtils.toString(old));
        }
      }
      else if(Logger.isEnabled())
      {
        Logger.initReport(getTag() + " cache settings are DISABLED.");
      }
    }
    catch(final Throwable thr)
    {
      Logger.printTrace(thr);
    }
  }
  //
  /**
   * Clear the current ip cache if and only if it is enabled in fm bean.
   */
  @Override
  public final boolean clearIpCache() throws RemoteException
  {
    //
    try
    {
      // Returns true only when caching is enabled and the cache was cleared. Errors reach the
      // remote caller as a RemoteException built by Logger.
      final IpCacheSettings settings = getFMCBean().getIpCache();
      if(settings.isEnabled())
      {
        final int[] old = InetAddressCache.clear();
        //
        if(Logger.isEnabled())
        {
          Logger.initReport(getTag() + " clear result is: " + ArrayUtils.toString(old, false, false));
        }
        //
        return true;
      }
      else
      {
        if(Logger.isEnabled())
        {
          Logger.initReport(getTag() + " cache cache is DISABLED.");
        }
      }
    }
    catch(final Throwable thr)
    {
      throw Logger.getRemoteException(thr);
    }
    //
    return false;
  }

  //
  /**
   * @return true if own fm param table changed from last check
   */
  private boolean FMCTableChanged()
  {
    //
    if(FMCTableTime == -1)
    {
      // -1 means the table was never loaded, which counts as a change. An unchanged modification
      // time returns false without reading any record.
      return true;
    }
    //
    final long newTime = getFMCTable().lastModified();
    if(FMCTableTime == newTime)
    {
      return false;
    }
    // updated records: remote host decides.
    final Integer ID    = new Integer(getFmcID());
    final AxsObject dbRecord = (AxsObject) getFMCTable().get(ID);
    final AxsObject local = getConfiguration();
    //
    if(dbRecord != null)
    {
      // Same content ignoring status means the newer record is applied only if its version is
      // higher. If only the calendar differs, the record is applied in place. Both paths accept
      // the new time and report no change. A missing record or any other difference falls through
      // and reports a change, leaving the time unchanged.
      if(local.equalsStatusInsensitive(dbRecord))
      {
        // we only check version.
        if(dbRecord.getAxsBean().getVersion() > local.getAxsBean().getVersion())
        {
          updateConfiguration(dbRecord, "VersionChanged");
        }
        // let new time the next time.
        FMCTableTime = newTime;
        //
        return false;
      }
      // only the calendar differs: the local configuration is updated without reset.
      else if(((FMCBean) dbRecord.getAxsBean()).equalsCalendarInsensitive((FMCBean) local.getAxsBean()))
      {
        updateConfiguration(dbRecord, "CalendarChanged");
        // let new time the next time.
        FMCTableTime = newTime;
        //
        return false;
      }
    }
    //
    // reset needed, anyway.
    //
    if(Logger.isEnabled())
    {
      Logger.initReport("\n\n\n*** RECORD#" + ID + " CHANGED ***");
      // what was changed?
      Logger.initReport("OLD: " + local);
      Logger.initReport("NEW: " + dbRecord + "\n\n");
    }
    //
    return true;
  }
  /**
   * Returns true if System properties have been modified.
   */
  private boolean systemPropertyChanged()
  {
    // Tested in order: never loaded, channel reload when that check is enabled, then an unchanged
    // modification time returning false. With a new time, either a forced restart or each setting
    // is compared, and the first difference returns through reasonChange. systemTableTime advances
    // only when no relevant value differs.
    if(systemTableTime == -1)
    {
      return reasonChange("SystemTableTime invalid.");
    }
    //
    // channels must reload?
    //
    if(CHECK_CHANNELS_PROPERTY_CHANGE)
    {
      // With channel checking on, ChannelFactory is asked before the file time is read, so a
      // channel reload is reported even when the property time has not changed.
      if(ChannelFactory.mustReload())
      {
        return reasonChange("Channel factory must reload.");
      }
    }
    //
    final Properties local = SystemProperties.getInstance();
    final long newTime = local.lastModified();
    if(systemTableTime == newTime)
    {
      return false;
    }
    //
    if(FORCE_RESTART_ON_SYSTEM_PROPERTY_CHANGE)
    {
      return reasonChange("System property time change and restart forced.");
    }
    else if(!getFmcIP().equalsIgnoreCase(local.get("fmcIP", getFmcIP())))
    {
      return reasonChange("IP WAS CHANGED.");
    }
    else if(getFmcID() != local.get("fmcID", getFmcID()))
    {
      return reasonChange("ID WAS CHANGED.");
    }
    else if(getGcCounter() != local.get("System.gcCounter", getGcCounter()))
    {
      return reasonChange("GC COUNTER WAS CHANGED.");
    }
    else if(isGcForce() != local.get("System.gcForce", isGcForce()))
    {
      return reasonChange("GC FORCED WAS CHANGED.");
    }
    else if(getSysLogPort() != local.get("System.syslog.port", getSysLogPort()))
    {
      return reasonChange("SYSLOG PORT WAS CHANGED.");
    }
    else if(lifeTime != local.get("lifeTime", lifeTime))
    {
      return reasonChange("LIFETIME WAS CHANGED.");
    }
    else if (isForceExit() != local.get("forceExit", isForceExit()))
    {
      return reasonChange("FORCE EXIT WAS CHANGED.");
    }
    else if (getWsmId() != StoreSettings.getWsmId(getWsmId()))
    {
      return reasonChange("WSM ID CHANGED.");
    }
    else if(getWsmPt() != StoreSettings.getWsmPt(getWsmPt()))
    {
      return reasonChange("WSM PT CHANGED.");
    }
    else if(!StoreSettings.getWsmIp(getWsmIp()).equalsIgnoreCase(getWsmIp()))
    {
      return reasonChange("WSM IP CHANGED.");
    }
    //
    else if(isWsmHttp() != StoreSettings.isWsmHttp(isWsmHttp()))
    {
      return reasonChange("WSM HTTP CHANGED.");
    }
    else if(isWsmHttps() != StoreSettings.isWsmHttps(isWsmHttps()))
    {
      return reasonChange("WSM HTTPS CHANGED.");
    }
    //
    else if(!StoreSettings.getWsmHttpUri(getWsmHttpUri()).equals(getWsmHttpUri()))
    {
      return reasonChange("WSM HTTP URI CHANGED.");
    }
    else if(!StoreSettings.getWsmHttpsUri(getWsmHttpsUri()).equals(getWsmHttpsUri()))
    {
      return reasonChange("WSM HTTPS URI CHANGED.");
    }
    //
    else
    {
      if(Logger.isEnabled())
      {
        Logger.genericReport("no changes in " + local.getBackendName());
      }
      // Only this path advances the stored time; after a detected change the old time is kept.
      systemTableTime = newTime;
      return false;
    }
  }
  /**
   * @return true if FM connection should be closed: lifeTime elapsed.
   */
  protected final boolean normalClose()
  {
    // Each call with lifeTime above 0 increments loopCounter, and the result is true once the
    // counter reaches lifeTime. For example, with lifeTime 3, calls one and two return false and
    // call three returns true. With lifeTime 0 or less, the counter never moves.
    if(lifeTime > 0)
    {
      if(++loopCounter >= lifeTime)
      {
        return true;
      }
    }
    else
    {
      return false;
    }
    return false;
  }
  //
  @Override
  protected final boolean configurationChanged()
  {
    // SystemProperties.
    if(systemPropertyChanged()) return reasonChange("SystemProperties changed.");
    // FMC table.
    if(FMCTableChanged()) return reasonChange("FMCTable changed.");
    // SBSProperties.
    if(isSBSPropertiesChanged()) return reasonChange("SBSProperties changed.");
    // super.configuration.
    if(super.configurationChanged()) return reasonChange("super.configuration changed.");
    // Reached only when none of the four sources reports a change; the tests short-circuit, so
    // later sources are not checked after a change is found.
    return false;
  }
  //
  /**
   * @param bean Field manager bean.
   * @param msg Reason of configuration loaded.
   */
  protected void setConfiguration(final FMCBean bean, final String msg)
  {
    // Clears the NTP latch, then writes the bean's address and id back into system properties and
    // its RMI port and socket type into BaseSettings, before the ping settings are applied.
    ntpServerChanged = false;
    // super call.
    setConfiguration(msg);
    //
    if(bean != null)
    {
      // 
      // --- FIELD MANAGER SECTION
      //
      final Properties system = SystemProperties.getInstance();
      system.put("fmcIP", bean.getIpAddress());
      system.put("fmcID", bean.getId());
      //
      // --- RMI SECTION
      //
      BaseSettings.putRmiPort(bean.getRmiPort());
      BaseSettings.setSocketType(bean.getSocketType());
      //
      // --- FM PING CHECKER
      //
      setPingSettings(bean);
    }
  }
  //
  ///////////////////////
  ///////////////////////
  // PUBLIC CONNECTIVITY MANAGEMENT
  ///////////////////////  
  ///////////////////////
  //
  @Override
  public final String getConnectionLogicInfo()
  {
    // The information comes from getConnectionLogic(), so an override of that method changes this
    // report too.
    return getConnectionLogic().toString();
  }
  //
  protected ConnectionLogic getConnectionLogic()
  {
    return delayLogic;
  }
  //
  ///////////////////////
  ///////////////////////
  // INTERNAL CONNECTIVITY MANAGEMENT
  ///////////////////////  
  ///////////////////////
  //
  //
  private final void checkConnections()
  {
    // Refreshes the connection logic and applies its active state. While active, each failed dcsOK
    // puts 0 into failureSampler, and once match(0) holds the communication failure is raised
    // once. A success clears the failure and resets the sampler, and an inactive connection only
    // resets the sampler.
    getConnectionLogic().refresh();
    final boolean active = getConnectionLogic().isActive();
    setCommunicationActive(active);
    if(active)
    {
      final boolean failed = !dcsOK();
      if(failed)
      {
        failureSampler.put(0);
        if(failureSampler.match(0) && !isCommunicationFailure())
        {
          Logger.netError("Connection check failed too many times; raising communication failure...");
          setCommunicationFailure(true);
        }
      }
      else
      {
        failureSampler.reset();
        if(isCommunicationFailure())
        {
          Logger.netReport("Connection check succeeded; clearing communication failure...");
          setCommunicationFailure(false);
        }
      }
    }
    else
    {
      failureSampler.reset();
    }
  }
  //

  private boolean isConnectionClosed()
  {
    return getFMCStatus().isConnectionClosed();
  }
  private void setConnectionClosed(final boolean status)
  {
    // Closed-connection state lives in the FMC status, read back by isConnectionClosed, so
    // checkContainer and setCommunicationActive share it.
    this.getStatusNotifier().genericSetter(FMCStatus.CONNECTION_CLOSED, status, (short) 436);
  }
  //

  public void setTamperAlarm(final boolean status)
  {
    this.getStatusNotifier().genericSetter(FMCStatus.TAMPER_ALARM, status, (short) 41);
  }
  //
  boolean ntpServerChanged = false;
  //
  private final Sampler failureSampler = new Sampler(FmcSettings.getFailureSampler());
  //
  ///////////////////////////
  // TAMPER support
  ///////////////////////////
  //
  private static final int TAMPER_PROPERTY_DISABLED = 0;
  private static final int TAMPER_CFG_DISABLED      = 1;
  private static final int TAMPER_SAMPLING          = 2;
  private static final int TAMPER_UNKNOWN           = 3;
  private static final int TAMPER_OK                = 4;
  private static final int TAMPER_ALARM             = 5;

  /**
   * Indexed by the TAMPER_* states 0 to 5 and used only for the throttled log line in
   * checkTamperAlarm.
   */
  private static final String[] TAMPER_CODES =
  {
    "TAMPER_PROPERTY_DISABLED",
    "TAMPER_CFG_DISABLED",
    "TAMPER_SAMPLING",
    "TAMPER_UNKNOWN",
    "TAMPER_OK",
    "TAMPER_ALARM",
  };

  //
  private final ExtendedDebugger tamper = Logger.getDebugger("Tamper");
  /**
   * null until the first I2C check, then caches whether axs.hardware.I2C reports "SUPPORTED", so
   * the reflective probe runs only once.
   */
  private Boolean i2cSupported = null;
  //
  /**
   * Reads the raw tamper value: 1 = no tamper, 2 = tamper, anything else is unknown.
   */
  private int tamper(final boolean box)
  {
    // With the I2C library setting and I2C support, the string is mapped: "0" gives 1, no tamper;
    // "1" gives 2, tamper; anything else gives 0. The box flag is not used on that path, so both
    // tamper checks read the same I2C value. Otherwise PortUtils supplies the main or box value.
    if (FmcSettings.isI2CPortLib())
    {
      if (this.i2cSupported == null)
      {
        final String supported = StringUtils.toString(MethodUtils.invokeStatic("axs.hardware.I2C", "supported"));
        this.tamper.debug("I2C-TAMPER-SUPPORTED: [" + supported + "]");
        this.i2cSupported = "SUPPORTED".equalsIgnoreCase(supported);
      }
      if (this.i2cSupported)
      {
        final String value = StringUtils.toString(MethodUtils.invokeStatic("axs.hardware.I2C", "getTamper"));
        if (this.tamper.isDeepDebug())
        {
          this.tamper.debug("I2C-TAMPER-VALUE: [" + value + "]");
        }
        // "0" means no tamper; "1" means tamper; any other is unknown.
        return  "0".equals(value) ? 1 : "1".equals(value) ?
                2 : 0;
      }
    }

    return box ? PortUtils.getTamperBoxValue() : PortUtils.getTamperValue();
  }
  //
  /**
   * Gets the Tamper alarm state.
   */
  private int getTamperAlarm()
  {
    // never enabled: alarm is disabled.
    if(!ENABLE_TAMPER_MANAGEMENT)
    {
      // The disabled paths force the alarm off on every pass, so turning the feature off also
      // clears an alarm that was raised earlier.
      setTamperAlarm(false);
      return TAMPER_PROPERTY_DISABLED;
    }
    // config file disabled manumission support.
    if(!getFMCBean().isAntiManumission())
    {
      setTamperAlarm(false);
      return TAMPER_CFG_DISABLED;
    }
    // saves the value.
    final int value = tamper(false);
    final String name = TextUtils.getString(PortUtils.TAMPER, value, true);
    // value is present: sampling ok.
    if(isValidTamperValue(value))
    {
      // Reached only once the sampler window holds equal readings; a stable 2 is logged as an
      // error on every pass.
      if(value == 2)
      {
        this.tamper.error("TAMPER CURRENT VALUE IS: [" + name + "]");
      }
      else if(this.tamper.isDeepDebug())
      {
        this.tamper.debug("TAMPER CURRENT VALUE IS: [" + name + "]");
      }
      // Stable 1 clears the alarm and stable 2 sets it. Any other stable value returns
      // TAMPER_UNKNOWN and leaves the alarm as it was, and during sampling the alarm is not
      // touched either.
      switch(value)
      {
        // no tamper.
        case 1:
        { // ok.
          setTamperAlarm(false);
          return TAMPER_OK;
        }
        //
        // tamper.
        case 2:
        { // error.
          setTamperAlarm(true);
          return TAMPER_ALARM;
        }
        //
        default :
        {
          this.tamper.error("TAMPER IS UNKNOWN.");
          // tamper parameter problem...
          return TAMPER_UNKNOWN;
        }
      }
    }
    // sampling.
    this.tamper.error("TAMPER SAMPLING VALUE IS [" + name + "]");
    // sampling...
    return TAMPER_SAMPLING;
  }
  // returns true if consecutive values were detected in the entire sampling slot.
  private boolean isValidTamperValue(final int value)
  {
    // put new value.
    tamperSampler.put(value);
    // is an entire set of the same values?
    return tamperSampler.isValid();
  }
  //
  /**
   * Updates Tamper operation on StatusManager and returns Tamper state.
   */
  private int checkTamperAlarm()
  {
    // doJob ignores the returned state; the only effects are the alarm set inside getTamperAlarm
    // and a log line throttled by loggerTamper.
    final int state = getTamperAlarm();
    //
    if(Logger.isEnabled())
    {
      loggerTamper.put(state);
      if(loggerTamper.isElapsed()) this.tamper.debug("TAMPER: [" + TAMPER_CODES[state] + "]");
    }
    //
    return state;
  }
  //
  ///////////////////////////
  // TAMPER BOX support
  ///////////////////////////
  //
  public void setTamperBoxAlarm(final boolean status)
  {
    // The box alarm is a separate status flag from the main tamper alarm, so each can be raised
    // and cleared on its own.
    this.getStatusNotifier().genericSetter(FMCStatus.TAMPER_BOX_ALARM, status, (short) 107);
  }
  //
  private static final int TAMPER_BOX_PROPERTY_DISABLED = 0;
  private static final int TAMPER_BOX_CFG_DISABLED      = 1;
  private static final int TAMPER_BOX_SAMPLING          = 2;
  private static final int TAMPER_BOX_UNKNOWN           = 3;
  private static final int TAMPER_BOX_OK                = 4;
  private static final int TAMPER_BOX_ALARM             = 5;
  //
  private static final String[] TAMPER_BOX_CODES =
  {
    "TAMPER_BOX_PROPERTY_DISABLED",
    "TAMPER_BOX_CFG_DISABLED",
    "TAMPER_BOX_SAMPLING",
    "TAMPER_BOX_UNKNOWN",
    "TAMPER_BOX_OK",
    "TAMPER_BOX_ALARM",
  };
  //
  private final ExtendedDebugger box = Logger.getDebugger("Tamper.Box");
  //
  private int getTamperBoxAlarm()
  {
    // never enable: alarm is not present.
    if(!ENABLE_TAMPER_BOX_MANAGEMENT)
    {
      // Same rules as getTamperAlarm, with its own switch, sampler and debugger. Both checks use
      // the bean's anti-tamper flag.
      setTamperBoxAlarm(false);
      return TAMPER_BOX_PROPERTY_DISABLED;
    }
    // config file disabled manumission support.
    if(!getFMCBean().isAntiManumission())
    {
      setTamperBoxAlarm(false);
      return TAMPER_BOX_CFG_DISABLED;
    }
    // saves the value.
    final int value = tamper(true);
    final String name = TextUtils.getString(PortUtils.TAMPER, value, true);
    // value is present: sampling ok.
    if(isValidTamperBoxValue(value))
    {
      // Unlike the main tamper check, a stable alarm value is logged at debug level only.
      this.box.debug("TAMPER-BOX CURRENT VALUE IS: [" + name + "]");
      switch(value)
      {
        // no tamper.
        case 1:
        { // ok.
          this.setTamperBoxAlarm(false);
          return TAMPER_BOX_OK;
        }
        //
        // tamper.
        case 2:
        { // error.
          this.setTamperBoxAlarm(true);
          return TAMPER_BOX_ALARM;
        }
        //
        default :
        {
          this.box.error("TAMPER BOX IS UNKNOWN.");
          // tamper parameter problem...
          return TAMPER_BOX_UNKNOWN;
        }
      }
    }
    // sampling.
    this.box.debug("TAMPER-BOX SAMPLING VALUE IS [" + name + "]");
    //
    return TAMPER_BOX_SAMPLING;
  }
  // returns true if consecutive values were detected in the entire sampling slot.
  private boolean isValidTamperBoxValue(final int value)
  {
    // put new value.
    tamperBoxSampler.put(value);
    // is an entire set of the same values?
    return tamperBoxSampler.isValid();
  }
  //
  /**
   * Updates Tamper Box operation on StatusManager and returns Tamper Box state.
   */
  private int checkTamperBoxAlarm()
  {
    // The state is fed to loggerTamperBox only while logging is enabled, so the throttle does not
    // advance otherwise.
    final int state = this.getTamperBoxAlarm();
    //
    if(Logger.isEnabled())
    {
      this.loggerTamperBox.put(state);
      if(this.loggerTamperBox.isElapsed()) this.box.debug("TAMPER-BOX: [" + TAMPER_BOX_CODES[state] + "]");
    }
    //
    return state;
  }
  //
  ///////////////////////////
  // BATTERY support
  ///////////////////////////
  //
  @Override
  public void setBatteryPower(boolean status)
  {
    // Forced to false when power checking is off globally or in the bean, so battery power can
    // never be reported in that mode.
    if(!this.ENABLE_CHECK_POWER_SUPPLY || !getFMCBean().isPowerSupply())
    {
      status = false;
    }
    this.getStatusNotifier().genericSetter(FMCStatus.BATTERY_POWER, status, (short) 32);
  }
  @Override
  public boolean isBatteryPower()
  {
    return getFMCStatus().isBatteryPower();
  }
  @Override
  public boolean isPowerUnknown()
  {
    return getFMCStatus().isPowerUnknown();
  }
  //
  /**
   * Checks FM lifeTime: if elapsed an auto-shutdown is started.
   */
  private void checkLifeTime()
  {
    // The countdown is the number of passes left after normalClose has counted this one. With
    // lifeTime 100 and loopCounter 95 it logs 5, and it keeps logging for the last 10 passes.
    if(lifeTime > 0)
    {
      if(normalClose())
      {
        autoShutdown();
      }
      // shutdown message.
      final int countDown = (lifeTime - loopCounter);
      if((countDown <= 10) && Logger.isEnabled())
      {
        Logger.genericReport(getName() + " will stop in " + countDown + " seconds.");
      }
    }
  }
  //
  /**
   * Checks the Power state: if needed an auto-shutdown is commanded.
   */
  private int checkPowerSupply()
  {
    // The state is returned for callers but doJob ignores it. The log line is printed only when
    // loggerPower reports that enough time has passed.
    final int state = getPowerSupply();
    //
    if(Logger.isEnabled())
    {
      loggerPower.put(state);
      if (loggerPower.isElapsed()) Logger.genericReport("PSM: [" + POWER_CODES[state] + "]");
    }
    //
    return state;
  }
  //
  //
  ///////////////////////////
  // AC setter
  ///////////////////////////
  private final boolean isResetBatteryFailure()
  {
    // Battery failure is cleared only when Power reports a battery on this hardware; otherwise a
    // failure, once set, stays set.
    return Power.isBatteryEnabled(this.hardwareInformation);
  }
  //
  ///////////////////////////
  // PSM module support
  ///////////////////////////
  //
  private static final int POWER_PROPERTY_DISABLED = 0;
  private static final int POWER_CFG_DISABLED      = 1;
  private static final int POWER_SAMPLING          = 2;
  private static final int POWER_UNKNOWN           = 3;
  private static final int POWER_OK                = 4;
  private static final int POWER_BATTERY           = 5;
  private static final int POWER_OFF               = 6;
  private static final int POWER_NONE              = 7;
  /**
   * Power states returned by getPowerSupply and used as indexes into POWER_CODES for the log line,
   * so both must stay in the same order.
   */
  private static final int BATTERY_FAILURE         = 8;
  //
  private static final String[] POWER_CODES =
  {
    "POWER_PROPERTY_DISABLED",
    "POWER_CFG_DISABLED",
    "POWER_SAMPLING",
    "POWER_UNKNOWN",
    "POWER_OK",
    "POWER_BATTERY",
    "POWER_OFF",
    "POWER_NONE",
    "BATTERY_FAILURE"
  };
  //
  /**
   * Gets the Power Supply state.
   */
  private int getPowerSupply()
  {
    // never enable: alarm is not present.
    if(!this.ENABLE_CHECK_POWER_SUPPLY)
    {
      // The disabled paths clear unknown and battery power on each pass, and clear battery failure
      // only where isResetBatteryFailure allows it.
      this.setPowerUnknown(false);
      this.setBatteryPower(false);
      if(this.isResetBatteryFailure())
      {
        this.setBatteryFailure(false);
      }
      return POWER_PROPERTY_DISABLED;
    }
    //
    // config file disabled power supply support.
    if(!getFMCBean().isPowerSupply())
    {
      this.setPowerUnknown(false);
      this.setBatteryPower(false);
      if(this.isResetBatteryFailure())
      {
        this.setBatteryFailure(false);
      }
      return POWER_CFG_DISABLED;
    }
    // saves the value.
    final int value = Power.getPowerValue(hardwareInformation);
    // value is present: sampling ok.
    if(isValidPowerValue(value))
    {
      // Raw values are acted on only once stable. 0 means unknown; 1 means power present, which
      // clears the flags; 2 means on battery; 3 means power off, which raises a pulse alarm and
      // starts an automatic shutdown; 4 or 5 means battery failure; any other value gives
      // POWER_NONE with no status change.
      switch(value)
      {
        // unknown
        case 0:
        {
          this.setPowerUnknown(true);
          return POWER_UNKNOWN;
        }
        // power ok
        case 1:
        { // no power failure & no battery failure & no batteryPower
          this.setPowerUnknown(false);
          this.setBatteryPower(false);
          if (this.isResetBatteryFailure()) this.setBatteryFailure(false);
          // PSM is OK.
          return POWER_OK;
        }
        // on battery
        case 2:
        {
          this.setBatteryPower(true);
          return POWER_BATTERY;
        }
        // power off
        case 3:
        {
          // Power off is the only state that shuts the device down; it is logged at generic level
          // before the alarm is raised.
          Logger.genericReport("PSM: CRITICAL FAILURE DETECTED -> AUTOSHUTDOWN!");
          notifyPulseAlarm((short) 7);
          autoShutdown(true);
          return POWER_OFF;
        }
        case 4:
        case 5:
        {
          // Battery failure is set here but cleared only in the power-present case, or in the
          // disabled paths when isResetBatteryFailure allows it.
          this.setBatteryFailure(true);
          return BATTERY_FAILURE;
        }
        default :
        {
          return POWER_NONE;
        }
      }
    }
    // no change?
    Logger.genericError("PSM: SAMPLING VALUE IS [" + value + "]");
    // sampling.
    return POWER_SAMPLING;
  } 
  //
  // returns true if consecutive values were detected in the entire sampling slot.
  private boolean isValidPowerValue(final int value)
  {
    // put new value.
    powerSampler.put(value);
    // is an entire set of the same values?
    return powerSampler.isValid();
  }
  //
  ///////////////////////////
  ///////////////////////////
  // APB SERVICES
  ///////////////////////////
  ///////////////////////////
  //
  private void checkContainer()
  {
    // Beans are sent once per container start, and only while the connection is open with no
    // communication failure. containerStarted stores the send result, so a failed send is retried
    // on the next pass.
    if(!this.containerStarted && isReady())
    {
      if(!isConnectionClosed() && !isCommunicationFailure())
      {
        Logger.genericReport("CONTAINER IS READY: SENDING BEANS...");
        // The same result serves as the started flag, so it becomes true only after a successful
        // send.
        this.containerStarted = sendBeans();
        Logger.genericReport("CONTAINER IS READY: SEND BEANS RESULT IS " + this.containerStarted);
      }
    }
  }
  //
  ///////////////////////////
  ///////////////////////////
  // NORMAL JOB
  ///////////////////////////
  ///////////////////////////
  //
  protected void doJobInternal()
  {
  }
  //
  @Override
  final protected void doJob()
  {
    // Each step runs only while the object is not finished, so once a step such as an automatic
    // shutdown finishes it, the rest of the pass is skipped. The order is fixed: lifetime first,
    // web-server restart last.
    if(!isFinished()) checkLifeTime();         // autoclose
    if(!isFinished()) manageMemory();          // memory
    if(!isFinished()) checkConnections();      // server
    if(!isFinished()) checkTamperAlarm();      // tamper alarm
    if(!isFinished()) checkTamperBoxAlarm();   // psm tamper
    if(!isFinished()) checkPowerSupply();      // power supply alarm
    if(!isFinished()) doJobInternal();         // sw management services
    if(!isFinished()) checkContainer();        // module container management
    if(!isFinished()) periodicCheckForResetDbOccurred(); // database reset
    if(!isFinished()) notifyDbDelete(false);   // check for delete notification
    if(!isFinished()) checkThreads();
    if(!isFinished()) checkZones();            // zones handle
    if(!isFinished()) softwareUpdateProcedure(); // software update procedure
    if(!isFinished()) checkHwsRestart();       // HWS restart request
  }
  //
  @Override
  public AxsBean getAxsBean()
  {
    return getNetDeviceBean();
  }
  //
  ///////////////////////
  ///////////////////////
  // LIFE CYCLE
  ///////////////////////    
  ///////////////////////      
  //
  ////////////////////
  // Constructor
  ////////////////////
  //
  //
  @Override
  protected void constructor()
  {
    // Start order: ONVIF tables, zone commander, then the web server before slow video, because
    // the camera takes the web server's URL manager. After those come speech, serial bridge, SIA,
    // notification, trap, host-checker, file-download and IP-check services.
    super.constructor();
    //
    initUp();
    startOTM();
    startZCM();
    startHWS();
    startSVS();
    startMTS();
    startTTS();
    startSBS();
    startSIA();
    startHRS();
    startTRS();
    startHAC();
    startFDM();
    startCIAD();
  }
  //
  ////////////////////
  // Destructor
  ////////////////////
  //
  //
  @Override
  protected void destructor()
  {
    // Services stop in reverse start order. Scheduler and channel cleanup follow, then the
    // base-class destructor.
    stopCIAD();
    stopDFM();
    stopHAC();
    stopTRS();
    stopHRS();
    stopSIA();
    stopSBS();
    stopTTS();
    stopMTS();
    stopSVS();
    stopHWS();
    stopZCM();
    stopOTM();
    // schedulers and channels cleanup.
    schedulersCleanUp();
    //
    super.destructor();
  }
  //
  ////////////////////
  // Object implementation
  ////////////////////
  //
  //
  @Override
  protected void initProcedure()
  {
    // call first.
    initArmHardware();
    //
    HTS.startup();
    // initArmHardware runs before the base init, so PortUtils already has the port library that
    // tamper and power reads use. Connections and pending update completion are checked once
    // initialisation is done.
    super.initProcedure();
    //
    checkConnections();
    checkUpdateComplete();
  }
  //
  private void initArmHardware()
  {
    // ARM hardware installs the I2C port emulation on Raspberry hardware when enabled. Other
    // hardware installs the memory port when enabled. In every other case PortUtils keeps its
    // current port, and a failed load is only traced.
    if(isArmHardware())
    {
      Logger.initReport("I2C PORT CONFIGURATION: [" + FmcSettings.getI2CPortLib() + "]");
      if(ArmUtils.isRaspBerry())
      {
        if(FmcSettings.isI2CPortEmulation())
        {
          try
          {
            PortUtils.setIPort((IPort) ClassUtils.newInstance("axs.hardware.I2CPort"));
            Logger.initReport("PORT LIB WAS SET TO I2C ON RPI");
          }
          catch(Throwable thr)
          {
            Logger.printTrace(thr);
          }
        }
        else
        {
          Logger.initReport("I2C EMULATION PORT LIB WAS NOT SET.");
        }
      }
      else
      {
        Logger.initReport("ARM TYPE: " + this.hardwareInformation);
      }
    }
    else
    {
      Logger.initReport("HARDWARE INFO: " + this.hardwareInformation);
      if(FmcSettings.isMemoryPort())
      {
        try
        {
          PortUtils.setIPort((IPort) ClassUtils.newInstance("axs.hardware.MemoryPort"));
          Logger.initReport("PORT LIB WAS SET TO MEMORY ON " + this.hardwareInformation);
        }
        catch(Throwable thr)
        {
          Logger.printTrace(thr);
        }
      }
      else
      {
        Logger.initReport("NO PORT LIB WAS SET.");
      }
    }
  }
  //
  @Override
  protected void closeProcedure()
  {
    // The tunnel service stops before the queue is drained, and both run before the base-class
    // close.
    HTS.shutdown();
    checkForEmptyQueueStore();
    //
    super.closeProcedure();
  }
  //
  private void checkForEmptyQueueStore()
  {
    // Acts only when shutdown(Writer, int, int) installed a performer. It optionally blocks
    // further database updates, starts a fresh queue sender and stops it at once through the
    // performer so the residual records are drained. Finally it clears the performer so the drain
    // runs once.
    final EmptyPerformer performer = getEmptyPerformer();
    if(performer != null)
    {
      if(!ENABLE_DB_ON_EMPTY)
      {
        // update: no more database updates allowed!
        Store.setDatabaseEnabled(false);
      }
      startDCS();
      //
      final int records = stopDCS(performer);
      //
      setEmptyPerformer(null);
      //
      Logger.initError("RESIDUAL QUEUE RECORDS: " + records);
    }
  }
  //
  protected EmptyPerformer getEmptyPerformer()
  {
    return emptyPerformer;
  }
  //
  private void setEmptyPerformer(final EmptyPerformer empty)
  {
    this.emptyPerformer = empty;
  }
  //
  private void initUp()
  {
  }
  //
  private void schedulersCleanUp()
  {
    // Factories stop first. Channel cleanup then runs through DelayedMethod within
    // MAX_WAIT_FOR_CLOSE, and it is skipped on shutdown, halt and reboot. If the execution throws,
    // NO_CLOSE mode reboots or restarts the JVM depending on the setting; other modes only log.
    Logger.initReport("STARTING SCHEDULERS CLEANUP...");
    //
    // 1- factories stop.
    //
    FactoryScheduler.shutdown();
    //
    // 2- channels cleanup, with a time limit.
    //
    final DelayedMethod clean = new DelayedMethod()
    {
      @Override
      protected Object method()
      {
        // Shutdown, halt and reboot are tested in that order inside the delayed method, so the
        // decision uses the mode current when the cleanup runs.
        if(FMC.this.isShutdown())
        {
          Logger.initReport("CHANNELS CLEANUP DISCARDED ON SHUTDOWN.");
        }
        else if(FMC.this.isHalt())
        {
          Logger.initReport("NO CHANNELS CLEANUP ON HALT.");
        }
        else if(FMC.this.isReboot())
        {
          Logger.initReport("NO CHANNELS CLEANUP ON REBOOT.");
        }
        else
        {
          ChannelDestructor.shutdown();
        }
        return null;
      }
    };
    //
    try
    {
      DelayedMethod.execute(clean, MAX_WAIT_FOR_CLOSE);
      //
      Logger.initReport("SCHEDULERS CLEANUP COMPLETE OK.");
    }
    catch(Throwable thr)
    {
      Logger.printTrace(thr);
      // forced restart only on NO_CLOSE modality.
      if(isNoClose())
      {
        if(FmcSettings.isRebootOnSchedulersCleanup(this.isAxsHardware()))
        {
          Logger.initError("SCHEDULERS CLEANUP ERROR - FORCING REBOOT.");
          reboot();
        }
        else
        {
          Logger.initError("SCHEDULERS CLEANUP ERROR - FORCING JVM RESTART.");
          restartJVM();
        }
      }
      else
      {
        Logger.initError("SCHEDULERS CLEANUP ERROR - ON " + shutdownToString());
      }
    }
  }
  //
  ///////////////////////
  ///////////////////////
  // SERVICES
  ///////////////////////    
  ///////////////////////
  //
  //
  protected final int getFmcID()
  {
    return getNetDeviceId();
  }
  @Override
  final protected int getIdKey()
  {
    return getFmcID();
  }
  private void setFmcID(final int id)
  {
    // The id is written into the bean only when it differs, so an unchanged value is not logged.
    if(id != getFmcID())
    {
      getFMCBean().setId(id);
      Logger.genericReport("New ID: " + getFmcID());
    }
  }
  //
  protected String getFmcIP()
  {
    return getFMCBean().getIpAddress();
  }
  private void setFmcIP(final String value)
  {
    // A null value is ignored, and an equal value is not written again.
    if(value != null)
    {
      if(!value.equals(getFmcIP()))
      {
        getFMCBean().setIpAddress(value);
        Logger.genericReport("New IP: " + getFmcIP());
      }
    }
  }
  //
  @Override
  final public String getApbInfo()
  {
    return ApbResolver.getApbInfo();
  }
  /**
   * @return The last captured frame in the camera form.
   */
  @Override
  public byte[] getJpegImage(final int width)
  {
    try
    {
      // SVS is null while slow video is not running; the resulting exception is caught and the
      // image call returns null. The pixel call does the same, and the width and height calls
      // return 0.
      return SVS.getJpegImage(width);
    }
    catch(final Throwable thr)
    {
      return null;
    }
  }
  //
  /**
   * @return Returns a array containing all of the pixels of the image. 
   */
  @Override
  public int[] getPixels(final int width)
  {
    try
    {
      return SVS.getPixels(width);
    }
    catch(final Throwable thr)
    {
      return null;
    }
  }
  //
  /**
   * @return The width of the current frame.
   */
  @Override
  public int getWidth(final int width) 
  {
    try
    {
        return SVS.getWidth(width); 
    }
    catch(final Throwable thr)
    {
      return 0;
    }
  }

  //
  /**
   * @return The Height of the current frame.
   */
  @Override
  public int getHeight(final int width)
  {
    try
    {
        return SVS.getHeight(width);
    }
    catch(final Throwable thr)
    {
      return 0;
    }
  }
  /**
   * WSM getters and setters only read and write the cached fields; setupInternalSettings is the
   * one place that refreshes them.
   */
  public int getWsmId()
  {
    return wsmId;
  }
  @Override
  public String getWsmIp()
  {
    return wsmIp;
  }
  public int getWsmPt()
  {
    return wsmPt;
  }
  public int getWsmSt()
  {
    return wsmSt;
  }
  public String getWsmHttpUri()
  {
    return wsmHttpUri;
  }
  @Override
  public String getWsmHttpsUri()
  {
    return wsmHttpsUri;
  }
  public boolean isWsmHttp()
  {
    return wsmHttp;
  }
  public boolean isWsmHttps()
  {
    return wsmHttps;
  }
  private void setWsmId(final int value)
  {
    wsmId = value;
  }
  private void setWsmIp(final String value)
  {
    wsmIp = value;
  }
  private void setWsmPt(final int value)
  {
    wsmPt = value;
  }
  private void setWsmSt(final int value)
  {
    wsmSt = value;
  }
  private void setWsmHttp(final boolean value)
  {
    wsmHttp = value;
  }
  private void setWsmHttps(final boolean value)
  {
    wsmHttps = value;
  }
  private void setWsmHttpUri(final String value)
  {
    wsmHttpUri = value;
  }
  private void setWsmHttpsUri(final String value)
  {
    wsmHttpsUri = value;
  }
  @Override
  protected boolean isInitialDatabaseEnabled()
  {
    // This device never asks the base class for an initial database.
    return false;
  }
  //
  protected boolean sendBeansInternal()
  {
    // Sends every bean, including null entries, because checkNull is false, unlike getBaseBeans().
    return StatusSender.sendBeans(getBaseBeans(false));
  }
  //
  ///////////////////////    
  // setDisabled
  ///////////////////////
  //
  //
  @Override
  public final void setDisabled(final boolean disabled)
  {
    // beans are sent only on change.
    final boolean send = disabled != isDisabled();
    // The change is tested before the super call, so beans go out only when the disabled flag
    // actually flips.
    super.setDisabled(disabled);
    if(send)
    {
        sendBeansInternal();
    }
  }
  //
  // ZONES
  //
  protected void setZoneCommander(final ZoneCommander val)
  {
    // A non-null commander gets this device's id and APB group, the beans are resent, and zone
    // refreshing starts again. A null commander is only stored.
    this.zoneCommander = val;
    if(getZoneCommander() != null)
    {
      getZoneCommander().setLocalId(getFmcID(), getFMCBean().getApbGroupId());
      //
      sendBeansInternal();
      //
      this.zoneCommanderCheckComplete = false;
    }
  }
  //
  @Override
  final public String getZoneReport()
  {
    try
    {
      final ZoneCommander cmd = getZoneCommander();
      return (cmd == null) ? "NO ZONE COMMANDER" : cmd.getReport();
    }
    catch(Throwable thr)
    {
      return "REPORT ERROR: (" + thr + ")";
    }
  }
  //
  @Override
  final public String getZoneReport(final int zoneId, final boolean full)
  {
    try
    {
      final ZoneCommander cmd = getZoneCommander();
      return (cmd == null) ? "NO ZONE COMMANDER" : cmd.getReport(zoneId, full);
    }
    catch(Throwable thr)
    {
      return "REPORT ERROR: (" + thr + ")";
    }
  }
  //
  protected ZoneCommander getZoneCommander()
  {
    return this.zoneCommander;
  }  
  //
  abstract protected void startZCM();
  abstract protected boolean isZcmClearOnStop();
  //
  /**
   * Refreshes the zone info until the zone commander reports completion.
   */
  private void checkZones()
  {
    final ZoneCommander zc = getZoneCommander();
    if(zc != null && !zoneCommanderCheckComplete)
    {
      // Stays false until the commander reports the zone information complete, so checkZones keeps
      // calling it on each pass until then.
      zoneCommanderCheckComplete = zc.refreshZoneInfo();
    }
  }
  //
  private final void stopZCM()
  {
    // Commander data is cleared only when the subclass asks for it. setZoneCommander(null) runs
    // even when no commander exists.
    final ZoneCommander zc = getZoneCommander();
    if(zc == null)
    {
      Logger.initError("NO ZONE COMMANDER TO STOP.");
    }
    else
    {
      if(isZcmClearOnStop())
      {
        zc.clear();
        Logger.initError("ZONE COMMANDER CLEAR ON STOP EXECUTED.");
      }
      else
      {
        Logger.initError("ZONE COMMANDER CLEAR ON STOP DISABLED.");
      }
    }
    setZoneCommander(null);
  }
  //
  private void softwareUpdateProcedure()
  {
    // Starts at most one update thread: the volatile flag is set before the thread starts and
    // cleared only through setUpdateSoftwareActive. A new thread needs the FORCE_DEMAND_SW status
    // flag.
    if((!getFMCStatus().isForceDemandSw()) || updateSoftwareActive)
    {
      return;
    }
    updateSoftwareActive = true;
    ThreadUtils.newThread(new SoftwareUpdateRunnable(this)).start();
  }
  //
  public void setUpdateSoftwareActive(final boolean updateSoftwareActive)
  {
    this.updateSoftwareActive = updateSoftwareActive;
  }
  //
  ///////////////////////    
  // Update software
  ///////////////////////
  //
  @Override
  public int forceDemandSw() throws RemoteException
  {   
    // valid only on arm hardware.
    if(this.isArmHardware())
    {
      // Returns 0 after setting the request flag on ARM hardware and 1 elsewhere. The update
      // thread itself starts on a later doJob pass through softwareUpdateProcedure.
      this.getStatusNotifier().genericSetter(FMCStatus.FORCE_DEMAND_SW, true, (short)499);
      Logger.genericReport("Update Software - forceDemandSw hardware is arm");
      return 0;
    }
    else
    {
      Logger.genericReport("Update Software - forceDemandSw hardware isn't arm");
      return 1;
    }
  }
  //
  private boolean isArmHardware()
  {
    // Read from the hardware information loaded once when the object is built, so the answer does
    // not change during a run.
    return this.hardwareInformation.isHwArm();
  }
  //
  ///////////////////////
  ///////////////////////
  // CUSTOMIZATIONS
  ///////////////////////
  ///////////////////////
  //
  @Override
  protected boolean isUseTimeDaemon()
  {
    return true;
  }
  //
  @Override
  public void collectData()
  {
    // collects the dialup data.
    DialupDataCollector.collectData();
  }
  //
  @Override
  protected boolean isExitOnError()
  {
    return true;
  }
  //
  @Override
  protected boolean isExitOnClose()
  {
    return true;
  }
  //
  @Override
  public int getSuspendTime()
  {
    // Download-time suspend values apply only while isDownloadDB() is true; otherwise each suspend
    // time comes from the base class.
    return isDownloadDB() ? NORMAL_SUSPEND_ON_DOWNLOAD : super.getSuspendTime();
  }
  @Override
  protected int getReloadSuspendTime()
  {
    return isDownloadDB() ? RELOAD_SUSPEND_ON_DOWNLOAD : super.getReloadSuspendTime();
  }
  @Override
  protected int getExceptionSuspendTime()
  {
    return isDownloadDB() ? EXCEPT_SUSPEND_ON_DOWNLOAD : super.getExceptionSuspendTime();
  }
  //
  private int getCheckIdSuspend()
  {
    return this.CHECK_SUSPEND_ID;
  }
  //
  private int getCheckIpSuspend()
  {
    return this.CHECK_SUSPEND_IP;
  }
  //
  private int getCheckDbSuspend()
  {
      return this.CHECK_SUSPEND_DB;
  }
  //
  ///////////////////////
  ///////////////////////
  // INFORMATIONS
  ///////////////////////
  ///////////////////////
  
  //
  private void showProperties(final PrintStream out)
  {
    // The lock port defaults to the RMI port, which itself defaults to 1099. The block is printed
    // once when the host address is first resolved.
    final int lockPort = StoreSettings.getLockPort(BaseSettings.getRmiPort(1099));
    //
    out.println("-----------------------------");
    out.println(
    "SOCKET TYPE : " + BaseSettings.getSocketType());
    out.println(
    "PUBLIC IP   : " + BaseSettings.getPublicIpAddress());
    out.println(
    "PING SERVER : " + BaseSettings.getPingServerAddress());
    out.println(
    "RMI HOST    : " + BaseSettings.getRmiHostAddress());
    out.println(
    "RMI SERVER  : " + BaseSettings.getRmiServerAddress());
    out.println(
    "RMI ADDRESS : " + AXSRMIRegistry.getIpAddress());
    out.println(
    "RMI PORT    : " + AXSRMIRegistry.getPort());
    out.println(
    "LOCK PORT   : " + lockPort);
    out.println("-----------------------------");
  }
  //
  /**
   * Must be extended to better customize Telnet Service.
   */
  @Override
  protected void addOptionalTelnetCommands()
  {
    super.addOptionalTelnetCommands();
    //
    final String[] classNames =
    {
        "axs.net.telnet.command.ExecutorCommand",
        "axs.net.telnet.command.FtpCommand",
        "axs.field.bridge.tmc.ConsoleCommand"
    };
    // Each command class is loaded by name. A failing one is traced and the rest are still added,
    // and the tunnel info command is always added afterwards.
    for(int i = 0; i < classNames.length; i++)
    {
      try
      {
        final Command command = (Command) ClassUtils.newInstance(classNames[i]);
        final TelnetService tns = getTNS();
        tns.addCommand(command);
        Logger.initReport("COMMAND " + command + " ADDED SUCCESSFULLY ON " + tns + ".");
      }
      catch(Throwable thr)
      {
        Logger.printTrace(thr);
      }
    }
    //
    getTNS().addCommand(new HttpTunnelInfoCommand(HTS));
  }
  
  //
  // DEFAULT (TRAX)
  //
  @Override
  public final Collection getProcList()
  {
    // The generic proc calls map to the "trax" type; every other type has its own triple of
    // methods below.
    return getTraxProcList();
  }
  @Override
  public final void setProc(final DataFile[] value) throws RemoteException
  {
    setTraxProc(value);
  }
  @Override
  public final Collection deleteProcs()
  {
    return deleteTraxProcs();
  }
  //
  // TRAX
  //
  @Override
  public final Collection getTraxProcList()
  {
    return getProcList("trax");
  }
  @Override
  public final void setTraxProc(final DataFile[] value) throws RemoteException
  {
    setProc("trax", value);
  }
  @Override
  public final Collection deleteTraxProcs()
  {
    return deleteProcs("trax");
  }
  //
  // ULTRAX
  //
  @Override
  public final Collection getUltraxProcList()
  {
    return getProcList("ultrax");
  }
  @Override
  public final void setUltraxProc(final DataFile[] value) throws RemoteException
  {
    setProc("ultrax", value);
  }
  @Override
  public final Collection deleteUltraxProcs()
  {
    return deleteProcs("ultrax");
  }
  //
  // ULTRAMAX
  //
  @Override
  public final Collection getUltramaxProcList()
  {
    return getProcList("ultramax");
  }
  @Override
  public final void setUltramaxProc(final DataFile[] value) throws RemoteException
  {
    setProc("ultramax", value);
  }
  @Override
  public final Collection deleteUltramaxProcs()
  {
    return deleteProcs("ultramax");
  }
  //
  // SUPERMAX
  //
  @Override
  public final Collection getSuperMaxProcList()
  {
    return getProcList("supermax");
  }
  @Override
  public final void setSuperMaxProc(final DataFile[] value) throws RemoteException
  {
    setProc("supermax", value);
  }
  @Override
  public final Collection deleteSuperMaxProcs()
  {
    return deleteProcs("supermax");
  }
  //
  // SUPERMAXPLUS
  //
  @Override
  public final Collection getSuperMaxPlusProcList()
  {
    return getProcList("supermaxplus");
  }
  @Override
  public final void setSuperMaxPlusProc(final DataFile[] value) throws RemoteException
  {
    setProc("supermaxplus", value);
  }
  @Override
  public final Collection deleteSuperMaxPlusProcs()
  {
    return deleteProcs("supermaxplus");
  }
  //
  // SUPERTRAX
  //
  @Override
  public final Collection getSuperTraxProcList()
  {
    return getProcList("supertrax");
  }
  @Override
  public final void setSuperTraxProc(final DataFile[] value) throws RemoteException
  {
    setProc("supertrax", value);
  }
  @Override
  public final Collection deleteSuperTraxProcs()
  {
    return deleteProcs("supertrax");
  }
  //
  // INFOTRAX
  //
  @Override
  public final Collection getInfoTraxProcList()
  {
    return getProcList("infotrax");
  }
  @Override
  public final void setInfoTraxProc(final DataFile[] value) throws RemoteException
  {
    setProc("infotrax", value);
  }
  @Override
  public final Collection deleteInfoTraxProcs()
  {
    return deleteProcs("infotrax");
  }
  //
  // TRAXGATE
  //
  @Override
  public final Collection getTraxGateProcList()
  {
    return getProcList("traxgate");
  }
  @Override
  public final void setTraxGateProc(final DataFile[] value) throws RemoteException
  {
    setProc("traxgate", value);
  }
  @Override
  public final Collection deleteTraxGateProcs()
  {
    return deleteProcs("traxgate");
  }
  //
  // MAXGATE
  //
  @Override
  public final Collection getMaxGateProcList()
  {
    return getProcList("maxgate");
  }
  @Override
  public final void setMaxGateProc(final DataFile[] value) throws RemoteException
  {
    setProc("maxgate", value);
  }
  @Override
  public final Collection deleteMaxGateProcs()
  {
    return deleteProcs("maxgate");
  }
  //
  // utilities  
  //
  private final Collection getProcList(final String procType)
  {
    return TraxUtils.getProcNameList(procType);
  }
  private final void setProc(final String procType, final DataFile[] raws)
  throws RemoteException
  {
    // A null array or null entries are skipped. Each file is stored by name and data under the
    // given proc type.
    if(raws != null)
    {
      for(int i = 0; i < raws.length; i++)
      {
        if(raws[i] != null)
        {
          TraxUtils.setProc(procType, raws[i].getName(), raws[i].getData());
        }
      }
    }
  }
  private final Collection deleteProcs(final String procType)
  {
    // Only files actually deleted are returned. Each entry from getProcNameList is cast to File,
    // so that list must hold File objects.
    final Collection list = new LinkedList();
    //
    for(final Object name : getProcList(procType))
    {
      final File file = (File) name;
      if(file.delete())
      {
        list.add(file);
      }
    }
    return list;
  }
  //
  ///////////////////////
  ///////////////////////
  // Throwable
  ///////////////////////
  ///////////////////////
  //

  @Override
  public void onThrowable(final Throwable thr)
  {
    // Only IOExceptions set the IO error flag; every other throwable, and null, leaves the status
    // unchanged.
    if((thr != null) && (thr instanceof IOException))
    {
      getFMCStatus().setIOError(true);
    }
  }

  ///////////////////////
  ///////////////////////
  // Trap
  ///////////////////////  
  ///////////////////////
  //
  @Override
  public void sendTrap(final int trapCode) throws RemoteException
  {
    final Trap trap = new Trap(trapCode);
    // The trap is only stored in the trap table here, not sent directly.
    Database.get().trap().put(trap);
  }

  /**
   * @return Comma separated list of the log files to collect.
   */
  @Override
  protected String getLogFileNames()
  {
    // Comma-separated list with a trailing comma, relative paths on Windows and absolute or
    // parent-relative paths elsewhere.
    return SysUtils.isWindows() ?

      "./logs/last_start.log,axs.log,protocol.log,webserver.log,"
      :
      "../log/err.0.txt,../log/err.1.txt,../log/err.2.txt,../log/err.3.txt,"
      + "../log/last_start.log,../log/last_start.log.NOW.bak,"
      + "../log/out.0.txt,../log/out.1.txt,../log/out.2.txt,../log/out.3.txt,../log/watch.log,../log/reboot.log,"
      + "/tmp/axs.log,/tmp/protocol.log,/tmp/webserver.log,/tar/update.log,"
      + "/var/log/messages,/var/log/watchdog.log,/root/ram_watchdog.log,";
  }
  //  
  @Override
  protected boolean isStartBeanShell()
  {
    // The bean shell starts only on AXS hardware.
    return isAxsHardware();
  }
  //
  private final void startOTM()
  {
    // With ONVIF table management off, a converter is still built only to clear its tables and is
    // then dropped, so no stale tables remain.
    if(this.OTM != null)
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("ONVIF TABLE CONVERTER IS ALREADY PRESENT: " + this.OTM);
      }
      return;
    }
    //
    if(getFMCBean().isOnvifTableManagement())
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("STARTING ONVIF TABLE CONVERTER...");
      }
      //
      final long start = System.nanoTime();
      OTM = new OnvifTableConverterService(getFMCBean().getCalendar());
      OTM.startup();
      final long finish = System.nanoTime();
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("ONVIF TABLE CONVERTER started in " + TimeDelta.fromNanos(finish - start));
      }
    }
    else
    {
      if(Logger.isEnabled())
      {
        Logger.initReport("ONVIF TABLE CONVERTER IS DISABLED.");
      }
      OTM = new OnvifTableConverterService(getFMCBean().getCalendar());
      // clear all tables.
      OTM.clearAll();
      // immediately drops the reference.
      OTM = null;
      //
      if(Logger.isEnabled())
      {
        Logger.initReport("ONVIF TABLES CLEAR WAS FORCED.");
      }
    }
  }
  //  
  private final void stopOTM()
  {
    this.OTM = (OnvifTableConverterService) shutdown("ONVIF TABLE CONVERTER", this.OTM);
  }
  //
  @Override
  public int forceDemandDownloadFileSyst(final int param) throws RemoteException 
  {
    // Both calls make the same FDM request, passing whether the hardware is ARM; FDM is the daemon
    // created by startFDM.
    return FDM.forceDemandDownloadFile(param, isArmHardware());
  }
  //
  @Override
  public int forceDemandDownloadServletJar(final int param) throws RemoteException 
  {
    return FDM.forceDemandDownloadFile(param, isArmHardware());
  }  
  //
  //
  private final void startFDM()
  {
    // Does nothing if FDM exists. A failing constructor or startup is traced, and FDM may keep the
    // instance that failed to start.
    if(this.FDM == null)
    {
      try
      {
        this.FDM = new FileDownloadManagerDaemon(this);
        this.FDM.startup();
        //
        if(Logger.isEnabled())
        {
          Logger.initReport("FDM started.");
        }
      }
      catch(Exception ecx)
      {
        Logger.initError("FDM exception during start.");
        Logger.printTrace(ecx);
      }
    }
    else if(Logger.isEnabled())
    {
      Logger.initReport("FDM is already started.");
    }
  }
  //
  private final void stopDFM()
  {
    this.FDM = (FileDownloadManagerDaemon) shutdown("FILE DOWNLOAD MANAGER", this.FDM);
  }
  //
  //
  private final void startCIAD()
  {
    // A forced address from the start arguments disables the IP-checking daemon entirely.
    if(!TextUtils.isEmpty(getParameterIpForced()))
    {
      Logger.initReport("Ip address is forced doesn't start CIAD.");
      return;
    }
    //
    if(this.CIAD == null)
    {
      try
      {
        this.CIAD = new CheckIpAddressDaemon(this);
        this.CIAD.startup();
        //
        if(Logger.isEnabled())
        {
          Logger.initReport("CIAD started.");
        }
      }
      catch(Exception ecx)
      {
        Logger.initError("CIAD exception during start.");
        Logger.printTrace(ecx);
      }
    }
    else if(Logger.isEnabled())
    {
      Logger.initReport("CIAD is already started.");
    }
  }
  
  //
  private final void stopCIAD()
  {
    this.CIAD = (CheckIpAddressDaemon) shutdown("CIAD", this.CIAD);
  }
  
  //
  private final String getParameterIpForced()
  {
    // Reads the value after "-fmIp:" from the argument array and returns an empty string when it
    // is absent.
    return TextUtils.getString((String[]) parametersArgs,"-fmIp:", "");
  }
  
  @Override
  public void startup(Object args)
  {
    // The arguments are stored first because getParameterIpForced reads them. A forced address
    // becomes the RMI host address, and the custom RMI socket factory is installed before the base
    // startup runs.
    this.parametersArgs = args;
    //
    ipForced = getParameterIpForced();
    //
    if(!TextUtils.isEmpty(ipForced))
    {
      BaseSettings.setRmiHostAddress(ipForced);
    }
    AXSRMISocketFactory.setAsDefault();
    //
    super.startup(args);
  }
  
  /**
   * Gets hardware information.
   * @return Always null.
   */
  @Override
  public AxsHardware getHardwareInfo()
  {
    // Always null here, and getSystemStats likewise, so the shown hardware details reach remote
    // callers only through subclasses.
    return null;
  }
  
  @Override
  public SystemStats getSystemStats()
  {
    return null;
  }
  
  @Override
  public void updateFmSoftware()
  {
  }
  
  @Override
  public void backupProperties()
  {
  }
  
  @Override
  public void restoreProperties()
  {
  }
  
  @Override
  public void stopDbSynchronization()
  {
  }
  
  @Override
  public void setHttpsCertificatePolicy(final int httpsPolicyState) throws RemoteException
  {
    // The policy is saved, then the JVM restart is requested so the policy takes effect on the
    // next start.
    BaseSettings.setHttpsCertificatePolicy(httpsPolicyState);
    //
    Logger.fatal(">>> The certification policy is changed the FM must restart the whole JVM ! automatic_self_inspector.sh will restart it <<<");
    restartJVM();
  }

  @Override
  public Object[] getHttpsCertificateInfo() throws RemoteException
  {
    return ReportHttpsCertificationInfo.execute();
  }

  @Override
  public String sendHttpsCertificateForClient(byte[] clientCert) throws RemoteException
  {
    // Client certificates go to the custom trust store file and server certificates to the custom
    // key store file; both use writeKeystore.
    return writeKeystore(BaseSettings.getClientTrustStoreFileCustom(), clientCert, "sendHttpsCertificateForClient");
  }

  @Override
  public String sendHttpsCertificateForServer(byte[] clientCert) throws RemoteException
  {
    return writeKeystore(BaseSettings.getServerKeyStoreFileCustom(), clientCert, "sendHttpsCertificateForServer");
  }

  /**
   * Writes the keystore file and restarts the JVM.
   * @param path Keystore file path.
   * @param content Keystore content.
   * @param method Name of the calling command, for the report.
   * @return "succeeded", or the stack trace on error.
   */
  private String writeKeystore(String path, byte[] content, String method)
  {
    try
    {
      // Missing parent directories are created, the bytes are written and a JVM restart is
      // requested. Only an IOException returns text, the stack trace; other failures propagate.
      final File file = new File(path).getParentFile();
      if(!file.exists())
      {
        file.mkdirs();
      }
      FileUtils.saveBytes(path, content);
      //
      Logger.genericReport(String.format("Command %s completed", method));
      Logger.fatal(">>> The keystore is changed the FM must restart the JVM ! automatic_self_inspector.sh will restart it <<<");
      restartJVM();
    }
    catch(IOException e)
    {
      Logger.printTrace(e);
      return Throwables.getStackTraceAsString(e);
    }
    //
    return "succeeded";
  }

  @Override
  public boolean addClientPublicKey(String alias, byte[] certificate) throws RemoteException
  {
    // Only the first certificate of the loaded chain is added, and the store is saved only when it
    // changed. The JVM restart is requested whenever no exception occurs. The result is the add's
    // success flag, or false on any exception.
    boolean result = false;
    try
    {
      final File keystoreFile = KeystoreUtils.getCustomKeystoreFile(
              BaseSettings.getClientTrustStoreFileCustom(), BaseSettings.getClientTrustStoreFile(),
              BaseSettings.getClientTrustStorePassword());

      X509Certificate[] x509Certificate = X509CertUtil.loadCertificates(certificate);

      String TRUST_STORE_PASSWORD = BaseSettings.getClientTrustStorePassword();
      KeystoreManager keystoreManager = new KeystoreManager(keystoreFile, TRUST_STORE_PASSWORD);
      KeystoreResult addResult = keystoreManager.addCertToTrustStore(alias, x509Certificate[0]);
      if(addResult.changed)
        keystoreManager.saveStoreOnFile();

      Logger.genericReport("Command addClientPublicKey completed");
      Logger.fatal(">>> The trust store is changed the FM must restart the JVM ! automatic_self_inspector.sh will restart it <<<");
      restartJVM();
      result = addResult.success;
    }
    catch(Exception e)
    {
      Logger.printTrace(e);
      result = false;
    }

    return result;
  }

  @Override
  public boolean addClientPublicKeySsh(String alias, byte[] certificate) throws RemoteException
  {
          // The SSH variant adds to the same client trust store.
          return addClientPublicKey(alias, certificate);
  }
  //
  //
  //
  @Override
  protected boolean isBufferFull() throws RemoteException
  {
    // The base-class check comes first, then the notification and print-job stores. Each can be
    // turned off and is checked by default, and a store counts as full when fewer slots are
    // available than its configured minimum.
    if(super.isBufferFull())
    {
      return true;
    }
    //
    if(BaseSettings.isBufferFullEnabled("notification", true))
    {
      final int current = Database.get().notification().available();
      if(current < BaseSettings.getMinLimitNotification())
      {
        return true;
      }
    }
    //
    if(BaseSettings.isBufferFullEnabled("printjob", true))
    {
      final int current = Database.get().printjob().available();
      if(current < BaseSettings.getMinLimitPrintjob())
      {
        return true;
      }
    }
    //
    return false;
  }
  //
  @Override
  public final boolean isUpdateAddEventInfo(final IProperties props)
  {
    // Both calls delegate to the DistUpdater, which also handles distribution updates.
    return this.dist.isUpdateAddEventInfo(props);
  }
  //
  @Override
  public ProcResult run(final String name, final String... args) throws IOException, InterruptedException
  {
    return this.dist.run(name, args);
  }
  //
  // UPDATE
  //
  private final DistUpdater dist = new DistUpdater(this);
  /**
   * The updaters are built as field initializers, so they exist before the constructor body runs
   * findIpAddress. They receive this object before it is fully constructed.
   */
  private final JvmUpdater jvm = new JvmUpdater(this);
  private final SdkUpdater sdk = new SdkUpdater(this);
  //  
  private void checkUpdateComplete()
  {
    // Called from initProcedure, so each updater can finish an update left pending from the
    // previous run.
    this.dist.checkUpdateComplete();
    this.jvm.checkUpdateComplete();
    this.sdk.checkUpdateComplete();
  }
  // DIST
  @Override
  public void updateFmDistro() throws RemoteException
  {
    // Each update request is passed to its own updater; progress and completion are handled there.
    this.dist.updateFmDistro();
  }
  // JVM
  @Override
  public void updateJvm() throws RemoteException
  {
    this.jvm.updateJvm();
  }
  // SDK
  @Override
  public void updateSdk() throws RemoteException
  {
    this.sdk.updateSdk();
  }
}
