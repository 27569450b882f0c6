package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.ItemBean;
import axs.object.status.Status;

/**
 * Record of the menu items table (table 16) of the terminals.
 */
public class Item extends AxsObject {

	static final long serialVersionUID = 3888936096509613069L;

	public Item() {
		super(new ItemBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 16;
	}

	public String getVersion() {
		return "2.0";
	}

	public ItemBean getBean() {
		return (ItemBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
