package axs.field.bridge.security;

/**
 * Takes the disabling (removal) of an input reported by the panel: the input takes it, and its
 * zone is disabled while all of its inputs are.
 */
public class InputDisabledLogic extends ZoneInputLogic {

	/** Disabled. */
	static final short DISABLED = 57;

	public InputDisabledLogic(SEC device) {
		// Handed on whether or not the zone is disarmed; the zone takes it only while all its
		// inputs have it.
		super(device, new short[] { DISABLED }, false, true);
	}
}
