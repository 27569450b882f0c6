package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.legacy.PushedButtonUtils;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;

/**
 * The openings by the push button of a gate: "#P" (setting "realtime.button.tag") and the record
 * of a real-time transaction, whose code is made of zeros. They are granted with no control and
 * no answer; they are saved when the gate settings ask for them.
 */
public class PushedButtonTransactionManager extends TraxTransactionManager {

	public PushedButtonTransactionManager(Trax trax) {
		// There is no redirect manager, so nothing is passed on from here.
		super(trax, null);
	}

	/** True when the gate settings of the terminal ask for the openings read in batch. */
	public static boolean isNotifyOnBatch(Trax trax) {
		return PushedButtonUtils.isNotifyOnBatch(trax.getTraxDeviceBean().getGateSettings());
	}

	/** True for the code of an opening by the push button. */
	public static boolean isPressed(String code) {
		return PushedButtonUtils.isPressed(code);
	}

	@Override
	protected String getRealtimeTransactionTag() {
		return trax.getTraxSettings().get("realtime.button.tag", "#P");
	}

	@Override
	protected Result forcedResult() {
		// The result is forced to granted, so an opening is never controlled.
		return new Result(Result.GRANTED.getResult(), true);
	}

	@Override
	protected boolean noSave(Transaction transaction) {
		// This depends only on the gate settings, not on the transaction: either every opening is
		// saved or none is.
		return !isNotifyOnBatch(trax);
	}

	@Override
	protected boolean noSendReply() {
		// The terminal opens on its own, so no screen is sent back.
		return true;
	}
}
