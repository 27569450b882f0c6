/*
 * Xio turns the X1 device into a multi-gate, multi-terminal, multi-reader controller. Its gates,
 * slave terminals and readers live in a lazily created XioGateManager, and most per-id queries go
 * to the X1 base when the id is the device's own id and to that manager otherwise. It builds the
 * device configuration file by appending card-format, slave, slave-reader, gate and external-auth
 * sections to the base sections. It parses status replies token by token and hands the positional
 * values to gates, slaves, readers and IO ports. Bind and unbind events are queued as
 * ObjectBoundMessage; when they are handled they may mark the device unconfigured and drop the
 * cached terminal ids, gate ids or format ids. When the device is idle, the periodic controls push
 * a rules file whenever the latest rules timestamp differs from the one stored in the cache.
 */
package axs.field.bridge.x1;

import axs.db.CardEncodingHandler;
import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.rmi.RemoteLibs;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.CachedCardFormat;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.LegacyCommadMessage;
import axs.field.bridge.RunnableCommandMessage;
import axs.field.bridge.cantor.protocol.messages.StatusMsg;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.chorus.ReasonManager;
import axs.field.bridge.export.ElapsableTimer;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.files.BaseFile;
import axs.field.bridge.x1.files.ByteDataFile;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.ApbZoneChanger;
import axs.interfaces.Debugger;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.linkable.XioLinkable;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.SecurityAlarmCausalsSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.XioBean;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioReaderBean;
import axs.object.beans.XioTerminalBean;
import axs.util.ArrayUtils;
import axs.util.BioPar;
import axs.util.BioUtils;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.GreenPassControl;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;
import axs.util.XioExternalAuth;
import axs.util.collection.MapUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Device object that keeps three lazily filled caches (the linked flag, the format-id array and
 * the terminal/gate id arrays). The bound-message handlers, refreshFormatIds and unlink clear
 * them, and the next getter call rebuilds them from the gate manager.
 */
public class Xio
extends 	X1
implements BioGateLegacyDevice, XioDebugVisibleCommand, XioVisibleCommand, XioLinkable, XioCommand, XioGetter, XioSetter, XioRemote
{
	/**
	 * Created by the first getGateManager call with this device's id, then reused. It is the
	 * single registry of gates, terminals and readers that every lookup helper below reads.
	 */
	private XioGateManager manager = null;
	/**
	 * Cache for isLinked. Null means the link has not been proven yet, so each call re-runs the
	 * checks. TRUE is stored once every check passes. The code never stores FALSE; unlink and
	 * refreshFormatIds set it back to null.
	 */
	private Boolean linked = null;

	/**
	 * Default for the "show.card.code.on.cardformat" property, which decides whether card-format
	 * sections carry the ShowCardCode parameters.
	 */
	protected static final boolean SHOW_ON_CARD_FORMAT = false;
	/**
	 * Default for the "show.card.code.on.slave.reader" property, used the same way for the
	 * slave-reader sections.
	 */
	protected static final boolean SHOW_ON_SLAVE_READER = false;

	/**
	 * Null until setMinSlaveAddress(Par) runs. While it is null, getMinSlaveAddress falls back to
	 * the "slave.min.address" property, and setTerminalStatus refuses slave status when
	 * configuration sending is on.
	 */
	private Byte minSlaveAddress = null;
	/**
	 * Slave address of the built-in terminal. Its slave section omits Enabled and Rs485Address,
	 * getInfoProcessor uses the terminal found here, and address 0 also selects the device's own
	 * IO ports.
	 */
	public static final byte INTERNAL_ADDRESS = 0;

	/**
	 * Cache of the union of format ids over all readers. getFormatIdArray treats an empty array
	 * like null and rebuilds it.
	 */
	private byte[] formatIds = null;

	/**
	 * Reply codes returned by unhandledCommandReply. Zero means the reply was fully handled; the
	 * negative codes name the last status keyword consumed, and commandReplyCodeToString turns
	 * them into names for logging.
	 */
	protected static int COMMAND_REPLY_COMPLETE = 0;
	protected static int COMMAND_REPLY_STATUS = -2;
	protected static int COMMAND_REPLY_IOX = -3;
	protected static int COMMAND_REPLY_GATE = -4;
	protected static int COMMAND_REPLY_SLAVE = -5;

	/**
	 * Each token ends with a space, so isStatus recognises a keyword only when something follows
	 * it on the line. A bare "IOX" with no payload is not treated as a status reply.
	 */
	final String[] STATUS_TOKENS =
	{
		"STATUS ",
		"IOX ",
		"GATE_STATE_EX ",
		"SLAVE_STATE_EX ",
		"READER_STATE_EX "
	};

	/**
	 * Interval timer that paces refreshRules. Use ruleCheck() to read it, since that method
	 * creates it on first use.
	 */
	private ElapsableTimer ruleCheck;
	/**
	 * Cache key that holds the precise-time text of the rules timestamp last delivered to the
	 * device.
	 */
	private static final String RULES_UPDATE = "rules.last.update";

	@Override
	public int getMaxInMessageLength()
	{				
		// The true flag selects the incoming limit. The fallback is 4 * 1024 * 1024 = 4194304
		// bytes when the settings give no value; compare the 6 MiB outgoing fallback in
		// getMaxOutMessageLength.
		return getChorusSettings().getMaxMessageLength(true, 4 * 1024 * 1024);
	}		
		
	@Override
	public int getMaxReasons() 
	{
		// At most 100 reasons unless the "protocol.legacy.max.reasons" property says otherwise.
		return props().get("protocol.legacy.max.reasons", 100);
	}
	
	@Override
	public boolean handlePushedButton(long pushed, boolean activated, boolean forced, int gateId, boolean physical)
	{
		// The base handling gets the first chance. Only when it declines does the code below try
		// the gate-specific fallback.
		if(super.handlePushedButton(pushed, activated, forced, gateId,physical)){
			return true;
		}
		
		// A physical press that the base did not handle is reported as unhandled. Only
		// non-physical presses go on to the gate lookup.
		if(physical){
			return false;
		}
		
		XioGate gate = getXioGateById(gateId);
		if(gate == null){
			return false;
		}

		XioGateBean bean = gate.getXioGateBean();
		// The unknown-transit handling uses the reached zones of the gate on entry and on exit. An
		// unknown gate id already returned false above.
		return handleUnknown(this, pushed, activated, forced, bean.getEnteringReachedZone(), bean.getExitingReachedZone());
	}

	public XioBean getXioBean(){
		// Cast of the base device bean. The X1DeviceBean of an Xio device must be an XioBean,
		// otherwise this throws ClassCastException.
		return (XioBean)getX1DeviceBean();
	}

	@Override
	public boolean isRunAction(int id) 
	{
		// An id without a terminal in the gate manager yields false rather than an exception; the
		// gate queries below follow the same rule.
		XioTerminal x = getXioTerminalById(id);
		if(x == null){
			return false;
		} else {
			return x.getXioTerminalBean().isRunAction();
		}
	}


	@Override
	public boolean isGateBase(int i) 
	{
		XioGate gate = getXioGateById(i);
		if(gate == null){
			return false;
		} else {
			return gate.getXioGateBean().getGateSettings().isGateBase();
		}
	}

	@Override
	public boolean isGateHandFree(int i)
	{
		XioGate gate = getXioGateById(i);
		if(gate == null){
			return false;
		} else {			
			return gate.getXioGateBean().getGateSettings().isGateHandFree();
		}
	}

	public void clearMemory(int terminalId) throws RemoteException {
		try {
			// The actual resend runs later as a queued XioBioResender job for that terminal. Any
			// failure while queueing is rethrown as a RemoteException through Logger.
			addJob(new XioBioResender(this, terminalId));
		} catch (Throwable ex){
			throw Logger.getRemoteException(ex);
		}
	}

	@Override
	public List<BioPar> getBioPars() 
	{
		// Starts from the base BioPar list and adds one (technology, template type) pair per
		// terminal, skipping pairs already present. For example, two terminals with the same pair
		// contribute one entry. The result is sorted before it is returned.
		List<BioPar> bpl = BioPar.list();
		Collection<XioTerminalBean> bl = getGateManager().getTerminalBeans();
		for(XioTerminalBean b : bl){
			byte t = b.getBioTechnology();
			byte tt = b.getTemplateType();
			BioPar bp = new BioPar(t,tt);
			if(!bpl.contains(bp)){
				bpl.add(bp);
			}
		}
		Collections.sort(bpl);
		return bpl;
	}
	
	@Override
	public int getMaxOnlineTransactions() {
		// Defaults to 60 online transactions.
		return props().get("transaction.online.max", 60);
	}

	@Override
	public int getMaxOnlineTimeout() {
		// Defaults to 60000 ms (60 s) per online transaction.
		return props().get("transaction.online.timeout", 60000);
	}

	@Override
	protected BiometricConfiguration getBiometricConfiguration(byte slaveAddress)
	{
		// Uses the terminal's own biometric configuration when a terminal sits at this slave
		// address, otherwise the base configuration.
		XioTerminal xt = getXioTerminalByAddress(slaveAddress);
		return xt == null ? super.getBiometricConfiguration(slaveAddress) : xt.getXioTerminalBean().getBiometricConfiguration();
	}

	@Override
	protected ConfigurationFile.Section getBiometricSection() 
	{
		// The device-level Biometric section holds only the Enabled flag from isFinger; per-slave
		// biometric sections are built in getSlaveSection().
		ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Enabled",isFinger())
		};

		return new ConfigurationFile.Section("Biometric", p);
	}

	protected final ChorusTransactionHandler getChorusTransactionHandler()
	{
		// Each call returns a new handler that resolves layouts and transaction terminal/gate data
		// through this device's terminals and gates.
		return new ChorusTransactionHandler(this){
			@Override
			protected LayoutSettings getLayoutSettings(int terminalId) {
				XioTerminal x = getXioTerminalById(terminalId);
				// Terminal-specific layout when the terminal is known, otherwise the handler's
				// default layout.
				return x == null ? super.getLayoutSettings(terminalId) : x.getLayoutSettings();
			}

			@Override
			public void setTerminaIdAndGateId(Transaction trn, boolean cardOnly) {
				// Zero in either id means the transaction was not tied to an Xio terminal and
				// gate. The base logic then chooses both ids, and only complete transactions get
				// the per-terminal and per-gate values.
				if(trn.getTerminalId() == 0 || trn.getGateId() == 0){
					printTrace("TRANSACTION TERMINAL-ID["+trn.getTerminalId()+"] OR GATE-ID["+trn.getGateId()+"] NOT SET!");
					super.setTerminaIdAndGateId(trn, cardOnly);
				} else {
					if(isDeepDebug()){
						debug("CURRENT TERMINAL AND GATE ID: ["+trn.getTerminalId()+","+trn.getGateId()+"]");
					}
					// The terminal values go first and the gate values second; each logs an error
					// and leaves the transaction unchanged when its object is missing.
					setTransactionTerminalValues(trn);
					setTransactionGateValues(trn);
				}
			}
			
			private void setTransactionTerminalValues(Transaction trn){
				int terminalId = trn.getTerminalId();
				XioTerminal xt = getXioTerminalById(terminalId);
				if(xt == null){
					error("XIO-TERMINAL("+terminalId+") IS NULL: UNABLE TO SET TRANSACTION PARAMETERS!");
				} else {
					XioTerminalBean xtb = xt.getXioTerminalBean();
					// The terminal's transaction-type mask replaces the transaction type. Equal
					// values are only logged under deep debug, so the normal log shows only real
					// changes.
					byte ttm = xtb.getTransactionTypeMask();
					String binary = TextUtils.getBinary(ttm);
					if(ttm == trn.getTransactionType()){
						if(isDeepDebug()){
							debug("TRANSACTION MASK ALREADY SET TO "+binary);
						}
					} else {
						debug("TRANSACTION MASK CHANGE TO "+binary);
						trn.setTransactionType(ttm);
					}
				}
			}
			
			private void setTransactionGateValues(Transaction trn){
				int gateId = trn.getGateId();
				XioGate gate = getXioGateById(gateId);
				if(gate == null){
					error("XIO-GATE("+gateId+") IS NULL: UNABLE TO SET TRANSACTION PARAMETERS!");
				} else {
					final XioGateBean xgb = gate.getXioGateBean();
					// The direction is read once here and captured by the anonymous changer below.
					// isApbDropZone uses it to choose between entry and exit behaviour.
					boolean entry = trn.isEntry();
					final int xtId = trn.getTerminalId();
					final XioTerminal xt = getXioTerminalById(xtId);							
					// The zones come from the gate bean, while the drop-zone decision comes from
					// the terminal behaviour for the transaction's direction.
					TransactionUtils.setZone(trn, new ApbZoneChanger(){
						@Override
						public boolean isApbDropZone() {
							// A missing terminal forces the drop zone to false instead of failing
							// the zone update.
							if(xt == null){
								error("XIO-TERMINAL("+xtId+") IS NULL: FORCING DROP ZONE TO FALSE.");
								return false;
							} else {
								XioTerminalBean xtb = xt.getXioTerminalBean();
								return (entry ? xtb.getBehaviorEntry() : xtb.getBehaviorExit()).isApbDropZone();
							}
						}
						@Override
						public int getLeaveZoneId(boolean entry) {
							return xgb.getLeaveZoneId(entry);
						}
						@Override
						public int getArrivalZoneId(boolean entry) {
							return xgb.getArrivalZoneId(entry);
						}						
					}, entry);				
				}
			}
		
		};
	}
	
	@Override
	protected AuthorizedTransactionHandler newTransactionHandler()
	{
		// The Chorus-style handler above is wrapped inside the X1 transaction handler.
		return new X1TransactionHandler(this, getChorusTransactionHandler());
	}

	@Override
	public final boolean setTransitBit(int gateId, boolean open, boolean set) 
	{
		debug("setTransitBit("+gateId+","+(open ? "GRANTED" : "DENIED")+","+set+")");
		// The device's own id goes to the X1 base, any other id to the matching XioGate. An
		// unknown gate returns false; in setGateForced it is ignored.
		if(gateId == getId()){
			return super.setTransitBit(gateId, open, set);
		} else {
			XioGate g = getGateManager().getXioGateById(gateId);
			return g == null ? false : g.setTransitBit(open, set);
		}
	}

	@Override
	public final boolean isGateForcedOnNullTransaction(int gateId) 
	{
		debug("isGateForcedOnNullTransaction("+gateId+")");
		if(gateId == getId()){
			return super.isGateForcedOnNullTransaction(gateId);
		} else {
			XioGate g = getGateManager().getXioGateById(gateId);
			return g == null ? false : g.isGateForcedOnNullTransaction();
		}		
	}

	@Override
	public void setGateForced(int gateId, boolean forced) 
	{
		debug("setGateForced("+gateId+","+forced+")");
		if(gateId == getId()){
			super.setGateForced(gateId, forced);
		} else {
			XioGate g = getGateManager().getXioGateById(gateId);
			if(g != null){
				g.setForced(forced);
			}
		}
	}

	@Override
	public final CardControl getCardControl(int gateId, int terminalId, int readerId, boolean reject)
	{
		CardControl b = getInnerCardControl(gateId, terminalId, readerId, reject);
		debug("getCardControl("+gateId+","+terminalId+","+readerId+","+reject+") -> "+b);
		return b;
	}

	/**
	 * Computes the base card control first and keeps it as the fallback. For a slave terminal it
	 * builds a new control from the terminal, the device bean, the terminal's own gate and the
	 * reader acronym. Any throwable is rethrown as a runtime exception.
	 */
	private final CardControl getInnerCardControl(int gId, int tId, int rId, boolean reject){
		try {
			CardControl cc = super.getCardControl(gId, tId, rId, reject);
			// The device's own terminal id uses the base control unchanged.
			if(tId == getId()){
				return cc;
			} else {
				XioTerminal xt = getGateManager().getXioTerminalById(tId);
				if(xt == null){
					error("NO XIO-TERMINAL - UNABLE TO GET CARD-CONTROL("+tId+","+reject+")");
					return cc;	
				} else {
					XioTerminalBean xtb = xt.getXioTerminalBean();
					// A gate id that differs from the terminal's configured gate is only traced.
					// The control is still built from the terminal's gate, not from gId.
					if(gId != xtb.getGateId()){
						printTrace("WRONG GATE-ID DETECTED: "+gId+" != "+xtb.getGateId());
					}
					XioGate g = getGateManager().getXioGateById(xtb.getGateId());  
					if(g == null){
						error("NO XIO-GATE - UNABLE TO GET CARD-CONTROL("+tId+","+reject+")");
						return cc;	
					} else {
						// The reader is optional; when it is missing the control is labelled
						// "<UNDEF>" instead of failing.
						XioReader r = xt.getReaderManager().getXioReaderById(rId);
						String rs = r == null ? "<UNDEF>" : r.getAcronym();
						XioTerminalIBeanCardControl xcc = new XioTerminalIBeanCardControl(xt, getXioBean(), g.getXioGateBean(), xtb, rs, reject); 
						return new CardControl(xcc);						
					}
				}
			}	
		} catch (Throwable ex){
			throw Logger.getRuntimeException(ex);
		}
	}
	


	@Override
	protected void syncTime() 
	{
		// The property key depends on the transport, for example "protocol.datetime.async.on.http"
		// over HTTP and "protocol.datetime.async.on.tty1" otherwise. With the default false, the
		// base synchronous sync is used.
		String key = "protocol.datetime.async.on." + (isHttp() ? "http" : "tty1");
		if(props().get(key, false)){
			if(isDeepDebug()){
				debug("NEED SYNC TIME ASYNC");
			}
			// In async mode the date/time legacy message is queued instead of sent inline.
			LegacyMessage m = getX1Protocol().getLegacyMessage(4);
			enque(new LegacyCommadMessage(this, m){
				@Override
				public void onSuccess() {
					// The need-sync flag and lastSyncTime change only after the device confirms
					// the message, so a failed send leaves the sync pending.
					super.onSuccess();
					Xio.this.setNeedSyncTime(false);
					Xio.this.lastSyncTime = TimeUtils.currentTimeMillis();
				}					
			});
		} else {
			super.syncTime();
		}
	}

	/**
	 * Appends one "Info" parameter per existing slave terminal, in address order, after the base
	 * command array. For example, slaves at addresses 0 and 2 add two entries keyed by that
	 * slave's key; empty addresses are skipped.
	 */
	private String[] getMergeInfoParameters(String a[], String key)
	{
		List<String> l = new LinkedList<>();
		for(byte i = getMinSlave(); i <= getMaxSlave(); i++){
			XioTerminal t = getXioTerminalByAddress(i);
			if(t != null){
				l.add(getPar("Info", t.slave(key)));
			}			
		}
		return ArrayUtils.merge(a, l.toArray(new String[l.size()]));
	}

	@Override
	public String[] getFwCommand() 
	{
		String[] a = super.getFwCommand();
		return getMergeInfoParameters(a, "FirmwareVersion");
	}

	@Override
	public String[] getBioFwCommand() 
	{
		String[] a = super.getBioFwCommand();
		return getMergeInfoParameters(a, "BioFW");
	}

	@Override
	public String[] getBioTemplateCommand()
	{
		String[] a = super.getBioTemplateCommand();
		return getMergeInfoParameters(a, "BioTemplate");
	}

	/**
	 * Defaults to false unless the "finger.box" property is set.
	 */
	protected boolean isFingerBox(){
		return props().get("finger.box",false);
	}

	@Override
	public boolean isMultiGate() {
		return true;
	}

	@Override
	public boolean isMultiTerminal() {
		return true;
	}		

	@Override
	public boolean isMultiReader() {
		return true;
	}		

	/**
	 * Runs only when ids are cached. The drop is logged as an error, and the next getTerminalIds
	 * call rebuilds the array from the gate manager.
	 */
	private void refreshTerminalIds(){
		if(terminalIds != null){
			error("DROPPING TERMINAL IDS: "+ArrayUtils.toString(terminalIds, false, false));
			terminalIds = null;
			setProcessCheck("refreshTerminalIds", true); // force terminal ids set 
		}		
	}

	@Override
	public int[] getTerminalIds(){
		// Filled lazily from the gate manager; refreshTerminalIds clears it when a terminal is
		// bound or unbound.
		if(terminalIds == null){
			terminalIds = getGateManager().getTerminalIds();
		}
		return terminalIds;
	}

	@Override
	public String getBioAddress(int id){
		// Null when BTT spread is off or the terminal is unknown. The device itself answers "0",
		// and a slave answers its address as a decimal string, for example "3".
		if(!AcSettings.isBttSpread()){
			return null;
		} else if(id == getId()){
			return "0";
		} else {
			XioTerminal xt = getGateManager().getXioTerminalById(id);
			return xt == null ? null : Byte.toString(xt.getAddress());
		}
	}

	@Override
	public byte getTerminalAddress(int id)
	{
		if(id == getId()){
			return super.getTerminalAddress(id); 
		} else {
			XioTerminal xt = getGateManager().getXioTerminalById(id);
			// An unknown terminal id maps to address 0, which is also the internal address.
			return xt == null ? 0 : xt.getAddress();
		}
	}

	private void refreshGateIds()
	{
		// Unlike refreshTerminalIds, dropping the gate ids sets no process check.
		if(gateIds != null){
			error("DROPPING GATE IDS: "+ArrayUtils.toString(gateIds, false, false));
			gateIds = null;
		}
	}

	@Override
	public int[] getGateIds()
	{
		// Filled lazily; refreshGateIds clears it after a gate bind event.
		if(gateIds == null){
			gateIds = getGateManager().getGateIds();
		}
		return gateIds;
	}

	@Override
	public byte getGateNumber(int id)
	{
		// The device's own id uses the base gate number; an unknown gate id yields 0.
		if(id == getId()){
			return super.getGateNumber(id);
		} else {
			XioGate xg = getGateManager().getXioGateById(id);
			return xg == null ? 0 : xg.getXioGateBean().getGateNumber();		
		}
	}

	@Override
	public int getGateIdFromTerminalId(int id)
	{
		// An unknown terminal yields gate id 0. Unlike the other lookups, the device's own id is
		// not special-cased here.
		XioTerminal x = getGateManager().getXioTerminalById(id);
		return x == null ? 0 : x.getXioTerminalBean().getGateId();
	}

	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new XioSettings();	
	}

	@Override
	public int getMaxOutMessageLength()
	{
		// The false flag selects the outgoing limit, with a fallback of 6 * 1024 * 1024 = 6291456
		// bytes.
		return getChorusSettings().getMaxMessageLength(false, 6 * 1024 * 1024);
	}

	@Override
	public String getMinFwVersion(){
		return "g05build3220";
	}

	@Override
	protected String getFwName(){
		return "xio_fw.bin";
	}

	@Override
	protected void onNotBound(BaseBeanPublisher bean) {
		super.onNotBound(bean);
		// The bean is also registered in the gate manager. A bound notification is queued only
		// when put returns something other than this bean instance.
		if(getGateManager().put(bean) != bean){
			notifyBind(bean,true);
		} 
	}

	@Override
	protected void onNotUnbound(BaseBeanPublisher bean) {
		super.onNotUnbound(bean);
		// The unbound notification is queued only when the manager's remove returns this very
		// bean.
		if(getGateManager().remove(bean) == bean){
			notifyBind(bean,false);
		}
	}

	/**
	 * Queues the event instead of acting at once; onUnknownMessage later sends it to
	 * processObjectBoundMessage on the message-processing path.
	 */
	private void notifyBind(BaseBeanPublisher bean, boolean status){
		enque(new ObjectBoundMessage(this, this, bean, status));
	}

	@Override
	protected void onBind(BaseBeanPublisher bean) {
		super.onBind(bean);
		notifyBind(bean,true);
	}

	@Override
	protected void onUnbind(BaseBeanPublisher bean) {
		super.onUnbind(bean);
		notifyBind(bean,false);		
	}

	protected final XioGateManager getGateManager(){
		// Created on first use with the device id, so every gate, terminal and reader lookup
		// shares one instance.
		if(manager == null){
			manager = new XioGateManager(this, getId());
		}
		return manager;
	}

	@Override
	public boolean isLock(String name) {
		// A missing gate name ends in an exception here. It is logged, and the base answer is
		// returned instead.
		try {
			return getGateManager().getXioGate(name).getXioGateStatus().isLock();
		} catch (Throwable ex) {
			error("UNABLE TO RETRIEVE GATE["+name+"]", ex);
			return super.isLock(name);
		}
	}

	@Override
	public String getGateString(int id){
		// The device's own id is described by the base; any other id by the gate manager.
		String s = id == getId() ? super.getGateString(id) : getGateManager().getGateString(id);
		debug("getGateString("+id+") = '"+s+"'");
		return s;
	}

	@Override
	public String getTerminalString(int id){
		String s = id == getId() ? super.getTerminalString(id) : getGateManager().getTerminalString(id);
		debug("getTerminalString("+id+") = '"+s+"'");
		return s;
	}

	@Override
	public int getGateId(String name){
		// A positive id from the gate manager wins; zero or a negative id falls back to the base
		// lookup. getTerminalId and getReaderId follow the same rule.
		int i = getGateManager().getGateId(getId(), name);
		return i > 0 ? i : super.getGateId(name);
	}  

	public String toTerminalDotGateId(String s)
	{
		if(TextUtils.isEmpty(s)){
			return s;
		} else {
			// Adds the minimum gate only to a bare terminal id. With gate.min 1, "5" becomes
			// "5.1", while "5.2" and null or empty input come back unchanged.
			int n = TextUtils.count(s, '.');
			if(n == 0){
				return s+"."+getMinGate();
			} else {
				return s;
			}
		}
	}

	@Override		
	public int getTerminalId(String name){
		int i = getGateManager().getTerminalId(name);
		return i > 0 ? i : super.getTerminalId(name);
	}

	public String toTerminalDotGateIdDotReaderId(String s){
		String c = toTerminalDotGateId(s);
		if(TextUtils.isEmpty(c)){
			return c;
		} else {
		
			// Adds the minimum reader after the gate. With defaults, "5" becomes "5.1.1", "5.2"
			// becomes "5.2.1", and "5.2.3" stays as it is.
			int n = TextUtils.count(c, '.');
			if(n == 1){
				return c+"."+getMinReader();
			} else {
				return c;
			}
		}
	}
		
	@Override
	public int getReaderId(String name){
		int i = getGateManager().getReaderId(name);
		return i > 0 ? i : super.getReaderId(name);
	}

	@Override
	public final boolean isLinked()
	{
		// A positive result is cached until refreshFormatIds or unlink clears it. Failures are not cached,
		// so every call re-checks until all conditions hold. When AC table sending is disabled,
		// the gate, terminal and format checks are skipped.
		if(linked == null){
			// The checks run in order: base link, gate manager link, then the remote resolver.
			// Only these three block the link when AC table sending is disabled.
			if(!super.isLinked()){
				error("*** NOT LINKED YET ***");
				return false;
			} else if(!getGateManager().isLinked()){
				error("*** GATE MANAGER IS NOT LINKED ***");
				return false;
			} else if(!RemoteLibs.isReady()){
				error("*** LOCAL RESOLVER IS NOT READY ***");
				return false;
			} else if(!isAcTableSend()){
				// This branch does not return, so control falls through to cache TRUE without the
				// gate, terminal and format checks.
				debug("*** AC TABLES SEND IS DISABLED: LINK IS ALLOWED WITHOUT GATES ***");
			} else if(!getGateManager().isGatesLinked()){
				error("*** GATES ARE NOT LINKED ***");
				return false;			
			} else if(!getGateManager().isTerminalsLinked()){
				error("*** TERMINALS ARE NOT LINKED ***");
				return false;			
			} else if(ArrayUtils.isEmpty(getFormatIdArray())){
				// getFormatIdArray rebuilds an empty array on every call, so the link keeps
				// failing here until some reader has a non-zero format id.
				error("*** FORMAT IS ARRAY IS EMPTY ***");
				return false;
			}
			debug("*** LINK IS COMPLETE ***");
			linked = Boolean.TRUE;				
		}
		return linked;
	}

	@Override
	public void unlink(){
		// The cache is cleared before the base and the manager are unlinked, so a concurrent
		// isLinked call re-checks instead of reading a stale TRUE.
		linked = null;
		super.unlink();
		getGateManager().unlink();
	}

	@Override
	protected void onCommunicationFailure(boolean bind){
		// Only a failure during binding marks the manager's objects as unknown; other
		// communication failures change nothing here.
		if(bind){
			getGateManager().setUnknown(true);
		}
	}

	@Override
	public UnlockedGateSettingsVers2 getGateSettings() {
		return null;
	}

	@Override
	public boolean isFontEncodingSupported() {
		return false;
	}

	protected boolean isShowCardCodeOn(String s, boolean def){
		// The key is built from the context name, for example "show.card.code.on.cardformat" or
		// "show.card.code.on.slave.reader".
		return get("show.card.code.on."+s, def);
	}

	protected boolean isShortNameSupportedOn(String s){
		return get("shortname.on."+s, true);
	}

	protected boolean isDescriptionSupportedOn(String s){
		return get("description.on."+s, true);
	}

	@Override
	protected String httpDefValue(String key) 
	{
		// Builds the default keepalive URL "/keepalive?" with its parameters joined by "&". It
		// includes the IOX, gate, slave and reader extended-state fields that the status parser
		// below consumes.
		if("httpKeepAliveMessage".equals(key)){
			String s = "/keepalive";

			s += "?";
			s += httpPar("id", "termid");
			s += "&"+httpPar("mac");
			s += "&"+httpPar("ip", "localip");
			s += "&"+httpPar("date");
			s += "&"+httpPar("time");
			s += "&"+httpPar("localtrsn", "localtransaction");
			s += "&"+httpPar("status", "status");
			s += "&"+httpPar("gateStatus", "gateState");

			s += "&"+httpPar("iox");		// iox
			s += "&"+httpPar("gateStateEx"); 
			s += "&"+httpPar("slaveStateEx"); 
			s += "&"+httpPar("readerStateEx"); 

			s += "&"+httpPar("rnd");
			// The "Ethernet.params.httpKeepAliveMessage" property replaces the whole default
			// string when it is set.
			return props().get("Ethernet.params.httpKeepAliveMessage", s);			
		} else {
			return super.httpDefValue(key);
		}
	}

	@Override
	protected ConfigurationFile.Section getSystemSection() 
	{
		ConfigurationFile.Section s = super.getSystemSection();
		// Description and Shortname can each be turned off with the "description.on.system" and
		// "shortname.on.system" properties; both default to on.
		if(isDescriptionSupportedOn("system")){
			s.add(new ConfigurationFile.Parameter("Description",getDescription()));
		}
		if(isShortNameSupportedOn("system")){
			s.add(new ConfigurationFile.Parameter("Shortname",getShortName()));
		}
		// MultiGate is written as 1 for every Xio configuration.
		s.add(new ConfigurationFile.Parameter("MultiGate",1));
		return s;
	}

	@Override
	protected ConfigurationFile.Section getTaSection() 
	{
		XioBean b = getXioBean();
		SecurityAlarmCausalsSettings ss = b.getSecurityCentralCausal();
		// Offline is the terminal behaviour shifted right by one without sign, so the lowest bit
		// is dropped; for example, behaviour 5 (binary 101) gives 2. DisableReviewTA is the
		// inverse of the enquiry flag. The two alarm reasons are converted to codes through
		// ReasonManager.
		ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("DisableReviewTA", !b.isEnquiryEnabled()),
				new ConfigurationFile.Parameter("Offline",getTerminalBehavior() >>> 1),
				new ConfigurationFile.Parameter("PreServiceMode",b.getPreServiceMode()),
				new ConfigurationFile.Parameter("BeepOnCard",isBeepOnCard()),
				new ConfigurationFile.Parameter("ScreenOk",b.getGrantedLayout()),
				new ConfigurationFile.Parameter("ScreenError",b.getFailureLayout()),
				new ConfigurationFile.Parameter("MandatoryFunction",b.isMandatoryFunction()),
				new ConfigurationFile.Parameter("ReasonOrderType",b.getReasonOrder()),
				new ConfigurationFile.Parameter("AlarmOnReason",ReasonManager.getCode(this,ss.getGateCausalEnabled())),
				new ConfigurationFile.Parameter("AlarmOffReason",ReasonManager.getCode(this,ss.getGateCausalDisabled()))
		};

		return new ConfigurationFile.Section("TimeAttendance", p);
	}

	private final boolean isRecordInvalidAccess(){
		return get("record.invalid.access",true);
	}

	protected final boolean isAuthDevCfgEnabled(){
		return get("auth.dev.cfg.enabled", true);
	}

	/**
	 * Reads only the first external auth entry. Any failure, including an empty array, is logged
	 * and returns null.
	 */
	protected final XioExternalAuth.GreenPassCheck getGreenPassCheck()
	{
		try {
			XioExternalAuth[] a = getXioBean().getExternalAuths();
			return a[0].getGreenPass();
		} catch (Throwable th){
			error(th);
			return null;
		}
	}

	protected ConfigurationFile.Section[] getAuthDevs()
	{
		List<ConfigurationFile.Section> l = new LinkedList<>();
		// When "auth.dev.cfg.enabled" is off, no AuthDev section is produced at all.
		if(isAuthDevCfgEnabled()){
			XioExternalAuth[] a = getXioBean().getExternalAuths();		
			for(int i=0; i<a.length; i++){
				// Section indexes are 1-based, so the entry at i = 0 produces "AuthDev1" and its
				// subsections.
				MapUtils.addAll(l, getAuthDev(i+1, a[i]), false);
			}
		}
		return l.toArray(new ConfigurationFile.Section[l.size()]);
	}

	/**
	 * Returns the reason's numeric code as text. An unknown id or a lookup failure gives an empty
	 * string, which writes an empty parameter value.
	 */
	private String reasonCode(int id)
	{
		try {
			ReasonBean rb = DbWrapper.getReasonBean(id);
			return rb == null ? "" : Integer.toString(rb.getCode());
		} catch (Throwable th){
			error(th);
			return "";
		}
	}

	private ConfigurationFile.Section[] getAuthDev(final int index, XioExternalAuth bean)
	{
		ConfigurationFile.Parameter[] authDev = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Mode",bean.getMode()), 
				new ConfigurationFile.Parameter("DirToCheck",bean.getDirection()), 
				new ConfigurationFile.Parameter("Timeout",bean.getTimeout()),
				new ConfigurationFile.Parameter("FaultBehavior",bean.getFaultBehavior()),
				new ConfigurationFile.Parameter("ErrorBehavior",bean.getErrorBehavior()),
				new ConfigurationFile.Parameter("ValidReason",reasonCode(bean.getValidReasonId())),
				new ConfigurationFile.Parameter("FaultReason",reasonCode(bean.getFaultReasonId())),
				new ConfigurationFile.Parameter("ErrorReason",reasonCode(bean.getErrorReasonId()))
		});

		// Each of the four sections has its own per-index switch. The base and camera sections
		// default to on for every index; the temperature sensor and the green-pass sections
		// (below) default to on only for index 1.
		ConfigurationFile.Section base = (props().get("auth.dev.enabled."+index, true)) ? 
			new ConfigurationFile.Section("AuthDev"+index,authDev) :
				null;

		// Camera inputs are written as address text; IOAddress.orEmpty turns an unset address into
		// the text written here.
		XioExternalAuth.CameraIO ci = bean.getCameraIO();
		debug("CameraIO#"+index+"="+ci);
		ConfigurationFile.Parameter[] cameraip = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Enabled",ci.isEnabled()), 
				new ConfigurationFile.Parameter("InputValid",IOAddress.orEmpty(ci.getInputValid().toText())), 
				new ConfigurationFile.Parameter("InputFault",IOAddress.orEmpty(ci.getInputFault().toText())), 
				new ConfigurationFile.Parameter("InputError",IOAddress.orEmpty(ci.getInputError().toText())), 
		});

		ConfigurationFile.Section camera = (props().get("camera.io.enabled."+index, true)) ? 
			new ConfigurationFile.Section("AuthDev"+index+".CameraIO",cameraip) :
				null;

		// The temperature-sensor subsection takes its connector, model, timing and threshold
		// values from the IpSensor bean.
		XioExternalAuth.IpSensor bs = bean.getIpSensor();
		debug("IpSensor#"+index+"="+bs);
		ConfigurationFile.Parameter[] sensor = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Reader",bs.getConnector()), 
				new ConfigurationFile.Parameter("Module",bs.getModel()),
				new ConfigurationFile.Parameter("EvalPeriod",bs.getEvalPeriod()),
				new ConfigurationFile.Parameter("DisplayTime",bs.getDisplayTime()),
				new ConfigurationFile.Parameter("TempAlert",bs.getAlertTemperature().toPlainString()),
				new ConfigurationFile.Parameter("TempLowThreshold",bs.getLowTempThreshold().toPlainString()),
				new ConfigurationFile.Parameter("TempQuickFix",bs.getTempQuickFix().toPlainString()),
				new ConfigurationFile.Parameter("Emissivity",bs.getEmissivity().toPlainString())
		});

		// The default is index == 1, so only AuthDev1 gets a TempSensor subsection unless a
		// property enables it for other indexes.
		ConfigurationFile.Section tempSensor = (props().get("ip.sensor.enabled."+index, index == 1)) ? 
			new ConfigurationFile.Section("AuthDev"+index+".TempSensor",sensor) :
				null;

		// Green-pass settings follow the same per-index pattern, with the subsection named
		// "AuthDevN.GreenPass".
		XioExternalAuth.GreenPassCheck gp = bean.getGreenPass();
		debug("GreenPassCheck#"+index+"="+gp);
		ConfigurationFile.Parameter[] gpass = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Enabled",gp.isEnabled()), 
				new ConfigurationFile.Parameter("Reader",gp.getConnector()), 
				new ConfigurationFile.Parameter("ShowName",gp.isShowName()),
				new ConfigurationFile.Parameter("VerifyName",gp.isCheckName()),
				new ConfigurationFile.Parameter("GPCheck",gp.getGpCheck()),
		});

		ConfigurationFile.Section greenPass = (props().get("green.pass.enabled."+index, index == 1)) ? 
				new ConfigurationFile.Section("AuthDev"+index+".GreenPass",gpass) :
				null;

		// Disabled subsections are null at this point and are passed to ArrayUtils.pack together
		// with the enabled ones.
		return ArrayUtils.pack(new ConfigurationFile.Section[]
				{						
						base, camera, tempSensor, greenPass
				});
	}

	@Override
	protected ConfigurationFile.Section getAcSection()
	{
		// The AccessControl section carries indexing and the RS485 type from the device bean, plus
		// RecordInvalidAccess (default true).
		X1DeviceBean x = getX1DeviceBean();

		ConfigurationFile.Parameter[] a = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Indexing", x.isIndexing()),
				new ConfigurationFile.Parameter("Rs485Type", x.getRs485Type()),
				new ConfigurationFile.Parameter("RecordInvalidAccess", isRecordInvalidAccess()),

		});
		return new ConfigurationFile.Section("AccessControl", a);                    
	}

	/**
	 * The gate lookup may return null for an unused number. XioGate.getConfiguration receives both
	 * the gate and the number, so it can still name the section.
	 */
	private ConfigurationFile.Section getGate(byte gateNumber){
		return XioGate.getConfiguration(getXioGateByNumber(gateNumber), gateNumber);
	}

	private ConfigurationFile.Section[] getGates()
	{
		// One section per gate number from min to max, both included. With the defaults 1 and 8
		// this gives eight sections, for numbers 1 to 8.
		ConfigurationFile.Section[] a = new ConfigurationFile.Section[getMaxGates()];
		for(int i=0; i<a.length; i++){
			a[i] = getGate(MathUtils.getByte(getMinGate()+i));
		}
		return a;
	}

	@Override
	protected DecodingReaderConfiguration getDecodingReaderConfiguration(int readerId)
	{
		// The single-argument variant always throws. Xio resolves decoding per reader and format
		// instead, through the overloads below.
		throw new RuntimeException("getDecodingReaderConfiguration("+readerId+") is unsupported.");
	}

	private ConfigurationFile.Section getCardFormat(String name, FormatIdEncodeId idEnc)
	{
		// A format id of zero or less gives null from the handler, so no section is written for
		// it.
		CardFormat format = DbWrapper.withCardEditionControl(getCardFormatHandler().getCardFormatByFormatId(idEnc.formatId), getBean());
		if(format == null){
			error("No cardFormat(FormatIdEncodeId="+idEnc+").");
			return null;
		} else {
			// Passing no reader means the device-level encoding handler is used and the name is
			// tied only to the card type.
			DecodingReaderConfiguration d = getDecodingReaderConfiguration(idEnc, null, getCardEncodingHandler());
			boolean show = isShowCardCodeOn("cardformat", SHOW_ON_CARD_FORMAT);
			// Positions are converted from 1-based to 0-based and clamped at zero: position 5
			// becomes 4, and 0 stays 0. CardDecode is left out when no decoding configuration
			// exists.
			ConfigurationFile.Parameter[] p = ArrayUtils.pack(new ConfigurationFile.Parameter[]{
					new ConfigurationFile.Parameter("CardType",format.getTechnologyType()),
					d == null ? null : new ConfigurationFile.Parameter("CardDecode", d.getPrimaryDecoding()),
					new ConfigurationFile.Parameter("CardCodeBegin",Math.max(0, format.getCardCodePosition()-1)),
					new ConfigurationFile.Parameter("CardCodeLength",format.getCardCodeCiphers()),
					new ConfigurationFile.Parameter("CardLayoutLength",format.getTotalCiphers()),
					new ConfigurationFile.Parameter("FacilityCodeBegin",Math.max(0, format.getPlantCodePosition()-1)),
					new ConfigurationFile.Parameter("FacilityCode",format.getCleanPlantCode()),
					new ConfigurationFile.Parameter("EditionBegin",Math.max(0, format.getCardEditionPosition()-1)),
					new ConfigurationFile.Parameter("EditionLength",format.getCardEditionCiphers()),
					show ? new ConfigurationFile.Parameter("ShowCardCodeBegin", idEnc.reader.getShowCodeBeginByFormatId(idEnc.formatId)) : null,
					show ? new ConfigurationFile.Parameter("ShowCardCodeLength", idEnc.reader.getShowCodeLenByFormatId(idEnc.formatId)) : null,
					new ConfigurationFile.Parameter("ID",idEnc.formatId)
			});
			return new ConfigurationFile.Section(name, p);
		}
	}


	private ConfigurationFile.Section[] getCardFormat()
	{
		FormatIdEncodeId[] a = getAllFormatIdEncodeId();
		debug("FORMAT_ID-ENCODE_ID ARRAY IS: "+ArrayUtils.toString(a, false, true));
		ConfigurationFile.Section[] s = new ConfigurationFile.Section[a.length];
		for(int i=0; i<s.length; i++){
			// Section names are numbered CardFormat1, CardFormat2 and so on, in the sorted order
			// of distinct (formatId, encodeId) pairs. getCardFormatArrayToString uses the same
			// numbering when it lists a reader's formats.
			s[i] = getCardFormat("CardFormat"+getCardFormatNumberFromIndex(i), a[i]);
		}
		return s;
	}

	@Override
	public boolean isMultiFormat() 
	{
		// When "multiformat.ta.check.slaves" is on (the default), any slave terminal that is
		// multi-format makes the whole device multi-format; otherwise the base decides.
		if(props().get("multiformat.ta.check.slaves", true)){
			for(byte i = getMinSlave(); i <= getMaxSlave(); i++){
				XioTerminal t = getXioTerminalByAddress(i);
				if(t != null){
					if(t.isMultiFormat()){
						return true;
					}
				}
			}
		}
		return super.isMultiFormat();
	}

	public boolean isMultiFormat(XioTerminal t){
		// A null terminal falls back to the device-level answer.
		return t == null ? isMultiFormat() : t.isMultiFormat();
	}

	public boolean isMultiFormat(XioReader r){
		// A null reader falls back to the device-level answer; getDecodingReaderConfiguration uses
		// this for calls without a reader.
		return r == null ? isMultiFormat() : r.isMultiFormat();
	}

	private ConfigurationFile.Section getSlaveSection(byte slaveAddress, XioTerminal xt)
	{
		String name = XioTerminal.slave(slaveAddress);
		// An address without a terminal still gets a section, holding only Enabled=0, so the
		// device disables that slave.
		if(xt == null){
			ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{new ConfigurationFile.Parameter("Enabled", 0)};
			return new ConfigurationFile.Section(name, p);
		} else {
			XioTerminalBean b = xt.getXioTerminalBean();
			ChorusTerminalSettings t = b.getTerminalSettings();
			// The internal slave is not an RS485 peer, so it gets no Enabled or Rs485Address
			// entries.
			boolean internal = slaveAddress == INTERNAL_ADDRESS;
			// TrnsType goes out unsigned, so a mask byte of -1 is written as 255. ShowCode is the
			// display time when the online display is on, otherwise 0.
			ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{
					internal ? null : new ConfigurationFile.Parameter("Enabled", 1),
					internal ? null : new ConfigurationFile.Parameter("Rs485Address",b.getRs485Address()),
					isShortNameSupportedOn("slave") ? new ConfigurationFile.Parameter("Shortname",xt.getShortName()) : null,
					isDescriptionSupportedOn("slave") ? new ConfigurationFile.Parameter("Description",xt.getDescription()) : null,
					new ConfigurationFile.Parameter("StandbyMsg",b.getIdleMessage()),
					new ConfigurationFile.Parameter("BeepOk", t.isUseDefaultSoundOk() ? 100 : t.getOnLineRingsOk()),
					new ConfigurationFile.Parameter("BeepError", t.isUseDefaultSoundKo() ? 99 : t.getOnLineRingsKo()),
					new ConfigurationFile.Parameter("AllowTypeCode",b.isCodeAllowed()),
					new ConfigurationFile.Parameter("DirMode", getDirMode(b.getSwipeConversion(), false)),
					new ConfigurationFile.Parameter("DirOption", b.getDirOption()),
					new ConfigurationFile.Parameter("Printer",t.isOnLinePrinter()),	
					new ConfigurationFile.Parameter("ShowCode",t.isOnLineDisplay() ? (int) t.getOnLineDisplayTime() : 0),
					new ConfigurationFile.Parameter("TrnsType",MathUtils.getUnsignedByte(b.getTransactionTypeMask())),
					new ConfigurationFile.Parameter("Multiformat", this.isMultiFormat(xt)),
			};
			return new ConfigurationFile.Section(name, p);
		}
	}

	private ConfigurationFile.Section[] getSlaveSection()
	{
		// The array is sized for every slave address: one slave section, one biometric section and
		// one section per reader. For example, slaves 0 to 3 with readers 1 to 3 give 4 * (2 + 3)
		// = 20 entries, filled in that same order.
		ConfigurationFile.Section[] s = new ConfigurationFile.Section[getMaxSlaves() * (2 + getMaxReaders())];
		int index = 0;
		for(byte slaveAddress = getMinSlave(); slaveAddress <= getMaxSlave(); slaveAddress++){
			XioTerminal xt = getXioTerminalByAddress(slaveAddress);
			s[index++] = getSlaveSection(slaveAddress, xt);
			// The biometric section name is prefixed with the slave name and a dot, so each slave
			// has its own "…Biometric" section.
			s[index++] = getBiometricSection(XioTerminal.slave(slaveAddress)+".", slaveAddress);			
			for(byte readerIndex = getMinReader(); readerIndex <= getMaxReader(); readerIndex++){
				XioReader xr = getXioReader(slaveAddress, readerIndex);
				s[index++] = getSlaveReaderSection(slaveAddress, readerIndex, xt, xr);
			}
		}
		return s;
	}	

	private ConfigurationFile.Section getBiometricSection(String name, byte slaveAddress) 
	{
		ConfigurationFile.Parameter[] p = getBiometricParameters(slaveAddress);
		return new ConfigurationFile.Section(name+"Biometric", p);
	}

	/**
	 * Linear search through the sorted pair array. It returns the position of the first pair with
	 * this format id, or -1 when no reader uses it.
	 */
	private int getFormatIndexFromFormatId(byte formatId){
		FormatIdEncodeId[] a = getAllFormatIdEncodeId();
		for(int i=0; i<a.length; i++){
			if(a[i].formatId == formatId){
				return i;
			}
		}
		return -1;
	}

	/**
	 * CardFormat section numbers are 1-based, so index 0 is CardFormat1.
	 */
	private int getCardFormatNumberFromIndex(int i){
		return i+1;
	}

	private String getCardFormatArrayToString(byte[] a)
	{
		String s = "";
		for(int i=0; i<a.length; i++){
			int x = getFormatIndexFromFormatId(a[i]);
			if(x != -1){
				// Format ids missing from the pair list are skipped. For example, ids found at
				// indexes 0 and 2 give "1,3".
				s += (TextUtils.isEmpty(s) ? "" : ",")+getCardFormatNumberFromIndex(x);
			}
		}
		return s;
	}

	private SerialPortReaderConfigurator fromReader(XioReader xr)
	{
		if(xr == null){
			return null;
		} else {
			// The reader's pairs are collected into a fresh sorted set.
			Set<FormatIdEncodeId> s = addFormatIdEncodeId(null,xr);
			if(isDeepDebug()){
				debug("formatIdEncodeIds("+xr.getShortName()+") = "+s);
			}
			CardEncodingHandler b = xr.getCardEncodingHandler();
			// The reader's own encoding handler is used first, the device-level handler when the
			// reader has none.
			CardEncodingHandler h = b == null ? getCardEncodingHandler() : b;
			// Returns the serial-port settings of the first pair (in sorted order) that has them,
			// or null when no pair does.
			for(FormatIdEncodeId idEnc : s){
				DecodingReaderConfiguration d = getDecodingReaderConfiguration(idEnc, xr, h);
				SerialPortReaderConfigurator r = d == null ? null : d.getSerialPort();
				if(r != null){
					return r;
				}
			}
			return null;
		}
	}

	private ConfigurationFile.Section getSlaveReaderSection(byte slaveAddress, byte readerIndex, XioTerminal xt, XioReader xr)
	{
		// The section name is the slave name with a dotted reader suffix, for example the slave's
		// name followed by ".Reader2".
		String name = XioTerminal.dottedSlave(slaveAddress, "Reader"+readerIndex);
		if(xt == null || xr == null){
			ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{new ConfigurationFile.Parameter("Enabled", 0)};
			return new ConfigurationFile.Section(name, p);
		} else {
			XioReaderBean b = xr.getXioReaderBean();
			boolean show = isShowCardCodeOn("slave.reader", SHOW_ON_SLAVE_READER);	
			// Baudrate is left out both when no serial configuration exists and when it reports 0.
			SerialPortReaderConfigurator r = fromReader(xr);
			if(isDeepDebug()){
				debug("serialPortReaderConfigurator("+xr.getShortName()+") = "+r);
			}
			// BioVerify is the inverse of the noBiometricVerify flag. CardFormat lists the
			// CardFormatN numbers, not the raw format ids.
			ConfigurationFile.Parameter[] p = new ConfigurationFile.Parameter[]{
					new ConfigurationFile.Parameter("Enabled",1),
					new ConfigurationFile.Parameter("Category",b.getReaderCategory()),
					new ConfigurationFile.Parameter("CardFormat",getCardFormatArrayToString(b.getFormatIdArray())),
					r == null ? null : r.getBaudRate() == 0 ? null : new ConfigurationFile.Parameter("Baudrate", r.getBaudRate()),
					new ConfigurationFile.Parameter("StandByLeds",b.getLedRed()), 
					new ConfigurationFile.Parameter("PinRequest",b.isPinRequest()), 
					new ConfigurationFile.Parameter("PinBeforeVerify",xt.isPinBeforeVerify()), 
					new ConfigurationFile.Parameter("RelayActivation",b.isRelayActivation()), 
					new ConfigurationFile.Parameter("BioVerify",b.isNoBiometricVerify() ? false : true), 
					new ConfigurationFile.Parameter("RepeatTimeOut",b.getSwipeFilterTime()),
					isShortNameSupportedOn("slave.reader") ? new ConfigurationFile.Parameter("Shortname",xr.getShortName()) : null,
					isDescriptionSupportedOn("slave.reader") ? new ConfigurationFile.Parameter("Description",xr.getDescription()) : null,
					show ? new ConfigurationFile.Parameter("ShowCardCodeBegin", b.getDisplayCardCodePos()) : null,
					show ? new ConfigurationFile.Parameter("ShowCardCodeLen", b.getDisplayCardCodeLen()) : null,
			};

			return new ConfigurationFile.Section(name, p);
		}		
	}

	@Override
	protected ConfigurationFile.Section[] getSections()
	{
		// The sections are added in a fixed order: base, card formats, slaves and readers, gates,
		// then auth devices. l starts as null and takes the collection returned by each addAll
		// call.
		Collection<ConfigurationFile.Section> l = null;
		l = MapUtils.addAll(l, super.getSections(), false);
		l = MapUtils.addAll(l, getCardFormat(), false);
		l = MapUtils.addAll(l, getSlaveSection(), false);
		l = MapUtils.addAll(l, getGates(), false);
		l = MapUtils.addAll(l, getAuthDevs(), false);
		return l.toArray(new ConfigurationFile.Section[l.size()]);
	}


	protected final int getMaxSlaves(){
		// Count of slaves with both ends included: min 0 and max 7 give 8. getMaxReaders and
		// getMaxGates use the same formula.
		return 1 + getMaxSlave() - getMinSlave();
	}

	protected final int getMaxReaders(){
		return 1 + getMaxReader() - getMinReader();
	}

	protected final int getMaxGates(){
		return 1 + getMaxGate() - getMinGate();
	}

	protected final byte getMinGate(){
		// Gate numbers default to the range 1..8.
		return MathUtils.getByte(get("gate.min",1));
	}

	protected final byte getMaxGate(){
		return MathUtils.getByte(get("gate.max",8));
	}


	private void setMinSlaveAddress(Byte b) 
	{
		// Only a change is stored and logged at normal level; repeating the same value is logged
		// only under deep debug.
		if(MathUtils.equals(minSlaveAddress,b)){
			if(isDeepDebug()){
				debug("MIN SLAVE ADDRESS IS ALREADY SET TO '"+b+"'");	
			}			
		} else {
			debug("SETTING MIN SLAVE ADDRESS TO '"+b+"'");
			minSlaveAddress = b;
		}		
	}

	@Override
	protected void setMinSlaveAddress(Par x) 
	{
		try {
			super.setMinSlaveAddress(x);
			// If the parameter is unsupported, or anything fails, the current effective minimum
			// (the property value or the earlier one) is stored. After this call the field is
			// therefore never null.
			if(x.isUnsupported()){
				setMinSlaveAddress(Byte.valueOf(getMinSlaveAddress()));				
			} else {
				setMinSlaveAddress(Byte.valueOf(x.getValue()));
			}
		} catch (Throwable th){
			setMinSlaveAddress(Byte.valueOf(getMinSlaveAddress()));
			error(th);
		}
	}

	public byte getMinSlaveAddress(){
		// While nothing has been stored, the minimum comes from "slave.min.address", default 1.
		return minSlaveAddress == null ? MathUtils.getByte(get("slave.min.address",1)) : minSlaveAddress.byteValue();
	}

	public final byte getMaxSlaveAddress(){
		// The minimum slave address plus getMaxSlave, narrowed to a byte: minimum 1 and max slave
		// 7 give 8.
		return MathUtils.getByte(getMinSlaveAddress() + getMaxSlave());			
	}

	protected final byte getMinSlave(){
		return MathUtils.getByte(get("slave.min",0));
	}

	protected final boolean isXioDevice(){
		return getType() == XioBean.TYPE;
	}
	
	protected final byte getMaxSlave(){
		// The default upper bound depends on the device type, through
		// XioTerminalBean.getMaxAddress.
		return MathUtils.getByte(get("slave.max",XioTerminalBean.getMaxAddress(getType())));
	}

	protected final byte getMinReader(){
		return MathUtils.getByte(get("reader.min",1));
	}

	protected final byte getMaxReader(){
		return MathUtils.getByte(get("reader.max",3));
	}

	@Override
	protected CardFormatHandler newCardFormatHandler(ChorusLike base)
	{
		// Keeps one CachedCardFormat per format id in a TreeMap. Only id-based lookup, update and
		// change detection are supported; the index- and auth-code-based methods throw.
		return new CardFormatHandler() {
			// Shared by lookup, update and isDataChanged, so every access to it is synchronized on
			// the map.
			final Map<Byte,CachedCardFormat> map = new TreeMap<>(); 
			
			@Override
			public CardFormat getCardFormatByFormatId(byte formatId) {
				// Ids of zero or less give null. For a signed byte this includes every value above
				// 127.
				if(formatId <= 0){
					return null;
				} else {					
					CachedCardFormat c = null; 
					Byte b = formatId;
					// Lookup and insert happen under one lock, so two threads never create
					// separate cache entries for the same id.
					synchronized(map){
						c = map.get(b);
						if(c == null){
							c = new CachedCardFormat();
							map.put(b, c);						
						}
						return c.getCardFormatByFormatId(formatId);
					}
				}			
			}

			@Override
			public int getCardFormatNumber() {
				throw new RuntimeException("Unsupported: getCardFormatNumber()");
			}

			@Override
			public byte getFormatId(int index) {
				throw new RuntimeException("Unsupported: getFormat("+index+")");
			}


			@Override
			public CardFormat getCardFormat(String authCode) {
				throw new RuntimeException("Unsupported: getCardFormat("+authCode+")");
			}

			@Override
			public CardFormat getCardFormat(int index) {
				throw new RuntimeException("Unsupported: getCardFormat("+index+")");
			}
			
			@Override
			public boolean isMultipleFormat() {
				return true;
			}
			
			@Override
			public boolean update()
			{
				synchronized(map){
					int updated = 0;
					Object[] keys = MapUtils.getKeys(map);
					for (Object key : keys) {
						CachedCardFormat c = map.get(key);
						// An entry whose current format is gone is removed and counted as updated.
						if(c.current() == null){
							CachedCardFormat old = map.remove(key);
							Xio.this.error("DELETED: " + old);
							updated++;
						} else if(c.update()){
							Xio.this.debug("UPDATED: " + c);
							updated++;
						}
					}
					// True only when every key was either deleted or refreshed. An empty map gives
					// 0 == 0, which is true.
					return updated == keys.length;
				}
			}

			@Override
			public boolean isDataChanged(int time) {
				// The time argument is not used; the answer is true as soon as any cached format
				// reports a change.
				synchronized(map){
					for(CachedCardFormat c : map.values()){								
						if(c.isDataChanged()){
							Xio.this.debug("CHANGED: " + c);
							return true;				
						}
					}
					return false;
				}
			}
		};		
	}

	@Override
	protected int getMifareFirstBlock()
	{
		// Returns the first positive Mifare first block, walking the format ids in array order, or
		// 0 when none has one.
		byte[] a = getFormatIdArray();
		for(int i=0; i<a.length; i++){
			CardFormat f = getCardFormatHandler().getCardFormatByFormatId(a[i]);
			if(f != null && f.getFirstBlock() > 0){
				return f.getFirstBlock();
			}
		}
		return 0;
	}

	/**
	 * Null reader means null configuration.
	 */
	protected DecodingReaderConfiguration getDecodingReaderConfiguration(XioReader r, int formatIdIndex)
	{
		return r == null ? null : r.getDecodingReaderConfiguration(formatIdIndex);
	}

	protected DecodingReaderConfiguration getDecodingReaderConfiguration(XioReader r)
	{
		if(r == null){
			return null;
		} else {
			XioReaderBean b = r.getXioReaderBean();
			if(b == null){
				return null;
			} else {
				// Walks the format slots 0..max-1 and returns the first slot that yields a
				// configuration.
				int min = 0;
				int max = b.getMaxFormatIdNumber();
				for(int i=min; i<max; i++){
					DecodingReaderConfiguration c = getDecodingReaderConfiguration(r, i);
					if(c != null){
						debug("getDecodingReaderConfiguration("+r+","+i+") = "+c);
						return c;
					}
				}
				return null;
			}
		}		
	}

	@Override
	public String[] getReaderFiles()
	{
		List<String> list = new ArrayList<>();
		// With deletion enabled (the default), readers without a decoding configuration get no
		// file; their names go into one delete command instead.
		boolean deleteFiles = props().get("protocol.command.del.files", true);
		String deleteFileCommand = "";
		for(byte slave = getMinSlave(); slave <= getMaxSlave(); slave++){
			for(byte reader = getMinReader(); reader <= getMaxReader(); reader++){
				// File names follow the slave and reader numbers, for example
				// "SLAVE0_READER1.TXT".
				String fileName = "SLAVE" + slave +"_READER" + reader + ".TXT";
				XioReader r = getXioReader(slave, reader);
				DecodingReaderConfiguration c = getDecodingReaderConfiguration(r);
				// With deletion disabled, a file is still written for a reader without a
				// configuration, with a null configuration.
				if(deleteFiles && c == null){
					deleteFileCommand += (TextUtils.isEmpty(deleteFileCommand) ? "" : " ") + fileName; 
				} else {
					list.add(readerFile(fileName, c));
				}
			}
		}
		// The single delete command, with its names separated by spaces, is appended after all
		// reader files.
		if(!TextUtils.isEmpty(deleteFileCommand)){
			list.add(delFile(deleteFileCommand));
		}
		return list.toArray(new String[list.size()]);
	}

	protected final DecodingReaderConfiguration getDecodingReaderConfiguration(final FormatIdEncodeId idEnc, XioReader r, CardEncodingHandler h) 
	{
		if(idEnc == null){
			return null;
		} else {
			String readerName = r == null ? null : r.getShortName();
			CardFormatHandler formatHandler = getCardFormatHandler();
			// Checks the card type of this format against a fixed type list; a null handler or
			// format counts as no match.
			boolean indexCardType = DbUtils.isType(formatHandler == null ? null : 
				formatHandler.getCardFormatByFormatId(idEnc.formatId), new byte[]{21, 23});
			boolean indexReaderCategory = r == null ? false : r.isCategory(new byte[]{19});
			// The decoding configuration is named after the reader only when the card type or the
			// reader category matches the lists above.
			String name = indexCardType || indexReaderCategory ? readerName : null;
			boolean multiFormat = this.isMultiFormat(r);
			// DbUtils builds the configuration for this format and encoding pair, then applies the
			// optional name and the multi-format flag.
			return DbUtils.withName(this, DbUtils.getDecodingReaderConfiguration(this, idEnc.formatId, idEnc.encodeId, getCardFormatHandler(), h), name, props(), multiFormat);			
		}
	}

	private FormatIdEncodeId[] getAllFormatIdEncodeId()
	{
		return getFormatIdEncodeId(null);
	}

	private FormatIdEncodeId[] getFormatIdEncodeId(Collection<XioReader> coll)
	{
		// A null collection means all readers known to the gate manager.
		if(coll == null){
			coll = getGateManager().getReaders();
		}
		// The TreeSet drops duplicate pairs, keeping the reader of the first one added, so each
		// pair becomes one CardFormat section.
		Set<FormatIdEncodeId> s = new TreeSet<>();
		for(XioReader xr : coll){
			addFormatIdEncodeId(s, xr);
		}
		return s.toArray(new FormatIdEncodeId[s.size()]);
	}

	private Set<FormatIdEncodeId> addFormatIdEncodeId(Set<FormatIdEncodeId> s, XioReader xr)
	{
		if(s == null){
			s = new TreeSet<>();
		} 
		if(xr != null){
			XioReaderBean b = xr.getXioReaderBean();
			for(int i=0; i<b.getMaxFormatIdNumber(); i++){
				byte formatId = b.getFormatId(i);
				// Slots holding format id 0 are empty and are skipped.
				if(formatId != 0){
					// The encode id is taken from the reader's group encoding at the same slot as
					// the format id.
					byte encodeId = b.getGroupCardEncoding().getEncode(i);
					FormatIdEncodeId idEnc = new FormatIdEncodeId(formatId, encodeId, xr);
					s.add(idEnc);
				}
			}
		}
		return s;
	}

	@Override
	protected final BioUtils.InfoProcessor getInfoProcessor(){		
		// The info processor of the internal terminal is used when one is present, otherwise the
		// base processor.
		XioTerminal xt = getXioTerminalByAddress(INTERNAL_ADDRESS);
		return xt == null ? super.getInfoProcessor() : xt.getInfoProcessor();
	}

	private byte[] getAllFormatIds(Collection<XioReader> coll)
	{
		if(coll == null){
			coll = getGateManager().getReaders();
		}
		// XioReaderManager computes the union of format ids over the given readers.
		return XioReaderManager.getAllFormatIds(coll);
	}

	private void refreshFormatIds()
	{
		// The link flag is also dropped, because isLinked depends on a non-empty format-id array.
		// The process check makes the base redo its "refreshFormatIds" step.
		linked = null;
		formatIds = null;
		setProcessCheck("refreshFormatIds", true);
	}

	public byte[] getFormatIdArray()
	{
		// An empty cached array is rebuilt on every call and logged as fatal each time, until some
		// reader gets a format id.
		if(formatIds == null || formatIds.length == 0){
			byte[] a = getAllFormatIds(getGateManager().getReaders());
			if(a.length > 0){
				debug("FORMAT IDS: "+ArrayUtils.toString(a, false));
			} else {
				error("*** FATAL - FORMAT ID ARRAY IS EMPTY! ***");
			}
			formatIds = a;
		}
		return formatIds;
	}

	@Override
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short result, int packet)
	{
		// Wraps the base parameters and replaces only the format-id array, which becomes the union
		// over this device's readers. The other values are delegated.
		final FormatIdCardRecordFilterParameters old = super.getFormatIdCardRecordFilterParameters(result, packet); 
		return new FormatIdCardRecordFilterParameters() 
		{			
			@Override
			public byte[] getFormatIdArray() {
				return Xio.this.getFormatIdArray();
			}
			
			@Override
			public int getOperativeLocationId() {
				return old.getOperativeLocationId();
			}

			@Override
			public boolean isAuthorizeNonSignificativeOperativeLocation() {
				return old.isAuthorizeNonSignificativeOperativeLocation();
			}

			@Override
			public boolean isRangeEnabled() {
				return old.isRangeEnabled();
			}

			@Override
			public int getId() {
				return old.getId();
			}						
		};		
	}

	public final FieldInput getInputByIoxPortAddress(int address){
		// The IOX port address is converted to an IO-manager key through IoxPortAddressMapper.
		return getIOManager().getInput(IoxPortAddressMapper.key(address));
	}

	public final FieldOutput getOutputByIoxPortAddress(int address){
		return getIOManager().getOutput(IoxPortAddressMapper.key(address));
	}

	protected final XioGate getXioGateByNumber(int gateNumber){
		return getGateManager().getXioGateByNumber(gateNumber);
	}
	
	protected final XioGate getXioGateById(int gateId){
		return getGateManager().getXioGateById(gateId);
	}
	
	protected final XioTerminal getXioTerminalById(int terminalId){
		return getGateManager().getXioTerminalById(terminalId);
	}
	
	protected final XioTerminal getXioTerminalByAddress(byte address){
		return getGateManager().getXioTerminalByAddress(address);
	}
	
	protected final XioReader getXioReader(byte slaveAddress, byte readerIndex)
	{
		XioTerminal t = getXioTerminalByAddress(slaveAddress);
		return t == null ? null : t.getReaderManager().getXioReaderByReaderIndex(readerIndex);
	}

	protected final FieldInput getInputByIoxPortAddress(byte address, int id){
		// Address 0 means the device's own ports. Any other address goes through the slave
		// terminal at that address and gives null when that slave does not exist.
		if(address == 0){
			return getInputByIoxPortAddress(id);
		} else {
			XioTerminal t = getXioTerminalByAddress(address);
			return t == null ? null : t.getInputByIoxPortAddress(id);
		}
	}

	protected final FieldOutput getOutputByIoxPortAddress(byte address, int id){
		if(address == 0){
			return getOutputByIoxPortAddress(id);
		} else {
			XioTerminal t = getXioTerminalByAddress(address);
			return t == null ? null : t.getOutputByIoxPortAddress(id);
		}
	}

	private FieldInput getInput(IOAddress k){
		// A null address gives null; getInputBean and getOutputBean build on this.
		return k == null ? null : getInputByIoxPortAddress(k.address, k.position);
	}

	private FieldOutput getOutput(IOAddress k){
		return k == null ? null : getOutputByIoxPortAddress(k.address, k.position);
	}

	protected final InputBean getInputBean(IOAddress k){
		FieldInput i = getInput(k);
		return i == null ? null : i.getInputBean();
	}

	protected final OutputBean getOutputBean(IOAddress k){
		FieldOutput o = getOutput(k);
		return o == null ? null : o.getOutputBean();
	}
	
	@Override
	public void setOutputById(int id, byte mode, int time)
	{
		// Address 0 makes XioTerminal apply the output command to this device's own IO manager.
		XioTerminal.setOutputById(this, getIOManager(), this, MathUtils.getByte(0), id, mode, time);
	}

	@Override
	protected String commandReplyCodeToString(int r)
	{
		// Maps the Xio reply codes to their names for logging; any other code is named by the
		// base.
		if(r == COMMAND_REPLY_COMPLETE){
			return "COMMAND_REPLY_COMPLETE";
		} else if(r == COMMAND_REPLY_STATUS){
			return "COMMAND_REPLY_STATUS";
		} else if(r == COMMAND_REPLY_IOX){
			return "COMMAND_REPLY_IOX";
		} else if(r == COMMAND_REPLY_GATE){
			return "COMMAND_REPLY_GATE";
		} else if(r == COMMAND_REPLY_SLAVE){
			return "COMMAND_REPLY_SLAVE";
		} else {
			return super.commandReplyCodeToString(r);
		}		
	}

	protected final void setGateStatus(int gateNumber, String s)
	{
		// Unknown gate numbers are reported only when gate status debugging is on.
		XioGate g = getXioGateByNumber(gateNumber);
		if(g == null){
			if(isStatusDebug("gate")){
				error("NO GATE["+gateNumber+"] WAS FOUND.");
			}
		} else {
			g.setStatus(s);
		}
	}

	protected final void setGateStatus(String gse)
	{
		// The trimmed value list is split by position and applied to consecutive gate numbers from
		// gate.min. For example, three values with the default min 1 go to gates 1, 2 and 3.
		String cgse = gse.trim();
		if(TextUtils.isEmpty(cgse)){
			error("EMPTY GATE STATUS RECEIVED.");
		} else {
			String[] a = getValues(cgse);
			if(isDeepDebug()){
				debug("setGateStatus"+toString(a));
			}
			// Empty values are still passed to the gate; only the slave parser skips them.
			int gateNumber = getMinGate();
			for(int i=0; i<a.length; i++){
				setGateStatus(gateNumber, a[i]);
				gateNumber++;
			}
		}
	}

	protected final void setTerminalStatus(byte address, String s)
	{
		if(isDeepDebug()){
			debug("setTerminalStatus("+address+","+s+")");
		}
		XioTerminal t = getXioTerminalByAddress(address);
		if(t == null){
			if(isStatusDebug("slave")){
				error("NO SLAVE["+address+"] WAS FOUND.");
			}
		} else {
			t.setStatus(s);
		}
	}

	protected final void setTerminalStatus(String s)
	{
		String cse = s.trim();
		if(TextUtils.isEmpty(cse)){
			error("EMPTY SLAVE STATUS RECEIVED.");
		} else if(minSlaveAddress == null && getXioBean().isSendConfiguration()){
			error("MIN SLAVE ADDRESS IS UNKNOWN!");
		} else {
			String[] a = getValues(cse);
			if(isDeepDebug()){
				debug("setTerminalStatus"+toString(a));
			}
			// Starts at getMinSlaveAddress, not getMinSlave. Values "x", "" and "y" with minimum
			// address 1 update slaves 1 and 3.
			byte slaveAddress = getMinSlaveAddress();
			for(int i=0; i<a.length; i++){
				if(!TextUtils.isEmpty(a[i])){
					setTerminalStatus(slaveAddress, a[i]);
				}
				// The address advances for empty values too, so the later positions stay aligned.
				slaveAddress++;
			}
		}
	}

	protected final void setReaderStatus(byte slaveAddress, byte readerIndex, String s)
	{
		XioReader r = getXioReader(slaveAddress, readerIndex);
		if(r == null){
			if(isStatusDebug("reader")){
				error("NO READER["+slaveAddress+","+readerIndex+"] WAS FOUND.");
			}
		} else {
			r.setStatus(s);
		}
	}

	protected final void setReaderStatus(String s)
	{
		String cs = s.trim();
		if(TextUtils.isEmpty(cs)){
			error("EMPTY READER STATUS RECEIVED.");
		} else {
			String[] slvSplit = getValues(cs);
			if(isDeepDebug()){
				debug("setReaderStatus"+toString(slvSplit));
			}
			// Starts at getMinSlave, one value per slave. Each character of a value is the status
			// of one reader, starting at reader.min.
			byte slaveAddress = getMinSlave();
			for(int slvIndex=0; slvIndex<slvSplit.length; slvIndex++){
				String readerApart = slvSplit[slvIndex];
				byte readerIndex = getMinReader();
				// Example: with min slave 0 and min reader 1, a second value "ab" sets slave 1
				// reader 1 to "a" and reader 2 to "b".
				for(int readerIndexApart=0; readerIndexApart<readerApart.length(); readerIndexApart++){
					setReaderStatus(slaveAddress, readerIndex, readerApart.substring(readerIndexApart, readerIndexApart+1));
					readerIndex++;
				}						
				slaveAddress++;
			}
		}				
	}

	protected final void emptyTokenOnCommand(String cmd)
	{
		error("EMPTY TOKEN PROCESSING ["+cmd+"]");
	}

	@Override
	protected boolean isStatus(String s) {
		// Null or empty text is never a status reply.
		if(TextUtils.isEmpty(s)){
			return false;
		} else {
			for(int i=0; i<STATUS_TOKENS.length; i++){
				if(s.startsWith(STATUS_TOKENS[i])){
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * The positional values of the status list s; empty values are kept, so that the positions
	 * after them stay aligned.
	 */
	protected final String[] getValues(String s){
		// The separator is quoted, so regex characters in it are taken literally. The -1 limit
		// also keeps trailing empty values, for example "a,," gives three values when the
		// separator is a comma.
		return s.split(Pattern.quote(getValuesSeparator(s)), -1);
	}

	/**
	 * The separator between the input part and the output part of an IOX status reply.
	 */
	protected String getInputSeparator(Tokenizer t){
		return props().get("status.iox.separator", "/");
	}

	private int processNextToken(Tokenizer t, boolean inSeq, int returnCode){
		// Continues with the next space-separated keyword in the same reply, so a combined line
		// such as STATUS followed by IOX is handled in one pass. When no tokens remain, the result
		// is COMMAND_REPLY_STATUS.
		return t.hasMoreTokens() ? unhandledCommandReply(t.nextToken(" "), t, inSeq) : COMMAND_REPLY_STATUS;
	}

	@Override
	protected int unhandledCommandReply(String cmd, Tokenizer t, boolean inSeq)
	{	
		if(isDeepDebug()){
			debug(under());
			debug("unhandledCommandReply("+cmd+","+(t.hasMoreTokens() ? "HAS-TOKENS" : "NO-MORE-TOKENS")+","+inSeq+")");
		}
		if("STATUS".equalsIgnoreCase(cmd)){
			// A STATUS reply outside a protocol sequence throws only when
			// "protocol.fail.on.wrong.status.sequence" is on; by default it is accepted.
			if(!inSeq && props().get("protocol.fail.on.wrong.status.sequence",false)){
				throw new RuntimeException("STATUS REPLY IS NOT ALLOWED IN THIS PROTOCOL SEQUENCE!");		 
			} else if(t.hasMoreTokens()){
				String s = t.nextToken(" ");
				// Only the first character is used as the status code; longer values are logged
				// and then cut to that character.
				if(s.length() > 1){
					error("WARNING - UNEXPECTED STATUS STRING RECEIVED: ["+s+"] - ASSUMING: ["+s.charAt(0)+"]");
				}
				StatusMsg m = new StatusMsg(s.charAt(0));
				// The status is handled as if it came from the device's own terminal address.
				handleStatus(TTY1Utils.toCodeAddressData(getTerminalAddress(getId()), m, false), inSeq);
				return processNextToken(t, inSeq, COMMAND_REPLY_STATUS);
			} else {
				emptyTokenOnCommand("STATUS");
			}
		} else if("IOX".equalsIgnoreCase(cmd)){
			if(t.hasMoreTokens()){
				// The input part runs up to the input separator ("/" by default). The output part
				// is the next space-delimited token.
				String inSt = t.nextToken(getInputSeparator(t));
				// The first character of the output token is dropped before it is handed to
				// setOutputStatus.
				String outSt = t.nextToken(" ").substring(1);
				setInputStatus(inSt);
				setOutputStatus(outSt);
				return processNextToken(t, inSeq, COMMAND_REPLY_IOX);
			} else {
				emptyTokenOnCommand("IOX");
			}
		} else if("GATE_STATE_EX".equalsIgnoreCase(cmd)){
			if(t.hasMoreTokens()){
				// GATE_STATE_EX, SLAVE_STATE_EX and READER_STATE_EX each take one space-delimited
				// value list, then continue with the next keyword.
				setGateStatus(t.nextToken(" "));
				return processNextToken(t, inSeq, COMMAND_REPLY_GATE);
			} else {
				emptyTokenOnCommand("GATE_STATE_EX");
			}		
		} else if("SLAVE_STATE_EX".equalsIgnoreCase(cmd)){
			if(t.hasMoreTokens()){
				setTerminalStatus(t.nextToken(" "));
				return processNextToken(t, inSeq, COMMAND_REPLY_SLAVE);
			} else {
				emptyTokenOnCommand("SLAVE_STATE_EX");
			}		

		} else if("READER_STATE_EX".equalsIgnoreCase(cmd)){
			if(t.hasMoreTokens()){
				setReaderStatus(t.nextToken(" "));
				return processNextToken(t, inSeq, COMMAND_REPLY_SLAVE);
			} else {
				emptyTokenOnCommand("READER_STATE_EX");
			}		

		} else if("FWUPDATE".equalsIgnoreCase(cmd)){
			// Reads two tokens, the slave id and the result value; this branch then returns
			// COMMAND_REPLY_COMPLETE.
			onFwUpdateResultReceived(t.nextToken(" "), t.nextToken(" "));
		} else {
			return super.unhandledCommandReply(cmd, t, inSeq);
		}
		return COMMAND_REPLY_COMPLETE;
	}

	@Override
	protected boolean onSetParameter(ConfigurationFile.Section s) 
	{
		// After the base has applied the section, any ".FirmwareUpdateResult" entries of the Info
		// section are reported as firmware-update results.
		boolean b = super.onSetParameter(s);
		onFwUpdateResultReceived(s.get("Info", ".FirmwareUpdateResult"));
		return b;
	}

	private int onFwUpdateResultReceived(List<ConfigurationFile.Parameter> par)
	{
		int c = 0;
		for(ConfigurationFile.Parameter p : par){
			try {
				debug("onFwUpdateResultReceived("+p+")");
				// The slave id is the part of the key before the first dot. A parameter that fails
				// is logged and skipped, and only successes are counted.
				String id = new StringTokenizer(p.key,".").nextToken();
				onFwUpdateResultReceived(XioTerminal.getAddress(id), p.value);
				c++;
			} catch (Throwable th){
				error(th);
			}
		}
		return c;
	}
	
	private boolean onFwUpdateResultReceived(String id, String value)
	{
		debug("onFwUpdateResultReceived("+id+","+value+")");
		// A value of "0" means success; any other value is treated as a failure and passed on with
		// the alarm.
		boolean received = "0".equalsIgnoreCase(value);		// yes its a string
		if(received){
			debug("RECEIVED FWUPDATE SUCCESS FOR SLAVE["+id+"]");
		} else {
			error("FIRMARE UPDATE FAILED FOR SLAVE["+id+"]: ["+value+"]");
		}
		// An empty id, or an address with no terminal, is logged and gives false.
		XioTerminal c = TextUtils.isEmpty(id) ? null : getXioTerminalByAddress(Byte.parseByte(id));
		if(c == null){
			error("UNABLE TO NOTIFY FWUPDATE RESULT["+value+"] - SLAVE["+id+"] WAS NOT FOUND."); 
			return false;
		} else {
			// Raises a pulse alarm on the slave with the success code or the failure code; the
			// failure value is attached only on failure.
			return c.notifyPulseAlarm(received ? (short) 438 : (short) 439, (received ? null : value));
		}
	}

	@Override
	protected String setInputStatus(String value)
	{
		try {
			// The base applies the device's own part. A non-empty string it returns is parsed here
			// as positional values, one per remote slave.
			String s = super.setInputStatus(value);
			if(TextUtils.isEmpty(s)){
				return null;
			} else {
				if(isDeepDebug()){
					debug("setInputStatus.remote("+s+")");
				}
				// Remote addresses start at 1 and advance for every value, empty ones included.
				// Each character is one input, mapped through getInputNumberFromIndex.
				byte address = 1;
				String[] a = getValues(s);
				for(int i=0; i<a.length; i++){
					String rs = a[i];
					if(!TextUtils.isEmpty(rs)){
						if(isStatusDebug("input")){
							debug("setInputStatus.remote("+address+","+rs+")");
						}
						for(int pos=0; pos<rs.length(); pos++){
							char status = rs.charAt(pos);
							int ioxInputId = getInputNumberFromIndex(pos);
							FieldInput in = getInputByIoxPortAddress(address, ioxInputId);
							if(in == null){
								if(isStatusDebug("input")){
									debug("WARN: no remote.input("+address+","+ioxInputId+")");
								}
							} else {
								// Inputs missing on a slave are skipped. Parse failures are
								// logged, and the method returns null in every case.
								setInputStatus(in, status);	
								if(isStatusDebug("input")){
									debug("setInputStatus.remote("+address+","+ioxInputId+","+status+") -> "+in+in.getStatus());
								}
							}
						}
					}
					address++;
				}
				return null;	
			}
		} catch (Throwable th){
			error(th);
		}
		return null;
	} 

	protected final boolean isAlarm(IORemote r, boolean trg){		
		try {
			// For a normally-closed input the trigger is inverted: a triggered input is not an
			// alarm, an idle one is. Otherwise the alarm follows the trigger.
			boolean nrm = ((InputBean)r.getAxsBean()).isInputNormallyClose();
			return nrm ? !trg : trg;
		} catch (Throwable th){
			error(th);
			// If the bean cannot be read as an InputBean, the result is the inverted trigger, as
			// for a normally-closed input.
			return !trg;
		}
	}

	@Override
	protected String setOutputStatus(String value) 
	{
		try {
			// Same layout as the input handling: the base part first, then the remote values per
			// slave address from 1, one character per output.
			String s = super.setOutputStatus(value);
			if(TextUtils.isEmpty(s)){
				return null;
			} else {
				if(isDeepDebug()){
					debug("setOutputStatus.remote("+s+")");
				}
				byte address = 1;
				String[] a = getValues(s);
				for(int i=0; i<a.length; i++){
					String rs = a[i];
					if(!TextUtils.isEmpty(rs)){
						if(isStatusDebug("output")){
							debug("setOutputStatus.remote("+address+","+rs+")");
						}
						for(int pos=0; pos<rs.length(); pos++){
							char status = rs.charAt(pos);
							int ioxOutputId = getOutputNumberFromIndex(pos);
							IORemote out = getOutputByIoxPortAddress(address, ioxOutputId);
							if(out == null){
								if(isDeepDebug()){
									debug("WARN: no output("+address+","+ioxOutputId+")");
								}
							} else {
								// Each reported output is marked known and gets its activation
								// from the status character; its alarm is then derived with
								// isAlarm.
								out.setUnknown(false);
								boolean activated = is(status);								
								out.setOutputActivated(activated);
								out.setAlarm(isAlarm(out, activated));
								if(isDeepDebug()){
									debug("setOutputStatus.remote("+address+","+ioxOutputId+","+status+") -> "+out+out.getStatus());
								}
							}
						}
					}
					address++;
				}
				return null;	
			}
		} catch (Throwable th){
			error(th);
		}
		return null;
	} 

	@Override
	protected boolean isWaitForLinkCompleteOnSynchronize() {
		return true;
	}

	@Override
	protected boolean isWaitForLinkCompleteOnConfiguration() {
		return true;
	}	

	@Override
	protected boolean onWaitForLinkCompleteOnConfiguration() {
		boolean b = super.onWaitForLinkCompleteOnConfiguration();
		// The confirmation is sent whatever the base wait returned, and the base result is passed
		// on unchanged.
		sendConfirm(true);
		return b;
	}

	private boolean setUnconfiguredOnBound(String kind, boolean def){
		// Runs only when "protocol.unconfigured.on.<kind>.bound" is on. If the device is already
		// unconfigured the configuration is reset; otherwise it is marked unconfigured.
		if(props().get("protocol.unconfigured.on." + kind + ".bound", def)){
			if(isUnconfigured()){
				debug("ALREADY UNCONFIGURED: RESETTING CONFIGURATION...");
				getConfigurationHandler().resetConfiguration();
			} else {
				setUnconfigured(true);
			}
		}
		// Reports the resulting unconfigured state, whether or not the property allowed a change.
		return isUnconfigured();
	}

	private Object onTerminalBoundMessage(ObjectBoundMessage msg){
		setUnconfiguredOnBound("terminal", true);
		// Besides the configuration state, each handler drops the cache fed by that object type:
		// terminal ids, format ids or gate ids.
		refreshTerminalIds();
		return null;
	}

	private Object onReaderBoundMessage(ObjectBoundMessage msg){
		setUnconfiguredOnBound("reader", true);
		refreshFormatIds();
		return null;
	}

	private Object onGateBoundMessage(ObjectBoundMessage msg){
		setUnconfiguredOnBound("gate", true);
		refreshGateIds();
		return null;
	}

	private boolean checkAssignOn(String s){
		// Off by default. With it off, every bound input or output marks the device unconfigured.
		return props().get("protocol.check.assign.on." + s, false);
	}

	private Object onInputBoundMessage(ObjectBoundMessage msg)
	{
		FieldInput i = (FieldInput)msg.object;
		// With the check on, only inputs assigned in the gate manager or flagged as assigned
		// trigger reconfiguration; the others are just logged.
		if(!checkAssignOn("input") || getGateManager().isIOAssigned(i.getId()) || i.isAssigned()){
			setUnconfiguredOnBound("input", true);
		} else {
			debug("NOT ASSIGNED: "+i);
		}
		return null;
	}

	private Object onOutputBoundMessage(ObjectBoundMessage msg)
	{
		FieldOutput o = (FieldOutput)msg.object;
		if(!checkAssignOn("output") || getGateManager().isIOAssigned(o.getId()) || o.isAssigned()){
			setUnconfiguredOnBound("output", true);
		} else {
			debug("NOT ASSIGNED: "+o);
		}
		return null;
	}

	private Object onOtherBoundMessage(ObjectBoundMessage msg){
		// Other objects default to false, so by default they leave the configuration alone.
		setUnconfiguredOnBound("object", false);
		return null;
	}

	@Override
	protected Object onUnknownMessage(Message m){
		// Handles the three Xio message types and passes everything else to the base.
		if(m instanceof ObjectBoundMessage){
			return processObjectBoundMessage(m);
		} else if (m instanceof PropertiesMessage){
			return processPropertiesMessage(m);
		} else if (m instanceof SendTemplateMessage){
			return processSendTemplate(m);
		} else { 
			return super.onUnknownMessage(m);
		}
	}

	private Object processSendTemplate(Message msg){
		try {
			debug("PROCESSING RECEIVED SEND TEMPLATE MESSAGE: "+msg);
			// A queued send-template request reuses clearMemory, which queues a biometric resend
			// for the terminal; errors are logged.
			SendTemplateMessage m =  (SendTemplateMessage)msg; 
			clearMemory(m.terminalId);
		} catch (Throwable th){
			error(th);
		}
		return null;
	}

	private Object processPropertiesMessage(Message msg)
	{
		try {
			debug("PROCESSING RECEIVED PROPERTIES MESSAGE: "+msg);
			PropertiesMessage m =  (PropertiesMessage)msg; 
			// Only "event" messages are accepted. The source value selects gate, terminal or
			// reader routing; other values are logged as errors.
			String type = m.get("messageType");
			if("event".equals(type)){
				String source = m.get("source");
				if("10".equals(source)){
					// Source "10" addresses a gate by number.
					int gateNumber = Integer.parseInt(m.get("gate"));
					XioGate g = getXioGateByNumber(gateNumber);
					if(g == null){
						error("WRONG GATE NUMBER: "+gateNumber);
					} else {
						g.processEvent(m);
					}
				} else if("11".equals(source)){
					byte address = Byte.parseByte(m.get("terminal"));
					XioTerminal t = getXioTerminalByAddress(address);
					if(t == null){
						error("WRONG TERMINAL ADDRESS: "+address);
					} else {
						t.processEvent(m);
					}				
				} else if("12".equals(source)){
					byte address = Byte.parseByte(m.get("terminal"));
					byte readerId = Byte.parseByte(m.get("reader"));
					XioReader r = getXioReader(address, readerId);
					if(r == null){
						error("WRONG READER ADDRESS.INDEX: "+address+"."+readerId);
					} else {
						r.processEvent(m);
					}
				} else {
					error("WRONG PROPERTIES MESSAGE SOURCE RECEIVED: "+source);
				}
			} else {
				error("WRONG PROPERTIES MESSAGE TYPE RECEIVED: "+type);
			}
		} catch (Throwable th){
			error(th);
		}
		return null;
	}

	private Object processObjectBoundMessage(Message m){
		debug("PROCESSING RECEIVED OBJECT BOUND MESSAGE: "+m);
		ObjectBoundMessage message = (ObjectBoundMessage)m;
		// A terminal, reader or gate is matched before the field output and input checks; anything
		// else counts as another object.
		if(message.object instanceof XioTerminal){
			return onTerminalBoundMessage(message);
		} else if(message.object instanceof XioReader){
			return onReaderBoundMessage(message);
		} else if(message.object instanceof XioGate){
			return onGateBoundMessage(message);
		} else if(message.object instanceof FieldOutput){
			return onOutputBoundMessage(message);
		} else if(message.object instanceof FieldInput){
			return onInputBoundMessage(message);
		} else {
			return onOtherBoundMessage(message);
		}		
	}
	
	@Override
	public ChorusTerminalSettings getTerminalSettings(String tsn){
		try {
			if(!TextUtils.isEmpty(tsn)){
				// The terminal serial text is read as a slave address. A non-numeric value or an
				// unknown address falls back to the base settings.
				byte address = Byte.parseByte(tsn);
				XioTerminal x = getGateManager().getXioTerminalByAddress(address);
				if(x != null){
					return x.getXioTerminalBean().getTerminalSettings();
				}
			}
		} catch (Throwable th){
			error(th);
		}
		return super.getTerminalSettings(tsn);
	}
	
	@Override
	protected void sendGateCommand(String msg){
		this.manager.sendGateCommand(msg);		
	}
	
	@Override
	public boolean isOutputActivatedOnCommand() 
	{
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), false);
	}
	
	@Override
	protected boolean isAutomaticCardRecession(Transaction t)
	{
		// isMultiGate is always true here, so the transaction's terminal decides whenever it
		// exists. A missing terminal or a failure falls back to the base.
		if(isMultiGate())
		{
			try {
				if(isDeepDebug()){
					debug("device is multigate, use automaticCardRecession of the transaction terminal");
				}
				int tId = t.getTerminalId();
				XioTerminal xt =getGateManager().getXioTerminalById(tId);
				if(xt != null){
					return xt.getXioTerminalBean().isAutomaticCardRecession();
				}
			}catch(Throwable th){
				error(th);
			}
		}
		
		return super.isAutomaticCardRecession(t);
	}

	@Override
	protected boolean performPeriodicalControls()
	{
		// Base controls come first. When they did something, the rules refresh is skipped for this
		// round.
		if(super.performPeriodicalControls()){
			return true;
		}
		// Rules are pushed only while idle. Returning true reports that a rules job was queued
		// this round.
		if(isIdle()){
			RefreshResult r = refreshRules();
			if(isDeepDebug()){
				debug(r == RefreshResult.WAITING ? ruleCheck().toString() : "REFRESH RULES: "+r);
			}
			if(r == RefreshResult.REQUESTED){
				return true;
			}
		}
		return false;
	}


	// green pass

	public enum RefreshResult {
		/**
		 * WAITING means the timer has not elapsed. DISABLED means rule sending is off,
		 * TIME_INVALID that there is no usable timestamp, TIME_EQUALS that this timestamp was
		 * already delivered, REQUESTED that a send job was queued, and DROPPED that the queue
		 * refused it.
		 */
		DISABLED, TIME_INVALID, TIME_EQUALS, REQUESTED, DROPPED, WAITING
	}

	@Override
	public final boolean isGreenPassEnabled()
	{
		XioExternalAuth[] a = getXioBean().getExternalAuths();
		// True as soon as any external auth entry has green-pass checking enabled.
		for(XioExternalAuth auth : a){
			XioExternalAuth.GreenPassCheck g = auth.getGreenPass();
			if(g.isEnabled()){
				return true;
			}
		}
		return false;
	}

	public final boolean isGreenPassSendRulesEnabled(){
		boolean b = isGreenPassEnabled();
		// The property key follows the current state, "send.rules.on.green.pass.enabled" or
		// "...disabled", and its default is that state itself.
		String k = "send.rules.on.green.pass."+(b ? "enabled" : "disabled");
		return props().get(k, b);
	}

	private ElapsableTimer ruleCheck()
	{
		if(ruleCheck == null){
			// Rules are checked every 60000 ms unless "rules.timer.check" says otherwise.
			int interval = props().get("rules.timer.check", 60000);
			ruleCheck = new ElapsableTimer("REFRESH-RULES", interval, 10);
		}
		return ruleCheck;
	}
	
	@Override
	protected void onUnconfigured(){
		super.onUnconfigured();
		boolean reset = resetRules();
		if(reset){
			debug("RULES INFO RESETTED!");
		}
	}

	public final boolean resetRules(){
		// Forgetting the stored timestamp makes the next refresh resend the rules file.
		boolean b = getCache().remove(RULES_UPDATE) != null;
		if(b){
			// The timer is forced to elapsed only if a timestamp was stored, so the next idle
			// control resends at once.
			ruleCheck().setElapsed();
		}
		return b;
	}

	protected String sendFileZip(BaseFile f){
		if(f == null){
			return null;
		} else {
			// Uses the zipped send when fileZip returns something; otherwise the file is sent as
			// it is.
			String zip = fileZip(f);
			return TextUtils.isEmpty(zip) ? sendFile(f) : zip;
		}
	}

	private RefreshResult andReset(RefreshResult r){
		// Every result apart from WAITING restarts the timer, so the next attempt waits one full
		// interval.
		ruleCheck().reset();
		return r;
	}

	public final RefreshResult refreshRules()
	{
		if(!ruleCheck().isElapsed()){
			return RefreshResult.WAITING;
		} else if(!isGreenPassSendRulesEnabled()){
			// When sending is disabled the stored timestamp is forgotten, so enabling it later
			// sends the rules again.
			getCache().remove(RULES_UPDATE);
			return andReset(RefreshResult.DISABLED);
		} else {
			// A non-positive last-update time cannot be compared and is reported as TIME_INVALID.
			long lu = GreenPassUtils.lastUpdate(getLocale(), GreenPassControl.RULES);
			if(lu <= 0){
				return andReset(RefreshResult.TIME_INVALID);
			} else {
				final String tpt = TextUtils.getPreciseTime(lu);
				// The rules are resent only when the precise-time text differs from the one stored
				// after the last successful send.
				if(getCache().get(RULES_UPDATE, "").equals(tpt)){
					return andReset(RefreshResult.TIME_EQUALS);
				} else {
					final Xio debugger = this;
					// The fetch and send run later in a single queued job named "RULES"; whether
					// enqueueing succeeded decides REQUESTED or DROPPED.
					return andReset(enqued(RunnableCommandMessage.single(debugger, new Runnable() {						
						@Override
						public void run() {
							try {
								byte[] a = GreenPassUtils.rules((Debugger) debugger, getLocale());
								ByteDataFile f = new ByteDataFile(Xio.this, "GP_rules.json", a);
								// The rules file is zipped by default; "rules.file.zip" set to
								// false sends it as it is.
								final String sf = props().get("rules.file.zip", true) ? sendFileZip(f) : sendFile(f);
								// The timestamp is stored only after a successful send, so a
								// failed send is retried after the next interval.
								if(sendCommand(sf)){
									getCache().put(RULES_UPDATE, tpt);
									debug("RULES FILE UPDATED SUCCESSFULLY");
									notifyPulseAlarm((short) 554, "GP_rules.json");
								} else {
									notifyPulseAlarm((short) 216, "GP_rules.json");
								}
							} catch (Throwable th){
								notifyPulseAlarm((short) 216, th);
								error(th);
							}							
						}
					}, "RULES")) ? RefreshResult.REQUESTED : RefreshResult.DROPPED); 
				}
			}
		}		
	}

	@Override
	public Validator getValidator() {
		// With "green.pass.validator.default" on, the base validator is used.
		if(props().get("green.pass.validator.default",false)){
			return super.getValidator();						
		} else {
			// The name check is added only while tables are being sent and the first external auth
			// asks for name verification.
			boolean b = isSendingTables() && getGreenPassCheck().isCheckName();
			GreenPassControl[] a = GreenPassControl.certs();
			GreenPassControl[] c = b ? ArrayUtils.merge(a, GreenPassControl.sname()) : a;
			return GreenPassUtils.validator(getLocale(), c);
		}
	}

	private static class FormatIdEncodeId implements Comparable {
		/**
		 * Identity of a format/encoding pair. The reader is carried along but takes no part in
		 * compareTo, equals or hashCode.
		 */
		public final byte formatId;
		public final byte encodeId;	
		public final XioReader reader;
		/**
		 * Both bytes packed into one short by MathUtils.getShort; it is used for ordering,
		 * equality and the hash code.
		 */
		private final short compare;
		
		public FormatIdEncodeId(byte formatId, byte encodeId, XioReader reader){
			this.formatId = formatId;
			this.encodeId = encodeId;
			this.reader = reader;
			compare = MathUtils.getShort(formatId, encodeId);
		}

		@Override
		public int compareTo(Object obj) {
			// A non-negative result from ObjectUtils.basicCompareTo is returned as it is;
			// otherwise the packed pair values decide.
			int r = ObjectUtils.basicCompareTo(this, obj);			
			if(r >= 0){
				return r;
			} else {
				FormatIdEncodeId o = (FormatIdEncodeId)obj;				
				return MathUtils.compareTo(compare, o.compare);
			}
		}

		@Override
		public boolean equals(Object obj){
			// Equality follows compareTo, so two pairs with the same packed value are equal even
			// when they come from different readers.
			return compareTo(obj) == 0;
		}

		@Override
		public String toString(){
			return "["+formatId+","+encodeId+"]";
		}			

		@Override
		public int hashCode(){
			// The hash code is the packed value, which matches equals.
			return compare;
		}
	}

}
