package axs.wsm.beans;

/**
 * A presence of a user in a zone: when the user entered and left it.
 */
public class PresencesBean extends ExtCoreBean {

	/**
	 * Kept fixed so earlier serialized presences still deserialize after edits.
	 */
	static final long serialVersionUID = 1688490201433208051L;

	public PresencesBean() {
		super();
	}

	@Override
	public short getType() {
		return 127;
	}
}
