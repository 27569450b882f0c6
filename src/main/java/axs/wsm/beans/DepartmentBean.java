/*
 * Department of a company, reported as type 100, whose import keys are its name and its company.
 */
package axs.wsm.beans;

/**
 * A department of a company.
 */
public class DepartmentBean extends OrganizationalUnitBean {

	static final long serialVersionUID = -3813528384331203919L;

	private static final String[] keys = { "name", "company" };

	public DepartmentBean() {
		super();
	}

	@Override
	public short getType() {
		return 100;
	}

	@Override
	public String[] importKeys() {
		return keys;
	}
}
