package axs.wsm.beans;

import axs.object.beans.TecnoalarmSchedulerBean;

/**
 * Wrapper of a TecnoalarmScheduler device of a Tecnoalarm panel (type 230); the core holds all its settings.
 */
public class ExtTecnoalarmSchedulerBean extends ExtAxsBean {

	/**
	 * Kept fixed so earlier serialized scheduler wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = -3231248647331185372L;

	public ExtTecnoalarmSchedulerBean() {
		super();
		this.core = new TecnoalarmSchedulerBean();
	}
}
