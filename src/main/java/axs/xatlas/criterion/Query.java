package axs.xatlas.criterion;

import axs.xatlas.criterion.impl.OrderImpl;

/**
 * Entry point of the query API: builds the Criteria on an entity and the orders of its results.
 */
public final class Query {

	private Query() {
	}

	/** a new query on all the entities of the class */
	public static Criteria criteriaFor(Class<?> entity) {
		return new Criteria(entity);
	}

	/**
	 * Both orders reject a null property with IllegalArgumentException.
	 */
	public static Order asc(String propertyName) {
		return OrderImpl.asc(propertyName);
	}

	public static Order desc(String propertyName) {
		return OrderImpl.desc(propertyName);
	}
}
