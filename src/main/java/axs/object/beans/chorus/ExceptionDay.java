package axs.object.beans.chorus;

import java.io.Serializable;

/**
 * A day of the year that a Chorus terminal treats apart: its day, month and type (1 special,
 * 2 holiday).
 */
public class ExceptionDay implements Serializable {

	/**
	 * Day, month and type are written as one byte each in table 3; unused slots write 0 for all
	 * three.
	 */
	static final long serialVersionUID = 2963712870419346690L;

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
