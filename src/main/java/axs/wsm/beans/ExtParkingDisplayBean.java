package axs.wsm.beans;

import axs.object.beans.ParkingDisplayBean;

/**
 * Wrapper of a ParkingDisplay reader (type 124); the core holds all its settings.
 */
public class ExtParkingDisplayBean extends ExtReaderBean {

	static final long serialVersionUID = 4164596580995592642L;

	public ExtParkingDisplayBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new ParkingDisplayBean();
	}
}
