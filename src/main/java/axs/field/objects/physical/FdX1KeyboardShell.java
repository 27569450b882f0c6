package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDevicePROTOCOL;

/**
 * Keyboard shell of the X1 readers: key LED settings are sent to the reader.
 */
public class FdX1KeyboardShell extends KeyboardShell {

	private final KeyboardCapable reader;

	public FdX1KeyboardShell(KeyboardCapable reader) {
		super(reader);
		this.reader = reader;
	}

	@Override
	public void sendKeyLedCfg(final byte code) {
		// Only a device speaking the field protocol gets the message, with flag true for any
		// nonzero code. Others use the base shell.
		if (reader instanceof FieldDevicePROTOCOL) {
			final FieldDevicePROTOCOL device = (FieldDevicePROTOCOL) reader;
			device.setCommand(device.getFieldProtocol().getKeyboardLedMessage(code, code != 0));
		} else {
			super.sendKeyLedCfg(code);
		}
	}

}
