package axs.wsm.beans;

/**
 * Wrapper of a core bean that names the class implementing it (portal connectors, servers,
 * terminals). Each subclass reads it from its own core type.
 */
public abstract class ExtClassBean extends ExtAxsBean {

	static final long serialVersionUID = -2291307958516287417L;

	/**
	 * The class is abstract, so every concrete wrapper must supply getClassName from its own core.
	 */
	public ExtClassBean() {
		super();
	}

	/** name of the class that implements the object */
	public abstract String getClassName();
}
