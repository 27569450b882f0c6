/*
 * Meeting record that only wraps a MeetingBean as its core bean, with table code 39; getBean casts
 * the core bean back to MeetingBean.
 */
package axs.db;

import axs.db.store.CoreBeanRecord;
import axs.object.beans.MeetingBean;

/**
 * Record of the meetings table (table 39).
 */
public class Meeting extends CoreBeanRecord {

	static final long serialVersionUID = 2398171218555817640L;

	public Meeting() {
		super(new MeetingBean());
	}

	public int getTableCode() {
		return 39;
	}

	public String getVersion() {
		return "2.0";
	}

	public MeetingBean getBean() {
		return (MeetingBean) getCoreBean();
	}
}
