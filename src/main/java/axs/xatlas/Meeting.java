/*
 * Describes a meeting with contact data, an enabled flag, a note, a place, a date range and two
 * Layout references for the front and the back. Fields are stored and returned as given. fromDate,
 * toDate and place are read-only in this class and start as null.
 */
package axs.xatlas;

import java.util.Date;

/**
 * A meeting visitors are invited to.
 */
public class Meeting extends XatlasEntity {

	private static final long serialVersionUID = 780595533257835585L;

	private String availabilityTel;
	/**
	 * Front and back layouts are separate references; they may point at the same Layout or be
	 * null.
	 */
	private Layout backLayout;
	private String email;
	private Boolean enabled;
	private String fax;
	/**
	 * The range bounds are independent, and no order between fromDate and toDate is enforced here.
	 * The getters hand out the stored mutable Date, so a caller's changes reach this meeting.
	 */
	private Date fromDate;
	private Layout frontLayout;
	private String note;
	private String officeTel;
	private String personalTel;
	private String place;
	private String responsible;
	private Date toDate;

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public Layout getBackLayout() {
		return backLayout;
	}

	public void setBackLayout(Layout backLayout) {
		this.backLayout = backLayout;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public Layout getFrontLayout() {
		return frontLayout;
	}

	public void setFrontLayout(Layout frontLayout) {
		this.frontLayout = frontLayout;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getPersonalTel() {
		return personalTel;
	}

	public void setPersonalTel(String personalTel) {
		this.personalTel = personalTel;
	}

	public String getPlace() {
		return place;
	}

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public Date getToDate() {
		return toDate;
	}
}
