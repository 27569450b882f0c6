package axs.db.types;

import axs.object.status.XioReaderStatus;
import axs.object.status.Status;

/**
 * Run-time state of a XioReader record, with its status.
 */
public class XioReaderState extends ObjectState {

	static final long serialVersionUID = 3184124066148765239L;

	public XioReaderState() {
		this(0, System.currentTimeMillis());
	}

	public XioReaderState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new XioReaderStatus());
	}
}
