package axs.object.beans;

/**
 * TraxValue
 */
public class TraxValue implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -829973857967397602L;

	private int number;
	private boolean string;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public boolean isString() {
		return string;
	}

	public void setString(boolean string) {
		this.string = string;
	}
}
