package axs.wsm.data.query;

/**
 * Filter on companies, ordered by name or description.
 */
public class CompanyFilter extends OrderFilter {

	private static final long serialVersionUID = -1497355019520734480L;

	@Override
	public short getBeanType() {
		// Only the bean type is overridden; the filter type is inherited from OrderFilter.
		return 11;
	}
}
