package axs.wsm.beans;

import axs.object.beans.BaseBean;
import axs.object.status.Status;

/**
 * Wrapper of a BaseBean core: adds the status and the fixing of references to ExtCoreBean.
 * Subclasses replace the core with their own BaseBean type.
 */
public class ExtBaseBean extends ExtCoreBean {

	static final long serialVersionUID = -6207845712035538441L;

	public ExtBaseBean() {
		super();
		this.core = new BaseBean();
	}

	public Status getStatus() {
		// Assumes a BaseBean core. A subclass core of another type makes this throw
		// ClassCastException.
		return ((BaseBean) core).getStatus();
	}

	public void setStatus(Status status) {
		((BaseBean) core).setStatus(status);
	}

	/**
	 * Delegates fixing wholly to the core.
	 */
	public void fix(BaseBean bean, BaseBean other) {
		((BaseBean) core).fix(bean, other);
	}
}
