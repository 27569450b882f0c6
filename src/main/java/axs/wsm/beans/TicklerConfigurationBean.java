package axs.wsm.beans;

/**
 * Configuration of the reminders (ticklers) sent to supervisors.
 */
public class TicklerConfigurationBean extends ExtCoreBean {

	static final long serialVersionUID = 2618324494419175509L;

	public TicklerConfigurationBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of tickler configurations; it must stay unique.
		return 150;
	}
}
