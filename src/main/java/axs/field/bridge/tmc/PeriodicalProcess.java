package axs.field.bridge.tmc;

/**
 * A job a Trax terminal runs on every loop; it decides itself whether there is work to do.
 */
public interface PeriodicalProcess {

	/**
	 * Runs the job, when due.
	 */
	void process();

	/**
	 * @return true when the job has work waiting
	 */
	boolean isFired();
}
