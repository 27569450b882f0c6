package axs.db.types;

import axs.object.status.XioTerminalStatus;
import axs.object.status.Status;

/**
 * Run-time state of a XioTerminal record, with its status.
 */
public class XioTerminalState extends ObjectState {

	static final long serialVersionUID = 1653453212602450073L;

	public XioTerminalState() {
		this(0, System.currentTimeMillis());
	}

	public XioTerminalState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new XioTerminalStatus());
	}
}
