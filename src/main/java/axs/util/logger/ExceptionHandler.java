package axs.util.logger;

import java.io.Serializable;

/**
 * Receives the failures that a guarded piece of code catches; true when the failure was handled.
 */
public interface ExceptionHandler extends Serializable {

	/**
	 * Extends Serializable, so implementations and their fields must be serializable.
	 */
	boolean handleException(Throwable t);
}
