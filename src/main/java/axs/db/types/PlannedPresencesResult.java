package axs.db.types;

/**
 * Outcome of the check of the planned presences of a user, asked to the WorkStation Manager (by
 * id).
 */
public enum PlannedPresencesResult {

	CONTROL_OK(0),
	CONTROL_FAIL(1),
	REMOTE_CALL_FAILED(2),
	HR_PORTAL_NOT_WORKING(3);

	private final int id;

	private PlannedPresencesResult(int id) {
		this.id = id;
	}

	/**
	 * @return the outcome of an id; CONTROL_FAIL for an unknown id
	 */
	public static PlannedPresencesResult byId(int id) {
		for (PlannedPresencesResult r : values())
			if (r.id == id)
				return r;
		// An unknown id is taken as a failed control, never as CONTROL_OK.
		return CONTROL_FAIL;
	}
}
