package axs.field.bridge.tmc;

import axs.field.bridge.TransactionLayout;
import axs.field.objects.physical.DisplayFormatter;

/**
 * Transaction and message texts for a terminal display: when the settings ask for it, the text is
 * decoded with the terminal's decode modality (see {@link DisplayFormatter}).
 */
public class TraxTransactionTextLayout extends TransactionLayout {

	private final Trax trax;
	private final TraxSettings settings;

	public TraxTransactionTextLayout(Trax trax, TraxSettings settings) {
		super(null);
		this.trax = trax;
		this.settings = settings;
	}

	@Override
	public String getText(String text) {
		// Null text, and any text while decoding is off, is returned unchanged; the flag is read
		// on each call.
		if (text == null || !settings.isTextDecode())
			return text;
		return DisplayFormatter.decode(trax, text, settings.getTextDecodeModality(), null, 0);
	}
}
