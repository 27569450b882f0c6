package axs.util.http.websocket.test;

import axs.util.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Runs one websocket client against a reader endpoint ("-uri:", a fixed one by default), sends a single message and prints
 * whatever arrives during a five second window.
 */
public class TestApp {

	public static void main(String[] args) {
		try {
			TestWebsocketClientEndpoint clientEndPoint = 
					new TestWebsocketClientEndpoint(new URI(TextUtils.getString(args, "-uri:", "wss://192.168.36.11:9443/reader/TEST_READER")));
			// add listener
			clientEndPoint.addMessageHandler(new TestWebsocketClientEndpoint.MessageHandler() {
				public void handleMessage(String message) {
					System.out.println(message);
				}
			});
			// The message is sent right after construction, so the endpoint must already be
			// connected by the time the constructor returns.
			clientEndPoint.sendMessage("{'event':'addChannel','channel':'ok_btccny_ticker'}");    
			System.out.println("Sent.");
			// wait 5 seconds for messages from websocket
			Thread.sleep(5000);
			System.out.println("Done.");
		} catch (InterruptedException ex) {
			System.err.println("InterruptedException exception: " + ex.getMessage());
		} catch (URISyntaxException ex) {
			System.err.println("URISyntaxException exception: " + ex.getMessage());
		} catch (Throwable t) {
			// Any other failure, including connection errors from the endpoint, ends up here and
			// only prints its stack trace.
			t.printStackTrace();
		}
	}

}
