package axs.wsm.beans;

/**
 * Functional structure of one kind of user (the user type it applies to is kept in the bean):
 * the up to ten attributes (functional0 .. functional9) that describe the user's function.
 */
public class FunctionalStructureCfgBean extends UserAttributeCfgBean {

	static final long serialVersionUID = 1264118800526342613L;

	/** number of functional attributes */
	public static final int ATTRIBUTES = 10;

	public FunctionalStructureCfgBean() {
		super();
	}

	@Override
	public int getAttributeNumber() {
		// Valid attribute indices run 0 to ATTRIBUTES - 1, that is functional0 to functional9.
		return ATTRIBUTES;
	}

	@Override
	public short getType() {
		return 41;
	}
}
