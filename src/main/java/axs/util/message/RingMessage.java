package axs.util.message;

/**
 * An intercom call: the id of the calling party and the address to talk to; the code tells the
 * action (1114113 accept and the following ones).
 */
public class RingMessage extends Message {

	private static final long serialVersionUID = 1L;

	public final int callingId;
	public final String ringIp;

	public RingMessage(int code, Object sender, int callingId, String ringIp) {
		super(code, sender, ringIp);
		this.callingId = callingId;
		this.ringIp = ringIp;
	}
}
