package axs.xatlas.types;

import java.io.Serializable;

/**
 * How a station takes back the card of a visitor at checkout. Kept as its stored code.
 */
public class TakebackCheckout implements Serializable {

	private static final long serialVersionUID = 3977152430548447983L;

	private byte policy;

	public TakebackCheckout() {
	}

	public TakebackCheckout(byte policy) {
		this.policy = policy;
	}

	public byte getPolicy() {
		return policy;
	}

	public void setPolicy(byte policy) {
		this.policy = policy;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal exactly when the codes match; instanceof lets a subclass with the same code count
		// as equal.
		return obj instanceof TakebackCheckout && ((TakebackCheckout) obj).policy == policy;
	}

	@Override
	public int hashCode() {
		// The code widened to int. Changing policy on an object used as a hash key strands it
		// under its old hash.
		return policy;
	}

	@Override
	public String toString() {
		return String.valueOf(policy);
	}
}
