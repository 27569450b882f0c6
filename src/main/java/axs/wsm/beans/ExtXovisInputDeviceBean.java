/*
 * Swaps a XovisInputDeviceBean in as the core of an ExtIOXBean wrapper and adds no members of its
 * own.
 */
package axs.wsm.beans;

import axs.object.beans.XovisInputDeviceBean;

public class ExtXovisInputDeviceBean
	extends ExtIOXBean
{
	static final long serialVersionUID = 5107818211142914402L;

	/**
	 * Constructor
	 */
	public ExtXovisInputDeviceBean()
	{
		super();
		this.core = new XovisInputDeviceBean();
	}
}
