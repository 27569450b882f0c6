/*
 * Adds a line-failure bit at index 25 to IOXStatus, which uses 20 and 21, and gives it a label and
 * a query.
 */
package axs.object.status;

/**
 * Status of objects of type SEC.
 */
public class SECStatus extends IOXStatus {

	static final long serialVersionUID = 430826710740689456L;

	public static final byte LINE_FAILURE = 25;

	public SECStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[LINE_FAILURE] = new StatusInfo(LINE_FAILURE, "lineFailure");
	}

	public boolean isLineFailure() {
		return getBit(LINE_FAILURE);
	}
}
