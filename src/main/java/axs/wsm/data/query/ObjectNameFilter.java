/*
 * Filter that holds one name, fixed when it is built and never changed, and adds it to the
 * parent's toString text.
 */
package axs.wsm.data.query;

/**
 * Filter on objects by their exact name.
 */
public class ObjectNameFilter extends Filter {

	private static final long serialVersionUID = 5129608312946607833L;

	private final String name;

	public ObjectNameFilter(String name) {
		// The name is stored as given; a null name is printed as name=null.
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_OBJECT_NAME;
	}

	@Override
	public String toString() {
		return super.toString() + "[name=" + name + "]";
	}
}
