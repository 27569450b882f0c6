/*
 * Drives one push-protocol biometric terminal served over HTTP. At startup it registers under its
 * id and serial number so incoming requests reach it, and it answers them through a fixed chain of
 * request processors. Commands wait in a bounded queue, and only one is in flight: current holds
 * it until a reply or a communication failure releases it, and getCommand hands out the next one
 * only then. When the queue is empty, table synchronizers may refill it; otherwise status flags
 * are reset as idle. Settings come from shared properties and from a per-device cache of values
 * the terminal reported.
 */
package axs.field.bridge.zkteco;

import axs.db.Timed;
import axs.field.bridge.MessageQueue;
import axs.field.bridge.bio.BioDevice;
import axs.field.bridge.bio.BioTableUtils;
import axs.field.bridge.bio.BioTableUtilsByCard;
import axs.field.bridge.bio.BioTableUtilsByUser;
import axs.field.bridge.http.HttpLegacyDevice;
import axs.field.bridge.http.HttpRequestProcessorList;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.tables.JobsAndTables;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.CommandReply;
import axs.field.bridge.zkteco.messages.KeyVal;
import axs.field.bridge.zkteco.messages.Query;
import axs.field.bridge.zkteco.processors.DeviceCmd;
import axs.field.bridge.zkteco.processors.Exchange;
import axs.field.bridge.zkteco.processors.GetRequest;
import axs.field.bridge.zkteco.processors.Ping;
import axs.field.bridge.zkteco.processors.Registry;
import axs.field.bridge.zkteco.processors.cdata.BioData;
import axs.field.bridge.zkteco.processors.cdata.CData;
import axs.field.bridge.zkteco.synchronizers.BioUserPhotoTableSynchronizer;
import axs.field.bridge.zkteco.synchronizers.UserToEnrollTableSynchronizer;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.visible.ZKTecoDeviceDebugVisibleCommand;
import axs.interfaces.visible.ZKTecoDeviceVisibleCommand;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.ZKTecoDeviceBean;
import axs.object.status.ZKTecoDeviceStatus;
import axs.util.BioPar;
import axs.util.MathUtils;
import axs.util.NanoTimer;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;
import axs.util.webserver.FinishableUrlManager;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ZKTecoDevice extends HttpLegacyDevice implements BioDevice, ZKTecoDeviceVisibleCommand, ZKTecoDeviceDebugVisibleCommand {

	private Properties cache = null;
	private ZKTecoDeviceAuthenticator authenticator = null;
	/**
	 * Supported technology and template-type pairs, built on first use and reused afterwards.
	 */
	private List<BioPar> list;
	private ZKTecoTransactionHandler batch;
	/**
	 * The one command sent and still awaiting its reply; null when none is in flight.
	 */
	private Command current = null;
	private MessageQueue commands;
	private JobsAndTables jobsAndTables;
	/**
	 * Zero means not resolved yet, so getBiometricTerminalId retries the lookup on every call
	 * until it finds a positive id.
	 */
	private int bioTerminalId = 0;
	private BioTableUtils utils = null;
	
	@Override
	public IObfuscatedProperties props(){
		return withDebugger(ZKTecoProperties.getInstance());
	}

	public IProperties cache(){
		// The first call creates the file-backed cache for this device id; later calls keep the
		// same store unless ZKTecoCache replaces it.
		cache = ZKTecoCache.cache(cache,getId());
		return withDebugger(cache);
	}

	@Override
	public void startup(Object controller) {
		super.startup(controller);
		synchronizers().initSynchronizer();
		// Registration makes the device reachable by serial number; shutdown undoes it before
		// stopping the synchronizers, the reverse of this order.
		ZKTecoHttpServerConfigurator.addObject(this, getId(), this, getSerialNumber(), this);
	}

	@Override
	public void shutdown() {
		ZKTecoHttpServerConfigurator.removeObject(this, getId(), getSerialNumber(), this);
		synchronizers().shutdownSynchronizer();
		super.shutdown();
	}

	public ZKTecoDeviceBean getZKTecoDeviceBean(){
		return (ZKTecoDeviceBean) getBean();
	}

	public String getSerialNumber(){
		return getZKTecoDeviceBean().getSerialNumber();
	}

	@Override
	public int getChannelId() {
		return 38;
	}

	@Override
	public HttpRequestProcessorList list() {
		HttpRequestProcessorList list = super.list();
		// Processors are added only to an empty list, so repeated calls do not add duplicates; a
		// null list is returned unchanged.
		if (list!=null && list.isEmpty()) {
			list
			.add(new CData(this))
			.add(new Exchange(this))
			.add(new GetRequest(this))
			.add(new DeviceCmd(this))
			.add(new Registry(this))
			.add(new Ping(this))
			;
		}
		return list;
	}

	@Override
	public URLManager[] create(FinishableUrlManager owner) {
		boolean tomcat = isTomcatEmbedded(owner);
		debug("create("+owner+") - tomcat="+tomcat);
		// URL managers are created only when the owner runs the embedded container; otherwise an
		// empty array is returned.
		return tomcat ? new URLManager[]{ new ZKTecoUrlManager() } : new URLManager[0];
	}

	@Override
	protected NanoTimer[] timers() {
		return new NanoTimer[0];
	}

	public final void setReceivingTemplates(boolean receivingTemplates) {
		// The notifier is called only when the flag actually changes, so repeated calls raise no
		// extra status events.
		if (receivingTemplates != isReceivingTemplates()) getStatusNotifier().genericSetter(ZKTecoDeviceStatus.RECEIVING_TEMPLATES, receivingTemplates, (short) 624);
	}

	public final boolean isReceivingTemplates() {
		return getZKTecoDeviceStatus().isReceivingTemplates();
	}

	public final void setSendingTables(boolean sendingTables) {
		if (sendingTables != isSendingTables()) getStatusNotifier().genericSetter(ZKTecoDeviceStatus.SENDING_TABLES, sendingTables, (short) 433);
	}

	@Override
	public final boolean isSendingTables() {
		return getZKTecoDeviceStatus().isSendingTables();
	}

	private ZKTecoDeviceConfigurator configurator(ZKTecoDeviceConfigurator.Stamp stamp){
		// A cached "configurator.basic" flag selects the Basic configurator; when it is missing or
		// false, Fixed is used.
		return cache().get("configurator.basic",false) ? 
				new ZKTecoDeviceConfigurator.Basic(this,stamp) :
					new ZKTecoDeviceConfigurator.Fixed(this,stamp); 
	}

	private ZKTecoDeviceAuthenticator authenticator(){
		if (authenticator == null) authenticator = new ZKTecoDeviceAuthenticator.Dummy(this);
		return authenticator;
	}

	public void addToCache(Map<String, String> map) {
		if (map==null) return;
		// Caps how many map entries the debug line prints, 20 unless configured.
		int dump = props().get("debug.map.max.values",20);
		debug("addToCache("+MapUtils.toString(map,dump)+")");
		Properties.putAll(cache(), map,false);
	}

	public Object init(Map<String, String> map) {
		// The stamp comes from the cache and falls back to NONE's name when none was stored.
		return init(map,ZKTecoDeviceConfigurator.Stamp.fromString(this,cache().get("configurator.stamp",ZKTecoDeviceConfigurator.Stamp.NONE.name())));
	}

	private Object init(Map<String, String> map, ZKTecoDeviceConfigurator.Stamp stamp) {
		// The map is cached first so the authenticator and configurator read the values just
		// received.
		addToCache(map);
		authenticator().checkAuthentication();
		setAuthenticationError(authenticator().isLocked(), "AuthenticationKey="+cache().get("pushcommkey","not-present"));
		// With an authentication error no configuration is built and null is returned; otherwise
		// onInit may enqueue a CHECK.
		return onInit(isAuthenticationError() ? null : configurator(stamp).getConfiguration());
	}

	private Object onInit(Object configuration) {
		if (configuration==null) return null;
		if (props().get("send.check.on.init",true)) check();
		return configuration;
	}

	public final boolean enque(Command... commands) {
		int succeeded = 0;
		for (Command cmd : commands) if (enque(cmd)) succeeded++;
		// Every command is tried even after one fails, and the result is true only if all were
		// queued; an empty array gives true.
		return succeeded == commands.length;
	}
	
	public final boolean enque(Command command) {
		if (command==null) return false;
		// A null command, or one equal to the in-flight command or already queued, is refused and
		// false is returned.
		if (!Command.equals(current,command,false) && !commands().contains(command,false)) {
			debug("REQUESTING "+command);
			return commands().enque(command);
		} else {
			debug("CHECK IS ALREADY REQUESTED.");
			return false;
		}
	}

	@Override
	public boolean recover() {
		return enque(Query.allAttLogs(this));
	}

	@Override
	public boolean getAllBioData() {
		int requested=0;
		debug("GET ALL BIO DATA FOR: "+getZKTecoDeviceBean().getBioTechnologyToString());
		for (BioPar bioPar : getBioPars()) {
			try {
				// One query per supported pair; a failing pair is logged and skipped, and the
				// result is true if at least one query was queued, so with 3 pairs and 1
				// duplicate, requested is 2.
				if (enque(Query.biodata(this,BioData.fromBio(bioPar.getTech())))) requested++;
			} catch (Throwable thr) {
				error(thr);
			}
		}
		return requested>0;
	}

	public boolean getBioData(int pin) {
		return getBioData(Integer.toString(pin));
	}

	public boolean getBioData(String pin) {
		int requested=0;
		for (BioPar bioPar : getBioPars()) {
			try {
				if (enque(Query.biodata(this,BioData.fromBio(bioPar.getTech()),pin))) requested++;
			} catch (Throwable thr) {
				error(thr);
			}
		}
		return requested>0;
	}

	public boolean getBioPhoto(int pin) {
		return getBioPhoto(Integer.toString(pin));
	}

	public boolean getBioPhoto(String pin) {
		return enque(Query.biophoto(this,pin));
	}

	public boolean getUserInfo(int pin) {
		return getUserInfo(Integer.toString(pin));
	}

	public boolean getUserInfo(String pin) {
		return enque(Query.user(this,pin));
	}

	@Override
	public boolean clear() {
		return clear(null);
	}

	public boolean clear(String table) {
		// A null table name becomes "DATA".
		if (table==null) table = "DATA";
		return enque(Command.oneShot(this,"CLEAR",new String[]{table}));
	}

	@Override
	public boolean check() {
		return enque(Command.oneShot(this,"CHECK"));
	}

	@Override
	public List<BioPar> getBioPars() {
		if (list==null) {
			list = BioPar.list();
			for (byte tech : getZKTecoDeviceBean().getBioTechnology()) {
				// Each technology on the bean contributes one pair per template type BioData lists
				// for it, and the list is then sorted.
				for (byte type : BioData.getTemplateType(tech)) {
					list.add(new BioPar(tech,type));
				}
			}
			Collections.sort(list);
		}
		return list;	
	}

	public boolean isSupported(byte tech, byte type) {
		// Relies on BioPar equality over technology and type.
		return getBioPars().contains(new BioPar(tech,type));
	}

	@Override
	protected void onBeanUpdate() {
		if (props().get("send.check.on.bean.update",true)) check();
	}

	public ZKTecoDeviceStatus getZKTecoDeviceStatus(){
		return (ZKTecoDeviceStatus) getStatus();
	}

	public final boolean isAuthenticationError() {
		return getZKTecoDeviceStatus().isAuthenticationError();
	}

	@Override
	public final void setAuthenticationError(boolean isAuthenticationError, Object cache) {
		if (isAuthenticationError != isAuthenticationError()) getStatusNotifier().genericSetter(ZKTecoDeviceStatus.AUTHENTICATION_ERROR, isAuthenticationError, (short) 500, cache);
	}

	@Override
	protected String getLogTag() {
		return "Push.Link";
	}

	@Override
	protected void setLogDebugger() {
		setLogDebugger(getLogTag(),getSerialNumber());
	}	

	public final ZKTecoTransactionHandler batch() {
		if (batch == null) batch = new ZKTecoTransactionHandler(this);
		return batch;
	}

	@Override
	protected void onCommunicationFailureChange() {
		super.onCommunicationFailureChange();
		// When the link fails, the pending slot takes whatever Command.onFailure returns for the
		// current command.
		if (isCommunicationFailure()) current = Command.onFailure(this, current,null);
	}

	@Override
	protected final Object onNotHandledMessage(Message msg) {
		if (msg instanceof Command) {
			// Commands arriving as messages go straight into the queue, without the duplicate
			// check in enque.
			commands().enque(msg);
			return null;
		}
		if (msg instanceof CommandReply) {
			CommandReply reply = (CommandReply) msg;
			if (current == null) { 
				error("Received command reply on null command: "+reply);
			} else if (Command.onReply(this,current,reply)) current = null;
			return reply.reply();
		}
		return super.onNotHandledMessage(msg);
	}

	private MessageQueue commands(){
		if (commands==null) {
			// Queue capacity is read once, on first use, and defaults to 1024.
			int maxCommands = props().get("commands.max",1024);
			commands = new MessageQueue(this,this,maxCommands);
		}
		return commands;
	}

	private Command currentOrNextCommand(){
		if (current==null) { 
			current = (Command) commands().get();	
			if (current!=null) debug("New command: "+current);
		} else {
			// With a command still pending, the same command is returned again and nothing is
			// taken from the queue.
			error("WAITING FOR COMMAND REPLY: "+current);
		}
		return current;
	}

	public Command getCommand() {
		if (currentOrNextCommand()==null) {
			if (synchronizers().isSynchronizationNeeded()) {
				// Synchronization may queue new commands, so the queue is checked once more; if it
				// yields nothing, current stays null and onIdle is skipped this round.
				synchronizers().synchronize();
				currentOrNextCommand();
			} else {
				onIdle();
			}
		}
		return current;
	}
	
	private void onIdle() {
		setReceivingTemplates(false);
		setHasTransactions(false);
		setSendingTables(false);
	}
	
	@Override
	public String getCharset(String optUtf) {
		return getCharset(cache(),optUtf);
	}

	private JobsAndTables jobsAndTables() {
		if (jobsAndTables == null) {
			ZKTecoDevice thisOne = this;
			jobsAndTables = new JobsAndTables(thisOne,thisOne) {
				@Override
				protected SynchronizerArray newTables() {
					// A disabled table leaves a null slot in the array.
					Synchronizer[] tables = {
							ZKTecoDevice.this.isSendTables() ? new BioUserPhotoTableSynchronizer(thisOne) : null,
									ZKTecoDevice.this.isEnrollStation() ? new UserToEnrollTableSynchronizer(thisOne) : null
					};
					return new SynchronizerArray(thisOne,tables,true);
				}
			};
		}
		return jobsAndTables;
	}

	public boolean isSendTables() {
		// Both the property (default true) and the bean flag must be set.
		return props().get("tables.enabled.on.send",true) ? getZKTecoDeviceBean().isSendTables() : false;
	}

	private boolean isEnrollStation() {
		// Both the property (default false) and the bean flag must be set.
		return props().get("tables.enabled.on.enroll",false) ? getZKTecoDeviceBean().isEnrollStation() : false;
	}

	protected final void addJob(Synchronizer synchronizer) {
		jobsAndTables().add(synchronizer);
	}

	private Synchronizer synchronizers() {
		return jobsAndTables().synchronizers();
	}

	@Override
	public void resetTables() {
		error("*** REQUESTED RESET TABLE ***");
		jobsAndTables().resetTables();
	}

	public boolean isOnline(Timed erogated) throws ParseException {
		return erogated==null ? false : isOnline(erogated.getTime());
	}

	public boolean isOnline(long actualTime) {
		long timeoutMillis = props().get("transaction.online.reply.check.timeout",60000L);
		// The absolute difference counts times in the future as well: with the 60000 ms default, a
		// time 45 s away is online and one 61 s away is not.
		long actual = Math.abs(System.currentTimeMillis()-actualTime);
		boolean isOnline = timeoutMillis>=actual;
		debug("isOnline("+
				TextUtils.getPreciseTime(actualTime)+","+
				timeoutMillis+","+
				actual+") = "+
				isOnline);
		return isOnline;
	}

	public void setLastEnrollReceived(){
		cache().put("last.enroll.on",TextUtils.getPreciseNow());
	}

	public String getLastEnrollReceived() {
		return cache().get("last.enroll.on","");
	}

	@Override
	public String getFwVersion() {
		String version = cache().get("pushver","Requesting firmware version...");
		String ip      = cache().get("ip",null);
		// When a cached ip exists, the version is prefixed with the ip and ": ".
		String prefix  = ip==null ? "" : ip+": ";
		return prefix+version; 
	}

	@Override
	public String getHardwareInfo() {
		String fwVersion = getFwVersion();
		String lastEnroll = getLastEnrollReceived();
		// The last enroll time is appended after " - " only when one was recorded.
		fwVersion += TextUtils.isEmpty(lastEnroll) ? "" : " - "+lastEnroll;
		return fwVersion;
	}

	@Override
	protected boolean isAutoSyncDateTimeOnReturn() {
		return false;
	}

	@Override
	public void setNeedSyncTime(boolean needSyncTime) {
		// Time-sync requests are ignored; they are only logged under deep debug.
		if (isDeepDebug()) debug("setNeedSyncTime("+needSyncTime+") is disabled for this device.");
	}

	public boolean isTransFlagsFromBean() {
		return props().get("configurator.trans.flags.from.bean",true);
	}

	public ZKTecoDeviceConfigurator.TransFlags[] getTransFlags() {
		// Flags come from the bean's trans value unless the property turns that off, in which case
		// defaults are used.
		return isTransFlagsFromBean() ? ZKTecoDeviceConfigurator.from(getZKTecoDeviceBean().getTrans()) : ZKTecoDeviceConfigurator.defaults();
	}

	public boolean isSendDisabledUsers() {
		return getZKTecoDeviceBean().isSendDisabledUsers();
	}

	@Override
	public boolean isLinked() {
		// Calling getBiometricTerminalId here also triggers terminal-id resolution.
		return super.isLinked() && getBiometricTerminalId() > 0;
	}

	public final int getBiometricTerminalId(){
		if (bioTerminalId==0) {
			bioTerminalId = orParent();
			if (bioTerminalId > 0) {
				setOutOfOrder(false);
				debug("BIO-TERMINAL-ID IS: "+bioTerminalId);
				// The cached id defaults to the resolved one, so the first check passes; a
				// different cached id resets the tables.
				int id = cache().get("biometric.terminal.id",bioTerminalId);
				if (id == bioTerminalId) {
					debug("Terminal ID check OK: "+id);
				} else {
					error("WRONG TERMINAL ID: "+id+" != "+bioTerminalId);
					resetTables();
				}
			} else { 
				error("*** BIO-TERMINAL-ID NOT FOUND ***");
				// Without a terminal id the device is marked out of order until a later call finds
				// one.
				setOutOfOrder(true);
			}
		}
		return bioTerminalId;
	}

	private final int orParent() {
		try {
			ZKTecoDeviceBean bean = getZKTecoDeviceBean();
			int id = bean.getTerminalId();
			if (id!=0) return id;
			// A non-zero terminal id on the bean wins; otherwise the device's own id is used if it
			// is itself a terminal, else its parents are searched.
			return BaseBeanMetaData.isTerminal(getType()) ? getId() : orParent(getParentId());
		} catch (Throwable thr) {
			error(thr);
		}
		return 0;
	}

	private final int orParent(int idBindable) {
		Bindable bindable = getContainer().getBindable(idBindable);
		if (bindable == null) {
			error("BINDABLE NOT FOUND: "+idBindable);
			return 0;
		}
		Linkable linkable = (Linkable) bindable;
		// Climbs the parent chain recursively until a terminal type is found; a missing bindable
		// ends the search with 0.
		return BaseBeanMetaData.isTerminal(linkable.getType()) ? idBindable : orParent(linkable.getParentId());
	}
	
	public final BioTableUtils utils(){
		if (utils==null) {
			boolean enrollById = props().get("bio.utils.by.user.id",true);
			// Table utilities key by user id unless the property selects keying by card.
			utils = enrollById ? new BioTableUtilsByUser() : new BioTableUtilsByCard();
		}
		return utils;
	}
	
	// OPERATOR COMMANDS.
	
	private void enqueOrFail(Command command) throws RemoteException {
		// A refused command, such as a duplicate already pending, reaches the remote caller as a
		// RemoteException.
		if (!enque(command)) throw new RemoteException("Unable to enque: "+command); 
	}

	private boolean enqueOrDrop(Command command) throws RemoteException {
		try {
			return enque(command);
		} catch (Throwable thr) {
			// Only thrown errors become RemoteExceptions; a refused command just returns false.
			throw Logger.getRemoteException(thr);
		}
	}

	
	@Override
	public void unlock() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "AC_UNLOCK"));
	}

	@Override
	public void mute() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "AC_UNALARM"));
	}

	@Override
	public void reboot() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "REBOOT"));
	}
	
	@Override
	public void reload() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "RELOAD"));
	}
	
	@Override
	public void refresh() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "LOG"));
	}

	@Override
	public void info() throws RemoteException {
		enqueOrFail(Command.oneShot(this, "INFO"));
	}

	@Override
	public void enroll(byte bioType, int pin, String cardNo, int retries, boolean overwrite) throws RemoteException {
		try {
			// TYPE carries the BioData ordinal, an empty or null card becomes an empty value, and
			// overwrite is sent as an int.
			enqueOrFail(Command.oneShot(this, "ENROLL_BIO", Command.tab(
					"TYPE="+BioData.fromBio(bioType).ordinal(),
					"PIN="+pin,
					"CardNo="+(TextUtils.isEmpty(cardNo) ? "" : cardNo),
					"RETRY="+retries,
					"OVERWRITE="+MathUtils.toInt(overwrite)
			)));
		} catch (Throwable thr) {
			throw Logger.getRemoteException(thr);
		}
	}
	
	private List<Command> to(KeyVal... kvs) throws RemoteException {
		List<Command> cmds = new LinkedList<>();
		// Each option becomes its own SET OPTION command, in argument order.
		for (KeyVal kv : kvs) cmds.add(Command.oneShot(this,"SET OPTION "+kv.to()));
		return cmds;
	}

	private void setOptions(boolean reload, KeyVal... kvs) throws RemoteException {
		List<Command> list = to(kvs);
		if (reload) list.add(Command.oneShot(this,"RELOAD"));
		// A RELOAD, when asked for, goes last, and all commands are queued together as one chained
		// command.
		enqueOrDrop(Command.chained(this,list));
	}

	public void setOptions(KeyVal... kvs) throws RemoteException {
		// The public form always appends a RELOAD.
		setOptions(true,kvs);
	}
	
	public void setAccessRuleType(boolean nocScheduler) throws RemoteException {
		setOptions(new KeyVal[]{KeyVal.from("AccessRuleType", nocScheduler)});
	}

	public GetRequest.InfoLine info(ZKTecoDevice device) {
		return GetRequest.info(this);
	}

	public boolean isForceJpegName() {
		return props().get("jpeg.file.name.forced",true);
	}
	
}
