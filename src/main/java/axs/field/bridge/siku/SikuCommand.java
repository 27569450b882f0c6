package axs.field.bridge.siku;

import axs.field.bridge.legacy.LegacyMessage;

/**
 * A command queued for the device loop of a Siku.
 */
public class SikuCommand implements Runnable {

	private final Siku siku;
	private final String id;
	private final LegacyMessage message;

	public SikuCommand(Siku siku, String id, LegacyMessage message) {
		this.siku = siku;
		this.id = id;
		this.message = message;
	}

	@Override
	public void run() {
		// The reply sendCommand returns is dropped here; the packet handlers get it.
		siku.sendCommand(id, message);
	}

	@Override
	public String toString() {
		return id;
	}
}
