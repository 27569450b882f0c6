package axs.xatlas;

import axs.xatlas.types.CountryCode;

/**
 * A company outside the plant whose users work in it.
 */
public class ExternalCompany extends XatlasObject {

	private static final long serialVersionUID = -2019917597777444571L;

	/**
	 * Bean for an outside company's contact data, with the same fields as Company plus a
	 * contractor flag. contractor has a getter but no setter, so through this class it is
	 * read-only and stays null unless written by other means. Every other accessor only stores or
	 * returns its value, with no validation, so empty or null strings pass through unchanged.
	 */
	private Boolean contractor;
	private String address;
	private String availabilityTel;
	private String city;
	/**
	 * A CountryCode, so only values of that type can be stored; the other address parts are free
	 * text.
	 */
	private CountryCode country;
	private String denomination;
	private String email;
	private String fax;
	private String officeTel;
	private String personalTel;
	private String province;
	private String responsible;
	private String vat;
	private String zip;

	public Boolean getContractor() {
		return contractor;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public CountryCode getCountry() {
		return country;
	}

	public void setCountry(CountryCode country) {
		this.country = country;
	}

	public String getDenomination() {
		return denomination;
	}

	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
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

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public String getVat() {
		return vat;
	}

	public void setVat(String vat) {
		this.vat = vat;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}
}
