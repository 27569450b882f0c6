package axs.wsm.beans;

/**
 * A job the WSM runs on a schedule.
 */
public class ScheduledJobBean extends ExtCoreBean {

	static final long serialVersionUID = -2432236431681903112L;

	public ScheduledJobBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of scheduled jobs; it must stay unique.
		return 102;
	}
}
