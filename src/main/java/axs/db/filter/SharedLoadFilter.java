/*
 * Accepts an AxsObject whose bean is an FMCBean with the shared load group id given at
 * construction; whether the object is enabled is not checked.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.FMCBean;

/**
 * Selects the field managers of one shared load group.
 */
public class SharedLoadFilter implements MapRecordFilter {

	private static final long serialVersionUID = 5539711904839116934L;

	private final int sharedLoadGroupId;

	public SharedLoadFilter(int sharedLoadGroupId) {
		this.sharedLoadGroupId = sharedLoadGroupId;
	}

	public boolean filter(MapRecord record) {
		if (!(record instanceof AxsObject))
			return false;
		Object bean = ((AxsObject) record).getAxsBean();
		// A null bean, or one of another type, fails instanceof and the record is rejected.
		return bean instanceof FMCBean && ((FMCBean) bean).getSharedLoadGroupId() == sharedLoadGroupId;
	}

	public String toString() {
		return "SharedLoadFilter[" + sharedLoadGroupId + "]";
	}
}
