/*
 * Extends SystemUser with the personal record of a person: birth and residence data, contact data,
 * company identifiers and a few flags. Every field is a plain property whose setter stores the
 * argument and whose getter returns it unchanged. There is no validation and no cross-field check,
 * so a country, a province and a zip code can disagree freely. Boxed types let every field be
 * null.
 */
package axs.xatlas;

import axs.xatlas.types.CountryCode;
import axs.xatlas.types.UserSex;

import java.util.Date;

/**
 * A user who is a person.
 */
public class HumanUser extends SystemUser {

	private static final long serialVersionUID = 1150899914296288090L;

	private CountryCode birthCountry;
	/**
	 * java.util.Date is mutable, and the getter and setter pass the same instance, so changing
	 * that Date after either call alters this user's birth date.
	 */
	private Date birthDate;
	private String birthPlace;
	private String birthProvince;
	private String email;
	/**
	 * These Boolean flags have three states, and a caller that unboxes a null value gets a
	 * NullPointerException; compare against Boolean.TRUE where null must count as false.
	 */
	private Boolean emergencyManager;
	private Boolean exportTransaction;
	private String firstname;
	/**
	 * These three Integer identifiers are stored as numbers only; nothing here resolves them to
	 * objects, and null is accepted.
	 */
	private Integer idCompany;
	private Integer idEmploy;
	private Integer idSubComp;
	private String lastname;
	private String optionalKey;
	private Boolean personToAssist;
	/**
	 * Residence data mirrors birth data: a CountryCode plus free-text place and province. Street
	 * and zip code are Strings, so leading zeros in a zip code are kept.
	 */
	private CountryCode residenceCountry;
	private String residencePlace;
	private String residenceProvince;
	private String residenceStreet;
	private String residenceZipCode;
	private UserSex sex;
	/**
	 * A bare numeric code, not a reference to any type object.
	 */
	private Integer userTypeId;

	public CountryCode getBirthCountry() {
		return birthCountry;
	}

	public void setBirthCountry(CountryCode birthCountry) {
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

	public Boolean getEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(Boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	public Boolean getExportTransaction() {
		return exportTransaction;
	}

	public void setExportTransaction(Boolean exportTransaction) {
		this.exportTransaction = exportTransaction;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public Integer getIdCompany() {
		return idCompany;
	}

	public void setIdCompany(Integer idCompany) {
		this.idCompany = idCompany;
	}

	public Integer getIdEmploy() {
		return idEmploy;
	}

	public void setIdEmploy(Integer idEmploy) {
		this.idEmploy = idEmploy;
	}

	public Integer getIdSubComp() {
		return idSubComp;
	}

	public void setIdSubComp(Integer idSubComp) {
		this.idSubComp = idSubComp;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getOptionalKey() {
		return optionalKey;
	}

	public void setOptionalKey(String optionalKey) {
		this.optionalKey = optionalKey;
	}

	public Boolean getPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(Boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public CountryCode getResidenceCountry() {
		return residenceCountry;
	}

	public void setResidenceCountry(CountryCode residenceCountry) {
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

	public UserSex getSex() {
		return sex;
	}

	public void setSex(UserSex sex) {
		this.sex = sex;
	}

	public Integer getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(Integer userTypeId) {
		this.userTypeId = userTypeId;
	}
}
