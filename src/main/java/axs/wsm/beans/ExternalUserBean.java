package axs.wsm.beans;

import axs.wsm.data.query.ExternalUserFilter;
import axs.wsm.data.query.Filter;

/**
 * A visitable user that belongs to an external company.
 *
 * @see ExtendedBean
 */
public class ExternalUserBean
	extends VisitableUserBean
{
	static final long serialVersionUID = 2087550638526647865L;
	
	/**
	 * Users are matched on import by the identifier together with the external company, not by
	 * "id".
	 */
	static final String[] keys=new String[]{"identifier","externalCompanyId"};
	
	// REFERENCES
	private int externalCompanyId;
	
	/**
	 * Constructor
	 */
	public ExternalUserBean()
	{
		super();
		// Turns off transaction export for every new instance.
		this.setExportTransaction( false );
	}
	
	@Override
	public String[] importKeys()
	{
		return keys;
	}
	
	// :~: SELECT - INSTANCE METHODS ---------------------------------------------------------------
	public short getType()
	{
		// Type code 29 is the index used into BeanConstants.info.
		return 29;
	}
	
	/**
	 * <pre>
	 * Gets the value of the external company that the user belongs to.
	 * </pre>
	 * @return The identifier of the external company to which the user belongs
	 */
	public int getExternalCompanyId()
	{
		return this.externalCompanyId;
	}
	
	// :~: SELECT - INSTANCE METHODS ---------------------------------------------------------------
	// :~: MODIFY - INSTANCE METHODS ---------------------------------------------------------------
	/**
	 * <pre>
	 * Sets the value of the external company that the user belongs to.
	 * </pre>
	 * @param id The new value for the external company, i.e. the identificator of the
	 *        company that the user belongs to.
	 */
	public void setExternalCompanyId( int id )
	{
		this.externalCompanyId = id;
	}
	
	// :~: MODIFY - INSTANCE METHODS ---------------------------------------------------------------
	// :~: OBJECT - INSTANCE METHODS ---------------------------------------------------------------
	
	public Object cloneTemplate()
	throws CloneNotSupportedException
	{
		ExternalUserBean cloned = (ExternalUserBean) super.cloneTemplate();

		cloned.setExternalCompanyId( this.getExternalCompanyId() );

		return cloned;
	}
	
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
	
		buffer.append( "\n\t{" ).append( ExternalUserBean.class.getName() ).append( ":" );
		buffer.append( "[externalCompanyId=" ).append( this.getExternalCompanyId() );
		buffer.append( "]}" );
		// This class's fields come before those of the superclass.
		buffer.append( super.toString() );
		
		return buffer.toString();
	}
	
	public Filter getKeyFilter()
	{
		ExternalUserFilter filter = new ExternalUserFilter();
		// Parameter type 1 makes the filter match on the identifier passed in the next call,
		// narrowed to this user's external company.
		filter.setParameterType( ExternalUserFilter.IDENTIFIER );
		filter.setParameter( this.getIdentifier() );
		filter.setExternalCompany( this.getExternalCompanyId() );
		
		return filter;
	}
	
	// :~: OBJECT - INSTANCE METHODS ---------------------------------------------------------------
}
