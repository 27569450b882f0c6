package axs.xatlas.criterion;

import java.io.Serializable;

/**
 * A column of the result of a Criteria query.
 */
public interface Projection extends Serializable {
}
