/*
 * Extends the input status with an output-activated bit at index 15, which InputStatus leaves
 * unnamed. All the input bits, the analog value and the checks are inherited unchanged.
 */
package axs.object.status;

/**
 * Status of objects of type Output.
 */
public class OutputStatus extends InputStatus {

	static final long serialVersionUID = 1043788207152173817L;

	public static final byte OUTPUT_ACTIVATED = 15;

	public OutputStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[OUTPUT_ACTIVATED] = new StatusInfo(OUTPUT_ACTIVATED, "outputActivated");
	}

	public boolean isOutputActivated() {
		return getBit(OUTPUT_ACTIVATED);
	}
}
