package axs.field.objects.physical;

import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;

/**
 * Field objects providing input and output beans.
 */

public interface IOFieldDevice {
	/**
	 * Position is the 1-based slot number on the device.
	 */
	InputBean getInputBean(int position);
	OutputBean getOutputBean(int position);
}
