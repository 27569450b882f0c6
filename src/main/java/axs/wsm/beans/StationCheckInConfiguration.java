/*
 * Holds three check-in flags for a station in a mutable bean. Each flag starts false, and each
 * setter stores its value without checks. clone gives an independent copy and toString lists the
 * flags for logging.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * Check-in of visitors at a station: whether a reservation or a document is required and whether the badge is printed at once.
 */
public class StationCheckInConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = -6103387250937016471L;

	/**
	 * With the default false values, a new configuration asks for no reservation and no document,
	 * and does not print the badge.
	 */
	private boolean reservationRequired;
	private boolean documentRequired;
	private boolean printBadge;

	public boolean isReservationRequired() {
		return reservationRequired;
	}

	public void setReservationRequired(boolean reservationRequired) {
		this.reservationRequired = reservationRequired;
	}

	public boolean isDocumentRequired() {
		return documentRequired;
	}

	public void setDocumentRequired(boolean documentRequired) {
		this.documentRequired = documentRequired;
	}

	public boolean isPrintBadge() {
		return printBadge;
	}

	public void setPrintBadge(boolean printBadge) {
		this.printBadge = printBadge;
	}

	@Override
	public StationCheckInConfiguration clone() {
		try {
			// The field-by-field copy leaves nothing shared because every field is a primitive
			// boolean.
			return (StationCheckInConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen while the class implements Cloneable, so it is raised as an Error
			// instead of a checked exception.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "StationCheckInConfiguration [reservationRequired=" + reservationRequired + ",documentRequired=" + documentRequired + ",printBadge=" + printBadge + "]";
	}
}
