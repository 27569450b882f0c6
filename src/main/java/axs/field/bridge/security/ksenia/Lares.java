package axs.field.bridge.security.ksenia;

import axs.field.bridge.security.IntegerAcronymSEC;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.SecProtocol;
import axs.object.beans.LaresIPBean;
import axs.util.message.Message;

/**
 * A Lares panel reached over HTTP: its partitions are zones, its zones inputs and its outputs
 * outputs, numbered by their acronyms (from 1). Its supply values come with the faults page.
 */
public class Lares extends IntegerAcronymSEC {

	private final SecMessageParser parser = new SecMessageParser(this);
	private LaresSecProtocol protocol;

	@Override
	protected SecProtocol getProtocol() {
		// Created on first use and kept for the life of the device.
		if (protocol == null)
			protocol = new LaresSecProtocol(this);
		return protocol;
	}

	@Override
	protected MessageParser getMessageParser() {
		return parser;
	}

	public LaresIPBean getLaresIPBean() {
		return (LaresIPBean) getBaseBean();
	}

	@Override
	public String getIp() {
		// The address comes from the bean's TCP settings, like the port.
		return getLaresIPBean().getTcpSettings().getIp();
	}

	/** The port of the panel's web server. */
	public int getHttpPort() {
		return getLaresIPBean().getTcpSettings().getPt();
	}

	/** The user PIN the commands are given with. */
	public String getPin() {
		return getLaresIPBean().getPin();
	}

	/** Queues on the protocol the read of the faults page, which holds the battery and power supply state. */
	public void getSupplyValues(LaresSecProtocol protocol) {
		// Only queued: the page is read when the protocol handles the message.
		protocol.enque(new Message(983043));
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		// false: outputs are not reported active merely because a command was sent.
		return false;
	}

	@Override
	protected boolean isZoneEnabled() {
		return true;
	}

	@Override
	protected String getLogTag() {
		return "Lares.Link";
	}
}
