/*
 * Scoped descriptor for type code 265, set in the constructor and returned by getType, matching
 * the DescriptorFactory case for that code. It holds two boolean flags and an integer inRemoval,
 * each with plain accessors.
 */
package axs.wsm.descriptor;

/**
 * The entry point set descriptor
 *
 */
public class EntryPointSetDescriptor extends ScopedDescriptor {
	private static final long serialVersionUID = 7688982425430800895L;

	/** True if RM is enabled */
	private boolean RmEnabled;
	
	private boolean defaultDisposableCard;
	
	private int inRemoval;

	public EntryPointSetDescriptor() {
		super((short) 265);
	}

	public boolean isRmEnabled() {
		return RmEnabled;
	}

	public void setRmEnabled(boolean rmEnabled) {
		// Assigns the capitalised field RmEnabled directly; the parameter differs from it in case,
		// so no this qualifier is needed.
		RmEnabled = rmEnabled;
	}

	public boolean isDefaultDisposableCard() {
		return defaultDisposableCard;
	}

	public void setDefaultDisposableCard(boolean defaultDisposableCard) {
		this.defaultDisposableCard = defaultDisposableCard;
	}

	public short getType() {
		return 265;
	}

	public int getInRemoval() {
		return inRemoval;
	}

	public void setInRemoval(int inRemoval) {
		this.inRemoval = inRemoval;
	}
}
