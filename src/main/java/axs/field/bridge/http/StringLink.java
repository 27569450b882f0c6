package axs.field.bridge.http;

import java.io.IOException;

/**
 * A link that carries text both ways: what is put in is read by the other side, and what the
 * other side wrote is taken out, one string at a time.
 */
public interface StringLink {

	void putString(String string) throws IOException;

	/**
	 * @return the next string written by the other side, empty when none is waiting
	 */
	String getString() throws IOException;

	/**
	 * @return how long, in milliseconds, a read waits for the other side
	 */
	int getReceiveTimeout() throws IOException;
}
