package axs.wsm.beans;

import axs.object.beans.Zta5SBean;

/**
 * Wrapper of a Zta5S reader (type 205); the core holds all its settings.
 */
public class ExtZta5SBean extends ExtReaderBean {

	static final long serialVersionUID = -3244043075827075472L;

	public ExtZta5SBean() {
		super();
		// Runs after super(), so this core replaces any core ExtReaderBean left.
		this.core = new Zta5SBean();
	}
}
