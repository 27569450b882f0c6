/*
 * Carries the personal and company data of one listed person as a standalone value object that
 * implements Serializable and Cloneable directly. Fields are plain getter and setter pairs with no
 * validation. Every field is an object reference that may be null, except userType, which is a
 * primitive short. clone gives a shallow copy that shares the birthDate object with the original.
 */
package axs.xatlas;

import java.io.Serializable;
import java.util.Date;

/**
 * Personal and company data of a person put on the black or gray list.
 */
public class UnWelcomeUserInfo implements Serializable, Cloneable {

	/**
	 * Keep this fixed so instances serialized earlier stay readable; changing it makes Java
	 * serialization reject those streams with InvalidClassException.
	 */
	private static final long serialVersionUID = 4460927013361205843L;

	private Date birthDate;
	private String birthPlace;
	private String companyName;
	private String companyPiva;
	private String firstName;
	/**
	 * idCompanyExt and idCompanyXatlas are two independent strings, and setting one never changes
	 * the other.
	 */
	private String idCompanyExt;
	private String idCompanyXatlas;
	private String idExt;
	private String idSystem;
	private String listType;
	/**
	 * The optional keys are independent free-text slots, two for the company and four for the
	 * person, and nothing here requires any of them.
	 */
	private String optCompanyKey1;
	private String optCompanyKey2;
	private String optKey1;
	private String optKey2;
	private String optKey3;
	private String optKey4;
	private String surname;
	/**
	 * userType is a primitive short, so it is never null: a new object holds 0, and values range
	 * from -32768 to 32767.
	 */
	private short userType;
	private String identifier;
	private String infoMessage;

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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyPiva() {
		return companyPiva;
	}

	public void setCompanyPiva(String companyPiva) {
		this.companyPiva = companyPiva;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getIdCompanyExt() {
		return idCompanyExt;
	}

	public void setIdCompanyExt(String idCompanyExt) {
		this.idCompanyExt = idCompanyExt;
	}

	public String getIdCompanyXatlas() {
		return idCompanyXatlas;
	}

	public void setIdCompanyXatlas(String idCompanyXatlas) {
		this.idCompanyXatlas = idCompanyXatlas;
	}

	public String getIdExt() {
		return idExt;
	}

	public void setIdExt(String idExt) {
		this.idExt = idExt;
	}

	public String getIdSystem() {
		return idSystem;
	}

	public void setIdSystem(String idSystem) {
		this.idSystem = idSystem;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getOptCompanyKey1() {
		return optCompanyKey1;
	}

	public void setOptCompanyKey1(String optCompanyKey1) {
		this.optCompanyKey1 = optCompanyKey1;
	}

	public String getOptCompanyKey2() {
		return optCompanyKey2;
	}

	public void setOptCompanyKey2(String optCompanyKey2) {
		this.optCompanyKey2 = optCompanyKey2;
	}

	public String getOptKey1() {
		return optKey1;
	}

	public void setOptKey1(String optKey1) {
		this.optKey1 = optKey1;
	}

	public String getOptKey2() {
		return optKey2;
	}

	public void setOptKey2(String optKey2) {
		this.optKey2 = optKey2;
	}

	public String getOptKey3() {
		return optKey3;
	}

	public void setOptKey3(String optKey3) {
		this.optKey3 = optKey3;
	}

	public String getOptKey4() {
		return optKey4;
	}

	public void setOptKey4(String optKey4) {
		this.optKey4 = optKey4;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public short getUserType() {
		return userType;
	}

	public void setUserType(short userType) {
		this.userType = userType;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	@Override
	public UnWelcomeUserInfo clone() {
		try {
			return (UnWelcomeUserInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class implements Cloneable. Wrapping it in an
			// unchecked exception means clone need not declare CloneNotSupportedException.
			throw new IllegalStateException(e);
		}
	}
}
