package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Turns a granted transaction with an all-zero card code into a gate forced one (result 15): the
 * terminal records the pushed forcing button of the gate as a zero code.
 */
public class GateCodeMatcher extends ProxyDebugger implements ICodeMatcher {

	public GateCodeMatcher(final Debugger debugger) {
		super(debugger);
	}

	@Override
	public Transaction checkMatching(final Transaction transaction) {
		// Only granted transactions change; a refused one with a zero code keeps its result.
		if (TextUtils.isZero(transaction.getCleanCardCode()) && transaction.isAccessGranted()) {
			transaction.setResult((short) 15);
			debug("ZERO CODE -> GATE FORCED: " + transaction);
		}
		// Never drops: the transaction is always returned, changed or not.
		return transaction;
	}
}
