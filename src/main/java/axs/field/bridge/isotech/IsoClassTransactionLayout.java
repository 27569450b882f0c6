package axs.field.bridge.isotech;

import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionFormatterSettings;
import axs.field.bridge.TransactionLayout;

/**
 * Transaction layout of the IsoClass terminals: the common layout, in upper case where the model
 * asks for it ("transaction.layout.uppercase.MODEL", default on for WD3000).
 */
public class IsoClassTransactionLayout extends TransactionLayout {

	private final EthIsoTech device;

	public IsoClassTransactionLayout(final EthIsoTech device, final TransactionFormatterSettings settings, final TextFormatter.Decoder decoder) {
		super(decoder);
		this.device = device;
	}

	@Override
	public String getText(final String text) {
		final String decoded = super.getText(text);
		// The property key is per model; without it, only WD3000 is upper-cased.
		final boolean upper = device.props().get("transaction.layout.uppercase." + device.modelToString(), device.isWD3000());
		// A null decoded text passes through unchanged.
		return upper && decoded != null ? decoded.toUpperCase() : decoded;
	}
}
