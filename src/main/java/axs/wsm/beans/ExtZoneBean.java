package axs.wsm.beans;

import axs.object.beans.ZoneBean;

/**
 * Wrapper of a zone, the area whose presences are counted (type 2); the core holds all its settings.
 */
public class ExtZoneBean extends ExtAxsBean {

	/**
	 * Kept fixed so earlier serialized zone wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = -4296678298942729256L;

	public ExtZoneBean() {
		super();
		this.core = new ZoneBean();
	}
}
