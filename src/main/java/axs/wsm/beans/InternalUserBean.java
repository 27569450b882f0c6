package axs.wsm.beans;

import axs.wsm.data.query.Filter;
import axs.wsm.data.query.InternalUserFilter;

/**
 * A visitable user employed by a company of the plant.
 *
 * @see ExtendedBean
 */
public class InternalUserBean
	extends VisitableUserBean
{
	static final long serialVersionUID = -4208353870062785313L;

	/**
	 * Users are matched on import by the identifier, not by "id".
	 */
	static final String[] keys = new String[] {"identifier"};

	public InternalUserBean()
	{
		super();
	}

	@Override
	public String[] importKeys()
	{
		// Returns the shared static array, so changing it changes the keys of every instance.
		return keys;
	}

	public short getType()
	{
		return 28;
	}

	/**
	 * Finds the stored user by identifier, the same field importKeys names; keep the two in step.
	 */
	public Filter getKeyFilter()
	{
		InternalUserFilter filter = new InternalUserFilter();
		// Parameter type 1 makes the filter match on the identifier.
		filter.setParameterType( InternalUserFilter.IDENTIFIER );
		filter.setParameter( this.getIdentifier() );
		return filter;
	}
}
