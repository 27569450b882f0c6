package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;

/**
 * Records how the sending of the biometric templates to a Trax terminal ended: a result other
 * than 0 is raised as a pulse alarm of that code, with the selection logic as its detail.
 */
public class FingerResultSaver extends ProxyDebugger {

	private final Trax trax;
	private ITemplateSelectionLogic logic;

	public FingerResultSaver(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	public void setSelectionLogic(ITemplateSelectionLogic logic) {
		this.logic = logic;
	}

	/**
	 * Saves the result; the step is complete.
	 * @return true
	 */
	public boolean saveResult(short result) {
		return saveResult(result, true);
	}

	/**
	 * @param complete what is returned: true when the step ends with this result
	 */
	public boolean saveResult(short result, boolean complete) {
		if (result == 0) {
			debug("FINGER RESULT OK: " + logic);
		} else {
			// Shown as an unsigned 16-bit code: a result of -1 prints 0xFFFF, not 0xFFFFFFFF.
			error("FINGER RESULT 0x" + Integer.toHexString(result & 0xFFFF).toUpperCase() + ": " + logic);
			// Only a nonzero result raises the alarm; with no selection logic set, its detail is
			// null.
			trax.notifyPulseAlarm(result, logic == null ? null : logic.toString());
		}
		return complete;
	}
}
