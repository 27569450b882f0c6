package axs.xatlas;

/**
 * An image (photo of a user, picture of an object).
 */
public class Image extends XatlasEntity {

	/**
	 * Kept fixed; changing it makes serialized images fail to deserialize.
	 */
	private static final long serialVersionUID = -1742074527106111783L;

	private String description;
	private String name;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
