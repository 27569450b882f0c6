package axs.db.message;

import axs.util.message.Message;

/**
 * End of a synchronization of the anti-passback states: its status (0 when it succeeded) and its
 * start and stop times.
 */
public class ApbSynchroResultMessage extends Message {

	private static final long serialVersionUID = -8125436695683810290L;

	public static final int CODE = 524290;

	public final long startTime;

	public final long stopTime;

	private final int status;

	public ApbSynchroResultMessage(Object sender, int status, long startTime, long stopTime) {
		// The payload is only the boxed status; the start and stop times travel in the public
		// fields.
		super(CODE, sender, Integer.valueOf(status));
		this.status = status;
		this.startTime = startTime;
		this.stopTime = stopTime;
	}

	/**
	 * Any non-zero status, negative included, counts as failed.
	 */
	public boolean isOk() {
		return status == 0;
	}

	public String toString() {
		return "ApbSynchroResultMessage[status=" + status + ",start=" + startTime + ",stop=" + stopTime + "]";
	}
}
