package axs.object.status;

/**
 * XpointStatus
 */
public class XpointStatus extends TerminalStatus {

	static final long serialVersionUID = 766607408233693039L;

	public XpointStatus() {
	}

	public XpointStatus(StatusValue value) {
		super(value);
	}
}
