package axs.wsm.beans;

/**
 * A company outside the plant whose users (contractors, suppliers) work in it.
 */
public class ExternalCompanyBean extends OrganizationalUnitBean {

	static final long serialVersionUID = -2013365600208749238L;

	/**
	 * Imported rows are matched to existing companies by name alone; the array is shared by all
	 * instances.
	 */
	private static final String[] keys = { "name" };

	public ExternalCompanyBean() {
		super();
	}

	@Override
	public short getType() {
		return 12;
	}

	@Override
	public String[] importKeys() {
		return keys;
	}
}
