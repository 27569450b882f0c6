/*
 * Holds a copy of a user's id, short name and type for the muster lists, taken at construction;
 * the state argument is not read.
 */
package axs.xpoint4.internal;

import axs.db.User;
import axs.db.types.UserState;
import axs.xpoint.common.control.internal.MusteredUser;

/**
 * A user found in a zone by the muster station, as the muster lists show him.
 */
public class MusteredUserImpl implements MusteredUser
{
	private final int id;
	private final String name;
	private final byte userType;

	public MusteredUserImpl( User user, UserState state )
	{
		// A null user gives id 0, an empty name and type 0, and a null short name also becomes
		// empty, so the getters never return null.
		this.id = user == null ? 0 : user.getId();
		this.name = user == null || user.getShortName() == null ? "" : user.getShortName();
		this.userType = user == null ? (byte) 0 : user.getUserType();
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

	@Override
	public String toString()
	{
		return "MusteredUserImpl[" + id + "," + name + "]";
	}
}
