package axs.object.beans;

import axs.interfaces.db.IZoneRelated;

/**
 * Bean of Scame Rule objects.
 */
public class ScameRuleBean extends AxsBean implements IZoneRelated {

	static final long serialVersionUID = -963961182784494034L;

	/** Bean type of Scame Rule objects. */
	public static final short TYPE = 196;

	@Override
	public short getType() {
		return TYPE;
	}

	/** A scame rule holds no zone. */
	public int[] getZoneIds() {
		// Each call returns a new empty array, and isInZone and isValidZoneId return false for any
		// zone.
		return new int[0];
	}

	public boolean isInZone(int zoneId) {
		return false;
	}

	public boolean isValidZoneId() {
		return false;
	}
}
