package axs.xatlas;

import axs.xatlas.types.Geoposition;

/**
 * An assembly point where people gather when the plant is evacuated.
 */
public class AssemblyPoint extends XatlasObject {

	private static final long serialVersionUID = -849659634381366781L;

	/**
	 * The position is null until setGeo is called.
	 */
	private Geoposition geo;

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}
}
