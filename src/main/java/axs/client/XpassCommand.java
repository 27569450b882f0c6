package axs.client;

/**
 * Command sent by the visitor management tool (Xpass) to the WSM; the code of the command says
 * what is done (see SystemEventConstants, e.g. VISIT_OPEN, VISIT_CLOSE).
 */
public abstract class XpassCommand extends BeanCommand {

	private static final long serialVersionUID = -5327140946211187519L;

	/**
	 * Protected: only subclasses create Xpass commands.
	 */
	protected XpassCommand() {
		super();
	}
}
