/*
 * Adds a free name and description to XatlasEntity, and extends its label with the name.
 */
package axs.xatlas;

/**
 * An entity the operator names and describes.
 */
public abstract class XatlasObject extends XatlasEntity {

	private static final long serialVersionUID = 4920213766094836052L;

	private String name;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		// E.g. id 5 and name "Main" on a Zone gives "Zone#5[Main]"; a null name prints as
		// "[null]".
		return super.toString() + "[" + name + "]";
	}
}
