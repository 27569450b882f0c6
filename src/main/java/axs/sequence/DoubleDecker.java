package axs.sequence;

/**
 * A command with two halves: the one run when its step is entered and the one run when the step
 * is left.
 */
public interface DoubleDecker extends Activity
{
	/**
	 * StepImpl.addCommand registers this exit half once, when the command is added.
	 */
	ExitActivity getExitActivity();
}
