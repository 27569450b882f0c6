package axs.object.beans;

import axs.util.ByteStore;

/**
 * Layout dlb.
 */
public class LayoutDLB implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 729406612152589489L;

	private byte ledBuzzer;
	private byte modality;
	private byte repetitions;
	private String text = "";
	private byte textTime;
	private boolean blinking;
	private boolean buzzer;
	private boolean clearScreen;
	private boolean led;
	private boolean redLed;
	private boolean entry;

	public byte getLedBuzzer() {
		return ledBuzzer;
	}

	public void setLedBuzzer(byte ledBuzzer) {
		this.ledBuzzer = ledBuzzer;
	}

	public byte getModality() {
		return modality;
	}

	public void setModality(byte modality) {
		this.modality = modality;
	}

	public byte getRepetitions() {
		return repetitions;
	}

	public void setRepetitions(byte repetitions) {
		this.repetitions = repetitions;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public byte getTextTime() {
		return textTime;
	}

	public void setTextTime(byte textTime) {
		this.textTime = textTime;
	}

	public boolean isBlinking() {
		return blinking;
	}

	public void setBlinking(boolean blinking) {
		this.blinking = blinking;
	}

	public boolean isBuzzer() {
		return buzzer;
	}

	public void setBuzzer(boolean buzzer) {
		this.buzzer = buzzer;
	}

	public boolean isClearScreen() {
		return clearScreen;
	}

	public void setClearScreen(boolean clearScreen) {
		this.clearScreen = clearScreen;
	}

	public boolean isLed() {
		return led;
	}

	public void setLed(boolean led) {
		this.led = led;
	}

	public boolean isRedLed() {
		return redLed;
	}

	public void setRedLed(boolean redLed) {
		this.redLed = redLed;
	}

	public boolean isEntry() {
		return entry;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	private static final String[] MODES = { "NORMAL", "GRANTED", "DENIED", "WAIT", "SPECIAL" };
	private static final String[] LED_BUZZ = { "OFF", "LED", "BUZZER", "LED+BUZZER" };

	public static String modeToString(byte mode) {
		return mode >= 0 && mode < MODES.length ? MODES[mode] : "MODE" + mode;
	}

	public static String ledBuzzToString(byte ledBuzz) {
		return ledBuzz >= 0 && ledBuzz < LED_BUZZ.length ? LED_BUZZ[ledBuzz] : "LEDBUZZ" + ledBuzz;
	}

	/**
	 * @return the command that drives only the led and the buzzer of a reader: the command code,
	 * the led and buzzer bits (buzzer left out when silent) and the repetitions
	 */
	public ByteStore getLedBuzOnly(byte command, boolean silent) {
		ByteStore store = new ByteStore(3);
		int bits = (isLed() ? 1 : 0) | (isRedLed() ? 2 : 0) | (!silent && isBuzzer() ? 4 : 0) | (isBlinking() ? 8 : 0);
		store.putByte(command);
		store.putByte((byte) bits);
		store.putByte(getRepetitions());
		return store;
	}
}
