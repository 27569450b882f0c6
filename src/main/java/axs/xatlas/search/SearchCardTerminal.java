/*
 * Search row that links a card to one terminal and to the network device for that link. The
 * terminal is held only by its Integer id.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;

/**
 * Search view joining a card to one of its terminals.
 */
public class SearchCardTerminal extends XatlasObject {

	private static final long serialVersionUID = -521446714765937234L;

	private NetDevice netDevice;
	private Card card;
	/**
	 * Being an Integer rather than an int, the terminal id is null until set.
	 */
	private Integer terminalId;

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

	public Integer getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Integer terminalId) {
		this.terminalId = terminalId;
	}
}
