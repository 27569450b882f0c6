/*
 * Handles one accepted socket: sets the read timeout, reads the raw request text, and passes it
 * with the output stream to the URL manager, answering 404 when processUrl returns false. Failures
 * are logged, and the finally block closes the socket, also after the early return.
 */
package axs.util.webserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import axs.util.IHttpServer;
import axs.util.URLManager;
import axs.util.file.IOUtils;

/**
 * Serves one connection of the built-in HTTP server: reads the request (head and body by its
 * Content-Length) and gives it to the URL managers; when none takes it the answer is 404.
 */
public class HttpRequestHandler implements Runnable {

	private static final int MAX_HEAD = 64 * 1024;

	private final Socket socket;
	private final IHttpServer server;
	private final URLManager manager;
	private final int timeout;

	public HttpRequestHandler(Socket socket, IHttpServer server, URLManager manager, int timeout) {
		this.socket = socket;
		this.server = server;
		this.manager = manager;
		this.timeout = timeout;
	}

	public void run() {
		try {
			if (timeout > 0)
				socket.setSoTimeout(timeout);
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			String request = readRequest(in);
			// An empty request, such as a peer that closes before sending a byte, gets no answer.
			if (request.length() == 0)
				return;
			if (!manager.processUrl(request, out))
				notFound(out);
			out.flush();
		} catch (Throwable t) {
			HttpServer.logger.error("REQUEST FAILED ON " + server + ": " + t);
		} finally {
			IOUtils.closeQuietly(socket);
		}
	}

	private static String readRequest(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		// The state counts progress through the CR LF CR LF that ends the head, and 4 means the
		// head is complete. A CR out of turn restarts at 1, and any other byte restarts at 0.
		int state = 0;
		int b;
		while (state < 4 && (b = in.read()) != -1) {
			head.write(b);
			// This check keeps the head from growing past MAX_HEAD bytes.
			if (head.size() > MAX_HEAD)
				throw new IOException("REQUEST HEAD TOO LONG");
			state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1
					: (b == '\r' ? 1 : 0);
		}
		// ISO-8859-1 maps each byte to one char, so the body bytes can be appended to the head
		// text unchanged.
		String h = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
		int length = 0;
		for (String line : h.split("\r\n")) {
			int p = line.indexOf(':');
			// The last Content-Length header wins. A value that is not a number counts as 0, so no
			// body is read.
			if (p > 0 && line.substring(0, p).trim().equalsIgnoreCase("Content-Length")) {
				try {
					length = Integer.parseInt(line.substring(p + 1).trim());
				} catch (NumberFormatException e) {
					length = 0;
				}
			}
		}
		if (length <= 0)
			return h;
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Only the buffer is capped at MAX_HEAD. The body is read in chunks until length bytes
		// arrive or the stream ends.
		byte[] buf = new byte[Math.min(length, MAX_HEAD)];
		int read = 0;
		while (read < length) {
			int n = in.read(buf, 0, Math.min(buf.length, length - read));
			if (n < 0)
				break;
			body.write(buf, 0, n);
			read += n;
		}
		return h + new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	private static void notFound(OutputStream out) throws IOException {
		String msg = "Not Found";
		out.write(("HTTP/1.0 404 Not Found\r\nContent-Type: text/plain\r\nContent-Length: " + msg.length()
				+ "\r\nConnection: close\r\n\r\n" + msg).getBytes(StandardCharsets.ISO_8859_1));
	}
}
