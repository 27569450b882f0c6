/*
 * Event of type LAST_TRANSACTION whose bean id doubles as a transaction id. It adds no fields of
 * its own, so it serializes exactly what the parent writes.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@SuppressWarnings("serial")
public class LastTransactionEvent extends SystemEvent
{
	// constructors --------------------------------------------------------------------------------

	public LastTransactionEvent()
	{
		super(LAST_TRANSACTION);
	}

	public LastTransactionEvent(int usi)
	{
		// The int becomes the bean id, which getTransactionId later returns.
		super(LAST_TRANSACTION, usi);
	}

	// public --------------------------------------------------------------------------------------

	public int getTransactionId()
	{
		// There is no separate field: the transaction id is the bean id passed to the one-argument
		// constructor.
		return super.getBeanId();
	}

	// public (BaseBean) ---------------------------------------------------------------------------

	@Override
	public short getBeanType()
	{
		return 49;
	}

	// overrides Object ----------------------------------------------------------------------------

	@Override
	public LastTransactionEvent clone()
	{
		// The copy is built only from the bean id through the one-argument constructor. Other
		// inherited state is not passed to it.
		return new LastTransactionEvent(super.getBeanId());
	}

	// externalizable ------------------------------------------------------------------------------

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The overrides only delegate, so the wire form is identical to the parent's.
		super.writeExternal(out);
	}

	// externalizable ------------------------------------------------------------------------------

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);
	}
}
