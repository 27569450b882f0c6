package axs.wsm.beans;

import java.io.Serializable;

/**
 * Reservation handling of a station as one value: who confirms a reservation and whether a
 * reservation may be made without a contact.
 */
public final class ManageReservation implements Serializable {

	private static final long serialVersionUID = -4589936870470291063L;

	/**
	 * Both fields are final with no setters, so an instance never changes once built.
	 */
	private final ReservationConfirmation confirmation;
	private final boolean allowReservationWithoutContact;

	/**
	 * The confirmation is stored as given, null included; no check is made.
	 */
	public ManageReservation(ReservationConfirmation confirmation, boolean allowReservationWithoutContact) {
		this.confirmation = confirmation;
		this.allowReservationWithoutContact = allowReservationWithoutContact;
	}

	public ReservationConfirmation getConfirmation() {
		return confirmation;
	}

	public boolean isAllowReservationWithoutContact() {
		return allowReservationWithoutContact;
	}

	@Override
	public String toString() {
		return "ManageReservation [confirmation=" + confirmation + ",allowReservationWithoutContact=" + allowReservationWithoutContact + "]";
	}
}
