/*
 * Legacy device filter whose only change from LegacyDeviceFilter is reporting the ZKTecoReader
 * bean type and its matching filter type code.
 */
package axs.wsm.data.query;

import axs.object.beans.ZKTecoReaderBean;

/**
 * Filtro relativo all'entita' ZKTecoReader.
 */
public class ZKTecoReaderFilter extends LegacyDeviceFilter
{
	private static final long serialVersionUID = -7946803409397654481L;

	public ZKTecoReaderFilter()
	{
		super();
	}
	
	@Override
	public short getBeanType()
	{
		return ZKTecoReaderBean.TYPE;
	}
	
	@Override
	public short getFilterType()
	{
		return Filter.TYPE_ZK_TECO_READER;
	}
}
