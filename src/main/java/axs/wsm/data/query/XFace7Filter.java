/*
 * Subclass of XFaceMFilter that keeps all inherited criteria and only swaps in the XFace7 bean and
 * filter type codes.
 */
package axs.wsm.data.query;

import axs.object.beans.XFace7Bean;

public class XFace7Filter extends XFaceMFilter
{
	private static final long serialVersionUID = 1879841618172616804L;

	public XFace7Filter()
	{
		super();
	}
	
	@Override
	public short getBeanType()
	{
		return XFace7Bean.TYPE;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_XFACE7;
	}
}
