package axs.xpoint4.internal;

import axs.db.User;
import axs.db.types.UserState;
import axs.xpoint.common.control.internal.MusteredUser;

/**
 * A user found in a zone for the dump of the users by zone, with the time he entered it.
 */
public class UserZoneDumpImpl implements MusteredUser
{
	private final int id;
	private final String name;
	private final byte userType;
	private final long timestamp;

	public UserZoneDumpImpl( User user, UserState state )
	{
		// A null user gives id 0, an empty name and type 0.
		this.id = user == null ? 0 : user.getId();
		this.name = user == null || user.getShortName() == null ? "" : user.getShortName();
		this.userType = user == null ? (byte) 0 : user.getUserType();
		// A null state gives timestamp 0.
		this.timestamp = state == null ? 0L : state.getModifyTime();
	}

	@Override
	public int getId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public byte getUserType()
	{
		return userType;
	}

	/** Time of the last change of the state of the user (his entry in the zone). */
	public long getTimestamp()
	{
		return timestamp;
	}

	@Override
	public String toString()
	{
		return "UserZoneDumpImpl[" + id + "," + name + "]";
	}
}
