package axs.wsm.beans;

import axs.object.beans.FeDO04Bean;

/**
 * Wrapper of a FeDO04 reader (type 173); the core holds all its settings.
 */
public class ExtFeDO04Bean extends ExtReaderBean {

	static final long serialVersionUID = 3533320345221537307L;

	public ExtFeDO04Bean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FeDO04Bean();
	}
}
