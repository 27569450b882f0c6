/*
 * Plain data holder for an alarm. The constructor fixes the type code, and the three alarm fields
 * start at zero or false until their setters are called. They are appended after the inherited
 * toString output.
 */
package axs.wsm.descriptor;

/**
 * Descriptor of an active alarm (type 20): when it was raised, its priority and whether an
 * operator acknowledged it.
 */
public class AlarmListDescriptor extends Descriptor
{
	private static final long serialVersionUID = -6620812264985702173L;

	/**
	 * Stored and printed as a bare long with no conversion.
	 */
	private long timestamp;
	private int priority;
	private boolean acknowledged;

	public AlarmListDescriptor()
	{
		// The cast is needed because the Descriptor constructor takes a short and 20 is an int
		// literal.
		super((short) 20);
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	public boolean isAcknowledged()
	{
		return acknowledged;
	}

	public void setAcknowledged(boolean acknowledged)
	{
		this.acknowledged = acknowledged;
	}

	@Override
	public String toString()
	{
		return super.toString() + "[timestamp=" + timestamp + ",priority=" + priority + ",acknowledged=" + acknowledged + "]";
	}
}
