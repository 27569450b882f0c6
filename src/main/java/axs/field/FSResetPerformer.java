package axs.field;

/**
 * Resets (and checks) what a field scheduler talks through, e.g. its channel.
 */
public interface FSResetPerformer {

	/**
	 * @return true when the reset worked
	 */
	public boolean reset();

	/**
	 * @return true when a reset is needed
	 */
	public boolean check();

}
