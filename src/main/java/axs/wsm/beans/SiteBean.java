/*
 * Describes a site: contact details held in a ContactInfo, a calendar id, a site type, a
 * geoposition and a synoptic id. marshal and unmarshal write and read the contact strings and the
 * two ints in the same fixed order and widths after the superclass data, and getBeanSize must
 * match that layout. A site is its own site, so getSite returns the bean's own id.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.xatlas.types.ContactInfo;
import axs.xatlas.types.Geoposition;

public class SiteBean extends ExtCoreBean {

	static final long serialVersionUID = 1974030932271688208L;
	/**
	 * Field names importKeys reports for matching imported sites.
	 */
	static final String[] keys = new String[] { "name" };
	
	/**
	 * Final and created up front, so the contact getters and setters below always have an object
	 * to delegate to.
	 */
	private final ContactInfo contact = new ContactInfo();
	private int calendarId;
	private int siteType;
	private Geoposition geo = new Geoposition();
	private int synopticId = 0;

	@Override
	public String[] importKeys() {
		return keys;
	}

	@Override
	public short getType() {
		return 13;
	}
	
	@Override
	public void marshal(ByteStore bs)
	{
		// The superclass block comes first, and unmarshal reads it first. The order and the widths
		// 64, 32, 32, 32, 32 and 64 must match unmarshal exactly or every later field shifts.
		super.marshal(bs);
		bs.putString(getResponsible(), 64);
		bs.putString(getAvailabilityTel(), 32);
		bs.putString(getOfficeTel(), 32);
		bs.putString(getPersonalTel(), 32);
		bs.putString(getFax(), 32);
		bs.putString(getEmail(), 64);
		bs.putInt(calendarId);
		bs.putInt(siteType);
	}	

	@Override
	public void unmarshal(ByteStore bs)
	{
		// Mirrors marshal step for step. Geo and synopticId are not part of this byte record.
		super.unmarshal(bs);
		setResponsible(bs.getString(64));
		setAvailabilityTel(bs.getString(32));
		setOfficeTel(bs.getString(32));
		setPersonalTel(bs.getString(32));
		setFax(bs.getString(32));
		setEmail(bs.getString(64));
		calendarId = bs.getInt();
		setSiteType(bs.getInt());
	}

	@Override
	public int getBeanSize() {
		// The sum groups as 128 for the 64-wide responsible field, 256 for the four 32-wide phone
		// and fax fields and 128 for the 64-wide email, which is twice each width passed to
		// putString, plus 4 + 4 for calendarId and siteType. Keep it in step with marshal.
		return super.getBeanSize() + 128 + 256 + 128 + 4 + 4;
	}

	public int getCalendarId() {
		return calendarId;
	}

	public void setCalendarId(int calendarId) {
		this.calendarId = calendarId;
	}

	@Override
	public int getSite() {
		return getId();
	}

	@Override
	public void setSite(int site) {
		// site is the object's id if bean is site (site bean)
	}

	@Override
	public String toString() {
		return "\n\t{" + SiteBean.class.getName() + ":[" + "responsible=" 
				+ getResponsible() + ",availabilityTel=" + getAvailabilityTel()
				+ ",officeTel=" + getOfficeTel() + ",personalTel=" + getPersonalTel() + ",fax=" + getFax()
				+ ",email=" + getEmail() + ",calendarId=" + getCalendarId()
				+ ",siteType="+ getSiteType() + "]}" + super.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		SiteBean cloned = (SiteBean) super.cloneTemplate();
		cloned.setCalendarId( getCalendarId() );
		return cloned;
	}
	
	public String getAvailabilityTel() {
		return contact.getAvailabilityTel();
	}

	public String getEmail() {
		return contact.getEmail();
	}

	public String getFax() {
		return contact.getFax();
	}

	public String getOfficeTel() {
		return contact.getOfficeTel();
	}

	public String getPersonalTel() {
		return contact.getPersonalTel();
	}

	public String getResponsible() {
		return contact.getResponsible();
	}

	public void setAvailabilityTel(String availabilityTel) {
		contact.setAvailabilityTel(availabilityTel);
	}

	public void setEmail(String email) {
		contact.setEmail(email);
	}

	public void setFax(String fax) {
		contact.setFax(fax);
	}

	public void setOfficeTel(String officeTel) {
		contact.setOfficeTel(officeTel);
	}

	public void setPersonalTel(String personalTel) {
		contact.setPersonalTel(personalTel);
	}

	public void setResponsible(String responsible) {
		contact.setResponsible(responsible);
	}
	
	
	public int getSiteType() {
		return siteType;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	public int getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}

	public static final int ALL = 0;	
}
