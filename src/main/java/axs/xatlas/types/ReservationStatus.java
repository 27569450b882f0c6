package axs.xatlas.types;

import java.io.Serializable;

/**
 * State of a reservation, as a value a property can hold; the constants are in Status.
 */
public class ReservationStatus implements Serializable {

	private static final long serialVersionUID = 2671521945691753783L;

	/** state of a reservation */
	public enum Status {
		/**
		 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
		 * values.
		 */
		READY,
		CONFIRMED,
		REFUSED,
		CANCELLED,
		CLOSED
	}

	private Status status;

	public ReservationStatus() {
	}

	public ReservationStatus(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object obj) {
		// == is enough for enum constants. Two instances that both hold null are equal.
		return obj instanceof ReservationStatus && ((ReservationStatus) obj).status == status;
	}

	@Override
	public int hashCode() {
		return status == null ? 0 : status.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(status);
	}
}
