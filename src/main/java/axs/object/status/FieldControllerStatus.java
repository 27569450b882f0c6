package axs.object.status;

/**
 * Status of objects of type FieldController.
 */
public class FieldControllerStatus extends FMCStatus {

	static final long serialVersionUID = 642400612406342122L;

	public FieldControllerStatus() {
	}

	public FieldControllerStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FieldControllerStatus(Status status) {
		super(status);
	}
}
