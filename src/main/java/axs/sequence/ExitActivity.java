package axs.sequence;

/**
 * Work a step of a sequence performs when the sequence leaves it.
 */
public interface ExitActivity {

	/** Runs the exit work; the result is the step's own. */
	Object exitPerform();
}
