package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TransactionMask;

/**
 * Bean of a reason: the code and text a user picks at a terminal to qualify a transit, the transactions it applies to, the user types that may configure it and the action it runs.
 */
public class ReasonBean extends BaseVersionedBean {

	static final long serialVersionUID = -313870676094653620L;

	/** Bean type of reasons. */
	public static final short TYPE = 9;
	/** User types that may configure a reason. */
	public static final int USER_TYPES = 16;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 2 * 32 + 4 + USER_TYPES * 4 + 1 + 1 + 1;

	private int code;
	private String shortText = "";
	private int actionId = 0;
	private int[] configurableUserTypeIds = new int[USER_TYPES];
	private boolean forceable;
	private boolean excludeExternalAuthorizations;
	private TransactionMask mask = new TransactionMask();

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(code);
		store.putString(shortText, 32);
		store.putInt(actionId);
		for (int i = 0; i < USER_TYPES; i++) {
			store.putInt(configurableUserTypeIds[i]);
		}
		store.putBoolean(forceable);
		store.putBoolean(excludeExternalAuthorizations);
		store.putByte(mask.getTransactionType());
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		code = store.getInt();
		shortText = store.getString(32).trim();
		actionId = store.getInt();
		for (int i = 0; i < USER_TYPES; i++) {
			configurableUserTypeIds[i] = store.getInt();
		}
		forceable = store.getBoolean();
		excludeExternalAuthorizations = store.getBoolean();
		mask = new TransactionMask(store.getByte());
	}

	@Override
	public Object clone() {
		ReasonBean copy = (ReasonBean) super.clone();
		copy.configurableUserTypeIds = configurableUserTypeIds.clone();
		return copy;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getShortText() {
		return shortText;
	}

	public void setShortText(String shortText) {
		this.shortText = shortText == null ? "" : shortText;
	}

	/** action run when the reason is chosen, 0 for none */
	public int getActionId() {
		return actionId;
	}

	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public int[] getConfigurableUserTypeIds() {
		return configurableUserTypeIds;
	}

	public void setConfigurableUserTypeIds(int[] configurableUserTypeIds) {
		this.configurableUserTypeIds = configurableUserTypeIds;
	}

	public boolean isForceable() {
		return forceable;
	}

	public void setForceable(boolean forceable) {
		this.forceable = forceable;
	}

	public boolean isExcludeExternalAuthorizations() {
		return excludeExternalAuthorizations;
	}

	public void setExcludeExternalAuthorizations(boolean excludeExternalAuthorizations) {
		this.excludeExternalAuthorizations = excludeExternalAuthorizations;
	}

	public TransactionMask getMask() {
		return mask;
	}

	public void setMask(TransactionMask mask) {
		this.mask = mask;
	}

	@Override
	public String toString() {
		return super.toString() + "[code=" + code + ",text=" + shortText + "]";
	}
}
