/*
 * Extends SystemUser with vehicle data: brand, model, plate, country of registration, typology,
 * trailer flag, several dates and the pools the vehicle belongs to. Every accessor stores or
 * returns its field unchanged with no checks, so any field may be null, and Dates are shared with
 * the caller.
 */
package axs.xatlas;

import axs.xatlas.types.CountryCode;
import axs.xatlas.types.VehicleTypology;

import java.util.Date;
import java.util.Set;

/**
 * A vehicle known to the system.
 */
public class Vehicle extends SystemUser {

	private static final long serialVersionUID = 1374631819189751732L;

	private String brand;
	private CountryCode countryRegistration;
	private Date endOfUse;
	private Date insuranceExpire;
	private Date lastRevision;
	private String model;
	private String plate;
	/**
	 * setPools stores the set on this side only and does not add the vehicle to each UserPool's
	 * users. The two directions stay consistent only if callers update both.
	 */
	private Set<UserPool> pools;
	/**
	 * trailer is a Boolean wrapper, so null means not set, and unboxing it when null throws
	 * NullPointerException.
	 */
	private Boolean trailer;
	private VehicleTypology typology;

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public CountryCode getCountryRegistration() {
		return countryRegistration;
	}

	public void setCountryRegistration(CountryCode countryRegistration) {
		this.countryRegistration = countryRegistration;
	}

	public Date getEndOfUse() {
		return endOfUse;
	}

	public void setEndOfUse(Date endOfUse) {
		this.endOfUse = endOfUse;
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

	public Set<UserPool> getPools() {
		return pools;
	}

	public void setPools(Set<UserPool> pools) {
		this.pools = pools;
	}

	public Boolean getTrailer() {
		return trailer;
	}

	public void setTrailer(Boolean trailer) {
		this.trailer = trailer;
	}

	public VehicleTypology getTypology() {
		return typology;
	}

	public void setTypology(VehicleTypology typology) {
		this.typology = typology;
	}
}
