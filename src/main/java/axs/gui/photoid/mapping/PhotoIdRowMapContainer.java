package axs.gui.photoid.mapping;

/**
 * The value found for a reference of a layout, with its class and how the search went: found,
 * found but empty, or not found (which blocks printing).
 */
public class PhotoIdRowMapContainer {

	/** the value was found */
	public static final int MAPPING_OK = 0;
	/** the reference was resolved but has no value; an empty text is shown */
	public static final int FOUND_BUT_NULL = 1;
	/** the reference cannot be resolved; the layout must not be printed */
	public static final int BLOCKING_MAPPING = 2;

	private final PhotoIdReferenceItem reference;
	private Object value;
	private Class<?> valueClass;
	/**
	 * result is fixed at construction, while value and class can be replaced later. A
	 * BLOCKING_MAPPING therefore stays blocking whatever value is set afterwards.
	 */
	private final int result;

	public PhotoIdRowMapContainer(PhotoIdReferenceItem reference, Object value, Class<?> valueClass, int result) {
		this.reference = reference;
		this.value = value;
		this.valueClass = valueClass;
		this.result = result;
	}

	public PhotoIdReferenceItem getReference() {
		return reference;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/** class of the value found; null when nothing was found */
	public Class<?> getValueClass() {
		return valueClass;
	}

	public void setValueClass(Class<?> valueClass) {
		this.valueClass = valueClass;
	}

	public int getResult() {
		return result;
	}

	@Override
	public String toString() {
		// For example, a reference found empty prints as "Visitor.lastname=null (-,1)".
		return reference + "=" + value + " (" + (valueClass == null ? "-" : valueClass.getSimpleName()) + "," + result + ")";
	}
}
