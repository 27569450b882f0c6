package axs.field.bridge.security;

/**
 * Carries the masking of an input to its zone, armed or not: the zone is masked while any of its
 * inputs is.
 */
public class ZoneMaskLogic extends ZoneInputLogic {

	/** Mask alarm. */
	static final short MASK = 457;

	public ZoneMaskLogic(SEC device) {
		// Not limited to armed zones; the zone takes the mask while any input has it.
		super(device, new short[] { MASK }, false, false);
	}
}
