package axs.object.beans;

/**
 * An input or output of an Xio gate setting, packed in an int: the address of the I/O module in
 * the second byte, the number of the input or output on it in the low byte (0: not set).
 */
public class XioGateIOAddress implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -49848936267560914L;

	/**
	 * Both parts are fixed at construction.
	 */
	public final int address;
	public final int number;

	public XioGateIOAddress(int ioAddress) {
		// Bits above the second byte are dropped: 0x0203 gives address 2 and number 3, shown as
		// "2.3".
		this.address = (ioAddress >> 8) & 0xFF;
		this.number = ioAddress & 0xFF;
	}

	public int getAddress() {
		return address;
	}

	public int getNumber() {
		return number;
	}

	@Override
	public String toString() {
		return address + "." + number;
	}
}
