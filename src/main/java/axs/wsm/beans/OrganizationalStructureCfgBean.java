package axs.wsm.beans;

/**
 * Organizational structure of the users: the up to eight attributes (organizational0 ..
 * organizational7) that place a user in the organization.
 */
public class OrganizationalStructureCfgBean extends UserAttributeCfgBean {

	static final long serialVersionUID = -5503614452815104927L;

	/** number of organizational attributes */
	public static final int ATTRIBUTES = 8;

	public OrganizationalStructureCfgBean() {
		super();
	}

	@Override
	public int getAttributeNumber() {
		// Valid attribute indices run 0 to ATTRIBUTES - 1, that is organizational0 to
		// organizational7.
		return ATTRIBUTES;
	}

	@Override
	public short getType() {
		return 42;
	}
}
