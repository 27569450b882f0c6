package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.TecnoalarmInfo;
import axs.object.beans.TecnoalarmBean;

/**
 * A Tecnoalarm panel: its typology is the first panel model that holds the inputs and outputs of
 * its bean.
 */
public class TecnoalarmPanel extends Tecnoalarm
{
	@Override
	protected byte getTypo()
	{
		TecnoalarmBean bean = getTecnoalarmBean();
		// Worked out from the bean on each call, so changed input or output counts change the
		// typology.
		return TecnoalarmInfo.getTypo(bean.getMaxInput(), bean.getMaxOutput());
	}
}
