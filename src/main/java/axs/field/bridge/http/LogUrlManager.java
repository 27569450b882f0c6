/*
 * Answers a web request line for the logging page. It splits the line into method and target and
 * applies any level parameter to the global Logger flags. It then writes a plain-text HTTP/1.0
 * reply holding the current flags. It returns false for any method other than GET or any path
 * other than /log.
 */
package axs.field.bridge.http;

import axs.util.URLManager;
import axs.util.logger.Logger;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Web page of the logging levels: "GET /log" shows them, "GET /log?level=off|debug|deep" sets
 * them.
 */
public class LogUrlManager implements URLManager {

	private static final String PATH = "/log";
	private static final String CRLF = "\r\n";

	@Override
	public boolean processUrl(final String url, final OutputStream out) throws Throwable {
		// A null url gives an empty array, which takes the false branch. A line such as "GET
		// /log?level=deep HTTP/1.0" splits into three parts.
		final String[] parts = url == null ? new String[0] : url.trim().split("\\s+");
		if (parts.length < 2 || !"GET".equals(parts[0])) {
			return false;
		}
		final String target = parts[1];
		final int q = target.indexOf('?');
		final String path = q < 0 ? target : target.substring(0, q);
		if (!PATH.equals(path)) {
			return false;
		}
		if (q >= 0) {
			// Each level parameter is applied in order, so with several of them the last one
			// decides.
			for (final String parameter : target.substring(q + 1).split("&")) {
				if (parameter.startsWith("level=")) {
					setLevel(parameter.substring("level=".length()));
				}
			}
		}
		// Content-Length counts the encoded bytes. ISO-8859-1 gives one byte per character, so it
		// matches the text length.
		final byte[] body = ("verbose=" + Logger.isVerbose() + CRLF + "deep=" + Logger.isDeepVerbose() + CRLF)
				.getBytes(StandardCharsets.ISO_8859_1);
		out.write(("HTTP/1.0 200 OK" + CRLF + "Content-Type: text/plain" + CRLF + "Content-Length: " + body.length + CRLF + CRLF)
				.getBytes(StandardCharsets.ISO_8859_1));
		out.write(body);
		out.flush();
		return true;
	}

	/**
	 * "debug" sets verbose only, "deep" sets both flags, and any other value, empty included,
	 * clears both.
	 */
	private static void setLevel(final String level) {
		Logger.setVerbose("debug".equals(level) || "deep".equals(level));
		Logger.setDeepVerbose("deep".equals(level));
	}
}
