package axs.xatlas;

/**
 * A MaxGateDevice device of the plant.
 */
public class MaxGateDevice extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4132589033522126094L;
}
