/*
 * Builds a human-user descriptor whose user type is kept only when it is 28 or 29, otherwise
 * stored as 0. It also provides a full name made of last name, a space and the first name.
 */
package axs.wsm.descriptor;

public class VisitableUserDescriptor extends HumanUserDescriptor
{
	private static final long serialVersionUID = -5338689941195890231L;

	public VisitableUserDescriptor(short userType)
	{
		super();
		this.userType = isVisitableUserType(userType) ? userType : 0;
	}
	
	public boolean isVisitableUserType(short userType)
	{
		return userType == 28 || userType == 29;
	}
	
	@Override
	public String toString()
	{
		return super.toString();
	}

	public String getFullName() {
		return super.getLastName() + " " + super.getFirstName();
	}

}
