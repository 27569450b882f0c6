package axs.field.bridge.security;

/**
 * Summarizes the disabling of the inputs of a zone on the zone: an input takes it, and the zone
 * is disabled while all of its inputs are.
 */
public class SummarizerDisabledStatusChangeTrapper extends InputDisabledLogic {

	public SummarizerDisabledStatusChangeTrapper(SEC device) {
		// Behaves as InputDisabledLogic: all inputs must be disabled, and disarmed zones are
		// included.
		super(device);
	}
}
