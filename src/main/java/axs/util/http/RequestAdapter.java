package axs.util.http;

import java.io.BufferedReader;
import java.io.FilterInputStream;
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

import axs.util.HttpServletRequestInterface;

/**
 * A servlet request seen through the request interface of the URL managers; the body is read up
 * to the maximum post size.
 */
public class RequestAdapter implements HttpServletRequestInterface {

	private final HttpServletRequest request;
	private final int maxPostSize;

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
	 * The body; reading past the maximum post size (when positive) fails.
	 */
	public InputStream getInputStream() throws IOException {
		final InputStream in = request.getInputStream();
		if (maxPostSize <= 0)
			return in;
		return new FilterInputStream(in) {
			private long count;

			private void count(long n) throws IOException {
				if (n > 0 && (count += n) > maxPostSize)
					throw new IOException("POST TOO LARGE (max " + maxPostSize + ")");
			}

			@Override
			public int read() throws IOException {
				int b = super.read();
				count(b < 0 ? 0 : 1);
				return b;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				int n = super.read(b, off, len);
				count(n);
				return n;
			}
		};
	}

	public Object getPart(String name) throws IOException {
		try {
			return request.getPart(name);
		} catch (ServletException e) {
			throw new IOException(e);
		}
	}

	public Collection<?> getParts() throws IOException {
		try {
			return request.getParts();
		} catch (ServletException e) {
			return Collections.emptyList();
		}
	}

	/**
	 * Where the request comes from, as "remoteAddr=ADDRESS".
	 */
	public Collection<?> getContextInfo() throws IOException {
		Collection<String> info = new ArrayList<String>();
		info.add("remoteAddr=" + request.getRemoteAddr());
		return info;
	}
}
