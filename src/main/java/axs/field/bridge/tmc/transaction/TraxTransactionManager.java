package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.ITransactionManager;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;
import axs.util.message.Swipe;

/**
 * The swipes a terminal sends as they happen: "#T" (setting "realtime.transaction.tag"), the
 * time as hhmmss, the record type, the reason and the card code. They are controlled here, saved
 * and answered with the result screen. The real-time transactions of the redirect manager given
 * go to it.
 */
public class TraxTransactionManager extends TraxTransactionHandler implements ITransactionManager {

	private final ITransactionManager redirect;

	public TraxTransactionManager(Trax trax, ITransactionManager redirect) {
		super(trax);
		this.redirect = redirect;
	}

	private boolean isRedirected(String message) {
		// A message goes to the redirect manager only when it lacks this manager's tag and carries
		// the redirect manager's tag. If both tags are the same, this manager keeps it.
		return redirect != null && !isRealTimeTransaction(message) && redirect.isRealTimeTransaction(message);
	}

	@Override
	public Result getControlResult(String command) {
		// Control and reply for the same message must take the same branch, which they do because
		// both use isRedirected.
		return isRedirected(command) ? redirect.getControlResult(command) : super.getControlResult(command);
	}

	@Override
	public String getRealTimeTransactionReply(String command, Result forced, boolean save) {
		return isRedirected(command) ? redirect.getRealTimeTransactionReply(command, forced, save) : super.getRealTimeTransactionReply(command, forced, save);
	}

	@Override
	protected boolean isRealTimeTransactionEnabled() {
		// Real-time transactions are on unless the setting turns them off.
		return trax.getTraxSettings().get("realtime.transaction.enabled", true);
	}

	@Override
	protected String getRealtimeTransactionTag() {
		return trax.getTraxSettings().get("realtime.transaction.tag", "#T");
	}

	/** Null: the transaction is controlled here. */
	@Override
	protected Result forcedResult() {
		return null;
	}

	@Override
	protected boolean noSave(Transaction transaction) {
		return false;
	}

	@Override
	protected boolean noSendReply() {
		return false;
	}

	@Override
	protected int getTransactionReasonCyphers() {
		return trax.getTraxDeviceBean().getReasonCyphers();
	}

	/** True when the terminal sends the whole record read, not the card code alone. */
	@Override
	protected boolean isCodeComplete() {
		return trax.getTraxDeviceBean().isExtendedDataOnRealtimeTransaction();
	}

	@Override
	public Swipe getSwipe(String code, boolean entry) throws Throwable {
		byte format = trax.getTraxDeviceBean().getFormatId();
		// The edition is looked up only when the code does not already carry one; otherwise null
		// is passed.
		String edition = isEditionPresent(code, format) ? null : getEdition(code, format);
		return new Swipe(getRawCode(format, code, edition), entry, format);
	}
}
