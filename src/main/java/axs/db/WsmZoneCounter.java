/*
 * Binds the zone counter record to table code 68. The constructor pairs a new WsmZoneCounterBean
 * with a WsmZoneCounterState, and getBean casts the bean held by the AxsObject parent back to that
 * type.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.WsmZoneCounterState;
import axs.object.beans.WsmZoneCounterBean;
import axs.util.TextUtils;

/**
 * High level access to the record.
 * 
 */
public class WsmZoneCounter extends AxsObject{
	
	private static final long serialVersionUID = -5221084876638165638L;
	public int getTableCode() {
		return 68;
	}
	
	public WsmZoneCounterBean getBean(){
		return (WsmZoneCounterBean)getAxsBean();
	}
	
	public String getVersion() {
		return "2.0";
	}
	
	public WsmZoneCounter() {
		super(new WsmZoneCounterBean(), new WsmZoneCounterState());
	}
	
	public String[] getInvisibleProperties(){
		// The configuration properties and className are added to the parent's invisible list.
		String additional[]={
			"transactionFilterConfiguration",
			"percentageConfiguration",
			"viewFilterConfiguration",
			"viewPercentageConfiguration",
			"summaryConfiguration",
			"className"
		};
		return TextUtils.merge(super.getInvisibleProperties(), additional);
	}
}
