/*
 * Identifies a bean by its type code and id. Equality, hashing and ordering all use only these two
 * values, so keys work in hash-based and sorted collections.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * Key of a bean: its type and id, held in public fields.
 */
public final class BeanKey implements Serializable, Comparable<BeanKey> {

	static final long serialVersionUID = -6019348771285630214L;

	public short type;
	public int id;

	public BeanKey() {
		this((short) 0, 0);
	}

	public BeanKey(short type, int id) {
		this.type = type;
		this.id = id;
	}

	public short getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BeanKey)) {
			return false;
		}
		BeanKey other = (BeanKey) o;
		return type == other.type && id == other.id;
	}

	@Override
	public int hashCode() {
		// Example: type 2 and id 5 give 2*31+5 = 67. Equal keys always get the same hash.
		return type * 31 + id;
	}

	@Override
	public int compareTo(BeanKey o) {
		// Orders by type first, then by id. Comparing instead of subtracting keeps extreme ids
		// from overflowing the sign.
		if (type != o.type) {
			return type < o.type ? -1 : 1;
		}
		return id < o.id ? -1 : (id == o.id ? 0 : 1);
	}

	@Override
	public String toString() {
		return "BeanKey[type=" + type + ",id=" + id + "]";
	}
}
