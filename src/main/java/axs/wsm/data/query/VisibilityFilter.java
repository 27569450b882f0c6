/*
 * Adds a name criterion to OrganizationalUnitFilter and reports the visibility filter type.
 */
package axs.wsm.data.query;

public class VisibilityFilter extends OrganizationalUnitFilter {
	
		private static final long serialVersionUID = 534975080142934318L;
		public static final byte NAME = 1;
	    
	    /**
		 * @uml.property  name="name"
		 */
		private String name ;
	    
		/**
		 * Only the filter type is overridden here, so the bean type and all other behaviour come
		 * from OrganizationalUnitFilter.
		 */
		@Override
	    public short getFilterType() {
	    	return Filter.TYPE_VISIBILITY;
	    }
	    /**
		 * @param name
		 * @uml.property  name="name"
		 */
		public void setName (String name ){
	    	// Stored as given; null and empty strings are not checked.
	    	this.name = name ;
	    }
	    
	    /**
		 * @return
		 * @uml.property  name="name"
		 */
		public String getName () {
	    	return name ;
	    }
}
