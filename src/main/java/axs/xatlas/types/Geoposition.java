package axs.xatlas.types;

import axs.util.geo.GeoHash;

import java.io.Serializable;

/**
 * Position of an object on the map: its geohash and the distance, in meters, within which a
 * device counts as near it. A disabled position is not shown.
 */
public class Geoposition implements Serializable, Cloneable {

	private static final long serialVersionUID = -4218720436317550271L;

	private boolean enabled;
	private GeoHash hash;
	/**
	 * This is a distance in meters. It is not checked, so zero or a negative value is stored as
	 * given.
	 */
	private int proximity;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public GeoHash getHash() {
		return hash;
	}

	public void setHash(GeoHash hash) {
		this.hash = hash;
	}

	public int getProximity() {
		return proximity;
	}

	public void setProximity(int proximity) {
		this.proximity = proximity;
	}

	@Override
	public Geoposition clone() {
		try {
			// The copy is shallow, so the clone shares the same GeoHash instance as the original.
			return (Geoposition) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Geoposition))
			return false;
		Geoposition g = (Geoposition) obj;
		return enabled == g.enabled && proximity == g.proximity && (hash == null ? g.hash == null : hash.equals(g.hash));
	}

	@Override
	public int hashCode() {
		// This uses the same three fields as equals, so equal positions hash alike. proximity * 2
		// leaves bit 0 for enabled; for example, proximity 5 with enabled set adds 11 to hash *
		// 31.
		return (hash == null ? 0 : hash.hashCode()) * 31 + proximity * 2 + (enabled ? 1 : 0);
	}

	@Override
	public String toString() {
		return "Geoposition[enabled=" + enabled + ",hash=" + hash + ",proximity=" + proximity + "]";
	}
}
