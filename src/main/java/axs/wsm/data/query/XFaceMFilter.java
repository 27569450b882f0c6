/*
 * Extends FdX1Filter with no new fields, overriding only the bean and filter type codes with the
 * XFaceM ones; XFace7Filter builds on it.
 */
package axs.wsm.data.query;

import axs.object.beans.XFaceMBean;

public class XFaceMFilter extends FdX1Filter
{
	private static final long serialVersionUID = 6405493801374255717L;

	public XFaceMFilter()
	{
		super();
	}
	
	@Override
	public short getBeanType()
	{
		return XFaceMBean.TYPE;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_XFACEM;
	}
}
