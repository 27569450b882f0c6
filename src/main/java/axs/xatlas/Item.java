/*
 * Describes an item as a controllable object that carries an Action, a Reason, a TimeModel, a
 * TransactionType and two strings, a short name and a tag. Each is stored and returned as given,
 * and the Action is read-only in this class, so it starts as null.
 */
package axs.xatlas;

/**
 * An item handed to users (a key, a tool).
 */
public class Item extends XatlasControllableObject {

	private static final long serialVersionUID = 3554025333067748889L;

	private Action action;
	private Reason reason;
	private String shortName;
	/**
	 * Free text; nothing here checks its format or uniqueness.
	 */
	private String tag;
	private TimeModel timeModel;
	private TransactionType transactionType;

	public Action getAction() {
		return action;
	}

	public Reason getReason() {
		return reason;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public TimeModel getTimeModel() {
		return timeModel;
	}

	public void setTimeModel(TimeModel timeModel) {
		this.timeModel = timeModel;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
}
