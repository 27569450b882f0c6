/*
 * Holds display settings for a totem screen: a background image index, a totem height, width and
 * vertical position, and font and keyboard scale factors. copyTo and set write and read the four
 * int values in one fixed order (background image, height, position, width) and then step over a
 * 20-byte gap. The two methods must therefore stay in step, and any new stored field has to be
 * added to both at the same point. The two float scales are not written or read by these methods.
 * clone gives an independent copy because every field is a primitive.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

import org.apache.log4j.Logger;

public class TotemGraphicsSettings implements DbTypes, Cloneable{

	/**
	 * Number of bytes that both copyTo and set step over with move after the four ints, so the
	 * writer and the reader stay aligned.
	 */
	private static final int FREESPACE = 20;

	public static final int SIZE = 116;
	
	/**
	 * Vertical placement codes for totemPosition; center is 0 and is the default.
	 */
	public static final int POSITION_TOP = 1;
	public static final int POSITION_CENTER = 0;
	public static final int POSITION_BOTTOM = 2;
	
	private float totemFontScale = 1.0f;
	
	private int backgroundImage = 0;
	private int totemHeight = 100;
	private int totemPosition = TotemGraphicsSettings.POSITION_CENTER;
	private int totemWidth = 30;
	
	private float totemKeyboardScale = 1.0f;
	
	private static final Logger logger = Logger.getLogger("TotemManager.TotemGraphicsSettings");
	
	
	@Override
	public void copyTo(ByteStore out) {

		out.putInt(getBackgroundImage());
		out.putInt(getTotemHeight());
		out.putInt(getTotemPosition());
		out.putInt(getTotemWidth());
		out.move(FREESPACE);
	}

	@Override
	public void set(ByteStore in) {

		setBackgroundImage(in.getInt());
		setTotemHeight(in.getInt());
		setTotemPosition(in.getInt());
		setTotemWidth(in.getInt());
		in.move(FREESPACE);
	}
	
	@Override
	public TotemGraphicsSettings clone() {
		try {
			return (TotemGraphicsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached while the class implements Cloneable, so the checked exception is
			// turned into an error rather than declared.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return 
		"TotemGraphicsEditorSettings [" +
		"backgroundImage=" + backgroundImage + "" +
		"totemWidth=" + totemWidth + "" +
		"totemHeight=" + totemHeight + "" +
		"totemPosition=" + totemPosition + "" +
		"totemFontScale="   + totemFontScale + ""+
		"totemKeyboardScale="   + totemKeyboardScale +
		"]";
	}

	public int getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(int backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public int getTotemHeight() {
		return totemHeight;
	}

	public void setTotemHeight(int totemHeight) {
		this.totemHeight = totemHeight;
	}

	public int getTotemPosition() {
		return totemPosition;
	}

	public void setTotemPosition(int totemPosition) {
		this.totemPosition = totemPosition;
	}

	public float getTotemFontScale() {
		return totemFontScale;
	}

	public void setTotemFontScale(float totemFontScale) {
		this.totemFontScale = totemFontScale;
	}

	public int getTotemWidth() {
		return totemWidth;
	}

	public void setTotemWidth(int totemWidth) {
		this.totemWidth = totemWidth;
	}

	public float getTotemKeyboardScale() {
		return totemKeyboardScale;
	}

	public void setTotemKeyboardScale(float totemKeyboardScale) {
		// Out-of-range values such as 4.0 or 0.2 are replaced by 1.0 and logged, while the bounds
		// 0.5 and 3.0 themselves are kept. NaN fails both comparisons and is stored as given.
		if(totemKeyboardScale < 0.5f || totemKeyboardScale > 3.0f) {
			this.totemKeyboardScale = 1.0f;
			logger.debug("Resetting Totem Keyboard Scale to default value. Previous corrupted value: " + totemKeyboardScale);
		}
		else
			this.totemKeyboardScale = totemKeyboardScale;
	}

}
