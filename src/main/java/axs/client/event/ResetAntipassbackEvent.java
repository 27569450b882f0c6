/*
 * Event of type RESET_ANTIPASSBACK that targets either a single user or an APB group. Both kinds
 * share one id field, and a boolean tells which kind it is. Callers build instances through
 * forUser or forApbGroup. The getters then split the id back out, returning 0 for the kind that
 * does not apply. The id and flag are serialized after the parent's data and cloned by value.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@SuppressWarnings("serial")
public class ResetAntipassbackEvent extends SystemEvent
{
	// if group is true - if references apb group id, otherwise references user id
	private int id;

	/**
	 * When true, id is an APB group id. When false, id is a user id.
	 */
	private boolean group;

	// static construction parameters --------------------------------------------------------------

	public static ResetAntipassbackEvent forUser(int usi)
	{
		// A user reset passes false, so getUserId returns usi and getApbGroupId returns 0.
		return new ResetAntipassbackEvent(usi, false);
	}

	public static ResetAntipassbackEvent forApbGroup(int gpsi)
	{
		// For example, forApbGroup(7) gives isResetApbGroup true, getApbGroupId 7 and getUserId 0.
		return new ResetAntipassbackEvent(gpsi, true);
	}

	// constructors --------------------------------------------------------------------------------

	public ResetAntipassbackEvent()
	{
		super(RESET_ANTIPASSBACK);
	}

	private ResetAntipassbackEvent(int usiOrApbGroupId, boolean apbGroup)
	{
		// this() runs first so the parent is set up with the RESET_ANTIPASSBACK type before the
		// target fields are set.
		this();
		id = usiOrApbGroupId;
		group = apbGroup;
	}

	// overrides Object ----------------------------------------------------------------------------

	@Override
	public Object clone()
	{
		return new ResetAntipassbackEvent(id, group);
	}

	// public --------------------------------------------------------------------------------------

	public boolean isResetApbGroup()
	{
		return group;
	}

	public int getApbGroupId()
	{
		// Returns 0 for a user reset, so 0 cannot tell "no group" apart from a real group id of 0.
		return group ? id : 0;
	}

	public int getUserId()
	{
		return group ? 0 : id;
	}

	// externalizable ------------------------------------------------------------------------------

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);
		// The read order (int, then boolean) mirrors writeExternal exactly. Changing one side
		// without the other would corrupt the fields.
		id = in.readInt();
		group = in.readBoolean();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);
		out.writeInt(id);
		out.writeBoolean(group);
	}

	// overrides Object ----------------------------------------------------------------------------

	@Override
	public String toString()
	{
		StringBuffer ret = new StringBuffer("{EVENT}");
		ret.append(" [eventType=").append(SystemEventFactory.getTypeName(getEventType()));
		ret.append(']');
		ret.append('[');
		// The same id prints as "APB group #" or "user #" depending on the flag.
		if (group) ret.append("APB group #").append(id);
		else ret.append("user #").append(id);
		ret.append(']');
		return ret.toString();
	}
}
