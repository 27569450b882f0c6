/*
 * Terminal message record: a MessageBean plus an ObjectState with a plain Status, stored under
 * table code 31. createNps builds a new state with a fresh Status for a given file index and
 * modify time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.MessageBean;
import axs.object.status.Status;

/**
 * Record of the messages table (table 31) shown by the terminals.
 */
public class Message extends AxsObject {

	static final long serialVersionUID = 1974683007228465417L;

	public Message() {
		super(new MessageBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 31;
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
