/*
 * Event that carries one flow number under the EXPORT_LOG_EVENT_FLOW type code. The copy
 * constructor, clone and the externalizable pair each carry that number along with whatever the
 * parent class handles. As a result, a copy or a deserialized instance keeps the same flow number.
 */
package axs.client.event;

import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@SuppressWarnings("serial")
public class ExportLogEventFlowEvent extends StatusChangeEvent
{
	private int flowNum;

	public ExportLogEventFlowEvent()
	{
		super(EXPORT_LOG_EVENT_FLOW);
	}

	public ExportLogEventFlowEvent(ExportLogEventFlowEvent event)
	{
		super(event);
		// The parent copy constructor copies only inherited state, so the flow number has to be
		// copied here or the copy would hold 0.
		setFlowNum(event.getFlowNum());
	}

	public int getFlowNum()
	{
		return flowNum;
	}

	public void setFlowNum(int flowNum)
	{
		this.flowNum = flowNum;
	}

	@Override
	public short getBeanType()
	{
		return 283;
	}

	@Override
	public byte getEventType()
	{
		return EXPORT_LOG_EVENT_FLOW;
	}

	@Override
	public ExportLogEventFlowEvent clone()
	{
		return new ExportLogEventFlowEvent(this);
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);
		// Written after the parent's data. readExternal must read it at the same point, or the int
		// would be taken from the wrong bytes.
		out.writeInt(flowNum);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);
		flowNum = in.readInt();
	}

	@Override
	public String toString()
	{
		StringBuilder ret = new StringBuilder(super.toString());
		ret.append("[id=").append(super.getBeanId());
		ret.append(",eventType=").append(getEventType());
		// The timestamp is formatted through TextUtils.getPreciseTime rather than printed as a raw
		// value.
		ret.append(",timestamp=").append(TextUtils.getPreciseTime(this.getTimestamp()));
		ret.append(']');
		return ret.toString();
	}
}
