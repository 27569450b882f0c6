/*
 * Adds a name value to the organizational-unit filter, inheriting its name and description
 * orderings, and reports TYPE_LAYER as its filter type.
 */
package axs.wsm.data.query;

public class LayerFilter extends OrganizationalUnitFilter {
	private static final long serialVersionUID = 2550816403438270140L;

	public static final byte NAME = 1;
	private String name;

	@Override
	public short getFilterType() {
		return Filter.TYPE_LAYER;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
