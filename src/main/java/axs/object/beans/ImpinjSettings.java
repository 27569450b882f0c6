package axs.object.beans;

/**
 * Settings of an Impinj RFID reader: antennas and power.
 */
public class ImpinjSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 494467402747348884L;

	/**
	 * The defaults are antennas 1 and power 30.
	 */
	private byte antennas = (byte) 1;
	private int power = 30;

	public byte getAntennas() {
		return antennas;
	}

	public int getPower() {
		return power;
	}
}
