package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.ItemBean;

/**
 * Record of the menu items of the terminals table (table 16).
 */
public class Item extends AxsLogic {

	static final long serialVersionUID = 1335397159694241278L;

	public Item() {
		super(new ItemBean());
	}

	public int getTableCode() {
		return 16;
	}

	public String getVersion() {
		return "2.0";
	}

	public ItemBean getBean() {
		// The cast holds because the constructor always passes an ItemBean.
		return (ItemBean) getVersionedBean();
	}
}
