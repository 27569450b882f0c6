package axs.sequence;

/**
 * A command run when a step of a sequence is entered.
 */
public interface Activity
{
	/**
	 * The result is left to the caller; StepImpl.enter ignores it.
	 */
	Object perform();
}
