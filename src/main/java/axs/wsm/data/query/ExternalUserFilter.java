package axs.wsm.data.query;

/**
 * Filter on external users, optionally narrowed to one external company.
 */
public class ExternalUserFilter extends VisitableUserFilter {

	private static final long serialVersionUID = 7360982117455730641L;

	/** id of the external company; 0 for any */
	private int externalCompany;

	public int getExternalCompany() {
		return externalCompany;
	}

	public void setExternalCompany(int externalCompany) {
		this.externalCompany = externalCompany;
	}

	@Override
	public short getBeanType() {
		return 29;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_EXTERNAL_USER;
	}

	@Override
	public String toString() {
		// The company is left out of the text when it is 0, which means any company.
		return externalCompany == 0 ? super.toString() : super.toString() + "[externalCompany=" + externalCompany + "]";
	}
}
