package axs.wsm.beans;

/**
 * A user type: a category users are grouped in for rules and reports.
 */
public class UserTypeBean extends ExtCoreBean {

	static final long serialVersionUID = -831413445195845249L;

	public UserTypeBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of user types; it must stay unique.
		return 22;
	}
}
