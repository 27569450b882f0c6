/*
 * Lets Location be filtered on fifteen address and contact fields, but projects only description
 * and name. Sort fields are inherited from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

public class HbLocationFields extends HbXatlasObjectFields {

	// @formatter:off
	@Override
	public String[] getSearchFields() {
		return new String[] { 
				"address",
				"availabilityTel",
				"city",
				"country",
				"denomination",
				"description",
				"email",
				"fax",
				"name",
				"officeTel",
				"personalTel",
				"province",
				"responsible",
				"vat",
				"zip"};
	}

	@Override
	public String[] getProjectionFields() {
		return new String[] { "description", "name" 
			};
	}
	// @formatter:on

}
