package axs.field.objects.physical;

import axs.interfaces.remote.IORemote;
import axs.object.beans.OutputBean;

/**
 * A relay output of an I/O module. It shares the input behaviour (its state and alarms are
 * read back like an input) and adds the activation state commanded on the device.
 */
public class FieldOutput extends FieldInput implements IORemote {

	/** Status bit of the activation state. */
	private static final byte OUTPUT_ACTIVATED = 15;

	public FieldOutput() {
		super();
	}

	/**
	 * Throws ClassCastException when the class bean is not an OutputBean.
	 */
	public OutputBean getOutputBean() {
		return (OutputBean) getClassBean();
	}

	/**
	 * Records whether the device reports the output active.
	 */
	public void setOutputActivated(boolean activated) {
		// The activation is stored as status bit 15 next to the input bits, with alarm 0 and no
		// value.
		notifyStatusChange(OUTPUT_ACTIVATED, activated, (short) 0, null);
	}

	/**
	 * Text of an output command value: 0 off, 1 on, 2 pulse.
	 */
	public static String valueToString(byte value) {
		switch (value) {
			case 0:
				return "OFF";
			case 1:
				return "ON";
			case 2:
				return "PULSE";
			default:
				// Any other value shows its number, e.g. 5 gives "VALUE(5)".
				return "VALUE(" + value + ")";
		}
	}

}
