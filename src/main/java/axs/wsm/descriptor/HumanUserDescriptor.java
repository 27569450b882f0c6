package axs.wsm.descriptor;

/**
 * Descriptor of a user who is a person: adds first and last name to the system user fields.
 */
public class HumanUserDescriptor extends SystemUserDescriptor
{
	private static final long serialVersionUID = -7302785440916302468L;

	private String firstName;
	private String lastName;

	/**
	 * The constructor is protected, so only subclasses and the package build it. The names are
	 * null until set, unlike the empty name of Descriptor.
	 */
	protected HumanUserDescriptor()
	{
		super();
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	@Override
	public String toString()
	{
		return super.toString() + "[firstName=" + firstName + ",lastName=" + lastName + "]";
	}
}
