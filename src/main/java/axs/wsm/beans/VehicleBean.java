/*
 * Vehicle variant of SystemUserBean that keeps its vehicle details in a VehicleInfo object and
 * exposes them through delegating getters and setters. The constructor turns export transaction
 * off, importKeys names identifier and company as import keys, and getType returns a fixed 30.
 * Marking a vehicle as a trailer fills brand and model with "-". cloneTemplate copies only the
 * descriptive fields, leaving plate, dates and notes to be set per vehicle.
 */
package axs.wsm.beans;

import axs.xatlas.types.VehicleInfo;

import java.util.Date;

public class VehicleBean extends SystemUserBean {

	private static final long serialVersionUID = 7912973180088706115L;

	public static final byte TYPE_PERSONAL_CAR = 1;
	public static final byte TYPE_COMPANY_CAR = 2;
	public static final byte TYPE_EXT_COMPANY_CAR = 3;

	public static final byte FUEL_GASOLINE = 0;
	public static final byte FUEL_DIESEL = 1;
	public static final byte FUEL_METHANE = 2;
	public static final byte FUEL_GAS = 3;
	public static final byte FUEL_ELECTRIC = 4;
	public static final byte FUEL_HYDROGEN = 5;
	
	/**
	 * Returned directly by importKeys, so every caller gets this same array.
	 */
	static final String [] keys = { "identifier", "company" };

	/**
	 * Final and created with the bean, so every delegating accessor can use it without a null
	 * check; all vehicle fields live here rather than in the bean itself.
	 */
	private final VehicleInfo info = new VehicleInfo();
	
	public VehicleBean() {
		setExportTransaction(false);
	}
	
	public String[] importKeys() {
		return keys;
	}

	public short getType() {
		return 30;
	}
	
	public String getBrand() {
		return info.getBrand();
	}

	public String getCountryRegistration() {
		return info.getCountryRegistration();
	}

	public byte getFuel() {
		return info.getFuel();
	}

	public Date getInsuranceExpire() {
		return info.getInsuranceExpire();
	}

	public Date getLastRevision() {
		return info.getLastRevision();
	}

	public String getModel() {
		return info.getModel();
	}

	public String getPlate() {
		return info.getPlate();
	}

	public byte getTypology() {
		return info.getTypology();
	}

	public void setBrand(String brand) {
		info.setBrand(brand);
	}

	public void setCountryRegistration(String countryRegistration) {
		info.setCountryRegistration(countryRegistration);
	}

	public void setFuel(byte fuel) {
		info.setFuel(fuel);
	}

	public void setInsuranceExpire(Date insuranceExpire) {
		info.setInsuranceExpire(insuranceExpire);
	}

	public void setLastRevision(Date lastRevision) {
		info.setLastRevision(lastRevision);
	}

	public void setModel(String model) {
		info.setModel(model);
	}

	public void setPlate(String plate) {
		info.setPlate(plate);
	}

	public void setTypology(byte typology) {
		info.setTypology(typology);
	}

	public String getUserNotes() {
		return info.getUserNotes();
	}

	public void setUserNotes(String userNotes) {
		info.setUserNotes(userNotes);
	}
	
	@Override
	public void setTrailer(boolean trailer) {
		// Placeholders are set only when trailer is turned on; turning it off keeps whatever brand
		// and model are present.
		if( trailer ) {
			setBrand("-");
			setModel("-");
		}
		super.setTrailer(trailer);
	}
	
	/**
	 * Plate, insurance expiry, last revision and user notes are not set here, so a template copy
	 * does not take them from this vehicle.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		VehicleBean bl = (VehicleBean) super.cloneTemplate();
 		bl.setBrand(getBrand());
		bl.setCountryRegistration(getCountryRegistration());
		bl.setFuel(getFuel());
		bl.setModel(getModel());
		bl.setTypology(getTypology());
		return bl;
	}
	
	public String toString() {
		return "\n\t{" + VehicleBean.class.getName() + ":[" +
		"plate=" + getPlate() + 
		",brand=" + getBrand() +
		",model=" + getModel() +
		",typology=" + getTypology() +
		",insuranceExpire=" + getInsuranceExpire() +
		",lastRevision=" + getLastRevision() +
		",fuel=" + getFuel() +
		",userNotes=" + getUserNotes() +
				"]}" + super.toString();
	}
}
