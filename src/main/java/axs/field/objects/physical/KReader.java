package axs.field.objects.physical;

import axs.object.beans.KReaderBean;
import axs.util.ByteStore;

/**
 * LON keyboard reader (bean type 88): a magnetic reader whose keys go through the keyboard logic;
 * its states are given by signals written to the reader's signal network variable.
 */
public class KReader extends MagneticReader {

	/** Network variable the signal codes are written to. */
	private static final byte SIGNAL_NV = 1;

	/**
	 * Built lazily under the lock of getLonConstants().
	 */
	private LonSignal.Constants lonConstants = null;
	private final KReaderKeyboardShell keyboard = new KReaderKeyboardShell(this);

	public KReaderBean getKReaderBean() {
		return (KReaderBean) getReaderBean();
	}

	/**
	 * The signal table of this reader, built on first use (the reader's name keys its settings).
	 */
	public synchronized LonSignal.Constants getLonConstants() {
		if (lonConstants == null) {
			// Built once, so a later change of the name does not change the table.
			lonConstants = new LonSignal.Constants(getName());
		}
		return lonConstants;
	}

	/**
	 * Writes code to the signal network variable of the reader.
	 */
	public void sendSignal(final byte code) {
		if (isDebug()) {
			debug(addName("sendSignal(" + code + ")"));
		}
		// One value with index 0 and one byte, sent as the bytes 0, 1, code.
		setCommand(getFieldProtocol().getSnvtSendMessage(SIGNAL_NV,
				new LonData[] { new LonData((byte) 0, new byte[] { code }) }));
	}

	/**
	 * Shows a menu item on the display.
	 */
	public void showItem(final String item) {
		setSessionWriting(item);
	}

	@Override
	protected ByteStore deviceResponse(final ByteStore msg) {
		// Key frames the reader itself does not consume go to the keyboard logic.
		final ByteStore response = super.deviceResponse(msg);
		// A null means the reader used the frame up. Otherwise the keyboard logic gets what is
		// left, and it may use it too.
		return response == null ? null : keyboard.deviceResponse(response);
	}
}
