/*
 * Extends HumanUser with the data of a meeting participant: a contact who is a VisitableUser,
 * three dates for the approvals and the last visit, a society name and description as text, a
 * telephone number and vehicle details. Every field is a plain property, stored and returned
 * unchanged.
 */
package axs.xatlas;

import java.util.Date;

/**
 * A participant to a meeting.
 */
public class Participant extends HumanUser {

	private static final long serialVersionUID = -1254652060412445228L;

	/**
	 * A reference to another user object; the setter stores it rather than a copy.
	 */
	private VisitableUser contact;
	/**
	 * The approvals are Date values, not flags, so null means no date is recorded. The getters
	 * return the stored mutable instance.
	 */
	private Date filmApproval;
	private Date lastVisit;
	private Date privacyApproval;
	private String society;
	private String societyDescription;
	/**
	 * A phone field that HumanUser itself lacks, kept as free text.
	 */
	private String telephoneNumber;
	private String vehicleBrand;
	private String vehicleModel;
	private String vehiclePlate;

	public VisitableUser getContact() {
		return contact;
	}

	public void setContact(VisitableUser contact) {
		this.contact = contact;
	}

	public Date getFilmApproval() {
		return filmApproval;
	}

	public void setFilmApproval(Date filmApproval) {
		this.filmApproval = filmApproval;
	}

	public Date getLastVisit() {
		return lastVisit;
	}

	public void setLastVisit(Date lastVisit) {
		this.lastVisit = lastVisit;
	}

	public Date getPrivacyApproval() {
		return privacyApproval;
	}

	public void setPrivacyApproval(Date privacyApproval) {
		this.privacyApproval = privacyApproval;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public String getSocietyDescription() {
		return societyDescription;
	}

	public void setSocietyDescription(String societyDescription) {
		this.societyDescription = societyDescription;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getVehicleBrand() {
		return vehicleBrand;
	}

	public void setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
}
