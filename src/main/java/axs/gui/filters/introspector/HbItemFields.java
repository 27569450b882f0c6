/*
 * Restricts the WHERE fields for Item to ten names; projection and order lists come from
 * HbXatlasControllableObjectFields.
 */
package axs.gui.filters.introspector;

public class HbItemFields extends HbXatlasControllableObjectFields {

	@Override
	public String[] getSearchFields() {
		return new String[]{"action", "company", "description", "layer", "name", "reason", "shortName", "tag", "timeModel", "transactionType"};
	}

}
