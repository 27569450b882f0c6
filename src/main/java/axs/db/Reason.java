package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.ReasonBean;

/**
 * Record of the reasons a user may give for a transit (e.g. "on business"), with the kinds of transit they apply to table (table 29).
 */
public class Reason extends AxsLogic {

	static final long serialVersionUID = 1750452426625381803L;

	public Reason() {
		super(new ReasonBean());
	}

	public int getTableCode() {
		return 29;
	}

	public String getVersion() {
		return "2.0";
	}

	public ReasonBean getBean() {
		// The cast relies on the ReasonBean given to the parent in the constructor.
		return (ReasonBean) getVersionedBean();
	}
}
