package axs.wsm.beans;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BaseVersionedBean;

/**
 * Wrapper of a versioned core bean: every change of the core raises its version, which the
 * replication uses to tell newer records from older ones.
 */
public class ExtBaseVersionedBean extends ExtCoreBean {

	static final long serialVersionUID = 4815008265717240212L;

	/**
	 * Subclasses overwrite the core after super(), so this default core is not kept by them.
	 */
	public ExtBaseVersionedBean() {
		super();
		this.core = new BaseVersionedBean();
	}

	/** the tag naming the bean in logs, e.g. "Item[12]" */
	public String getTag() {
		// Built on each call from the current type and id, so it follows later changes to either.
		return BaseBeanMetaData.getTag(getType(), getId());
	}
}
