package axs.wsm.beans;

/**
 * An area of the plant: a group of objects an operator may be given visibility of.
 */
public class AreaBean extends ExtCoreBean {

	static final long serialVersionUID = -2036674794179423013L;

	public AreaBean() {
		super();
	}

	/**
	 * Fixed type code returned by every area bean.
	 */
	@Override
	public short getType() {
		return 23;
	}
}
