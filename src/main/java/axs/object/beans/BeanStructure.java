package axs.object.beans;

import java.io.Serializable;

/**
 * Description of one bean type: its code, its name and the status class of its objects.
 */
public final class BeanStructure implements Serializable {

	static final long serialVersionUID = 4110762837302563339L;

	private final short type;
	private final String name;
	private final String statusName;
	/**
	 * Transient, so after deserialization resolved is false and the class is looked up again.
	 */
	private transient Class<?> statusClass;
	private transient boolean resolved;

	BeanStructure(int type, String name, String statusName) {
		this.type = (short) type;
		this.name = name;
		this.statusName = statusName;
	}

	public short getType() {
		return type;
	}

	/** @return true when the code names a bean type */
	public boolean isDefined() {
		return name != null;
	}

	/** @return the name of the type, or "TYPE" and the code when the code is unused */
	public String getString() {
		return name != null ? name : "TYPE" + type;
	}

	/** @return the status class of objects of this type, null when they have no status */
	public synchronized Class<?> getStatusClass() {
		// The lookup runs once; a missing class is remembered as null and is not retried.
		if (!resolved) {
			resolved = true;
			if (statusName != null) {
				try {
					// The class name is this package prefix plus statusName.
					statusClass = Class.forName("axs.object.status." + statusName);
				}
				catch (ClassNotFoundException e) {
					statusClass = null;
				}
			}
		}
		return statusClass;
	}

	@Override
	public String toString() {
		return getString();
	}
}
