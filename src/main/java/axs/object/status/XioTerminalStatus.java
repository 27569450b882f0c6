package axs.object.status;

/**
 * XioTerminalStatus
 */
public class XioTerminalStatus extends TerminalStatus {

	static final long serialVersionUID = 127523015871474447L;

	public XioTerminalStatus() {
	}

	public XioTerminalStatus(StatusValue value) {
		super(value);
	}
}
