package axs.xpoint.common.control;

/**
 * A running operation of the Xpoint that can be ended by its observer.
 */
public interface TerminableOperation
{
	/** Ends the operation; the observer is told through operationEnded. */
	void operationEnded();
}
