/*
 * Holds a site's contact data, its calendar and its geographic position as plain fields, read and
 * written through getter and setter pairs with no validation. Telephone, fax and email values are
 * free text, stored exactly as given.
 */
package axs.xatlas;

import axs.xatlas.types.Geoposition;

/**
 * A site of the plant.
 */
public class Site extends XatlasObject {

	private static final long serialVersionUID = 2032585464904965140L;

	private String availabilityTel;
	/**
	 * Calendar resolves to this package's own Calendar type, not java.util.Calendar, which is not
	 * imported. Adding a single-type import of java.util.Calendar would change the type of this
	 * field.
	 */
	private Calendar calendar;
	private String email;
	private String fax;
	private Geoposition geo;
	private String officeTel;
	private String personalTel;
	private String responsible;

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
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

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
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

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}
}
