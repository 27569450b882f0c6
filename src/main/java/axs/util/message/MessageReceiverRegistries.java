package axs.util.message;

import axs.interfaces.Debugger;
import axs.util.http.websocket.EndpointEngine;

/**
 * Finds the registries that receivers join.
 */
public final class MessageReceiverRegistries {

	private MessageReceiverRegistries() {
	}

	/**
	 * The web-socket endpoint of the given tag.
	 */
	public static MessageReceiverRegistry endpointEngine(Debugger debugger, String tag) {
		// Each call asks EndpointEngine for the instance of the tag.
		return EndpointEngine.instance(debugger, tag);
	}
}
