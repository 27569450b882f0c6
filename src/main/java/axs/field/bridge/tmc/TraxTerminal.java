/*
 * Serves as the server-side agent for one field terminal, turning scheduler, status and
 * configuration requests into protocol commands, queued activities and status-bit changes. It
 * builds the settings, tables, core, protocol and cache helpers once and forwards most command,
 * transaction and configuration work to the core. Locally it keeps the shared-channel address
 * lock, the address-resolution flag, the dialing and modem-master state, and an optional private
 * worker thread that runs the core's command loop when the link type calls for it. Many getters
 * read a setting with a default, often keyed by the base directory or the full type name, so the
 * same class serves several terminal families. Shutdown runs in a fixed order: synchronizer,
 * optional offline activity, wait, scheduler removal, lock release, FTP close, core shutdown,
 * cache save.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.DbUtils;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyGateLogicUtils;
import axs.field.bridge.legacy.PushedButtonUtils;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.bridge.tmc.configuration.BasicDataHandler;
import axs.field.bridge.tmc.configuration.Configurator;
import axs.field.bridge.tmc.configuration.FileDelete;
import axs.field.bridge.tmc.configuration.FingerFormatter;
import axs.field.bridge.tmc.configuration.FtpTypeCommand;
import axs.field.bridge.tmc.configuration.GateStatusCommand;
import axs.field.bridge.tmc.configuration.ITemplateSelectionLogic;
import axs.field.bridge.tmc.configuration.InputStatus;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.field.bridge.tmc.configuration.ProcSender;
import axs.field.bridge.tmc.configuration.SetBitModality;
import axs.field.bridge.tmc.configuration.SetOfflineActivity;
import axs.field.bridge.tmc.configuration.ShellExtEraser;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.SupremaFingerFormatter;
import axs.field.bridge.tmc.configuration.TableFileManager;
import axs.field.bridge.tmc.configuration.ThreadedFtpTypeCommand;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.configuration.TraxTextFileProcessor;
import axs.field.bridge.tmc.configuration.TypeCommand;
import axs.field.bridge.tmc.configuration.synchronizers.TraxSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.LimitedReasonTraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableUtils;
import axs.field.bridge.tmc.configuration.tables.TraxTables;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.UserStateManager;
import axs.field.objects.physical.DisplayFormatter;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IOUtils;
import axs.field.protocol.channel.DhcpUtils;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IRemote;
import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxVisibleCommand;
import axs.object.beans.GateSettings;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxValue;
import axs.object.status.StatusUtils;
import axs.object.status.TraxStatus;
import axs.util.BioPar;
import axs.util.CardFormatHelper;
import axs.util.IsoUtils;
import axs.util.JpegFile;
import axs.util.LogEvery;
import axs.util.PeriodicalTimerSettings;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.Timing;
import axs.util.TraxLikeType;
import axs.util.exception.InvalidParametersException;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.file.FileUtils;
import axs.util.ftp.FtpUtils;
import axs.util.logger.LogEntrySet;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.HttpParsingUtils;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.utilities.synchro.Lock;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * This is the "software side" of the Trax class.
 *
 * It "uses" a TraxDeviceBean as the "hardware".
 */
public class TraxTerminal extends BaseLegacyDevice implements Trax,TraxVisibleCommand,TraxDebugVisibleCommand,Runnable {

  /**
   * Read once per instance; when true, standard TCP links do not poll the core in loopSuspend and
   * use waitMessage instead.
   */
  private final boolean NIO_CHANNEL = NioUtils.isNioEnabled();

  /** Class used to store application settings. */
  private final TraxSettings settings;

  /** Class used to manage the synchronous protocol. */
  private final TraxCore core;

  /** Class used to keep track of the protocol's transactions. */
  private final TraxProtocol protocol;

  /** Class used to keep track of the properties. */
  private final TraxCache cache;

  /** tables */
  private final TraxTables tables;

  /**
   * These three lock settings are captured in the constructor, so later settings changes do not
   * reach an existing terminal.
   */
  private final boolean lockEnabled;
  private final boolean lockFull;
  private final int lockSize;

  /**
   * Counts completed configurations; verifyConfiguration only skips resending the configuration
   * once this is above zero.
   */
  private int configurationSuccess = 0;

  /**
   * Time in milliseconds of the last touch() call, shown as the call time in the lock report of
   * modem terminals.
   */
  private long touch;

  /** The shell extension manager. */
  private final ShellExtManager shellExt = new ShellExtManager(this);

  /** The firmware release manager. */
  private final ReleaseManager firmware = new ReleaseManager(this);

  /** The cardformat info. */
  private final CachedRecord[] cardformat = { new CachedRecord(7), new CachedRecord(7) };

  /** Internal thread suspend timeouts. */
  private final int timeoutOnNormal;
  private final int timeoutOnIdle;
  private final int timeoutOnReply;
  private final int timeoutOnFail;
  private final int timeoutOnLock;
  private final int timeoutOnActivity;
  private final int timeoutOnEntries;
  /**
   * Number of polling slices that loopSuspend splits one wait timeout into on standard TCP links;
   * values below one are treated as one.
   */
  private final int retriesOnTcpLoops;

  /** Whether the terminal address has been resolved. */
  private boolean addressResolved = false;

  /** External server initialisation flag. */
  private boolean externalServerUrlInitialized = false;
  /**
   * Cached result of the database lookup done by getExternalUrlFromManager; it may stay null, and
   * the fallback URL from settings is then used.
   */
  private String externalServerUrlFromManager = null;
  private boolean externalServerSendUserInfo = false;

  /** Prints statistical logs on inactivity. */
  private final LogEvery idle = new LogEvery(this,1000);

  /**
   * Set through setModemMaster or when dialing starts; isModemMaster also reports true whenever
   * the link is a modem, whatever this holds.
   */
  private boolean modemMaster;
  /**
   * True after lockAcquire fails because another holder has the lock or communication has failed;
   * it selects the lock timeout in getWaitTimeout and the lock.wait label in reports.
   */
  private boolean waitingForLock = false;

  /** The configuration timing. */
  private final Timing configuration = new Timing();

  /**
   * Sorted by id because it is a TreeMap, so getSelectTiming lists the timings in key order; all
   * access goes through a lock on this map.
   */
  private final TreeMap select = new TreeMap();

  /** yield flag... */
  private static final boolean YIELD_ON_WAKE_UP = false;

  /** Internal thread state. */
  private boolean started = false;
  /**
   * Set at the first shutdown call so later calls do nothing; finished is raised only when an
   * internal thread exists, which ends the run loop.
   */
  private boolean stopped = false;
  private boolean finished = false;
  /**
   * Non-null only while the worker thread started by startup is running; run clears it on exit, so
   * wakeUp and waitMessage then fall back to plain sleeping.
   */
  private Thread internalThread = null;
  /**
   * Shared by all instances and only increased, giving each worker thread a distinct numeric
   * suffix in its name.
   */
  private static int threadCounter = 0;

  /** Gate status logic. */
  private final StatusLogicUtils gateLogic = new LegacyGateLogicUtils(this);

  /**
   * Two fixed entries returned by getBioPars; the list cannot be modified by callers.
   */
  private static final List<BioPar> PARS = Collections.unmodifiableList(new LinkedList<BioPar>(){{
    add(new BioPar((byte)0,(byte)1,256));
    add(new BioPar((byte)0,(byte)1,384));
  }});

  /**
   * Built lazily by getWatchdogSettings on first use and reused afterwards.
   */
  private PeriodicalTimerSettings watchdog;

  /**
   * The helpers receive this instance, so settings must exist before the lock flags and timeouts
   * are read from it; every later field read goes through getTraxSettings.
   */
  public TraxTerminal() {
    settings = new TraxSettings(this);
    tables = new TraxTables(this);
    core = new TraxCore(this);
    protocol = new TraxProtocol(this);
    cache = new TraxCache(this);
    lockFull = getTraxSettings().isAddressLockFull();
    lockSize = getTraxSettings().getAddressLockSize();
    lockEnabled = getTraxSettings().isAddressLockEnabled();
    timeoutOnNormal = getTraxSettings().getThreadPoolSuspendOnNormal();
    timeoutOnIdle = getTraxSettings().getThreadPoolSuspendOnIdle();
    timeoutOnReply = getTraxSettings().getThreadPoolSuspendOnReply();
    timeoutOnFail = getTraxSettings().getThreadPoolSuspendOnFail();
    timeoutOnLock = getTraxSettings().getThreadPoolSuspendOnLock();
    timeoutOnActivity = getTraxSettings().getThreadPoolSuspendOnActivity();
    timeoutOnEntries = getTraxSettings().getThreadPoolSuspendOnEntries();
    retriesOnTcpLoops = getTraxSettings().getThreadPoolRetriesOnTcpLoops();
  }

  /**
   * Runs one step of the core's command queue; run calls it once per loop turn when the terminal
   * has its own thread.
   */
  @Override
  public void executeNextCommand() { core.executeNextCommand(); }

  /** @overrides */
  @Override
  protected void onBeanUpdate() {
    // The parent update runs first, then the address flag is recomputed without touching DHCP, the
    // cache is reloaded and the core restarts with the new bean.
    super.onBeanUpdate();
    resetAddressResolver(false);
    cache.load();
    core.startup();
  }

  /**
   * With removeOnNeeded the DHCP entry for the terminal's MAC is dropped first; the flag is then
   * recomputed from the current bean.
   */
  private void resetAddressResolver(boolean removeOnNeeded) {
    if(removeOnNeeded)
      removeDhcpAddress();
    // Non-Ethernet terminals always count as resolved; Ethernet ones only when TraxUtils reports
    // the address as resolved.
    setAddressResolved(!getTraxDeviceBean().isEthernetLink() || TraxUtils.isResolved(this));
    debug("RESET ADDRESS RESOLVER: "+isAddressResolved());
  }

  /**
   * Returns the DhcpUtils result only when the bean's IP field holds a MAC on an Ethernet link; in
   * any other case it logs and returns false, leaving the resolved flag untouched.
   */
  private boolean removeDhcpAddress() {
    if(getTraxDeviceBean().isEthernetLink()) {
      String mac = getTraxDeviceBean().getIpAddress();
      if(AddressResolver.isMac(mac)) {
        debug("REMOVING MAC: "+mac);
        setAddressResolved(false);
        return DhcpUtils.remove(mac);
      } else
        error("NOT A MAC ADDRESS.");
    } else
      error("NOT AN ETHERLINK TRAX.");
    return false;
  }

  /**
   * Called to force agent termination.
   */
  @Override
  public void removeFromScheduler() {

    debug("REMOVING FROM SCHEDULER...");

    // The synchronizer is stopped first so it queues no new work while the terminal is being taken
    // out.
    core.shutdownSynchronizer();

    // An offline activity is queued only when forced by settings, communication is up, transaction
    // lock is enabled and the link is not a modem.
    if(getTraxSettings().isForceOfflineOnShutdown()) {
      if(isCommunicationFailure())
        error("COMM-FAILURE: NO OFFLINE FORCED.");
      else {
        if(getTraxDeviceBean().isTransactionLockEnabled()) {
          if(isModemLink())
            debug("MODEM-TRAX NO OFFLINE ACTIVITY.");
          else {
            debug("SETTING OFFLINE...");
            addActivity(new SetOfflineActivity(this));
          }
        } else
          error("TRANSACTION LOCK IS DISABLED.");
      }
    }

    // Waiting here lets queued work, including the offline activity just added, finish before the
    // parent removes the terminal from the scheduler.
    if(isWaitCompleteOnShutdown())
      core.waitComplete(getTraxSettings().getMaxWaitRetries(),getTraxSettings().getMaxWaitTimeout());
    else
      debug("NO WAIT FOR COMPLETE.");

    super.removeFromScheduler();

    // The address lock is freed after scheduler removal so another terminal sharing the channel
    // can take it.
    lockRelease();

    if(isFtpEnabled())
      FtpUtils.close(TraxUtils.getRemoteIp(this));

    core.shutdown();

    // Saving the cache is the last step, after the core has stopped and can no longer change it.
    cache.save();
  }

  /**
   * Modem terminals only wait when a call is in progress; other links wait whenever the setting is
   * on.
   */
  private boolean isWaitCompleteOnShutdown() {
    return getTraxSettings().isWaitCompleteOnShutdown() ? (isModemLink() ? isDialing() : true) : false;
  }

  @Override
  public void getTransactions() { }

  @Override
  public void requestStatus() { /* Legacy impl: NOP */}

  @Override
  protected ConfigurationHandler getSpecificConfigurationHandler() { return null; }

  @Override
  protected void syncDateTime(boolean force) { }

  @Override
  protected boolean isStatusDisaligned() {
    return false;
  }

  @Override
  protected void alignStatus() { /* Legacy impl: NOP */  }

  @Override
  protected boolean performPeriodicalControls() {
    return false;
  }

  @Override
  public boolean isSyncDateTimeSupported() {
    return false;
  }

  @Override
  public int getSchedulerId() { return 12; }

  /**
   * Modem links report the same channel as getModemChannel (GSM or plain modem); every other link
   * uses the fixed value 12.
   */
  @Override
  public int getChannelId() {

    if(isModemLink())
      return isGsmModem() ? 17 : 14;
    else
      return 12;
  }

  /**
   * A command-flagged TraxCommand is framed with the terminal IP only; otherwise the bus address
   * from the bean is added as well.
   */
  @Override
  public final String get(TraxCommand c) { return c.command ? SC(c.value) : SM(c.value); }

  private final String SC(String command) { return Protocol.SC(ip(),command); }

  private final String SM(String command) { return Protocol.SM(ip(), ad(), command); }

  @Override
  public final String ip() { return getBean().getIpAddress(); }

  private String ad() { return Integer.toString(getBean().getAddress()); }

  @Override
  public final void send(TraxCommand command) { core.send(command); }

  /**
   * Returns a one-character string made of the control character with code 12; beep does the same
   * with code 7.
   */
  protected String clear() { return Character.toString((char)12); }

  protected String beep() { return Character.toString((char)7); }

  /**
   * Left-pads one-digit values to two characters: 5 gives "05", 12 gives "12", and -5 stays "-5"
   * because it already has two characters.
   */
  protected String getNum(int i) {

    String s = Integer.toString(i);

    if(s.length()==0)
      return "00";

    if(s.length()==1)
      return "0"+s;

    return s;
  }

  @Override
  public final TraxProtocol getProtocol() { return protocol; }

  /**
   * The reset command asks for the fast variant only when the device type supports it.
   */
  @Override
  public void reboot() { send(TraxCommand.reset(null,isFastResetSupported())); }

  @Override
  public final TraxDeviceBean getTraxDeviceBean() { return (TraxDeviceBean)getBean(); }

  @Override
  public final TraxSettings getTraxSettings() { return settings; }

  @Override
  public final void sendConfiguration() { core.sendConfiguration(); }

  /**
   * A watchdog trip resets the core with the true flag; setUnconfigured calls the same reset with
   * false.
   */
  @Override
  public final void protocolWatchDog() { core.reset(true); }

  @Override
  public void notifyRequestedReset() {
    core.notifyRequestedReset();
  }

  /**
   * Returns true only when every transaction was saved; a null or empty list counts as success and
   * any exception gives false.
   */
  @Override
  public final boolean handleTransactions(List list,IBatchTransactionManager tsx) {

    try {

      if(list==null || list.size()<=0)
        return true;

      Transaction[] t = (Transaction[])list.toArray(new Transaction[list.size()]);

      // The batch manager may filter or replace the array, so the rest of the method works on its
      // result.
      if(tsx!=null)
        t = tsx.checkTransactions(t);

      // Card recession is applied before saving, so stored records include it.
      setAutomaticCardRecession(t);

      int saved = saveTransactions(t);

      // User transit state is updated for the whole array even when only part of it was saved.
      UserStateManager.transitComplete(this,t);

      if(saved==t.length)
        debug("*** TRANSACTION SAVE [OK!]: "+ saved + " RECORDS.");
      else
        error("*** TRANSACTION SAVE ERROR: "+saved+"!="+t.length);

      // For example 10 transactions with 9 saved logs the error "9!=10" and returns false.
      return saved==t.length;

    } catch(Throwable e) { error(e); }

    return false;
  }

  @Override
  public final TraxValue[] getProperties() { return getTraxDeviceBean().getProperties(); }

  /**
   * Needs at least one property, since index 0 is read directly; the result is a new one-element
   * array.
   */
  @Override
  public final TraxValue[] getBasicProperties() {
    TraxValue[] v = getProperties();
    return new TraxValue[] { v[0] };
  }

  @Override
  public TraxCache getCache() { return cache; }

  /** Handles a protocol error according to the configured strategies. */
  @Override
  public void onProtocolError(String code) {

    // The error counter rises for every protocol error; the three strategies are independent and
    // more than one may run.
    incCommErrorCounter();

    error("TRAX PROTOCOL ERROR DETECTED!");
    error("Message: "+code);

    if(getTraxSettings().isProtocolErrorStrategyPrint()) {
      error("TRAX PROTOCOL ERROR PRINT STRATEGY.");
      Logger.printTrace("Protocol error: "+code);
    }

    if(getTraxSettings().isProtocolErrorStrategyFailure()) {
      error("TRAX PROTOCOL ERROR FAILURE STRATEGY.");
      setCommunicationFailure(true);
    }

    if(getTraxSettings().isProtocolErrorStrategyExit()) {
      error("TRAX PROTOCOL ERROR EXIT STRATEGY.");
      // The exit strategy is checked last, so printing and the failure flag take effect before the
      // process ends.
      SysUtils.exit(0);
    }

  }

  @Override
  public boolean isExtendedTransactions() {
    // With zeroAllowed a stored 0 reports normal mode, while a missing or unreadable tag falls
    // back to 5 and reports extended mode.
    return getValueByTag("79",5, true) > 0;
  }

  /**
   * Returns the numeric value of the tag; failures leave -1. Values above zero are returned, 0
   * only with zeroAllowed, anything else gives deflt: 0 with zeroAllowed false and deflt 3 returns
   * 3.
   */
  @Override
  public final int getValueByTag(String tag,int deflt,boolean zeroAllowed) {
    int i = -1;
    try { i = TraxValue.getByTag(getProperties(),tag).getNumber(); } catch(Throwable e) { error(e); }
    if(i==0 && zeroAllowed) return i;
    return i>0 ? i : deflt;
  }

  @Override
  public final boolean addActivity(MessageActivity activity) { return core.addActivity(activity); }

  @Override
  public boolean isActivityComplete() { return core.isActivityComplete(); }

  @Override
  protected void onDebug() {

    super.onDebug();

    debug("TRAX.TYPE: "+(isExtendedTransactions()?"[EXTENDED]":"[NORMAL]"));

    debug("Current cache: "+ dumpCache());
  }

  public String getScheduleReport() { return core.getScheduleReport(); }

  public String getTransaction(Transaction tsx) { return core.getTransaction(tsx); }

  @Override
  protected boolean isAutoSyncDateTimeOnReturn() {
    return false;
  }

  @Override
  public void getBatchTransactions() {
    core.getBatchTransactions();
  }

  /**
   * Clears the cache, then deletes the status journal of code 34 and one journal per table,
   * logging how many of those deletes succeeded.
   */
  @Override
  public void clearCache() {

    cache.clear();

    ITraxTable[] tx = tables.getTables();

    int success = 0;
    // Example: 4 tables give 5 deletes; if 4 succeed the log shows "4/5".
    int count = tx.length + 1; // All tables plus the status journal.

    if(TableFileManager.deleteJournalStatus(this,34))
      success++;

    for(int i=0; i<tx.length; i++)
      if(TableFileManager.deleteJournalStatus(this,tx[i].getTableCode()))
        success++;

    debug("JOURNAL DELETE COMPLETE: "+(success==count ? "SUCCESSFULL" : success+"/"+count));
  }

  @Override
  public String dumpCache() { return cache.dump(); }

  @Override
  public final void saveCache() { cache.save(); }

  @Override
  public TraxTables getTables() { return tables; }

  @Override
  public int getCardCodeCyphers() { return core.getCardCodeCyphers(); }

  private TraxSynchronizer getSynchronizer() { return core.getSynchronizer(); }

  @Override
  public boolean isSynchronizerRunning(int p) { return getSynchronizer().isRunning(p); }

  @Override
  public void setSynchronizerStatus(int p,int s) { getSynchronizer().setStatus(p,s); }

  public void setModality(int p) { setModality(p,true); }

  /**
   * set selects between the two commands stored for the modality; clearing a modality with no
   * configured command flips the status bit at once instead of sending anything.
   */
  private void setModality(int p,boolean set) {
    if(getTraxStatus().isValidModality(p)) {
      String code = getTraxSettings().getCommand(p,set);
      String sep = getTraxSettings().getCommandSeparators();
      // When setting a modality with no configured command nothing is sent and the bit stays as it
      // is.
      if(code.length()<=0) {
        error("No command for parameter ("+p+")");
        if(!set)
          setBitModality(set,p);
      } else {
        TraxTransactionTextLayout txt = new TraxTransactionTextLayout(this,getTraxSettings());
        SimpleCommandActivity a = new SimpleCommandActivity(this);
        // The command text is first expanded by the transaction text layout, then split on the
        // configured separators; each token becomes one command of the activity.
        StringTokenizer st = new StringTokenizer(txt.getText(code),sep);
        while(st.hasMoreTokens())
          a.addCommand(st.nextToken());
        if(a.hasCommands()) {
          // The bit is changed by the SetBitModality configurator after the commands run, not
          // here.
          a.addConfigurator(new SetBitModality(this,set,p));
          addActivity(a);
        }
        else error("No parsed command for parameter ("+p+")");
      }
    } else error("Command discarded: invalid parameter ("+p+")");
  }

  @Override
  public TraxStatus getTraxStatus() { return (TraxStatus)getTraxDeviceBean().getStatus(); }

  @Override
  public final void setNormalModality() {

    // Only modalities 1 and 2 are cleared, and only when currently active.
    for(int i=1; i<=2; i++)
      if(getTraxStatus().isModality(i))
        setModality(i,false);
  }

  public boolean isModality(int num) { return getTraxStatus().isModality(num); }

  @Override
  public void setBitModality(boolean set,int bitmodality) {
    // The XOR skips the notifier when the bit already has the requested value, so repeated calls
    // raise no duplicate alarms.
    if(set ^ isModality(bitmodality)) {
      getStatusNotifier().genericSetter(getTraxStatus().getModalityIndex(bitmodality),set,getTraxStatus().getModalityAlarm(bitmodality));
      debug("Modality"+TextUtils.dec(bitmodality)+": "+isModality(bitmodality));
    }
  }

  @Override
  public void setModality01() { setModality(1); }

  @Override
  public void setModality02() { setModality(2); }

  @Override
  public void setModality03() { setModality(3); }

  @Override
  public void setModality04() { setModality(4); }

  @Override
  public void setSpace(int v) { core.setSpace(v); }

  /**
   * When the request.space.forced setting is on, a fresh space request is issued before the stored
   * value is returned.
   */
  @Override
  public int getSpace() {
    /* Property to force the space request. Default deactivated. */
    if(getTraxSettings().get("request.space.forced",false))
      requestSpace();
    return core.getSpace();
  }

  @Override
  public void requestSpace() { core.requestSpace(); }

  @Override
  public boolean resetMemory() {
    return core.resetMemory();
  }

  @Override
  public final Collection getProcList() {
    // A null directory listing is turned into an empty list so callers can iterate without checks.
    Collection c = ProcSender.getProcDir(this);
    return c ==  null ? new LinkedList() : c;
  }

  @Override
  public final void setProc(DataFile[] p) throws RemoteException {
    // A null array does nothing and null entries are skipped; each file is stored under the base
    // directory by name.
    if(p!=null)
      for(int i=0; i<p.length; i++)
        if(p[i]!=null)
          TraxUtils.setProc(getTraxBaseDir(),p[i].getName(),p[i].getData(),getTraxDeviceBean());
  }

  /** Returns true when the terminal has no pending work. */
  @Override
  public boolean isIdle() {

    // Checks run in a fixed order and the first matching reason is logged; unconfigured and
    // communication-failure reasons are logged only in deep debug.
    if(isUnconfigured()) {
      if(isDeepDebug())
        idle.debug("<UNCONFIGURED>");
      return false;
    }

    if(isCommunicationFailure()) {
      if(isDeepDebug())
        idle.debug("<COMM-FAILURE>");
      return false;
    }

    if(isMaintenance()) {
      idle.debug("<MAINTENANCE>");
      return false;
    }

    if(isHasTransactions()) {
      idle.debug("<HAS-TRANSACTIONS>");
      return false;
    }

    if(isNeedSyncTime()) {
      idle.debug("<SYNC-TIME>");
      return false;
    }

    if(core.isWaitingForMessageReply()) {
      idle.debug("<WAITING>");
      return false;
    }

    return true;
  }

  /** @overrides */
  @Override
  public boolean isModemLink() { return getTraxDeviceBean().isModemLink(); }

  /** @overrides */
  @Override
  public boolean isModemMaster() { return modemMaster || isModemLink(); }

  /**
   * Logs only on a real change of the reported value; since isModemMaster is always true on modem
   * links, clearing it there logs nothing.
   */
  public void setModemMaster(boolean newMaster) {

    if(newMaster!=isModemMaster()) {

      modemMaster = newMaster;
      debug("*** Modem type changed: "+isModemMaster()+" ***");
    }
  }

  /** @overrides */
  @Override
  public boolean isDialing() { return getLegacyDeviceStatus().isDialing(); }

  /** @overrides */
  @Override
  public void setDialing(boolean dialing) {
    if(dialing!=isDialing()) {
      // Starting a call also marks the terminal as modem master; ending one leaves that flag as it
      // is.
      if(dialing) setModemMaster(true);
      getStatusNotifier().genericSetter(TraxStatus.DIALING,dialing,(short)0xd4);
    }
  }

  public boolean isBatteryPower() { return getTraxStatus().isBatteryPower(); }

  /** @overrides */
  @Override
  public void setBatteryPower(boolean bk) {
    // Status bit 24 is written through the notifier only when the value actually changes.
    if(bk ^ isBatteryPower()) {
      getStatusNotifier().genericSetter((byte)24,bk,(short)0x20);
      debug("BatteryPower: "+bk+" --> "+isBatteryPower());
    }
  }

  /** @overrides */
  @Override
  public final int getModemChannel() { return isGsmModem() ? 17 : 14; }

  /**
   * In full mode every terminal uses the same key "LOCK-IP" with "ip@address" as detail; otherwise
   * the key is the terminal IP and the detail its bus address.
   */
  private String getLockIp(boolean full) { return full ? "LOCK-IP" : ip(); }

  private String getLockAd(boolean full) { return full ? ip()+"@"+ad() : ad(); }

  /** @overrides */
  @Override
  public final boolean lockAcquire() {
    boolean b = lockAcquireInternal();
    debug(b ? "LOCK ACQUIRED." : "LOCK NOT ACQUIRED.");
    return b;
  }

  /**
   * Modem links or a disabled lock always succeed; a communication failure drops any held lock and
   * reports a wait; an already held lock succeeds without touching the lock again.
   */
  private boolean lockAcquireInternal() {

    if(isModemLink() || !lockEnabled) {
      waitingForLock = false;
      return true;
    }

    if(isCommunicationFailure()) {
      if(holdsLock())
        lockRelease();
      waitingForLock = true;
      return false;
    }

    if(holdsLock()) {
      waitingForLock = false;
      return true;
    }

    String lockIp = getLockIp(false);
    String detail = getLockAd(false);

    // If the terminal IP is already locked by another holder, the terminal waits instead of taking
    // a second lock.
    if(StreamChannelFactory.getLock().isLocked(lockIp,detail)) {
      waitingForLock = true;
      return false;
    }

    // Full mode is chosen only when enabled, the lock already holds at least lockSize entries and
    // the terminal is a finger type or sends access control tables.
    boolean full = lockFull &&
                   StreamChannelFactory.getLock().size()>=lockSize &&
                  (isFinger() || isSendAccessControlTables());

    // waitingForLock mirrors the outcome, so a failed attempt makes the thread use the lock
    // timeout.
    boolean success = StreamChannelFactory.getLock().lock(getLockIp(full),getLockAd(full));

    waitingForLock = !success;

    return success;
  }

  /** @overrides */
  @Override
  public final boolean lockRelease() { boolean b = lockReleaseInternal(); debug(b ? "LOCK RELEASED." : "LOCK WAS ALREADY RELEASED."); return b; }

  /**
   * Modem links hold no lock and always report success; waitingForLock is cleared even when
   * nothing was released.
   */
  private boolean lockReleaseInternal() {

    if(isModemLink())
      return true;

    boolean release = release();

    waitingForLock = false;

    return release;
  }

  /**
   * @return true if actually released(mostly for debug).
   */
  private boolean release() {

    // The normal hold is released first and its result returned; a full-mode hold is released too,
    // but the method then reports false.
    Lock l = StreamChannelFactory.getLock();

    if(l==null) {
      error("LOCK IS NULL - UNABLE TO RELEASE.");
      return false;
    } else if(holdsLock(l,false))
      return l.release(getLockIp(false),getLockAd(false));
    else if(holdsLock(l,true))
      l.release(getLockIp(true),getLockAd(true));

    return false;
  }

  /**
   * Checks both the normal and the full-mode key, logging and returning false when no lock object
   * exists.
   */
  public final boolean holdsLock() {
    Lock l = StreamChannelFactory.getLock();
    if(l==null) {
      error("LOCK IS NULL - UNABLE TO VERIFY HOLD.");
      return false;
    }
    return holdsLock(l);
  }

  private final boolean holdsLock(Lock l) { return  holdsLock(l,false) || holdsLock(l,true); }

  /**
   * A null argument makes it fetch the shared lock itself; modem links and exceptions report no
   * hold.
   */
  private final boolean holdsLock(Lock l,boolean full) {
    try {
      if(isModemLink()) return false;
      return (l==null ? StreamChannelFactory.getLock() : l).isHeld(getLockIp(full),getLockAd(full));
    }
    catch(Throwable e) { error(e); }
    return false;
  }

  /** @overrides */
  @Override
  public boolean isWaitingForLock() { return waitingForLock; }

  /** @overrides */
  @Override
  public void setCommunicationFailure(boolean b) {

    // On a change into failure the lock is released and the DHCP entry removed, so resolution
    // starts again when communication returns.
    boolean changed = b!=isCommunicationFailure();

    if(changed) {
      if(b) {
        lockRelease();
        resetAddressResolver(true);
      }
    }

    // The DHCP timer is reset on every call, whether or not the value changed.
    core.resetDhcpTimer();

    // On TCP the channel is closed each time failure is set, even when the flag was already true.
    if(b && isTcpProtocol())
      core.channelShutdown(); // Close the channel on failure.

    // The parent setter runs last, after lock and channel cleanup.
    super.setCommunicationFailure(b);
  }

  @Override
  public String getLockReport() {
    Lock l = StreamChannelFactory.getLock();
    // Example: with the lock enabled and held this gives "[lock.held]", which becomes
    // "[LOCK.HELD]" when the full-mode key is the one held.
    String s = getTraxSettings().isAddressLockEnabled() ? (isWaitingForLock() ? "[lock.wait]" : (holdsLock(l) ? "[lock.held]" : "[lock.none]")) : "[lock.disabled]";
    if(holdsLock(l,true))
      s = s.toUpperCase();
    if(isDebug())
      s+="{"+l+"}";
    s+=(core.isShellBusy() ? "[shell.busy]" : "[shell.ready]");
    // Modem terminals append the time of the last touch() as the call time.
    return isModemLink() ? (s+"[call:"+TextUtils.getPreciseTime(touch)+"]") : s;
  }

  @Override
  public int getTimerHits() { return core.getTimerHits(); }

  /**
   * The old value is read before the parent setter so that only real transitions reset the core
   * and start or stop the configuration timer.
   */
  @Override
  public void setUnconfigured(boolean v) {
    boolean old = isUnconfigured();
    boolean changed = v!=old;
    super.setUnconfigured(v);
    // On leaving the unconfigured state the timer stops and the core refreshes its space process.
    if(changed) {
      if(v) {
        core.reset(false);
        configuration.start();
      } else {
        configuration.stop();
        core.refreshSpaceProcess();
        debug("Configuration time: "+configuration);
      }
    }
  }

  @Override
  public String getConfigurationTime() { return configuration.toString(); }

  /**
   * Stores one timing text per id; a repeated id replaces the earlier text.
   */
  @Override
  public void setSelectTiming(String id,String time) { synchronized(select) { select.put(id,time); } }

  /**
   * Copies the values under the same lock used by setSelectTiming, so callers get a stable
   * snapshot.
   */
  private String[] getSelectTimings() {
    synchronized(select) { return (String[])select.values().toArray(new String[select.size()]); }
  }

  @Override
  public LogEntrySet getSelectTiming() {
    LogEntrySet set = new LogEntrySet();
    String[] select = getSelectTimings();
    for(int i=0; i<select.length; i++)
      set.add(select[i]);
    return set;
  }

  @Override
  public final boolean isSendTablesOnConfiguration() {
    // When the device type does not support sending tables on configuration, this and
    // isSendAccessControlTables are false whatever the bean says.
    return StatusUtils.isSendTablesOnConfigurationSupported(getType(),getTraxLikeType()) ? getTraxDeviceBean().isSendTablesOnConfiguration() : false;
  }

  @Override
  public final boolean isSendAccessControlTables() {
    return StatusUtils.isSendTablesOnConfigurationSupported(getType(),getTraxLikeType()) ? getTraxDeviceBean().isSendAccessControlTables() : false;
  }

  @Override
  public final boolean isSendUserTables() {
    // If the type cannot select user tables separately, the access control flag decides instead.
    return StatusUtils.isSendUserTableSelectable(getType(),getTraxLikeType()) ? getTraxDeviceBean().isSendUserTables() : isSendAccessControlTables();
  }

  @Override
  public final boolean isSendShellExtOnConfiguration() {

    try {

      // Requires type support and any of the three send flags; an exception while checking is
      // logged and gives false.
      return  StatusUtils.isSendShellExtOnConfigurationSupported(getType(),getTraxLikeType())      &&
              (getTraxDeviceBean().isSendShellExtOnConfiguration() || isSendTablesOnConfiguration() || isSendAccessControlTables());
    }
    catch(Throwable e) { error(e); }

    return false;
  }

  @Override
  public boolean isCheckShellExtOnConfiguration() {
    return false;
  }

  @Override
  public final boolean isFastResetSupported() { return StatusUtils.isFastResetSupported(getType()); }

  /**
   * Reads "Shell." plus p with df as default; a null result becomes the empty string.
   */
  protected final String shell(String p,String df) {
    String s = getTraxSettings().get("Shell."+p,df);
    return s==null ? "" : s;
  }

  @Override
  public boolean isShellExtSendOnVersionMatch() {
    String s = shell("file.send.on.version.match","false");
    boolean b = TextUtils.getBoolean(s);
    debug("isShellExtSendOnVersionMatch() is "+b+" ["+s+"]");
    return b;
  }

  /** File will be sent before activation, no flags to set. */
  @Override
  public boolean isShellExtToActivate() { return false; }

  /**
   * True only when the type's bank is one TraxLikeType accepts; getBank throws for the others.
   */
  public boolean isShellExtSupported() {
    return TraxLikeType.isValidBank(getTraxLikeType().getBank());
  }

  protected final int getBank() {
    int b = getTraxLikeType().getBank();
    if(!TraxLikeType.isValidBank(b))
      throw new RuntimeException("getBank() - Invalid bank: "+b);
    return b;
  }

  @Override
  public String getShellExtFileName() {
    // An invalid bank throws inside getBank or getBankString; the error is logged and the empty
    // string returned.
    try { return shell(getBankString("file.name"),getDefaultShellExtFileName()); }
    catch(Throwable e) { error(e); }
    return "";
  }

  /** To override. */
  protected String getDefaultShellExtFileName() {
    // For bank 4 the default name is "SHEX4r31.xbh".
    return "SHEX"+getBank()+"r31.xbh";
  }

  @Override
  public String getShellExtFileVersion() { return shell("file.version."+getTraxBaseDir(),"3.1"); }

  /**
   * Only banks 3, 4 and 5 have an address; any other bank throws.
   */
  protected String getBankMemoryAddress() {
    int b = getBank();
    switch(b) {
      case 3: return "F00001000";
      case 4: return "F00000100";
      case 5: return "F00000010";
      default: throw new RuntimeException("getBankMemoryAddress() - Invalid bank: "+b);
    }
  }

  /**
   * With base dir "trax" and bank 3, "file.name" becomes "file.name.trax.3"; shell then reads
   * "Shell.file.name.trax.3".
   */
  protected String getBankString(String p) {
    return p+"."+getTraxBaseDir()+"."+getBank();
  }

  /**
   * The default erase command is "%%" plus the bank address and the default reply "!!" plus the
   * same address, both overridable per base dir and bank.
   */
  @Override
  public String getShellExtEraseCommand() { return shell(getBankString("erase.command"),"%%"+getBankMemoryAddress()); }

  @Override
  public String getShellExtEraseReply() { return shell(getBankString("erase.reply"),"!!"+getBankMemoryAddress()); }

  @Override
  public boolean isSendFirmwareOnVersionMatch() {
    return getTraxSettings().get("firmware.send.on.version.match."+getTraxBaseDir(),false);
  }

  @Override
  public boolean isSendFirmwareOnConfiguration() {
    // True only when downloads are allowed and firmware data is stored from an earlier download
    // call.
    return isDownloadSupported() && !BasicDataHandler.isEmpty(getFirmware());
  }

  @Override
  public byte[] getFirmware() { return firmware.getData(); }

  @Override
  public String getFirmwareFileName() {
    // The file name setting is read only while firmware data is present; otherwise the empty
    // string is returned.
    return BasicDataHandler.isEmpty(getFirmware()) ? "" : getTraxSettings().get("firmware.file.name."+getTraxBaseDir(),"");
  }

  public String getFirmwareFileRelease() { return firmware.getRelease(); }

  /** To override. */
  @Override
  public String getTraxBaseDir() { return "trax"; }

  @Override
  public void sendBiometricTemplates() { core.sendBiometricTemplates(); }

  /**
   * Removing the cache entry first makes the core treat all templates as unsent.
   */
  @Override
  public void forceBiometricTemplates() { getCache().remove("BiometricTemplate"); sendBiometricTemplates(); }

  @Override
  public final void setSendingTemplates(boolean b) {
    // Status bit 25 changes only when the value differs from the current status.
    boolean old = isSendingTemplates();
    if(b ^ old)
      getStatusNotifier().genericSetter((byte)25,b,(short)0x101);
  }

  @Override
  public final boolean setTransitBit(boolean inOut,boolean user) {

    // Entry uses status bit 22 with alarm 217, exit bit 23 with alarm 49.
    int order = inOut ? 22 : 23;

    if(getTraxDeviceBean().getEventCfg().getSend(order)) {
      // Returns true only when the event is set to be sent and the user value differs from the
      // current bit; otherwise nothing is notified.
      if(user!=getStatus().getBit(order)) {
        int alarm = inOut ? 217 : 49;
        getStatusNotifier().genericSetter((byte)order,user,(short)alarm);
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean isSendingTemplates() { return getTraxStatus().isSendingTemplates(); }

  @Override
  public boolean isFinger() { return getTraxDeviceBean().getTraxLikeType().isFinger(); }

  public final String getFullName() {
    // Base dir plus type tag, the key used for per-type template and legacy file settings.
    return getTraxBaseDir()+"."+getTraxDeviceBean().getTraxLikeType().getTag();
  }

  @Override
  public int getMaxTemplates() { return getTraxSettings().getMaxTemplates(getFullName()); }

  @Override
  public int getMaxDeletedTemplates() { return getTraxSettings().getMaxDeletedTemplates(getFullName()); }

  @Override
  public boolean isUserCodsDeleterEnabled() { return getTraxSettings().isUserCodsDeleterEnabled(getFullName()); }

  @Override
  public boolean isUserCodsDeleterLegacy() {
    // When the setting is absent the legacy deleter is used by every type that is not Ultrax-like.
    return getTraxSettings().isUserCodsDeleterLegacy(getFullName(),!getTraxDeviceBean().getTraxLikeType().isUltraxLike());
  }

  public TraxLikeType getTraxLikeType() { return getTraxDeviceBean().getTraxLikeType(); }

  @Override
  public String getPassword() throws InvalidParametersException {
    // Reads the string of property tag "89"; a missing tag surfaces as the declared exception.
    return TraxValue.getByTag(getTraxDeviceBean().getProperties(),"89").getString(false);
  }

  /**
   * The scheduler drives only terminals without their own thread, so the two never both run the
   * command loop.
   */
  @Override
  public boolean isSchedulerEnabled() { return !isThreaded(); }

  /** Internal thread loop. */
  @Override
  public void run() {
    debug("RUN STARTED.");
    // Each turn runs one command and then waits; finished is checked again so a shutdown during
    // the command skips the wait.
    while(!isFinished()) {
      executeNextCommand();
      if(isFinished()) break;
      // Standard TCP polls the core for bytes in slices; other links block on the thread object
      // until wakeUp or the timeout.
      if(isStdTcpProtocol())
        loopSuspend();
      else waitMessage(getWaitTimeout());
    }
    // Clearing the reference lets wakeUp and waitMessage stop notifying or waiting on a finished
    // thread.
    internalThread = null;
    debug("RUN STOPPED.");
  }

  /**
   * Returns the number of bytes available as soon as any arrive, -1 if a sleep was interrupted,
   * and 0 when the full timeout passed with none.
   */
  private int loopSuspend() {

    int idle = getWaitTimeout();
    // A timeout of 1 ms or less gives a single 1 ms check; otherwise retries below one are raised
    // to one.
    int tcpLoops = idle > 1 ? Math.max(1,retriesOnTcpLoops) : 1;
    // Example: 1000 ms with 4 retries gives 4 checks 250 ms apart; with 0 retries it is one check
    // after 1000 ms.
    int tcpLoopSleep = idle > 1 ? Math.max(1,idle/tcpLoops) : 1;

    for(int i=0; i<tcpLoops && !isFinished(); i++) {
      int avail = core.available();
      if(avail>0) {
        debug("AVAIL.: "+avail+" ("+i+"/"+tcpLoops+")");
        return avail;
      }
      if(!ThreadUtils.suspend(tcpLoopSleep)) {
        debug("LOOP INTERRUPTED!");
        return -1;
      }
    }

    return 0;
  }



  /**
   * The first match wins, so failure outranks pending input, runnable commands, the lock wait,
   * unfinished activity and queued entries, with idle or normal as last choice.
   */
  private int getWaitTimeout() {

    if(isCommunicationFailure())      return timeoutOnFail;

    if(core.available()>0)            return timeoutOnReply;

    // Queued commands only shorten the wait when no reply is pending; while waiting for a reply
    // the later checks apply.
    if(core.hasCommands()) {
      if(!core.isWaitingForMessageReply())
                                      return timeoutOnReply;
    }

    if(isWaitingForLock())            return timeoutOnLock;

    if(!core.isActivityComplete())    return timeoutOnActivity;

    if(core.hasEntries())             return timeoutOnEntries;

    return isIdle() ? timeoutOnIdle : timeoutOnNormal;
  }

  /**
   * Notifies the internal thread, if any.
   */
  @Override
  public final void wakeUp() {
    // The thread is copied to a local so a concurrent clear in run cannot make the null check and
    // the notify see different values.
    Thread t = internalThread;
    if(t!=null)
      ThreadUtils.notify(t);
  }

  /**
   * Waiting on the thread object pairs with the notify in wakeUp; without a thread it just sleeps
   * for the timeout.
   */
  private void waitMessage(int timeout) {
      try {
        Thread t = internalThread;
        if(t==null)
          ThreadUtils.suspend(timeout);
        else ThreadUtils.wait(t,timeout);
      }
      catch(InterruptedException ie) {
        debug(getName()+": interrupted.");
      }
      catch(Throwable e) { error(e); }
  }

  @Override
  public final boolean isFinished() { return finished; }

  @Override
  public final void startup() { startup(null); }

  /**
   * Runs once per instance; threaded terminals get a daemon worker thread, others are started by
   * the parent scheduler.
   */
  @Override
  public final void startup(Object obj) {
    if(!started) {
      started = true;
      if(isThreaded()) {
        // The name combines the device name with a global counter, for example "Gate(3)" for the
        // third thread created.
        internalThread = ThreadUtils.newThread(this,getDeviceName()+"("+(++threadCounter)+")");
        internalThread.setDaemon(true);
        internalThread.start();
      } else super.startup(obj);
    }
  }

  /**
   * Modem links never get a thread; FTP, TCP or an enabled external HTTP server always do; the
   * rest follow the thread pool setting.
   */
  @Override
  public final boolean isThreaded() {
    if(isModemLink()) return false;
    if(isFtpEnabled()) return true;
    if(isTcpProtocol()) return true;
    if(isHttpRequest()) return true;
    return getTraxSettings().isThreadPoolEnabled();
  }

  /**
   * Runs once; with a worker thread it raises finished, wakes the thread from its wait and blocks
   * until it exits, otherwise it delegates to the parent.
   */
  @Override
  public final void shutdown() {
    if(!isStopped()) {
      stopped = true;
      if(internalThread!=null) {
        debug("INTERNAL THREAD SHUTDOWN STARTED.");
        finished = true;
        debug("WAITING FOR THREAD CONFIRM...");
        wakeUp();
        ThreadUtils.join(internalThread);
        debug("INTERNAL THREAD SHUTDOWN COMPLETE.");
      } else
        super.shutdown();
    }
  }

  @Override
  public final boolean isStopped() { return stopped; }


  @Override
  public boolean isGsmModem() { return getTraxLikeType().isGsm(); }

  /** @overrides */
  @Override
  public void touch() { touch = System.currentTimeMillis(); }

  /** @overrides */
  @Override
  public void collectData() { throw new UnsupportedOperationException("Collect data is supported for modem types only."); }

  @Override
  public void setOnLine(boolean b) {

    boolean changed = b!=isOnLine();

    // A modem terminal coming online refreshes its channel once per transition to online.
    if(isModemLink() && b && changed)
      core.refreshChannel();

    super.setOnLine(b);
  }

  @Override
  public final Debugger getFtpDebugger() { return getLogDebugger(); }

  @Override
  public final Debugger getTcpDebugger() { return getLogDebugger(); }

  /**
   * Total modem suspend time is the per-loop suspend time multiplied by the loop count from the
   * global settings.
   */
  @Override
  public int getModemSuspendTime() { return AcSettings.getTraxSuspendTime()*AcSettings.getTraxSuspendLoops(); }

  @Override
  public boolean hasPendingCommands() {
    return !core.isComplete();
  }

  /**
   * The first call of a modem session marks the terminal unconfigured so it is configured again;
   * later calls only fetch transactions.
   */
  @Override
  public void setModemActivities(boolean firstDial) {
    if(firstDial) {
      debug("FIRST MODEM RUN: UNCONFIGURED.");
      setUnconfigured(true);
    } else {
      debug("#NEXT MODEM RUN: GET-TRANSACTIONS AND SYNC-TIME.");
      getBatchTransactions();
    }
  }

  /**
   * The result keys the reply settings: "gsm" or "modem" for modem links, otherwise "tcp" or
   * "udp".
   */
  private String getCommType() {
    if(isModemLink()) return getTraxLikeType().isGsm() ? "gsm" : "modem";
    return isTcpProtocol() ? "tcp" : "udp";
  }

  @Override
  public final int getMaxReplyOnBusy() { return getTraxSettings().getMaxReplyOnBusy(getCommType(),1000); }

  @Override
  public final int getMaxReplyTimeout() {
    // Defaults are 10 s for modem, 60 s for TCP and 20 s for UDP when no setting is present.
    int df = isModemLink() ? 10000 : (isTcpProtocol() ? 60000 : 20000);
    return getTraxSettings().getMaxReplyTimeout(getCommType(),df);
  }

  @Override
  public final int getMaxReplyCounter() {
    int df = isModemLink() ? 5 : (isTcpProtocol() ? 1 : 3);
    int m = getTraxSettings().getMaxReplyCounter(getCommType(),df);
    // TCP never goes below one reply attempt: a configured 0 or negative becomes 1; other links
    // keep the configured value.
    return isTcpProtocol() && m<=0 ? 1 : m;
  }

  @Override
  public int getEnquiryServerTimeout()        { return getTraxSettings().get("Enquiry.server.timeout",2000); }
  /**
   * Reads the same key as getEnquiryServerTimeout but with 10000 as default.
   */
  public int getEnquiryViewTimeout()          { return getTraxSettings().get("Enquiry.server.timeout",10000); }

  @Override
  public int getExternalServerTimeout()       { return getTraxSettings().get("External.server.timeout",2000); }

  @Override
  public int getExternalServerMaxLen()        { return getTraxSettings().get("External.server.maxlen",65536); }

  @Override
  public String getRealTimeScreen(TransactionResult tx) { return getRealTimeScreen(tx.getScreen().getString(),tx.isOpen().getBoolean()); }

  /**
   * expand chooses between the two format prefixes; the text is closed with a {255} marker,
   * decoded by HttpParsingUtils and passed through TraxUtils.displayString.
   */
  private String getRealTimeScreen(String p,boolean expand) { return TraxUtils.displayString(HttpParsingUtils.decodeString("%E{14}K"+(expand ? "{12}" : ".{12}")+p+"{255}")); }

  /** @overrides */
  @Override
  public String getRealTimeScreen(String p) { return getRealTimeScreen(p,true); }

  @Override
  public String getExternalUrl(TransactionRequest request) throws UnsupportedEncodingException {
    String s = getExternalUrlFromManager();
    // An empty manager URL falls back to the settings value, with a local default; the result is
    // trimmed before the request is appended.
    if(StringUtils.isEmptyString(s)) s = getTraxSettings().get("External.server.url","http://127.0.0.1:8080/shift");
    s = s.trim();
    // A null request returns the base URL alone; otherwise the request's URL message is appended
    // directly.
    return request==null ? s : s+request.getUrlMessage();
  }

  @Override
  public boolean isExternalUrlSendUserInfo() {
    return externalServerSendUserInfo;
  }

  /**
   * The database is queried only on the first call; both the URL and the send-user-info flag are
   * cached for this instance even when the URL is null.
   */
  private String getExternalUrlFromManager() {
    if(!externalServerUrlInitialized) {
      int netDeviceId = getTraxDeviceBean().getNetDeviceId();
      externalServerUrlFromManager = DbUtils.getExternalServerUrl(netDeviceId);
      externalServerSendUserInfo = DbUtils.isExternalServerSendUserInfo(netDeviceId);
      externalServerUrlInitialized = true;
    }
    return externalServerUrlFromManager;
  }

  @Override
  public String getExternalTag(String defaultTag) {
    return getTraxSettings().get("External.server.tag",defaultTag);
  }

  @Override
  public boolean isExternalCodeComplete(boolean bdef) {
    return getTraxSettings().get("External.server.code.complete",bdef);
  }

  @Override
  public boolean isEnquiryServerEnabled() { return getTraxSettings().get("Enquiry.server.enabled",true); }

  @Override
  public boolean isExternalServerEnabled() { return getTraxSettings().get("External.server.enabled",true) && getTraxDeviceBean().isExternalServerEnabled(); }

  @Override
  public boolean isExternalServerPerformLocalControl() { return getTraxSettings().get("External.server.perform.local.control",false); }

  @Override
  public boolean isExternalServerSendOnAccessGranted() { return getTraxSettings().get("External.server.send.on.access.granted",true); }
  @Override
  public boolean isExternalServerSendOnAccessDenied() { return getTraxSettings().get("External.server.send.on.access.denied",false); }

  @Override
  public boolean isExternalServerTest() { return getTraxSettings().get("External.server.test",false); }

  @Override
  public boolean isExternalServerSendIds() { return getTraxSettings().get("External.server.send.ids",false); }

  @Override
  public int getExternalServerMaxConnectionsPerHost() { return getTraxSettings().get("External.server.max.connections.per.host",2); }

  @Override
  public int getExternalServerMaxTotalConnections() { return getTraxSettings().get("External.server.max.connections.total",20); }

  @Override
  public int getMaxReasonLength() { return 2; }

  /** @overrides */
  @Override
  public void getAllBatchTransactions() {
    // The cache is cleared with the false flag first, so the batch download that follows fetches
    // all transactions again.
    getCache().clear(false);
    getBatchTransactions();
  }

  @Override
  public void dumpTrace() { dumpTrace("TRACE"); }

  @Override
  public void dumpTrace(String prefix) {
    try {
      // Writes the protocol trace to a temporary file named from the prefix and terminal id;
      // failures are only logged.
      FileUtils.saveTempFile(prefix+"_"+getId(),"_",".txt",getProtocolTrace().toString().getBytes());
    } catch(Throwable e) { error(e); }
  }

  @Override
  public Collection deleteProcs() {

    Collection deleted = new LinkedList();

    // Only a terminal-specific directory is emptied; plain files are deleted first, then the
    // directory itself.
    if(ProcSender.hasSpecificDirectory(this)) {

      Iterator z = getProcList().iterator();

      while(z.hasNext()) {
        File f = (File)z.next();
        if(f.isFile() && FileDelete.delete(this,f))
          deleted.add(f);
      }

      // At the end, delete the folder.
      File directory = ProcSender.getSpecificDirectory(this);
      // The directory is added to the result only if its delete succeeded.
      if(FileDelete.delete(this,directory))
        deleted.add(directory);

    } else
      debug("No specific directory was found.");

    return deleted;
  }

  @Override
  public boolean isExtendedBattery() { return false; }

  @Override
  public boolean isTamperSupported() { return false; }

  public int getTamperPosition() { return 5; }

  @Override
  public Swipe getSwipe(String s,boolean umSwipe) throws Throwable { return core.getSwipe(s,umSwipe); }

  @Override
  public int getMaxDisplayMessageLength() { return 107; }

  /** @overrides */
  @Override
  public void setStatusChanged(int index,boolean b) { gateLogic.setStatusChanged(index,b); }

  @Override
  public void setNormal() {

    super.setNormal();

    // The parent normal-state handling runs before the gate command is queued.
    sendGateCommand(" 08");
  }

  @Override
  public void setEmergency() { sendGateCommand(" 07"); }

  @Override
  public void setOpen() { sendGateCommand(" 06"); }

  @Override
  public void setLock() { sendGateCommand(" 03"); }

  @Override
  public void openEntryOneShot() {
    sendGateCommand(" 15");
    // The one-shot entry moves one person in the local APB counters: the exiting zone loses one
    // and the entering zone gains one, both stamped with the current time.
    ApbResolver.decZoneSizeLocal(getBean().getExitingReachedZone(),System.currentTimeMillis());
    ApbResolver.incZoneSizeLocal(getBean().getEnteringReachedZone(),System.currentTimeMillis());
  }

  @Override
  public void openExitOneShot() {
    // Mirror of the entry case: the entering zone loses one and the exiting zone gains one.
    sendGateCommand(" 16");
    ApbResolver.decZoneSizeLocal(getBean().getEnteringReachedZone(),System.currentTimeMillis());
    ApbResolver.incZoneSizeLocal(getBean().getExitingReachedZone(),System.currentTimeMillis());
  }

  /**
   * Every gate state change goes through this helper as a GateStatusCommand, sent via the core.
   */
  private void sendGateCommand(String command) {
    send(new GateStatusCommand(this,command));
  }

  @Override
  public void enqueDateTimeCommand() {
    core.enqueDateTimeCommand();
  }

  @Override
  public void setShVersion(String version) {
    shellExt.setShVersion(version);
  }

  @Override
  public final String getShVersion() { return shellExt.getShVersion(); }

  @Override
  public void setFwVersion(String version) {
    firmware.setFwVersion(version);
  }

  @Override
  public final String getFwVersion() { return firmware.getFwVersion(); }

  @Override
  public boolean isRunningBootLoader() { return firmware.isRunningBootLoader(); }

  protected boolean isWaitForReset() {

    String release = firmware.getRelease();
    // Releases are compared as strings: "80" falls between "75" and "96" and waits, while "100"
    // sorts below "75" and does not, unless the setting forces the wait.
    boolean value = ("75".compareTo(release)<=0 && "96".compareTo(release)>=0) || getTraxSettings().isWaitForReset();

    debug("Release: "+release+" -> WaitForReset="+value);

    return value;
  }

  /**
   * With waiting required, finger terminals wait 9000 ms and others 4000 ms; otherwise 0.
   */
  @Override
  public int getResetWaitState() { return !isWaitForReset() ? 0 : (isFinger() ? 9000 : getMinResetWaitState()); }

  /**
   * Minimum suggested wait time after a reset command.
   */
  @Override
  public int getMinResetWaitState() { return isWaitForReset() ? 4000 : 0; }

  @Override
  public FingerFormatter getFingerFormatter(ITemplateSelectionLogic logic) throws InvocationTargetException {
    // Only finger terminals get a formatter; others get an InvocationTargetException with no
    // cause.
    if(!isFinger()) throw new InvocationTargetException(null,"This is not a finger terminal.");
    return new SupremaFingerFormatter(this,logic);
  }

  @Override
  public boolean isExpired() { return core.isExpired(); }

  @Override
  public String dumpActivities() { return core.dumpActivities(10); }

  @Override
  public void setGateControlOff() { sendGateCommand(" 14"); }

  @Override
  public final boolean isSapEnabled() { return StatusUtils.isSapSupported(getType()) && getTraxDeviceBean().isSapTerminal(); }

  @Override
  public boolean isTableSingleLine() { return getTraxSettings().isTableSingleLine(); }

  /**
   * True only on the field scheduler thread, never on this terminal's own worker thread.
   */
  @Override
  public final boolean isMasterRunning() { return Thread.currentThread()==getFieldScheduler(); }

  @Override
  public boolean isMillisCheckRequired() { return getTraxSettings().isMillisCheckRequired(); }

  @Override
  public boolean eraseShellExtension() {
    // The erase activity is queued only while communication is up and the terminal is configured.
    if(!isCommunicationFailure() && !isUnconfigured()) {
      addActivity(new ShellExtEraser(this,null));
      return true;
    }
    return false;
  }

  protected final int getMaxRecords(int table,int df) {
    // With base dir "trax" the key is "tables.max.records." plus the table name from DbUtils plus
    // ".trax".
    String key = "tables.max.records."+DbUtils.getTableName(table)+"."+getTraxBaseDir();
    return getTraxSettings().get(key,df);
  }

  /**
   * Table 3 defaults to 2048 records and other unlisted tables to 512; tables 6 and 25 default to
   * 4096 before the user-table rule.
   */
  @Override
  public int getMaxRecords(int table) {
    switch(table) {
      case 3:                               return getMaxRecords(table,2048);
      case 6: {
                                            int max = getMaxRecords(table,4096);
                                            // When user tables are not sent the limit is tripled:
                                            // the default 4096 becomes 12288.
                                            return isSendUserTables() ? max : max*3;
      }
      case 25: {
                                            int max = getMaxRecords(table,4096);
                                            return isSendUserTables() ? max : 0; // No templates when user tables are not sent.
      }
      default:                              return getMaxRecords(table,512);
    }
  }

  @Override
  public boolean isLanguageFileSupported() {
    // Only bank 5 has a language file; an invalid bank throws inside getBank, which is logged and
    // gives false.
    try { return getBank()==5; }
    catch(Throwable e) { error("Error getting language setting: "+e); }
    return false;
  }

  /**
   * FTP Properties.
   */

  @Override
  public final String getFtpUserName() { return getTraxDeviceBean().getFtpUsername(); }

  @Override
  public final String getFtpPassword() { return getTraxDeviceBean().getFtpPassword(); }

  @Override
  public final int getFtpConnectTimeout() { return getTraxSettings().get("ftp.timeout.connect",10000); }

  @Override
  public final int getFtpBlockTimeout() { return getTraxSettings().get("ftp.timeout.block",20000); }

  @Override
  public final int getFtpDataTimeout() { return getTraxSettings().get("ftp.timeout.data",60000); }

  @Override
  public int getFtpMaxRetries() { return getTraxSettings().get("ftp.max.retries",10); }

  @Override
  public boolean isFtpPassiveMode() { return getTraxSettings().get("ftp.passive.mode",true); }

  @Override
  public boolean isFtpBinary() { return getTraxSettings().get("ftp.binary",true); }

  @Override
  public int getFtpWaitOnError() { return getTraxSettings().get("ftp.wait.on.error",1000); }

  @Override
  public String getFtpParser() { return getTraxSettings().get("ftp.parser","axs.util.ftp.UltraxFTPEntryParser"); }

  /**
   * Requires type support, a non-modem link and the bean's FTP flag; the zip and template variants
   * below all depend on it.
   */
  @Override
  public final boolean isFtpEnabled() { return StatusUtils.isFtpSupported(getType()) && !isModemLink() && getTraxDeviceBean().isFtpEnabled(); }

  @Override
  public final boolean isFtpZipTables() { return isFtpEnabled() && getTraxSettings().get("ftp.send.tables.zip",true); }

  @Override
  public final boolean isFtpTemplates() { return isFtpEnabled() && getTraxSettings().get("ftp.send.templates",true); }

  @Override
  public final boolean isFtpZipTemplates() { return isFtpEnabled() && getTraxSettings().get("ftp.send.templates.zip",false); }

  @Override
  public boolean isTableSendInterruptable() { return getTraxDeviceBean().isTableSendInterruptable(); }

  /**
   * Extended form needs both the table's own flag and the table.extended setting.
   */
  @Override
  public boolean isTableExtended(ITraxTable table) { return table.isTableExtended() && getTraxSettings().get("table.extended",true); }

  /**
   * Example: log "k" on table "T" gives RA "k" T followed by the table parameters, or without them
   * when table.extended.ra is off.
   */
  @Override
  public String getRA(ITraxTable table,String log) {
    return getTraxSettings().get("table.extended.ra",true) ?
      "RA "+"\""+log+"\" "+table.getName()+" "+table.getParameters() :
      "RA "+"\""+log+"\" "+table.getName();
  }

  /**
   * A null parameter string drops the trailing parameters, giving for instance RA "k" T.
   */
  @Override
  public String getRA(String tableName,String key,String parameters) {
    if(parameters==null)
      return "RA \""+key+"\" "+tableName;
    return "RA "+"\""+key+"\" "+tableName+" "+parameters;
  }

  /**
   * The key is derived from the log line by TraxTableUtils, then formatted as RD "key" name.
   */
  @Override
  public String getRD(ITraxTable table,String log) {
    String key = TraxTableUtils.getKey(table,log);
    return getRD(table.getName(),key);
  }

  @Override
  public String getRD(String tableName,String key) {
    return "RD "+"\""+key+"\" "+tableName;
  }

  @Override
  public String getRM(ITraxTable table,String log) {
    String key = TraxTableUtils.getKey(table,log);
    return getRM(table.getName(),key,log,table.getParameters());
  }

  /**
   * The log is quoted after the table name; parameters follow only when not null.
   */
  @Override
  public String getRM(String tableName,String key,String log,String parameters) {
    if(parameters==null)
      return "RM "+"\""+key+"\" "+tableName+" "+"\""+log+"\"";
    return "RM "+"\""+key+"\" "+tableName+" "+"\""+log +"\" "+parameters;
  }

  @Override
  public Configurator getTypeCommand(String filename,TraxTextFileProcessor processor) {
    // With FTP replacement enabled, a terminal with its own thread gets FtpTypeCommand and one
    // without gets ThreadedFtpTypeCommand; otherwise a plain TypeCommand is used.
    return getTraxSettings().get("ftp.type.replace",true) && isFtpEnabled() ?
      (isThreaded() ? new FtpTypeCommand(this,filename,processor,true,TraxUtils.getFtpTraxDir()) :
                      new ThreadedFtpTypeCommand(this,filename,processor,true,TraxUtils.getFtpTraxDir())
      ):new TypeCommand(this,filename,processor);
  }

  @Override
  public boolean isFtpTypeLocalFileDelete() { return getTraxSettings().get("ftp.type.local.file.delete",true); }

  /**
   * JPEG Properties.
   */

  @Override
  public int getJpegMaxSize() { return getTraxSettings().get("jpeg.max.file.size",65536); }

  @Override
  public boolean isJpegDirectDownload() { return getTraxSettings().get("jpeg.direct.download",true); }

  @Override
  public boolean isJpegDownloadEnabled() {
    // Needs the setting on and property tag "144" above zero; any exception reading the tag gives
    // false without logging.
    try { return getTraxSettings().get("jpeg.download.enabled",true) &&
                 TraxValue.getByTag(getProperties(),"144").getNumber()>0; }
    catch(Throwable e) { /* Nothing */ }
    return false;
  }

  @Override
  public boolean isJpegRemoteFileDelete() { return getTraxSettings().get("jpeg.remote.file.delete",true); }

  @Override
  public boolean isJpegLocalFileDelete() { return getTraxSettings().get("jpeg.local.file.delete",true); }

  @Override
  public int getMaxTemplatesPerRecord() { return 4; }

  @Override
  public boolean isFingerDeleteSupported() { return false; }

  @Override
  public List<BioPar> getBioPars() { return PARS; }

  /**
   * Index 0 is the forced record and index 1 the normal one, each a CachedRecord built with 7.
   */
  @Override
  public CachedRecord getCardFormat(boolean force) { return cardformat[force ? 0 : 1]; }

  @Override
  public ITraxTable getNewReasonTable() { return new LimitedReasonTraxTable(this); }

  // The minimum size limit depends on the terminal jpeg format, 0 = no check.
  @Override
  public boolean isAnomaly(JpegFile file) {
    // Uses the format from property tag "143" to pick the minimum size; errors are logged and
    // count as no anomaly.
    try {
      TraxValue v = TraxValue.getByTag(getProperties(),"143");
      int s = file.getFile().length;
      int l = getJpegLimit(v.getNumber());
      // A limit of 0 disables the check; with a limit of 2000, a 1500-byte file is an anomaly and
      // a 2500-byte one is not.
      return l > 0 && s < l;
    } catch(Throwable e) { error(e); }
    return false;
  }

  /**
   * Formats 1, 2 and 4 read "jpeg.file.size.min." plus the format, default 0; every other format
   * returns 0.
   */
  private int getJpegLimit(int format) {
    String df = "jpeg.file.size.min."+format;
    switch(format) {
      case 1:  return getTraxSettings().get(df,0);
      case 2:  return getTraxSettings().get(df,0);
      case 4:  return getTraxSettings().get(df,0);
      default: return 0;
    }
  }

  /** Flag enables the "get legacy transactions" functionality. */
  @Override
  public boolean isDownloadLegacyTransactionFiles() { return getTraxSettings().isDownloadLegacyTransactionFiles(getFullName()); }

  /** Flag enables the removal of legacy transactions */
  @Override
  public boolean isRemoveLegacyTransactionFiles() { return getTraxSettings().isRemoveLegacyTransactionFiles(); }

  /** Flag enables the "batch download optimization" trick. */
  @Override
  public boolean isBatchTransactionOptimized() {
    // All three flags must be on: downloader and fast download in the bean, and the optimisation
    // setting.
    return getTraxDeviceBean().isTransactionDownloaderEnabled() &&
           getTraxDeviceBean().isTransactionFastDownload() &&
           getTraxSettings().isBatchTransactionOptimized();
  }

  @Override
  public IRemote getInput(int index) { return IOUtils.getInputByIoxPortAddress(getIOManager().getInput(),index); }

  /**
   * Status requests are refused while communication has failed or the terminal is unconfigured;
   * otherwise an activity with one InputStatus configurator is queued.
   */
  @Override
  public void sendRequestStatus() {
    if(isCommunicationFailure())
      error("UNABLE TO REQUEST-STATUS: COMM.FAILURE.");
    else if(isUnconfigured())
      error("UNABLE TO REQUEST-STATUS: UNCONFIGURED.");
    else {
      SimpleCommandActivity activity = new SimpleCommandActivity(this);
      activity.addConfigurator(new InputStatus(this,activity));
      addActivity(activity);
    }
  }

  /**
   * The output id is ignored; the same full input status request is sent.
   */
  @Override
  public void sendRequestStatus(int outputId) { sendRequestStatus(); }

  @Override
  public void setOutputById(int outputId,byte op,int ms) {
    try {
      // A missing output is logged and nothing is sent; exceptions are logged with the arguments.
      FieldOutput fieldOutput = getIOManager().getOutputById(outputId);
      if(fieldOutput==null) error("No output is present for setOutputById("+outputId+","+op+","+ms+") on "+this);
      else send(TraxCommand.setOutput(fieldOutput,op,ms));
    }
    catch(Throwable e) { error("Unable to perform setOutputById("+outputId+","+op+","+ms+"): "+e); }
  }

  /** Watchdog configuration. */
  @Override
  public PeriodicalTimerSettings getWatchdogSettings() {
    // Built once: the period in seconds is turned into milliseconds, so the default 10 becomes
    // 10000, and later settings changes are not read again.
    if(watchdog==null) {
      int wd = getTraxSettings().get("watchdog.period.seconds",10);
      boolean en = getTraxSettings().get("watchdog.enabled",false);
      watchdog = new PeriodicalTimerSettings(0,0,0,wd*1000L);
      watchdog.setEnabled(en);
    }
    return watchdog;
  }

  /** Watchdog configuration. */
  @Override
  public int getWatchdogTicks() {
    return getTraxSettings().get("watchdog.ticks",30);
  }

  /** Watchdog configuration. */
  @Override
  public boolean isWatchdogRestart() {
    return getTraxSettings().get("watchdog.restart",true);
  }

  /**
   * Only finger terminals report templates to send, and then only when the core has some.
   */
  @Override
  public boolean isSendBiometricTemplates() { return isFinger() && core.isSendBiometricTemplates(); }

  /**
   * Table transfers run on their own thread only when the terminal has no worker thread of its
   * own.
   */
  @Override
  public boolean isTableTransfertThreaded() { return !isThreaded(); }

  /**
   * An empty master IP in the bean falls back to the node server host.
   */
  @Override
  public String getMasterIp() throws UnknownHostException {
    String masterIp = getTraxDeviceBean().getMasterIp();
    return TraxUtils.isEmptyIp(masterIp) ? TraxUtils.getNodeServerHost() : masterIp;
  }

  /**
   * True only on Ethernet links forced in the bean while the channel settings do not already force
   * the connection master.
   */
  @Override
  public boolean isMasterForced() {
    return  getTraxDeviceBean().isEthernetLink()       &&
            getTraxDeviceBean().isMasterForced()       &&
            ! StreamChannelFactory.getSettings().isConnectionMasterForced();
  }

  /**
   * Returns the same object when deleted, null when the delete failed.
   */
  @Override
  public ExtFile deleteProc(ExtFile pf) {
    return FileDelete.delete(this,pf) ? pf : null;
  }

  @Override
  public void setAddressResolved(boolean b) { addressResolved = b; }

  @Override
  public boolean isAddressResolved() { return addressResolved; }

  @Override
  public boolean mustWaitForAddressResolution() { return core.mustWaitForAddressResolution(); }

  /**
   * Clearing cache and journals before the restart makes the module configure the terminal from
   * scratch.
   */
  @Override
  public void resetConfiguration() {
    clearCache();
    restartModule();
  }

  /**
   * Modem links are never TCP; others need type support and the bean's TCP flag.
   */
  @Override
  public boolean isTcpProtocol() {
    if(isModemLink()) return false;
    return StatusUtils.isTcpSupported(getType()) && getTraxDeviceBean().isTcpProtocol();
  }

  /**
   * TCP on the stream channel when NIO is off; this decides whether run polls via loopSuspend.
   */
  private boolean isStdTcpProtocol() {
    return isTcpProtocol() && !NIO_CHANNEL;
  }

  @Override
  public int getTcpChannel() { return 16; }

  /**
   * Ports follow the bus address: address 1 uses 8499 and address 3 uses 8501.
   */
  @Override
  public int getTcpPort() {
    return 8499 + (getAddress()-1);
  }

  /**
   * TCP and UDP links read separate space settings.
   */
  @Override
  public long getSpaceSettings() {
    return isTcpProtocol() ? getTraxSettings().getTcpSpaceSettings() : getTraxSettings().getUdpSpaceSettings();
  }

  @Override
  public void setConfigurationSuccess() {
    configurationSuccess++;
    debug("CONFIGURATION SUCCESS: "+configurationSuccess);
  }

  /**
   * Gets the transactions only when a previous configuration completed,
   * otherwise resends the configuration.
   */
  @Override
  public void verifyConfiguration() {
    // A configured terminal fetches only transactions; any missing success, an unconfigured state,
    // an incomplete core configuration or the resend setting makes it resend everything.
    if(isCommunicationFailure()) {
      debug("COMM-FAILURE: UNABLE TO VERIFY CONFIGURATION.");
    } else {
      // The configuration is resent unless all four conditions hold, so a success counted before a
      // later failure is not enough on its own.
      if(configurationSuccess>0 && !isUnconfigured() && core.isConfigurationComplete() && !getTraxSettings().get("send.configuration.on.communication.return",false)) {
        debug("VERIFY OK: GET TRANSACTIONS ONLY.");
        getBatchTransactions();
      } else {
        debug("VERIFY KO: RE-SEND CONFIGURATION.");
        sendConfiguration();
      }
    }
  }

  @Override
  protected String getLogTag() {
    return "Tmc.Link";
  }

  /**
   * A nonzero operative location always enables filtering; otherwise the per-base-dir property
   * decides, defaulting to on for non-Ultrax-like types.
   */
  @Override
  public boolean isUserFilterEnabled() {
    if(getTraxDeviceBean().getOperativeLocationId()!=0)
      return true;
    return TraxProperties.getInstance().get("Table.filter.users.enabled."+getTraxBaseDir(),!getTraxLikeType().isUltraxLike());
  }

  @Override
  public String getResolvedIpAddress() { return TraxUtils.getRemoteIp(this); }

  @Override
  public boolean isWaitOnOpenSuccess() {
    return getTraxSettings().get("tcp.wait.on.open.success",false);
  }

  @Override
  public boolean isWaitOnInit() {
    return getTraxSettings().get("tcp.wait.on.init",false);
  }

  @Override
  public boolean isAutoCloseOnIOError() {
    return true;
  }

  private boolean isHttpRequest() {
    return getBean().getHttpRequestSettings().isExternalServerEnabled();
  }

  public final boolean isTcpServer() {
    return getTraxSettings().get("tcp.server.enabled",true);
  }

  /**
   * Only when acting as TCP server is the node host returned; lookup errors are logged and give
   * null.
   */
  @Override
  public String getLocalIpAddress() {
    try { return isTcpServer() ? TraxUtils.getNodeServerHost() : null; }
    catch(Throwable e){ error(e); }
    return null;
  }

  /**
   * The node server port is used in server mode, 0 otherwise.
   */
  @Override
  public int getLocalPort() {
    return isTcpServer() ? StreamChannelFactory.getSettings().getNodeServerPort() : 0;
  }

  @Override
  public boolean isExtendedPacketSize() { return false; }

  @Override
  public boolean isOptimizeRecordModify() { return getTraxSettings().get("Table.optimize.record.modify",false); }

  /**
   * Any refusal, including an empty array that clears stored firmware, raises pulse alarm 437.
   */
  @Override
  public boolean download(byte[] data) {
      boolean download = downloadInternal(data);
      if(!download) notifyPulseAlarm((short)437);
      return download;
  }

  /**
   * Empty data clears stored firmware; otherwise download must be supported, no firmware may be
   * pending and the terminal must be configured.
   */
  private boolean downloadInternal(byte[] data) {

    if(BasicDataHandler.isEmpty(data)) {
      debug("Resetting firmware.");
      firmware.setData(null);
      return false;
    }

    if(!isDownloadSupported()) {
      error("Firmware download is unsupported.");
      return false;
    }

    if(!BasicDataHandler.isEmpty(getFirmware())) {
      error("Firmware is already present. ");
      return false;
    }

    if(isUnconfigured()) {
      error("Already unconfigured.");
      return false;
    }

    // The data is stored before the configuration is sent, so isSendFirmwareOnConfiguration sees
    // it during that configuration.
    firmware.setData(data);
    sendConfiguration();

    return true;
  }

  /**
   * Modem links never accept firmware; other links do unless a subclass overrides this.
   */
  protected boolean isDownloadSupported() { return !isModemLink(); }

  /**
   * Valid ISO text is cut to maxlen directly; other text is decoded with decodeUni, and when that
   * throws the display formatter decodes it using the configured modality.
   */
  @Override
  public String getString(String msg,int maxlen) {

    if(IsoUtils.isValidIsoString(msg))
      return TraxTableUtils.getString(msg,maxlen);
    else {
      try {
        return TraxTableUtils.getString(IsoUtils.decodeUni(msg,maxlen),maxlen);
      }
      catch(Throwable e) {
        error("Unable to decode '"+msg+"': "+e);
        return TraxTableUtils.getString(DisplayFormatter.decode(this,msg,getTraxSettings().getTextDecodeModality(),null,maxlen),maxlen);
      }
    }
  }

  /**
   * Zero transactions are dropped unless the gate settings ask for batch notification of pushed
   * buttons; maxlen is not used.
   */
  @Override
  public boolean isDropZeroTransaction(int maxlen) {
    return !PushedButtonUtils.isNotifyOnBatch(getGateSettings());
  }

  public GateSettings getGateSettings() {
    return getTraxDeviceBean().getGateSettings();
  }

  /**
   * The action code is ignored; the bean's single run-action flag decides for every action.
   */
  @Override
  public boolean isRunAction(int action) {
    return getTraxDeviceBean().isRunAction();
  }

  @Override
  public CardFormatHelper getCardFormatHelper() { return null; }
  @Override
  public int getMaxComunicationTimeout() { return 0; }
  @Override
  public boolean isRegister() { return true; }
  @Override
  public boolean isSendTemplatesOnNoFinger() { return getTraxSettings().get("finger.templates.send.on.no.finger",false); }

  @Override
  public boolean isDialupLinkOnlineForced() { return getTraxSettings().get("dialup.link.online.forced",false); }
}
