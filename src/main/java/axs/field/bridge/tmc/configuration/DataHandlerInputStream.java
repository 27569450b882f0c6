package axs.field.bridge.tmc.configuration;

import java.io.ByteArrayInputStream;

/**
 * Reads the content of a file held in memory.
 */
public class DataHandlerInputStream extends ByteArrayInputStream {

	public DataHandlerInputStream(DataHandler handler) {
		// A missing handler or missing content reads as an empty stream.
		super(handler == null || handler.getData() == null ? new byte[0] : handler.getData());
	}

	/**
	 * @return the whole content
	 */
	public synchronized byte[] getBuffer() {
		return buf;
	}
}
