/*
 * Plain mutable record of a vehicle's data with getters and setters and a shallow clone. Fuel and
 * typology are kept as raw byte codes, not as VehicleFuel or VehicleTypology objects, and the two
 * dates are stored and returned as given, so a caller changing a Date it passed in or got back
 * changes this record too.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Data of a vehicle: plate and country of registration, brand, model, kind, fuel, insurance and revision dates, notes.
 */
public class VehicleInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 3342580318772146040L;

	private String brand;
	private String countryRegistration;
	private byte fuel;
	private Date insuranceExpire;
	private Date lastRevision;
	private String model;
	private String plate;
	private byte typology;
	private String userNotes;

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCountryRegistration() {
		return countryRegistration;
	}

	public void setCountryRegistration(String countryRegistration) {
		this.countryRegistration = countryRegistration;
	}

	public byte getFuel() {
		return fuel;
	}

	public void setFuel(byte fuel) {
		this.fuel = fuel;
	}

	public Date getInsuranceExpire() {
		return insuranceExpire;
	}

	public void setInsuranceExpire(Date insuranceExpire) {
		this.insuranceExpire = insuranceExpire;
	}

	public Date getLastRevision() {
		return lastRevision;
	}

	public void setLastRevision(Date lastRevision) {
		this.lastRevision = lastRevision;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	public String getUserNotes() {
		return userNotes;
	}

	public void setUserNotes(String userNotes) {
		this.userNotes = userNotes;
	}

	@Override
	public VehicleInfo clone() {
		try {
			return (VehicleInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen since the class implements Cloneable; wrapping the checked exception
			// lets clone declare none.
			throw new IllegalStateException(e);
		}
	}
}
