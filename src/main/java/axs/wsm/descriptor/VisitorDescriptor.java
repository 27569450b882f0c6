package axs.wsm.descriptor;

/**
 * Descriptor of a visitor (type 33).
 */
public class VisitorDescriptor extends HumanUserDescriptor
{
	private static final long serialVersionUID = 1740223509181368437L;

	public VisitorDescriptor()
	{
		super();
		// This runs after super(), so 33 replaces whatever userType the parent constructor left.
		this.userType = 33;
	}
}
