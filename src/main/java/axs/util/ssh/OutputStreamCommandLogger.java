package axs.util.ssh;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the output of remote commands to a stream; the other reports are not written.
 */
public class OutputStreamCommandLogger extends BaseSshLogger {

	private final OutputStream out;

	public OutputStreamCommandLogger(OutputStream out) {
		this.out = out;
	}

	@Override
	public void logOutput(String output) {
		try {
			// Output is written as UTF-8 exactly as given, with no line separator added; the
			// stream is never closed here.
			out.write(output.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// the stream is the caller's; a failed write only loses output
		}
	}

	@Override
	public void flush() {
		try {
			out.flush();
		} catch (IOException e) {
			// as above
		}
	}

	/**
	 * Only command output reaches the stream; every level report, including errors, timeouts and
	 * retries, is dropped.
	 */
	public void debug(String message) {
	}

	public void info(String message) {
	}

	public void warn(String message) {
	}

	public void error(String message) {
	}
}
