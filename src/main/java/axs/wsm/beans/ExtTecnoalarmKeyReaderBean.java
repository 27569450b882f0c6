package axs.wsm.beans;

import axs.object.beans.TecnoalarmKeyReaderBean;

/**
 * Wrapper of a TecnoalarmKeyReader device of a Tecnoalarm panel (type 233); the core holds all its settings.
 */
public class ExtTecnoalarmKeyReaderBean extends ExtAxsBean {

	/**
	 * Kept fixed so earlier serialized key reader wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = 4146697044969699026L;

	public ExtTecnoalarmKeyReaderBean() {
		super();
		this.core = new TecnoalarmKeyReaderBean();
	}
}
