/*
 * Carries the personal data of a person user as independent nullable properties: each setter
 * stores its argument as given and each getter returns the stored reference, with no validation or
 * defaults. clone gives a field-by-field copy; no equals or hashCode is defined, so instances
 * compare by identity.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Personal data of a user who is a person: names, sex, birth and residence, e-mail and notes.
 */
public class HumanUserInfo implements Serializable, Cloneable {

	/**
	 * Changing this number makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8883127660249117703L;

	private String sex;
	private String birthCountry;
	/**
	 * The only mutable field: the Date is stored and returned by reference, so changing it through
	 * a getter result alters this object too.
	 */
	private Date birthDate;
	private String birthPlace;
	private String birthProvince;
	private String email;
	private String firstname;
	private String lastname;
	private String residenceCountry;
	private String residencePlace;
	private String residenceProvince;
	private String residenceStreet;
	private String residenceZipCode;
	private String userNotes;

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthCountry() {
		return birthCountry;
	}

	public void setBirthCountry(String birthCountry) {
		this.birthCountry = birthCountry;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public String getBirthProvince() {
		return birthProvince;
	}

	public void setBirthProvince(String birthProvince) {
		this.birthProvince = birthProvince;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getResidenceCountry() {
		return residenceCountry;
	}

	public void setResidenceCountry(String residenceCountry) {
		this.residenceCountry = residenceCountry;
	}

	public String getResidencePlace() {
		return residencePlace;
	}

	public void setResidencePlace(String residencePlace) {
		this.residencePlace = residencePlace;
	}

	public String getResidenceProvince() {
		return residenceProvince;
	}

	public void setResidenceProvince(String residenceProvince) {
		this.residenceProvince = residenceProvince;
	}

	public String getResidenceStreet() {
		return residenceStreet;
	}

	public void setResidenceStreet(String residenceStreet) {
		this.residenceStreet = residenceStreet;
	}

	public String getResidenceZipCode() {
		return residenceZipCode;
	}

	public void setResidenceZipCode(String residenceZipCode) {
		this.residenceZipCode = residenceZipCode;
	}

	public String getUserNotes() {
		return userNotes;
	}

	public void setUserNotes(String userNotes) {
		this.userNotes = userNotes;
	}

	@Override
	public HumanUserInfo clone() {
		try {
			// Object.clone copies each field reference, so the copy shares the same birthDate Date
			// with the original, while the Strings, being immutable, need no copying.
			return (HumanUserInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reachable while the class implements Cloneable; wrapping in an unchecked
			// exception lets the override drop the checked throws clause.
			throw new IllegalStateException(e);
		}
	}
}
