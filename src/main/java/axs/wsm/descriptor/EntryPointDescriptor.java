/*
 * Scoped descriptor for type code 264, which is given to the parent constructor and returned by
 * getType, with an integer inRemoval field and plain accessors.
 */
package axs.wsm.descriptor;

/**
 * The entry point descriptor
 *
 */
public class EntryPointDescriptor extends ScopedDescriptor {
	private static final long serialVersionUID = -9001956550154597375L;

	private int inRemoval;

	public EntryPointDescriptor() {
		super((short) 264);
	}

	public short getType() {
		return 264;
	}

	public int getInRemoval() {
		return inRemoval;
	}

	public void setInRemoval(int inRemoval) {
		this.inRemoval = inRemoval;
	}
}
