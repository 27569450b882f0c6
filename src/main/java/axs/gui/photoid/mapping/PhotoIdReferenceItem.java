package axs.gui.photoid.mapping;

/**
 * A reference of a layout to a value of the printed subject (such as "Visitor.lastname"), with
 * the label shown for it, the value used when it has none, and whether the value is an image.
 */
public class PhotoIdReferenceItem {

	private final String referenceName;
	private final String label;
	private final Object defaultValue;
	private final boolean image;

	public PhotoIdReferenceItem(String referenceName, String label, Object defaultValue, boolean image) {
		this.referenceName = referenceName;
		this.label = label;
		this.defaultValue = defaultValue;
		this.image = image;
	}

	public String getReferenceName() {
		return referenceName;
	}

	public String getLabel() {
		return label;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public boolean isImage() {
		return image;
	}

	@Override
	public String toString() {
		return referenceName + (image ? " [image]" : "");
	}
}
