package axs.db.types;

import java.io.Serializable;

/**
 * Definition of one alarm code of the Alarms table: its message and its kind, pulse (a single
 * event, e.g. the result of a transaction) or bistable (a state with emission and return). A
 * bistable alarm may name the pulse alarms that log its emission and its return.
 */
public class AlarmParameters implements Serializable {

	static final long serialVersionUID = -1960180357347305829L;

	private final short code;

	private final String message;

	private final boolean bistable;

	private final short logPulseOn;

	private final short logPulseOff;

	public AlarmParameters(short code, String message, boolean bistable) {
		// -1 means no pulse alarm logs the emission or the return; getLogPulseAlarm turns it into
		// null.
		this(code, message, bistable, (short) -1, (short) -1);
	}

	public AlarmParameters(short code, String message, boolean bistable, short logPulseOn, short logPulseOff) {
		this.code = code;
		this.message = message;
		this.bistable = bistable;
		this.logPulseOn = logPulseOn;
		this.logPulseOff = logPulseOff;
	}

	public short getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean isBistable() {
		return bistable;
	}

	public boolean isPulse() {
		// Every alarm is exactly one kind: not bistable means pulse.
		return !bistable;
	}

	/**
	 * @return the pulse alarm logging the emission (active) or the return of this alarm, or -1
	 */
	public short getLogPulse(boolean active) {
		return active ? logPulseOn : logPulseOff;
	}

	public String toString() {
		return "[" + code + "," + message + "," + (bistable ? "BISTABLE" : "PULSE") + "]";
	}
}
