package axs.object.status;

/**
 * Status of objects of type SharedLoadGroup.
 */
public class SharedLoadGroupStatus extends BaseStatus {

	static final long serialVersionUID = 922960912401394550L;

	/**
	 * This class names no bit of its own. getInfo holds only what BaseStatus fills.
	 */
	public SharedLoadGroupStatus() {
	}
}
