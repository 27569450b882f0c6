package axs.field;

/**
 * Chooses which scheduled object is served next.
 */
public interface SchedulerLogic {

	/**
	 * @return the index of the next object, from the current one
	 */
	public int getNextIndex(int currentIndex);

}
