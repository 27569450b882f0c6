package axs.db.types;

/**
 * Controls a terminal performs on a transit, and which of them block it when they fail.
 */
public interface ITerminalBehavior {

	/**
	 * @return true when all controls are disabled (every card passes)
	 */
	boolean isDisableAllControls();

	/**
	 * @return true when the validity of the card is checked
	 */
	boolean isCardCheckEnabled();

	/**
	 * @return true when a failed card check does not block the transit
	 */
	boolean isCardCheckNotBlocking();

	/**
	 * @return true when the authorizations (groups, time models) are checked
	 */
	boolean isAuthLevelEnabled();

	/**
	 * @return true when a failed authorization check does not block the transit
	 */
	boolean isAuthLevelNotBlocking();

	/**
	 * @return true when the anti-passback is checked
	 */
	boolean isApbEnabled();

	/**
	 * @return true when a failed anti-passback check does not block the transit
	 */
	boolean isApbControlNotBlocking();

	/**
	 * @return true when the zone of the user is not changed by the transit
	 */
	boolean isApbDropZone();

	/**
	 * @return true when a full zone does not block the transit
	 */
	boolean isApbMaxZoneNotBlocking();

	/**
	 * @return true when a failed lunch check does not block the transit
	 */
	boolean isApbLunchNotBlocking();

	/**
	 * @return true when the path of the user is checked
	 */
	boolean isPathControlEnabled();

	/**
	 * @return true when a failed path check does not block the transit
	 */
	boolean isPathControlNotBlocking();

	/**
	 * @return true when the health certificate is checked
	 */
	boolean isGreenPassEnabled();

	/**
	 * @return true when a failed health certificate check does not block the transit
	 */
	boolean isGreenPassNotBlocking();

	/**
	 * @return true when the health check is done
	 */
	boolean isHealthCheckEnabled();

	/**
	 * @return true when a failed health check does not block the transit
	 */
	boolean isHealthCheckNotBlocking();

	/**
	 * @return true when the face mask is checked
	 */
	boolean isMaskFaceEnable();

	/**
	 * @return true when a missing face mask does not block the transit
	 */
	boolean isMaskFaceNotBlocking();

	/**
	 * @return true when the face is verified against the card holder
	 */
	boolean isVerifyFaceEnable();

	/**
	 * @return true when a failed face verification does not block the transit
	 */
	boolean isVerifyFaceNotBlocking();

	/**
	 * @return true when the planned presences are checked
	 */
	boolean isScheduledPresencesEnabled();

	/**
	 * @return true when a failed planned presence check does not block the transit
	 */
	boolean isScheduledPresencesNotBlocking();

	/**
	 * @return true when the time of the transit (in/out time models) is checked
	 */
	boolean isInOutControlEnabled();

	/**
	 * @return true when a transit out of time does not block it
	 */
	boolean isInOutControlNotBlocking();

	/**
	 * @return true when the anti-passback is checked and its failure blocks the transit
	 */
	boolean isApbControlBlocking();

}
