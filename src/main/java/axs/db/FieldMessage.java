/*
 * Field message record: a MessageBean plus an ObjectState with a plain Status, stored under table
 * code 72.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.MessageBean;
import axs.object.status.Status;

/**
 * Record of the field messages table (table 72): messages configured for the devices of the
 * field.
 */
public class FieldMessage extends AxsObject {

	static final long serialVersionUID = 7814016620946236217L;

	public FieldMessage() {
		// The first state has file index 0 and the current time; createNps builds the same kind of
		// state for a stored file index and modify time.
		super(new MessageBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 72;
	}

	public String getVersion() {
		return "2.0";
	}

	public MessageBean getBean() {
		return (MessageBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
