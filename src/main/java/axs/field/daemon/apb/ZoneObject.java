/*
 * Represents one object of a zone by its id and turns numeric zone command indexes into reads and
 * writes on that object. Static tables map each index to a condition name, a zone status bit and
 * an alarm name. getter turns the condition name into an isXxx call found by reflection on the
 * object's status, while execute picks whichever setter interface the remote implements. The bean
 * is cached and looked up again through RemoteLibs only while it is missing; the remote is
 * requested from RemoteLibs on every call. Ordering, equality and hashing use the object id alone.
 */
package axs.field.daemon.apb;

import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.types.AlarmUtils;
import axs.interfaces.getter.ZoneInputGetter;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.GateSetter;
import axs.interfaces.setter.ZoneInputSetter;
import axs.interfaces.status.GateStatusCommand;
import axs.interfaces.visible.BaseDebugVisibleCommand;
import axs.interfaces.visible.CeiBaseVisibleCommand;
import axs.interfaces.visible.FMCVisibleCommand;
import axs.interfaces.visible.FieldDeviceVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.status.BaseStatus;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.ZoneStatus;
import axs.util.logger.Logger;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.Map;

/**
 * One object (input, output, gate, device...) belonging to a zone, as seen by the zone that
 * commands it. The object is known by its id; bean and remote are looked up through RemoteLibs.
 * <p>
 * Zone commands are addressed by a command index, the same index used by the zone for its own
 * status bits (see getStatusBit).
 */
public class ZoneObject implements Comparable {

	// command indexes
	public static final int NOT_SURVEYED = 1;
	public static final int TRANSIT_DENIED = 2;
	public static final int OPEN_ENTRY = 3;
	public static final int OPEN_EXIT = 4;
	public static final int LOCK = 5;
	public static final int LOCK_ENTRY = 6;
	public static final int LOCK_EXIT = 7;
	public static final int EMERGENCY = 8;
	public static final int NORMAL = 9;
	public static final int DISABLED = 10;
	public static final int UNCONFIGURED = 11;
	public static final int PARTIAL_DISABLE = 12;
	public static final int ALARM = 13;
	public static final int OPEN = 14;
	public static final int TAMPERING = 15;
	public static final int PRE_ALARM = 16;
	public static final int FAILURE = 17;
	public static final int UNKNOWN = 18;
	public static final int SENSOR_NORMAL = 19;
	public static final int SHORT_CUT_ALARM = 20;
	public static final int INPUT_DISABLED = 21;
	public static final int INPUT_PARTIAL_DISABLE = 22;
	public static final int MAINTENANCE = 23;
	public static final int TEST = 24;
	public static final int TRANSIT_GRANTED = 25;
	public static final int SENSOR_AUTO_EXCLUDED = 26;
	public static final int DISARMED = 27;
	public static final int VERIFY = 28;
	public static final int ENTRY_NOT_PERFORMED = 29;
	public static final int EXIT_NOT_PERFORMED = 30;
	public static final int UNCHECKED_TRANSIT = 31;
	/**
	 * Indexes 32 to 34, 36 and 38 are unused: getStringCode answers them with the cmd# form, and
	 * getter reads them as false.
	 */
	public static final int BUSY = 35;
	public static final int USER_SELECTED = 37;
	public static final int OUTPUT = 39;
	public static final int SET_INPUT_DISABLED = 40;
	public static final int SET_OUTPUT_DISABLED = 41;

	// result of execute
	public static final int EXECUTED = 1;
	/**
	 * Only EXECUTED is positive, so result > 0 means success and result < 0 means the remote was
	 * missing or threw.
	 */
	public static final int NOT_APPLICABLE = 0;
	public static final int NO_REMOTE = -1;
	public static final int FAILED = -2;

	/**
	 * Indexed directly by command index; a length of 42 holds indexes up to 41
	 * (SET_OUTPUT_DISABLED), and unset slots stay null.
	 */
	private static final String[] CODES = new String[42];

	// name of the alarm raised when the zone bit of the command changes (resolved by name)
	private static final String[] ALARMS = new String[42];

	static {
		// These names feed getter, which capitalises them into status method names, e.g. openEntry
		// becomes isOpenEntry.
		CODES[NOT_SURVEYED] = "notSurveyed";
		CODES[TRANSIT_DENIED] = "transitDenied";
		CODES[OPEN_ENTRY] = "openEntry";
		CODES[OPEN_EXIT] = "openExit";
		CODES[LOCK] = "lock";
		CODES[LOCK_ENTRY] = "lockEntry";
		CODES[LOCK_EXIT] = "lockExit";
		CODES[EMERGENCY] = "emergency";
		CODES[NORMAL] = "normal";
		CODES[DISABLED] = "disabled";
		CODES[UNCONFIGURED] = "unconfigured";
		CODES[PARTIAL_DISABLE] = "partialDisable";
		CODES[ALARM] = "alarm";
		CODES[OPEN] = "open";
		CODES[TAMPERING] = "tampering";
		CODES[PRE_ALARM] = "preAlarm";
		CODES[FAILURE] = "failure";
		CODES[UNKNOWN] = "unknown";
		CODES[SENSOR_NORMAL] = "sensorNormal";
		CODES[SHORT_CUT_ALARM] = "shortCutAlarm";
		// INPUT_DISABLED and INPUT_PARTIAL_DISABLE reuse the zone names, so getter reads the same
		// isDisabled and isPartialDisable conditions for them.
		CODES[INPUT_DISABLED] = "disabled";
		CODES[INPUT_PARTIAL_DISABLE] = "partialDisable";
		CODES[MAINTENANCE] = "maintenance";
		CODES[TEST] = "test";
		CODES[TRANSIT_GRANTED] = "transitGranted";
		CODES[SENSOR_AUTO_EXCLUDED] = "sensorAutoExcluded";
		CODES[DISARMED] = "disarmed";
		CODES[VERIFY] = "verify";
		CODES[ENTRY_NOT_PERFORMED] = "entryNotPerformed";
		CODES[EXIT_NOT_PERFORMED] = "exitNotPerformed";
		CODES[UNCHECKED_TRANSIT] = "uncheckedTransit";
		CODES[BUSY] = "busy";
		CODES[USER_SELECTED] = "userSelected";
		// The name differs from the constant, so getter looks for isOutputActivated.
		CODES[OUTPUT] = "outputActivated";
		CODES[SET_INPUT_DISABLED] = "inputDisabled";
		CODES[SET_OUTPUT_DISABLED] = "outputDisabled";

		// Only these sixteen commands have an alarm name; getStatusAlarm returns 0 for every other
		// index.
		ALARMS[OPEN_ENTRY] = "ZONE OPEN ENTRY";
		ALARMS[OPEN_EXIT] = "ZONE OPEN EXIT";
		ALARMS[LOCK] = "ZONE LOCK";
		ALARMS[LOCK_ENTRY] = "ZONE LOCK ENTRY";
		ALARMS[LOCK_EXIT] = "ZONE LOCK EXIT";
		ALARMS[EMERGENCY] = "ZONE EMERGENCY";
		ALARMS[DISABLED] = "ZONE DISABLED";
		ALARMS[PARTIAL_DISABLE] = "ZONE PARTIAL DISABLE";
		ALARMS[ALARM] = "ZONE ALARM";
		ALARMS[OPEN] = "ZONE OPEN";
		ALARMS[TAMPERING] = "ZONE TAMPERING";
		ALARMS[PRE_ALARM] = "ZONE PRE ALARM";
		ALARMS[FAILURE] = "ZONE FAILURE";
		ALARMS[SHORT_CUT_ALARM] = "ZONE SHORT CUT ALARM";
		ALARMS[TEST] = "ZONE TEST";
		ALARMS[DISARMED] = "ZONE DISARMED";
	}

	/**
	 * May be null; getObjectId then reports 0, and that 0 drives lookups, ordering and hashing.
	 */
	private final Integer objectId;

	/**
	 * Volatile so that a bean set by refresh on one thread is seen by readers on other threads; it
	 * stays null until a lookup succeeds.
	 */
	private volatile AxsBean bean;

	/**
	 * Loads the bean at once; a failed lookup only logs, which leaves bean null so getAxsBean
	 * tries again.
	 */
	public ZoneObject(Integer objectId) {
		this.objectId = objectId;
		refresh();
	}

	// ------------------------------------------------------------------------------------------
	// static helpers
	// ------------------------------------------------------------------------------------------

	public static String getStringCode(int cmdIndex) {
		// The bounds check stops negative or too large indexes from throwing; e.g. index 33 has no
		// name and gives cmd#33, which getter treats as no condition.
		String s = (cmdIndex >= 0 && cmdIndex < CODES.length) ? CODES[cmdIndex] : null;
		return s == null ? "cmd#" + cmdIndex : s;
	}

	/**
	 * E.g. (LOCK, true) gives set.lock and (99, false) gives reset.cmd#99.
	 */
	public static String getStringCode(int cmdIndex, boolean set) {
		return (set ? "set." : "reset.") + getStringCode(cmdIndex);
	}

	/**
	 * @return the bit of the zone status (ZoneStatus/BaseStatus index) driven by the command, or
	 *         -1 for a command without a zone bit
	 */
	public static byte getStatusBit(int cmdIndex) {
		// Different commands can share a bit: DISABLED and INPUT_DISABLED both give
		// BaseStatus.DISABLED, and PARTIAL_DISABLE and INPUT_PARTIAL_DISABLE both give
		// ZoneStatus.PARTIAL_DISABLE.
		switch (cmdIndex) {
			case OPEN_ENTRY: return ZoneStatus.OPEN_ENTRY;
			case OPEN_EXIT: return ZoneStatus.OPEN_EXIT;
			case LOCK: return ZoneStatus.LOCK;
			case LOCK_ENTRY: return ZoneStatus.LOCK_ENTRY;
			case LOCK_EXIT: return ZoneStatus.LOCK_EXIT;
			case EMERGENCY: return ZoneStatus.EMERGENCY;
			case DISABLED:
			case INPUT_DISABLED: return BaseStatus.DISABLED;
			case UNCONFIGURED: return BaseStatus.UNCONFIGURED;
			case PARTIAL_DISABLE:
			case INPUT_PARTIAL_DISABLE: return ZoneStatus.PARTIAL_DISABLE;
			case ALARM: return ZoneStatus.ALARM;
			case OPEN: return ZoneStatus.OPEN;
			case TAMPERING: return ZoneStatus.TAMPERING;
			case PRE_ALARM: return ZoneStatus.PRE_ALARM;
			case FAILURE: return ZoneStatus.FAILURE;
			case UNKNOWN: return BaseStatus.UNKNOWN;
			case SENSOR_NORMAL: return ZoneStatus.SENSOR_NORMAL;
			case SHORT_CUT_ALARM: return ZoneStatus.SHORT_CUT_ALARM;
			case MAINTENANCE: return BaseStatus.MAINTENANCE;
			case TEST: return ZoneStatus.TEST;
			case DISARMED: return ZoneStatus.DISARMED;
			case BUSY: return ZoneStatus.BUSY;
			default: return -1;
		}
	}

	/**
	 * @return the alarm code emitted when the zone bit of the command changes, 0 for none. Codes
	 *         are resolved by message in the alarm table.
	 */
	public static short getStatusAlarm(int cmdIndex) {
		// The code is looked up by name on every call rather than stored; a non-positive code from
		// the lookup is reported as 0, the same as no alarm.
		String name = (cmdIndex >= 0 && cmdIndex < ALARMS.length) ? ALARMS[cmdIndex] : null;
		if (name == null)
			return 0;
		short code = AlarmUtils.fromName(name);
		return code > 0 ? code : 0;
	}

	// ------------------------------------------------------------------------------------------
	// object
	// ------------------------------------------------------------------------------------------

	public int getObjectId() {
		return objectId == null ? 0 : objectId.intValue();
	}

	public final void refresh() {
		try {
			// A null result or an exception keeps the previous bean, so a failed refresh never
			// clears a known bean.
			AxsBean b = RemoteLibs.getBean(getObjectId());
			if (b != null)
				bean = b;
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	public AxsBean getAxsBean() {
		// The lookup is retried only while no bean is known; a loaded bean is not reloaded here,
		// so call refresh to update it.
		if (bean == null)
			refresh();
		return bean;
	}

	public int getNetDeviceId() {
		AxsBean b = getAxsBean();
		return b == null ? 0 : b.getNetDeviceId();
	}

	public short getType() {
		AxsBean b = getAxsBean();
		return b == null ? 0 : b.getType();
	}

	public String getTag() {
		AxsBean b = getAxsBean();
		// Without a bean the tag falls back to the raw id, e.g. OBJECT[12]; with a bean it is the
		// bean tag followed by #12.
		return b == null ? "OBJECT[" + objectId + "]" : AxsObject.getBeanTag(b) + "#" + objectId;
	}

	/**
	 * @return true when the object lives in this process
	 */
	public boolean isLocal() {
		try {
			// Asks for the local subset of a one-element id array; any non-empty answer means
			// local, and any exception counts as not local.
			return RemoteLibs.getLocal(new int[] { getObjectId() }).length > 0;
		} catch (Throwable t) {
			return false;
		}
	}

	private Remote getRemote() {
		return RemoteLibs.getRemote(getObjectId());
	}

	public Status getStatus() {
		// Reads the status through a newly requested remote with no caching here; only getter
		// keeps statuses, in its map.
		return RemoteLibs.getStatus(getRemote());
	}

	public boolean isSensorAutoExcluded() {
		Status s = getStatus();
		// Any status that is not an InputStatus, null included, counts as not auto-excluded.
		return (s instanceof InputStatus) && ((InputStatus) s).isSensorAutoExcluded();
	}

	/**
	 * @return the verify word of an input (see InputStatus.verify), -1 when not available
	 */
	public int verify() {
		try {
			Remote r = getRemote();
			// A remote that answers verify itself is asked first, and otherwise the value comes
			// from its status; -1 means neither path gave a value or a call threw.
			if (r instanceof ZoneInputGetter)
				return ((ZoneInputGetter) r).verify();
			Status s = RemoteLibs.getStatus(r);
			if (s instanceof InputStatus)
				return ((InputStatus) s).verify();
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return -1;
	}

	public boolean restartModule() {
		try {
			Remote r = getRemote();
			// Returns false both when the remote cannot restart a module and when the call throws.
			if (r instanceof BaseDebugVisibleCommand)
				return ((BaseDebugVisibleCommand) r).restartModule();
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return false;
	}

	public void sendRequestStatus() {
		try {
			Remote r = getRemote();
			// Tries the three command interfaces in order and calls the first one the remote
			// implements; a remote with none of them is skipped without any message.
			if (r instanceof FieldDeviceVisibleCommand)
				((FieldDeviceVisibleCommand) r).sendRequestStatus();
			else if (r instanceof FMCVisibleCommand)
				((FMCVisibleCommand) r).sendRequestStatus();
			else if (r instanceof CeiBaseVisibleCommand)
				((CeiBaseVisibleCommand) r).sendRequestStatus();
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	/**
	 * Reads the condition of the command from the object status (e.g. isOpenEntry() for
	 * openEntry). The statuses read are cached in objectStatuses (by object id) when given.
	 */
	public boolean getter(int cmdIndex, Map objectStatuses) {
		// The map shares statuses across objects within one pass, so a status already in it is
		// reused without contacting the remote; a null status is not stored and is requested again
		// the next time.
		Status status = null;
		if (objectStatuses != null)
			status = (Status) objectStatuses.get(objectId);
		if (status == null) {
			status = getStatus();
			if (status != null && objectStatuses != null)
				objectStatuses.put(objectId, status);
		}
		if (status == null)
			return false;
		// NORMAL goes through BaseStatus.isNormal instead of reflection, so a status that is not a
		// BaseStatus reads as not normal.
		if (cmdIndex == NORMAL)
			return (status instanceof BaseStatus) && ((BaseStatus) status).isNormal();
		String code = getStringCode(cmdIndex);
		if (code.startsWith("cmd#"))
			return false;
		try {
			// Builds the accessor from the code; e.g. SET_INPUT_DISABLED, with code inputDisabled,
			// looks up the public method isInputDisabled on the status class.
			Method m = status.getClass().getMethod("is" + Character.toUpperCase(code.charAt(0)) + code.substring(1));
			// A method of that name that does not return boolean leaves the condition false. A
			// missing method is expected and is not logged, while other failures are logged.
			if (m.getReturnType() == boolean.class)
				return ((Boolean) m.invoke(status)).booleanValue();
		} catch (NoSuchMethodException e) {
			// the object has no such condition
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return false;
	}

	/**
	 * Sends the command to the object.
	 *
	 * @return EXECUTED, NOT_APPLICABLE when the object does not take the command, NO_REMOTE or
	 *         FAILED
	 */
	public int execute(int cmdIndex, boolean value) {
		// A missing remote is reported before any command check, so even an unknown index gives
		// NO_REMOTE here.
		Remote r = getRemote();
		if (r == null)
			return NO_REMOTE;
		try {
			switch (cmdIndex) {
				case NOT_SURVEYED:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setNotSurveyed(value);
					return EXECUTED;
				case TRANSIT_DENIED:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setTransitDenied(value);
					return EXECUTED;
				case TRANSIT_GRANTED:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setTransitGranted(value);
					return EXECUTED;
				case ENTRY_NOT_PERFORMED:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setEntryNotPerformed(value);
					return EXECUTED;
				case EXIT_NOT_PERFORMED:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setExitNotPerformed(value);
					return EXECUTED;
				case UNCHECKED_TRANSIT:
					if (!(r instanceof GateSetter)) return NOT_APPLICABLE;
					((GateSetter) r).setUncheckedTransit(value);
					return EXECUTED;
				case OPEN_ENTRY:
				case OPEN_EXIT:
				case LOCK:
				case LOCK_ENTRY:
				case LOCK_EXIT:
				case EMERGENCY:
				case OPEN:
					return gateStatus(r, cmdIndex, value);
				case NORMAL:
					if (!(r instanceof BaseSetter)) return NOT_APPLICABLE;
					// Resetting NORMAL sends nothing but still reports EXECUTED.
					if (value)
						((BaseSetter) r).setNormal();
					return EXECUTED;
				case DISABLED:
				case INPUT_DISABLED:
				case SET_OUTPUT_DISABLED:
					if (!(r instanceof BaseSetter)) return NOT_APPLICABLE;
					((BaseSetter) r).setDisabled(value);
					return EXECUTED;
				case SET_INPUT_DISABLED:
					// An IRemote is preferred and gets its total disable calls; only other remotes
					// fall back to BaseSetter.setDisabled.
					if (r instanceof IRemote) {
						if (value)
							((IRemote) r).setTotalDisable();
						else
							((IRemote) r).resetTotalDisable();
						return EXECUTED;
					}
					if (!(r instanceof BaseSetter)) return NOT_APPLICABLE;
					((BaseSetter) r).setDisabled(value);
					return EXECUTED;
				case UNCONFIGURED:
					if (!(r instanceof BaseSetter)) return NOT_APPLICABLE;
					((BaseSetter) r).setUnconfigured(value);
					return EXECUTED;
				case MAINTENANCE:
					if (!(r instanceof BaseSetter)) return NOT_APPLICABLE;
					((BaseSetter) r).setMaintenance(value);
					return EXECUTED;
				case PARTIAL_DISABLE:
				case INPUT_PARTIAL_DISABLE:
					// ZoneInputSetter takes priority over IRemote, so a remote that implements
					// both receives only the ZoneInputSetter call.
					if (r instanceof ZoneInputSetter) {
						((ZoneInputSetter) r).setPartialDisable(value);
						return EXECUTED;
					}
					if (r instanceof IRemote) {
						if (value)
							((IRemote) r).setPartialDisable();
						else
							((IRemote) r).resetPartialDisable();
						return EXECUTED;
					}
					return NOT_APPLICABLE;
				case ALARM:
					// Same priority as partial disable: the zone input setter first, then the IO
					// remote.
					if (r instanceof ZoneInputSetter) {
						((ZoneInputSetter) r).setAlarm(value);
						return EXECUTED;
					}
					if (r instanceof IORemote) {
						((IORemote) r).setAlarm(value);
						return EXECUTED;
					}
					return NOT_APPLICABLE;
				case PRE_ALARM:
					if (!(r instanceof ZoneInputSetter)) return NOT_APPLICABLE;
					((ZoneInputSetter) r).setPreAlarm(value);
					return EXECUTED;
				case SENSOR_NORMAL:
					if (!(r instanceof ZoneInputSetter)) return NOT_APPLICABLE;
					((ZoneInputSetter) r).setSensorNormal(value);
					return EXECUTED;
				case SHORT_CUT_ALARM:
					if (!(r instanceof ZoneInputSetter)) return NOT_APPLICABLE;
					((ZoneInputSetter) r).setShortCutAlarm(value);
					return EXECUTED;
				case TEST:
					if (!(r instanceof ZoneInputSetter)) return NOT_APPLICABLE;
					((ZoneInputSetter) r).setTest(value);
					return EXECUTED;
				case SENSOR_AUTO_EXCLUDED:
					if (!(r instanceof ZoneInputSetter)) return NOT_APPLICABLE;
					((ZoneInputSetter) r).setSensorAutoExcluded(value);
					return EXECUTED;
				case OUTPUT:
					if (!(r instanceof IORemote)) return NOT_APPLICABLE;
					((IORemote) r).setOutputActivated(value);
					return EXECUTED;
				case UNKNOWN:
					if (!(r instanceof IORemote)) return NOT_APPLICABLE;
					((IORemote) r).setUnknown(value);
					return EXECUTED;
				default:
					return NOT_APPLICABLE;
			}
		} catch (Throwable t) {
			// Any exception from a setter, remote failures included, is logged and returned as
			// FAILED rather than thrown to the caller.
			Logger.printTrace(t);
			return FAILED;
		}
	}

	/**
	 * Gate states are exclusive: clearing any of them sets the gate back to normal, e.g. (LOCK,
	 * false) calls setNormal rather than a separate unlock.
	 */
	private int gateStatus(Remote r, int cmdIndex, boolean value) throws java.rmi.RemoteException {
		if (!(r instanceof GateStatusCommand))
			return NOT_APPLICABLE;
		GateStatusCommand g = (GateStatusCommand) r;
		if (!value) {
			g.setNormal();
			return EXECUTED;
		}
		// execute routes only the seven gate commands here, so the default branch is reached only
		// by other direct callers.
		switch (cmdIndex) {
			case OPEN_ENTRY: g.setOpenEntry(); break;
			case OPEN_EXIT: g.setOpenExit(); break;
			case LOCK: g.setLock(); break;
			case LOCK_ENTRY: g.setLockEntry(); break;
			case LOCK_EXIT: g.setLockExit(); break;
			case EMERGENCY: g.setEmergency(); break;
			case OPEN: g.setOpen(); break;
			default: return NOT_APPLICABLE;
		}
		return EXECUTED;
	}

	public int compareTo(Object o) {
		// Orders by id only; an argument that is not a ZoneObject fails the cast with
		// ClassCastException.
		return Integer.compare(getObjectId(), ((ZoneObject) o).getObjectId());
	}

	/**
	 * Equal ids mean equal objects whatever their beans, and a null id equals an id of 0, matching
	 * hashCode.
	 */
	public boolean equals(Object o) {
		return (o instanceof ZoneObject) && ((ZoneObject) o).getObjectId() == getObjectId();
	}

	public int hashCode() {
		return getObjectId();
	}

	public String toString() {
		return "ZoneObject[" + getTag() + "]";
	}
}
