/*
 * Connects one Ethernet terminal to the bridge. At startup the device registers by id and acronym
 * with the shared IsoTech HTTP server configurator, and shutdown removes it and closes the HTTP
 * caller. processMessage sends queued commands and routes check-alive, event, online and batch
 * messages to their handlers, setting an HttpReply on each of the latter. Polling asks the status
 * once per status period and sends date and time. Settings come from IsoTechProperties, with bean
 * values as defaults. Helpers are built on first use under the object lock and then reused.
 */
package axs.field.bridge.isotech;

import axs.field.bridge.BaseLegacyDevicePooledSkeleton;
import axs.field.bridge.CommandMessage;
import axs.field.bridge.http.CharsetGetter;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoTechDeviceVisibleCommand;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.status.LegacyAcStatus;
import axs.util.AcTransactionSettings;
import axs.util.EvTransactionSettings;
import axs.util.NanoTimer;
import axs.util.TaTransactionSettings;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.webserver.FinishableUrlManager;

import java.util.Map;

/**
 * Ethernet IsoTech terminal. The terminal pushes its transactions and events over HTTP (one
 * message per request, answered with an HttpReply); status, date/time, configuration, acquisition
 * and commands go to the terminal over HTTP or UDP.
 */
public class EthIsoTech extends BaseLegacyDevicePooledSkeleton implements IsoBridge, URLManagerCreator, CharsetGetter,
                                                                          IsoTechDeviceVisibleCommand, IsoTechDeviceDebugVisibleCommand {

    /** What an XML (On) variant of a request can be chosen for. */
    public static enum For { HTTP_STATUS, UDP_STATUS, ACQUIRE }

    /**
     * Handles the "transit not happened" event that follows an online transaction: the base one
     * only logs it.
     */
    public static class NotHappenedHandler {
        /**
         * The device whose last online transaction is reported and, in the subclass, cleared.
         */
        protected final EthIsoTech device;

        public NotHappenedHandler(EthIsoTech device) { this.device = device; }

        public void notHappened(TransactionMessage message) {
            // Read once into a local because the field is volatile and may change while the
            // message is built.
            TransactionMessage last=device.lastOnlineTransaction;
            device.debug("TRANSIT NOT HAPPENED: "+TransactionMessage.toString(message)+
                         (last==null ? "" : " - LAST ONLINE NOT SAVED: "+TransactionMessage.toString(last)));
        }
    }

    /**
     * Also clears the transit bits set by the last online transaction and forgets it.
     */
    public static class CompleteNotHappenedHandler extends NotHappenedHandler {
        public CompleteNotHappenedHandler(EthIsoTech device) { super(device); }

        @Override
        public void notHappened(TransactionMessage message) {
            super.notHappened(message);
            // Clears both the granted and the denied bit, since either may have been set. Each
            // call does nothing when "transit.bit" is false.
            device.setTransitBit(true,false);
            device.setTransitBit(false,false);
            // Forgetting the transaction keeps a later not-happened event from reporting it again
            // as unsaved.
            device.setLastOnlineTransaction(null);
        }
    }

    /**
     * The period comes from "status.period", 1000 ms by default. requestStatus asks only when it
     * has elapsed.
     */
    private final NanoTimer statusPeriod = new NanoTimer("STATUS", props().get("status.period", 1000L));
    /**
     * timers() returns this same array on every call.
     */
    private final NanoTimer[] timers = { statusPeriod };
    private StatusRequester statusRequester;
    private HttpCaller caller;
    private EthIsoTechEventHandler eventHandler;
    private EthIsoTechOnlineTransactionHandler onlineHandler;
    private EthIsoTechBatchTransactionHandler batchHandler;
    private NotHappenedHandler notHappenedHandler;
    private StrictHttpLegalTimeSender legalTimeSender;
    /**
     * These three fields are volatile because they are set and read without the object lock.
     */
    private volatile TransactionMessage lastOnlineTransaction;
    private volatile String firmwareRelease;
    private volatile String terminalName;
        /**
         * Guarded by the object lock in register and shutdown, so the device is not added twice.
         */
        private boolean registered;

    //////////////////////////////////////////////////////////
    // MODEL
    //////////////////////////////////////////////////////////

    public final IsoTechDeviceBean getIsoTechBean() { return (IsoTechDeviceBean)getBean(); }

    /** Model used while no bean is set. */
    protected byte modelOnNullBean() { return -1; }

    /**
     * With no bean the model comes from modelOnNullBean, which is -1 here.
     */
    public byte getModel() {
        IsoTechDeviceBean bean=getIsoTechBean();
        return bean==null ? modelOnNullBean() : bean.getModel();
    }

    public String modelToString() {
        IsoTechDeviceBean bean=getIsoTechBean();
        // Without a bean the model number itself is the name, "-1" here.
        return bean==null ? Byte.toString(getModel()) : bean.modelToString();
    }

    public boolean isWD3000() { return false; }

    public boolean isVirtual() { return props().get("virtual.terminal",false); }

    public int getMaxReaders() { return getMaxReaders(4); }

    /**
     * A per-model key wins over the general one. Model name M reads "readers.max.M", then
     * "readers.max", then the default, which getMaxReaders() passes as 4.
     */
    protected final int getMaxReaders(int defaultMaxReaders) {
        return props().get("readers.max."+modelToString(),props().get("readers.max",defaultMaxReaders));
    }

    @Override
    public Properties props() { return IsoTechProperties.getInstance(); }

    /** Whether the XML (On) variant of the request is used; "xml.http_status" and the like. */
    protected boolean isXml(For indication) { return props().get("xml."+indication.name().toLowerCase(),false); }

    /**
     * No bean means no HTTP status.
     */
    public boolean isHttpStatus() { IsoTechDeviceBean bean=getIsoTechBean(); return bean!=null && bean.isHttpStatus(); }

    protected boolean isUdpStatusDateTimeCheck() { return props().get("datetime.status.check.udp",true); }

    protected boolean isHttpStatusDateTimeCheck() { return props().get("datetime.status.check.http",true); }

    protected boolean isSyncDateTimeOnLocalhost() { return props().get("datetime.sync.localhost",false); }

    protected boolean isOnlineTransactionOkToSave() { return props().get("transaction.online.ok.save",true); }

    protected boolean isOnlineTransactionKoToSave() { return props().get("transaction.online.ko.save",false); }

    protected boolean isAutoSetBusy() { return props().get("busy.auto",false); }

    /** Whether the log names the device by terminal and address (several devices on one terminal). */
    protected boolean hasLogAddress() { return false; }

    /** Reply header used when "http.reply.header" is not set. */
    protected int defaultHeader() { return HttpReply.HEADER_FULL; }

    /**
     * "http.reply.header" overrides defaultHeader, which is HEADER_FULL here.
     */
    protected final int header() { return props().get("http.reply.header",defaultHeader()); }

    /** A device with its own terminal name takes every message sent to that name. */
    public boolean addressMatch(String contentType,String lastLineTrimmed) { return true; }

    /**
     * The literal "localhost" and any 127.x address count. A missing bean or address gives false.
     */
    public boolean isLocalHost() {
        String ip=getBean()==null ? null : getBean().getIpAddress();
        return ip!=null && (ip.equals("localhost") || ip.startsWith("127."));
    }

    public String getAcronym() { return getBean()==null ? null : getBean().getAcronym(); }

    /** Channel type of IsoTech terminals, distinct from the other bridges. */
    public int getChannelId() { return 19; }

    /**
     * Mastership is decided by the configurator from the acronym and this device.
     */
    public boolean isMaster() { return IsoTechHttpServerConfigurator.isMaster(getAcronym(),this); }

    //////////////////////////////////////////////////////////
    // SETTINGS
    //////////////////////////////////////////////////////////

    public AcTransactionSettings getAcTransactionSettings() { return getIsoTechBean().getAcTransactionSettings(); }

    /**
     * These settings getters require a bean to be set.
     */
    public EvTransactionSettings getEvTransactionSettings() { return getIsoTechBean().getEvTransactionSettings(); }

    public TaTransactionSettings getTaTransactionSettings() { return getIsoTechBean().getTaTransactionSettings(); }

    public int getHttpStatusPort() { return props().get("http.status.port",getIsoTechBean().getPort()); }

    /**
     * Falls back to "http.status.port", which in turn falls back to the bean port.
     */
    public int getHttpConfigurationPort() { return props().get("http.configuration.port",getHttpStatusPort()); }

    public int getUdpStatusPort() { return props().get("udp.status.port",getIsoTechBean().getUdpPort()); }

    public int getMaxInMessageLength() { return props().get("http.max.in.message.length",65536); }

    public int getStatusTimeout() { return props().get("status.timeout",3000); }

    public int getDateTimeTimeout() { return props().get("datetime.timeout",5000); }

    public int getConfigurationTimeout() { return props().get("configuration.timeout",10000); }

    public int getCommandTimeout() { return props().get("command.timeout",5000); }

    public int getAcquireTimeout() { return props().get("acquire.timeout",30000); }

    public String getDefaultHttpClientProtocolVersion() { return "1.1"; }

    public String getCharset(String charset) { return props().get("http.charset",charset); }

    public int getMaxMessageReply() { return props().get("http.reply.timeout",5000); }

    //////////////////////////////////////////////////////////
    // ENCRYPTION (IsoBridge)
    //////////////////////////////////////////////////////////

    public HttpEncryption.EncryptionModality getEncryptionModality() {
        // No bean or an unencrypted bean gives NONE.
        IsoTechDeviceBean bean=getIsoTechBean();
        if (bean==null || !bean.isEncrypted()) return HttpEncryption.EncryptionModality.NONE;
        // A crypt mode that value() maps to null also falls back to NONE.
        HttpEncryption.EncryptionModality m=HttpEncryption.EncryptionModality.value(bean.getCryptMode());
        return m==null ? HttpEncryption.EncryptionModality.NONE : m;
    }

    public HttpEncryption.EncryptionModality getEncryptionSupported() {
        // ENCRYPT_MODE, read as an ordinal, can override the bean. Its default is the ordinal of
        // getEncryptionModality(), so when the key is unset both methods agree.
        HttpEncryption.EncryptionModality m=HttpEncryption.EncryptionModality.value(props().get(ENCRYPT_MODE,getEncryptionModality().ordinal()));
        return m==null ? HttpEncryption.EncryptionModality.NONE : m;
    }

    public String getEncryptPass() { IsoTechDeviceBean bean=getIsoTechBean(); return bean==null ? null : bean.getCryptPass(); }

    //////////////////////////////////////////////////////////
    // STATUS
    //////////////////////////////////////////////////////////

    public void setBatteryPower(boolean ena) { getStatusNotifier().genericSetter((byte)25,ena,(short)4); }

    public void setBatteryFailure(boolean ena) { getStatusNotifier().genericSetter((byte)26,ena,(short)5); }

    public void setBusy(boolean ena) { getStatusNotifier().genericSetter((byte)27,ena,(short)102); }

    /**
     * Sets or clears the transit granted/denied bit; false (nothing done) when the bits are
     * disabled by "transit.bit".
     */
    public boolean setTransitBit(boolean granted,boolean on) {
        if (!props().get("transit.bit",true)) return false;
        // Granted and denied are separate bits, and each call sets or clears only one of them.
        if (granted) getStatusNotifier().genericSetter(LegacyAcStatus.TRANSIT_GRANTED,on,(short)103);
        else         getStatusNotifier().genericSetter(LegacyAcStatus.TRANSIT_DENIED,on,(short)104);
        return true;
    }

    /** The terminal's logical alarm as a number; non zero means out of order. */
    public void setStatus(String logicalAlarm) {
        // Null or empty means no alarm. Otherwise the trimmed text must parse as an integer, and
        // parseInt throws if it doesn't. For example, "3" gives 3, which marks the device out of
        // order.
        int alarm=TextUtils.isEmpty(logicalAlarm) ? 0 : Integer.parseInt(logicalAlarm.trim());
        setOutOfOrder(alarm!=0);
    }

    public void setName(String name) {
        // Logs only when the name actually changes.
        if (!TextUtils.equals(terminalName,name)) debug("TERMINAL NAME: "+terminalName+" -> "+name);
        terminalName=name;
    }

    /** @return true when the release changed. */
    public boolean setFirmwareRelease(String firmwareRelease) {
        // The comparison is made before the field is overwritten.
        boolean changed=!TextUtils.equals(this.firmwareRelease,firmwareRelease);
        this.firmwareRelease=firmwareRelease;
        return changed;
    }

    public String firmwareRelease() { return firmwareRelease; }

    /**
     * A null value means no online transaction is pending.
     */
    public void setLastOnlineTransaction(TransactionMessage message) { lastOnlineTransaction=message; }

    //////////////////////////////////////////////////////////
    // REQUESTERS AND SENDERS
    //////////////////////////////////////////////////////////

    protected StatusRequester newStatusRequester() { return new IsoTechComposedStatusRequester(this); }

    /**
     * An override can return CompleteNotHappenedHandler to also clear the transit bits.
     */
    protected NotHappenedHandler newNotHappenedHandler() { return new NotHappenedHandler(this); }

    protected HttpAcquireSender newHttpAcquireSender() {
        // The supported encryption is the forced one and the current encryption is the default.
        // Both go to the sender that isXml(ACQUIRE) selects, and a new sender is built on each
        // acquire.
        HttpEncryption forcedEncryption=HttpEncryption.supported(this);
        HttpEncryption defaultEncryption=HttpEncryption.current(this);
        return isXml(For.ACQUIRE) ? new OnAcquireSender(this,forcedEncryption,defaultEncryption)
                                  : new EthIsoTechAcquireSender(this,forcedEncryption,defaultEncryption);
    }

    /**
     * Built on first use under the object lock, so concurrent callers share one requester.
     */
    private synchronized StatusRequester statusRequester() {
        if (statusRequester==null) statusRequester=newStatusRequester();
        return statusRequester;
    }

    /**
     * Set back to null by shutdown, so a later call builds a new caller.
     */
    private synchronized HttpCaller caller() {
        if (caller==null) caller=new HttpCaller(this);
        return caller;
    }

    /** The HTTP caller of this device: plain and encrypted posts to the terminal. */
    public HttpCaller getHttpClientUtils() { return caller(); }

    private synchronized EthIsoTechBatchTransactionHandler batchHandler() {
        if (batchHandler==null) batchHandler=new EthIsoTechBatchTransactionHandler(this);
        return batchHandler;
    }

    private synchronized EthIsoTechEventHandler eventHandler() {
        if (eventHandler==null) eventHandler=new EthIsoTechEventHandler(this);
        return eventHandler;
    }

    private synchronized EthIsoTechOnlineTransactionHandler onlineHandler() {
        // The online handler receives the same batch handler instance that batchHandler() returns.
        if (onlineHandler==null) onlineHandler=new EthIsoTechOnlineTransactionHandler(this,batchHandler());
        return onlineHandler;
    }

    private synchronized NotHappenedHandler notHappenedHandler() {
        if (notHappenedHandler==null) notHappenedHandler=newNotHappenedHandler();
        return notHappenedHandler;
    }

    private synchronized StrictHttpLegalTimeSender legalTimeSender() {
        if (legalTimeSender==null) legalTimeSender=new StrictHttpLegalTimeSender(this);
        return legalTimeSender;
    }

    /** The command code sent in "dati=" for this device: the code followed by its address. */
    protected final String command(String code) { return code+TextUtils.addChars(Byte.toString(getAddress()),2,false,'0'); }

    //////////////////////////////////////////////////////////
    // POLLING
    //////////////////////////////////////////////////////////

    @Override
    public void startup(Object payload) {
        super.startup(payload);
        // Registration follows the base startup and returns early if already registered or
        // finished.
        register();
    }

    /** Asks the status once a "status.period" (ms), also while the terminal has transactions to send. */
    @Override
    public void requestStatus() { if (statusPeriod.isElapsed()) statusRequester().requestStatus(); }

    /** Answers the requests of the terminal (transactions, events, check alive) and the queued commands. */
    @Override
    protected boolean performPeriodicalControls() {
        // Returns false whatever was processed.
        processIncomingMessages();
        return false;
    }

    @Override
    protected void syncDateTime(boolean force) {
        // Date and time are not sent to a terminal on the local host unless
        // "datetime.sync.localhost" is true. The force flag doesn't change this and is only
        // logged.
        if (isLocalHost() && !isSyncDateTimeOnLocalhost()) {
            if (isDeepDebug()) debug("DATE/TIME NOT SYNCHRONIZED ON LOCALHOST.");
            return;
        }
        // A new sender is made on every sync. Its Boolean result may be null, and it is only
        // logged.
        Boolean sent=new StrictHttpDateTimeSender(this).send();
        if (isDeepDebug()) debug("syncDateTime("+force+") = "+sent);
    }

    @Override
    protected NanoTimer[] timers() { return timers; }

    @Override
    protected boolean isSendingTables() { return false; }

    /** Registers the device, by its id and terminal name, on the HTTP server of the terminals. */
    private synchronized void register() {
        // Also skips once the device is finished.
        if (registered || isFinished()) return;
        String term=getAcronym();
        // The flag keeps what addObject returned, so after a false result a later call tries
        // again.
        registered=IsoTechHttpServerConfigurator.addObject(Integer.valueOf(getId()),this,term,this);
        if (hasLogAddress()) debug("REGISTERED["+term+","+getAddress()+"]: "+registered);
        else debug("REGISTERED["+term+"]: "+registered);
    }

    @Override
    public void shutdown() {
        // Unregistering and closing the caller use the same lock as register and caller().
        // super.shutdown runs after the lock is released.
        synchronized (this) {
            if (registered) IsoTechHttpServerConfigurator.removeObject(Integer.valueOf(getId()),getAcronym(),this);
            registered=false;
            if (caller!=null) caller.shutdown();
            caller=null;
        }
        super.shutdown();
    }

    public URLManager[] create(FinishableUrlManager owner) {
        // One error reply, with text from "http.reply.error" (default "KO"), is mapped by toMap
        // and shared by both URL managers.
        Map<HttpReply.ReplyErrors,HttpReply> errors=HttpReply.toMap(new HttpReply(this,null,props().get("http.reply.error","KO"),header(),true,false));
        return new URLManager[] { new ExtendedTransactionURLManager(errors),new CheckAliveURLManager(errors) };
    }

    //////////////////////////////////////////////////////////
    // MESSAGES
    //////////////////////////////////////////////////////////

    @Override
    protected void processMessage(Message msg) {
        if (msg instanceof CommandMessage) {
            CommandMessage cmd=(CommandMessage)msg;
            // A new sender is made for each command.
            Boolean ok=new HttpCommandSender(this,cmd.getCommand(),cmd.getCommandId()).send();
            // A null result counts as success, like true. Only false calls onFailure.
            if (ok==null || ok.booleanValue()) cmd.onSuccess(); else cmd.onFailure();
        } else if (msg instanceof CheckAliveMessage) {
            // The check-alive reply text comes from "checkalive.reply", "OK" by default.
            msg.setReply(new HttpReply(this,(EncryptedMessage)msg,props().get("checkalive.reply","OK"),header(),true,false));
        } else if (msg instanceof TransactionMessage) {
            msg.setReply(reply((TransactionMessage)msg));
        } else {
            error("UNEXPECTED MESSAGE: "+msg);
        }
    }

    private HttpReply reply(TransactionMessage m) {
        // The device is touched before any kind of message is handled.
        touch();
        // The order matters: events first, then online requests, and anything else is treated as a
        // batch transaction.
        if (ParsingUtils.isEvent(this,m)) {
            // The not-happened check runs before the event itself is handled.
            if (eventHandler().isNotHappened(m)) notHappenedHandler().notHappened(m);
            return new HttpReply(this,m,eventHandler().handleEvent(m,false),header(),true,true);
        } else if (ParsingUtils.isRequest(this,m)) {
            // An elapsed online request is answered with null content, and the online handler is
            // not called.
            if (ParsingUtils.isOnlineTransactionElapsed(this,m)) {
                error("ONLINE TRANSACTION ELAPSED: "+TransactionMessage.toString(m));
                return new HttpReply(this,m,null,header(),true,false);
            }
            return new HttpReply(this,m,onlineHandler().handleOnlineTransaction(m),header(),true,false);
        }
        return new HttpReply(this,m,batchHandler().handleBatchTransaction(m),header(),false,false);
    }

    //////////////////////////////////////////////////////////
    // VISIBLE COMMANDS
    //////////////////////////////////////////////////////////

    public void acquire() {
        // A new acquire sender is built on every call.
        Boolean r=newHttpAcquireSender().send();
        debug("acquire() = "+r);
    }

    public void requestConfiguration() {
        debug("CONFIGURATION: "+new HttpConfigurationRequester(this).requestConfiguration());
    }

    public void sendConfiguration(String configuration) {
        // Configuration always goes through the XML sender, whatever the "xml." settings say.
        Boolean r=new OnHttpConfigurationSender(this,HttpEncryption.supported(this),HttpEncryption.current(this),configuration).send();
        debug("sendConfiguration() = "+r);
    }

    /**
     * The codes default to "A" and "P" and go out through command(), which appends the address.
     */
    public void setAllowedReading() { enqueReading(props().get("command.reading.allowed","A")); }

    public void setPreventedReading() { enqueReading(props().get("command.reading.prevented","P")); }

    /**
     * The command is queued rather than sent here. When processMessage handles it, it goes with id
     * "command.reading.id" (default "24"), and a failure raises a pulse alarm.
     */
    private void enqueReading(String code) {
        enque(new CommandMessage(this,command(code),props().get("command.reading.id","24")) {
            @Override
            public void onSuccess() { debug("READING COMMAND OK: "+getCommand()); }
            @Override
            public void onFailure() { notifyPulseAlarm((short)441,"READING"); }
        });
    }

    /**
     * The map depth comes from "http.server.map.depth", 2 by default.
     */
    public String getHttpServerMap() { return IsoTechHttpServerConfigurator.mapToString(props().get("http.server.map.depth",2)); }

    /**
     * Resets the lazily built legal time sender, creating it first if needed.
     */
    public void resetLegalDateSender() { debug("resetLegalDateSender() = "+legalTimeSender().reset()); }
}
