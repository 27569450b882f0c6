package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A change (or the present state) of a condition of a CEI element: element class and number, event
 * type and transition (1 on, 0 off). Event type 0 is the normal state (every condition off); class
 * 0 with event type 0xFE / 0xFF marks the start / end of a status refresh. The alarm each event
 * type raises comes from the device's CeiAlarmMapper.
 */
public class DigitalTransition {

	public static final byte NORMAL = 0;

	public static final byte EXCLUDED = 10;

	public static final byte ACTIVE = 11;

	public static final byte START_REFRESH = (byte) 0xFE;

	public static final byte END_REFRESH = (byte) 0xFF;

	private final int deviceId;

	/**
	 * Class, number and event type are not final because the change methods below rewrite them in
	 * place, which also changes the key of the transition.
	 */
	private byte elementClass;

	private short elementNumber;

	private byte eventType;

	private final byte transition;

	private final long time;

	public DigitalTransition(int deviceId, byte elementClass, short elementNumber, byte eventType, byte transition, long time) {
		this.deviceId = deviceId;
		this.elementClass = elementClass;
		this.elementNumber = elementNumber;
		this.eventType = eventType;
		this.transition = transition;
		this.time = time;
	}

	/** The normal state of an element. */
	public static DigitalTransition normal(int deviceId, byte elementClass, short elementNumber) {
		// A normal state has transition 0 and the time of creation.
		return new DigitalTransition(deviceId, elementClass, elementNumber, NORMAL, (byte) 0, System.currentTimeMillis());
	}

	public DigitalTransition[] pack() {
		return new DigitalTransition[] { this };
	}

	public byte getElementClass() {
		return elementClass;
	}

	public short getElementNumber() {
		return elementNumber;
	}

	public byte getEventType() {
		return eventType;
	}

	public byte getTransition() {
		return transition;
	}

	public boolean isStartRefresh() {
		// Only class 0 makes a marker; event type 0xFE on another class is an ordinary event.
		return elementClass == 0 && eventType == START_REFRESH;
	}

	public boolean isEndRefresh() {
		return elementClass == 0 && eventType == END_REFRESH;
	}

	private boolean isMarker() {
		return isStartRefresh() || isEndRefresh();
	}

	public boolean isNormal() {
		return eventType == NORMAL && !isMarker();
	}

	public boolean isDisabled() {
		// Excluded only while the condition is on; EXCLUDED with transition 0 means included.
		return eventType == EXCLUDED && transition != 0;
	}

	/** True when the device maps the event type to an alarm (the normal state always is). */
	public boolean isValidEventType(int deviceId) {
		if (isMarker()) {
			return false;
		}
		// The mapper looked up is that of the given deviceId, not of the transition's own device.
		return isNormal() || CeiAlarmMapping.get(deviceId).getAlarmCode(elementClass, eventType) != 0;
	}

	/** The element as the device names it, e.g. "ZONE.12". */
	public String getObjectName() {
		// A device with no registered mapper gets the plain names, e.g. "CLASS#200.5".
		return CeiAlarmMapping.get(deviceId).getClassString(elementClass) + "." + elementNumber;
	}

	// ---- keys of the elements

	public static Integer getKey(byte elementClass, short elementNumber) {
		// Class in bits 16 to 23, number unsigned in bits 0 to 15, so no two elements share a key;
		// e.g. class 9, number 12 gives 0x9000C = 589836.
		return Integer.valueOf(((elementClass & 0xFF) << 16) | (elementNumber & 0xFFFF));
	}

	/** The key of the element of the transition; null for the refresh markers. */
	public static Integer getKey(DigitalTransition transition) {
		// Markers carry no element, so they get no key.
		return transition == null || transition.isMarker() ? null : getKey(transition.elementClass, transition.elementNumber);
	}

	/** True for no transition at all or only refresh markers. */
	public static boolean isEmpty(DigitalTransition[] array) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				// Null entries count as absent.
				if (array[i] != null && !array[i].isMarker()) {
					return false;
				}
			}
		}
		return true;
	}

	// ---- rewrites of devices that number their elements otherwise

	/** Moves the element (fromClass, fromNumber) to (toClass, toNumber). */
	public static void changeClassAndNumber(DigitalTransition t, byte fromClass, short fromNumber, byte toClass, short toNumber) {
		// Only an exact class and number match is moved; anything else is left as it is.
		if (t != null && t.elementClass == fromClass && t.elementNumber == fromNumber) {
			t.elementClass = toClass;
			t.elementNumber = toNumber;
		}
	}

	/** Moves the event type of elements of fromClass to toClass. */
	public static void changeElClass(DigitalTransition t, byte fromClass, byte eventType, byte toClass) {
		// Only the class changes, and only for transitions of fromClass with the given event type;
		// the number is kept.
		if (t != null && t.elementClass == fromClass && t.eventType == eventType) {
			t.elementClass = toClass;
		}
	}

	/** Reads the event type fromType of elements of the class as toType. */
	public static void changeEventType(DigitalTransition t, byte elementClass, byte fromType, byte toType) {
		// Class and number are kept; only the event type is replaced.
		if (t != null && t.elementClass == elementClass && t.eventType == fromType) {
			t.eventType = toType;
		}
	}

	/**
	 * True when the transition is the status change the command causes on its element: activate
	 * (1) / deactivate (2) turn ACTIVE on / off, include (3) / exclude (4) turn EXCLUDED off / on.
	 */
	public static boolean match(CommandOutgoingPacket command, DigitalTransition t) {
		// The element must match by class and number before the code is looked at; any other
		// command code never matches.
		if (command == null || t == null || command.getElClass() != t.elementClass || command.getElNumber() != t.elementNumber) {
			return false;
		}
		switch (command.getCode()) {
		case 1:
			return t.eventType == ACTIVE && t.transition != 0;
		case 2:
			return t.eventType == ACTIVE && t.transition == 0;
		case 3:
			return t.eventType == EXCLUDED && t.transition == 0;
		case 4:
			return t.eventType == EXCLUDED && t.transition != 0;
		default:
			return false;
		}
	}

	/**
	 * The events of the transition on the objects of its element: the main unit (class 1) is the
	 * device itself, other elements are found by the device's mapper. A normal state returns every
	 * alarm of the class. With initializing true the events are marked as not online.
	 */
	public static EventMessage[] getEventMessage(Debugger debugger, DigitalTransition t, CeiIpDevice device, short mainElementNumber, int deviceId,
			boolean initializing) {
		int[] ids;
		// Class 1 is the device itself when the number is the main one, or for any number when the
		// device does not send element numbers on the main unit.
		if (t.elementClass == 1 && (t.elementNumber == mainElementNumber || !device.isSendElementNumberOnMainUnit())) {
			ids = new int[] { deviceId };
		} else {
			// An element can map to several objects; each gets every event.
			ids = CeiMapper.get(deviceId).getRemoteId(new CeiAddress(t.elementClass, t.elementNumber));
		}
		// An element mapped to no object gives no events, traced only in deep debug.
		if (ids.length == 0) {
			if (debugger.isDeepDebug()) {
				debugger.debug("NO OBJECT FOR " + t);
			}
			return new EventMessage[0];
		}
		CeiAlarmMapper mapper = CeiAlarmMapping.get(deviceId);
		// A normal state clears every alarm the class can raise; otherwise only the alarm of the
		// event type is sent.
		short[] alarms = t.isNormal() ? mapper.getAlarmCodes(t.elementClass) : new short[] { mapper.getAlarmCode(t.elementClass, t.eventType) };
		// A normal state always sends false, whatever its transition byte.
		boolean value = !t.isNormal() && t.transition != 0;
		List<EventMessage> events = new ArrayList<EventMessage>();
		for (int i = 0; i < ids.length; i++) {
			for (int j = 0; j < alarms.length; j++) {
				// Code 0 means the event type raises no alarm, so nothing is sent for it.
				if (alarms[j] != 0) {
					// The online flag is the inverse of initializing.
					events.add(new EventMessage(ids[i], alarms[j], value, t.time, !initializing));
				}
			}
		}
		return events.toArray(new EventMessage[events.size()]);
	}

	// ---- traces

	public static void print(Debugger debugger, String title, DigitalTransition[] array) {
		if (debugger.isDeepDebug()) {
			// Deep debug lists every transition; otherwise only the count is traced.
			debugger.debug(title + "[" + (array == null ? 0 : array.length) + "]: " + ArrayUtils.toString(array));
		} else {
			debugger.debug(title + ": " + (array == null ? 0 : array.length) + " transitions.");
		}
	}

	public static void print(Debugger debugger, String title, DigitalTransition[] received, DigitalTransition[] processed) {
		debugger.debug(title + ": " + (received == null ? 0 : received.length) + " -> " + (processed == null ? 0 : processed.length) + " transitions.");
		if (debugger.isDeepDebug()) {
			debugger.debug(title + ": " + ArrayUtils.toString(processed));
		}
	}

	@Override
	public String toString() {
		if (isStartRefresh()) {
			return "[START.REFRESH]";
		}
		if (isEndRefresh()) {
			return "[END.REFRESH]";
		}
		return "[" + getObjectName() + ",event=" + (eventType & 0xFF) + "," + (isNormal() ? "NORMAL" : transition != 0 ? "ON" : "OFF") + "]";
	}
}
