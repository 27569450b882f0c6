package axs.wsm.beans;

/**
 * A pool of users that share a quota of places in a zone.
 */
public class UserPoolBean extends ExtCoreBean {

	static final long serialVersionUID = 3068390251409471206L;

	public UserPoolBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of user pools; it must stay unique.
		return 223;
	}
}
