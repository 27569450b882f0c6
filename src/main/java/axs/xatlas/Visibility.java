package axs.xatlas;

/**
 * A visibility: the objects the operators given it can see.
 */
public class Visibility extends XatlasEntity {

	/**
	 * Extends XatlasEntity, not XatlasObject, so it declares its own name and description, and its
	 * toString shows only class and id.
	 */
	private static final long serialVersionUID = 4323368271455087402L;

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
