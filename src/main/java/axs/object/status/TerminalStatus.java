package axs.object.status;

/**
 * TerminalStatus
 */
public class TerminalStatus extends ControlStatus {

	static final long serialVersionUID = 593693911739902293L;

	public TerminalStatus() {
	}

	public TerminalStatus(StatusValue value) {
		super(value);
	}
}
