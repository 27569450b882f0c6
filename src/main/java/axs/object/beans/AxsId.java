package axs.object.beans;

import java.io.Serializable;

/**
 * Identity of an AXS object: its bean type and its id.
 */
public class AxsId implements Serializable, Comparable<AxsId> {

	static final long serialVersionUID = 2874931260455109113L;

	private short type;
	private int id;

	public AxsId() {
		this((short) 0, 0);
	}

	public AxsId(short type, int id) {
		this.type = type;
		this.id = id;
	}

	public short getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	/** @return true when neither type nor id is set */
	public boolean isEmpty() {
		// The no-argument constructor gives an empty id.
		return type == 0 && id == 0;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof AxsId)) {
			return false;
		}
		AxsId other = (AxsId) o;
		return type == other.type && id == other.id;
	}

	@Override
	public int hashCode() {
		// This agrees with equals. Example: type 2, id 5 gives 67. Different ids can collide, such
		// as type 0 with id 31 and type 1 with id 0.
		return type * 31 + id;
	}

	@Override
	public int compareTo(AxsId o) {
		if (type != o.type) {
			// Ordering is by type, then by id. Comparing values rather than subtracting avoids int
			// overflow.
			return type < o.type ? -1 : 1;
		}
		return id < o.id ? -1 : (id == o.id ? 0 : 1);
	}

	@Override
	public String toString() {
		return "[" + type + ":" + id + "]";
	}
}
