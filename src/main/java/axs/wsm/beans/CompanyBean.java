package axs.wsm.beans;

/**
 * A company of the plant, the owner of users, cards and objects.
 */
public class CompanyBean extends OrganizationalUnitBean {

	static final long serialVersionUID = 4050502701071772355L;

	/**
	 * Companies are matched on import by their name alone.
	 */
	private static final String[] keys = { "name" };

	public CompanyBean() {
		super();
	}

	@Override
	public short getType() {
		return 11;
	}

	@Override
	public String[] importKeys() {
		return keys;
	}
}
