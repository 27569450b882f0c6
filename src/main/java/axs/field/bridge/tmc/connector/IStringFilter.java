package axs.field.bridge.tmc.connector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the bytes of a terminal stream into text messages and back.
 */
public interface IStringFilter {

	/**
	 * @return the next whole message, null while none is complete
	 */
	String getString(InputStream is) throws IOException;

	/**
	 * Writes one message, framed for the stream.
	 */
	void putString(OutputStream os, String message) throws IOException;
}
