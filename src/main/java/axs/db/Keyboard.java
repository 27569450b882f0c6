/*
 * Keyboard record: a ReaderBean plus an ObjectState carrying a KeyboardStatus, stored under table
 * code 28. The first state has file index 0 and the current time, and createNps builds a new one
 * with a fresh KeyboardStatus for a given file index and modify time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.ReaderBean;
import axs.object.status.KeyboardStatus;

/**
 * Record of the keyboards table (table 28): keyboards are readers of codes typed in.
 */
public class Keyboard extends AxsObject {

	static final long serialVersionUID = 4564283564820838230L;

	public Keyboard() {
		super(new ReaderBean(), new ObjectState(0, System.currentTimeMillis(), new KeyboardStatus()));
	}

	public int getTableCode() {
		return 28;
	}

	public String getVersion() {
		return "2.0";
	}

	public ReaderBean getBean() {
		return (ReaderBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new KeyboardStatus());
	}
}
