/*
 * Device filter for XioGate beans that reports the XioGate bean and filter type codes. It adds two
 * zone ids, one for the entering side and one for the exiting side, each stored as given.
 */
package axs.wsm.data.query;

import axs.object.beans.XioGateBean;

/**
 * Filtro q. Viene utilizzato per recuperare XioGate.
 */
public class XioGateFilter extends DeviceFilter
{
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids start at 0 and are set independently; no range or cross check is made.
	 */
	private int enteringReachedZoneId;
	private int exitingReachedZoneId;
	
	public XioGateFilter()
	{
		super();
	}
		
	@Override
	public short getBeanType()
	{
		return XioGateBean.TYPE;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_XIO_GATE;
	}
	
	public int getEnteringReachedZoneId()
	{
		return enteringReachedZoneId;
	}
	
	public void setEnteringReachedZoneId(int enteringReachedZoneId)
	{
		this.enteringReachedZoneId = enteringReachedZoneId;
	}
	
	public int getExitingReachedZoneId()
	{
		return exitingReachedZoneId;
	}
	
	public void setExitingReachedZoneId(int exitingReachedZoneId)
	{
		this.exitingReachedZoneId = exitingReachedZoneId;
	}
}
