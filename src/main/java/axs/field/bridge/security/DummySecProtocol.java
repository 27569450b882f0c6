package axs.field.bridge.security;

import axs.util.ProxyDebugger;
import axs.util.message.Message;

/**
 * A link to no panel, for a SEC whose state comes from elsewhere: it takes the commands and sends
 * none of them; it is ready between startup and shutdown.
 */
public class DummySecProtocol extends ProxyDebugger implements SecProtocol {

	/**
	 * Volatile so isReady on other threads sees startup and shutdown.
	 */
	private volatile boolean started = false;

	public DummySecProtocol(SEC sec) {
		super(sec);
	}

	@Override
	public void enque(Message message) {
		// Commands are dropped; only deep debug leaves a trace of them.
		if (isDeepDebug())
			debug("NOT SENT (NO PANEL LINK): " + message);
	}

	@Override
	public boolean isReady() {
		return started;
	}

	@Override
	public void startup(Object configuration) {
		started = true;
		debug("STARTED (NO PANEL LINK).");
	}

	@Override
	public void shutdown() {
		started = false;
		debug("STOPPED.");
	}

	/** There is no thread to wake. */
	@Override
	public void wakeUp() {
		if (isDeepDebug())
			debug("WAKE UP: NOTHING TO DO.");
	}
}
