package axs.object.beans;

import axs.util.ByteStore;

/**
 * Layout of a reader's display, leds and buzzer (the display and led/buzzer command of a reader):
 * a text shown for a time, leds and buzzer driven in a modality for a number of repetitions.
 */
public class LayoutDLB implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 729406612152589489L;

	/** Command code of a layout with a text. */
	public static final byte DISPLAY = 22;
	/** Command code of a layout of the leds and buzzer only. */
	public static final byte LED_BUZZER = 23;
	/** Characters of the text in a display command. */
	public static final int TEXT_LENGTH = 32;

	/** Bits of the led/buzzer byte: red and green led of the entry side, of the exit side, buzzer. */
	public static final byte RED_ENTRY = 0x01;
	public static final byte GREEN_ENTRY = 0x02;
	public static final byte RED_EXIT = 0x04;
	public static final byte GREEN_EXIT = 0x08;
	public static final byte BUZZER = 0x10;

	/** Modalities: leds and buzzer on steadily, or repeated. */
	public static final byte STEADY = 1;
	public static final byte REPEATED = 2;

	private String text = "";
	private byte textTime;
	private byte ledBuzzer;
	/**
	 * A new layout is steady unless told otherwise, with zero repetitions and no leds.
	 */
	private byte modality = STEADY;
	private byte repetitions;
	private byte displayMode;
	private boolean entry;

	public LayoutDLB() {
	}

	/**
	 * @param text the text shown
	 * @param textTime how long text and leds last, in tenths of a second (0: until changed)
	 * @param ledBuzzer the led and buzzer bits
	 * @param modality STEADY or REPEATED
	 * @param repetitions how many times leds and buzzer are repeated
	 * @param displayMode how the reader shows the text (0 for idle and interactive layouts)
	 */
	public LayoutDLB(String text, byte textTime, byte ledBuzzer, byte modality, byte repetitions, byte displayMode) {
		// Goes through setText so a null text becomes empty and isClearScreen never meets null.
		setText(text);
		this.textTime = textTime;
		this.ledBuzzer = ledBuzzer;
		this.modality = modality;
		this.repetitions = repetitions;
		this.displayMode = displayMode;
	}

	/**
	 * Reads a layout command: its code (DISPLAY or LED_BUZZER), text time, led/buzzer, modality,
	 * repetitions, display mode, then for a DISPLAY command the TEXT_LENGTH characters of the text.
	 */
	public LayoutDLB(ByteStore store) {
		// The command byte only decides whether a text follows; the layout does not keep it.
		byte command = store.getByte();
		textTime = store.getByte();
		ledBuzzer = store.getByte();
		modality = store.getByte();
		repetitions = store.getByte();
		displayMode = store.getByte();
		// The text is read only for a DISPLAY command with at least TEXT_LENGTH bytes left.
		// Otherwise it stays empty and the layout counts as clearing the screen.
		if (command == DISPLAY && store.available() >= TEXT_LENGTH) {
			setText(store.getByteString(TEXT_LENGTH));
		}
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

	public byte getDisplayMode() {
		return displayMode;
	}

	/** @return the direction the layout was set for (true for entry) */
	public boolean isEntry() {
		return entry;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	/** @return true when a led is lit */
	public boolean isLed() {
		// Masks 0x0F, the four led bits; a byte of 0x10 (buzzer only) gives false.
		return (ledBuzzer & (RED_ENTRY | GREEN_ENTRY | RED_EXIT | GREEN_EXIT)) != 0;
	}

	/** @return true when a red led is lit */
	public boolean isRedLed() {
		return (ledBuzzer & (RED_ENTRY | RED_EXIT)) != 0;
	}

	public boolean isBuzzer() {
		return (ledBuzzer & BUZZER) != 0;
	}

	/** @return true when leds and buzzer are repeated rather than steady */
	public boolean isBlinking() {
		return modality == REPEATED;
	}

	/** @return true when the layout shows no text: it clears the display */
	public boolean isClearScreen() {
		// A text of only spaces also counts as clearing.
		return text.trim().length() == 0;
	}

	/**
	 * @return the led/buzzer command of the layout (command, text time, led/buzzer, modality,
	 * repetitions, display mode), the buzzer left out when silent
	 */
	public ByteStore getLedBuzOnly(byte command, boolean silent) {
		// Six bytes, one for each put below.
		ByteStore store = new ByteStore(6);
		store.putByte(command);
		store.putByte(textTime);
		// Clears bit 0x10 only, so 0x13 becomes 0x03; the layout's own ledBuzzer is left
		// unchanged.
		store.putByte((byte) (silent ? ledBuzzer & ~BUZZER : ledBuzzer));
		store.putByte(modality);
		store.putByte(repetitions);
		store.putByte(displayMode);
		return store;
	}

	@Override
	public Object clone() {
		try {
			// A shallow copy suffices, as the fields are primitives and an immutable String.
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public static String modeToString(byte mode) {
		switch (mode) {
		case STEADY:
			return "STEADY";
		case REPEATED:
			return "REPEATED";
		default:
			// Unknown modes still print, e.g. 5 gives "MODE5".
			return "MODE" + mode;
		}
	}

	/** @return the lit leds and the buzzer, e.g. "GREEN_ENTRY+BUZZER", "OFF" when none */
	public static String ledBuzzToString(byte ledBuzz) {
		// Names follow bit order: names[i] stands for bit 1 << i, matching RED_ENTRY 0x01 up to
		// BUZZER 0x10, so reorder both together. A byte of 0x05 gives "RED_ENTRY+RED_EXIT"; bits
		// above 0x10 are ignored.
		String[] names = { "RED_ENTRY", "GREEN_ENTRY", "RED_EXIT", "GREEN_EXIT", "BUZZER" };
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			if ((ledBuzz & (1 << i)) != 0) {
				sb.append(sb.length() > 0 ? "+" : "").append(names[i]);
			}
		}
		return sb.length() == 0 ? "OFF" : sb.toString();
	}

	/** @return the layout for traces, with its text when withText */
	public String toString(boolean withText) {
		// With withText false the text stays out of the trace.
		return "LayoutDLB[" + (withText ? "text=\"" + text + "\"," : "") + "time=" + textTime + ",leds="
				+ ledBuzzToString(ledBuzzer) + ",mode=" + modeToString(modality) + ",rep=" + repetitions
				+ ",display=" + displayMode + (entry ? ",entry" : "") + "]";
	}

	public static String toString(LayoutDLB layout, boolean withText) {
		// Lets traces print a missing layout without a null check at the caller.
		return layout == null ? "null" : layout.toString(withText);
	}

	@Override
	public String toString() {
		return toString(true);
	}
}
