package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.TerminalBean;
import axs.object.status.TerminalStatus;

/**
 * Record of the terminals table (table 22).
 */
public class Terminal extends AxsObject {

	static final long serialVersionUID = 1297069015038909239L;

	public Terminal() {
		super(new TerminalBean(), new ObjectState(0, System.currentTimeMillis(), new TerminalStatus()));
	}

	public int getTableCode() {
		return 22;
	}

	public String getVersion() {
		return "2.0";
	}

	public TerminalBean getBean() {
		return (TerminalBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new TerminalStatus());
	}
}
