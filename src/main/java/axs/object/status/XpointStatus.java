/*
 * Adds one bit to TerminalStatus, ringCalling at 25, named in fillInfo after the parent's entries
 * and read with getBit.
 */
package axs.object.status;

/**
 * Status of objects of type Xpoint.
 */
public class XpointStatus extends TerminalStatus {

	static final long serialVersionUID = 766607408233693039L;

	public static final byte RING_CALLING = 25;

	public XpointStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[RING_CALLING] = new StatusInfo(RING_CALLING, "ringCalling");
	}

	public boolean isRingCalling() {
		return getBit(RING_CALLING);
	}
}
