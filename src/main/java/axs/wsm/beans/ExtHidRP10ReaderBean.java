package axs.wsm.beans;

import axs.object.beans.HidRP10ReaderBean;

/**
 * Wrapper of a HidRP10Reader reader (type 197); the core holds all its settings.
 */
public class ExtHidRP10ReaderBean extends ExtReaderBean {

	static final long serialVersionUID = -3163656969017804823L;

	public ExtHidRP10ReaderBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new HidRP10ReaderBean();
	}
}
