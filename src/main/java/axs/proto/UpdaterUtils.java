package axs.proto;

import axs.interfaces.Debugger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Helpers shared by the software updaters.
 */
public final class UpdaterUtils {

	private UpdaterUtils() {
	}

	/**
	 * Reads the first non-empty line of the document at the URL, trimmed; null when there is none.
	 */
	public static String getFirstString(Debugger debugger, String url, int connectTimeout, int readTimeout) throws IOException {
		// openConnection does not connect yet, so both timeouts below still apply.
		final URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(connectTimeout);
		connection.setReadTimeout(readTimeout);
		// Decoded as UTF-8 whatever charset the server declares.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().length() > 0) {
					debugger.debug("First string of " + url + " is [" + line.trim() + "]");
					return line.trim();
				}
			}
		}
		// Reached for an empty document or one with only blank lines; connection and read errors
		// throw instead.
		debugger.error("No string found at " + url);
		return null;
	}
}
