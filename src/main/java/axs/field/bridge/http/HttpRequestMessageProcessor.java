/*
 * Contract for handling one HTTP request message and returning a reply, or null.
 */
package axs.field.bridge.http;

public interface HttpRequestMessageProcessor {
	public Object process(HttpRequestMessage message);
}
