package axs.field.bridge.security;

/**
 * Carries the tamper of an input to its zone, armed or not: the zone is tampered while any of its
 * inputs is.
 */
public class ZoneTamperLogic extends ZoneInputLogic {

	/** Tamper alarm. */
	static final short TAMPER = 41;

	public ZoneTamperLogic(SEC device) {
		// Not limited to armed zones; the zone takes the tamper while any input has it.
		super(device, new short[] { TAMPER }, false, false);
	}
}
