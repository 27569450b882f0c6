/*
 * Swaps in an IsoClassDeviceBean core and routes class name and model calls to it.
 */
package axs.wsm.beans;

import axs.object.beans.IsoClassDeviceBean;

public class ExtIsoClassDeviceBean extends ExtIsoTechDeviceBean {
static final long serialVersionUID = -6184096385493457733L;
	
	/**
	 * The parent constructor first builds an IsoTechDeviceBean core, which this assignment
	 * replaces.
	 */
	public ExtIsoClassDeviceBean() {
		core = new IsoClassDeviceBean();
	}
	
	@Override
	public String getClassName() {
		return ((IsoClassDeviceBean) core).getClassName();
	}
	
	@Override
	public String modelToString() {
		return ((IsoClassDeviceBean) core).modelToString();
	}
	
	@Override
	public void setModel(byte model) {
		((IsoClassDeviceBean) core).setModel(model);
	}
}
