/*
 * Runs a field-manager net device on top of FMC. It checks incoming configurations against its own
 * ID, the database download state and the stored WSM link settings. constructor() starts helper
 * daemons in a fixed order and destructor() stops them in roughly reverse order. It also exposes
 * remote APB zone and user operations through ApbResolver, pushes configuration to field
 * controllers, and reports DefCon and temperature flags. FMInfo holds the current Manager record,
 * and the status object of its bean answers the download, DefCon and temperature queries. main()
 * prepares settings, charset and ImageIO, then hands start-up to NetDevice.main.
 */
package axs.proto;

import axs.db.CardUser;
import axs.db.Controller;
import axs.db.Manager;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.daemon.CronDaemon;
import axs.db.daemon.DatabaseReplicator;
import axs.db.daemon.EmptyPerformer;
import axs.db.daemon.QueueRecordSender;
import axs.db.filter.MapSelectAllFilter;
import axs.db.filter.SharedLoadFilter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabaseEngine;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.types.CardKey;
import axs.db.util.DataPrinter;
import axs.db.util.StatusSender;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.chorus.DialupConnectionScheduler;
import axs.field.bridge.export.LegacyExporter;
import axs.field.daemon.apb.ApbBaseServer;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneManager;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.hardware.TempMonitor;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.FieldManagerRemote;
import axs.net.telnet.command.APBInfoCommand;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.FMCInfoCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.ResetLunchParams;
import axs.object.beans.SharedLoadBean;
import axs.object.status.FieldManagerStatus;
import axs.util.AxsModule;
import axs.util.Executor;
import axs.util.NetIdentifier;
import axs.util.StringType;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

import java.nio.charset.Charset;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;

/**
 * Acts both as the remote field-manager endpoint and as a remote database engine. Most state flows
 * through the Manager configuration held in FMInfo and through the inherited status notifier.
 */
public class FieldManager extends FMC implements FieldManagerRemote, RemoteDatabaseEngine {
    // rmi-name
    public static final String RMI_NAME = FactoryStore.FM_DB;
    // AUTOREBOOT
    private static final boolean AUTO_REBOOT = false;
    // THREAD STARTUP
    private static final boolean START_CRON_DAEMON = true; // CRON DAEMON
    /**
     * constructor() checks these flags before it calls startCD, startDialer and startExporter.
     * Each start method then checks its own runtime setting as well, so a daemon runs only when
     * both the flag and the setting allow it.
     */
    private static final boolean START_DIAL_DAEMON = true; // DIALER DAEMON
    private static final boolean START_EXPT_DAEMON = true; // EXPORTER DAEMON
    // EXPORTER
    private LegacyExporter EXPORTER = null;
    // DIALER
    private DialupConnectionScheduler DIAL = null;
    // CRON DAEMON
    private CronDaemon CD = null;
    // XML-DATA-INFO
    private Manager FMInfo = new Manager(true);

    // APB INFO
    private IApbServer APB = null;
    /**
     * Telnet command registered with the TNS while an APB server runs. stopAPB removes it and sets
     * it back to null so a later startAPB can register a fresh one.
     */
    private Command APBINFO = null;

    // DATABASE REPLICATOR
    private DatabaseReplicator DR = null;
    //
    private DcsUnlockLogic unlockLogic = new DcsUnlockLogic(this);

    /**
     * Built in the constructor as the AND of unlockLogic and the inherited logic, and returned by
     * getConnectionLogic. A remote setConfiguration locks unlockLogic, which holds the combined
     * logic false until unlockDCS is called.
     */
    private ConnectionLogic combinedLogic;

    /**
     * Cache of the last superclass configuration result. With firstCfgCheck, it makes
     * checkConfiguration log only the first result and later changes, not every call.
     */
    private int lastCfgCheck = -1;
    private boolean firstCfgCheck = true;

    // ////////////////////
    // TEMPERATURE HELPER
    // ////////////////////
    private TempMonitor TEMP_MONITOR;

    /**
     * There are two levels of testing database: at first a constant number of tables are tested, then the download status of the tables is checked (in test-database)
     */
    private final Class[] TEST_TABLES = { Manager.class };

    public FieldManager() {
        super(RMI_NAME);
        // unlockLogic is set by its field initializer, which runs after super(RMI_NAME) returns,
        // so both operands exist when they are combined here.
        this.combinedLogic = ConnectionLogics.and(this.unlockLogic, super.getConnectionLogic());
        super.printStatus("MANAGER CONSTRUCTOR");
    }

    /** return a string for debug identification. */
    public String getDebugTag() {
        return "FM";
    }

    /** Check ID and replace failed-check logs */
    public final int checkConfiguration(AxsBean cfg) {
        // check data for suspicious configuration
        if (!hasId()) {
            // Early return codes, checked in this order: 5 when no ID is set, 11 when a non-null
            // cfg carries an ID other than this FMC's, and 1 while downloading, which accepts any
            // configuration. A null cfg skips the ID comparison.
            super.report("CHECK_CFG: NO ID.");
            return 5;
        } else if (cfg != null && cfg.getId() != getFmcID()) {
            super.error("INVALID ID: ID = " + getFmcID() + ", CFG_ID = " + cfg.getId());
            return 11;
        } else if (isDownloadDB()) {
            super.report("*** CFG IS FORCED TRUE DURING DOWNLOAD.");
            return 1;
        }
        // SUPER STUFF
        if (isDisabled() || isDatabaseValid()) {
            // The superclass check runs only when the device is disabled or the database is valid.
            // Otherwise code 2 is returned without consulting it.
            int newCheckCfg = super.checkConfiguration(cfg);
            // Logs only on the first check or when the code changes. For example, results 0, 0, 3
            // produce two log lines, for the first 0 and then for the 3.
            if (this.firstCfgCheck || this.lastCfgCheck != newCheckCfg) {
                this.firstCfgCheck = false;
                this.lastCfgCheck = newCheckCfg;
                super.report("*** CHECK_CONFIGURATION: " + getCfgCode(this.lastCfgCheck));
            }
            // Holds newCheckCfg whether or not it was logged, because the field was just updated
            // or already equal.
            return this.lastCfgCheck;
        } else {
            super.report("*** WRONG CFG ON INVALID DB.");
            return 2;
        }
    }

    /** Return true if Wsm parameters are correct */
    protected boolean isWsmLinkOk(AxsBean cfg) {
        FieldManagerBean fmcBean;

        // Configurations that are not a FieldManagerBean skip the three WSM comparisons and go
        // straight to the superclass checks.
        if (cfg instanceof FieldManagerBean) {
            fmcBean = (FieldManagerBean) cfg;
            // CHECK WSM IP
            if (!fmcBean.getWsmIpAddress().equals(StoreSettings.getWsmIp())) {
                // Each comparison is against the locally stored StoreSettings values. The first
                // mismatch logs both values and returns false without running the superclass
                // checks.
                error("WRONG 'WsmIpAddress': (" + fmcBean.getWsmIpAddress() + " != " + StoreSettings.getWsmIp() + ")");
                return false;
            }
            // CHECK WSM PORT
            if (fmcBean.getWsmPort() != StoreSettings.getWsmPt()) {
                error("WRONG 'WsmPort': (" + fmcBean.getWsmPort() + " != " + StoreSettings.getWsmPt() + ")");
                return false;
            }
            // CHECK WSM SOCKET-TYPE
            if (fmcBean.getWsmSocketType() != StoreSettings.getWsmSt()) {
                error("WRONG 'WsmSocketType': (" + fmcBean.getWsmSocketType() + " != " + StoreSettings.getWsmSt() + ")");
                return false;
            }
        }
        // SUPER CHECKS
        return super.isWsmLinkOk(cfg);
    }

    /** Get current configuration */
    protected final AxsObject getConfiguration() {
        return this.FMInfo;
    }

    /** Set current configuration */
    protected final void setConfiguration(AxsObject cfg) {
        // A null or non-Manager argument is ignored and FMInfo is kept. The superclass is updated
        // before the local field so both hold the same object afterwards.
        if (cfg != null && cfg instanceof Manager) {
            super.setConfiguration(cfg);
            this.FMInfo = (Manager) cfg;
        }
    }

    /** Get the box-bean */
    public final NetDeviceBean getNetDeviceBean() {
        // Returns null when no configuration is held. The status and FM-bean accessors below all
        // go through this bean.
        return this.FMInfo == null ? null : this.FMInfo.getBean();
    }

    private FieldManagerStatus getFieldManagerStatus() {
        // Download, DefCon and temperature queries all read this status object, so they reflect
        // the bean held in FMInfo.
        return (FieldManagerStatus) getNetDeviceBean().getStatus();
    }

    /** Get the FM-bean */
    public FieldManagerBean getFMBean() {
        return (FieldManagerBean) getNetDeviceBean();
    }

    // //////////////////////
    // REMOTE
    // //////////////////////
    /** Rmi name of the object */
    public String getRMIName() {
        return RMI_NAME;
    }

    /** Database is in download mode? */
    public boolean isDownloadDB() {
        // Reads the flag from the status bean, not from Database; setDownloadDB keeps the two
        // aligned.
        return getFieldManagerStatus().isDownloadDB();
    }

    /** is Database Valid in operative state */
    protected boolean isDatabaseValid() {
        // Even when the superclass considers the database valid, it counts as invalid for
        // operation while a download is in progress.
        return super.isDatabaseValid() && !isDownloadDB();
    }

    /** Update the status of field-manager downloading db */
    public void setDownloadDB(boolean to) {
        int hC;
        Thread init = Thread.currentThread();
        FieldManagerStatus status = getFieldManagerStatus();
        // The status hash code is used only to tag the log lines; it is 0 when there is no status
        // object.
        hC = status == null ? 0 : status.objectHashCode();
        // Database.setDownload is called only on a real change. The status setter and
        // refreshDbStatus below run on every call, so a repeated value is still re-published.
        if (to != isDownloadDB()) {
            report("SETTING download db to " + to + " on " + Integer.toHexString(hC) + " from " + init);
            Database.get().setDownload(to);
        } else {
            report("ENFORCED download db to " + to + " on " + Integer.toHexString(hC) + " from " + init);
        }
        // Publishes the new value through the generic setter with tag code 37.
        getStatusNotifier().genericSetter(FieldManagerStatus.DOWNLOAD_DB, to, (short) 37);
        report("REFRESHING DB STATUS.");
        refreshDbStatus();
    }

    /** Send beans: manager bean and controller beans; returns true if the beans were sent */
    protected final boolean sendBeans() {
        // A disabled manager reports false without attempting to send.
        boolean OK = isDisabled() ? false : sendBeansInternal();
        // When StatusSender is not threaded, this synchronous send is the only evidence of the
        // link state, so its result sets the communication-failure flag directly.
        if(!StatusSender.isThreaded()) {
            super.report("sendBeans() returned " + OK + "; updating communication failure...");
            setCommunicationFailure(!OK);
        }
        return OK;
    }

    /** Notify to database communication failure over WSM */
    public void setCommunicationFailure(boolean to) {
        // Acts only on a change. After a failure is cleared, sendBeans runs again; if that send
        // fails it sets the flag back to true. If it succeeds, its nested call here is a no-op
        // because the value is unchanged, so the calls do not loop.
        if(isCommunicationFailure() != to) {
            super.error("WSM COMMUNICATION FAILURE: " + to);
            super.setCommunicationFailure(to);
            if(!isCommunicationFailure()) sendBeans(); // link restored -> force re-sending fmc & ibs statuses
        }
    }

    /*============* START-STOP DAEMONS *============*/

    /* DR - DATABASE REPLICATOR */
    private void startDR() {
        // Obtains the singleton and exports it over RMI as "DatabaseReplicator". constructor()
        // calls this before startAPB because the APB server is given DR.
        if (StoreSettings.isDatabaseReplicatorEnabled()) {
            report("Starting DR...");
            DR = DatabaseReplicator.getInstance();
            AXSRMIRegistry.exportObject("DatabaseReplicator", DR);
            report("DR started.");
        }
    }

    private void stopDR() {
        if (DR != null) {
            // The object is unexported from RMI before it is shut down. The field then takes
            // whatever shutdown returns.
            AXSRMIRegistry.unexportObject("DatabaseReplicator", DR, true);
            DR = (DatabaseReplicator) shutdown("DATABASE REPLICATOR", DR);
        }
    }

    /* CD - CRON DAEMON */
    private void startCD() {
        // Runs only when the FM bean marks this manager as the programmed-actions supervisor.
        // stopCD first shuts down any earlier instance so two daemons never run at once.
        if (getFMBean().isProgrammedActionsSupervisor()) {
            report("Starting CD...");
            stopCD();
            CD = new CronDaemon(getNetDeviceId());
            CD.startup();
            report("CD started.");
        }
    }

    private void stopCD() {
        CD = (CronDaemon) shutdown("CRON DAEMON", CD);
    }

    /* EXPORTER */
    private void startExporter() {
        if (FmcSettings.isExporterDaemonEnabled()) {
            report("Starting EXPORTER...");
            stopExporter();
            EXPORTER = new LegacyExporter(getNetDeviceId());
            EXPORTER.startup();
            report("EXPORTER started.");
        }
    }

    private void stopExporter() {
        if (EXPORTER != null) {
            // EMPTY
            int nr = EmptyPerformer.empty(EXPORTER, getEmptyPerformer());
            report("RESIDUAL RECORDS: " + nr);
            // SHUTDOWN
            this.EXPORTER = (LegacyExporter) shutdown("EXPORTER", EXPORTER);
        }
    }

    /* TEMP MONITOR */
    private void startTempMonitor() {
        if (FmcSettings.isTempMonitorEnabled()) {
            report("Starting TEMP MONITOR...");
            stopTempMonitor();
            // The second argument of each lookup is the value passed when the setting gives none:
            // 1000 for suspend, 10 for samples, 77 for max and 72 for min. The monitor receives
            // this object twice as constructor arguments.
            TEMP_MONITOR = new TempMonitor(this, this, FmcSettings.getTempMonitorValue("suspend", 1000),
                    FmcSettings.getTempMonitorValue("samples", 10), FmcSettings.getTempMonitorValue("max",
                            77), FmcSettings.getTempMonitorValue("min", 72));
            TEMP_MONITOR.startup();
            report("TEMP_MONITOR started.");
        }
    }

    private void stopTempMonitor() {
        if (TEMP_MONITOR != null) {
            TEMP_MONITOR = (TempMonitor) shutdown("TEMP_MONITOR", TEMP_MONITOR);
        }
    }

    /* DIALER */
    private void startDialer() {
        if (FmcSettings.isDialupConnectionDaemonEnabled()) {
            report("Starting DIALER...");
            stopDialer();
            DIAL = new DialupConnectionScheduler(getNetDeviceId());
            DIAL.startup();
            report("DIALER started.");
        }
    }

    private void stopDialer() {
        DIAL = (DialupConnectionScheduler) shutdown("DIALER", DIAL);
    }

    /**
     * Releases the lock placed by the remote setConfiguration, letting the combined connection
     * logic depend again only on the inherited logic.
     */
    public boolean unlockDCS() {
        return this.unlockLogic.unlock();
    }

    protected ConnectionLogic getConnectionLogic() {
        return this.combinedLogic;
    }

    /*============* DCS QUEUE RECORD SENDER *============*/

    /** create queue-record-sender */
    protected final QueueRecordSender createNewQueueRecordSender() {
        // Returns null when the sender setting is off or the net-device bean is disabled, so
        // callers must handle a missing sender.
        QueueRecordSender newDCS = null;
        RemoteDatabasePool REMOTE_DB_CONN;

        if (FmcSettings.isSenderEnabled()) {
            if (getNetDeviceBean().isEnabled()) {
                report("Starting DCS...");
                // The pool targets the WSM database using the current WSM address, ID, port and
                // socket type.
                REMOTE_DB_CONN = getWsmPool(getWsmIp(), getWsmId(), getWsmPt(), getWsmSt(), BaseSettings.isRemoteDbAutoOpen());
                report("Remote database pool is: " + REMOTE_DB_CONN);
                // When enquiries are enabled they share the same pool as the queue-record sender.
                if (ENABLE_ENQ)
                    EnquiryUtils.setPool(REMOTE_DB_CONN);
                newDCS = new QueueRecordSender(REMOTE_DB_CONN); // queue-record-sender
                newDCS.start();
                report("DCS && QRS Started.");
            } else {
                report("FM is disabled, unable to start DCS.");
            }
        } else {
            report("QRS is disabled, unable to start DCS.");
        }
        return newDCS;
    }

    private RemoteDatabasePool getWsmPool(String addr, int id, int port, int st, boolean dbkp) {
        // The pool wraps exactly one remote database, the WSM.
        RemoteDatabase dbCont[] = new RemoteDatabase[1];
        // create remote-database object
        dbCont[0] = new RemoteDatabase(addr, FactoryStore.WSM_DB, id, port, st, dbkp);
        // create connection pool
        return new RemoteDatabasePool(dbCont);
    }

    /*============* APB *===========*/
    
    /** set a new value of a zone-size */
    public boolean setZoneSize(int zone, int size, long oldestDatetime) {
        // Any Throwable from the resolver is swallowed and reported as false, so remote callers
        // see only success or failure. The APB methods below follow the same pattern.
        try {
            return ApbResolver.setZoneSize(zone, size, oldestDatetime);
        } catch (Throwable t) {}
        return false;
    }

    /** increment a zone-size */
    public boolean incSize(int zone, long oldestDatetime) {
        try {
            return ApbResolver.incZoneSize(zone, oldestDatetime);
        } catch (Throwable t) {}
        return false;
    }

    /** decrement a zone-size */
    public boolean decSize(int zone, long oldestDatetime) {
        try {
            return ApbResolver.decZoneSize(zone, oldestDatetime);
        } catch (Throwable t) {}
        return false;
    }

    /** clear a zone-size (set a zero-value) */
    public boolean clearCounter(int zone, long oldestDatetime) {
        // Same as setZoneSize with size 0.
        return setZoneSize(zone, 0, oldestDatetime);
    }

    /** change a user zone */
    public boolean changeApbUserZone(int user, int zone, long oldestDatetime) {
        try {
            // Only this APB call replaces an oldestDatetime of 0 with the current time before
            // delegating.
            if(oldestDatetime == 0) oldestDatetime = System.currentTimeMillis();
            return ApbResolver.changeUserZone(user, zone, oldestDatetime);
        } catch (Throwable t) {}
        return false;
    }

    /** reset active users matrix for force log-in or log-out operation. */
    public boolean resetApbUsersMap(int apbGroup, long oldestDatetime) {
        try {
            return ApbResolver.resetApbUsersMap(apbGroup, oldestDatetime);
        } catch (Throwable t) {}
        return false;
    }

    public boolean resetApbUsersMap() {
        try {
            // The no-argument form uses the FM bean's APB group and the current time.
            return ApbResolver.resetApbUsersMap(getFMBean().getApbGroupId(), System.currentTimeMillis());
        } catch(Throwable t) {}
        return false;
    }

    /** Reset the APB state of a user
     * @param pin to identify the user
     * @param oldestDatetime datetime of the operation
     * @return true if successful operation
     */
    public boolean resetApbUser(int pin, long oldestDatetime) {
        try {
            return ApbResolver.resetApbUser(pin, oldestDatetime);
        } catch(Throwable t) {}
        return false;
    }

    /** start the zone manager only if enabled */
    protected void startZCM() {
        ZoneManager ZM = null;
        if (isZoneManagerEnabled()) {
            // The zone manager for this device ID becomes the zone commander, and startAPB later
            // casts it back to ZoneManager.
            ZM = ZoneManager.getZoneManager(getId());
            setZoneCommander(ZM);
            report("Zone manager set to: " + ZM);
        } else {
            report("Zone manager is DISABLED.");
        }
    }

    protected boolean isZcmClearOnStop() {
        return FmcSettings.isResetDatabase();
    }

    public boolean isApbServer() {
        // A positive APB group ID is required, so group 0 or a negative ID means no APB server
        // even when APB is enabled.
        return isApbEnabled() && getFMBean().getApbGroupId() > 0;
    }

    /** clear APB status if APB is not enabled on this field-manager */
    private void clearAPB() {
        // While no APB server runs, the suspended flag is forced to false with tag code 86. This
        // runs after startAPB and on every job cycle.
        if (APB == null) // APB CLEAR 
            getStatusNotifier().genericSetter(FieldManagerStatus.APB_SUSPENDED, false, (short) 86);
    }
    
    /** start APB thread if enabled */
    private void startAPB() {
        // Any running server is stopped first, so calling this again replaces the server rather
        // than adding one.
        stopAPB();
        if (isApbServer()) {
            report("Starting APB...");
            // Depends on earlier start steps: the zone commander must hold a ZoneManager, and DR
            // is passed in, null when the replicator is disabled. Reset-lunch times come from the
            // FM bean.
            APB = new ApbBaseServer(getStatusNotifier(), (ZoneManager) getZoneCommander(), DR, getFMBean().getApbGroupId(), ResetLunchParams.getResetLunchTimes(getFMBean()
                    .getResetLunchTimes()));
            // The resolver is pointed at the new server before startup, so the remote APB methods
            // above reach it.
            ApbResolver.setServer(APB);
            // The info command is registered only when a telnet server exists.
            if (getTNS() != null) {
                APBINFO = new APBInfoCommand(APB);
                getTNS().addCommand(APBINFO);
            }
            APB.startup();
            report("APB Started.");
        }
        clearAPB();
    }

    /** stop APB if started */
    private void stopAPB() {
        if (APB != null) {
            // The resolver is detached before shutdown so ApbResolver no longer holds a server
            // that is stopping.
            ApbResolver.setServer(null);
            APB = (IApbServer) shutdown("APB SERVER", APB);
            if (getTNS() != null && APBINFO != null) {
                getTNS().removeCommand(APBINFO);
                APBINFO = null;
            }
        }
    }

    // ////////////////////////////////
    // DATABASE TABLE-FOR-FIELD-DEVICE
    // ////////////////////////////////

    /** Get the right table */
    protected final MapStore getFMCTable() {
        return (MapStore) Database.get().manager();
    }

    // ///////////////////
    // NETFC FILE MANAGER
    // ///////////////////

    /** Address or URL of WSM RMI interface */
    public String getWsmAddress() {
        // Builds the RMI string for the WSM database from the current WSM settings.
        return getRmiString(FactoryStore.WSM_DB, getWsmId(), getWsmIp(), getWsmPt(), getWsmSt());
    }

    /**
     * REMOTE SET CONFIGURATION WITH STORE-SETTINGS ALIGNMENT
     * @param cfg the main bean to set configuration to
     * @param downloadId the downloadId to set configuration with
     */
    public void setConfiguration(FieldManagerBean cfg, String downloadId) {
        if (cfg == null)
            return;
        // Locked before anything else, so the connection logic stays closed until unlockDCS is
        // called.
        this.unlockLogic.lock();
        // CHECK FOR APPLICATION RESTART
        boolean sockChanged = BaseSettings.isSocketTypeOrPortChanged(cfg.getSocketType(), cfg.getRmiPort());
        if (sockChanged)
            error("SOCKET-TYPE/RMI-PORT CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
        // FORWARD CFG TO FMC
        super.setConfiguration(cfg, downloadId);
        // RMI OPT SETTINGS
        StoreSettings.setWsmProperties(cfg.getWsmIpAddress(), cfg.getWsmId(), cfg.getWsmPort(), cfg.getWsmSocketType());

        // CHECK FOR APPLICATION RESTART
        boolean httpChanged = isHttpPropertiesChanged(cfg);
        if (httpChanged) {
            error("HTTP PROPERTY CHANGE DETECTED ON REMOTE-SET-CONFIGURATION.");
        }
        // RESTART?
        if (sockChanged || httpChanged) {
            // Either a socket/RMI-port change or an HTTP property change restarts the JVM.
            restartJVM();
        }
    }

    /** execute a test of database tables to verify the existence of fieldManager database. */
    protected final int testDB() {
        // Return codes: 0 when all is well, -1 when a test table fails, -2 when a table with a
        // positive default FM number is still downloading, and -3 on any Throwable. Tables whose
        // default FM number is 0 are not checked for download.
        TableParameters[] tables;
        try {
            Database db = Database.get();
            // TEST MAIN TABLES
            for (int i = 0; i < TEST_TABLES.length; i++) {
                if (!db.test(TEST_TABLES[i]))
                    return -1;
            }
            // IS DOWNLOADING?
            tables = TableCodes.tables;
            for (int i = 0; i < tables.length; i++) {
                // check table presence and if it is in download
                if (tables[i].getDefaultFMNumber() > 0 && db.isDownloading(tables[i].getTableClass())) {
                    report("TABLE " + tables[i].getTableName() + " IS IN DOWNLOAD STATUS!");
                    return -2;
                }
            }
            report("DATABASE TEST OK.");
            return 0;
        } catch (Throwable t) {
            error(t);
            return -3;
        }
    }

    /** Before arise the operation (on constructor) */
    protected void initProcedure() {
        super.initProcedure();
    }

    /** Before shutdown the operation (on close) */
    protected void closeProcedure() {
        super.closeProcedure();
    }

    /** Starts Threads and other assistant */
    protected void constructor() {
        // MODALITY
        setStopping(false);
        // The starting flag brackets the whole sequence. DR starts before APB because the APB
        // server is built with it, and startZCM (inherited) must already have set the zone
        // commander.
        setStarting(true); // CRITICAL ZONE
        // SUPER
        super.constructor();
        // START TEMP MONITOR
        startTempMonitor();
        // START CRON-EXP-DAEMON
        if (START_EXPT_DAEMON)
            startExporter();
        // START REMOTE DATABASE REPLICATOR
        startDR();
        // START DCS
        startDCS();
        // START APB MANAGER
        startAPB();
        // START TCS
        startTM();
        // SNMP
        startSnmp();
        // START CRON-DAEMON
        if (START_CRON_DAEMON)
            startCD();
        // START CONNECTIVITY-FILE-SYSTEM
        startCFS();
        // START DIAL DAEMON
        if (START_DIAL_DAEMON)
            startDialer();
        // MODALITY
        setStarting(false); // CRITICAL ZONE
    }

    /** Stops Threads and other assistant */
    protected void destructor() {
        // MODALITY
        setStarting(false); // CRITICAL ZONE
        // Stops in roughly reverse start order. APB stops before DCS and DR, the exporter is
        // drained after DCS stops, and the temperature monitor stops last, before the superclass
        // cleanup.
        setStopping(true);
        // STOP DIALER
        stopDialer();
        // cfs
        stopCFS();
        // stop daemons
        stopCD();
        // SNMP
        stopSnmp();
        // stop tcs
        stopTM();
        // stop apb
        stopAPB();
        // stop dcs
        stopDCS();
        // stop dr
        stopDR();
        // stop exporter
        stopExporter();
        stopTempMonitor();
        // super stop
        super.destructor();
        // MODALITY OVER
        setStopping(false);
    }

    /** execute the routine of job */
    protected void doJobInternal() {
        // APB status is cleared on every job cycle, after the superclass work.
        super.doJobInternal();
        // clear apb
        clearAPB();
    }

    // ////////////////////////////////
    // TCS SETTINGS
    // ////////////////////////////////
    private void sendConfiguration(FieldControllerRemote fc, int id) throws RemoteException {
        FieldControllerBean bean;
        SharedLoadBean slb;
        FieldManagerBean fmb;
        NetIdentifier[] rmi;
        ArrayList list;
        // init
        Database db = Database.get();
        // get controller
        bean = ((Controller) db.controller().get(new Integer(id))).getBean();
        // create default shared load bean (only this fmc)
        slb = new SharedLoadBean();
        // set slb id to bean shared load group
        int slgId = bean.getSharedLoadGroupId();
        // Group ID 0 means the controller is served only by its master FM. Otherwise up to four
        // managers of the shared-load group are listed in select order; a group of six yields the
        // first four.
        slb.setId(slgId);
        rmi = null;
        list = null;
        if (slgId == 0) {
            fmb = ((Manager) db.manager().get(new Integer(bean.getMasterFmId()))).getBean();
            rmi = new NetIdentifier[] { new NetIdentifier(fmb.getIpAddress(), fmb.getId(), fmb.getRmiPort(), fmb.getSocketType()) };
        } else {
            list = db.manager().select(new SharedLoadFilter(slgId));
            rmi = new NetIdentifier[Math.min(list.size(), 4)];
            for (int i = 0; i < rmi.length; i++) {
                fmb = ((Manager) list.get(i)).getBean();
                rmi[i] = new NetIdentifier(fmb.getIpAddress(), fmb.getId(), fmb.getRmiPort(), fmb.getSocketType());
            }
        }
        slb.setManager(rmi);
        // set configuration
        fc.setConfiguration(bean, slb, getWsmIp(), getWsmIp(), getWsmId(), getWsmPt(), getWsmSt());
    }

    public boolean configureController(int id) {
        boolean OK = false;
        try {
            // Returns true whenever the controller is reachable, even when it is already
            // configured and nothing is sent.
            FieldControllerRemote FC = RemoteLibs.getFCRemote(id);
            if (FC != null) {
                if (FC.isUnconfigured())
                    sendConfiguration(FC, id);
                OK = true;
            } else
                error("UNABLE TO RETRIEVE CONTROLLER #" + id);
        } catch (Throwable t) {
            error("UNABLE TO CONFIGURE CONTROLLER #" + id);
            error(t);
        }
        return OK;
    }

    /**
     * Counts controllers for which configureController returned true. A Throwable from the select
     * ends the method with the count reached so far.
     */
    public int configureControllers() {
        int cnt = 0;
        Controller fc;
        try {
            // connect to database
            Database db = Database.get();
            // select all controllers
            ArrayList list = db.controller().select(new MapSelectAllFilter());
            // foreach controller on list
            for (Iterator it = list.iterator(); it.hasNext();) {
                fc = (Controller) it.next();
                if (configureController(fc.getBean().getId()))
                    cnt++;
            }
        } catch (Throwable t) {
            error(t);
        }
        return cnt;
    }

    /** @return string info about remote-slave-databases of database-replicator */
    public String getRemoteSlaveDatabaseList() {
        // Describes the replicator's remote slave databases, or says it is not active when DR is
        // null.
        return DR != null ? DR.toString() : "Database Replicator NOT ACTIVE.";
    }

    /** @return the card user for the given card key */
    public CardUser getCardUser(CardKey key) throws RemoteException {
        return DbUtils.getCardUser(key);
    }

    // =====> STARTUP METHOD
    public static void main(String[] args) {
        // "-fmIp:" forces one address into four BaseSettings entries, "-charset:" defaults to
        // UTF-8, and "-main.class:" names the class prepended to args for NetDevice.main,
        // defaulting to FieldManager.
        String cfgStr, mainClass;
        try {
            // setup the current AXS-Module is a FieldManager
            AxsModule.FM.set();
            // forced ip
            String fmIp = getParameterIpForced(args);
            if (!TextUtils.isEmpty(fmIp)) {
                // set forced ip values for CFS to use alternative server-addresses
                BaseSettings.setPublicIpAddress(fmIp);
                BaseSettings.setPingServerAddress(fmIp);
                BaseSettings.setRmiServerAddress(fmIp);
                BaseSettings.setRmiHostAddress(fmIp);
            }
            // setup system default charset
            cfgStr = TextUtils.getString(args, "-charset:", "UTF-8");
            // A failed charset change only prints warnings; start-up continues with the current
            // default.
            if (TextUtils.setDefaultCharset(cfgStr))
                System.out.println("Current charset is: " + Charset.defaultCharset());
            else {
                System.err.println("WARNING: unable to set default charset to " + cfgStr);
                System.err.println("         current charset is " + Charset.defaultCharset());
                System.err.println("         please consider to set the jvm parameter 'file.encoding' to " + cfgStr + ".");
            }
            // SETUP image io caching
            ImageIO.setUseCache(BaseSettings.isImageIOCacheEnabled());
            System.out.println("ImageIO cache is  : " + (ImageIO.getUseCache() ? "ENABLED" : "DISABLED"));
            // main class name
            mainClass = TextUtils.getString(args, "-main.class:", FieldManager.class.getName());
            // start net-device
            NetDevice.main(TextUtils.merge(new String[] { mainClass }, args));
        } catch (Throwable t) {
            // Any Throwable during start-up is passed to SysUtils.exit with 0.
            SysUtils.exit(t, 0);
        }
    }
    
    protected void requestDownloadToSupervisor() {
        try {
            // Failure is only logged; the download request is not retried here.
            StatusSender.requestDownload(getIdKey()); // request db-download to supervisor
        } catch (Throwable t) {
            super.error("UNABLE TO ASK FOR DOWNLOAD: " + t);
        }
    }
    
    protected void databaseBind() {
        try {
            // The user, zone and cardcode stores are given one shared lock object. A failure is
            // logged, and the superclass binding still runs.
            report("REPLACING DATABASE LOCKS");
            // GET DATABASE
            Database db = Database.get();
            // GET STORES
            Store user = (Store) db.user();
            Store zone = (Store) db.zone();
            Store cardcode = (Store) db.cardcode();
            // CREATE LOCK OBJECT
            Object lock = new Object();
            // USE LOCK
            user.setLockObject(lock);
            zone.setLockObject(lock);
            cardcode.setLockObject(lock);
            report("DATABASE LOCKS REPLACE COMPLETE.");
        } catch (Throwable t) {
            error(t);
        }
        // SUPER JOB
        super.databaseBind();
    }

    public void acquireFieldManager(AxsId beanKey) {
    }
    
    /** get a multiline string with the release of the runtime target */
    public String softwareRelease() {
        long t;
        String software;
        StringBuilder buf;
        t = System.nanoTime();
        // Each line is appended only when its probe returned non-empty text. The elapsed time is
        // logged in milliseconds at debug level.
        buf = new StringBuilder();
        buf.append(super.softwareRelease() + "\n");
        software = this.getMAC();
        if(!TextUtils.isEmpty(software))
            buf.append("MAC: " + software + "\n");
        software = this.getFileSystem();
        if(!TextUtils.isEmpty(software))
            buf.append("Filesystem: " + software + "\n");
        software = this.getKernelVersion();
        if(!TextUtils.isEmpty(software))
            buf.append("Kernelversion: " + software + "\n");
        software = this.getSystemIno();
        if(!TextUtils.isEmpty(software))
            buf.append("Systemino: " + software + "\n");
        software = this.getBootLoader();
        if(!TextUtils.isEmpty(software))
            buf.append("Bootloader:" + software + "\n");
        software = this.getAxsLinux();
        if(!TextUtils.isEmpty(software))
            buf.append("AxsHwType: " + software + "\n");
        software = this.getJavaVersion();
        if(!TextUtils.isEmpty(software))
            buf.append("Java: " + software + "\n");
        software = buf.toString();
        t = System.nanoTime() - t;
        debug("softwareRelease(" + TimeUtils.toMs(t) + " ms): " + DataPrinter.toString(software));
        return software;
    }
    
    private String getMAC() {
        // The wildcard can match several interfaces, in which case each address appears on its own
        // line.
        return Executor.runShellScript("cat /sys/class/net/eth?/address").trim();
    }

    private String getFileSystem() {
        String fs = Executor.runShellScript("cat /etc/issue |grep Version").trim();
        // Keeps the text after the first colon. When there is no colon, indexOf gives -1 and the
        // whole trimmed line is kept.
        return fs.substring(fs.indexOf(":") + 1).trim();
    }

    private String getKernelVersion() {
        return Executor.runShellScript("uname -a").trim();
    }
    
    private String getSystemIno() {
        String sif = Executor.runShellScript("cat /dev/mtd4 | strings | grep -m 1 SVERSION").trim();
        if(TextUtils.isEmpty(sif))
            return sif;
        // Takes the text between the first and last double quote. For SVERSION="abc", qS is 9 and
        // qE is 13, giving "abc". When a single quote mark is present, qS equals qE and the whole
        // line is returned.
        int qS = sif.indexOf('"');
        if(qS < 0)
            qS = 0;
        int qE = sif.lastIndexOf('"');
        if(qE < 0)
            qE = sif.length();
        debug("getSystemIno Sversion " + sif + " start " + qS + " end " + qE);
        if(qS >= qE)
            return sif;
        else
            return sif.substring(qS+1,qE);
    }

    private String getBootLoader() {
        return Executor.runShellScript("cat /dev/mtd1 | strings | grep -m 1 U-Boot").trim();
    }

    private String getAxsLinux() {
        String reg = Executor.runShellScript("cat /etc/AXS.conf | grep AXS_LINUX").trim();
        // Keeps the text after the first '=', or the whole line when there is none.
        return reg.substring(reg.indexOf("=") + 1).trim();
    }

    private String getJavaVersion() {
        return SysUtils.getJavaVersion();
    }


    // /////////////
    //
    // PRIVATE STUFF
    //
    // /////////////

    private static final String getParameterIpForced(String[] args) {
        // Empty when "-fmIp:" is absent, which leaves the address settings untouched.
        return TextUtils.getString(args, "-fmIp:", "");
    }
    
    public boolean isDefCon1() {
        return getFieldManagerStatus().isDefCon1();
    }
    
    public boolean isDefCon2() {
        return getFieldManagerStatus().isDefCon2();
    }
    
    public void setDefCon1(boolean on) {
        // Published through notifyStatusChange with tag code 539; setDefCon2 uses 540.
        notifyStatusChange(FieldManagerStatus.DEF_CON1, on, (short) 539); // use generic-tag mechanism
    }
    
    public void setDefCon2(boolean on) {
        notifyStatusChange(FieldManagerStatus.DEF_CON2, on, (short) 540); // use generic-tag mechanism
    }

    /**
     * The other level is cleared before this one is set, so these modality methods move the pair
     * between exclusive states.
     */
    public void setModalityDefCon1() {
        setDefCon2(false);
        setDefCon1(true);
    }
    
    public void setModalityDefCon2() {
        setDefCon1(false);
        setDefCon2(true);
    }
    
    public void setModalityNoDefCon() {
        setDefCon1(false);
        setDefCon2(false);
    }

    /**
     * These parameterless setters are aliases that set or clear a single DefCon flag without
     * touching the other.
     */
    public void setDefCon1() {
        setDefCon1(true);
    }
    
    public void setResetDefCon1() {
        setDefCon1(false);
    }
    
    public void setDefCon2() {
        setDefCon2(true);
    }
    
    public void setResetDefCon2() {
        setDefCon2(false);
    }
    
    public boolean isHighTemperature() {
        return getFieldManagerStatus().isHighTemperature();
    }
    
    public void setHighTemperature(boolean on) {
        // Attaches the current temperature text from the FMC info command to the status change,
        // tag code 583.
        notifyStatusChange(FieldManagerStatus.HIGH_TEMPERATURE, on, (short) 583, new StringType(FMCInfoCommand.temp()));
    }
}
