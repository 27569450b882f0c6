package axs.xatlas.criterion;

import java.io.Serializable;

/**
 * A condition of a Criteria query, evaluated by the WSM on the entities of the query.
 */
public interface Criterion extends Serializable {

	/** the condition with the opposite outcome */
	Criterion negate();
}
