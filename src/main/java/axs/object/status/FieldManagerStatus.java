package axs.object.status;

/**
 * FieldManagerStatus
 */
public class FieldManagerStatus extends FMCStatus {

	static final long serialVersionUID = 931491289468684503L;

	public FieldManagerStatus() {
	}

	public FieldManagerStatus(StatusValue value) {
		super(value);
	}
}
