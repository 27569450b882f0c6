package axs.field.bridge.security;

/**
 * Takes the partial disabling (exclusion) of an input reported by the panel: the input takes it,
 * and its zone, when it has that state, takes it while all of its inputs are excluded.
 */
public class InputPartialDisabledLogic extends ZoneInputLogic {

	/** Input partially disabled (excluded). */
	static final short PARTIAL_DISABLED = 65;

	public InputPartialDisabledLogic(SEC device) {
		// Not limited to armed zones; the zone takes the exclusion only while every one of its
		// inputs is excluded.
		super(device, new short[] { PARTIAL_DISABLED }, false, true);
	}
}
