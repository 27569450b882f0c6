/*
 * Mutable holder for a responsible person's name, email and phone and fax numbers. Every field is
 * a nullable String with a plain getter and setter, and clone gives callers a copy they can edit
 * on its own.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Contact data of a place: the person responsible for it and how to reach them.
 */
public class ContactInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 4403987362570810734L;

	/**
	 * The fields are free text. None of them is validated or normalized here.
	 */
	private String responsible;
	private String email;
	private String officeTel;
	private String personalTel;
	private String availabilityTel;
	private String fax;

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * The copy is field by field. The fields are all immutable Strings, so setting a field on the
	 * copy leaves the original unchanged. The catch block only satisfies the checked exception,
	 * because the class implements Cloneable.
	 */
	@Override
	public ContactInfo clone() {
		try {
			return (ContactInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
