package axs.object.beans;

/**
 * Xio gate ioaddress.
 */
public class XioGateIOAddress implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -49848936267560914L;

	private String address = "";
	private int number;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address == null ? "" : address;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
