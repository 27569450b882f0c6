package axs.object.beans.chorus;

/**
 * ExceptionDay
 */
public class ExceptionDay implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 788750921476164495L;

	private byte day;
	private byte month;
	private byte type;

	public byte getDay() {
		return day;
	}

	public void setDay(byte day) {
		this.day = day;
	}

	public byte getMonth() {
		return month;
	}

	public void setMonth(byte month) {
		this.month = month;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}
}
