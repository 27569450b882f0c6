/*
 * Drives one access-control terminal over a TTY1-style command protocol, either on a port or
 * through an HTTP bridge, on top of the EthChorus device loop. Work from other threads arrives as
 * Message objects in a bounded queue, which executeNextCommand drains on every loop. Commands are
 * staged in a SynchronizerArray and pulled out by sendNextCommand, which sends each one through
 * sendMessageOrCommand and sendCommandInternal and then waits for an ACK, a NACK or an unsolicited
 * message that handleReply dispatches. Command replies are parsed by processCommandReplyInternal,
 * whose GETPAR branch fills the parameter store that the firmware, MAC, capability and
 * table-version checks read. Configuration goes out as SETPAR sections and FILEHEX reader files,
 * while firmware and dumps move by FILEHEX commands or FTP. Table resets, restart requests and the
 * communication-failure state are tied together through cached flags and the command synchronizer.
 */
package axs.field.bridge.x1;

import axs.Version;
import axs.db.CardEncodingHandler;
import axs.db.CardFormat;
import axs.db.JournalStatus;
import axs.db.NpsCardEncodingHandler;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.types.SerialPrinterConfiguration;
import axs.db.util.DataPrinter;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.EnquiryFormatter;
import axs.field.bridge.MessageWithReply;
import axs.field.bridge.ReplyCommand;
import axs.field.bridge.RunnableCommand;
import axs.field.bridge.RunnableCommandMessage;
import axs.field.bridge.StringCommandMessage;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.WaitReply;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TTY1EnquiryParameters;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.EthChorus;
import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpDevice;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.bridge.legacy.ChannelBasedProtocol;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.JobSynchronizer;
import axs.field.bridge.legacy.LegacyGateLogicUtils;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.files.BaseFile;
import axs.field.bridge.x1.files.ByteDataFile;
import axs.field.bridge.x1.http.CBORMessageBase64;
import axs.field.bridge.x1.http.X1BatchUrlManager;
import axs.field.bridge.x1.http.X1KeepAliveUrlManager;
import axs.field.bridge.x1.http.X1OnlineUrlManager;
import axs.field.bridge.x1.http.X1PreserviceUrlManager;
import axs.field.bridge.x1.tables.GateIdGetter;
import axs.field.bridge.x1.tables.TerminalIdGetter;
import axs.field.bridge.x1.tables.VerTable;
import axs.field.daemon.apb.ApbResolver;
import axs.field.objects.physical.FieldInput;
import axs.field.protocol.channel.DhcpUtils;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IORemote;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.FtpSettings;
import axs.object.beans.ReaderSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X1ReaderSettings;
import axs.object.status.X1DeviceStatus;
import axs.util.ArrayUtils;
import axs.util.Base64;
import axs.util.BioBeanEnvelope;
import axs.util.BioPar;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.CardFormatHelper;
import axs.util.DateTime;
import axs.util.DbWrapper;
import axs.util.ExtDbTypeUtils;
import axs.util.FwChecker;
import axs.util.LegalHourResolver;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.TimeCollector;
import axs.util.Tokenizer;
import axs.util.URLManager;
import axs.util.ZipFile;
import axs.util.ZipUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.crypto.BioAlgoRC4;
import axs.util.crypto.PBKDF2;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.ftp.FTPFileFilter;
import axs.util.ftp.FtpParameters;
import axs.util.ftp.FtpUtils;
import axs.util.ftp.ProgressInputStream;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.X1FtpTransfertListener;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.net.MacInfo;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpServer;
import axs.util.webserver.HttpUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.synchro.LimitedLock;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTPFile;

/**
 * One instance answers for a single terminal, its single gate and its tables through the
 * interfaces it implements. Most public command methods only stage work through enqueCommand or
 * enque and return before anything is actually sent.
 */
public class X1 extends EthChorus implements HttpDevice, MessageReceiver, BioGateLegacyDevice, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, URLManagerCreator, TableVersionSupported,
                                             CardTableHandler, TerminalIdGetter, GateIdGetter, ValueGetter {

    /**
     * <p>Card format helper.</p>
     */
    private final CardFormatHelper helper = new CardFormatHelper();
    
    /**
     * <p>Command queue.</p>
     */
    private final IQueue queue;
    
    /**
     * <p>Cache key holding the restart cause.</p>
     */
    private static final String RESTART_MODULE_ON = "restart.module.on";
    
    /**
     * <p>Display line size.</p>
     */
    private static final int X1_LINE_SIZE = 21;
    
    /**
     * <p>Constructor.</p>
     */
    public X1() { 
        super(); 
        // Queue capacity comes from the "queue.max" property, 1024 by default, and enqued drops
        // and logs messages once the queue is full. The superclass constructor has already run at
        // this point, so props() can be used here.
        queue = QueueFactory.getQueue(props().get("queue.max", 1024)); 
    }
    
    /**
     * <p>Restarts module.</p>
     */
    public final boolean restartModule(String action) {
        // Logs the requested action at error level and then asks the base class for the restart.
        // The boolean it returns reports whether that request was accepted.
        error("RESTART MODULE ON " + action);
        getCache().get(RESTART_MODULE_ON, action);
        return restartModule();
    }
    
    /**
     * This is a one-shot read: the cached cause is removed as soon as it is read, so a second call
     * returns null. An empty or missing entry also yields null.
     */
    protected String getRestartCause() {
        String cause = getCache().get(RESTART_MODULE_ON, "");
        getCache().remove(RESTART_MODULE_ON);
        return TextUtils.isEmpty(cause) ? null : cause;
    }
    
    /**
     * <p>Enques a message.</p>
     */
    public final void enque(Message message) { 
        // Same as enqued but discards the result, so a null message or a full queue shows up only
        // in the log.
        enqued(message); 
    }
    
    /**
     * <p>Enques a message.</p>
     */
    public final boolean enqued(Message message) {
        // A null message is refused silently and returns false without touching the queue.
        if(message != null) {
            // put returns false when the queue already holds its capacity (queue.max). In that
            // case the message is dropped and logged rather than blocking the caller.
            if(queue.put(message)) {
                if(isDeepDebug()) {
                    debug("enque(" + message + ")");
                }
                // Wakes the device thread so the message is handled on its next loop instead of
                // after the current wait timeout.
                wakeUp();
                return true;
            } else { error("MESSAGE QUEUE IS FULL - DROPPING: " + message); }
        }
        return false;
    }

    /**
     * Reads "send.initial.status" through the static helper below, where a null property set gives
     * false.
     */
    public boolean isSendInitialStatus() { return isSendInitialStatus(props()); }
    
    /**
     * <p>Checks if initial status send is enabled!.</p>
     * 
     * @return boolean
     */
    public static boolean isSendInitialStatus(IProperties properties) { return properties == null ? false : properties.get("send.initial.status", false); }
    
    /**
     * <p>Returns true if this is an X1 device.</p>
     * 
     * @return boolean
     */
    public boolean isX1Device() { return true; }

    /**
     * Key under which the shared massive-table LimitedLock is taken: the bean's IP address, a
     * colon and the port. lockVal is the port alone.
     */
    public final String lockKey() { return getX1DeviceBean().getIpAddress() + ":" + getX1DeviceBean().getPort(); }
    
    public final String lockVal() { return Integer.toString(getX1DeviceBean().getPort()); }
    
    /**
     * LOCK is static, so every X1 instance in the process competes for the same limited lock,
     * whose capacity comes from AcSettings.getBridgeMassiveTableLock.
     */
    private final LimitedLock lock() { return LOCK; }
    
    /**
     * Returns whether this device obtained a slot. onCommunicationFailure gives the slot back when
     * a failure is set.
     */
    public final boolean acquireLock() { return lock().lock(lockKey(), lockVal()); }

    public final boolean releaseLock() { return lock().release(lockKey(), lockVal()); }
    
    public final String printLock() { return lock().toString(true); }
    
    /**
     * Each loop first aligns the channel receive timeout with the current download state, then
     * runs the inherited command cycle, then drains queued messages up to the per-loop limit.
     */
    public void executeNextCommand() {
        refreshReceiveTimeout();
        super.executeNextCommand();            
        processMessages(getMaxMessagesOnLoop());
    }
    
    /**
     * The default of 128 messages per loop keeps a flood of queued messages from holding up the
     * protocol cycle indefinitely.
     */
    private int getMaxMessagesOnLoop() { return props().get("messages.max.on.loop", 128); }

    /**
     * Drains the queue until it is empty, the device finishes, or the limit is passed.
     * sendNextCommand calls it with a limit of 1 to handle queued work while it waits for commands
     * to appear.
     */
    private void processMessages(int max) {
        int processed = 0; while(!isFinished()) {
            Message message = (Message)queue.get();
            if(message == null) { return; }
            Object reply = processMessage(message);
            debug("processMessage(" + processed + "/" + max + "," + message + ").reply=" + reply);
            // A MessageWithReply supplies its own reply, so the value returned by processMessage
            // is stored only on other messages.
            if(!(message instanceof MessageWithReply)) { message.setReply(reply); };
            // The counter is post-incremented after a message has been handled, so the loop
            // returns only once max+1 messages are done. With max 1 up to two messages are
            // handled; with max 128 up to 129.
            if(processed++ >= max) { 
                debug("MAX MESSAGE PROCESSED: " + processed + " (size=" + queue.size() + ")");
                return; 
            }
        }
        
    }
    
    /**
     * The ReplyCommand is moved into the command synchronizer, and the enqueCommand result (true
     * when added or filtered) becomes the reply.
     */
    private Object processReplyCommand(Message message) {
        debug("PROCESSING RECEIVED REPLY COMMAND: " + message);
        return enqueCommand((ReplyCommand)message);
    }
    
    /**
     * The RunnableCommand takes the same path as a reply command, with the enqueCommand result as
     * its reply.
     */
    private Object processRunnableCommand(Message message) {
        debug("PROCESSING RECEIVED RUNNABLE COMMAND: " + message);
        return enqueCommand((RunnableCommand)message);
    }
    
    /**
     * <p>Message handler.</p>
     * 
     * @param message Message
     */
    protected Object onUnknownMessage(Message message) {
        // Default for anything that is neither a ReplyCommand nor a RunnableCommand: the message
        // is logged and answered with null. Subclasses may override this to accept more message
        // types.
        error("DROPPED UNKNOWN MESSAGE: " + message);
        return null;
    }
    

    /**
     * <p>Message handler.</p>
     * 
     * @param message Message
     */
    private Object processMessage(Message message) {
        // Once the device is finished, messages are dropped here and their reply stays null.
        if(isFinished()) { if(isDeepDebug()) { debug("DROPPED MESSAGE ON FINISHED: " + message); }; return null; }
        // ReplyCommand is tested first, so a message implementing both interfaces is routed as a
        // reply command.
        if(message instanceof ReplyCommand) { return processReplyCommand(message); } 
        if(message instanceof RunnableCommand) { return processRunnableCommand(message); }
        return onUnknownMessage(message);
    }

    public boolean isAcManagement() { return true; }

    /**
     * A new formatter is built on each call, bound to this device and its current chorus settings.
     */
    protected EnquiryFormatter getEnquiryFormatter() { return new X1EnquiryFormatter(this, getChorusSettings()); }
    
    public final CardFormatHelper getCardFormatHelper() { return helper; } 
    
    /**
     * <p>Tty1ChannelId.</p>
     * 
     * @return
     */
    public int getChannelId() { return 15; }
    
    /**
     * The decoder reads table text through TableUtils with the device's current charset.
     */
    protected TextFormatter.Decoder getDecoder() { return new TableUtils.TableDecoder(this, getCharset()); }
    
    protected TextFormatter.Formatter getFormatter() { return new TextFormatter.DummyFormatter(); }

    public X1DeviceBean getX1DeviceBean() { return (X1DeviceBean)getAxsBean(); }
    
    /**
     * Frame decoding in the protocol defaults to on in development builds and off otherwise. The
     * "protocol.decode" property overrides it.
     */
    protected EthChorusProtocol getNewProtocol() { return new X1Protocol(this, getX1DeviceBean().getPort(), getChorusSettings().getTrafficClass(), props().get("protocol.decode", Version.isDevelopment())); }   
    
    protected ChorusLikeSettings getNewChorusSettings() { return new X1Settings(); }

    protected final ExtendedConfigurationHandler getConfigurationHandler(ChorusLike like) { return new X1ConfigurationHandler((X1)like); }
    
    /**
     * The handler receives the bean's format id array as it is when the handler is created.
     */
    protected CardFormatHandler newCardFormatHandler(ChorusLike like) { return new X1CardFormatHandler(like, getType(), getX1DeviceBean().getFormatIdArray()); }
    
    
    /**
     * The same 21-character width serves as both line size and fill size, with filling turned off.
     */
    public int getDisplayLineSize() { return X1_LINE_SIZE; }
    
    public int getDisplayFillSize() { return X1_LINE_SIZE; }
    
    public boolean isDisplayFill() { return false; }
    
    public boolean isFontEncodingSupported() { return true; }
    
    public boolean isIdleCrcExtended() { return true; }
    
    public boolean isIdleStringSupported() { return false; }
    
    public boolean isIdleStrict() { return false; }
    
    public String getIdleString() { return getX1DeviceBean().getIdleMessage(); }
    
    /**
     * Cache debugging is switched through a JVM system property keyed by CacheDebug.tag of this
     * device id. It is set with an empty value here and cleared by resetCacheDebug.
     */
    public final void setCacheDebug() { System.setProperty(CacheDebug.tag(getId()), ""); }
    
    public final void resetCacheDebug() { System.clearProperty(CacheDebug.tag(getId())); }

    /*********************************************************************************************************
     * <p>L O C K   M A N A G M E N T.</p>
     *********************************************************************************************************/
    
    /**
     * <p>Massive table send lock.</p>
     */
    private static LimitedLock LOCK = new LimitedLock(AcSettings.getBridgeMassiveTableLock());
    
    /**
     * X1 Synchronizer.
     */
    private X1Synchronizer tables;
    
    /**
     * <p>Returns xoneSynchronizer.</p>
     */
    private X1Synchronizer tables() { 
        // Created on first use and reused. The same instance is also a member of the
        // SynchronizerArray built in synchronizers().
        if(tables == null) { tables = new X1Synchronizer(this); } 
        return tables; 
    }
    
    /**
     * xone job synchronizer.
     */
    private JobSynchronizer jobs = null;
    
    /**
     * <p>Returns JobSynchronizer.</p>
     */
    private JobSynchronizer jobs() { 
        // The job synchronizer is created lazily. addJob and the DIR reply handler both add work
        // to it.
        if(jobs == null) { jobs = new JobSynchronizer(this); } 
        return jobs; 
    }
    
    /**
     * xone command synchronizer.
     */
    private CommandSynchronizer commands = null;

    /**
     * <p>Returns CommandSynchronizer.</p>
     */
    private CommandSynchronizer commands() {
        if(commands == null) { 
            // Anonymous CommandSynchronizer whose filter decides whether a new item duplicates one
            // already queued. enqueCommand treats a FILTERED result as success.
            commands = new CommandSynchronizer(this) { 
                // Plain string commands listed here are filtered only when an equal one is already
                // contained. Any other string command is never filtered.
                private final String[] DROP = { "GETPAR [Info] FirmwareVersion" };
                public boolean filter(Object object) {
                    if(object instanceof RunnableCommandMessage) {
                        // Runnable command messages flagged as single-instance are rejected when
                        // an equal one is already contained. Every other runnable message passes
                        // the filter.
                        if(((RunnableCommandMessage)object).isSingleInstance() && contains(object)) {
                            error("FILTERED RUNNABLE COMMAND MESSAGE: " + object + ")");
                            return true;
                        } else {
                            return false;
                        }
                    }
                    try {
                        for(int i = 0; i < DROP.length; i++) { 
                            // The list entry is compared with the object by equals, so only String
                            // commands can match it.
                            if(DROP[i].equals(object)) { 
                                boolean filtered = contains(object); 
                                if(filtered) { error("FILTERED COMMAND: " + object + " (" + object.getClass().getName() + ")"); }; 
                                return filtered;
                            }
                        };
                        return false;
                    } catch(Throwable throwable) { error(throwable); return true; }
                }
                
            }; 
        }
        return commands; 
    }
    
    private CacheSetter cacheSetter = null;
    
    private CacheSetter cacheSetter() {
        if(cacheSetter == null) { cacheSetter = new CacheSetter(this); }
        return cacheSetter;
    }
    
    private Synchronizer synchronizers = null;
    
    private Synchronizer synchronizers() {
        if(synchronizers == null) { 
            // Combines the command, cache-setter, job, indexing and table synchronizers into one
            // SynchronizerArray. The anonymous wrapper suppresses all of them while
            // isWaitingForLinkCompleteOnSynchronize is true.
            synchronizers = new SynchronizerArray(this, new Synchronizer[] { commands(), cacheSetter(), jobs(), new IndexingVerifier(this), tables() }, true) {
                private boolean inited = false;
                public boolean isSynchronizationNeeded() { 
                    // While the link is still completing this reports no pending work. hasCommands
                    // is then false, and sendNextCommand does not wait for commands.
                    if(X1.this.isWaitingForLinkCompleteOnSynchronize()) { return false; }
                    initSynchronizer();
                    return super.isSynchronizationNeeded();
                }
                public void synchronize() { 
                    if(X1.this.isWaitingForLinkCompleteOnSynchronize()) { return; }
                    initSynchronizer();
                    super.synchronize(); 
                }
                // Initialisation runs at most once per array and is deferred until the link is
                // complete. startup calls it early, and if the link is not ready yet it happens on
                // the first later check or synchronize.
                public void initSynchronizer() { 
                    if(!inited && !X1.this.isWaitingForLinkCompleteOnSynchronize()) {
                        debug("Initing synchronizers..."); 
                        inited = true;
                        super.initSynchronizer();
                    }
                }                
            };
        }
        return synchronizers;
    }
    
    /**
     * <p>Retrieves a VerTable object for getting bio table from access control.</p>
     * 
     * @param  table
     * @return VerTable
     */
    protected final VerTable getBioTable(int table) { return tables().getBioTable(this, new int[] { table }, -1); }
    
    /**
     * <p>Adds a job to the job synchronizer.</p>
     * 
     * @param synchronizer
     */
    protected final void addJob(Synchronizer synchronizer) { jobs().add(synchronizer); }
    
    /********************************************************************************************************************
     * <p>P R O T O C O L.</p>
     ********************************************************************************************************************/

    /**
     * <p>Returns true if any synchronizer has pending work.</p>
     */
    protected boolean hasCommands() { return synchronizers().isSynchronizationNeeded(); }
    
    /**
     * <p>Maximum time we beat with commands before sending back a status message.</p>
     */
    public final int getMaxTimeOnProtocolSynchronize() { 
        // Caps the synchronize loop at nine tenths of the ACK wait, converted from seconds to
        // milliseconds and never above 2000 ms. A 1 s wait gives 900 ms; a 3 s wait gives 2700 ms,
        // capped to 2000.
        int max = Math.min(2000, 9 * (1000 * getBean().getWaitAckTime()) / 10);
        // The property can only lower the cap, and the result is never below 500 ms. A wait of 0 s
        // gives 0, which becomes 500.
        return Math.max(500, Math.min(max, props().get("protocol.max.time.on.synchronize", max))); 
    }
    
    /**
     * Base step of the growing back-off between empty synchronize passes, 100 ms by default.
     */
    private int sleepOnDummy() { return props().get("protocol.sleep.on.dummy", 100); }
    
    /**
     * <p>Loops to get the comman to send.</p>
     */
    protected final void sendNextCommand() {
        // Progress is measured by the change in commandSentOK plus commandSentKO. Any send
        // attempt, whether it succeeded or failed, therefore ends the loop.
        long commandSent = getCommandSent(); long sent = 0; 
        long startNanos = System.nanoTime();
        int trys = 0;
        int max = getMaxTimeOnProtocolSynchronize();
        long sleepOnDummy = sleepOnDummy(); boolean maxLimitOnSynchronize = false;
        while(!isFinished()) {
            // Lets every synchronizer try to send. sent is the number of send attempts counted
            // since the method was entered.
            synchronizers().synchronize(); sent = getCommandSent() - commandSent;
            if(sent > 0) { if(isDeepDebug()) { debug("BREAK ON COMMANDS SENT: " + sent); }; break; }
            // With nothing pending and an empty queue there is nothing to wait for. With queued
            // messages a few are processed instead, since they may add commands for the next pass.
            if(!hasCommands()) {
                if(queue.isEmpty()) { 
                    if(isDeepDebug()) { debug("BREAK ON NO SYNC WITH EMPTY QUEUE."); }; break; 
                } else {
                    processMessages(1); 
                }
            }
            long dtMilli = TimeUtils.nanosToMillis(System.nanoTime() - startNanos);
            // Past the time cap the loop gives up. The flag set here chooses a dummy command over
            // a plain ACK further down.
            if(dtMilli > max) { maxLimitOnSynchronize = true; error("MAX LIMIT TIME ON 'SEND NEXT COMMAND' WAS REACHED!"); break; }
            trys++;
            // The sleep grows linearly with retries but never exceeds the time left. With a 100 ms
            // step the first retry sleeps 0, the second 100 and the third 200; with only 150 ms
            // left the sleep is capped at 150.
            int sleep = MathUtils.getRightInt(Math.min(sleepOnDummy * (trys - 1), max - dtMilli));
            debug("SEND NEXT COMMAND IS DUMMY[" + dtMilli +  "," + max + "]: RETRY #" + trys + " - SLEEP=" + sleep);
            ThreadUtils.suspend(sleep);
        }
        if(trys > 0 || isDeepDebug()) { 
            long dtMilli = TimeUtils.nanosToMillis(System.nanoTime() - startNanos);
            debug("'SEND NEXT COMMAND' LOOP COMPLETED AFTER " + trys +  " LOOPS AND " + dtMilli + " ms (max=" + max + " ms)."); 
        }
        // commandSentKO is the lifetime failure count, not the failures of this call, so the
        // FAILED line appears in debug mode whenever any send has ever failed.
        if(sent > 0) { 
            if(commandSentKO == 0) {
                if(isDeepDebug()) {
                    debug("SENT " + sent + " COMMANDS."); 
                }
            } else {
                if(isDebug()) {
                    debug("SENT " + sent + " COMMANDS [FAILED:" + commandSentKO + "/" + commandSent + "].");
                }
            }
        } else {
            // When the loop timed out without sending, the TermID GETPAR goes out as a dummy
            // command (property default true). Otherwise, or when that is disabled, a positive
            // confirm answers the terminal.
            if(maxLimitOnSynchronize && props().get("protocol.send.term.id.on.dummy", true)) {
                debug("NO COMMAND WAS SENT: FORCE DUMMY."); sendDummy();
            } else {
                debug("NO COMMAND WAS SENT: FORCE ACK."); sendConfirm(true);
            }
        }
    }
    
    /**
     * The dummy is an ordinary GETPAR of Ethernet TermID sent synchronously through sendCommand,
     * so it also counts in getCommandSent.
     */
    protected final Boolean sendDummy() { return sendCommand(getPar("Ethernet", "TermID")); }
    
    /**
     * <p>Returns Synchronizer.</p>
     */
    protected Synchronizer getSynchronizer(boolean force) { return tables().getSynchronizer(force); }
    
    /**
     * In HTTP mode the device registers itself under its id with X1HttpServerConfigurator before
     * the base startup runs. A failed registration is only logged.
     */
    public void startup(Object data) {
        debug("startup(" + data + ")");
        if(isHttp()) {
            if(X1HttpServerConfigurator.addObject(getId(), this)) {
                debug("startup(" + data + "): ADDED SUCCESSFULLY.");
            } else {
                error("startup(" + data + "): ADD FAILED!");
            }
        }
        // Synchronizers are initialised before the base startup. The array wrapper defers this if
        // the link is not yet complete.
        synchronizers().initSynchronizer();
        super.startup(data);
    }
    
    /**
     * Order of steps: base shutdown, then the synchronizers, then any table drop still flagged by
     * resetTables or clearMemory (flags only, since full is false), then HTTP deregistration.
     */
    public void shutdown() {
        super.shutdown();
        synchronizers().shutdownSynchronizer();
        dropTables(false);
        if(isHttp()) {
            if(X1HttpServerConfigurator.removeObject(getId())) {
                debug("shutdown(): REMOVED SUCCESSFULLY.");
            } else {
                error("shutdown(): REMOVE FAILED!");
            }
        }
    }

    /*****************************************************************************************
     * <p>T A B L E   M A N A G M E N T.</p> 
     *****************************************************************************************/
    
    public final boolean resetTables(int...tables) {
        // Resets each table by code and succeeds only if every reset succeeded. An empty argument
        // list returns true, because 0 equals the length.
        int reset = 0;
        for(int i = 0; i < tables.length; i++) {
            if(resetTable(tables[i], "resetTables")) {
                reset++;
            }
        }
        return reset == tables.length;
    }
    
    public final boolean resetTable(int table, String desc) { return resetTable(this, table, desc); }
    
    /**
     * Static form so that callers holding any X1 reference can reset one of its tables. The result
     * is logged with the table name from DbUtils.
     */
    public static boolean resetTable(X1 x1, int table, String desc) { 
        boolean result = resetTableInternal(x1, table, desc);
        x1.debug("resetTable(" + x1.getShortName() + "," + DbUtils.getTableName(table) + ") = " + result);
        return result;
    }
    
    /**
     * A table may have a massive sender, a table synchronizer, or both. The result is true when
     * either reset succeeded.
     */
    private static boolean resetTableInternal(X1 x1, int table, String desc) {
        X1MassiveTableSender msend = x1.getMassiveTableSender(table);
        x1.debug("X1.resetTableInternal(" + DbUtils.getTableName(table) + ").withMassive(" + msend + ").on(" + desc + ")");
        boolean reset = false;
        // The massive reset is tried first, and its success alone is enough for a true result.
        if(msend != null) { 
            if(msend.resetTable()) {
                reset = true; 
            }
        }
        X1TableSynchronizer tsend = x1.getTableSynchronizer(table);
        // A missing synchronizer is logged as a warning but does not clear a success already
        // gained from the massive sender.
        if(tsend == null) {
            x1.error("WARN - NO SYNCHRONIZER FOR TABLE " + DbUtils.getTableName(table)); 
        } else {
            // Without a massive sender, the synchronizer's table is deleted and counted as reset
            // unconditionally. With one, the synchronizer's own resetTable result decides.
            if(msend == null) {
                tsend.deleteTable();
                reset = true;
            } else if(tsend.resetTable()) {
                reset = true;
            }
        }
        return reset;
    }
    
    public void resetTables() { resetTables(true); }
    
    /**
     * <p>Clear module.</p>
     */
    public final void clearMemory() { resetTables(false); }
    
    private boolean resetTables = false;

    private boolean resetBio = false;
    
    /**
     * Two kinds of reset: all=true marks a full table reset and raises pulse alarm 122, all=false
     * marks a biometric-only reset with alarm 123. dropTables consumes the flags.
     */
    private void resetTables(boolean all) {
        debug("resetTables(" + all + ")");
        if(all) {
            notifyPulseAlarm((short)122);
            resetTables = true;
        } else {
            notifyPulseAlarm((short)123);
            resetBio = true;
        }
        // When the device receives neither access-control tables nor templates, the drop happens
        // at once. Otherwise the module is restarted, and the flags stay set until dropTables next
        // runs.
        if(!isAcTableSend() && !isFinger()) {
            debug("resetTables() on table not present: delete files only.");
            dropTables(false);
        } else {
            debug("resetTables() on table present: delete journal and restart.");
            if(restartModule("resetTables(" + all + ")")) {
                debug("RESTART REQUESTED SUCCESSFULLY: FORCE UNCONNECTED STATE.");
                // After a successful restart request the device is shown as disconnected right
                // away, before the link is actually lost.
                setConnected(false);
            } else {
                error("RESTART REQUEST FAILED!");
            }
        }
    }
    
    protected void dropTables() { dropTables(true); }
    
    /**
     * Persists the last TableVersioned value reported by the device under "tables.versioned", so
     * the next GETPAR reply can detect a change. A still-null value is only logged by saveToCache.
     */
    protected void onTableDrop(boolean full) {
        saveToCache(tableVersioned, "tables.versioned");
        if(full) { 
            debug("TABLE DROP COMPLETED.");
        } else {
            debug("BIO TABLE DROP COMPLETED.");
        }
    }
    
    private void dropTables(boolean full) { 
        // Full reset is checked before the bio flag because both flags may be set. A full reset
        // clears both flags, so the bio-only branch does not run afterwards.
        if(full || resetTables) { // Check full table reset first: possible presence of both types! 
            debug("Requested table drop.");
            tables().resetSynchronizer(); resetBio = false; resetTables = false; onTableDrop(true);
        } else if(resetBio) {
            debug("Requested bio table drop."); 
            // A bio drop resets only the synchronizers of table codes 34 and 47 and clears just
            // the bio flag.
            tables().resetSynchronizer(34);
            tables().resetSynchronizer(47); 
            resetBio = false; onTableDrop(false);
        } else {
            debug("No table drop.");
        }
    }

    
    /*
     * COMMAND MANAGEMENT.
     */
    
    private final int maxRetries = Math.max(1, getChorusSettings().getMaxRetries());
    
    /**
     * Read once at construction. When false, running out of NACKs marks a command error only on
     * the last attempt or in debug mode, because those cases force the flag on in
     * sendMessageOrCommand.
     */
    private final boolean errorOnRetry = getChorusSettings().isErrorOnRetry();
    
    /**
     * Lifetime counters. getCommandSent and getConfirmSent add the OK and KO values, and
     * sendNextCommand and processCommandReply compare them before and after to see whether
     * anything was sent.
     */
    private long commandSentOK = 0L;
    
    private long commandSentKO = 0L;
    
    private long confirmSentOK = 0L;
    
    private long confirmSentKO = 0L;
    
    /**
     * <p>True while a download is in progress.</p>
     */
    private boolean askForDownload = false;
    
    /**
     * Last IP address reported by a GETPAR Ethernet IPAddress reply. getFwVersion uses it when the
     * protocol has no resolved address.
     */
    private String receivedIpAddress = null;
        
    /**
     * If the filter matches this command against one already queued, the queued copy is removed so
     * it is not sent a second time after this direct send.
     */
    protected final boolean sendCommand(String command) {
        if(commands().filter(command)) { commands().remove(command); }
        return sendMessageOrCommand(command);
    }
    
    /**
     * <p>Sends a message or command, retrying on failure.</p>
     *
     * @return boolean
     */
    protected final boolean sendMessageOrCommand(final Object message) {
        // A null message is rejected before any attempt is counted.
        if(message == null) { return false; }
        String desc = toString(this, message); 
        // HTTP links always get at least three attempts, whatever the configured retries. Other
        // links use maxRetries, which is itself at least 1.
        int maxCommandReplies = isHttp() ? Math.max(3, maxRetries) : maxRetries;
        for(int i = 0; i < maxCommandReplies; i++) {
            boolean last = i == maxCommandReplies - 1;
            // Error reporting is forced on for the final attempt, so on that attempt an exhausted
            // NACK count can always set the command error unless a download is in progress.
            if(sendCommand(message, desc, last, errorOnRetry || isDebug() || last)) {
                touch(false); 
                return true; // On SUCCESS we return ...
            } else if(!isCommunicationFailure()) { // ... while on communication failure we abort.
                if(isFinished()) {
                    error("FINISHED: ABORTING " + desc); 
                    return false;
                } else if(!last) {
                    error("COMMAND FAILED: RETRY " + (i + 1) + "/" + maxCommandReplies);
                }
            } else if(isDeepDebug()) {
                printTrace("COMM-FAILURE: ABORTING " + desc);
                return false;
            } else {
                error("COMM-FAILURE: ABORTING " + desc);
                return false;
            }
        }
        // After all attempts the outcome depends on properties. By default the command is dropped,
        // touch is skipped and false is returned; setting the ok properties makes the caller see
        // success instead.
        if(!isCommunicationFailure()) {
            error("MAX REPLIES[" + maxCommandReplies + "] REACHED: DROPPING " + desc);
            if(props().get("protocol.touch.on.command.drop", false)) { touch(false); }
            return props().get("protocol.ok.on.command.drop", false);
        } else {
            error("MAX REPLIES[" + maxCommandReplies + "] REACHED: ABORTING " + desc);
            if(props().get("protocol.touch.on.command.abort", false)) { touch(false); }
            return props().get("protocol.ok.on.command.abort", false);
        }
    }

    public final long getCommandSent() { return commandSentOK + commandSentKO; }

    public final long getConfirmSent() { return confirmSentOK + confirmSentKO; }

    /**
     * A null result from the base confirm is passed through without being counted. true and false
     * increment the OK and KO confirm counters.
     */
    public final Boolean sendConfirm(boolean ok) {
        Boolean result = super.sendConfirm(ok);
        if(result == null) { return null; } else if(result) { confirmSentOK++ ; } else { confirmSentKO++; }
        return result;
    }
    
    /**
     * 
     * @param message
     * @return boolean
     */
    private boolean sendCommand(final Object message, final String desc, boolean last, boolean errorOnRetry) { 
        if(message == null) { return false; }
        // Every completed attempt, whether it succeeded or not, bumps exactly one counter. These
        // are the counters sendNextCommand and processCommandReply watch.
        boolean sendResult = sendCommandInternal(message, last, errorOnRetry);
        if(sendResult) {
            debug("SendCommand(" + desc + ") RESULT IS OK.");
            commandSentOK++; 
        } else {
            error("SendCommand(" + desc + ") RESULT IS ERROR.");
            commandSentKO++;
        }
        return sendResult;
    }

    /**
     * String commands are rendered through TTY1Utils for logging; any other object uses its
     * toString.
     */
    public static String toString(Debugger debugger, Object object) {
        if(object == null) { return "null"; }
        return (object instanceof String ? TTY1Utils.toString(debugger, (String)object) : object.toString());
    }
    
    /**
     * <p>Waits for a message, skipping wait replies (119).</p>
     */
    private ByteStore waitForMessage(final int note) throws IOException {
        // Loops until a non-WAIT message arrives, the device finishes, or the inactivity check
        // fails. A null result tells the caller to abort.
        while(true) {
            ByteStore bytes = waitMessage(note);
            if(bytes == null) { 
                if(isFinished()) { 
                    error("waitForMessage(1): FINISHED."); return null; 
                } 
                // When nothing was received, the protocol waits up to 1000 ms before polling
                // again.
                getX1Protocol().waitFor(1000);
                if(checkInactivity()) { error("sendCommandInternal(): INACTIVITY FAILURE."); return null; }
                continue;
            } else if(TTY1Utils.getReplyCode(bytes.array()) == TTY1Constants.MSG_WAIT) { 
                debug("WAIT FOR MESSAGE[" + TextUtils.getString(LegacyProtocol.MSG_STRING, note) + "]: RECEIVED WAIT MESSAGE."); onWaitReceived();
                if(isFinished()) { error("waitForMessage(2): FINISHED."); return null; }
            } else {
                debug("Reply is: " + ChannelBasedProtocol.toString(this, bytes));
                return bytes;
            }
        }
    }
    
    /**
     * 
     * @param message
     * @return boolean
     */
    private boolean sendCommandInternal(final Object message, boolean last, boolean errorOnRetry) {
        // The send branch runs only once. Later passes only read, so after a NACK or an
        // unsolicited message the loop reads the next incoming message instead of sending again.
        try {
            boolean send = true; ByteStore bytes = null; int rnkCount = 0;
            while(true) {   
                if(send) {
                    // String commands are wrapped in a CommandMsg with the current charset.
                    // Anything else is cast to LegacyMessage, and a failed cast ends in the catch
                    // below as a communication failure.
                    LegacyMessage commandMessage = (message instanceof String ? new CommandMsg(this, getCharset(), getBean(), (String)message) : (LegacyMessage)message);
                    debug("Command[" + TextUtils.getName(commandMessage) + "] is: " + commandMessage);
                    // The reply from getReply is converted to a ByteStore. A null reply becomes an
                    // exception, so the catch below marks a communication failure.
                    bytes = TTY1Utils.toMessage(getReply(checked(commandMessage)));
                    if(bytes == null) { throw new NullPointerException("REPLY IS NULL!"); }
                    send = false;
                    // A WAIT right after sending switches the loop to reading mode rather than
                    // being treated as the answer.
                    if(TTY1Utils.getReplyCode(bytes.array()) == TTY1Constants.MSG_WAIT) { 
                        if(isFinished()) { error("sendCommandInternal(1): FINISHED."); return false; }
                        debug("COMMAND INTERNAL: RECEIVED WAIT MESSAGE."); onWaitReceived(); continue;
                    }
                } else {
                    if((bytes = waitForMessage(0)) == null) {
                        return false;
                    }
                }
                // An ACK clears any command error, confirms to the terminal and reports success.
                if(TTY1Utils.isAckMessage(bytes)) {
                    setCommandError(false, message); sendConfirm(true); return true;
                } else if(TTY1Utils.isNackMessage(bytes)) {
                    // NACKs are counted per command, up to "protocol.commands.max.nacks" (3 by
                    // default), so the third NACK ends the exchange.
                    int recieved = ++rnkCount, max = props().get("protocol.commands.max.nacks", 3); 
                    if(recieved >= max) {
                        // While a firmware download is in progress, running out of NACKs is not
                        // recorded as a command error.
                        if(askForDownload) {
                            debug("DOWNLOAD IN PROGRESS: SET COMMAND ERROR IS DISABLED."); 
                        } else if(errorOnRetry) {
                            setCommandError(true, message);
                        } else {
                            debug("SET COMMAND ERROR IS DISABLED.");
                        }
                        error("TOO MANY NACKS (" + recieved + "/" + max + "): ABORTING COMMAND SEND."); 
                        sendConfirm(true);
                        // After too many NACKs the command still counts as sent: a confirm goes to
                        // the terminal, and returning true stops sendMessageOrCommand from
                        // retrying.
                        return true; 
                    }
                    error("RECEIVED NACK (" + recieved + "/" + max + "): RETRYING COMMAND SEND."); 
                    continue; 
                }
                // Anything else is an unsolicited message that has to be handled before the
                // command's own answer can arrive.
                byte reply = TTY1Utils.getReplyCode(bytes.array());
                error("RECEIVED UNEXPECTED COMMAND REPLY: [" + MathUtils.getCharFromByte(reply) + "]");
                // handleReply may return a different code from the one it received, as for command
                // replies, whose handled code comes from processCommandReply.
                byte handled = handleReply(reply, bytes, last);
                if(reply != handled) { error("HANDLED COMMAND REPLY: [" + MathUtils.getCharFromByte(handled) + "]"); }
                // Transaction, command and authorization messages keep the exchange open, and the
                // loop reads again. A status message or any other code ends it with false.
                switch(handled) {
                case TTY1Constants.MSG_TRANSACTION:
                case TTY1Constants.MSG_COMMAND:
                case TTY1Constants.MSG_AUTHORIZATION:
                    if(isFinished()) { error("sendCommandInternal(2): FINISHED."); return false; }
                    break;
                // Both branches return false; last only changes the log text.
                case TTY1Constants.MSG_STATUS:       
                    if(last) { error("DROPPING LAST UNEXPECTED STATUS MESSAGE."); return false; }
                    error("DROPPING UNEXPECTED STATUS MESSAGE.");
                    return false;
                default:
                    return false;
                }
            }
        } catch(Throwable throwable) { error(throwable); setCommunicationFailure(true); return false; }
    }
    
    /**
     * <p>Handles an unexpected reply and returns its code.</p>
     */
    private byte handleReply(byte reply, ByteStore bytes, boolean last) throws IOException {
        // Dispatches on the reply code and returns the code actually handled. That is the received
        // code in every case except command replies.
        switch(reply) {
        case TTY1Constants.MSG_CBOR:     
            // CBOR replies carry a base64 map. Only a map with a non-empty "trsn" entry is handled
            // as an authorization; an empty one is logged and ignored.
            Map params = CBORMessageBase64.toMap(TTY1Utils.toByteString(bytes, false));
            if(StringUtils.isEmptyString((String)params.get("trsn"))) {
                error("CBOR EMPTY - NO TRANSACTION IS PRESENT: " + params);
            } else {
                handleAuthorization(bytes);
            }
            break;
        case TTY1Constants.MSG_TRANSACTION:         
            handleTransactions(bytes); 
            break;
        case TTY1Constants.MSG_STATUS:    
            handleStatusRequest(bytes); 
            // On the last attempt the status is confirmed immediately. On earlier attempts no
            // confirm is sent here.
            if(last) { sendConfirm(true); } 
            break;
        case TTY1Constants.MSG_COMMAND: 
            // The command reply is parsed here and may send its own confirm or the next command
            // inside processCommandReply. The code it returns replaces the received one.
            return processCommandReply(TTY1Utils.toByteString(bytes, false), last);
        case TTY1Constants.MSG_AUTHORIZATION:       
            handleAuthorization(bytes);
            break;
        default: 
            error("handleReply(" + MathUtils.getCharFromByte(reply) + "," + DataPrinter.toString(bytes) + "," + last + "): [UNKNOWN REPLY STATUS MESSAGE]"); 
            break;  
        }
        return reply;
    }
    
    /**
     * Reads messages until a status arrives, handling transactions, commands and authorizations
     * along the way. It sends no confirm for the status itself, because last is passed as false.
     */
    protected final boolean waitForStatusMessage() {
        try {
            while(true) {   
                ByteStore bytes = waitForMessage(0);
                if(bytes == null) { return false; }
                byte reply = TTY1Utils.getReplyCode(bytes.array());
                byte handled = handleReply(reply, bytes, false);
                switch(handled) {
                case TTY1Constants.MSG_STATUS: 
                    debug("RECEIVED STATUS MESSAGE"); 
                    return true; 
                case TTY1Constants.MSG_TRANSACTION:
                case TTY1Constants.MSG_COMMAND:
                case TTY1Constants.MSG_AUTHORIZATION:
                    if(isFinished()) { error("waitForStatusMessage: FINISHED."); return false; }
                    break;
                default:
                    return false;
                }
            }
        } catch(Throwable throwable) { error(throwable); setCommunicationFailure(true); return false; }
    }

    
    /************************************************************************************************************************************************
     * <p>S T A T U S   E X T R A C T I O N.</p>
     ************************************************************************************************************************************************/
    
    public X1DeviceStatus getX1DeviceStatus() { return (X1DeviceStatus)getStatus(); }
    
    /**
     * The status notifier is called only on a real change, with status index 20 and pulse 257.
     * Repeated calls with the same value do nothing.
     */
    public void setSendingTemplates(boolean set) { if(set != isSendingTemplates()) { getStatusNotifier().genericSetter((byte)20, set, (short)257); } }

    public boolean isSendingTemplates() { return getX1DeviceStatus().isSendingTemplates(); }
    
    /**
     * The same change-only pattern for the table-send flag, with index 21 and pulse 433.
     */
    public void setSendingTables(boolean set) { if(set != isSendingTables()) { getStatusNotifier().genericSetter((byte)21, set, (short)433); } }
    
    public boolean isSendingTables() { return getX1DeviceStatus().isSendingTables(); }
    
    /************************************************************************************************************************************************
     * <p>T A B L E   M A N A G M E N T.</p>
     ************************************************************************************************************************************************/

    private Boolean tableCompressed = null;
    
    private Boolean tableVersioned = null;

    public boolean isAcTableSend() { return getX1DeviceBean().isSendAccessControlTables(); }
    
    public final boolean isMassiveTableSend() { return isAcTableSend() && getX1DeviceBean().isMassiveTableSend(); }
    
    /**
     * Tri-state flags stay null until the device reports them. Meanwhile they read as false, with
     * a warning logged on each read.
     */
    private boolean is(Boolean value, String desc) { 
        if(value == null) {
            error("WARNING: " + desc + " IS NULL: RETURNING FALSE.");
            return false;
        } else {
            return value;
        }
    }
    
    /**
     * <p>Returns true if access control table send is to be transferred as a compressed zip file.</p>
     * 
     * @return boolean
     */
    public final boolean isAcZipTableSend() { 
        // Zip transfer applies only when access-control tables are sent. It is either forced by
        // the bean or automatic once the device has reported TableCompressed true.
        return isAcTableSend() && (getX1DeviceBean().isAcZipTableSend() || (getX1DeviceBean().isZipTableAuto() && is(tableCompressed, "TableCompressed"))); 
    }
    
    public boolean isMechatronicsLockTableSend() { return getX1DeviceBean().isSendMechatronicsLockTable(); }

    public boolean isPlantCodePresentOnBatchTransactions() { return false; }
    
    /************************************************************************************************************************************************
     * <p>S O C K E T   M A N A G E M E N T.</p>
     ************************************************************************************************************************************************/

    /**
     * @return X1Protocol
     */
    protected X1Protocol getX1Protocol() { return (X1Protocol)getProtocol(); }
    
    /**
     * Used in communication-failure logs. It shows the last message time and how long ago that
     * was, or a fixed text when no message was ever received (a time of 0 or less).
     */
    private String getLastMessageTimeToString() {
        long date = getLastMessageReceived();
        if(date > 0) {
            long now = System.currentTimeMillis();
            TimeDelta timeDelta = new TimeDelta(now - date);
            return "LAST MESSAGE RECEIVED: " + TextUtils.getPreciseTime(date) + " - " + timeDelta;
        } else {
            return "NO MESSAGE RECEIVED.";
        }
    }

    /**
     * Order of steps: the connected flag first, then the change check against the base state (not
     * yet updated), then logging and DHCP cleanup, then the base update, then the change callback.
     */
    public final void setCommunicationFailure(boolean set) {
        setConnected(!set);
        // Computed before super.setCommunicationFailure updates the state, so changed reflects a
        // real transition.
        boolean changed = set != isCommunicationFailure(); 
        if(changed) {
            // The command synchronizer is reset on every transition, in either direction.
            commands().resetSynchronizer();
        }
        if(set) {
            String time = getLastMessageTimeToString(); 
            if(props().get("print.trace.on.communication.failure", false)) {
                error(Logger.trace(time));
            } else {
                error(time); 
            }
            error("REMOVING ANY DHCP ADDRESS.");
            // On a failure the protocol is told to remove any DHCP address it holds.
            getX1Protocol().removeDhcpAddress();
        }
        super.setCommunicationFailure(set);
        if(changed) { 
            onCommunicationFailure(set); 
        }
        // In HTTP mode a failure waits 10 ms on the protocol before returning.
        if(set && isHttp()) { 
            getX1Protocol().waitFor(10); 
        }
    }
    
    /**
     * On a failure the massive-table lock slot is given back. On recovery the download state is
     * cleared and the firmware version is requested again.
     */
    protected void onCommunicationFailure(boolean set) {
        if(set) {
            releaseLock();
        } else {
            askForDownload = false;
            requestFwVersion();
        }
    }
    
    /**
     * <p>Returns the resolved IP address for communication.</p>
     * 
     * @return String
     */
    public String getResolvedIpAddress() {
        // Falls back to DhcpUtils on the configured address when the protocol has not resolved
        // one.
        String address = getProtocol().getResolvedIpAddress(); return address == null ? DhcpUtils.getRemoteIp(getX1DeviceBean().getIpAddress()) : address; 
    }
    
    /**
     * HTTP devices always use TTY file transfer; other devices follow the chorus setting.
     */
    protected boolean isTtyDownload() { return isHttp() || getChorusSettings().isTtyDownload(); }
    
    protected boolean isTcpServer() { return getChorusSettings().isTcpServer(); }
    
    /**
     * <p>Uses the .zip extension when data is a zip archive.</p>
     */
    private final String getFileName(String fileName, byte[] data) {
        // A leading "PK" is the zip local-file signature, and such data is named with .zip instead
        // of .bin. A name that does not end in .bin keeps its original form, because changeExt
        // then returns "".
        if(data[0] == 'P' && data[1] == 'K') {
            String zipName = changeExt(fileName, ".bin", ".zip");
            if(!TextUtils.isEmpty(zipName)) { return zipName; }
        } 
        return fileName;
    }
    
    /**
     * <p>Downloads firmware.</p>
     */
    public final boolean download(byte[] data) throws RemoteException {
        // Data rejected by FwChecker for this device type raises pulse alarm 437 and returns false
        // before any transfer starts.
        if(FwChecker.isFwInvalid(data, getBean().getType())) { notifyPulseAlarm((short)437); error("INVALID byte array."); return false; }
        debug("download(" + data.length + " bytes)");
        // The TTY path and the FTP path each take their file name from a device-prefixed property,
        // with the FTP path also using a temporary name. Both raise 438 on success, 439 on error
        // and 437 on invalid data.
        boolean rc = isTtyDownload() ? ttyDownload(getFileName(get("fw.download.tty.file.name", getFwName()), data), data, (short)438, (short)439, (short)437) : 
                                       ftpDownload(getFileName(get("fw.download.ftp.file.name", getFtpFwName()), data), props().get("fw.download.ftp.file.temp", getFtpFwTemp()), data, 
                                                   (short)438, (short)439, (short)437);
        // Requesting the version right after a download is off by default. A successful download
        // has already replaced the cached version through resetFwVersion.
        if(rc && props().get("fw.download.version.request", false)) {
            requestFwVersion();
        } else {
            debug("NO FIRMWARE VERSION REQUEST ON RESULT=" + rc);
        }
        return rc;
    }
    
    /**
     * <p>Sends a file to the device.</p>
     */
    public final boolean sendFile(final String name, final byte[] data) throws RemoteException {
        // Generic file sends use alarms 554 and 216 on the TTY path and 553 and 397 on the FTP
        // path. The FTP temporary name comes from getFtpTemp, which is empty for names ending in
        // neither .bin nor .zip.
        return isTtyDownload() ? ttyDownload(name, data, (short)554, (short)216, (short)216) : 
                                 ftpDownload(name, getFtpTemp(name), data, (short)553, (short)397, (short)397);
    }

    /**
     * <p>Minimum version available in this package for download.</p> 
     * 
     * @return String
     */
    public String getMinFwVersion() { return ""; }
    
    protected String getFwName() { return "xone_fw.bin"; }
    
    protected String getFtpFwName() { return getFwName(); }
    
    /**
     * <p>Replaces the extension, or returns an empty string if the source has a different one.</p>
     */
    private String changeExt(String source, String oldExt, String newExt) { return source.endsWith(oldExt) ? source.substring(0, source.length() - oldExt.length()) + newExt : ""; } 
    
    protected final String getFtpFwTemp() { return getFtpTemp(getFtpFwName()); }
    
    /**
     * Temporary FTP name: "xone_fw.bin" becomes "xone_fw.tmp", "a.zip" becomes "a.tmp", and any
     * other name yields "".
     */
    protected final String getFtpTemp(String fileName) {
        String temp = changeExt(fileName, ".bin", ".tmp");
        if(TextUtils.isEmpty(temp)) {
            temp = changeExt(fileName, ".zip", ".tmp");
        }
        return temp;
    }
    
    /**
     * Queues a FILEHEX command rather than sending it directly. The completion alarms fire later
     * from the GenericCommand callbacks.
     */
    private boolean ttyDownload(final String name, final byte[] data, final short complete, final short error, final short invalid) throws RemoteException {
        try {
            if(data == null || data.length <= 0) { notifyPulseAlarm(invalid); error("Invalid file buffer."); return false; }
            debug("ttyDownload(" + name + "," + data.length + " bytes)");
            // sendFile builds the FILEHEX text through fileHex. It gives null after raising alarm
            // 579 when the data exceeds the outgoing message limit.
            String command = sendFile(new ByteDataFile(this, name, data));
            if(enqueCommand(new GenericCommand(this, command) {
                public void onSuccess() { super.onSuccess(); X1.this.notifyPulseAlarm(complete); }
                public void onFailure() { super.onFailure(); X1.this.notifyPulseAlarm(error); }
            })) {
                // Once the command is queued, the download state is entered: timeouts are
                // extended, and the cached firmware version is replaced by a placeholder until the
                // device reports the new one.
                resetFwVersion();
            } else {
                return false;
            }
            return true;
        } catch(Throwable throwable) { notifyPulseAlarm(error, throwable); throw Logger.getRemoteException("Unable to complete download.", throwable); }
    }

    /**
     * <p>Uploads data to the device via FTP.</p>
     * 
     * @return boolean
     */
    private boolean ftpDownload(final String fileName, String ftpFileName, final byte[] data, short complete, short error, short invalid) throws RemoteException {
        // Uploads synchronously on the calling thread. Progress reaches X1FtpTransfertListener
        // through the wrapping ProgressInputStream.
        try {
            debug("ftpDownload(" + fileName + "," + ftpFileName + "," + data.length + " bytes)");
            FtpParameters params = getFtpParameters();
            ByteArrayInputStream in= new ByteArrayInputStream(data);
            X1FtpTransfertListener listener = new X1FtpTransfertListener(this); 
            ProgressInputStream pi = new ProgressInputStream(listener, in, data.length);
            getLogDebugger().debug("FTP UPLOAD: " + fileName + " (" + TextUtils.getNumber(data.length) + " bytes)");
            boolean ok = FtpUtils.uploadFile(this, params, fileName, getFtpParser(), pi, true, ftpFileName);
            notifyPulseAlarm(ok ? complete : error);
            // A successful upload enters the download state, just as the TTY path does.
            if(ok) { resetFwVersion(); }
            return ok;
        } catch(InvalidParameterException invalidParameterException) {
            // InvalidParameterException comes from getFtpParameters when the address or FTP
            // settings are missing or FTP is disabled. It is reported with the invalid-data alarm,
            // not the error alarm.
            notifyPulseAlarm(invalid);
            return false;
        } catch(Throwable throwable) {
            notifyPulseAlarm(error, throwable); throw Logger.getRemoteException("Unable to complete download.", throwable);
        }
    }
    
    /**
     * <p>Returns the FTP parser name.</p>
     * 
     * @return String
     */
    public String getFtpParser() { return "MVS"; }
    
    /**
     * Builds the DIR request text; for example dir('F', "*.*") gives "DIR F *.*".
     */
    protected final String dir(char type, String mask) { return "DIR " + type + " " + mask; }
    
    protected final String allFiles() { return dir('F', "*.*"); }

    protected final String allDirs() { return dir('D', "*.*"); }
    
    public String memoryDump() throws RemoteException {
        // With FTP enabled the dump is taken directly over FTP, and no event is saved because the
        // type is 0.
        if(getX1DeviceBean().getFtpSettings().isFtpEnabled()) {
            return memoryDump(MathUtils.getShort(0));
        }
        // Otherwise the device must report hex or zip file management. The DIR request is queued
        // without a token, and its reply starts the file-getter job in
        // processCommandReplyInternal.
        if(is("HexFileManagement") || is("ZipFileManagement")) {
            enqueCommand(dir('F', props().get("memory.dump.mask", "*.TXT")), false);
            // The getter is given an exclude wildcard, LOG*.TXT by default, before the DIR reply
            // arrives.
            String exclude = props().get("memory.dump.exclude.wildcard", "LOG*.TXT"); getter().setExcludeWildcard(exclude);
            return "DIR ALL FILES REQUESTED";
        }
        return "HEX/ZIP GET FILE MANAGEMENT IS NOT SUPPORTED";
    }

    public String memoryDumpAndSaveEvent() throws RemoteException { return memoryDump((short)479); } 

    /**
     * A memory dump downloads every file (null filter) into a zip named with the device id and
     * "_files".
     */
    private String memoryDump(short type) throws RemoteException {
        return ftpDump(Integer.toString(getId()) + "_files", null, type);
    }
    
    public String logDump() throws RemoteException { return logDump(MathUtils.getShort(0)); } 

    public String logDumpAndSaveEvent() throws RemoteException { return logDump((short)480); } 
    
    private String logDump(short type) throws RemoteException {
        // A log dump selects files whose names start with LOG and end with .TXT, such as
        // LOG.1.TXT.
        FTPFileFilter filter = new FTPFileFilter() {
            public boolean filter(FTPFile file) { return file != null && file.getName() != null && file.getName().startsWith("LOG") && file.getName().endsWith(".TXT"); }
        };
        return ftpDump(Integer.toString(getId()) + "_logs", filter, type);
    }
    
    /**
     * The local name is the device name, the sub-name and a DateTime tag joined by underscores,
     * followed by the extension.
     */
    public String getTempFileName(String subName, String extension) { return TextUtils.getName(this) + "_" + subName + "_"  + new DateTime().getStringTag("_") + extension; }
    
    /**
     * <p>Dumps files via FTP and, if type is positive, saves the zip as an event.</p>
     */
    private String ftpDump(String subName, FTPFileFilter filter, short type) throws RemoteException {
        // The FTP dump returns "<zip file> (files=N errors=M)", so the first whitespace-separated
        // token is the local zip path.
        String result = ftpDump(subName, filter);
        try {
            String fileName = new StringTokenizer(result).nextToken();
            // For a positive type the zip is loaded, saved as a pulse of that type and then
            // deleted locally. Failures in this step are only logged, and the dump text is still
            // returned.
            if(type > 0) {
                debug("SAVING EVENT FOR FILE " + fileName + "...");
                ZipFile zipFile = new ZipFile(); zipFile.setName(fileName);
                byte[] data = FileUtils.loadBytes(fileName);
                zipFile.setFile(data); savePulse(type, zipFile);
                debug("SAVED ZIP FILE[" + (data == null ? "null" : Integer.toString(data.length)) + "]: " + zipFile);
                if(FileUtils.delete(fileName)) { debug(fileName + " DELETED SUCCESSFULLY."); } else { error(fileName + " WAS NOT DELETED!"); }
            } else {
                debug("NO EVENT SAVE FOR " + fileName);
            }
        } catch(Throwable throwable) { error(throwable); }
        return result;
    }

    /**
     * Throws InvalidParameterException when the address cannot be resolved, the FTP settings are
     * missing, or FTP is disabled.
     */
    protected final FtpParameters getFtpParameters() {
        String ip = getResolvedIpAddress();
        if(ip == null) { error("INVALID ip address."); throw new InvalidParameterException("INVALID ip address."); }
        FtpSettings settings = getX1DeviceBean().getFtpSettings();
        if(settings == null) { error("INVALID FTP settings."); throw new InvalidParameterException("INVALID FTP settings."); }
        if(!settings.isFtpEnabled()) { error("INVALID FTP settings."); throw new InvalidParameterException("FTP IS DISABLED."); }
        IProperties props = props();
        // Defaults: 10 s connect timeout, 60 s data timeout, and passive and binary modes on.
        return new FtpParameters(ip, settings.getFtpUsername(), settings.getFtpPassword(), props.get("ftp.connect.timeout", 10000), 
                                     props.get("ftp.data.timeout", 60000), props.get("ftp.passive.mode", true), props.get("ftp.binary", true));
    }
    
    private String ftpDump(String subName, FTPFileFilter filter) throws RemoteException {
        ZipOutputStream zos = null;
        try {
            FtpParameters params = getFtpParameters();
            // Lists the device root with the X1FTPEntryParser, passing the caller's filter
            // through.
            FTPFile[] files = FtpUtils.listFiles(this, params, "", 
                                                 "axs.util.ftp.X1FTPEntryParser",
                                                 filter);
            String fileName = getTempFileName(subName, ".zip");
            debug("RESULT FILE IS: " + fileName);
            FileOutputStream fos = new FileOutputStream(fileName);
            BufferedOutputStream bos= new BufferedOutputStream(fos);
            // The total size of the listing drives the progress stream, which reports in 1024-byte
            // blocks by default.
            long size = FtpUtils.getSize(files);
            getLogDebugger().debug("FTP DOWNLOAD: " + FtpUtils.toString(files, true));
            debug("TOTAL FILE SIZE IS: " + TextUtils.getNumber(size) + " bytes.");
            X1FtpTransfertListener listener = new X1FtpTransfertListener(this); zos = new ZipOutputStream(bos);
            ProgressOutputStream pos = new ProgressOutputStream(listener, 
                                                                zos, 
                                                                size, 
                                                                props().get("progress.block.size.ftp", 1024), 
                                                                props().get("progress.block.flush.ftp", true));
            int ok = 0, ko = 0;
            for(int i = 0; i < files.length; i++) {
                String name = files[i].getName();
                // Directories and nameless entries are skipped and not counted as errors.
                if(StringUtils.isEmptyString(name) || files[i].isDirectory()) {
                    error("DISCARDED: " + name);
                    continue;
                }
                debug("DOWNLOADING: " + FtpUtils.toString(files[i]));
                // Each file becomes one zip entry. The entry is closed and kept even when its
                // download fails, and the file is counted under errors.
                zos.putNextEntry(new ZipEntry(name));
                boolean downloaded = FtpUtils.downloadFile(this, params, name, pos);
                zos.closeEntry();
                if(downloaded) { debug("COMPLETE OK: " + name); ok++;  } else { error("UNABLE TO DOWNLOAD: " + name); ko++; }
                
            }
            // The result string starts with the zip path, which the three-argument ftpDump relies
            // on to find the file.
            String result = fileName + " (files=" + ok + " errors=" + ko + ")";
            if(ko > 0) { error("COMPLETE WITH ERRORS: " + result); } else { debug("COMPLETE OK: " + result); }
            return result;
        } catch(Throwable throwable) {
            throw Logger.getRemoteException("Unable to complete memory dump.", throwable);
        } finally {
            // Closing the zip stream also closes the buffered and file streams beneath it,
            // including after an exception.
            IOUtils.closeQuietly(zos);
        }
    }
    
    /**
     * Short-circuits: the first DEL that cannot be queued, for example during a communication
     * failure, stops the rest and returns false.
     */
    public boolean deleteLogs() {
        return  enqueCommand("DEL LOG.TXT") &&
                enqueCommand("DEL LOG.0.TXT") &&
                enqueCommand("DEL LOG.1.TXT") &&
                enqueCommand("DEL LOG.2.TXT") &&
                enqueCommand("DEL LOG.3.TXT");
    }
    
    /**
     * <p>Parameters received from the device.</p>
     */
    private final ConfigurationFile.Values values = new ConfigurationFile.Values();
    
    /**
     * Stores a whole received section in the parameter values; null is refused.
     */
    protected boolean onSetParameter(ConfigurationFile.Section section) {
        if(section == null) { return false; }
        values.put(section);
        return true;
    }
    
    /**
     * Marks a download in progress. This extends the receive and communication timeouts and
     * disables NACK command errors until a FirmwareVersion reply or a recovery clears it.
     */
    private void resetFwVersion() {
        askForDownload = true;
        if(props().get("fw.download.version.reset", true)) {
            // The cached FirmwareVersion is overwritten with display text 93, so getFwVersion
            // stops showing the old version. Setting "fw.download.version.reset" to false keeps
            // the old value.
            String fw = WordsForDisplay.getText(93);
            ConfigurationFile.Parameter[] data = new ConfigurationFile.Parameter[] {
                                                    new ConfigurationFile.Parameter("FirmwareVersion", fw)
                                                 };
            onSetParameter(new ConfigurationFile.Section("Info", data));
        } else {
            debug("NO FIRMWARE VERSION RESET."); 
        }
    }
    
    /**
     * The returned text is "<ip>: <version> <mac info>". When no version is known yet, a GETPAR is
     * queued and a placeholder is returned, so the caller has to ask again later.
     */
    public String getFwVersion() {
        String version = getValue("Info", "FirmwareVersion");
        // The reported IP is used only when the protocol has no resolved address. With neither,
        // the prefix is left out.
        String ip = getResolvedIpAddress(); if(ip == null) { ip = receivedIpAddress; }
        String ipPrefix = ip == null ? "" : ip + ": "; 
        if(version == null) {
            requestFwVersion();
            return ipPrefix + "Requesting firmware version...";
        }
        return ipPrefix + version + " " + getMacInfo();
    }
    
    public final String getMacInfo() {
        // The configured address field can hold a MAC instead of an IP. In that case it is shown
        // directly and the MAC reported by the device is not consulted.
        String readedMac = getBean().getIpAddress();
        if(AddressResolver.isMac(readedMac)) {
            return new MacInfo(readedMac).toString();
        }
        String value = getValue("Info", "MAC", "?"); 
        // A device value reported as unsupported becomes "[No mac info]", a MAC is formatted by
        // MacInfo, and any other text is shown as received. "?" is the default when nothing was
        // stored.
        String desc = Par.isUnsupported(value) ? "[No mac info]" : 
                      AddressResolver.isMac(value) ? new MacInfo(value).toString() : 
                      value;
        return desc;
    }
    
    /**
     * Prefers the MAC reported by the device, without colons and upper-cased. When that is
     * unsupported and the fallback property is on, a MAC given as the configured address is used,
     * otherwise the result is null.
     */
    public final String getMac() {
        String value = getValue("Info", "MAC", "?"); 
        String mac = Par.isUnsupported(value) ? null : noColumns(value);
        if(mac == null && props().get("mac.resolve.on.not.received", true)) {
            String readedMac = getBean().getIpAddress();
            return AddressResolver.isMac(readedMac) ? noColumns(readedMac) : null;
        } else {
            return mac;
        }
    }
    
    /**
     * For example "aa:bb:cc" becomes "AABBCC". Null or empty input is returned unchanged.
     */
    public static final String noColumns(String mac) {
        return TextUtils.isEmpty(mac) ? mac : TextUtils.replaceAll(mac, ":", "").toUpperCase();
    }
    
    public void requestFwVersion() { requestParameter("Info", "FirmwareVersion");  }

    public String[] getFwCommand() { return new String[] { getPar("Info", "FirmwareVersion") }; } 

    public String getIPAddressCommand() { return getPar("Ethernet", "IPAddress"); } 
    
    public String[] getBioFwCommand() {
        if(!isFinger()) { debug("THIS IS NOT A BIO TERMINAL: NO BIO FW COMMAND."); return null; }
        return new String[] { getPar("Info", "BioFW") };
    } 

    public String[] getBioTemplateCommand() {
        if(!isFinger()) { debug("THIS IS NOT A BIO TERMINAL: NO BIO TEMPLATE COMMAND."); return null; }
        return new String[] { getPar("Info", "BioTemplate") };
    } 

    /**
     * True for any non-empty value that Par does not classify as unsupported.
     */
    public static boolean isValue(String value) { return !TextUtils.isEmpty(value) && !Par.isUnsupported(value); }
    
    /**
     * Created during construction. Multi-terminal devices get no processor, and getInfoProcessor
     * also returns null for non-biometric devices.
     */
    private final BioUtils.BioGateInfoProcessor processor = isMultiTerminal() ? null : new BioUtils.BioGateInfoProcessor(this);
    
    protected BioUtils.InfoProcessor getInfoProcessor() { return isFinger() ? processor : null; }
    
    /**
     * <p>Return suite of versions supported by this device.</p>
     * <p>Type of output: "version.hw.bio_fw.bio_teamplte".</p>
     * 
     * @return String
     */
    public String getHardwareInfo() {
        // Non-biometric devices return only the firmware text, unless "fw.bio.request.forced" is
        // set.
        String version = getFwVersion();
        if(!isFinger() && !props().get("fw.bio.request.forced", false)) {
            return version;
        }
        // Two GETPAR requests are queued as messages. A WaitReply is then sent through the same
        // message path and awaited, so the values read below are whatever arrived within the wait.
        enque(new StringCommandMessage(this, getPar("Info", "BioFW")));
        enque(new StringCommandMessage(this, getPar("Info", "BioTemplate")));
        // The wait budget is twice the command timeout plus the protocol timeout in seconds.
        // Defaults of 1000 ms and a 5 s protocol timeout give 7000 ms.
        int waitTime = (2 * props().get("protocol.command.timeout", 1000)) + getBean().getProtocolTimeout() * 1000;
        Object result = MessageUtils.send(this, new WaitReply(this), waitTime);
        if(result == null) {
            error("Request templates reply FAILED!");
        } else {
            debug("Request templates reply: " + result);
        }
        String bioFwVersion = getValue("Info", "BioFW", ""); 
        String bioTmplVersion = getValue("Info", "BioTemplate", ""); 
        BioUtils.InfoProcessor processor = getInfoProcessor(); String report = processor == null ? "" : processor.getReport();
        // Only present, supported values are appended, each after " - ".
        return version + (isValue(bioFwVersion) ?  " - " + bioFwVersion : "") + (isValue(bioTmplVersion) ? " - " + bioTmplVersion : "") + (isValue(report) ? " - " + report : "");
    }
    
    /**
     * The parameter name and default are packed into a Parameter that serves as the lookup key in
     * the stored values.
     */
    public final String getValue(String section, String parName, String defValue) { 
        return values.getValue(section, new ConfigurationFile.Parameter(parName, defValue)); 
    }

    public final String getValue(String section, String parName) { 
        return getValue(section, parName, null); 
    }

    /**
     * Wraps the stored value, or null when there is none, in a Par for the section and name.
     */
    public final Par getParValue(String section, String parName) { 
        return new Par(section, parName, getValue(section, parName, null));
    } 
    
    protected String getPlantIdCommand() { return getPar("System", "PlantId"); }
    
    /**
     * Capability taken from the Info CardExtended value reported by the device and read as a
     * boolean.
     */
    public final boolean isExternalCodeTableSupported() { 
        Par par = getParValue("Info", "CardExtended"); 
        return par == null ? false : par.toBoolean();
    }

    public final boolean isYMsgSupported() { 
        Par par = getParValue("Info", "YMsgSupport"); 
        return par == null ? false : par.toBoolean();
    }

    /************************************************************************************************************************************************
     * <p>T E M P L A T E   M A N A G E M E N T.</p>
     ************************************************************************************************************************************************/
    
    private List<BioPar> list = null;
    
    /**
     * <p>Returns BioPar list.</p>
     */
    public List<BioPar> getBioPars() { 
        // Built once and cached: the library list plus one entry built from the bean's template
        // type, then sorted. Later bean changes do not update it.
        if(list == null) {
            list = BioPar.list(); list.add(new BioPar((byte)0, getX1DeviceBean().getTemplateType())); 
            Collections.sort(list);
        } 
        return list; 
    }
    
    /**
     * A device counts as biometric when any entry of that list has a non-zero type.
     */
    public final boolean isFinger() { 
        List<BioPar> list = getBioPars();
        for(BioPar item : list) { if(item.getType() != 0) { return true; } }
        return false;
    } 

    /**
     * The modality argument is not used here: every modality maps to the bean's single biometric
     * configuration.
     */
    protected BiometricConfiguration getBiometricConfiguration(byte modality) { 
        return getX1DeviceBean().getBiometricConfiguration(); 
    }
    
    /**
     * FreeScan is true for biometric modality values 0 and 4. Likewise, FreePass holds for 0, 2
     * and 3, AllowTypeCode only for 3, and TemplateSource for 0, 2, 3 and 4.
     */
    private boolean isFreeScan(byte modality) { 
        BiometricConfiguration configuration = getBiometricConfiguration(modality); 
        return configuration.getBiometricModality() == 0 ||
               configuration.getBiometricModality() == 4;
    }

    private boolean isAllowTypeCode(byte modality) { 
        return getBiometricConfiguration(modality).getBiometricModality() == 3; 
    }

    private boolean isFreePass(byte modality) { 
        BiometricConfiguration configuration = getBiometricConfiguration(modality); 
        return configuration.getBiometricModality() == 0 ||
               configuration.getBiometricModality() == 2 ||
               configuration.getBiometricModality() == 3;
    }
    
    private boolean isTemplateSource(byte modality) { 
        BiometricConfiguration configuration = getBiometricConfiguration(modality); 
        return configuration.getBiometricModality() == 0 ||
               configuration.getBiometricModality() == 2 ||
               configuration.getBiometricModality() == 3 ||
               configuration.getBiometricModality() == 4;
    }

    public int getMaxTemplatesPerRecord() { return 4; } // Accept a maximum of 4 templates.
    
    public boolean isRunAction(int line) { return getX1DeviceBean().isRunAction(); }
    
    /************************************************************************************************************************************************
     * <p>T R A N S A C T I O N   H A N D L E R.</p>
     ************************************************************************************************************************************************/

    protected AuthorizedTransactionHandler newTransactionHandler() { return new X1TransactionHandler(this); }

    

    /************************************************************************************************************************************************
     * <p>S T A T U S   E X T R A C T I O N.</p>
     ************************************************************************************************************************************************/
    
    public boolean isBusy() { return getX1DeviceStatus().isBusy(); }
    
    /**
     * Notifies status index 26 with pulse 58, but only on a change.
     */
    public void setBusy(boolean set) { 
        if(set != isBusy()) {
            getStatusNotifier().genericSetter((byte)26, set, (short)58); debug("Busy: " + isBusy()); 
        }
    }
    
    /**
     * Gate commands are "GS" followed by a space and a two-digit code, for example "GS 14". Each
     * is queued with a token request.
     */
    public void setGateControlOff() { sendGateCommand(" 14"); }
    
    public void setNormal() { super.setNormal(); sendGateCommand(" 08"); }
    
    public void setEmergency() { sendGateCommand(" 07"); }

    public void setOpen() { sendGateCommand(" 06"); } 
    
    public void setLock() { sendGateCommand(" 03"); }  
    
    public void openEntryOneShot() { sendGateCommand(" 15"); }  
    
    public void openExitOneShot() { sendGateCommand(" 16"); }  
    
    /**
     * <p>Common gate push button event handling method!</p>
     * 
     * @param serverNetId
     * @param entering
     * @param exiting
     * @param index
     * @param local
     * @return boolean
     */
    public boolean handlePushedButton(long serverNetId, boolean entering, boolean exiting, int index, boolean local) {
        // The base handler gets the first chance. After that only this device's own index is
        // handled, and local presses return false.
        if(super.handlePushedButton(serverNetId, entering, exiting, index, local)) { return true; }
        if(index == getId()) {
            if(local) { return false; }
            // Remote presses adjust the unknown-person counts of the zones reached on entry and
            // exit.
            return handleUnknown(this, serverNetId, entering, exiting, getBean().getEnteringReachedZone(), getBean().getExitingReachedZone());
        } else {
            return false;
        }
    }
    
    public static boolean handleUnknown(Debugger debugger, long serverNetId, boolean entering, boolean exiting, int incZone, int decZone) {
        // When both or neither direction flag is set, the zones are used as given with exiting as
        // the direction. With exactly one flag set, the zones are swapped and exiting is still
        // passed, so an entering-only press reaches the helper with direction false and the exit
        // zone first.
        return exiting && entering || (!exiting && !entering) ? 
            handleUnknown(debugger, serverNetId, incZone, decZone, exiting) :
            handleUnknown(debugger, serverNetId, decZone, incZone, exiting);
    }
    
    /**
     * Refuses when an unknown is already in incZone for a true direction, or when none is there
     * for a false one. Otherwise it decrements decZone and increments incZone locally and returns
     * true, whatever those two calls return.
     */
    private static boolean handleUnknown(Debugger debugger, long serverNetId, int incZone, int decZone, boolean entering) {
        boolean hasUnknown = ApbResolver.hasUnknown(incZone, serverNetId);  
        if(entering && hasUnknown) {
            debugger.debug("UNKNOWN ALREADY PRESENT IN ZONE#" + incZone + " AT " + TextUtils.getPreciseTime(serverNetId)); 
            return false;
        } else if(!entering && !hasUnknown) {
            debugger.debug("UNKNOWN IS NOT ALREADY PRESENT IN ZONE#" + incZone + " AT " + TextUtils.getPreciseTime(serverNetId)); 
            return false;
        }
        boolean dec = ApbResolver.decZoneSizeLocal(decZone, serverNetId);
        boolean inc = ApbResolver.incZoneSizeLocal(incZone, serverNetId);
        debugger.debug("dec(ZONE#" + decZone + "," + TextUtils.getPreciseTime(serverNetId) + ") : " + dec);
        debugger.debug("inc(ZONE#" + incZone + "," + TextUtils.getPreciseTime(serverNetId) + ") : " + inc);
        return true;
    }
    
    /**
     * <p>Xone gate command.</p>
     */
    protected void sendGateCommand(String gateCommand) {
        // Without gate settings the command is dropped and only logged.
        if(getGateSettings() == null) {
            error("NO GATE SETTINGS: DROPPING sendGateCommand(" + gateCommand + ")");
        } else {
            enqueCommand("GS" + gateCommand);
        }
    }
    
    /**
     * <p>Enques a command for execution at xone250 level!</p>
     * 
     * @param message
     * @return boolean
     */
    protected final boolean enqueCommand(final Object message) { 
        return enqueCommand(message, true);
    }
    
    /**
     * <p>Enques a command for execution at xone250 level!</p>
     * 
     * @param message
     * @return boolean
     */
    protected final boolean enqueCommand(final Object message, boolean token) { 
        // During a communication failure nothing is queued and false is returned. Callers such as
        // deleteLogs then stop.
        if(isCommunicationFailure()) { 
            error("UNABLE TO ENQUE COMMAND " + BridgeUtils.toString(this, StringUtils.toString(message))); 
            return false; 
        }
        CommandSynchronizer.AddResult result = commands().addMessageOrCommand(message);
        // A filtered duplicate counts as success, so callers cannot tell it apart from a newly
        // queued command.
        if(result == CommandSynchronizer.AddResult.FILTERED) {
            return true;
        } else if(result == CommandSynchronizer.AddResult.ADDED) {
            if(token) {
                // A token is requested only when this makes the first queued command, because
                // requestToken checks for a queue size of 1.
                requestToken("enqueCommand(" + message + ")", 1);
            }
            return true;
        } else {
            return false;
        }
    }
    
    public void sendConfiguration() { 
        // Unconfigured devices get no configuration. Otherwise a token is requested only while no
        // commands are queued.
        if(!isUnconfigured()) {
            super.sendConfiguration(); requestToken("sendConfiguration()", 0); 
        }
    }
    
    protected void onTableSendDisabled(boolean status) { error("UNABLE TO SET UNCONFIGURED TO [" + status + "] --> CONFIGURATION SEND IS DISABLED."); }

    /**
     * <p>Pending token request.</p>
     */
    private String token = null;

    /**
     * A pending token is sent when a receive cycle ended without a message, and it is cleared
     * afterwards whether or not sending succeeded.
     */
    protected void onNoMessageReceived() { super.onNoMessageReceived(); if(token != null) { sendToken(token); token = null; } }

    /**
     * Any received message discards the pending token.
     */
    protected void onMessageReceived(ByteStore message) { super.onMessageReceived(message); if(token != null) { debug("MESSAGE RECEIVED - TOKEN[" + token + "] DISCARDED."); token = null; } }
    
    /**
     * Tokens apply only to non-HTTP links without a communication failure, and only when the
     * command queue holds exactly the expected number of entries.
     */
    private boolean isRequestToken(int size) { return !isCommunicationFailure() && !isHttp() && commands().size() == size; }
    
    protected final void requestToken(String desc, int size) { 
        if(isRequestToken(size)) { 
            // Stores the reason and wakes the device. While the token is pending, getWaitTimeout
            // returns 1 ms.
            debug("requestToken(" + size + ") ENQUED."); token = desc; wakeUp(); 
        } else { 
            debug("requestToken(" + size + ") DISCARDED: " + commands().size()); 
        }
    }
    
    private Boolean http;
    
    public boolean isHttp() { 
        if(http == null) {
            // Computed once: HTTP applies only when the configured address is a MAC, the x1 HTTP
            // channel is enabled in AcSettings and the bean enables HTTP. Later changes need a new
            // instance.
            http = AddressResolver.isMac(getBean().getIpAddress()) && AcSettings.isHttpChannel("x1", true) && getX1DeviceBean().isHttp();
            debug("HTTP: " + http); 
        }
        return http;
    }

    /**
     * Sends a TokenMsg once at least "protocol.token.wait" ms (1000 by default) have passed since
     * the last activity, polling every "protocol.token.sleep" ms (10). Any bytes waiting on the
     * channel cancel the token.
     */
    private boolean sendToken(String desc) {
        try {
            if(isHttp()) { debug("HTTP: TOKEN[" + desc + "] DISCARDED."); return false; }
            // No token is sent before the first received message, nor while unconfigured or on
            // HTTP.
            if(getProtocol().getMessageReceived() <= 0) { debug("NO MESSAGE RECEIVED: TOKEN[" + desc + "] DISCARDED."); return false; }
            if(isUnconfigured()) { debug("UNCONFIGURED: TOKEN[" + desc + "] DISCARDED."); return false; }
            if(props().get("protocol.token.send", true)) {
                int tokenWait = props().get("protocol.token.wait", 1000); 
                int tokenSleep = props().get("protocol.token.sleep", 10);
                TimeCollector collector = last();
                while(true) {
                    if(collector.elapsed() >= tokenWait) {
                        debug("SENDING TOKEN[" + desc + "].");
                        TokenMsg token = new TokenMsg(getBean());
                        getProtocol().send(token); onTokenSent(); return true;
                    } else {
                        ThreadUtils.suspend(tokenSleep);
                        int available = getChannel().available(); if(available > 0) { debug("TTY1: TOKEN[" + desc + "] DROPPED ON AVAILABLE (" + available + ")"); return false; }
                        if(isFinished()) { debug("SEND TOKEN[" + desc + "] DISCARDED ON FINISHED!"); return false; }
                    }
                }
            } else {
                debug("TTY1: TOKEN[" + desc + "] DISABLED.");
                return false;
            }
        } catch(Throwable throwable) { error(throwable); setCommunicationFailure(true); return false; }
    }
    
    /************************************************************************************************************************************************
     * <p>P A R   M A N A G E M E N T.</p>
     ************************************************************************************************************************************************/
    
    protected final String getPar(String section, String name) { return "GETPAR [" + section + "] " + name; }
    
    /**
     * Queues a GETPAR for one parameter, for example "GETPAR [Info] FirmwareVersion", together
     * with a token request.
     */
    private boolean requestParameter(String section, String name) { return enqueCommand(getPar(section, name)); }
    
    /**
     * <p>Returns setPar string.</p>
     * 
     * @param configurationFile
     * @return
     */
    public final String setPar(ConfigurationFile configurationFile) { 
        // An empty configuration gives null rather than a bare "SETPAR ".
        String pars = ConfigurationFile.toString(configurationFile); 
        return pars == null || pars.length() <= 0 ? null : "SETPAR " + pars;
    }
    
    /**
     * <p>Returns setPar string.</p>
     * 
     * @param sections
     * @return
     */
    public final String setPar(ConfigurationFile.Section[] sections) { return setPar(new ConfigurationFile(sections)); }
    
    /**
     * <p>Returns setPar string.</p>
     * 
     * @param section
     * @return
     */
    public final String setPar(ConfigurationFile.Section section) { return setPar(new ConfigurationFile.Section[] { section }); }
    
    /**
     * <p>Returns setPar string.</p>
     * 
     * @param section
     * @param pars
     * @return
     */
    public final String setPar(String section, ConfigurationFile.Parameter[] pars) { return setPar(new ConfigurationFile.Section(section, pars)); }
    
    /**
     * <p>Returns setPar string.</p>
     * 
     * @param section
     * @param par
     * @return
     */
    public final String setPar(String section, ConfigurationFile.Parameter par) { return setPar(section, new ConfigurationFile.Parameter[] { par }); }
    
    /************************************************************************************************************************************************
     * F i l e   M a n a g e m e n t.
     ************************************************************************************************************************************************/
    
    protected void saveFile(BaseFile baseFile) {
        // Writes a file to a local temp name built from the device and file name with a .txt
        // extension. A null file or null data is only logged.
        try {
            if(baseFile == null) { error("Null file!"); return; }
            String name = getTempFileName(baseFile.getName(), ".txt");
            if(baseFile.getData() == null) { error("NO DATA PRESENT: " + name); return; }
            FileUtils.saveBytes(name, baseFile.getData()); 
            debug("Saved ok: " + name);
        } catch(Throwable throwable) { error(throwable); }
    }  

    protected final String sendFile(BaseFile baseFile) { return fileHex(baseFile); }  
    
    protected final String delFile(String name) { return "DEL " + name; }  
    
    public final int getInMessageLength() { return super.getMaxInMessageLength(); }

    public int getMaxInMessageLength() { return getChorusSettings().getMaxMessageLength(true, 4 * 1024); }
    
    public int getMaxOutMessageLength() { return getChorusSettings().getMaxMessageLength(false, 4 * 1024 * 1024); }
    
    /**
     * Largest payload for a FILEHEX: the name plus 20 characters of overhead is subtracted from
     * the outgoing limit and the rest is halved for hex. With the 4 MiB default and an
     * 11-character name, (4194304-31)/2 = 2097136 bytes.
     */
    public final int getMaxFileBytes(String name) {
        // command(6), break up (5), ASCII to HEX (x 2)
        int prefixSize = name.length() + 20; // Address up to 4 digits is supported.
        return (getMaxOutMessageLength() - prefixSize) / 2; 
    }
    
    /**
     * <p>Sends a file if length is not 0. Otherwise it simply deletes the file from terminal list.</p>
     * 
     * @param name
     * @param data
     * @return String
     */
    private String file(final  String type, final String name, final byte[] data) {
        // A null name yields null, and empty or null data turns the call into a DEL of that name.
        if(name == null) { return null; }
        if(data != null && data.length > 0) { 
            // Same bound as getMaxFileBytes: the name, 20 characters of overhead and two hex
            // characters per byte must fit. Data that is too large raises alarm 579 and returns
            // null.
            if(name.length() + 20 + data.length * 2 > getMaxOutMessageLength()) {
                notifyPulseAlarm((short)579, name + "(" + data.length + ")"); error("UNABLE TO SEND " + name + " - TOO MANY DATA (" + data.length + " bytes)");
                return null;
            }
            // The command format is FILE<type> <name>,<byte count>,<hex>; for example a 12-byte
            // READER1.TXT gives FILEHEX READER1.TXT,12 followed by 24 hex characters.
            return "FILE" + type + " " + name + "," + data.length + "," + Stringifier.hex(data);
        } else { 
            return delFile(name); 
        }
    }
    
    /**
     * Zip files are sent only when the device reported TableCompressed; otherwise the result is
     * null.
     */
    public final String fileZip(String name, byte[] data) { return is("TableCompressed") ? file("ZIP", name, data) : null; }
    
    public final String fileHex(String name, byte[] data) { return file("HEX", name, data); }
    
    /**
     * Compresses the file's data under its own name and sends it under the zip form of that name.
     */
    public final String fileZip(BaseFile baseFile) { 
        if(baseFile == null) { return null; }
        byte[] bytes = ZipUtils.zipBytes(baseFile.getName(), baseFile.getData());
        String name = ZipUtils.nameToZip(baseFile.getName());
        return baseFile == null ? null : fileZip(name, bytes); 
    }
    
    public final String fileHex(BaseFile baseFile) { return baseFile == null ? null : fileHex(baseFile.getName(), baseFile.getData()); }
    
    /************************************************************************************************************************************************
     * <p>R e a d e r   M a n a g e m e n t.</p>
     ************************************************************************************************************************************************/
    
    private String[] READERS = { "READER1.TXT", "READER2.TXT", "EXTREADER.TXT" };
    
    /**
     * <p>Returns commands needed to set reader files configuration.</p>
     * @return String
     */
    public String[] getReaderFiles() { return new String[] { readerFile(0), readerFile(1), readerFile(2) }; }
    
    private final CardEncodingHandler cardEncodingHandler = new NpsCardEncodingHandler(this);
    
    protected CardEncodingHandler getCardEncodingHandler() { return cardEncodingHandler; }
    
    public boolean isMultiFormat() { return getX1DeviceBean().isMultiFormat(); }

    /**
     * Reader formats of DbUtils types 21 or 23 get the device short name attached to their
     * decoding configuration; other formats get none.
     */
    protected DecodingReaderConfiguration getDecodingReaderConfiguration(int index) {
        CardFormatHandler handler = getCardFormatHandler(); CardFormat cardFormat = handler == null ? null : handler.getCardFormat(index);
        String name = DbUtils.isType(cardFormat, new byte[] { 21, 23 }) ? getShortName() : null;
        return DbUtils.withName(this, DbUtils.getDecodingReaderConfiguration(this, index, getX1DeviceBean(), getCardFormatHandler(), getCardEncodingHandler()), name, props(), isMultiFormat());
    }
    
    /**
     * Index 0, 1 and 2 map to READER1.TXT, READER2.TXT and EXTREADER.TXT.
     */
    private String readerFile(int index) { return readerFile(READERS[index], getDecodingReaderConfiguration(index)); }
    
    /**
     * <p>Returns the command setting a reader configuration file.</p>
     * @return String
     */
    protected final String readerFile(final String name, DecodingReaderConfiguration config) { 
        try {
            if(config == null) { error("No DecodingReaderConfiguration[" + name + "]."); return delFile(name); }
            SerialPortReaderConfigurator serialPort = config.getSerialPort(); 
            // A missing configuration or an all-zero serial port deletes the reader file on the
            // device instead of sending one.
            if(serialPort == null || ExtDbTypeUtils.isZero(serialPort)) { error("No SerialPortReaderConfigurator[" + name + "]."); return delFile(name); }
            String s = serialPort.getConfigurationString();
            debug("CFG STRING: [" + BridgeUtils.toString(this, s) + "]");
            // The stored configuration uses "|" as line separator, which is expanded to CRLF. An
            // empty result still sends a single CRLF, so file() produces a FILEHEX rather than a
            // DEL.
            String cfg = s.replace("|", "\r\n");
            if(cfg.length() <= 0) { cfg = "\r\n"; }
            debug("cfg string: [" + BridgeUtils.toString(this, s) + "]");
            return fileHex(name, Stringifier.toAsciiArray(cfg)); // File manager expects data in ASCII!!!
        } catch(Throwable throwable) {
            error(throwable);
        }
        return null;
    }   

    /**
     * getReaderSection returns null on multi-reader devices or on errors; the whole array goes
     * through ArrayUtils.pack.
     */
    protected ConfigurationFile.Section[] getSections() {
        return ArrayUtils.pack(
                     new ConfigurationFile.Section[] { 
                                                     getAcSection(), 
                                                     getBiometricSection(),
                                                     getEthernetSection(), 
                                                     getReaderSection("Reader1", 0), 
                                                     getReaderSection("Reader2", 1), 
                                                     getReaderSection("ExtReader", 2), 
                                                     getPrinterSection(),
                                                     getSystemSection(), 
                                                     getTaSection(), 
                                                     getAppearanceSection(),
                                                     getTimeSection()
                                                 });
    }

    /**
     * <p>Returns the SETPAR commands, one per section if a single one is too long.</p>
     */
    public final String[] getConfigurationParameters() {
        // All sections go into one SETPAR while it fits within the outgoing limit; otherwise one
        // SETPAR is built per section.
        ConfigurationFile.Section[] sections = getSections(); 
        ConfigurationFile configurationFile = new ConfigurationFile(sections);
        String pars = setPar(configurationFile);
        if(pars.length() < getMaxOutMessageLength()) {
            debug("CONFIGURATION FILE LENGTH OK: " + pars.length() + "/" + getMaxOutMessageLength());
            ConfigurationFile.debug(this, configurationFile);
            return new String[] { pars };
        }
        error("MAX LENGTH EXCEEDED FOR A SINGLE MESSAGE: " + pars.length());
        // The result keeps one slot per section, so a section that produced nothing or was too
        // large leaves a null entry that callers must skip.
        String[] result = new String[sections.length];
        for(int i = 0; i < sections.length; i++) {
            ConfigurationFile configurationFileSection = new ConfigurationFile(new ConfigurationFile.Section[] { sections[i] });
            debug("PROCESSING SECTION: [" + sections[i].name + "]");
            ConfigurationFile.debug(this, configurationFileSection);
            result[i] = setPar(configurationFileSection);
            // A single section that is still too large raises alarm 579 and is dropped.
            if(result[i] != null && result[i].length() >= getMaxOutMessageLength()) {
                notifyPulseAlarm((short)579, sections[i] + "(" + result[i].length() + ")"); error("UNABLE TO SEND " + sections[i] + ": TOO MANY DATA");
                result[i] = null;
            }
        }
        return result;
    }
    
    protected ConfigurationFile.Section getAcSection() {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        ConfigurationFile.Parameter[] pars = { 
                                               new ConfigurationFile.Parameter("AskPin", x1DeviceBean.isPinNecessary()), 
                                               new ConfigurationFile.Parameter("Indexing", x1DeviceBean.isIndexing()), 
                                             };
        UnlockedGateSettingsVers2 gate = getGateSettings();
        // Gate-base devices (gate type 100) send GateEnabled false and only the relay,
        // invalid-access and NeoMax settings, with null in place of the relay entries when
        // hand-free. All other devices send the full gate setup with GateEnabled true.
        ConfigurationFile.Parameter[] gatePars = isGateBase(getId()) ? new ConfigurationFile.Parameter[] { 
                                                                           new ConfigurationFile.Parameter("GateEnabled", false),
                                                                           isGateHandFree(getId()) ? null : new ConfigurationFile.Parameter("RelayActivation", gate.getRelayActivation()),
                                                                           isGateHandFree(getId()) ? null : new ConfigurationFile.Parameter("EntryRelay",      gate.getEntryRelay()),
                                                                           isGateHandFree(getId()) ? null : new ConfigurationFile.Parameter("ExitRelay",       gate.getExitRelay()),
                                                                           new ConfigurationFile.Parameter("RecordInvalidAccess", !isGateHandFree(getId())), 
                                                                           new ConfigurationFile.Parameter("EnableNeoMaxI/O", gate.getNumNeomax() > 0),

                                                                       } :
                                                                       new ConfigurationFile.Parameter[] { 
                                                                           new ConfigurationFile.Parameter("GateEnabled", true),
                                                                           new ConfigurationFile.Parameter("GateType", gate.getGateType()),

                                                                           new ConfigurationFile.Parameter("RelayActivation", gate.getRelayActivation()),
                                                                           new ConfigurationFile.Parameter("TimeOutOpen", gate.getTimeOutOpen()),
                                                                           new ConfigurationFile.Parameter("TimeOutClose", gate.getTimeOutClose()),
                                                                           new ConfigurationFile.Parameter("TimeOutCloseExtended", gate.getTimeOutCloseExtended()),
                                                                           new ConfigurationFile.Parameter("TimeOutOpenExtended", gate.getTimeOutOpenExtended()),
                                                                           
                                                                           new ConfigurationFile.Parameter("EntryRelay", gate.getEntryRelay()),
                                                                           new ConfigurationFile.Parameter("GateState1", gate.isGateState1()),
                                                                           new ConfigurationFile.Parameter("GateState2", gate.isGateState2()),
                                                                           new ConfigurationFile.Parameter("ExternalNoTransit", gate.getExternalNoTransit()),
                                                                           new ConfigurationFile.Parameter("TurnstileAlert", gate.getTurnstileAlert()),
                                                                           new ConfigurationFile.Parameter("ManualUnlockIN", gate.getManualUnlockIN()),
                                                                           new ConfigurationFile.Parameter("ManualUnlockOUT", gate.getManualUnlockOUT()),
                                                                           new ConfigurationFile.Parameter("InterLocked", gate.getInterLocked()),
                                                                           new ConfigurationFile.Parameter("GateLocked", gate.getGateLocked()),
                                                                           new ConfigurationFile.Parameter("Emergency", gate.getEmergency()),
                                                                           
                                                                           new ConfigurationFile.Parameter("SecurityBoothAuth", gate.getSecurityBoothAuth()),
                                                                           new ConfigurationFile.Parameter("SecurityBoothAuthDeny", gate.getSecurityBoothAuthDeny()), 
                                                                           
                                                                           new ConfigurationFile.Parameter("GateTransitOk", gate.getGateTransitOk()), 
                                                                           
                                                                           new ConfigurationFile.Parameter("GateAlert", gate.getGateAlert()), 
                                                                           new ConfigurationFile.Parameter("GateBusy", gate.getGateBusy()), 

                                                                           new ConfigurationFile.Parameter("ExitRelay", gate.getExitRelay()), 
                                                                           new ConfigurationFile.Parameter("EmergencyRelay", gate.getEmergencyRelay()), 
                                                                           new ConfigurationFile.Parameter("GateLockedRelay", gate.getGateLockedRelay()), 
                                                                           new ConfigurationFile.Parameter("RecordInvalidAccess", 1),
                                                                           new ConfigurationFile.Parameter("EnableNeoMaxI/O", gate.getNumNeomax() > 0),

                                                                           // Inputs
                                                                           new ConfigurationFile.Parameter("RelayActivation", gate.getRelayActivation()), 
                                                                           new ConfigurationFile.Parameter("GateBusy", gate.getGateBusy()), 
                                                                           new ConfigurationFile.Parameter("GateSensor1", gate.getGateSensor1()), 
                                                                           new ConfigurationFile.Parameter("GateSensor2", gate.getGateSensor2()), 
                                                                           new ConfigurationFile.Parameter("TransitCompleted", gate.getTransitCompleted()),
                                                                           
                                                                           new ConfigurationFile.Parameter("DisableEmergencyUnlock", gate.isDisableEmergencyUnlock()),
                                                                       };
        // The device-level PIN and indexing flags come first, followed by the gate parameters.
        ConfigurationFile.Parameter[] acPars = ArrayUtils.merge(pars, gatePars);
        return new ConfigurationFile.Section("AccessControl", acPars);                                             
    }
        
    /**
     * <p>Returns true if the reader beeps on card read.</p>
     * 
     * @return boolean
     */
    protected final boolean isBeepOnCard() { return props().get("reader.beep.on.card", false); }
    
    /**
     * Offline is the terminal behaviour mask shifted right by one bit, which drops bit 0 (remote
     * enquiry). With all three flags set, 7 becomes 3.
     */
    protected ConfigurationFile.Section getTaSection() {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        ChorusTerminalSettings ts = x1DeviceBean.getSettings().getTerminalSettings();
        // With default sounds enabled, BeepOk and BeepError send 100 and 99 instead of the
        // configured ring counts. ShowCode is the display time when online display is on, and 0
        // otherwise.
        ConfigurationFile.Parameter[] taPars = {
                                                new ConfigurationFile.Parameter("AllowTypeCode", x1DeviceBean.isCodeAllowed()), 
                                                new ConfigurationFile.Parameter("BeepOk", ts.isUseDefaultSoundOk() ? 100 : ts.getOnLineRingsOk()),
                                                new ConfigurationFile.Parameter("BeepError", ts.isUseDefaultSoundKo() ? 99 : ts.getOnLineRingsKo()),
                                                new ConfigurationFile.Parameter("BeepOnCard", isBeepOnCard()),
                                                new ConfigurationFile.Parameter("CompanyName", getIdleString()),
                                                new ConfigurationFile.Parameter("DirMode", getDirMode(x1DeviceBean.getSwipeConversion(), false)),
                                                new ConfigurationFile.Parameter("DisableReviewTA", !x1DeviceBean.isEnquiryEnabled()), 
                                                new ConfigurationFile.Parameter("MandatoryFunction", x1DeviceBean.isMandatoryFunction()),
                                                new ConfigurationFile.Parameter("MultiFormat", isMultiFormat()),
                                                new ConfigurationFile.Parameter("Offline", getTerminalBehavior() >>> 1),
                                                new ConfigurationFile.Parameter("ReasonOrderType", x1DeviceBean.getReasonOrder()),
                                                new ConfigurationFile.Parameter("RepeatTimeout", x1DeviceBean.getSwipeFilterTime()),
                                                new ConfigurationFile.Parameter("ScreenOk", x1DeviceBean.getGrantedLayout()),
                                                new ConfigurationFile.Parameter("ScreenError", x1DeviceBean.getFailureLayout()),
                                                new ConfigurationFile.Parameter("ShowCode", ts.isOnLineDisplay() ? (int)ts.getOnLineDisplayTime() : 0),
                                                new ConfigurationFile.Parameter("TrnsType", MathUtils.getUnsignedByte(x1DeviceBean.getTransactionTypeMask())),
                                                
                                             };
        return new ConfigurationFile.Section("TimeAttendance", taPars);                                             
    }
    
    /**
     * Printer enable flag and baud rate, taken from the bean's serial printer configuration.
     */
    private ConfigurationFile.Section getPrinterSection() {
        SerialPrinterConfiguration printer = getX1DeviceBean().getPrinter();
        ConfigurationFile.Parameter[] printerPars = {
                                                      new ConfigurationFile.Parameter("Enabled", printer.isEnabled()),
                                                      new ConfigurationFile.Parameter("Baudrate", printer.getBaudRateValue()),
                                                    };
        return new ConfigurationFile.Section("Printer", printerPars);                                             

    }
    
    /**
     * Builds a three-bit mask: bit 0 is remote enquiry, bit 1 batch transactions and bit 2
     * real-time transactions. For example, batch plus real-time gives 6.
     */
    protected final byte getTerminalBehavior() {
        ChorusTerminalSettings settings = getBean().getSettings().getTerminalSettings();
        byte mode = (byte)0;
        mode = (byte)TextUtils.setBit(mode, 0, settings.isRemoteEnquiry());    // Remote enquiry.
        mode = (byte)TextUtils.setBit(mode, 1, settings.isBatchTransaction()); // Send batch transactions.
        mode = (byte)TextUtils.setBit(mode, 2, settings.isRealTimeTransaction()); // Send on-line transactions.
        return mode;
    }

    /**
     * <p>Maps a swipe conversion to the device direction mode.</p>
     */
    protected final byte getDirMode(byte a, boolean swap) {
        // Maps swipe conversions 1 to 5 to device direction codes, with a second column used when
        // swap is set: 1 gives 6 or 2, 2 gives 0 or 3, 3 gives 5 or 1, 4 gives 4 or 0, and 5 or
        // any other value gives 3 or 4.
        switch(a) {
        case 1:             
            return !swap ? (byte)6 : (byte)2;
        case 2:                   
            return !swap ? (byte)0 : (byte)3;
        case 3:                 
            return !swap ? (byte)5 : (byte)1;
        case 4:               
            return !swap ? (byte)4 : (byte)0;
        case 5:
        default: 
            return !swap ? (byte)3 : (byte)4;
        }
    } 
    
    /**
     * Direction per reader: conversion 1 gives 1, conversion 2 gives 0, and anything else gives 2.
     */
    private byte getDirection(int index) {
        switch(getSwipeConversion(index)) {
        case 1:
            return 1; 
        case 2:
            return 0; 
        default:
            return 2;
        }
    }

    /**
     * Reader 1 uses the secondary conversion, reader 2 the external one, and any other index the
     * primary.
     */
    private byte getSwipeConversion(int index) {
        switch(index) {
        case 1: return getX1DeviceBean().getSwipeConversionSecondary();
        case 2: return getX1DeviceBean().getSwipeConversionExternal();
        default: return getX1DeviceBean().getSwipeConversion();
        }
    }

    /**
     * Keys are prefixed with TextUtils.getName of this device and a dot, so the same setting is
     * looked up under a device-specific key.
     */
    public final String get(String key, String defValue) { return props().get(TextUtils.getName(this) + "." + key, defValue); }
    
    public final boolean get(String key, boolean defValue) { return props().get(TextUtils.getName(this) + "." + key, defValue); }
    
    public final int get(String key, int defValue) { return props().get(TextUtils.getName(this) + "." + key, defValue); }
    
    private boolean isTransactionAddMillis(boolean def) { return get("transaction.millis", def); }
    
    /**
     * AddMs defaults to true. The other eight values are the start and end month, day, hour and
     * minute from the LegalHourResolver.
     */
    private ConfigurationFile.Section getTimeSection() {
        LegalHourResolver lt = LegalHourResolver.getLegalHourResolver();
        ConfigurationFile.Parameter[] timePars = { 
                                                   new ConfigurationFile.Parameter("AddMs", isTransactionAddMillis(true)), 
                                                   new ConfigurationFile.Parameter("SMonth", lt.getStartMonth()),
                                                   new ConfigurationFile.Parameter("SDay",   lt.getStartDay()),
                                                   new ConfigurationFile.Parameter("SHour",  lt.getStartHour()),
                                                   new ConfigurationFile.Parameter("SMin",   lt.getStartMin()),
                                                   new ConfigurationFile.Parameter("WMonth", lt.getEndMonth()),
                                                   new ConfigurationFile.Parameter("WDay",   lt.getEndDay()),
                                                   new ConfigurationFile.Parameter("WHour",  lt.getEndHour()),
                                                   new ConfigurationFile.Parameter("WMin",   lt.getEndMin())
                                                 };
        return new ConfigurationFile.Section("TimeSettings", timePars);                                             
    }

    protected ConfigurationFile.Section getAppearanceSection() {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        ConfigurationFile.Parameter[] appearancePars = {
                                                         new ConfigurationFile.Parameter("FKEY", x1DeviceBean.isFkeyEnabled())
                                                       };
        return new ConfigurationFile.Section("Appearance", appearancePars);                                             
    }
    
    /**
     * Builds name=$placeholder$; for example httpPar("id", "termid") gives "id=$termid$", and
     * httpPar("mac") gives "mac=$mac$".
     */
    protected final String httpPar(String par, String val) { return par + "=$" + val + "$"; }
    
    protected final String httpPar(String par) { return httpPar(par, par); }
    
    /**
     * <p>Returns the default URL template of an HTTP message type.</p>
     */
    protected String httpDefValue(String type) {
        // The default online template is
        // "/online?trsn=$transaction$&id=$termid$&mac=$mac$&rnd=$rnd$". Each type can be replaced
        // as a whole by an "Ethernet.params.<type>" property.
        if("httpOnlineMessage".equals(type)) {
            return props().get("Ethernet.params.httpOnlineMessage", 
                               "/online" + 
                               "?" + httpPar("trsn",     "transaction") +  
                               "&" + httpPar("id",       "termid")  +  
                               "&" + httpPar("mac") + 
                               "&" + httpPar("rnd"));
        } else if("httpBatchMessage".equals(type)) {
            return props().get("Ethernet.params.httpBatchMessage", 
                                "/batch" + 
                                "?" + httpPar("trsn",    "transaction") +  
                                "&" + httpPar("id",      "termid")  + 
                                "&" + httpPar("mac") + 
                                "&" + httpPar("rnd"));
        } else if("httpKeepAliveMessage".equals(type)) {
            // The keep-alive template adds the local IP, date, time, local transaction and status
            // placeholders before rnd.
            return props().get("Ethernet.params.httpKeepAliveMessage", 
                        "/keepalive" + 
                        "?" + httpPar("id",        "termid")  + 
                        "&" + httpPar("mac") + 
                        "&" + httpPar("ip",        "localip") +
                        "&" + httpPar("date") +
                        "&" + httpPar("time") +
                        "&" + httpPar("localtrsn", "localtransaction") +
                        "&" + httpPar("status",    "status") +
                        "&" + httpPar("rnd"));
        } else {
            // Unknown types are logged and produce null, which http() turns into no parameter.
            error("UNKNOWN HTTP PARAMETER: [" + type + "]");
        }
        return null;
    }
    
    /**
     * URL templates are pushed to the device only on HTTP links, and only when
     * "Ethernet.params.http.merge" is set.
     */
    protected final boolean isHttpParamsMerge() { return isHttp() && props().get("Ethernet.params.http.merge", false); }

    private ConfigurationFile.Parameter http(String type, boolean httpParamsMerge) {
        if(httpParamsMerge) {
            String val = httpDefValue(type); return val == null ? null : new ConfigurationFile.Parameter(type, val);
        } else {
            return null;
        }
    }

    private ConfigurationFile.Parameter http(String type) { 
        boolean httpParamsMerge = isHttpParamsMerge();
        ConfigurationFile.Parameter result = http(type, httpParamsMerge);
        debug("http(" + type + "," + httpParamsMerge + ")=" + result);
        return result;
    }

    /**
     * ConnTimeout and KeepAliveInterval come from the bean's ACK wait and token time. The three
     * URL entries stay null unless template merge is on.
     */
    private ConfigurationFile.Section getEthernetSection() {
        ConfigurationFile.Parameter[] ethernetPars = { 
                                                       new ConfigurationFile.Parameter("ConnTimeout", getBean().getWaitAckTime()),
                                                       new ConfigurationFile.Parameter("KeepAliveInterval", getBean().getSendTokenTime()),
                                                       http("httpOnlineMessage"),
                                                       http("httpBatchMessage"),
                                                       http("httpKeepAliveMessage"),
                                                     };
        return new ConfigurationFile.Section("Ethernet", ethernetPars);                                             
    }
        
    private ConfigurationFile.Section getReaderSection(String section, int index) {
        try {
            // Multi-reader devices get no per-reader section here, and null is returned.
            if(isMultiReader()) {
                if(isDeepDebug()) { debug("getReaderSection(" + section + "," + index + ") IS UNSUPPORTED FOR MULTI-READER DEVICES."); }
                return null;
            }
            boolean internal = index == 0;
            boolean external = index == 2;
            X1DeviceBean x1DeviceBean = getX1DeviceBean();
            // The card format passes through DbWrapper edition control before its positions are
            // read.
            CardFormat format = DbWrapper.withCardEditionControl(getCardFormatHandler().getCardFormat(index), getBean()); 
            if(format == null) { error("No cardFormat[" + index + "]."); return null; }
            DecodingReaderConfiguration config = getDecodingReaderConfiguration(index);
            if(config == null) { return null; }
            SerialPortReaderConfigurator serialPort = config.getSerialPort();
            ConfigurationFile.Parameter baudrateReader = getReaderBaudRate(index);
            // A reader counts as enabled only with a baud rate and a non-zero serial port. Without
            // both, parity, stop bits and data bits are left out, while a known baud rate is still
            // sent.
            boolean readerEnabled = baudrateReader != null && !ExtDbTypeUtils.isZero(serialPort);  
            // Stop bits are sent as the stored value plus one, so a stored 0 becomes 1.
            ConfigurationFile.Parameter[] config1Pars0 =  baudrateReader == null ? null : new ConfigurationFile.Parameter[] {
                                                                                                baudrateReader, 
                                                                                                readerEnabled ? new ConfigurationFile.Parameter("ParityReader",   serialPort.getConfigurationSerialPortParity()) : null,
                                                                                                readerEnabled ? new ConfigurationFile.Parameter("StopBitsReader", 1 + serialPort.getConfigurationSerialPortStop()) : null,
                                                                                                readerEnabled ? new ConfigurationFile.Parameter("DataBitsReader", serialPort.getConfigurationSerialPortLength()) : null,
                                                                                            };
            // Positions are 1-based in the format and 0-based on the device, clamped at 0: code
            // position 5 gives CardCodeBegin 4, and position 0 gives 0. SkipBioVerify is sent only
            // for readers 0 and 2, and the Wiegand and LED settings only for the external reader.
            ConfigurationFile.Parameter[] config1Pars1 = new ConfigurationFile.Parameter[] { 
                                                             getReaderCardDecode(index), 
                                                             getReaderCustomDecode(index), 
                                                             new ConfigurationFile.Parameter("CardCodeBegin",   Math.max(0, format.getCardCodePosition() - 1)),
                                                             new ConfigurationFile.Parameter("CardCodeLength",  format.getCardCodeCiphers()), 
                                                             new ConfigurationFile.Parameter("CardLayoutLength", format.getTotalCiphers()), 
                                                             new ConfigurationFile.Parameter("EditionBegin",    Math.max(0, format.getCardEditionPosition() - 1)),
                                                             new ConfigurationFile.Parameter("EditionLength",   format.getCardEditionCiphers()), 
                                                             new ConfigurationFile.Parameter("ShowCardCodeBegin", getShowCardCodeBegin(index)),
                                                             new ConfigurationFile.Parameter("ShowCardCodeLength", getShowCardCodeLength(index)),
                                                             new ConfigurationFile.Parameter("FacilityCodeBegin", Math.max(0, format.getPlantCodePosition() - 1)), 
                                                             new ConfigurationFile.Parameter("FacilityCode",    format.getCleanPlantCode()), 
                                                             new ConfigurationFile.Parameter("Direction",        getDirection(index)), 
                                                             new ConfigurationFile.Parameter("DisableFunctions", getDisableFunctions(x1DeviceBean, index)),
                                                             internal ? new ConfigurationFile.Parameter("SkipBioVerify", x1DeviceBean.getPrimaryReaderSettings().isNoBiometricVerify())     : null,
                                                             external ? new ConfigurationFile.Parameter("SkipBioVerify", x1DeviceBean.getExternalReaderSettings().isNoBiometricVerify())    : null,
                                                             external ? new ConfigurationFile.Parameter("WiegandOutput", x1DeviceBean.getExternalReaderSettings().isWiegandOutput37bitH10302()) : null,
                                                             external ? new ConfigurationFile.Parameter("ReaderLeds",    x1DeviceBean.getExternalReaderSettings().getLedRed())    : null
                                                         };
            ConfigurationFile.Parameter[] readerPars = ArrayUtils.merge(config1Pars0, config1Pars1);
            return new ConfigurationFile.Section(section, readerPars);
        } catch(Throwable throwable) { error(throwable); return null; }
    }
    
    private ReaderSettings getReaderSettings(int readerIndex) {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        switch(readerIndex) {
        case 0:
            return x1DeviceBean.getPrimaryReaderSettings();
        case 1:
            return x1DeviceBean.getSecondaryReaderSettings();
        case 2:
            return x1DeviceBean.getExternalReaderSettings();
        default:
            return null;
        }
    }
    
    /**
     * Display positions follow the same 1-based to 0-based rule. An unknown reader index gives 0
     * for both begin and length.
     */
    private int getShowCardCodeBegin(int readerIndex) {
        ReaderSettings readerSettings = getReaderSettings(readerIndex);
        return readerSettings == null ? 0 : Math.max(0, readerSettings.getDisplayCardCodePosition() - 1);
    }
    
    private int getShowCardCodeLength(int readerIndex) {
        ReaderSettings readerSettings = getReaderSettings(readerIndex);
        return readerSettings == null ? 0 : readerSettings.getDisplayCardCodeLength();
    }

    /**
     * Bit 0 is set when relay activation is off and bit 1 when the PIN request is off, so both off
     * gives 3. Missing reader settings send 0.
     */
    private byte getDisableFunctions(X1DeviceBean x1DeviceBean, int index) {
        X1ReaderSettings readerSettings = x1DeviceBean.getX1ReaderSettings(index);
        byte mode = (byte)0;
        if(readerSettings == null) { error("X1ReaderSettings(" + index + ") IS NULL!"); } else {
            mode = (byte)TextUtils.setBit(mode, 0, !readerSettings.isRelayActivation()); 
            mode = (byte)TextUtils.setBit(mode, 1, !readerSettings.isPinRequest()); 
        }
        return mode;
    }
    
    /**
     * The id is not used; the bean decides, and the debug line logs the inputs.
     */
    public boolean isGateHandFree(int id) { 
        debug("GATE-BASE=" + isGateBase(id) + "," + "GATE-MODALITY=" + getX1DeviceBean().getGateModality() + "," + "GATE-HAND-FREE=" + getX1DeviceBean().isGateHandFree());
        return getX1DeviceBean().isGateHandFree();
    }
    
    /**
     * Hand-free gate-base devices force CardDecode 40 on reader 0, and on reader 1 as well when
     * the gate modality is 6. The baud rate below follows the same rule with 115200.
     */
    private ConfigurationFile.Parameter getReaderCardDecode(int index) {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        if(isGateBase(getId()) && isGateHandFree(getId())) {
            if(index == 0) {
                return new ConfigurationFile.Parameter("CardDecode", 40);
            } else if(index == 1 && x1DeviceBean.getGateModality() == 6) {
                return new ConfigurationFile.Parameter("CardDecode", 40);
            }
        }
        DecodingReaderConfiguration config = getDecodingReaderConfiguration(index);
        if(config == null) { return null; }
        return new ConfigurationFile.Parameter("CardDecode", config.getPrimaryDecoding());
    }

    private ConfigurationFile.Parameter getReaderCustomDecode(int index) {
        DecodingReaderConfiguration config = getDecodingReaderConfiguration(index);
        if(config == null) { return null; }
        return new ConfigurationFile.Parameter("CustomDecode", config.getCustomDecoding());
    }

    private ConfigurationFile.Parameter getReaderBaudRate(int index) {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        if(isGateBase(getId()) && isGateHandFree(getId())) {
            if(index == 0) {
                return new ConfigurationFile.Parameter("BaudrateReader", 115200);
            } else if(index == 1 && x1DeviceBean.getGateModality() == 6) {
                return new ConfigurationFile.Parameter("BaudrateReader", 115200);
            }
        } 
        DecodingReaderConfiguration config = getDecodingReaderConfiguration(index);
        if(config == null) { return null; }
        SerialPortReaderConfigurator serialPort = config.getSerialPort(); 
        // An all-zero serial port yields no baud rate, which also leaves out the reader's serial
        // parameters in getReaderSection.
        return ExtDbTypeUtils.isZero(serialPort) ?  null : new ConfigurationFile.Parameter("BaudrateReader", serialPort.getBaudRate());
    }
    
    protected boolean isIdleTimeoutSupported() { return false; }
    
    private int getUserIdleTimeout() { return getX1DeviceBean().getIdleSettings().getUserIdleTimeout().toMinutes(); }

    private int getSystemIdleTimeout() { return getX1DeviceBean().getIdleSettings().getSystemIdleTimeout().toMinutes(); }

    /**
     * FontEncoding is included only when supported, and idle timeouts only where
     * isIdleTimeoutSupported is overridden to true. TTY1Busy, TTY1Config and TTY1Legacy are fixed
     * at 1, 0 and 0.
     */
    protected ConfigurationFile.Section getSystemSection() {
        X1DeviceBean x1DeviceBean = getX1DeviceBean();
        // The language name comes from the parent's language code through getLanguage(String).
        String language = getLanguage(DbUtils.getLanguage(getParentId()));
        ConfigurationFile.Parameter[] systemPars = ArrayUtils.pack(
                                                        new ConfigurationFile.Parameter[] { 
                                                            new ConfigurationFile.Parameter("AudioVolume", x1DeviceBean.getAudio()),  
                                                            isFontEncodingSupported() ? new ConfigurationFile.Parameter("FontEncoding", getFontEncoding()) : null,
                                                            new ConfigurationFile.Parameter("Language",    language), 
                                                            new ConfigurationFile.Parameter("LogLevel",    x1DeviceBean.getLogLevel()),
                                                            new ConfigurationFile.Parameter("PlantId",     PlantIdSetter.getPlantId(getParentId())),
                                                            new ConfigurationFile.Parameter("TTY1Busy",    1),  
                                                            new ConfigurationFile.Parameter("TTY1Config",  0), 
                                                            new ConfigurationFile.Parameter("TTY1Legacy",  0),
                                                            new ConfigurationFile.Parameter("TTY1ProtocolRev", props().get("tty1.protocol.rev", 1)),
                                                            new ConfigurationFile.Parameter("Tamper", x1DeviceBean.isTamperSend()),
                                                            new ConfigurationFile.Parameter("TrnsHash",  isTrsnHash()),  
                                                            isIdleTimeoutSupported() ? new ConfigurationFile.Parameter("UserIdleTimeout", getUserIdleTimeout()) : null,
                                                            isIdleTimeoutSupported() ? new ConfigurationFile.Parameter("SystemIdleTimeout", getSystemIdleTimeout()) : null, 
                                                       });
        return new ConfigurationFile.Section("System", systemPars);                                             
    }
    
    protected boolean isBiometricTypeCodeSupported() { return false; }
    
    /**
     * Returns the first positive Mifare first block among the card formats, skipping null formats,
     * or 0 when none is set.
     */
    protected int getMifareFirstBlock() {
        for(int i = 0; i < getCardFormatHandler().getCardFormatNumber(); i++) {
            CardFormat format = getCardFormatHandler().getCardFormat(i);
            if(format == null) { continue; }
            if(format.getFirstBlock() > 0) { return format.getFirstBlock(); }
        }
        return 0;
    }
    
    private boolean hasMifareFirstBlock() { return getMifareFirstBlock() > 0; }
    
    protected int getFingerBox(byte modality) { return getBiometricConfiguration(modality).getTemplateType(); }
    
    /**
     * isSendTemplateAuto tests send modality 0 and isSendTemplateAll tests send modality 1.
     */
    private boolean isSendTemplate(byte modality, byte value) { 
        return getBiometricConfiguration(modality).getSendModality() == value; 
    }
    
    private boolean isSendTemplateAuto(byte modality) { return isSendTemplate(modality, (byte)0); }
    
    private boolean isSendTemplateAll(byte modality) { return isSendTemplate(modality, (byte)1); }    
    
    /**
     * Enabled reflects isFinger, and the remaining parameters are taken for modality 0.
     */
    protected ConfigurationFile.Section getBiometricSection() {
        ConfigurationFile.Parameter[] biometricSection = ArrayUtils.merge(
                                                            new ConfigurationFile.Parameter[] {
                                                                new ConfigurationFile.Parameter("Enabled",     isFinger()), 
                                                            },
                                                            getBiometricParameters(MathUtils.getByte(0)));
        return new ConfigurationFile.Section("Biometric", biometricSection);
    }
    
    /**
     * SendTemplate is left out for send modality 0, true for 1 and false for any other value.
     * AllowTypeCode and MifareFirstBlock appear only when supported or set.
     */
    protected final ConfigurationFile.Parameter[] getBiometricParameters(byte modality) {
        debug("getBiometricParameters(" + modality + ")");
        return new ConfigurationFile.Parameter[] { 
                                                   isBiometricTypeCodeSupported() ? new ConfigurationFile.Parameter("AllowTypeCode", isAllowTypeCode(modality)) : null, 
                                                   new ConfigurationFile.Parameter("FreePass",    isFreePass(modality)),                                 
                                                   new ConfigurationFile.Parameter("FreeScan",    isFreeScan(modality)), 
                                                   new ConfigurationFile.Parameter("FingerBox",   getFingerBox(modality)),
                                                   hasMifareFirstBlock() ? new ConfigurationFile.Parameter("MifareFirstBlock", getMifareFirstBlock()) : null, 
                                                   new ConfigurationFile.Parameter("MinimumQuality", getBioMinimumQuality(modality)),
                                                   new ConfigurationFile.Parameter("TemplateSource", isTemplateSource(modality)),
                                                   isSendTemplateAuto(modality) ? null : new ConfigurationFile.Parameter("SendTemplate", isSendTemplateAll(modality)),
                                                 };
    }
    
    private int getBioMinimumQuality(byte modality) { 
        return getBiometricConfiguration(modality).getQuality(); 
    }
    
    /**
     * <p>Maps a language code to the device language name.</p>
     */
    private String getLanguage(String code) {
        // Matching is by code prefix, so "pt-BR" gives the Portuguese name. Any code without a
        // listed prefix gives "Custom".
        if(code.startsWith("it")) { return "Italiano"; } else if(code.startsWith("pt")) { return "Portugu\u00eas"; } else if(code.startsWith("es")) { return "Espa\u00f1ol"; }
        if(code.startsWith("fr")) { return "Fran\u00e7ais"; } else if(code.startsWith("de")) { return "German"; } else if(code.startsWith("en")) { return "English"; }
        if(code.startsWith("ar")) { return "Arabic"; } else if(code.startsWith("vi")) { return "Vietnam"; } else if(code.startsWith("he")) { return "Hebrew"; }
        if(code.startsWith("lt")) { return "Lithuanian"; } else if(code.startsWith("ru")) { return "Russian"; }
        return "Custom";
    }

    public void reboot() { enqueCommand("RESTART"); }
    
    public boolean recover() { return recover(BaseSettings.getRecoverTransactionTime().getTime()); }
    
    /**
     * The date is formatted as a two-digit day and month and a four-digit year separated by
     * spaces, in the JVM's default time zone.
     */
    public boolean recover(long date) { return recover(new SimpleDateFormat("dd MM yyyy").format(new Date(date))); }
    
    public boolean recover(String recover) { return enqueCommand("RECOVER " + recover); }
    
    /**
     * Null values are not cached. The stored value is read back in the log line.
     */
    private void saveToCache(Boolean value, String key) {
        if(value == null) {
            error("UNABLE TO CACHE " + key);
        } else {
            boolean b = value; getCache().put(key, b); debug("SAVED TO CACHE: " + key + " = " + getCache().get(key, b));
        }
    }
    
    public String getCacheCommand() { return cacheSetter().getCacheCommand(); }
    
    
    /************************************************************************************************************************************************
     * <p>I n p u t   S t a t u s   M a n a g e m e n t.</p>
     ************************************************************************************************************************************************/
    
    protected String commandReplyCodeToString(int replyCode) { 
        // Only -1 gets a name; every other code is printed as a number.
        return replyCode == COMMAND_REPLY_UNKNOWN ? 
               "COMMAND_REPLY_UNKNOWN" : 
               Integer.toString(replyCode); 
    }
    
    protected static int COMMAND_REPLY_UNKNOWN = -1;
    
    /**
     * Hook for subclasses that handle more reply types. The default logs and returns the unknown
     * code, and the reply still counts as processed.
     */
    protected int unhandledCommandReply(String command, Tokenizer tokenizer, boolean last) {
        error("UNHANDLED COMMAND REPLY: " + command);
        return COMMAND_REPLY_UNKNOWN;
    }
    
    /**
     * In this class isStatus is false for every reply, so processCommandReply returns 88 here.
     */
    protected boolean isStatus(String reply) {
        return false;
    }
    
    /**
     * <p>Processes a command reply and sends the confirm if nothing else was sent meanwhile.</p>
     */
    protected final byte processCommandReply(String readed, boolean last) {
        // Takes a snapshot of the send counters so that anything sent or confirmed while the reply
        // is processed can be detected afterwards.
        long before = getCommandSent() + getConfirmSent();
        boolean ok = processCommandReplyInternal(readed, last); long commandSent = getCommandSent() + getConfirmSent() - before;
        if(last) {
            // If nothing went out during processing and this is the last attempt, the terminal
            // still gets an answer. A status reply with commands waiting triggers the next
            // command; otherwise an ACK or NACK follows the parse result.
            if(commandSent == 0) { 
                if(isStatus(readed) && hasCommands()) {
                    debug("processCommandReply(" + DataPrinter.toString(readed) + ") received status on waiting commands.");
                    sendNextCommand(); 
                } else {
                    if(ok) {
                        debug("processCommandReply(" + DataPrinter.toString(readed) + ") on sending ACK."); 
                    } else {
                        error("processCommandReply(" + DataPrinter.toString(readed) + ") on sending NACK."); 
                    }
                    sendConfirm(ok);
                }
            } else {
                debug("processCommandReply(" + DataPrinter.toString(readed) + ").sentMessages: " + commandSent);
            }
        } else {
            debug("NO CONFIRM IS ALLOWED ON PROCESSING THIS COMMAND REPLY"); 
        }
        // Returns 74 for status replies and 88 otherwise; sendCommandInternal and
        // waitForStatusMessage switch on this value.
        return isStatus(readed) ? (byte)74 : (byte)88;
    }

    protected CryptoKeySetter cryptoKeySetter; 
    
    /**
     * Lazy crypto setter using password id 1 and a key derived from the parent id through
     * BioUtils.
     */
    protected final CryptoKeySetter getCrypto() {
        if(cryptoKeySetter == null) { 
            cryptoKeySetter = new CryptoKeySetter(this) {
                public int getPasswordId() {
                    return 1;
                }
                public String getKey() { 
                    return BioUtils.getKeyFromFmcId(X1.this.getParentId()); 
                }
            };
        }
        return cryptoKeySetter;
    }

    private X1Algorithm cryptoAlgorithm;

    /**
     * Encryption applies only when "crypto.enabled" (default true) and the bean's encrypted flag
     * are both set; otherwise the RC4 is built disabled.
     */
    public X1Algorithm getCryptoAlgorithm(byte[] key) {
        return new RC4(props().get("crypto.enabled", true) && getX1DeviceBean().isEncrypted(), key, getCrypto().getPasswordId());
    }
    
    /**
     * Built once from the crypto key and cached, so later changes to the key or the flags do not
     * reach it.
     */
    public X1Algorithm getCryptoAlgorithm() {
        if(cryptoAlgorithm == null) {
            cryptoAlgorithm = getCryptoAlgorithm(ByteStore.toBytes(getCrypto().getKey()));
        }
        return cryptoAlgorithm;
    }
    
    private boolean sendingPassword;
    
    protected final boolean isSendingPassword() { return sendingPassword; }
    
    /**
     * Updates the flag and logs only on a change of state.
     */
    protected final void setSendingPassword(boolean set) {
        if(set != sendingPassword) { 
            sendingPassword = set; debug(isSendingPassword() ? "SENDING PASSWORD..." : "SEND PASSWORD COMPLETED.");
        }         
    }
    
    /**
     * Transaction hashing is requested only while encryption is active, and then follows
     * "crypto.trsn.hash", which defaults to true.
     */
    protected boolean isTrsnHash() { return getCrypto().isEncrypted() ? props().get("crypto.trsn.hash", true) : false; }
    
    protected void setMinSlaveAddress(Par par) {
        debug("RECEIVED MIN SLAVE SUPPORTED: " + par);
    }
    
    private FileGetter getter;

    /**
     * A ZipFileGetter created on first use and shared by memoryDump and the DIR and GETFILEHEX
     * replies.
     */
    private FileGetter getter() { if(getter == null) { getter = new ZipFileGetter(this); } return getter; }
    
    /**
     * <p>Lock message handler.</p>
     */
    private final X1LockMessageHandler lock = new X1LockMessageHandler(this);
    
    /**
     * <p>Dispatches a command reply by its first token.</p>
     */
    private final boolean processCommandReplyInternal(final String string, boolean last) {
        // The first token names the reply type and is compared ignoring case. Parse failures are
        // rethrown by default ("protocol.exception.on.parsing.failure"); otherwise false is
        // returned and leads to a NACK.
        try {
            debug("RECEIVED COMMAND REPLY: " + DataPrinter.toString(string) + "[" + last + "]");
            Tokenizer tokenizer = new Tokenizer(string);
            String type = tokenizer.nextToken();
            
            // RECOVER replies carry a numeric status, which is raised as pulse alarm 440.
            if("RECOVER".equalsIgnoreCase(type)) {
                int status = Integer.parseInt(tokenizer.nextToken());
                notifyPulseAlarm((short)440, new Integer(status));
                return true;
            } else if("GETPAR".equalsIgnoreCase(type)) {
                // A bare GETPAR with no further tokens is accepted as processed.
                if(!tokenizer.hasMoreTokens()) { return true; } else {
                    try {
                        Par par = new Par(tokenizer);
                        String section = par.getSection();
                        ConfigurationFile.Parameter parameter = new ConfigurationFile.Parameter(par.getName(), par.getValue());
                        
                        // Compares with the stored value before storing, so a changed firmware can
                        // be told apart from a first report.
                        boolean present = values.isPresent(section, parameter);
                        String readed = present ? values.getValue(section, parameter) : null; 
                        boolean equals = present ? TextUtils.equals(readed, par.getValue()) : false; 
                        
                        if(present) {
                            if(equals) {
                                debug("ALREADY RECEIVED PARAMETER: " + par);
                            } else {
                                debug("RECEIVED CHANGED PARAMETER: [" + readed + "] -> " + par);
                            }
                        } else {
                            debug("RECEIVED NEW PARAMETER: " + par);
                        }
                        
                        // Every received parameter is stored, whatever its name, before the
                        // special cases below.
                        onSetParameter(par.toSection());
                        
                        if(par.is("Info", "MinSlaveAddress")) { 
                            setMinSlaveAddress(par);
                        } else if(par.is("Info", "FirmwareVersion")) {
                            String version = par.getValue();
                            debug("RECEIVED FIRMWARE VERSION: [" + version + "]");
                            askForDownload = false;
                            String minVersion = props().get("fw.version.min", getMinFwVersion());
                            // The minimum comes from "fw.version.min" or getMinFwVersion and is
                            // compared as a string ignoring case; an empty minimum disables the
                            // check. A version that sorts below the minimum sets the
                            // wrong-firmware flag.
                            if(!TextUtils.isEmpty(minVersion) && minVersion.compareToIgnoreCase(version) > 0) { 
                                error("WRONG FIRMWARE DETECTED: [" + minVersion + "] > [" + par.getValue() + "]");
                                setWrongFirmware(true); 
                            }
                            // A FirmwareVersion that differs from one already stored restarts the
                            // module by default ("restart.on.fw.change"). Because resetFwVersion
                            // stores a placeholder during downloads, the first version reported
                            // after a download also counts as a change.
                            if(present && !equals) {
                                if(props().get("restart.on.fw.change", true)) {
                                    restartModule("FIRMWARE CHANGE DETECTED FROM [" + readed + "] TO [" + par.getValue() + "]");
                                } else {
                                    error("FIRMWARE CHANGE DETECTED FROM [" + readed + "] TO [" + par.getValue() + "]");
                                }
                            }
                        } else if(par.is("Ethernet", "IPAddress")) {
                            String ipAddress = par.getValue();
                            debug("RECEIVED IP-ADDRESS VERSION: [" + ipAddress + "]");
                            receivedIpAddress = ipAddress;
                        } else if(par.is("Info", "TableCompressed")) {
                            debug("RECEIVED TABLE COMPRESSED: [" + par.getValue() + "]");
                            // Stored for isAcZipTableSend and fileZip.
                            tableCompressed = par.toBoolean();
                        } else if(par.is("Info", "TableVersioned")) {
                            debug("RECEIVED TABLE VERSIONED: [" + par.getValue() + "]");
                            boolean versioned = par.toBoolean();
                            tableVersioned = versioned;
                            // The current value is the default, so a missing cache entry reads as
                            // unchanged.
                            boolean cachedVersioned = getCache().get("tables.versioned", versioned);
                            if(cachedVersioned == versioned) {
                                debug("TABLE VERSION CHECK OK: " + cachedVersioned);
                            } else {
                                // Versioning turned off is only logged. Versioning newly turned on
                                // triggers a full table reset, which restarts the module when
                                // tables are in use.
                                if(cachedVersioned) {
                                    debug("TABLE VERSION IS NOW DISABLED.");
                                } else {
                                    error("TABLE VERSION IS NOW SUPPORTED: RESENDING TABLES");
                                    resetTables();
                                }
                            }
                        } else if(par.is("Info", "HexFileManagement")) {
                            debug("RECEIVED TABLE HEX-FILE-MANAGEMENT: [" + par.getValue() + "]"); 
                            // The boolean value is passed to the cache setter through
                            // setSupported.
                            cacheSetter().setSupported(par.toBoolean());
                        } else if(par.is("System", "MultiGate")) {
                            debug("RECEIVED MULTI-GATE FLAG: [" + par.getValue() + "]"); 
                            // On multi-gate devices an unsupported MultiGate answer sets the
                            // wrong-firmware flag and any other answer clears it.
                            if(isMultiGate()) { setWrongFirmware(par.isUnsupported()); }
                        } else if(PlantIdSetter.checkPar(this, par)) { 
                        } else if(getCrypto().checkPar(par)) {
                        }
                        return true;
                    } catch(Throwable throwable) {
                        // GETPAR parse errors are logged, and the reply still counts as processed,
                        // unless "protocol.exception.on.par.parsing.failure" is set.
                        if(props().get("protocol.exception.on.par.parsing.failure", false)) {
                            throw Logger.getRuntimeException(throwable);
                        } else {
                            error(throwable);
                        }
                        return true;
                    }
                }
            } else if("BIOUPDATE".equalsIgnoreCase(type)) {
                processEnroll(string, tokenizer);
            } else if("ENQUIRY".equalsIgnoreCase(type)) {
                getEnquiryHandler().handleEnquiryRequest(new TTY1EnquiryParameters(tokenizer));
            } else if("LOCK.BATCH".equalsIgnoreCase(type)) {
                // LOCK.BATCH and LOCK.EVENT pass the rest of the reply to the lock message
                // handler, as a transaction and as an alarm respectively.
                lock.saveTransaction(tokenizer.nextToEnd()); 
            } else if("LOCK.EVENT".equalsIgnoreCase(type)) {
                lock.saveAlarm(tokenizer.nextToEnd());
            } else if("GETFILEHEX".equalsIgnoreCase(type)) {
                String name = tokenizer.nextToken();
                String hex = tokenizer.nextToEnd();
                // GETFILEHEX data for the cache file goes to the cache setter as hex. Any other
                // file is decoded and handed to the getter, and an unhandled file is logged with
                // its byte count (half the hex length).
                if(cacheSetter().isCacheFile(name)) {
                    cacheSetter().onFileHexReceived(hex);
                } else {
                    byte[] data = Stringifier.hex(hex);
                    FileAttr result = getter().save(name, data);
                    if(result == null) { error("UNHANDLED RECEIVED FILE:" + name + " SIZE:" + (hex.length() / 2) + " BYTES."); } else { debug("HANDLED RECEIVED FILE: " + result); }
                }
            } else if("GETVER".equalsIgnoreCase(type)) {
                String table = tokenizer.nextToken(); 
                String recver = tokenizer.nextToEnd(); 
                // A decimal version is checked against the journal. Anything else is stored raw
                // under the version key.
                if(TextUtils.isDec(recver)) {
                    checkRecVer(table, recver);
                } else {
                    error("INVALID TABLE VERSION: [" + table + "] [" + recver + "]");
                    getCache().put(version(table), recver);
                }
            } else if("RECLEN".equalsIgnoreCase(type)) {
                String table = tokenizer.nextToken(); 
                String recver = tokenizer.nextToEnd(); 
                if(TextUtils.isDec(recver)) {
                    checkRecLen(table, recver);
                } else {
                    error("INVALID TABLE REC-LEN: [" + table + "] [" + recver + "]");
                }
            } else if("DIR".equalsIgnoreCase(type)) {
                // A DIR F reply lists file attributes after the filter token. The list is given to
                // the getter, and a job is added when something remains to fetch.
                String dirPar = tokenizer.nextToken(); 
                if(Par.isUnsupported(dirPar)) {
                    error("DIR COMMAND IS UNSUPPORTED!");
                } else if("F".equals(dirPar)) {
                    String filter = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
                    String data = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
                    String[] files = TextUtils.toStrings(data);
                    if(isDeepDebug()) { debug("dir(" + dirPar + "," + filter + "," + TextUtils.toString(data) + ")"); }
                    getter().setFiles(FileAttr.fromStrings(files));
                    if(getter().isSynchronizationNeeded()) {
                        addJob(getter());
                    } else {
                        error("NO FILES TO GET!");
                    }
                } else {
                    error("UNSUPPORTED DIR PAR: [" + dirPar + "]");        
                }
            } else {
                // Unknown reply types go to the subclass hook and still return true.
                int code = unhandledCommandReply(type, tokenizer, last);
                debug("COMMAND REPLY CODE IS: [" + commandReplyCodeToString(code) + "]"); 
            }
        } catch(Throwable e) {
            if(props().get("protocol.exception.on.parsing.failure", true)) {
                throw Logger.getRuntimeException(e);
            } else {
                error(e);
                return false;
            }
        }
        return true;
    } 
    
    /**
     * Caches the device's record version. For a positive value and a synchronizer that checks
     * versions, it is compared with the journal's related record version.
     */
    private void checkRecVer(final String table, final String recver) {
        try {
            debug("CHECK TABLE REC-VER: [" + table + "] [" + recver + "]");
            int recVer = Stringifier.getInt(recver); getCache().put(version(table), recVer);
            if(recVer > 0) {
                X1TableSynchronizer tsend = getTableSynchronizer(table);
                if(tsend.isCheckRecVer()) {
                    JournalStatus status = tsend.getJournalStatus();
                    int storedVer = status == null ? 0 : status.getRelatedRecordVersion();
                    if(storedVer > 0) {
                        if(storedVer == recVer) {
                            debug("TABLE " + table + " REC-VER CHECK OK[" + recVer + "].");
                        } else {
                            // On a mismatch, "table.logic.on.wrong.version" chooses what happens.
                            // "init" (the default) lowers the local version only when the device
                            // is behind, "reset" resets the table, and any other value is only
                            // logged.
                            String logic = props().get("table.logic.on.wrong.version", "init");
                            if("init".equalsIgnoreCase(logic)) {
                                // Example: a stored 12 and a received 9 set the synchronizer
                                // version to 9; a stored 9 and a received 12 are only logged.
                                if(storedVer > recVer) {
                                    error("WARN - TABLE " + table + " - RECORD VERSION IS LOWER THAN EXPECTED: RECEIVED=" + recVer + " EXPECTED=" + storedVer);
                                    debug(tsend.setVersion(recVer));
                                } else {
                                    debug("TABLE " + table + " - HIGH RECORD VERSION REPORTED: REMOTE=" + recVer + " LOCAL=" + storedVer);
                                }
                            } else if("reset".equalsIgnoreCase(logic)) {
                                resetTable(tsend.getTableCode(), "wrong.record.version=(" + recVer + "!=" + storedVer + ")");
                            } else {
                                error("Invalid table.logic.on.wrong.version=" + logic);
                            }
                        }
                    } else {
                        error("TABLE " + table + " REC-VER CHECK WAS INVALID.");
                    }
                } else {
                    debug("TABLE " + table + " REC-VER CHECK WAS DROPPED.");
                }
            } else {
                debug("CHECK VER: TABLE " + table + " IS EMPTY.");
            }
        } catch(Throwable throwable) {
            error(throwable);
        }
     }

    /**
     * Caches the record length. For a positive length and a synchronizer that checks lengths, the
     * stored length converted by X1MassiveTableSender.getLineRecordLength must equal it, or the
     * table is reset.
     */
    private void checkRecLen(final String table, final String recLen) {
        try {
            debug("CHECK TABLE REC-LEN: [" + table + "] [" + recLen + "]");
            int len = Stringifier.getInt(recLen); getCache().put(reclen(table), len);
            if(len > 0) {
                X1TableSynchronizer tsend = getTableSynchronizer(table);
                if(tsend.isCheckRecLen()) {
                    int storedLen = tsend.getRecordLength();
                    if(storedLen > 0) {
                        int length = X1MassiveTableSender.getLineRecordLength(storedLen);
                        if(length == len) {
                            debug("TABLE " + table + " REC-LEN CHECK OK.");
                        } else {
                            error("WRONG RECORD LENGTH DETECTED: EXPECTED=" + length + " RECEIVED=" + len);
                            resetTable(tsend.getTableCode(), "wrong.record.len=" + len);
                        }
                    } else {
                        error("TABLE " + table + " REC-LEN CHECK WAS INVALID.");
                    }
                } else {
                    debug("TABLE " + table + " REC-LEN CHECK WAS DROPPED.");
                }
            } else {
                debug("CHECK LEN: TABLE " + table + " IS EMPTY.");
            }
        } catch(Throwable throwable) {
            error(throwable);
        }
     }

    /**
     * Any character other than '0' counts as true.
     */
    protected final boolean is(char value) { return value != '0'; } 
    
    /**
     * 
     * @param i
     * @return int
     */
    protected final int getInputNumberFromIndex(int i) { return i + 1; }
    
    protected final boolean isStatusDebug(String key) {
        return props().get("status." + key + ".debug", false); 
    }

    /**
     * <p>Returns the separator of the positional values (one per module, slave, reader or gate) of the status list str.</p>
     */
    protected String getValuesSeparator(String str) {
        return props().get("status.values.separator", ",");
    }
    
    /**
     * Marks the input as known, then sets its state for digits 0 to 6. Any other character is
     * logged and leaves the input known with its previous state.
     */
    protected final void setInputStatus(FieldInput input, char value) {
        if(input != null) {
            input.setUnknown(false);
            switch(value) {
            case '0': input.setOpen(true); break; 
            case '1': input.setOpen(false); break;
            case '2': input.setSensorNormal(true); break;
            case '3': input.setAlarm(true); break;
            case '4': input.setCutAlarm(true); break;
            case '5': input.setShortCutAlarm(true); break;
            case '6': input.setTamperAlarm(true); break;
            default: error("INVALID INPUT STATUS: [" + value + "]");
            }
        }
    }
    
    /**
     * <p>Applies the local input status and returns the remaining string.</p>
     */
    protected String setInputStatus(String str) {
        // Applies the first separator-delimited token, one character per input, with character i
        // going to input i+1. It returns the text after that token and its separator: for
        // "0132,xyz", inputs 1 to 4 get 0, 1, 3 and 2, and "xyz" is returned. Errors return null.
        try {
            str = str.trim();
            String sep = getValuesSeparator(str);
            Tokenizer t = new Tokenizer(str, sep);
            String sub = t.nextToken(); 
            if(isDeepDebug()) { debug("setInputStatus.local(" + sub + ")"); }
            for(int i = 0; i < sub.length(); i++) {
                char value = sub.charAt(i);
                int number = getInputNumberFromIndex(i);
                FieldInput input = getInput(number);
                if(input == null) {
                    if(isStatusDebug("input")) {
                        debug("WARN: no local.input(" + number + ")");
                    }
                } else {
                    setInputStatus(input, value);
                    if(isStatusDebug("input")) {
                        debug("setInputStatus.local(" + number + "," + value + ") -> " + input + input.getStatus());
                    }
                }
            } sub = str.substring(sub.length());
            // Only one character after the token is dropped, matching a single-character
            // separator.
            return sub.length() > 0 ? sub.substring(1) : "";
        } catch(Throwable e) {
            error(e); return null;
        }
    }

    /************************************************************************************************************************************************
     * <p>O u t p u t   S t a t u s   M a n a g e m e n t.</p>
     ************************************************************************************************************************************************/
    
    protected final int getOutputNumberFromIndex(int i) { return i + 1; }
    
    /**
     * <p>Applies the local output status and returns the remaining string.</p>
     */
    protected String setOutputStatus(String str) {
        try {
            str = str.trim();
            String sep = getValuesSeparator(str);
            Tokenizer t = new Tokenizer(str, sep);
            String sub = t.nextToken();
            if(isDeepDebug()) { debug("setOutputStatus.local(" + sub + ")"); }
            for(int i = 0; i < sub.length(); i++) {
                char value = sub.charAt(i);
                int number = getOutputNumberFromIndex(i);
                IORemote output = getOutput(number);
                if(output == null) {
                    if(isStatusDebug("output")) {
                        debug("WARN: no output(" + number + ")");
                    }
                } else {
                    // '1' activates the output, '0' deactivates it, and any other character marks
                    // it unknown and not activated.
                    output.setUnknown(value != '0' && value != '1');
                    output.setOutputActivated(value == '1');
                    if(isDeepDebug() && output.isUnknown()) {
                        error("UNHANDLED STATUS VALUE: [" + value + "]");
                    }
                }
            } sub = str.substring(sub.length());
            return sub.length() > 0 ? sub.substring(1) : "";
        } catch(Throwable e) {
            error(e); return null;
        }
    }

    /**
     * <p>Returns the input at the given port address.</p>
     *  
     * @param local
     */
    public final FieldInput getInput(int local) { return axs.field.objects.physical.IOUtils.getInputByIoxPortAddress(getIOManager().getInput(), local); }

    /**
     * <p>Returns the output at the given port address.</p>
     *  
     * @param local
     */
    public final IORemote getOutput(int local) { return axs.field.objects.physical.IOUtils.getOutputByIoxPortAddress(getIOManager().getOutput(), local); }

    /**
     * BIO_SPREAD is queried on the device as BIO.
     */
    public String getVer(String table) {
        String table0 = "BIO_SPREAD".equals(table) ? "BIO" : table; 
        return "GETVER " + table0;
    }
    
    /**
     * Cache key for a table version, lower-cased. With spread mode on, BIO becomes
     * "table.bio_spread.version".
     */
    public static String version(String table) {
        String table0 = "BIO".equals(table) && AcSettings.isBttSpread() ? "BIO_SPREAD" : table; 
        return ("table." + table0 + ".version").toLowerCase();
    }
    
    public static String reclen(String table) {
        String table0 = "BIO".equals(table) && AcSettings.isBttSpread() ? "BIO_SPREAD" : table; 
        return ("table." + table0 + ".reclen").toLowerCase();
    }
    
    /**
     * A missing token gives the default, and the result is trimmed; nextNumber uses "0" as the
     * default.
     */
    private String next(Tokenizer tokens, String def) { return TextUtils.trim(tokens.hasMoreTokens() ? tokens.nextToken() : def); }
    
    private String nextNumber(Tokenizer tokens) { return next(tokens, "0"); }
    
    /**
     * <p>Parses a BIOUPDATE reply and saves the enrollment.</p>
     */
    private void processEnroll(String string, Tokenizer tokens) throws Throwable {
       // Fields are read in a fixed order: the user id up to the first "_", then card code,
       // enrolment date, template count and size. The hex templates follow unless the size is
       // "0000", then eight optional numeric fields.
       try {
           String userId         = tokens.nextToken("_").trim();
           String cardCode       = tokens.nextToken().trim();
           String dateEnroll     = tokens.nextToken().trim();
           String templates      = tokens.nextToken().trim();
           String size           = tokens.nextToken().trim();
           String template       = ""; 
           if("0000".equalsIgnoreCase(size)) {
               debug("NO TEMPLATES PRESENT.");
           } else {
               template          = tokens.nextToken().trim();
           }
           String noFinger       = nextNumber(tokens);
           String sensor         = nextNumber(tokens);
           String admin          = nextNumber(tokens);
           String format         = nextNumber(tokens);
           String duress         = nextNumber(tokens);
           String bioTech        = nextNumber(tokens);
           String device         = nextNumber(tokens);
           String crypto         = nextNumber(tokens);
           debug("processEnroll: userId=[" + userId + "],cardcode=[" + cardCode + "],dateEnroll=[" + dateEnroll + "],templates=[" + templates + 
                 "],size=[" + size + "],noFinger=[" + noFinger + "],sensor=[" + sensor + "],admin=[" + admin + "],source=[" + format + 
                 "],duress=[" + duress + "],type=[" + bioTech + "],finger=[" + device + "],crypto=[" + crypto + "]");
           BiometricTemplateBean temp = new BiometricTemplateBean();
           temp.setUserId(Integer.parseInt(userId));
           temp.setCardCode(cardCode);
           temp.setDateTime(TTY1Utils.getDateTime(dateEnroll).getTime());
           temp.setTemplateNumber(Byte.parseByte(templates));
           temp.setTemplateSize(Integer.parseInt(size));
           int cryptoInt = Integer.parseInt(crypto);
           // Templates flagged as encrypted are decrypted before saving by default. The crypto
           // policy is then 0, and the algorithm's password id is kept only when decryption is
           // switched off.
           boolean decrypt = props().get("bio.enroll.decrypt.on.save", true) && cryptoInt > 0; 
           byte[] templateHex = Stringifier.hex(template);
           byte[] templateBytes = decrypt ? getCryptoAlgorithm().decrypt(templateHex) : templateHex;
           temp.setTemplate(new ByteStore(templateBytes));
           temp.setCryptoPolicy(decrypt || cryptoInt <= 0 ? 0 : getCryptoAlgorithm().getPasswordId());
           temp.setNoFinger(Byte.parseByte(noFinger));
           // The device sensor number is shifted by one to form the template type, so sensor 0
           // becomes type 1.
           temp.setTemplateType((byte)(Byte.parseByte(sensor) + 1));
           temp.setAdministrator(Byte.parseByte(admin));
           findCardFormatId(temp, format);
           temp.setUnderDuress(Byte.parseByte(duress) != (byte)0);
           temp.setBioTechnology(Byte.parseByte(bioTech));
           BioBeanEnvelope bioBeanEnvelope = BioBeanEnvelope.get(temp);
           // A good enrolment is saved as pulse 442. Any failure saves the raw reply as pulse 443
           // and rethrows.
           savePulse((short)442, bioBeanEnvelope);
           debug("RECEIVED ENROLLMENT: " + bioBeanEnvelope);
       } catch(Throwable throwable) {
           savePulse((short)443, new StringType(string));
           throw throwable;
       }
    }
    
    /**
     * 
     * @param temp
     * @param source
     * @throws Exception
     */
    private void findCardFormatId(BiometricTemplateBean temp, String source) throws Exception {
        // Picks the format id by its 1-based position in the card record filter's format id array.
        // An out-of-range position, including 0, falls back to the first non-zero id, and no
        // non-zero id throws. With ids {0,5,7}, "2" gives 5, "3" gives 7, and "0" or "9" give 5.
        int selected = Integer.parseInt(source);
        byte[] formatIds = getFormatIdCardRecordFilterParameters((short)0, 0).getFormatIdArray();
        byte formatId = (byte)0;
        if (0 < selected && selected <= formatIds.length) {
            formatId = formatIds[selected - 1];
        } else {
            for (int i = 0; i < formatIds.length; i++) {
                if (formatIds[i] != 0) {
                    formatId = formatIds[i];
                    break;
                }
            }
            if (formatId == 0) {
                throw new Exception("Card format id is not found !!");

            }
        }
        temp.setCardFormatId(formatId);
    }
    
    /************************************************************************************************************************************************
     * <p>G a t e   M a n a g e m e n t.</p>
     ************************************************************************************************************************************************/
    
    public boolean isGateBase(int id) { return getX1DeviceBean().getGateSettings().getType() == 100; }
    
    /**
     * Zero transactions are dropped unless the gate is hand-free.
     */
    public boolean isDropZeroTransaction(int id) { return !isGateHandFree(id); }
    
    public UnlockedGateSettingsVers2 getGateSettings() { return getX1DeviceBean().getGateSettings().getSettings(); }
    
    protected StatusAlarms[] getStatusAlarms() { return null; }
    
    private final StatusLogicUtils gateLogic = new LegacyGateLogicUtils(this, getStatusAlarms());
    
    /**
     * Every status is passed to the gate logic with the changed flag set.
     */
    private void setGateStatus(int status) { gateLogic.setStatusChanged(status, true); }
    
    protected final void handleStatusRequest(ByteStore bytes) {
        super.handleStatusRequest(bytes);
        byte[] data = bytes.array();
        // Time-sync and pending-transaction statuses are left to the base handler. The checks run
        // in order, and only the first match applies.
        if(StatusCntMsg.isTimeSync(data)) { // Time sync is managed under chorus: we prevent it's overwriting !!!
        } else if(StatusCntMsg.hasTransactions(data)) { // Transactions setup is managed by architecture: we prevent it's overwriting !!!
        } else if(StatusCntMsg.isUnconfigured(data)) {
            onUnconfigured();        
        } else if(X1StatusMsg.isGateNormal(data)) {
            setGateStatus(8); 
            setTamperAlarm(false);
        } else if(X1StatusMsg.isOpenEntryOneShot(data)) {
            notifyPulseAlarm((short)400);
        } else if(X1StatusMsg.isOpenExitOneShot(data)) {
            notifyPulseAlarm((short)401);
        } else {
            // A status code of -1 from X1StatusMsg is unknown and is only logged through
            // onStatusCodeUnknown.
            int value = X1StatusMsg.getStatusCode(data);
            if(value == -1) { onStatusCodeUnknown(data); } else { setGateStatus(value); } 
        }
    }
    
    protected void onUnconfigured() {
        error("*** WARN: DEVICE REPORTS 'UNCONFIGURED' ***");
    }
    
    protected void onStatusCodeUnknown(byte[] data) {
        error("STATUS CODE UNHANDLED: [" + StatusCntMsg.getCode(data) + "]");
    }
    
    /************************************************************************************************************************************************
     * <p>P R O T O C O L   M A N A G E M E N T.</p>
     ************************************************************************************************************************************************/
    
    protected boolean isResetConfigurationOnUnconfigured() { return false; }

    /**
     * Confirms on configuration complete only when the handler is an X1ConfigurationHandler that
     * asks for it. Any exception counts as false.
     */
    protected boolean isSendConfirmOnConfigurationComplete() {
        try {
            ExtendedConfigurationHandler handler = getExtendedConfigurationHandler();
            boolean result = handler != null && 
                             handler instanceof X1ConfigurationHandler && 
                             ((X1ConfigurationHandler)handler).isConfirm();
            if(!result) {
                error("WARNING: CONFIRM ON CONFIGURATION COMPLETE IS DISABLED!");
            }
            return result;
        } catch(Throwable throwable) {
            error(throwable);
            return false;
        }
    }
    
    protected boolean isSendConfirmOnUnexpectedNack() { 
        return props().get("protocol.confirm.on.unexpected.nack", true); 
    } // Should we send a confirm on invalid NACK received?
    
    public boolean isReasonSend() { return getX1DeviceBean().isReasonSend(); }
    
    /**
     * Idle means linked and configured, time in sync, no table sending, no transactions, no
     * communication failure and no pending commands.
     */
    protected boolean isIdle() { 
        return isLinked() && !isUnconfigured() && !isNeedSyncTime() && !isSendingTables() && !isHasTransactions() && !isCommunicationFailure() && !hasCommands();
    }
    
    protected boolean performPeriodicalControls() { 
        if(isUnconfigured()) {
            if(isDeepDebug()) { 
                debug("*** UNCONFIGURED: NO PERIODICAL CONTROLS ***"); 
            }
            return false; 
        } else {
            return super.performPeriodicalControls();
        }
    }
    
    protected final X1MassiveTableSender getMassiveTableSender(int table) { return tables().getMassiveTableSender(table); }
    
    protected final X1TableSynchronizer getTableSynchronizer(int table) { return tables().byTableCode(table); }
    
    protected final X1TableSynchronizer getTableSynchronizer(String table) { return tables().byTableName(table); }

    protected final X1TableSynchronizer byMinRecordModificationTime() { return tables().byMinRecordModificationTime(); }
    
    /**
     * Each direction and description can be disabled with "process.check.set.on.<desc>" or
     * "process.check.unset.on.<desc>", in which case 0 is returned.
     */
    protected final int setProcessCheck(String desc, boolean stat) {
        String tag = "process.check." + (stat ? "set" : "unset") + ".on." + desc;
        if(props().get(tag, true)) {
            int rc = tables().setProcessCheck(stat);
            debug("setProcessCheck(" + stat + ").on(" + desc + "): " + rc);
            return rc;
        } else {
            error("setProcessCheck(" + desc + "," + stat + ") IS DISABLED.");
            return 0;
        }
    }
    
    private X1Cache cache;
    
    public final X1Cache getCache() {
        // The cache namespace is the lower-cased name plus the device id, and the cache is created
        // once.
        if(cache == null) { cache = new X1Cache(this, TextUtils.getName(this, true).toLowerCase(), getId()); }
        return cache;
    }
    
    /**
     * <p>Maps a reading source to a reader index.</p>
     */
    @Override
    public int getReaderIndexFromSource(int readingSource) {
        // Sources 2 and 3 keep their number, and any other source maps to reader 1.
        switch (readingSource) {
        case 2:
            return 2;
        case 3:
            return 3;
        default:
            return 1;
        }
    }
    
    /**
     * During a download the larger of the normal and the firmware-download timeout applies. The
     * receive timeout below treats the ACK wait, in seconds, the same way.
     */
    public final int getMaxComunicationTimeout() { 
        int downloadTimeout = getChorusSettings().getFwDownloadTimeout(); 
        int timeout = super.getMaxComunicationTimeout();
        return askForDownload ? Math.max(timeout, downloadTimeout) : timeout;    
    }
    
    public final int getReceiveTimeout() { 
        int downloadTimeout = getChorusSettings().getFwDownloadTimeout(); 
        int timeout = 1000 * getX1DeviceBean().getWaitAckTime();
        return askForDownload ? Math.max(timeout, downloadTimeout) : timeout;     
    }
    
    /**
     * Writes to the channel only when the wanted timeout differs, so a normal loop costs just one
     * read.
     */
    private void refreshReceiveTimeout() {
        try {
            int readedTimeout = getChannel().getReceiveTimeout();
            int desideredTimeout = getReceiveTimeout();
            if(readedTimeout != desideredTimeout) {
                getChannel().setReceiveTimeout(desideredTimeout); debug("RECEIVE TIMEOUT: " + getChannel().getReceiveTimeout());
            }
        } catch(Throwable throwable) { error(throwable); }
    }

    /**
     * {@inheritDoc}
     * 
     */
    public boolean firmwareUpdate(Integer id) { throw new UnsupportedOperationException("Method firmwareUpdate(" + id + ") is unsupported."); }
    
    /**
     *
     * {@inheritDoc}
     */
    public String getRealTimeScreen(TransactionResult result, boolean viaHttp) {
        // For HTTP decoding, carriage returns in the screen text become "|" characters.
        String screen = super.getRealTimeScreen(result, viaHttp);
        boolean httpDecode = getChorusSettings().isHttpDecode(viaHttp);
        return !TextUtils.isEmpty(screen) && httpDecode ? screen.replace('\r', '|') : screen; 
    }

    /**
     * {@inheritDoc}
     * 
     */
    public final void sendAuthorizationReply(LegacyMessage[] messages) throws IOException {
        // After the base reply, messages from index 1 on are queued as commands. Element 0 is
        // skipped here, and nulls are ignored.
        super.sendAuthorizationReply(messages);
        for(int i = 1; i < messages.length; i++) {
            if(messages[i] != null) { commands().addMessageOrCommand(messages[i]); }
        }        
    }
 
    public boolean isThreadPoolEnabled() { return SysUtils.isJET(); }
    
    private ThreadHelperPool threadHelperPool;
    
    private ThreadHelperPool pool() { 
        if(threadHelperPool == null) { threadHelperPool = new ThreadHelperPool(this); }
        return threadHelperPool;
    }
    
    /**
     * Prefers a helper from the pool and falls back to the base implementation when the pool gives
     * none.
     */
    protected ThreadHelper newThreadHelper() { 
        ThreadHelper newThreadHelper = pool().newThreadHelper();
        return newThreadHelper == null ? super.newThreadHelper() : newThreadHelper;
    }
    
    protected void onBeanUpdate() { 
        super.onBeanUpdate();
        pool().onBeanUpdate();
    }
    
    /**
     * <p>Registers this object on thread pool.</p>
     * 
     * @return boolean
     */
    public boolean isRegister() { 
        // Pooled HTTP devices do not register; every other case defers to the base.
        return pool().isPoolAdded() && isHttp() ? false : super.isRegister();
    } 
    
    
    /**
     * Pooled devices do not wait when data is available.
     */
    protected int waitOnAvailable() { return pool().isPoolAdded() ? 0 : super.waitOnAvailable(); }

    public final boolean isConnected() { return connected; }
    
    private boolean connected = false;
    
    /**
     * Logs a connect at debug level and a disconnect at error level, only on a change.
     */
    private void setConnected(boolean set) {
        if(connected != set) {
            connected = set;
            if(isConnected()) {
                debug(this + " IS CONNECTED!");
            } else {
                error(this + " IS DISCONNECTED!");
            }
        }
    }
    
    /**
     * Wait timeouts are read once at construction. Unconnected devices wait 1000 ms by default,
     * and idle ones 5000 ms. The table-send timeout defaults to -1, which turns that case off.
     */
    private final int WAIT_TIMEOUT_ON_UNCONNECTED = AcSettings.getBridgeWaitTimeoutOnUnconnected(props(), tag(), 1000);
    
    private final int WAIT_TIMEOUT_ON_SENDING_TABLES = AcSettings.getBridgeThreadPoolWaitTimeoutOnSendingTables(props(), tag(), -1);
    
    private final int WAIT_TIMEOUT_ON_IDLE = AcSettings.getBridgeWaitTimeoutOnIdle(props(), tag(), 5000);

    private final boolean CHECK_FOR_COMMANDS_ON_WAIT = AcSettings.isBridgeCheckForCommandsOnWait(props(), tag(), false);
    
    /**
     * Checks are made in order: unconnected non-HTTP, pooled table sending, a pending token (1
     * ms), pending commands when enabled, long inactivity, and finally the base value.
     */
    public int getWaitTimeout() {
        if(!isConnected() && !isHttp()) {
            return WAIT_TIMEOUT_ON_UNCONNECTED;
        } else if(WAIT_TIMEOUT_ON_SENDING_TABLES >= 0 && pool().isPoolAdded() && isSendingTables() && !isCommunicationFailure()) {
            return WAIT_TIMEOUT_ON_SENDING_TABLES;
        } 
        if(token != null) {
            return 1;
        } else {
            int waitTimeout = super.getWaitTimeout();
            // With command checking on, the wait is shortened to the suspend-loop time while
            // commands are pending.
            if(CHECK_FOR_COMMANDS_ON_WAIT && waitTimeout > 0 && !isCommunicationFailure() && hasCommands()) {
                return Math.min(waitTimeout, getSuspendLoops() * getSuspendTime());
            } else if(collector(true).elapsed() > getBean().getSendTokenTime()) { // No activity since a lot of time!
                return Math.min(waitTimeout, WAIT_TIMEOUT_ON_IDLE);
            } else {
                return waitTimeout;
            }
        }
    }
    
    /**
     * Creates four URL managers (batch, online, keep-alive and preservice) that share the server
     * flag, inbound message length and charset.
     */
    public final URLManager[] create(FinishableUrlManager finishable) {
        boolean server = finishable instanceof HttpServer;
        int inMessageLength = getInMessageLength();
        String charset = getCharset();
        debug("create(" + finishable + "," + server + "," + inMessageLength + "," + charset + ")");
        return new URLManager[] { new X1BatchUrlManager(server, inMessageLength, charset),
                                  new X1OnlineUrlManager(server, inMessageLength, charset),
                                  new X1KeepAliveUrlManager(server, inMessageLength, charset),
                                  new X1PreserviceUrlManager(server, inMessageLength, charset)
                                };
    }
    
    public HttpBridgeService getHttpBridgeService() { return X1HttpServerConfigurator.getHttpBridgeService(); }
    
    private String language = null;

    /**
     * The language is fetched from the parent once and cached, so later changes need a new
     * instance.
     */
    public String getLanguage() { 
        if(language == null) { language = DbUtils.getLanguage(getParentId()); debug("CURRENT LANGUAGE IS: [" + language + "]"); }
        return language; 
    }
    
    private String charset = null;

    /**
     * The charset is derived from the language once and then cached, even though getLanguage is
     * still called every time.
     */
    public String getCharset() { 
        String language = getLanguage();
        if(charset == null) { charset = FontEncoding.getCharset(this, language); debug("CURRENT CHARSET IS: [" + charset + "]"); }
        return charset; 
    }
    
    public byte getFontEncoding() {
        byte result = FontEncoding.getFontEncoding(this, getLanguage());
        if(isDeepDebug()) { debug("CURRENT FONT ENCODING IS: [" + result + "]"); }
        return result;
    }
    
    /**
     * The current value is the default, so a missing cache entry counts as unchanged.
     */
    public boolean isFontEncodingChanged(String desc) {
        X1Cache cache = getCache();
        byte fontEncoding = getFontEncoding();
        if(cache.get("font.encoding." + desc, fontEncoding) != fontEncoding) { return true; } else { debug(desc + " FONT ENCODING CHECK OK."); return false; }        
    }

    public void saveFontEncoding(String desc) {
        X1Cache cache = getCache();
        byte fontEncoding = getFontEncoding();
        cache.put("font.encoding." + desc, fontEncoding);
    }
    
    /**
     * Compared ignoring case, with the same rule for a missing entry.
     */
    public boolean isCharsetChanged(String desc) {
        X1Cache cache = getCache();
        String charset = getCharset();
        if(!cache.get("charset." + desc, charset).equalsIgnoreCase(charset)) { return true; } else { debug(desc + " CHARSET CHECK OK."); return false; }        
    }

    public void saveCharset(String desc) {
        X1Cache cache = getCache();
        String charset = getCharset();
        cache.put("charset." + desc, charset);
    }
    
    /**
     * Per-device override, with the base value as default.
     */
    protected boolean isHttpSavePerformedOnly() { return get("http.save.performed.only", super.isHttpSavePerformedOnly()); }

    /**
     * {@inheritDoc}
     */
    public final IObfuscatedProperties props() { return withDebugger(super.props()); }
    
    public boolean isSendTemplatesOnNoFinger() { return props().get("finger.templates.send.on.no.finger", true); }
    
    /**
     * 
     * @return
     */
    public boolean isVirtual() { return Version.isDevelopment() && getX1DeviceBean().getPort() != 1000; }
    
    /**
     * <p>Returns true if the device reported versioned tables.</p>
     * 
     */
    public boolean isTableVersionSupported(String table) { return is(tableVersioned, "TableVersioned"); }
    
    /**
     * A tag that was never saved always reads as unchanged, so the first check after an empty
     * cache does not report a change.
     */
    public static boolean isChanged(Debugger debugger, X1Cache cache, String tag, boolean now) {
        if(cache.contains(tag)) {
            boolean onPresent = cache.get(tag, now);
            boolean isChanged = onPresent != now;
            if(isChanged) {
                debugger.debug("isChanged(" + cache + "," + tag + "," + now + ").onPresent(" + onPresent + ")");
            } else {
                debugger.debug("isNotChanged(" + cache + "," + tag + "," + now + ").onPresent(" + onPresent + ")");
            }
            return isChanged;
        } else {
            debugger.debug("isNotChanged(" + cache + "," + tag + "," + now + ").onNotPresent()");
            return false;
        }
    }
    
    public boolean isUserIdentifierSendChanged(boolean now) { return isChanged(this, getCache(), "user.identifier.send", now); }
    
    public boolean isUserHrIdentifiersSendChanged(boolean now) { return isChanged(this, getCache(), "user.hr.identifiers.send", now); }
    
    protected final void saveOnCache(String cache, boolean onLine) { getCache().put(cache, onLine); } 
    
    public void saveUserIdentifierSend(boolean onLine) { saveOnCache("user.identifier.send", onLine); } 

    public void saveUserHrIdentifierSend(boolean onLine) { saveOnCache("user.hr.identifiers.send", onLine); } 

    public int getFtpBlockTimeout() {
        return props().get("ftp.timeout.block", 20000);
    }

    public byte getTerminalAddress(int port) {
        return 1;
    }
    
    /**
     * Built lazily as a one-element array holding this device's id.
     */
    protected int[] gateIds;

    /**
     * <p>Implements for GateIdGetter.</p>
     */
    public int [] getGateIds() {
        if(gateIds == null) {
            gateIds = new int [] { getId() };
        }
        return gateIds;
    }

    /**
     * <p>Implements for GateIdGetter.</p>
     */
    public byte getGateNumber(int id) {
        return 1;
    }

    /**
     * <p>Implements TerminalIdGetter. terminalId is Field.id.</p>
     */
    public int getGateIdFromTerminalId(int terminalId) {
        // A single-gate device maps only its own id; any other terminal id gives 0.
        return terminalId == getId() ? terminalId : 0;
    }

    public boolean isMultiGate() {
        return false;
    }

    public boolean isMultiTerminal() {
        return false;
    }
    
    public boolean isMultiReader() {
        return false;
    }

    /**
     * Massive table send turns the optimized mode off regardless of the settings.
     */
    public boolean isAcTableSendOptimized() {
        return isMassiveTableSend() ? false : getChorusSettings().isAcTableSendOptimized();
    }

    
    /**
     * Formats values as a quoted, comma-separated list in parentheses, for example ("a","b").
     */
    protected static String toString(String[] values) { return HttpUtils.toString(values, '(', ',', ')', '"', '"'); }

    protected void printStatus(ByteStore bytes, boolean plainLine) {
        debug("handleStatus(" + bytes + "," + plainLine + "," + X1StatusMsg.codeToString(bytes) + ")");
    }

    /**
     * Ignores the line and returns the device lock status.
     */
    public boolean isLock(String formattedLine) {
        return getX1DeviceStatus().isLock();
    }

    /**
     *
     * {@inheritDoc}
     */
    public String[] getHash(String command) {
        // Hashing can be turned off with "hash.enabled". Any failure is logged and returns null.
        try {
            if(!props().get("hash.enabled", true)) {
                return null;
            }
            return new String[] { hash(command, getCrypto().getKey()) };
        } catch(Throwable throwable) {
            error(throwable);
            return null;
        }
    }
    
    /**
     *
     * @param command
     * @param key
     * @return
     */
    private String hash(String command, String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Defaults are 512 iterations and 16 output bytes.
        String result = hash(command, key, props().get("hash.iterations", 512), props().get("hash.bytes", 16));
        if(props().get("hash.debug", false)) {
            debug("getHash(" + command + ") = [" + result + "]");
        }
        return result;
    }
    
    /**
     *
     * @param command
     * @param key
     * @param iterations
     * @param bytes
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException 
     */
    public static String hash(String command, String key, int iterations, int bytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // PBKDF2 with HMAC-SHA1, using the command as the password and the key's bytes as the
        // salt. 16 bytes give 32 hex characters.
        String securePassword = command;
        byte[] salt = ByteStore.toBytes(key);
        return Stringifier.hex(PBKDF2.withHmacSHA1(securePassword.toCharArray(), salt, iterations, bytes));
    }
    
    public final boolean is(String section, String parName) {
        // A parameter that was never reported reads as false, and a false result is always logged.
        Par par = getParValue(section, parName); boolean result = par == null ? false : par.toBoolean();
        if(isDeepDebug() || !result) {
            debug("is(" + section + "," + parName + ") = " + result);
        }
        return result;
    }

    public final boolean is(String parName) {
        return is("Info", parName);
    }
    
    public boolean isHashSupported() {
        // Hashing needs Info CryptoSupport, System CryptoEnabled and a value for Info CryptoHash.
        return is("Info", "CryptoSupport") && is("System", "CryptoEnabled") && getParValue("Info", "CryptoHash").hasValue();
    }
    
    public final boolean isAuthenticationError() {
        return getX1DeviceStatus().isAuthenticationError(); 
    }

    /**
     * Uses status index 25 with pulse 500, only on a change; the handler below runs only then.
     */
    public final void setAuthenticationError(boolean set, Object tag) {
        if(set != isAuthenticationError()) {
            getStatusNotifier().genericSetter((byte)25, set, (short)500, tag); onAuthenticationError(set);
        }
    }
    
    public final boolean isProtocolCloseOnAuthenticationError() {
        return props().get("protocol.close.on.authentication.error", true);
    }
    
    /**
     * By default a failed authentication marks a communication failure, shuts the protocol down
     * and throws, so the current call does not continue.
     */
    protected void onAuthenticationError(boolean set) {
        if(set) {
            error("---*** AUTHENTICATION FAILED! ***---");
            if(isProtocolCloseOnAuthenticationError()) {
                setCommunicationFailure(true); getX1Protocol().shutdown();
                if(props().get("protocol.exception.on.authentication.error", true)) {
                    throw new RuntimeException("AUTHENTICATION FAILED!");
                }
            }
        } else {
            error("AUTHENTICATION CONFIRMED.");
        }
    }
    
    public int getMaxReasons() {
        return props().get("protocol.legacy.max.reasons", 40);
    }
    
    public boolean isReasonPack() {
        return props().get("reason.pack", true);
    }

    public boolean isAcTableEnabled() {
        boolean enabled = getChorusSettings().isAcTableEnabled(); 
        // When tables are enabled, this is true for devices that send access-control tables, and
        // otherwise follows "table.delete.on.send.disabled" (default true). With tables disabled
        // it is always false.
        return enabled ? isAcTableSend() || props().get("table.delete.on.send.disabled", true) : enabled;
    }

    @Override
    public int getThreadPoolSleep() {
        // Automatic sleep is always on in this class, so the pool sleep is fixed at 1000 ms.
        return isThreadPoolSleepAuto() ? 1000 : super.getThreadPoolSleep();
    }

    @Override
    public boolean isThreadPoolSleepAuto() {
        return true;
    }

    public boolean isGreenPassEnabled() {
        return false;
    }

    /**
     * Adds string forms over BioAlgoRC4: decrypt takes base64 text, and encrypt returns base64
     * only when the algorithm is enabled.
     */
    static class RC4 extends BioAlgoRC4 implements X1Algorithm {

        public RC4(boolean enabled, byte[] key, int passwordId) {
            super(enabled, key, passwordId);
        }

        public String decrypt(String in) {
            return ByteStore.toByteString(decrypt(Base64.base64ToByteArray(in)));
        }
    
        public String encrypt(String in) {
            // A disabled algorithm returns the input unchanged rather than base64.
            return isEnabled() ? Base64.byteArrayToBase64(encrypt(ByteStore.toBytes(in))) : in;
        }
        
    }
    
}
