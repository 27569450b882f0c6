/*
 * Describes a controllable device typed by XioReaderBean.TYPE, which is passed to the
 * ControllableDescriptor constructor. It adds a byte reader index that reads 0 until
 * setReaderIndex runs.
 */
package axs.wsm.descriptor;

import axs.object.beans.XioReaderBean;

public class XioReaderDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -5663505420637285416L;

	private byte readerIndex;

	public XioReaderDescriptor()
	{
		super(XioReaderBean.TYPE);
	}

	/**
	 * @return the readerIndex
	 */
	public byte getReaderIndex()
	{
		return readerIndex;
	}

	/**
	 * @param readerIndex the readerIndex to set
	 */
	public void setReaderIndex(byte readerIndex)
	{
		this.readerIndex = readerIndex;
	}

}
