package axs.wsm.beans;

/**
 * Who must confirm a reservation made at a station before the visit can take place.
 */
public enum ReservationConfirmation {
	/**
	 * Default of StationReservationConfiguration, and what a null confirmation becomes there.
	 */
	NOT_REQUIRED,
	BY_CONTACT,
	BY_OPERATOR
}
