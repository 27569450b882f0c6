package axs.db.types;

import axs.object.status.XioGateStatus;
import axs.object.status.Status;

/**
 * Run-time state of a XioGate record, with its status.
 */
public class XioGateState extends ObjectState {

	static final long serialVersionUID = 3880784345061157866L;

	public XioGateState() {
		this(0, System.currentTimeMillis());
	}

	public XioGateState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new XioGateStatus());
	}
}
