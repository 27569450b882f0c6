/*
 * Search row that links a card to one zone, with the network device for that link and a flag for
 * external access.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;
import axs.xatlas.Zone;

/**
 * Search view joining a card to one of its zones.
 */
public class SearchCardZone extends XatlasObject {

	private static final long serialVersionUID = -2453018136798787143L;

	/**
	 * This is a Boolean, so it has three states: true, false and null while unset.
	 */
	private Boolean external;
	private NetDevice netDevice;
	private Card card;
	/**
	 * Despite the name, this field holds a Zone object, not a numeric id.
	 */
	private Zone zoneId;

	public Boolean getExternal() {
		return external;
	}

	public void setExternal(Boolean external) {
		this.external = external;
	}

	public NetDevice getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(NetDevice netDevice) {
		this.netDevice = netDevice;
	}

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public Zone getZoneId() {
		return zoneId;
	}

	public void setZoneId(Zone zoneId) {
		this.zoneId = zoneId;
	}
}
