package axs.wsm.descriptor;

/**
 * Implements a wrapper for {@link ChildDescriptor} with only
 * {@link #getParentId()} with an ad-hoc name: {@link #getScopeId()}.
 * 
 * 
 */
public class ScopedDescriptor extends ChildDescriptor {
	private static final long serialVersionUID = 2238090718887852880L;

	/**
	 * Create a descriptor of the specified type
	 * 
	 * @param type
	 *            the descriptor type
	 */
	public ScopedDescriptor(short type) {
		super(type);
	}

	public int getScopeId() {
		// The scope id is stored as the parent id, so either setter changes both values.
		return getParentId();
	}

	public void setScopeId(int scopeId) {
		setParentId(scopeId);
	}
}
