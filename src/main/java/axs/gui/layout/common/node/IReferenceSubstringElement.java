package axs.gui.layout.common.node;

/**
 * An element showing part of the value it refers to: the zeros trimmed on either side and the
 * length the value is filled to with zeros (0 for no filling), on the left or the right.
 */
public interface IReferenceSubstringElement {

	boolean isSubstringTrimLeft();

	boolean isSubstringTrimRight();

	boolean isSubstringFillLeft();

	/**
	 * A byte, so the longest fill is 127 characters.
	 */
	byte getSubstringFill();
}
