/*
 * Puts a Siku terminal on channel 33, with its speed taken from the channel's Serial.speed (9600
 * by default) and one serial protocol.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.SerialSikuProtocol;
import axs.field.bridge.siku.protocol.SikuProtocol;

/**
 * A Siku terminal on a serial line, shared by address.
 */
public class SerialSiku extends DummyBioSiku {

	private SikuProtocol protocol;

	@Override
	public int getChannelId() {
		return 33;
	}

	@Override
	public int getChannelSpeed() {
		return getChannelProperties().get("Serial.speed", 9600);
	}

	@Override
	protected SikuProtocol getProtocol() {
		// Built on the first call and reused after that; protocol.retries.serial gives its
		// retries, 3 by default.
		if (protocol == null) {
			protocol = new SerialSikuProtocol(this, props().get("protocol.retries.serial", 3));
		}
		return protocol;
	}
}
