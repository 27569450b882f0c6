package axs.xatlas;

import axs.xatlas.types.Geoposition;

/**
 * An area: a group of objects an operator may be given visibility of.
 */
public class Area extends XatlasObject {

	private static final long serialVersionUID = -1770241140360705422L;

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
