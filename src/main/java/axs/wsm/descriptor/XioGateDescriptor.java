/*
 * Describes a controllable device typed by XioGateBean.TYPE, which is passed to the
 * ControllableDescriptor constructor. It adds a byte gate number that reads 0 until setGateNumber
 * runs.
 */
package axs.wsm.descriptor;

import axs.object.beans.XioGateBean;

public class XioGateDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -4772483845178546412L;

	private byte gateNumber;

	public XioGateDescriptor()
	{
		super(XioGateBean.TYPE);
	}

	/**
	 * @return the gateNumber
	 */
	public byte getGateNumber()
	{
		return gateNumber;
	}

	/**
	 * @param gateNumber the gateNumber to set
	 */
	public void setGateNumber(byte gateNumber)
	{
		this.gateNumber = gateNumber;
	}

}
