/*
 * Gives Layer the same two fields, description and name, for search, sort and projection. Because
 * getOrderFields is final, subclasses cannot change the sort list.
 */
package axs.gui.filters.introspector;

public class HbLayerFields extends HbXatlasObjectFields {

	@Override
	public String[] getSearchFields() {
		return new String[]{"description", "name"};
	}

	@Override
	public final String[] getOrderFields() {
		return new String[]{"description", "name"};
	}

	@Override
	public String[] getProjectionFields() {
		return new String[]{"description", "name"};
	}

}
