/*
 * Holds a synoptic's name, description and vehicle typology in the same shape as Profile. Getters
 * and setters store values unchanged, any field may be null, and nothing here links a synoptic to
 * its objects.
 */
package axs.xatlas;

import axs.xatlas.types.VehicleTypology;

/**
 * A synoptic: a drawing of the plant with its objects.
 */
public class Synoptic extends XatlasEntity {

	private static final long serialVersionUID = 998218819457585971L;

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
