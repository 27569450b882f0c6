package axs.object.status;

/**
 * SelectorStatus
 */
public class SelectorStatus extends BaseStatus {

	static final long serialVersionUID = 546533693541308028L;

	public SelectorStatus() {
	}

	public SelectorStatus(StatusValue value) {
		super(value);
	}
}
