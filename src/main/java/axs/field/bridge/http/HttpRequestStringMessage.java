/*
 * A request message whose log text shows the decoded body rather than only its length.
 */
package axs.field.bridge.http;

import axs.db.util.DataPrinter;

import java.io.InputStream;

public class HttpRequestStringMessage extends HttpRequestMessage {

	public HttpRequestStringMessage(Object sender, String[] message, InputStream content, int contentLen, String charset) {
		// Super
		super(sender, message, content, contentLen, charset);
	}
	
	@Override
	protected String getContentToString() {
		// The parent's conversion passes null to the getter, so the body is decoded as UTF-8. Any
		// failure becomes bracketed text, so building log text never throws.
		try {
			// Load as string
			String asString = getContentAsString(new CharsetGetter() { @Override public String getCharset(String current) { return current == null ? "UTF-8" : current; }});

			// Return it printed
			return DataPrinter.toString(asString);
		} catch (Throwable t) {
			// Return the error
			return "[" + t + "]";
		}
	}

}
