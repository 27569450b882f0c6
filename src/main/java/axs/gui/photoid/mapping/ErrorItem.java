package axs.gui.photoid.mapping;

/**
 * A reference of a layout that could not be filled, with the code of the reason (0: not found).
 */
public class ErrorItem {

	private final int code;
	private final PhotoIdReferenceItem reference;

	public ErrorItem(int code, PhotoIdReferenceItem reference) {
		this.code = code;
		this.reference = reference;
	}

	/** the error in words */
	public String getMessageString() {
		// Only code 0 has words of its own; any other code is shown by its number.
		return (code == 0 ? "reference not found" : "error " + code) + ": " + reference;
	}

	@Override
	public String toString() {
		return reference + " [error " + code + "]";
	}
}
