package axs.db.types;

/**
 * Outcome of the health check of a user, asked to the WorkStation Manager (by id).
 */
public enum HealthCheckResult {

	CONTROL_GREEN(0, ControlUtils.ACCESS_GRANTED),
	CONTROL_YELLOW_PASS(1, ControlUtils.ACCESS_GRANTED),
	/**
	 * Only green and yellow-pass outcomes carry ACCESS_GRANTED; every other outcome carries its
	 * own alarm code.
	 */
	CONTROL_YELLOW_NOT_PASS(2, (short) 625),
	CONTROL_RED(3, (short) 626),
	CONTROL_NA(4, (short) 627),
	CONTROL_FAILED(5, (short) 628),
	REMOTE_CALL_FAILED(6, (short) 629),
	HR_PORTAL_NOT_WORKING(7, (short) 630);

	private final int id;

	private final short alarm;

	private HealthCheckResult(int id, short alarm) {
		this.id = id;
		this.alarm = alarm;
	}

	/**
	 * @return the outcome of an id; CONTROL_FAILED for an unknown id
	 */
	public static HealthCheckResult byId(int id) {
		for (HealthCheckResult r : values())
			if (r.id == id)
				return r;
		// An unknown id is taken as a failed check, which raises an alarm rather than granting
		// access.
		return CONTROL_FAILED;
	}

	/**
	 * @return the result (alarm code) of a transit with outcome r
	 */
	public static short getAlarm(HealthCheckResult r) {
		// A missing outcome also yields the CONTROL_FAILED alarm.
		return r == null ? CONTROL_FAILED.alarm : r.alarm;
	}
}
