package axs.object.status;

/**
 * Status of objects of type FieldController.
 */
public class FieldControllerStatus extends FMCStatus {

	/**
	 * Adds no bits and no methods beyond those of FMCStatus.
	 */
	static final long serialVersionUID = 642400612406342122L;

	public FieldControllerStatus() {
	}
}
