package axs.wsm.beans;

/**
 * A reason of visit chosen when a visit is registered.
 */
public class VisitReasonsBean extends ExtCoreBean {

	static final long serialVersionUID = -812990634870653517L;

	public VisitReasonsBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of visit reasons; it must stay unique.
		return 136;
	}
}
