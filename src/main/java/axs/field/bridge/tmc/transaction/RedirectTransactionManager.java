package axs.field.bridge.tmc.transaction;

import axs.field.bridge.tmc.Trax;

/**
 * The swipes a terminal forwards from a reader it does not display for: "#R" (setting
 * "realtime.redirect.tag") and the record of a real-time transaction. They are controlled and
 * saved, with no screen sent back.
 */
public class RedirectTransactionManager extends TraxTransactionManager {

	public RedirectTransactionManager(Trax trax) {
		// There is no redirect manager here. forcedResult is inherited as null, so these swipes
		// are controlled.
		super(trax, null);
	}

	@Override
	protected String getRealtimeTransactionTag() {
		return trax.getTraxSettings().get("realtime.redirect.tag", "#R");
	}

	@Override
	protected boolean noSendReply() {
		// The result is saved but not answered.
		return true;
	}
}
