/*
 * An ExtCoreBean with type code 218 that adds a Geoposition. The Geoposition starts as a freshly
 * built one, so getGeo returns null only after setGeo(null).
 */
package axs.wsm.beans;

import axs.xatlas.types.Geoposition;

/**
 * An assembly point where people gather when the plant is evacuated.
 */
public class AssemblyPointBean extends ExtCoreBean {

	static final long serialVersionUID = -3660507610472742534L;

	private Geoposition geo = new Geoposition();

	public AssemblyPointBean() {
		super();
	}

	@Override
	public short getType() {
		return 218;
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	@Override
	public String toString() {
		// The geo part comes first, on its own tabbed line, and the ExtCoreBean text follows it.
		return "\n\t{" + AssemblyPointBean.class.getName() + ":[geo=" + geo + "]}" + super.toString();
	}
}
