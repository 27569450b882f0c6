/*
 * Builds a device's reply in two steps: the layout writes the raw text, then an automatic
 * formatter wraps and pads it using the display sizes from the settings. The beeps are chosen by
 * the same granted-or-refused decision.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * The reply a device shows for an online transaction: its text, laid out for the display, and
 * its beeps.
 */
public class TransactionFormatter extends ProxyDebugger {

	private final TransactionFormatterSettings settings;
	private final ITransactionLayout layout;

	public TransactionFormatter(final Debugger debugger, final TransactionFormatterSettings settings, final ITransactionLayout layout) {
		super(debugger);
		this.settings = settings;
		this.layout = layout;
	}

	private static boolean isGranted(final TransactionDisplay display) {
		// A result set on the display wins over the transaction's own grant flag. With neither,
		// the reply counts as refused and gets the error beeps.
		return display.getResult() != null ? display.getResult().isPass()
				: display.transaction != null && display.transaction.isAccessGranted();
	}

	public String getText(final TransactionDisplay display) {
		final String text = layout.getText(display, settings);
		// No decoder is given, so the characters reach the display unconverted. Padding uses
		// spaces.
		final TextFormatter formatter = new TextFormatter(
				new TextFormatter.AutomaticFormatter(settings.getTextMaxLines(), settings.isTextExtendedFormat(), ' '), null, 0);
		final String formatted = formatter.format(text, settings.getDisplayLineSize(), settings.getDisplayFillSize());
		if (isDeepDebug()) {
			debug("getText(" + display + ") = [" + formatted + "]");
		}
		return formatted;
	}

	/**
	 * @return the beeps of the reply
	 */
	public int getBuzzer(final TransactionDisplay display) {
		return isGranted(display) ? settings.getTransactionBeepOnGranted() : settings.getTransactionBeepOnError();
	}
}
