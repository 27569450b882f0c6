package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;

/**
 * Base of the parsers of one Trax terminal: they log through it.
 */
abstract class BaseTraxParser extends ProxyDebugger implements ProtocolParser {

	protected final Trax trax;

	BaseTraxParser(Trax trax) {
		// Debug and error output go through the terminal.
		super(trax);
		this.trax = trax;
	}
}
