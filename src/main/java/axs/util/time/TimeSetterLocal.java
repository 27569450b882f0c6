package axs.util.time;

/**
 * Sets the clock of this machine.
 */
public interface TimeSetterLocal {

	/**
	 * True when the clock was set.
	 */
	boolean setTimeLocal(long newTime);
}
