/*
 * Child descriptor for type code 263, which DescriptorFactory maps to this class, holding a single
 * string path with plain accessors.
 */
package axs.wsm.descriptor;

public class HierarchicalScopeDescriptor extends ChildDescriptor {
	private static final long serialVersionUID = 1088431429910949940L;

	/** Path */
	private String path;
	
	public HierarchicalScopeDescriptor() {
		super((short) 263);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
