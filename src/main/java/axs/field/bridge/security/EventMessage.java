package axs.field.bridge.security;

import axs.util.ExtDbType;
import axs.util.message.Message;

/**
 * An event a security panel reported about one of its objects: the alarm raised (emission) or
 * returned, when, whether it came live or from the panel's memory, by whom and with what detail.
 */
public class EventMessage extends Message {

	/**
	 * Message code shared by every event; the object id is passed to Message alongside it.
	 */
	public static final int CODE = 983040;

	public final int id;
	public final short alarmCode;
	public final boolean value;
	public final long time;
	public final boolean online;
	public final Object user;
	public final ExtDbType[] detail;

	/**
	 * The time is taken now, and the event counts as live, with no user or detail.
	 */
	public EventMessage(int id, short alarm, boolean emission) {
		this(id, alarm, emission, System.currentTimeMillis(), true);
	}

	/**
	 * An event at the given time, counted as live.
	 */
	public EventMessage(int id, short alarm, boolean emission, long time) {
		this(id, alarm, emission, time, true);
	}

	public EventMessage(int id, short alarm, boolean emission, long time, boolean online) {
		this(id, alarm, emission, time, online, null, null);
	}

	public EventMessage(int id, short alarm, boolean emission, long time, boolean online, Object user, ExtDbType[] detail) {
		super(CODE, Integer.valueOf(id));
		this.id = id;
		this.alarmCode = alarm;
		this.value = emission;
		this.time = time;
		this.online = online;
		this.user = user;
		this.detail = detail;
	}

	@Override
	public String toString() {
		// A true value prints EMISSION and false prints RETURN; offline prints MEMORY. The detail
		// is never printed.
		return "EventMessage[" + id + "," + alarmCode + (value ? ",EMISSION" : ",RETURN") + "," + time + (online ? ",ONLINE" : ",MEMORY")
				+ (user == null ? "" : ",user=" + user) + "]";
	}
}
