/*
 * Interprets messages pushed by the device: plain status values through setCurrentStatus, and
 * event transactions through handleEvent. handleEvent slices the terminal, event code and
 * timestamp fields out of the raw text using the device's event parsing settings. It then maps the
 * code to an EventParameter, which either updates live status through the device's status notifier
 * or stores the event with its time. The EventParameter table is built from properties on first
 * use and kept afterwards. handleEvent answers with a fixed XML acknowledgement, or on failure
 * with that acknowledgement or null, depending on a property.
 */
package axs.field.bridge.isotech;

import axs.db.types.AlarmUtils;
import axs.object.status.StatusUtils;
import axs.util.ParsingSettings;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;

public class EthIsoTechEventHandler extends ProxyDebugger {
	// ----------------------------
	public static final String NORMAL_STATUS = "0";	
	/**
	 * Acknowledgement returned to the device for a handled event, and on error when
	 * "event.discard.on.error" is true.
	 */
	private static final String EVENT_OK = "<?xml version=\"1.0\"?><resp><comm adx=\"0\">1</comm></resp>";	
	/**
	 * Filled once by getEvents; later changes to the event code properties are not seen by this
	 * instance.
	 */
	private EventParameter[] EVENTS = null;	
	private final EthIsoTech device;
	/**
	 * Built from the first pattern read in handleEvent and reused by later calls.
	 */
	private SimpleDateFormat format = null;
	
	public EthIsoTechEventHandler(EthIsoTech device) {
		super(device);
		this.device = device;		
	}
	
	/**
	 * Ignores null, blank and "0" messages and matches the trimmed text by exact equality, unlike
	 * byEvent's suffix match. Only an emission that is not a pulse is notified, and it is passed
	 * online=true, so entries whose own online flag is false still update status. Returns and
	 * pulses are logged as errors; the untrimmed message is what gets forwarded.
	 */
	public void setCurrentStatus(String message) {
		if(TextUtils.isEmpty(message)) { return; }
		String chan = message.trim();
		if(TextUtils.isEmpty(chan)) { return; }
		if(NORMAL_STATUS.equals(chan)) { return; }
		EventParameter[] events = getEvents();
		for(int i=0; i<events.length;i++) {
			EventParameter v = events[i];
			if(v.code.equals(chan)) {
				if(v.isPulse()) {
					error("RECEIVED VALUE IS NOT A STATUS VALUE: "+v);
					return;
				}
				if(v.value) {
					debug("setCurrentStatus("+v+")");		
					v.notify(device,new StringType(message),true);
				} else {
					error("RECEIVED VALUE IS A RETURN VALUE: "+v);
				}
				return;
			}			
		}
		error("RECEIVED UNKNOWN STATUS VALUE: ["+message+"]");		
	}
	
	/**
	 * Returns true when the event field ends with the literal "111", which equals the default
	 * transit-not-happened code but not a value set through its property. Any exception yields
	 * false.
	 */
	public boolean isNotHappened(TransactionMessage msg) {
		try {
			ParsingSettings p = device.getEvTransactionSettings();
			String req = msg.getTransaction();
			String ev = substring(req,p.getEvent(),"");			
			boolean b = ev.endsWith("111"); 		
			if(isDeepDebug()) {			
				debug("isHotHappened(["+req+"],["+ev+"]) = "+b);			
			}			
			return b;
		} catch(Throwable t) {
			error(t);
			return false;
		}
	}
	
	public String handleEvent(TransactionMessage msg, boolean forced) {
		try {
			ParsingSettings p = device.getEvTransactionSettings();
			String req = msg.getTransaction();
			String id = substring(req,p.getTerminal(),"");			
			String ev = substring(req,p.getEvent(),"");
			// The timestamp string is year, month, day, hour, minutes and seconds concatenated in
			// that order, so the pattern from p.getFormat() must list its fields in the same order
			// for parse to succeed.
			String dt = substring(req,p.getYear(),"") + substring(req,p.getMonth(),"") + substring(req,p.getDay(),"") + substring(req,p.getHour(),"") + substring(req,p.getMinutes(),"") + substring(req,p.getSeconds(),"");
			if(format==null) { format = new SimpleDateFormat(p.getFormat()); }
			long time = format.parse(dt).getTime();		
			debug("INCOMING EVENT["+TextUtils.getDateTime(time)+"]: id=["+id+"] ev=["+ev+"] dt=["+dt+"]");
			EventParameter v = byEvent(ev);
			if(v==null) {
				error("NO EVENT HANDLER WAS FOUND FOR CODE=["+ev+"]");
			} else {
				// The absolute difference treats future and past timestamps alike. With the
				// default max of 5000, an event 3000 ms old updates live status, while one 8000 ms
				// old is saved with its own time unless forced.
				long delta = Math.abs(System.currentTimeMillis()-time);
				long max = device.props().get("event.online.max.delta",5000L);
				// recent events (or forced ones) update the live status, older ones are stored
				boolean online = forced || delta<max;
				if(online) {
					if(isDeepDebug()) {
					debug("THIS IS A STATUS EVENT.");
					}
					v.notify(device,new StringType(req));
				} else {
					v.save(device,new StringType(req),time);
				}
			}
			// The acknowledgement is also sent when no handler matched the code; only exceptions
			// take the error reply.
			return reply(false);
		} catch(Throwable t) {
			error(t);
			return reply(true);
		}
	}
	
	/**
	 * Returns the first entry in table order whose code is a suffix of the event field. For
	 * example, "0101" selects the gate-forced emission "101". A code that is the suffix of a later
	 * entry's code shadows that later entry.
	 */
	private EventParameter byEvent(String ev) {
		EventParameter[] events = getEvents();
		for(int i=0; i<events.length;i++) {
			EventParameter v = events[i];
			if(ev.endsWith(v.code)) { return v; }
		}
		return null;
	}

	private EventParameter[] getEvents() {
		if(EVENTS==null) {	
			final String gateForcedEmission = device.props().get("event.code.gate.forced.emission","101");
			final String gateForcedReturn = device.props().get("event.code.gate.forced.return","100");
			final String transitNotHappenedEmission = device.props().get("event.code.transit.not.happened.emission","111");
			final String gateNotClosedEmission = device.props().get("event.code.gate.not.closed.emission","201");
			final String gateNotClosedReturn = device.props().get("event.code.gate.not.closed.return","200");
			final String transitAnomalyEmission = device.props().get("event.code.transit.anomaly.emission","301");
			final String transitAnomalyReturn = device.props().get("event.code.transit.anomaly.return","300");
			final String powerFailureEmission = device.props().get("event.code.power.failure.emission","921");
			final String powerFailureReturn = device.props().get("event.code.power.failure.return","920");
			final String reset = device.props().get("event.code.reset","999");			
			// Most alarms appear as a return (value false) and an emission (value true) on the
			// same alarm and status index. The transit-not-happened and reset entries use
			// INVALID_INDEX, so they are handled as pulses. The power-failure pair is built with
			// offline false, so save() rejects it. Emissions that carry extra arrays clear the
			// listed companion alarms before setting their own.
			EVENTS = new EventParameter[] {			
				new EventParameter(gateForcedReturn,(short)15,(byte)30,false),
				new EventParameter(gateForcedEmission,(short)15,(byte)30,true,new short[]{79,19},new byte[]{31,26}),				
				new EventParameter(transitNotHappenedEmission,(short)50,EventParameter.INVALID_INDEX,true),
				new EventParameter(gateNotClosedReturn,(short)79,(byte)31,false),
				new EventParameter(gateNotClosedEmission,(short)79,(byte)31,true,new short[]{15,19},new byte[]{30,26}),				
				new EventParameter(transitAnomalyReturn,(short)19,(byte)26,false),
				new EventParameter(transitAnomalyEmission,(short)19,(byte)26,true,new short[]{79,15},new byte[]{31,30}),				
				new EventParameter(powerFailureReturn,(short)32,(byte)24,false,true),
				new EventParameter(powerFailureEmission,(short)32,(byte)24,true,true),
				new EventParameter(reset,(short)35,EventParameter.INVALID_INDEX,true),
				};
		}
		return EVENTS;
	}
	
	/**
	 * Returns null on error unless "event.discard.on.error" is true, in which case the error is
	 * acknowledged like a success.
	 */
	private String reply(boolean error) {
		if(error) {
			return device.props().get("event.discard.on.error",false) ? EVENT_OK : null;
		} else {			
			return EVENT_OK;
		}
	}
	
	private String substring(String req, ParsingSettings.Parameter p, String dft) {
		return ParsingUtils.substring(req,p,dft);
	}
	// ----------------------------	
	static class EventParameter {
		public static final byte INVALID_INDEX = -1;
		public final String code;
		public final short alarm;
		public final byte index;
		public final boolean value;
		public final boolean online;
		public final boolean offline;
		public final short[] onEmissionAlarm;
		public final byte[] onEmissionIndex;
		public EventParameter(String code, short alarm, byte index, boolean value) {
			this(code,alarm,index,value,true,true,new short[0],new byte[0]);
		}
		public EventParameter(String code, short alarm, byte index, boolean value, boolean online) {
			this(code,alarm,index,value,online,false);
		}
		public EventParameter(String code, short alarm, byte index, boolean value, boolean online, boolean offline) {
			this(code,alarm,index,value,online,offline,new short[0],new byte[0]);
		}
		public EventParameter(String code, short alarm, byte index, boolean value, short[] onEmissionAlarm, byte[] onEmissionIndex) {
			this(code,alarm,index,value,true,true,onEmissionAlarm,onEmissionIndex);
		}
		public EventParameter(String code, short alarm, byte index, boolean value, boolean online, boolean offline, short[] onEmissionAlarm, byte[] onEmissionIndex) {
			this.code = code;
			this.alarm = alarm;
			this.index = index;
			this.value = value;
			this.online = online;
			this.offline = offline;
			this.onEmissionAlarm = onEmissionAlarm;
			this.onEmissionIndex = onEmissionIndex;
		}
		public String toString() {
			return "["+code+","+AlarmUtils.getAlarmString(alarm)+","+(value?"EMISSION":"RETURN")+"]";	
		}
		public void notify(EthIsoTech device, Object msg) {
			notify(device,msg,false);
		}		
		/**
		 * The online argument lets a caller override an entry whose own online flag is false.
		 * Pulses go to notifyPulseAlarm; other entries need checkIndex to pass before they set
		 * their status bit.
		 */
		public void notify(EthIsoTech device, Object msg, boolean online) {
			if(this.online || online) {
				if(isPulse()) {
					device.notifyPulseAlarm(alarm,msg);
				} else if(checkIndex(device)) {
					if(value) {
						// For the gate-forced emission, this first clears alarm 79 at index 31 and
						// alarm 19 at index 26, then sets alarm 15 at index 30 to true. The two
						// arrays are read pairwise by position.
						if(onEmissionAlarm.length>0 && onEmissionIndex.length>0) {
							for(int i=0; i<onEmissionAlarm.length;i++) {
								device.getStatusNotifier().genericSetter(onEmissionIndex[i],false,onEmissionAlarm[i],null);
							}
						}
					}
					device.getStatusNotifier().genericSetter(index,value,alarm,msg);
				}
			} else {
				device.error("THIS EVENT IS NOT MANAGED ONLINE.");
			}
		}
		/**
		 * Stores the event with its own timestamp only when offline handling is enabled and the
		 * status index is known.
		 */
		public void save(EthIsoTech device, Object msg, long time) {
			if(offline) {
				if(checkIndex(device)) {
					device.saveEvent(index,alarm,value,msg,time);
				}
			} else {
				device.error("THIS EVENT IS NOT MANAGED OFFLINE.");
			}
		}
		/**
		 * An entry counts as a pulse when it has no status index or when its alarm number is one
		 * AlarmUtils classes as a pulse.
		 */
		public boolean isPulse() {
			return this.index==INVALID_INDEX || AlarmUtils.isPulse(alarm);
		}
		/**
		 * INVALID_INDEX always passes; any other index must have status info on the device,
		 * otherwise an error is logged and false is returned.
		 */
		public boolean checkIndex(EthIsoTech device) {
			if(index==INVALID_INDEX) {
				return true;
			} else {
				if(StatusUtils.getInfo(device.getStatus(),index)==null) {
					device.error("THIS EVENT INDEX["+index+"] IS NOT MANAGED.");
					return false;
				} else {
					return true;
				}
			}
		}
	}
	// ----------------------------
}
