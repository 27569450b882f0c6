package axs.util.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

import axs.util.HttpServletRequestInterface;
import axs.util.PartInterface;

/**
 * A servlet request seen through the request interface of the URL managers; the body is read up
 * to the maximum post size.
 */
public class RequestAdapter implements HttpServletRequestInterface {

	private final HttpServletRequest request;
	private final int maxPostSize;
	/**
	 * Filled by the first getInputStream call; null until then, and still null if that call fails.
	 */
	private byte[] body;

	/**
	 * A maxPostSize of 0 or less reads the body with no limit.
	 */
	public RequestAdapter(HttpServletRequest request, int maxPostSize) {
		this.request = request;
		this.maxPostSize = maxPostSize;
	}

	public String getMethod() {
		return request.getMethod();
	}

	public String getRequestURI() {
		return request.getRequestURI();
	}

	public String getQueryString() {
		return request.getQueryString();
	}

	public String getHeader(String name) {
		return request.getHeader(name);
	}

	public Enumeration<String> getHeaderNames() {
		return request.getHeaderNames();
	}

	public String getCharacterEncoding() {
		return request.getCharacterEncoding();
	}

	public int getContentLength() {
		return request.getContentLength();
	}

	/**
	 * The body as text, in the request's character encoding (ISO-8859-1 when it has none); the
	 * maximum post size applies as to getInputStream.
	 */
	public BufferedReader getReader() throws IOException {
		final String enc = getCharacterEncoding();
		return new BufferedReader(enc == null ? new InputStreamReader(getInputStream(), StandardCharsets.ISO_8859_1)
				: new InputStreamReader(getInputStream(), enc));
	}

	/**
	 * The body, read once and given whole to each caller (the URL and a manager both read it);
	 * a body past the maximum post size (when positive) fails.
	 */
	public InputStream getInputStream() throws IOException {
		if (body == null) {
			final ByteArrayOutputStream b = new ByteArrayOutputStream();
			final InputStream in = request.getInputStream();
			final byte[] buf = new byte[4096];
			// read returns -1 at end of stream; with a non-empty buffer it never returns 0.
			for (int n; (n = in.read(buf)) > 0;) {
				b.write(buf, 0, n);
				// Checked after each chunk, so up to 4096 bytes past the limit are read before the
				// failure.
				if (maxPostSize > 0 && b.size() > maxPostSize)
					throw new IOException("POST TOO LARGE (max " + maxPostSize + ")");
			}
			body = b.toByteArray();
		}
		// A new stream over the same bytes on each call, so every reader starts at the first byte.
		return new ByteArrayInputStream(body);
	}

	public Object getPart(String name) throws IOException {
		try {
			// A missing part gives null.
			return part(request.getPart(name));
		} catch (ServletException e) {
			// getPart reports the failure as an IOException, while getParts gives an empty list.
			throw new IOException(e);
		}
	}

	public Collection<?> getParts() throws IOException {
		try {
			final Collection<PartInterface> parts = new ArrayList<>();
			for (Part p : request.getParts())
				parts.add(part(p));
			return parts;
		} catch (ServletException e) {
			// A request that is not multipart, or whose parts cannot be read, gives no parts
			// instead of an error.
			return Collections.emptyList();
		}
	}

	/**
	 * The container's part as the URL managers read it.
	 */
	private static PartInterface part(final Part p) {
		return p == null ? null : new PartInterface() {
			public String getName() {
				return p.getName();
			}

			public String getHeader(String name) {
				return p.getHeader(name);
			}

			public InputStream getInputStream() throws IOException {
				return p.getInputStream();
			}
		};
	}

	/**
	 * None: the request comes straight from the container, no one passed it on.
	 */
	public Collection<?> getContextInfo() throws IOException {
		return Collections.emptyList();
	}
}
