package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Settings of the control of transits based on the transactions of a user: whether it runs, whether users without transactions pass, and the check of impossible durations.
 */
public class TransactionBasedControlSettings implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = -818166595559128344L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 1 + 1;

	private boolean enabled;
	private boolean allowNullUsers;
	private boolean impossibleTaControl;

	@Override
	public void copyTo(ByteStore store) {
		// Writes one byte per flag, matching SIZE; set reads them back in this same order.
		store.putBoolean(enabled);
		store.putBoolean(allowNullUsers);
		store.putBoolean(impossibleTaControl);
	}

	@Override
	public void set(ByteStore store) {
		// The bytes carry no names, so reading out of order would swap the flags.
		enabled = store.getBoolean();
		allowNullUsers = store.getBoolean();
		impossibleTaControl = store.getBoolean();
	}

	@Override
	public TransactionBasedControlSettings clone() {
		try {
			// A shallow copy is complete because every field is a primitive boolean.
			TransactionBasedControlSettings copy = (TransactionBasedControlSettings) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isAllowNullUsers() {
		return allowNullUsers;
	}

	public boolean isImpossibleTaControl() {
		return impossibleTaControl;
	}
}
