/*
 * Connects to the server as soon as it is built; the websocket container then calls onOpen,
 * onMessage and onClose on its own threads. The session and handler are therefore volatile and
 * read once into a local before use. sendMessage fails before onOpen has stored the session and
 * again after onClose clears it.
 */
package axs.util.http.websocket.test;

import java.net.URI;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.ContainerProvider;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

/**
 * Websocket client that connects when built, hands every text message to its handler and sends
 * text messages.
 */
@ClientEndpoint
public class TestWebsocketClientEndpoint {

	/** Receives the text messages of the server. */
	public static interface MessageHandler {
		void handleMessage(String message);
	}

	private volatile Session session;
	private volatile MessageHandler messageHandler;

	public TestWebsocketClientEndpoint(URI endpointURI) throws Exception {
		ContainerProvider.getWebSocketContainer().connectToServer(this, endpointURI);
	}

	@OnOpen
	public void onOpen(Session session) {
		this.session = session;
	}

	@OnClose
	public void onClose(Session session, CloseReason reason) {
		this.session = null;
	}

	@OnMessage
	public void onMessage(String message) {
		MessageHandler h = messageHandler;
		if (h != null)
			h.handleMessage(message);
	}

	public void addMessageHandler(MessageHandler handler) {
		// Only one handler is kept: a later call replaces it, and null stops delivery.
		this.messageHandler = handler;
	}

	public void sendMessage(String message) {
		Session s = session;
		if (s == null)
			throw new IllegalStateException("Not connected");
		// sendText is asynchronous: it returns before the text is sent, and send errors do not
		// reach the caller.
		s.getAsyncRemote().sendText(message);
	}
}
