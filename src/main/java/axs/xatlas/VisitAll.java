/*
 * Records one visit, open or closed, as flat fields. The visitor, contact, operator, society and
 * station are text; the area and reason are linked objects; and there are dates for the visit, the
 * card validity window, the approvals and dismissal. Every accessor stores or returns its field as
 * is, with no validation, so any field may be null, and Date objects are shared with the caller
 * rather than copied. Its fields overlap those of Reservation, but nothing here links a visit to a
 * reservation or copies data between them.
 */
package axs.xatlas;

import axs.xatlas.types.TakebackCheckout;

import java.util.Date;

/**
 * A visit, open or closed.
 */
public class VisitAll extends XatlasEntity {

	private static final long serialVersionUID = 1450740047369782908L;

	private Area area;
	/**
	 * The card validity window is kept apart from visitStart and visitEnd. No check ties the two
	 * windows together or orders a start before its end.
	 */
	private Date cardValidityEnd;
	private Date cardValidityStart;
	private String contactLastname;
	/**
	 * Dismissal is described by three dates and two flags that are set independently. For example,
	 * setting dismissalDate leaves dismissalWarningDate, dismissalCheckoutDate and both flags
	 * unchanged.
	 */
	private Date dismissalCheckoutDate;
	private Date dismissalDate;
	/**
	 * Both dismissal flags are Boolean wrappers with three states: true, false and null. Unboxing
	 * a null one throws NullPointerException.
	 */
	private Boolean dismissalExpiredNotified;
	private Boolean dismissalExpiredUser;
	private Date dismissalWarningDate;
	private String document;
	private Date filmApproval;
	private String notes;
	private String operatorName;
	private Date privacyApproval;
	private Reason reason;
	private String society;
	private String stationName;
	private TakebackCheckout takebackCheckout;
	/**
	 * visitEnd is independent of visitStart, so it may be null or earlier than the start. This
	 * class does not decide what an open visit holds here; callers do.
	 */
	private Date visitEnd;
	private Date visitStart;
	private Date visitorBirthDate;
	private String visitorFirstname;
	private String visitorLastname;
	/**
	 * The visitor's vehicle is recorded only as plate text, not as a link to a Vehicle object, so
	 * it does not follow later changes to any vehicle record.
	 */
	private String visitorVehiclePlate;

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public Date getCardValidityEnd() {
		return cardValidityEnd;
	}

	public void setCardValidityEnd(Date cardValidityEnd) {
		this.cardValidityEnd = cardValidityEnd;
	}

	public Date getCardValidityStart() {
		return cardValidityStart;
	}

	public void setCardValidityStart(Date cardValidityStart) {
		this.cardValidityStart = cardValidityStart;
	}

	public String getContactLastname() {
		return contactLastname;
	}

	public void setContactLastname(String contactLastname) {
		this.contactLastname = contactLastname;
	}

	public Date getDismissalCheckoutDate() {
		return dismissalCheckoutDate;
	}

	public void setDismissalCheckoutDate(Date dismissalCheckoutDate) {
		this.dismissalCheckoutDate = dismissalCheckoutDate;
	}

	public Date getDismissalDate() {
		return dismissalDate;
	}

	public void setDismissalDate(Date dismissalDate) {
		this.dismissalDate = dismissalDate;
	}

	public Boolean getDismissalExpiredNotified() {
		return dismissalExpiredNotified;
	}

	public void setDismissalExpiredNotified(Boolean dismissalExpiredNotified) {
		this.dismissalExpiredNotified = dismissalExpiredNotified;
	}

	public Boolean getDismissalExpiredUser() {
		return dismissalExpiredUser;
	}

	public void setDismissalExpiredUser(Boolean dismissalExpiredUser) {
		this.dismissalExpiredUser = dismissalExpiredUser;
	}

	public Date getDismissalWarningDate() {
		return dismissalWarningDate;
	}

	public void setDismissalWarningDate(Date dismissalWarningDate) {
		this.dismissalWarningDate = dismissalWarningDate;
	}

	public String getDocument() {
		return document;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public Date getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(Date filmApproval) {
		this.filmApproval = filmApproval;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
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

	public TakebackCheckout getTakebackCheckout() {
		return takebackCheckout;
	}

	public void setTakebackCheckout(TakebackCheckout takebackCheckout) {
		this.takebackCheckout = takebackCheckout;
	}

	public Date getVisitEnd() {
		return visitEnd;
	}

	public void setVisitEnd(Date visitEnd) {
		this.visitEnd = visitEnd;
	}

	public Date getVisitStart() {
		return visitStart;
	}

	public void setVisitStart(Date visitStart) {
		this.visitStart = visitStart;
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

	public String getVisitorVehiclePlate() {
		return visitorVehiclePlate;
	}

	public void setVisitorVehiclePlate(String visitorVehiclePlate) {
		this.visitorVehiclePlate = visitorVehiclePlate;
	}
}
