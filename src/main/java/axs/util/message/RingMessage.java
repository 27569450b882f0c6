package axs.util.message;

/**
 * An intercom request sent by the intercom itself: the code tells the action (1114113 accept,
 * then refuse, end, open the caller's gate, and waits), the fields its parameters.
 */
public class RingMessage extends Message {

	private static final long serialVersionUID = 1L;

	/** The call. */
	public final int callingId;
	/** The address of the calling party. */
	public final String ringIp;
	/** The gate to open for the caller, and for how many crosses, in which direction. */
	public final int gateId;
	public final int crosses;
	public final boolean entry;
	/** What the intercom waits for, and for how long (ms; 0 or less: no limit). */
	public final String name;
	public final long timeoutMillies;

	/**
	 * Code 1114113 is group 17, type 1; the other actions follow in the same group.
	 */
	public RingMessage(int code, Object sender, int callingId, String ringIp, int gateId, int crosses, boolean entry,
			String name, long timeoutMillies) {
		// The payload is the caller's address, the same value as ringIp.
		super(code, sender, ringIp);
		this.callingId = callingId;
		this.ringIp = ringIp;
		this.gateId = gateId;
		this.crosses = crosses;
		this.entry = entry;
		this.name = name;
		this.timeoutMillies = timeoutMillies;
	}
}
