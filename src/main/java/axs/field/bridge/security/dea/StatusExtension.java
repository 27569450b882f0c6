package axs.field.bridge.security.dea;

import axs.object.status.Status;
import axs.object.status.StatusValue;

/**
 * Layout data of a status for the alarm traces: the width of its longest bit label.
 */
public class StatusExtension {

	private final int labelMaxLength;

	public StatusExtension(final Status status) {
		int max = 0;
		// Every bit index below StatusValue.SIZE is scanned; a null label counts as width 0, so a
		// status with no labels gives 0.
		for (int i = 0; i < StatusValue.SIZE; i++) {
			final String label = status.getLabel(i);
			if (label != null && label.length() > max) {
				max = label.length();
			}
		}
		this.labelMaxLength = max;
	}

	public int getLabelMaxLength() {
		return labelMaxLength;
	}
}
