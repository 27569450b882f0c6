/*
 * Immutable sort key that pairs a property path with a direction. Instances come only from asc and
 * desc, which pass true or false to the private constructor. Equality and hashing use both fields,
 * so asc("id") and desc("id") are different keys.
 */
package axs.xatlas.criterion.impl;

import axs.xatlas.criterion.Order;

/**
 * Ascending or descending order on a property path (e.g. "site.id"). Equal when property and
 * direction are.
 */
public final class OrderImpl implements Order {

	private static final long serialVersionUID = -2780361906812374925L;

	private final String propertyName;
	private final boolean ascending;

	private OrderImpl(String propertyName, boolean ascending) {
		// Rejecting null here lets equals, hashCode and toString call methods on propertyName
		// without a null guard.
		if (propertyName == null)
			throw new IllegalArgumentException("null property");
		this.propertyName = propertyName;
		this.ascending = ascending;
	}

	public static Order asc(String propertyName) {
		return new OrderImpl(propertyName, true);
	}

	public static Order desc(String propertyName) {
		return new OrderImpl(propertyName, false);
	}

	@Override
	public String getPropertyName() {
		return propertyName;
	}

	@Override
	public boolean isAscending() {
		return ascending;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof OrderImpl && ascending == ((OrderImpl) obj).ascending && propertyName.equals(((OrderImpl) obj).propertyName);
	}

	@Override
	public int hashCode() {
		// A path's two directions always get hashes one apart: a name hash of 7 gives 15 for
		// ascending and 14 for descending.
		return propertyName.hashCode() * 2 + (ascending ? 1 : 0);
	}

	@Override
	public String toString() {
		// For example, asc("site.id") prints as "site.id asc".
		return propertyName + (ascending ? " asc" : " desc");
	}
}
