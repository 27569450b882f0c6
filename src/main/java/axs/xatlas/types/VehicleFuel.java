/*
 * Wraps a vehicle fuel code as a mutable byte; equals, hashCode and toString use only that number,
 * so instances act as value keys.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Fuel of a vehicle. Kept as its stored code.
 */
public class VehicleFuel implements Serializable {

	private static final long serialVersionUID = -3101727527882908677L;

	private byte fuel;

	public VehicleFuel() {
	}

	public VehicleFuel(byte fuel) {
		this.fuel = fuel;
	}

	public byte getFuel() {
		return fuel;
	}

	public void setFuel(byte fuel) {
		this.fuel = fuel;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof VehicleFuel && ((VehicleFuel) obj).fuel == fuel;
	}

	@Override
	public int hashCode() {
		// The byte widens to int, so negative codes give negative hashes.
		return fuel;
	}

	@Override
	public String toString() {
		return String.valueOf(fuel);
	}
}
