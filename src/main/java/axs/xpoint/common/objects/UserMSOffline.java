package axs.xpoint.common.objects;

/**
 * A user of the offline muster list: who, of which type, in which zone and since when.
 */
public class UserMSOffline
{
	private final int id;
	private final String name;
	private final int type;
	private final int currentZoneId;
	/**
	 * Milliseconds, as getModifyTime says.
	 */
	private final long modifyTime;

	/**
	 * All fields are final and set only here, so an instance never changes.
	 */
	public UserMSOffline(int id, String name, int type, int currentZoneId, long modifyTime)
	{
		this.id = id;
		this.name = name;
		this.type = type;
		this.currentZoneId = currentZoneId;
		this.modifyTime = modifyTime;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	/** User type code. */
	public int getType()
	{
		return type;
	}

	public int getCurrentZoneId()
	{
		return currentZoneId;
	}

	/** Time of the last zone change, in milliseconds. */
	public long getModifyTime()
	{
		return modifyTime;
	}

	public String toString()
	{
		return "UserMSOffline[" + id + "," + name + ",type=" + type + ",zone=" + currentZoneId + "]";
	}
}
