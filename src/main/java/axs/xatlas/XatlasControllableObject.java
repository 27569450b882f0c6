package axs.xatlas;

import axs.xatlas.types.Geoposition;

/**
 * An object of the plant the WSM controls (a gate, a terminal, a device, a zone ...): its
 * acronym, the network device it is reached through and its position on the map.
 */
public class XatlasControllableObject extends XatlasObject {

	private static final long serialVersionUID = -660357911530519742L;

	private String acronym;
	/**
	 * netDevice and geo are plain references, stored as given and possibly null; nothing here
	 * checks them.
	 */
	private NetDevice netDevice;
	private Geoposition geo;

	public String getAcronym() {
		return acronym;
	}

	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}

	public NetDevice getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(NetDevice netDevice) {
		this.netDevice = netDevice;
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}
}
