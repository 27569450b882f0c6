/*
 * Base for Tecnoalarm panel drivers built on IntegerAcronymSEC. It lazily creates its protocol,
 * message parser, I/O debugger and a device manager, and merges the manager's objects into the
 * lookups the superclass serves. Acronym, id, type and status lookups ask the superclass first and
 * fall back to the manager, while input, output and zone types stay with the superclass alone.
 * Bind and unbind callbacks keep the manager in step and queue an ObjectBoundMessage for each
 * change. Subclasses supply the panel model through getTypo and may override the event-log
 * defaults.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.store.Record;
import axs.field.bridge.TecnoalarmInfo;
import axs.field.bridge.security.AcronymResolver;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.IntegerAcronymSEC;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecConfiguration;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputGenericLogic;
import axs.field.bridge.x1.ObjectBoundMessage;
import axs.field.bridge.x1.ValueGetter;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.TecnoalarmRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.ZoneBean;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.TecnoalarmStatus;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.properties.Properties;

import java.util.Collection;
import java.util.LinkedList;

public abstract class Tecnoalarm extends IntegerAcronymSEC implements TecnoalarmRemote, ValueGetter, AcronymResolver
{
	/**
	 * Created on the first getProtocol call; onUnbind reads the field directly so clearing an id
	 * never forces creation.
	 */
	private TpProtocol	protocol;
	private MessageParser	parser;
	private ProxyDebugger	io;
	private TecnoalarmDeviceManager manager;
	/**
	 * Stays true while the link is down, so the link-complete message is logged once for each
	 * transition to linked.
	 */
	private boolean print = true;
	private final StatusChangeTrapper trapper = new TpStatusChangeTrapper(this);
	protected static final int MIN_EVENT_BLOCK = 1;
	private static final int MAX_EVENT_BLOCK = 12;
	/**
	 * Reported by getFwVersion until a subclass calls setFwVersion.
	 */
	private String firmware = "0.0";
	
	@Override
	protected SecProtocol getProtocol() {
		if (protocol == null)
			protocol = new TpProtocol(this);
		return protocol;
	}

	@Override
	protected MessageParser getMessageParser() 
	{
		if (parser == null)
			parser = new TpMessageParser(this);
		return parser;
	}
	
	@Override
	protected Debugger ioDebugger()
	{
		// Built once: a proxy that forwards to this driver but whose debug levels also require the
		// io.debug property, so I/O tracing can be switched off while the driver's own debugging
		// stays on.
		if (io == null) {
			io = ProxyDebugger.instance();
			io.setDebugger(this);
			DebugEnabler enabler = new DebugEnabler() {

				// Looked up on every check rather than cached in the proxy.
				private boolean ioDebug() {
					return props().get("io.debug", false);
				}
				
				@Override
				public boolean isDeepDebug() {
					return Tecnoalarm.this.isDeepDebug() && ioDebug();
				}

				@Override
				public boolean isDebug() {
					return Tecnoalarm.this.isDebug() && ioDebug();
				}
			};
			io.setEnabler(enabler);
		}
		return io;
	}
	
	@Override
	protected SecConfiguration getNewSecConfiguration() 
	{
		return new TecnoalarmConfiguration(this);
	}
	
	@Override
	public Properties props()
	{
		return TpProperties.getInstance();
	}

	public TecnoalarmBean getTecnoalarmBean() {
		return (TecnoalarmBean)getBaseBean();
	}
	
	private TecnoalarmDeviceManager	getManager()
	{
		// Lazily built with this driver's id; every lookup, unlink and bind callback goes through
		// this accessor, so the manager always exists before first use.
		if (manager == null)
			this.manager = new TecnoalarmDeviceManager(this, getId());
		return manager;
	}

	@Override
	public final int getObjectNumber(short type) 
	{
		// A superclass result of 0 or less means the type is unknown there, so the manager's
		// number is used.
		int id = super.getObjectNumber(type);
		return id > 0 ? id : getManager().getObjectNumber(type);
	}

	/**
	 * Inclusive range stopping at the first number with a positive id: startNr 1 and endNr 3 check
	 * 1, 2 and 3; startNr greater than endNr returns false.
	 */
	public final boolean atLeastOne(short type, int startNr, int endNr) {
		for (int i=startNr; i<=endNr; i++) {
			if (getIdFromNumber(i, type) > 0)
				return true;
		}
		return false;
	}
	
	@Override
	public final boolean isLinked() 
	{
		// Linked only when both the superclass link and the manager report linked.
		boolean ok = isLinkedInternal();
		if (ok) {
			if (print) {
				print = false;
				debug("*** LINK IS COMPLETE ***");
				if (isDeepDebug()) 
					debug("OBJECTS: " + getManager().getObjects());
			}
		} else {
			print = true;
		}
		return ok;
	}
	
	@Override
	public void unlink() {
		super.unlink();
		getManager().unlink();
	}
	
	private boolean isLinkedInternal() {
		return super.isLinked() && getManager().isLinked();
	}
	
	@Override
	protected void onCommunicationStateChange() {
		super.onCommunicationStateChange();
		// Only the failure case is handled here; nothing in this method sets the flag back.
		if (isCommunicationFailure())
			getManager().setUnknown(true);
	}
	
	protected final TecnoalarmDevice getTpObject(short type, String acronym) {
		return (TecnoalarmDevice)getManager().get(type, acronym);
	}

	@Override
	protected void onNotBound(BaseBeanPublisher publisher) {
		super.onNotBound(publisher);
		// Unlike onBind, the notice here depends on the manager: it is queued only when put
		// returns something other than this publisher.
		if (getManager().put(publisher) != publisher)
			notifyBind(publisher, true);
	}

	@Override
	protected void onNotUnbound(BaseBeanPublisher publisher) {
		super.onNotUnbound(publisher);
		// Queued only when the manager's remove hands back this same publisher.
		if (getManager().remove(publisher) == publisher)
			notifyBind(publisher, false);
	}
	
	private void notifyBind(BaseBeanPublisher publisher, boolean bound) {
		enque(new ObjectBoundMessage(this, this, publisher, bound));
	}
	
	@Override
	protected void onBind(BaseBeanPublisher publisher) 
	{
		super.onBind(publisher);
		notifyBind(publisher, true);
	}
	
	@Override
	protected void onUnbind(BaseBeanPublisher publisher)
	{
		super.onUnbind(publisher);
		notifyBind(publisher, false);
		// The unbind notice above is queued even for a null publisher; only the protocol cleanup
		// is guarded.
		if (publisher != null) {
			if (isDeepDebug()) 
				debug("onBind(" + publisher + ")");
			Integer id = publisher.getId();
			// Clears protocol state only if the protocol already exists.
			if (protocol != null) 
				protocol.clear(id);
		}
	}
	
	@Override
	public String getIp() {
		TecnoalarmBean b = getTecnoalarmBean();
		// TCP-configured panels take their address from the TCP settings; others use the
		// superclass address.
		return b.isTcp() ? b.getTcpSettings().getIp() : super.getIp();
	}

	public String getUserCode() {
		return getTecnoalarmBean().getUsercode();
	}

	public String getPassword() {
		return getTecnoalarmBean().getPassword();
	}

	public boolean isEncrypted() {
		return getTecnoalarmBean().isEncrypted();
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}
	
	@Override
	protected boolean isZoneEnabled() {
		return true;
	}

	@Override
	protected boolean isZoneBindSupported() {
		return true;
	}

	@Override
	protected String getLogTag() {
		return "Tp.Link";
	}
	
	public String getHardwareInfo() {
		return "NO HARDWARE INFO.";
	}

	@Override
	public StatusChangeTrapper getStatusChangeTrapper() {
		return trapper;
	}

	public short getObjectAddress(Integer id, short type)
	{
		try
		{
			// The first acronym is parsed as a decimal number and converted with
			// MathUtils.getRightShort; a missing or non-numeric acronym is logged and yields 0.
			return MathUtils.getRightShort(Integer.parseInt(getAcronym(id, type)[0], 10));
		}
		catch (Throwable e)
		{
			error(e);
		}
		return 0;
	}

	@Override
	public String[] getAcronym(Integer id, short type)
	{
		// Superclass acronyms come first, then the manager's; the merged array goes through
		// TextUtils.cleanStartChars with '0'.
		return TextUtils.cleanStartChars(
			ArrayUtils.merge(super.getAcronym(id, type), getManager().getAcronym(id, type)), '0', 0);
	}

	@Override
	public final int getIdFromAcronym(String acronym)
	{
		// Null or empty acronyms give 0, the not-found id that the id > 0 checks rely on.
		if (TextUtils.isEmpty(acronym))
			return 0;
		
		int id = super.getIdFromAcronym(acronym);
		return id > 0 ? id : getManager().getIdFromAcronym(acronym);
	}

	@Override
	public int getIdFromAcronym(String acronym, short type)
	{
		// The panel itself is matched by type alone, whatever the acronym.
		if (type == TecnoalarmBean.TYPE)
			return getId();
		if (TextUtils.isEmpty(acronym))
			return 0;

		// Input, output and zone ids come only from the superclass; every other type is searched
		// among the manager's objects of that type.
		if ((type == InputBean.TYPE) || (type == OutputBean.TYPE) || (type == ZoneBean.TYPE))
			return super.getIdFromAcronym(acronym, type);

		int id = getManager().getIdFromAcronym(acronym, getManager().getObjects(type));
		// Logged only when I/O deep debugging is on and a match was found.
		if (ioDebugger().isDeepDebug()) 
			if (id > 0)
				debug("getIdFromAcronym(" + acronym + "," + StatusUtils.getType(type) + ") = " + id);
		return id;
	}

	@Override
	public short getTypeFromId(int id) {
		// Devices held by the manager report their own type; other ids fall back to the
		// superclass.
		BaseAxsObject dev = (BaseAxsObject)getManager().get(id);
		return dev == null ? super.getTypeFromId(id) : dev.getType();
	}
	
	@Override
	public boolean hasObject(int id, short type) {
		BaseAxsObject dev = (BaseAxsObject)getManager().get(id);
		return dev == null ? super.hasObject(id, type) : true;
	}
	
	@Override
	public Status getStatus(int id, short type) 
	{
		// Same split as in getIdFromAcronym, with the panel type also left to the superclass.
		if ((type == InputBean.TYPE) || (type == OutputBean.TYPE) || (type == ZoneBean.TYPE) || (type == TecnoalarmBean.TYPE))
			return super.getStatus(id, type);
		Collection devices = getManager().get(Integer.valueOf(id), type);
		if (devices == null)
			return null;
		// When several devices share the id and type, the status of the first one the collection
		// yields is returned; an empty collection gives null.
		return devices.size() > 0 ? ((BaseAxsObject)devices.iterator().next()).getStatus() : null;
	}

	@Override
	public Record[] getConfiguredByType(short type) {
		Record[] all = super.getConfiguredByType(type);
		// Example: a nonzero type with superclass records returns them unchanged; type 0, or an
		// empty superclass result, gets the manager's records added after the superclass ones.
		if ((type != 0) && all.length != 0)
			return all;
		LinkedList<Record> list = new LinkedList<Record>();
		MapUtils.addAll(list, all, false);
		MapUtils.addAll(list, getManager().getRecords(), false);
		return list.toArray(new Record[list.size()]);
	}

	@Override
	protected boolean isSendRequestStatusOnCommunicationReturn() {
		return props().get("send.request.status.on.communication.return", false);
	}
	
	@Override
	protected boolean isSendRequestStatusOnCommunicationOpen() {
		return props().get("send.request.status.on.communication.open", false);
	}
	
	protected int getMaxPacketSize() {
		// Defaults to 256 when packet.max.size is not set.
		return props().get("packet.max.size", 256);
	}

	protected final int	getMaxEventLog() {
		return getValue("event.log.max", getDefMaxEventLog());
	}
	
	protected final int	getMinEventLog() {
		return getValue("event.log.min", getDefMinEventLog());
	}

	protected final int	getSectorLength() {
		return getValue("event.log.sec", getDefSecEventLog());
	}

	protected final boolean isEventLogTimeAdjust() {
		return getValue("event.log.time.adjust", true);
	}

	protected int getDefEventBlock() {
		return MAX_EVENT_BLOCK;
	}
	
	/**
	 * Clamped to 1..12: a configured 0 becomes 1 and 20 becomes 12; the default comes from
	 * getDefEventBlock, 12 unless overridden.
	 */
	protected final int getEventBlock() {
		int block = getValue("event.log.block", getDefEventBlock());
		if (block < MIN_EVENT_BLOCK)
			return MIN_EVENT_BLOCK;
		if (block > MAX_EVENT_BLOCK)
			return MAX_EVENT_BLOCK;
		return block;
	}
	
	protected int getDefMaxEventLog() {
		return 1000;
	}

	protected int getDefMinEventLog() {
		return 1000;
	}

	protected int getDefSecEventLog() {
		return 1;
	}

	/**
	 * Model code that selects the per-type object limits read in getMaxObjects.
	 */
	protected abstract byte getTypo();

	protected final int getMaxObjects(short type) {
		Integer max = TecnoalarmInfo.getMaxObjects(getTypo(), type);
		// A type with no limit entry for this model yields 0.
		return max == null ? 0 : max.intValue();
	}
	
	
	/**
	 * Combines the status-log, zone-disarm and generic zone/input trappers in one LogicArray; the
	 * Props rows are handed to ZoneInputGenericLogic as given.
	 */
	class TpStatusChangeTrapper extends LogicArray implements StatusChangeTrapper {
		
		TpStatusChangeTrapper(SEC s) {
			super(s, new StatusChangeTrapper[] {
					new StatusLogLogic(s),
					new ZoneDisarmLogic(s),
					new ZoneInputGenericLogic(s, new ZoneInputGenericLogic.Props[] {
							new ZoneInputGenericLogic.Props((byte) 5, (byte) 18, (short) 66),
							new ZoneInputGenericLogic.Props((byte) 6, (byte) 19, (short) 41),
							new ZoneInputGenericLogic.Props((byte) 7, (byte) 23, (short) 64),
							new ZoneInputGenericLogic.Props((byte) 8, (byte) 19, (short) 41),
							new ZoneInputGenericLogic.Props((byte) 16, (byte) 21, (short) 458),
							new ZoneInputGenericLogic.Props((byte) 20, (byte) 19, (short) 457)
				}),
			});
		}
		
		@Override
		public boolean trapStatusChange(byte b, EventMessage event, BaseRemote bs) {
			// Returns exactly the LogicArray result; no Tecnoalarm-specific trapping is added.
			if (super.trapStatusChange(b, event, bs))
				return true;
			
			return false;
		}
	}
	
	@Override
	public String getFwVersion()
	{
		return firmware;
	}
	
	protected void setFwVersion(String firmware) {
		this.firmware = firmware;
	}
	
	public TecnoalarmStatus getTecnoalarmStatus() {
		return (TecnoalarmStatus)getStatus();
	}

	public boolean isHasEvents() {
		return getTecnoalarmStatus().isHasEvents();
	}
	
	public void setHasEvents(boolean value)
	{
		// Acts only when refresh reports a change of status field 29; both transitions are logged
		// through error, and running out of events also triggers a status request.
		if (refresh(29, value)) 
		{
			if (value)
				error("HAS NEW EVENTS TO COLLECT.");
			else 
			{
				error("NO MORE EVENTS TO COLLECT.");
				sendRequestStatus();
			}
		}
	}
	
	public boolean isBinaryLogs() {
		return getValue("protocol.log.binary", true);
	}

	@Override
	public void sendRequestStatusByClass(byte statusClass) 
	{
		switch (statusClass) 
		{
			case 10:
				sendMessage(new RequestStatusMessage(InputBean.TYPE));
				break;
			default:
				super.sendRequestStatusByClass(statusClass);
		}
	}
}
