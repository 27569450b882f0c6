/*
 * Accepts a record only when it is an AxsObject whose bean is an FMCBean in the anti-passback
 * group given at construction; ApbGroupFilter adds its enabled check on top of this test.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.FMCBean;

/**
 * Selects the field managers and controllers of one anti-passback group.
 */
public class ApbFilter implements MapRecordFilter {

	private static final long serialVersionUID = 2880146359001282613L;

	private final int apbGroupId;

	public ApbFilter(int apbGroupId) {
		this.apbGroupId = apbGroupId;
	}

	public boolean filter(MapRecord record) {
		if (!(record instanceof AxsObject))
			return false;
		Object bean = ((AxsObject) record).getAxsBean();
		// A null bean, or one of another type, fails the instanceof test and is rejected before
		// any cast.
		return bean instanceof FMCBean && ((FMCBean) bean).getApbGroupId() == apbGroupId;
	}

	public String toString() {
		return "ApbFilter[" + apbGroupId + "]";
	}
}
