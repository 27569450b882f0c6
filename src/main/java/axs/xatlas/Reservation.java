/*
 * Holds one reservation as a flat set of fields. The area and reason are linked objects; the
 * visitor, contact, operator, society and station are plain text; the time window, birth date and
 * approvals are dates. Every accessor stores or returns its field as is, with no validation, so
 * any field may be null. Setters keep the caller's Date objects rather than copies, so changing a
 * Date after passing it in also changes the reservation.
 */
package axs.xatlas;

import axs.xatlas.types.ReservationStatus;

import java.util.Date;

/**
 * A reservation of a visit.
 */
public class Reservation extends XatlasEntity {

	private static final long serialVersionUID = -536232996774950271L;

	private Area area;
	private String contactFirstname;
	private String contactLastname;
	/**
	 * Film and privacy approvals are kept as dates, not flags. Nothing here ties them to the
	 * reservation window or to the status.
	 */
	private Date filmApproval;
	private String operatorName;
	private Date privacyApproval;
	private Reason reason;
	/**
	 * No check ties reservationEnd to reservationStart, so an end earlier than the start is stored
	 * as given; callers must keep them in order.
	 */
	private Date reservationEnd;
	private Date reservationStart;
	private String society;
	private String stationName;
	/**
	 * The status is set on its own, apart from the dates, so a reservation whose window has passed
	 * keeps whatever status was last set.
	 */
	private ReservationStatus status;
	private Date visitorBirthDate;
	private String visitorFirstname;
	private String visitorLastname;

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public String getContactFirstname() {
		return contactFirstname;
	}

	public void setContactFirstname(String contactFirstname) {
		this.contactFirstname = contactFirstname;
	}

	public String getContactLastname() {
		return contactLastname;
	}

	public void setContactLastname(String contactLastname) {
		this.contactLastname = contactLastname;
	}

	public Date getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(Date filmApproval) {
		this.filmApproval = filmApproval;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public Date getPrivacyApproval() {
		return privacyApproval;
	}

	public void setPrivacyApproval(Date privacyApproval) {
		this.privacyApproval = privacyApproval;
	}

	public Reason getReason() {
		return reason;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	public Date getReservationEnd() {
		return reservationEnd;
	}

	public void setReservationEnd(Date reservationEnd) {
		this.reservationEnd = reservationEnd;
	}

	public Date getReservationStart() {
		return reservationStart;
	}

	public void setReservationStart(Date reservationStart) {
		this.reservationStart = reservationStart;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public ReservationStatus getStatus() {
		return status;
	}

	public void setStatus(ReservationStatus status) {
		this.status = status;
	}

	public Date getVisitorBirthDate() {
		return visitorBirthDate;
	}

	public void setVisitorBirthDate(Date visitorBirthDate) {
		this.visitorBirthDate = visitorBirthDate;
	}

	public String getVisitorFirstname() {
		return visitorFirstname;
	}

	public void setVisitorFirstname(String visitorFirstname) {
		this.visitorFirstname = visitorFirstname;
	}

	public String getVisitorLastname() {
		return visitorLastname;
	}

	public void setVisitorLastname(String visitorLastname) {
		this.visitorLastname = visitorLastname;
	}
}
