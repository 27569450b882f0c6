package axs.client.event;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Event the WSM queues for its clients and hosts: its kind (a code of SystemEventConstants), the
 * bean it concerns and when it happened. Subclasses add their own data after the fields written
 * here, in writeExternal and readExternal.
 */
@SuppressWarnings("serial")
public abstract class SystemEvent implements Externalizable, Cloneable, SystemEventConstants
{
	private byte eventType;
	private int beanId;
	private long timestamp;

	protected SystemEvent(byte eventType)
	{
		this(eventType, 0);
	}

	protected SystemEvent(byte eventType, int beanId)
	{
		this.eventType = eventType;
		this.beanId = beanId;
		// Creation time; readExternal and setTimestamp overwrite it.
		this.timestamp = System.currentTimeMillis();
	}

	public byte getEventType()
	{
		return eventType;
	}

	public int getBeanId()
	{
		return beanId;
	}

	/** bean type of the object the event concerns; 0 when it concerns no bean */
	public short getBeanType()
	{
		// Only subclasses that carry a bean type, such as ObjectChangeEvent, override this.
		return 0;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	/**
	 * Abstract so each subclass copies its own fields; ObjectChangeEvent narrows the return type.
	 */
	@Override
	public abstract Object clone();

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// Byte, int, long, in this order; readExternal and every subclass depend on it, so a
		// change breaks events exchanged between hosts.
		out.writeByte(eventType);
		out.writeInt(beanId);
		out.writeLong(timestamp);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		eventType = in.readByte();
		beanId = in.readInt();
		timestamp = in.readLong();
	}

	@Override
	public String toString()
	{
		return "{EVENT} [eventType=" + SystemEventFactory.getTypeName(eventType) + ",beanId=" + beanId + ",beanType=" + getBeanType() + "]";
	}
}
