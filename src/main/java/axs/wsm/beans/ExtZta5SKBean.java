package axs.wsm.beans;

import axs.object.beans.Zta5SKBean;

/**
 * Wrapper of a Zta5SK reader (type 206); the core holds all its settings.
 */
public class ExtZta5SKBean extends ExtReaderBean {

	static final long serialVersionUID = -693593004707121848L;

	public ExtZta5SKBean() {
		super();
		// Assigned after super(), so this core replaces any core ExtReaderBean set.
		this.core = new Zta5SKBean();
	}
}
