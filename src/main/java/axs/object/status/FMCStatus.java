package axs.object.status;

/**
 * FMCStatus
 */
public class FMCStatus extends BaseStatus {

	static final long serialVersionUID = 717092214341327277L;

	public FMCStatus() {
	}

	public FMCStatus(StatusValue value) {
		super(value);
	}
}
