/*
 * Builds the display text of a transaction. getText(display, settings) gathers the shown code, the
 * formatted time and the short direction from the settings. BridgeTextLayout joins them with the
 * result and reason codes, and the decoder then makes the text fit for the display.
 */
package axs.field.bridge;

import axs.db.Transaction;

import java.text.SimpleDateFormat;

/**
 * Display text of a transaction from the granted or failure layout of the settings, decoded for
 * the display.
 */
public class TransactionLayout implements ITransactionLayout {

	private final TextFormatter.Decoder decoder;

	public TransactionLayout(final TextFormatter.Decoder decoder) {
		this.decoder = decoder;
	}

	@Override
	public String getText(final TransactionDisplay display, final TransactionFormatterSettings settings) {
		final Transaction t = display.transaction;
		// The result decided for the display wins over the transaction's stored flag; with
		// neither, the transaction counts as not granted.
		final boolean granted = display.getResult() != null ? display.getResult().isPass() : t != null && t.isAccessGranted();
		final String code = settings.isTransactionShowCode() ? display.scrCode : "";
		final String date = t == null || t.getTimeStamp() == null ? "" : new SimpleDateFormat(settings.getTransactionFormat()).format(t.getTimeStamp());
		final String versus = !settings.isTransactionShowVersus() || t == null ? "" : t.getEntry() ? settings.shortEntry() : settings.shortExit();
		final String text = new BridgeTextLayout(null, settings, null).getText(null, code, date, versus,
				t == null ? 0 : t.getResult(), t == null ? 0 : t.getReasonCode(), granted, display.getParameters());
		return getText(text);
	}

	/**
	 * A text made fit for the display.
	 */
	public String getText(final String text) {
		// With no decoder, or with null text, the text is returned unchanged.
		return decoder == null || text == null ? text : decoder.decode(text, 0);
	}
}
