/*
 * Search row that links a card to one gate and to the network device tied to that link. The card
 * and the device are held as objects, and the gate only by its Integer id.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;

/**
 * Search view joining a card to one of its gates.
 */
public class SearchCardGate extends XatlasObject {

	private static final long serialVersionUID = 885786579906879005L;

	private NetDevice netDevice;
	private Card card;
	/**
	 * The gate id is a boxed Integer, so it stays null until it is set.
	 */
	private Integer gateId;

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

	public Integer getGateId() {
		return gateId;
	}

	public void setGateId(Integer gateId) {
		this.gateId = gateId;
	}
}
