/*
 * Holds a profile's name, description and vehicle typology as plain fields. Each getter and setter
 * pair stores and returns the value unchanged with no checks, so any field may be null.
 */
package axs.xatlas;

import axs.xatlas.types.VehicleTypology;

/**
 * A profile: the rights of the operators given it.
 */
public class Profile extends XatlasEntity {

	private static final long serialVersionUID = 3603019086160534700L;

	private String description;
	private String name;
	private VehicleTypology typology;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public VehicleTypology getTypology() {
		return typology;
	}

	public void setTypology(VehicleTypology typology) {
		this.typology = typology;
	}
}
