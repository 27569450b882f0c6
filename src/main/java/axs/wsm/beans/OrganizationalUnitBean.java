/*
 * An abstract base for organisational units with a name, tax number, postal address and contact
 * details, exchanged in the same fixed-width binary layout as the other beans. marshal appends
 * thirteen strings after the base part, unmarshal reads them back in the same order and widths,
 * and getBeanSize reserves the matching room. Subclasses supply importKeys.
 */
package axs.wsm.beans;

import axs.util.ByteStore;

public abstract class OrganizationalUnitBean 
							extends ExtCoreBean 
{
	private String denomination;
	private String vat; // partita iva
	private String address;
	private String city;
	private String province;
	private String zip;
	private String country;
	private String responsible;
	private String availabilityTel;
	private String officeTel;
	private String personalTel;
	private String fax;
	private String email;

	/**
	 * Each concrete unit type states its own import keys; nothing in this class calls it.
	 */
	public abstract String[] importKeys();
	
	public OrganizationalUnitBean()
	{

	}
	
	public String toString() 
	{
		
		// Uses getClass rather than a fixed class name, so each subclass prints its own name
		// without overriding this method.
		String ret  = "\n\t{"+getClass().getName();
		ret+=":[";
		ret+="denomination="+getDenomination();
		ret+=",vat="+getVat();
		ret+=",address="+getAddress();
		ret+=",city="+getCity();
		ret+=",province="+getProvince();
		ret+=",zip="+getZip();
		ret+=",country="+getCountry();
		ret+=",responsible="+getResponsible();
		ret+=",availabilityTel="+getAvailabilityTel();
		ret+=",officeTel="+getOfficeTel();
		ret+=",personalTel="+getPersonalTel();
		ret+=",fax="+getFax();
		ret+=",email="+getEmail();
		ret+="]";
		
		ret+="}";
		
		return ret+super.toString();
	}

	/**
		* @see axs.wsm.beans.ExtCoreBean#getType()
	*/
	public short getType() {
		 return 11;
	}
	
	
	/**
		* @see axs.wsm.beans.ExtCoreBean#marshal(axs.util.ByteStore buffer)
	*/
	public void marshal(ByteStore bs)
	{
		// The order and widths here are the wire layout. unmarshal reads the same widths in the
		// same order, so changing a width or position on one side only shifts every later field.
		super.marshal(bs);
		bs.putString(denomination,50);
		bs.putString(vat,16);
		bs.putString(address,64);
		bs.putString(city,32);
		bs.putString(province,32);
		bs.putString(zip,10);
		bs.putString(country,32);
		bs.putString(responsible,64);
		bs.putString(availabilityTel,32);
		bs.putString(officeTel,32);
		bs.putString(personalTel,32);
		bs.putString(fax,32);
		bs.putString(email,64);
	}

	/**
		* @see axs.wsm.beans.ExtCoreBean#unmarshal(axs.util.ByteStore buffer)
	*/
	public void unmarshal(ByteStore bs)
	{
		// Each width must equal the one marshal used for the same field; for example vat is 16 and
		// zip is 10 on both sides.
		super.unmarshal(bs);
		denomination=bs.getString(50);
		vat=bs.getString(16);
		address=bs.getString(64);
		city=bs.getString(32);
		province=bs.getString(32);
		zip=bs.getString(10);
		country=bs.getString(32);
		responsible=bs.getString(64);
		availabilityTel=bs.getString(32);
		officeTel=bs.getString(32);
		personalTel=bs.getString(32);
		fax=bs.getString(32);
		email=bs.getString(64);
	}
	
	/**
	 * Gives each string twice its character width in bytes: denomination's 50 characters take 100
	 * and zip's 10 take 20. The four telephone and fax fields of 32 characters each are summed
	 * into the single 256 entry, so 984 bytes are added to the base size.
	 */
	public int getBeanSize()
	{
		return  super.getBeanSize()+
				100+	//denomination
				32+		//vat
				128+	//address
				64+		//city
				64+		//province
				20+		//zip
				64+		//country
				128+	//responsible
				256+	//availabilityTel, officeTel, personalTel, fax
				128		//email
				;
	}

	/**
	 * @return Returns the address.
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @return Returns the denomination.
	 */
	public String getDenomination() {
		return denomination;
	}
	/**
	 * @return Returns the vat.
	 */
	public String getVat() {
		return vat;
	}
	/**
	 * @return Returns the zip.
	 */
	public String getZip() {
		return zip;
	}
	/**
	 * @param address The address to set.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @param denomination The denomination to set.
	 */
	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}
	/**
	 * @param vat The vat to set.
	 */
	public void setVat(String vat) {
		this.vat = vat;
	}
	/**
	 * @param zip The zip to set.
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}
	public String getAvailabilityTel() {
		return availabilityTel;
	}
	public String getEmail() {
		return email;
	}
	public String getFax() {
		return fax;
	}
	public String getOfficeTel() {
		return officeTel;
	}
	public String getPersonalTel() {
		return personalTel;
	}
	public String getResponsible() {
		return responsible;
	}
	public void setAvailabilityTel(String string) {
		availabilityTel = string;
	}
	public void setEmail(String string) {
		email = string;
	}
	public void setFax(String string) {
		fax = string;
	}
	public void setOfficeTel(String string) {
		officeTel = string;
	}
	public void setPersonalTel(String string) {
		personalTel = string;
	}
	public void setResponsible(String string) {
		responsible = string;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
}
