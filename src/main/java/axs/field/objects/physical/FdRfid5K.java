package axs.field.objects.physical;

import axs.util.KeyboardConfiguration;

/**
 * RFID reader with keyboard, fifth series (type 201).
 */
public class FdRfid5K extends FdRfid5 {

	private final KeyboardConfiguration defaultKeyboard = new KeyboardConfiguration();

	/**
	 * The function keys and stroke timeout of the keyboard. The bean of this model carries none,
	 * so no function key is defined; models whose bean has them (e.g. Zta5SK) override it.
	 */
	public KeyboardConfiguration getKeyboardConfiguration() {
		// The same instance is returned on every call, so any change to it is seen by all callers.
		return defaultKeyboard;
	}
}
