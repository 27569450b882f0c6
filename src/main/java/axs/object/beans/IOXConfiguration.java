package axs.object.beans;

import axs.util.ByteStore;

/**
 * Settings of iox.
 */
public class IOXConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 298770850671583664L;

	private byte filter;
	private short modality;

	public IOXConfiguration() {
	}

	/** Reads a configuration in the form copyTo writes (retained pulses as far as the store goes). */
	public IOXConfiguration(ByteStore store) {
		// Each value is read as a 4-byte int and narrowed, so a filter stored as 300 becomes the
		// byte 44. The order must stay modality, then filter, as copyTo writes them.
		modality = (short) store.getInt();
		filter = (byte) store.getInt();
		// retainInput is allocated before this loop, because field initializers run before the
		// constructor body whatever their position in the class. A store that ends early leaves
		// the remaining inputs at 0.
		for (int i = 0; i < INPUTS && store.available() > 0; i++) {
			retainInput[i] = store.getByte();
		}
	}

	public byte getFilter() {
		return filter;
	}

	public void setFilter(byte filter) {
		this.filter = filter;
	}

	public short getModality() {
		return modality;
	}

	public void setModality(short modality) {
		this.modality = modality;
	}

	/** Inputs whose pulses are retained. */
	public static final int INPUTS = 32;

	private byte[] retainInput = new byte[INPUTS];

	/** @return the pulses the input retains */
	public byte getRetainInput(int input) {
		// An index outside 0 to 31 returns 0 instead of throwing.
		return input >= 0 && input < INPUTS ? retainInput[input] : 0;
	}

	public void setRetainInput(int input, int pulses) {
		if (input >= 0 && input < INPUTS) {
			// The pulses are narrowed to a byte, so 200 is stored as -56. An index outside 0 to 31
			// is ignored.
			retainInput[input] = (byte) pulses;
		}
	}

	/** Writes the configuration as the expander reads it: modality, filter, retained pulses. */
	public void copyTo(ByteStore store) {
		// Writes 4 + 4 + 32 = 40 bytes: modality and filter widened to ints, then one byte for
		// each of the 32 inputs, which is the layout the ByteStore constructor reads.
		store.putInt(getModality());
		store.putInt(getFilter());
		for (byte b : retainInput) {
			store.putByte(b);
		}
	}

	@Override
	public String toString() {
		return "IOXConfiguration[modality=" + modality + ",filter=" + filter + ",retain="
				+ java.util.Arrays.toString(retainInput) + "]";
	}
}
