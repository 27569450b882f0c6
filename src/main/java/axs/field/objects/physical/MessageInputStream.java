/*
 * Turns ByteStore messages, supplied one at a time by subclasses through getMessage, into a byte
 * stream; once the last byte of a message is read, or it is found empty, dropMessage is called so
 * the next one follows.
 */
package axs.field.objects.physical;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.InputStream;

public abstract class MessageInputStream extends InputStream {


	public int read() throws IOException {
		ByteStore message = getMessage();
		if (message == null)
			return -1;
		else if (message.available() == 1) {
			int value = message.getByte() & 0xFF;
			dropMessage();
			return value;
		} else
			return message.getByte() & 0xFF;
	}

	public int available() throws IOException {
		ByteStore message = getMessage();
		if (message == null)
			return 0;
		else if (message.available() > 0)
			return message.available();
		else
			dropMessage();
		return 0;
	}

	protected abstract ByteStore getMessage() throws IOException;

	protected abstract void dropMessage();

	
}
