/*
 * Visitable-user filter that pairs the internal-user filter type with a bean type given as the
 * bare literal 28 instead of a bean class constant.
 */
package axs.wsm.data.query;

/**
 * Filter on internal users (employees).
 */
public class InternalUserFilter extends VisitableUserFilter {

	private static final long serialVersionUID = -2940388301796624705L;

	public InternalUserFilter() {
		super();
	}

	@Override
	public short getBeanType() {
		return 28;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_INTERNAL_USER;
	}
}
