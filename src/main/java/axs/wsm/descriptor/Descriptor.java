package axs.wsm.descriptor;

import axs.wsm.beans.ExtCoreBean;

/**
 * Descriptor of an object of any type: adds the type, name and description to the base fields.
 * It is built empty for a type, or from the bean it describes.
 */
public class Descriptor extends AbstractBaseDescriptor implements Named, Cloneable {

	private static final long serialVersionUID = 6652601850003264813L;

	private final short type;
	/**
	 * Name and description start empty rather than null, so a descriptor built from a type alone
	 * prints without nulls.
	 */
	private String name = "";
	private String description = "";

	public Descriptor(short type) {
		this.type = type;
	}

	/**
	 * Copies the identity, scope, name and description of the bean.
	 */
	public Descriptor(ExtCoreBean bean) {
		this(bean.getType());
		setId(bean.getId());
		setCompany(bean.getCompany());
		setSite(bean.getSite());
		setLayer(bean.getLayer());
		setArea(bean.getArea());
		setName(bean.getName());
		setDescription(bean.getDescription());
		setObjectDeletable(bean.isObjectDeletable());
	}

	@Override
	public short getType() {
		return type;
	}

	@Override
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
	public Descriptor clone() {
		try {
			return (Descriptor) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class is Cloneable. It is rethrown unchecked so
			// callers need not catch it.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Same type and id.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Descriptor))
			return false;
		Descriptor d = (Descriptor) obj;
		// Name, description and scope are left out, so a renamed or moved object still equals its
		// older descriptor. hashCode uses the same two fields.
		return getType() == d.getType() && getId() == d.getId();
	}

	@Override
	public int hashCode() {
		return 31 * getType() + getId();
	}

	@Override
	public String toString() {
		return super.toString() + "[name=" + name + ",description=" + description + "]";
	}
}
