package axs.xatlas.types;

import java.io.Serializable;

/**
 * Size of the printed pass (or signature sheet) of a station: its width and the font size.
 */
public class PassParameters implements Serializable, Cloneable {

	private static final long serialVersionUID = -2165306930281950214L;

	private int fontSize = 10;
	private int passWidth;

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getPassWidth() {
		return passWidth;
	}

	public void setPassWidth(int passWidth) {
		this.passWidth = passWidth;
	}

	@Override
	public PassParameters clone() {
		try {
			return (PassParameters) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError(e.getMessage());
		}
	}

	@Override
	public String toString() {
		return "[fontSize=" + fontSize + ",passWidth=" + passWidth + "]";
	}
}
