package axs.db.store;

import axs.object.beans.NetDeviceBean;

/**
 * A record of a network device (field manager, field controller, WorkStation Manager).
 */
public interface NetDeviceBeanRecord {

	/**
	 * Gives the device bean, so every kind of device can be handled alike.
	 */
	NetDeviceBean getNetDeviceBean();
}
