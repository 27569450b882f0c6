package axs.object.status;

import java.io.Serializable;

/**
 * Describes one status bit: its index, its label and the method that restores it on the object
 * when the object starts with that bit set.
 */
public class StatusInfo implements Serializable {

	static final long serialVersionUID = 6410251583378220911L;

	private final int index;
	private final String label;
	private final String method;
	/**
	 * Only enabled is mutable. The arrays that getInfo and ServerMetaData hand out share these
	 * objects.
	 */
	private boolean enabled = true;

	public StatusInfo(int index, String label) {
		// A null method means no method is named for this bit.
		this(index, label, null);
	}

	public StatusInfo(int index, String label, String method) {
		this.index = index;
		this.label = label;
		this.method = method;
	}

	public int getIndex() {
		return index;
	}

	public String getLabel() {
		return label;
	}

	public String getMethod() {
		return method;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the label of the bit at index in info, or "bit" and the index when it has none
	 */
	public static String getLabel(StatusInfo[] info, int index) {
		// A null array, an index out of range or an empty entry falls back to the generic label.
		// Example: index 70 gives "bit70".
		if (info != null && index >= 0 && index < info.length && info[index] != null) {
			return info[index].getLabel();
		}
		return "bit" + index;
	}

	@Override
	public String toString() {
		return label + "(" + index + ")";
	}
}
