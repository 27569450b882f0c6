/*
 * Names inactive, max-selected and some-selected bits, at 4 to 6, above BaseStatus. Each one gets
 * a label and a query.
 */
package axs.object.status;

/**
 * Status of objects of type Selector.
 */
public class SelectorStatus extends BaseStatus {

	static final long serialVersionUID = 546533693541308028L;

	public static final byte INACTIVE = 4;
	public static final byte MAX_SELECTED = 5;
	public static final byte SOME_SELECTED = 6;

	public SelectorStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		// Added after the parent entries, so indices 4 to 6 carry the selector labels.
		info[INACTIVE] = new StatusInfo(INACTIVE, "inactive");
		info[MAX_SELECTED] = new StatusInfo(MAX_SELECTED, "maxSelected");
		info[SOME_SELECTED] = new StatusInfo(SOME_SELECTED, "someSelected");
	}

	public boolean isInactive() {
		return getBit(INACTIVE);
	}

	public boolean isMaxSelected() {
		return getBit(MAX_SELECTED);
	}

	public boolean isSomeSelected() {
		return getBit(SOME_SELECTED);
	}
}
