package axs.wsm.beans;

/**
 * Wrapper of a Spectiva video recorder (type 74); it keeps its settings in the generic core of its parent.
 */
public class ExtVcrSpectivaBean extends ExtAxsBean {

	static final long serialVersionUID = -1594078599505057185L;

	public ExtVcrSpectivaBean() {
		super();
	}

	/**
	 * Overridden here because this wrapper installs no type-specific core of its own.
	 */
	@Override
	public short getType() {
		return 74;
	}
}
