package axs.gui.photoid.mapping;

/**
 * A reference of a layout to a value of the printed subject (such as "Visitor.lastname"), and
 * whether the value is an image. The label and default value callers pass are not kept.
 */
public class PhotoIdReferenceItem {

	private final String referenceName;
	private final boolean image;

	/**
	 * label and defaultValue are accepted but not stored, so nothing can read them later. There is
	 * no equals, so two items with the same name are different keys.
	 */
	public PhotoIdReferenceItem(String referenceName, String label, Object defaultValue, boolean image) {
		this.referenceName = referenceName;
		this.image = image;
	}

	public String getReferenceName() {
		return referenceName;
	}

	public boolean isImage() {
		return image;
	}

	@Override
	public String toString() {
		return referenceName + (image ? " [image]" : "");
	}
}
