/*
 * Event that adds a bean type to the base event fields; clone rebuilds it, and serialization
 * writes the base fields first and the type after them.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A bean was changed (OBJECT_CHANGED), added (OBJECT_ADDED) or deleted (OBJECT_DELETED).
 */
@SuppressWarnings("serial")
public class ObjectChangeEvent extends SystemEvent
{
	private short beanType;

	public ObjectChangeEvent()
	{
		// Externalizable deserialization needs this public no-argument constructor; readExternal
		// then replaces every field it sets.
		super(OBJECT_CHANGED);
	}

	public ObjectChangeEvent(byte eventType, int beanId, short beanType)
	{
		super(eventType, beanId);
		this.beanType = beanType;
	}

	@Override
	public short getBeanType()
	{
		return beanType;
	}

	@Override
	public ObjectChangeEvent clone()
	{
		ObjectChangeEvent e = new ObjectChangeEvent(getEventType(), getBeanId(), beanType);
		// The constructor stamps the current time, so the original time is copied back.
		e.setTimestamp(getTimestamp());
		return e;
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);
		// Written after the base fields, in the same order readExternal reads them back.
		out.writeShort(beanType);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);
		beanType = in.readShort();
	}
}
