/*
 * Wraps a vehicle typology code as a mutable byte that is its whole identity for equals, hashCode
 * and toString, so equal codes key the same map entry.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of a vehicle. Kept as its stored code.
 */
public class VehicleTypology implements Serializable {

	private static final long serialVersionUID = 926932650219630255L;

	private byte typology;

	public VehicleTypology() {
	}

	public VehicleTypology(byte typology) {
		this.typology = typology;
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	@Override
	public boolean equals(Object obj) {
		// Being instanceof based, the test also rejects null.
		return obj instanceof VehicleTypology && ((VehicleTypology) obj).typology == typology;
	}

	@Override
	public int hashCode() {
		return typology;
	}

	@Override
	public String toString() {
		return String.valueOf(typology);
	}
}
