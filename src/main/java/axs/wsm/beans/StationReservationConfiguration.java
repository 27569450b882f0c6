/*
 * Holds the one confirmation rule for reservations at a station. It starts at NOT_REQUIRED, and
 * the setter keeps the field non-null, so getConfirmation never returns null.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * Reservations taken at a station: who confirms them.
 */
public class StationReservationConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 7420185563961120478L;

	/**
	 * This default is also what setConfirmation stores when it is given null.
	 */
	private ReservationConfirmation confirmation = ReservationConfirmation.NOT_REQUIRED;

	public ReservationConfirmation getConfirmation() {
		return confirmation;
	}

	/** null is read as NOT_REQUIRED */
	public void setConfirmation(ReservationConfirmation confirmation) {
		this.confirmation = confirmation != null ? confirmation : ReservationConfirmation.NOT_REQUIRED;
	}

	@Override
	public String toString() {
		return "StationReservationConfiguration [confirmation=" + confirmation + "]";
	}
}
