package axs.wsm.beans;

import axs.object.beans.CardEncodingBean;

/**
 * Wrapper of a card encoding (type 211); the core holds all its settings.
 */
public class ExtCardEncodingBean extends ExtCoreBean {

	static final long serialVersionUID = -1334958777969120557L;

	public ExtCardEncodingBean() {
		super();
		// Replaces the core made by the parent constructor with the card encoding settings bean.
		this.core = new CardEncodingBean();
	}
}
