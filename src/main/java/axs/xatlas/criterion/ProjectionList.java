/*
 * An ordered, growable list of columns that is itself a Projection, so lists can nest.
 */
package axs.xatlas.criterion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The columns returned by a query, in order.
 */
public class ProjectionList implements Projection {

	private static final long serialVersionUID = 2190587741634960218L;

	private final List<Projection> projections = new ArrayList<>();

	/**
	 * Package-private: callers get one through Projections.projectionList().
	 */
	ProjectionList() {
	}

	public ProjectionList add(Projection projection) {
		projections.add(projection);
		return this;
	}

	public List<Projection> getProjections() {
		// A read-only view: later adds show through, and changes made through it throw
		// UnsupportedOperationException.
		return Collections.unmodifiableList(projections);
	}

	public int getLength() {
		return projections.size();
	}

	@Override
	public String toString() {
		return projections.toString();
	}
}
