package axs.util.file;

import java.io.InputStream;

/**
 * A stream with nothing to read: it is always at its end.
 */
public class DummyInputStream extends InputStream {

	@Override
	public int read() {
		return -1;
	}
}
