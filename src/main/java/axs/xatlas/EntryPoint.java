package axs.xatlas;

/**
 * An entry point: a passage users are allowed through as a whole.
 */
public class EntryPoint extends XatlasObject {

	/**
	 * Kept fixed; changing it makes earlier serialized entry points fail to deserialize.
	 */
	private static final long serialVersionUID = 348315261250710148L;

	private HierarchicalScope scope;

	public HierarchicalScope getScope() {
		return scope;
	}

	public void setScope(HierarchicalScope scope) {
		this.scope = scope;
	}
}
