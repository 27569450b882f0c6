package axs.field.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * IOStream with nothing to read that discards what is written; used to set up stream wrappers
 * without a peer.
 */
public class DummyIOStream implements IOStream {

	/**
	 * Every read returns -1, so a reader sees end of stream at once.
	 */
	private final InputStream in = new InputStream() {
		@Override
		public int read() {
			return -1;
		}
	};

	/**
	 * Written bytes are dropped. The same two stream instances are returned on every call.
	 */
	private final OutputStream out = OutputStream.nullOutputStream();

	@Override
	public InputStream getInputStream() throws IOException {
		return in;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return out;
	}

	@Override
	public void close() throws IOException {
		// nothing to release
	}

	@Override
	public String toString() {
		return "DummyIOStream";
	}

}
