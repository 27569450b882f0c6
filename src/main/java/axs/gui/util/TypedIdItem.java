package axs.gui.util;

/**
 * An object named by its bean type and id, with the name of something about it (such as the
 * command run on it).
 */
public final class TypedIdItem {

	private final short type;
	private final int id;
	private final String name;

	public TypedIdItem(short type, int id, String name) {
		this.type = type;
		this.id = id;
		this.name = name;
	}

	public short getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TypedIdItem))
			return false;
		TypedIdItem o = (TypedIdItem) obj;
		// The name is part of identity: the same type and id with different names are different
		// items.
		return type == o.type && id == o.id && (name == null ? o.name == null : name.equals(o.name));
	}

	@Override
	public int hashCode() {
		// Example: type 2, id 5 and no name give (2 * 31 + 5) * 31 = 2077.
		return (type * 31 + id) * 31 + (name == null ? 0 : name.hashCode());
	}

	@Override
	public String toString() {
		// Example: "3#17.open", or "3#17" without a name.
		return type + "#" + id + (name == null ? "" : "." + name);
	}
}
