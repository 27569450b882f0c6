/*
 * Terminal graphic configuration record that only wraps a GraphicConfigurationBean as its core
 * bean, with table code 38; getBean casts the core bean back to that type.
 */
package axs.db;

import axs.db.store.CoreBeanRecord;
import axs.object.beans.GraphicConfigurationBean;

/**
 * Record of the graphic configurations of the terminals table (table 38).
 */
public class GraphicConfiguration extends CoreBeanRecord {

	static final long serialVersionUID = 3235624481036610936L;

	public GraphicConfiguration() {
		super(new GraphicConfigurationBean());
	}

	public int getTableCode() {
		return 38;
	}

	public String getVersion() {
		return "2.0";
	}

	public GraphicConfigurationBean getBean() {
		return (GraphicConfigurationBean) getCoreBean();
	}
}
