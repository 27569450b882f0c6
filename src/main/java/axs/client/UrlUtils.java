/*
 * Builds URLs for the servlet container and GUI resources from the host URI in GuiProperties,
 * builds rmi URIs for the WSM server, and reads a URL's content fully into memory. With an rmi
 * host URI, HTTP URLs use the host name plus the configured HTTP port; otherwise paths are
 * resolved against the host URI itself. getStreamFromUrl downloads http and https URLs with the
 * shared HttpClientSingleton and opens any other protocol directly.
 */
package axs.client;

import axs.client.http.HttpClientSingleton;
import axs.gui.util.GuiProperties;

import com.google.common.io.ByteStreams;
import com.google.common.primitives.Ints;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public class UrlUtils {

	public static URL getServletContainerURL(String contextPath, String path) throws MalformedURLException {
		URI hostUri = GuiProperties.getHostUri();
		URL servletContainerURL = null;
		if ("rmi".equals(hostUri.getScheme())) {
			servletContainerURL = new URL("http", hostUri.getHost(), GuiProperties.getHttpPort(), "/"
					+ contextPath + "/" + path);
		} else {
			servletContainerURL = hostUri.resolve(contextPath + "/" + path).toURL();
		}
		return servletContainerURL;
	}

	public static URL getResourceURL(String path) throws MalformedURLException {
		URI hostUri = GuiProperties.getHostUri();
		if ("rmi".equals(hostUri.getScheme())) {
			return new URL("http", hostUri.getHost(), GuiProperties.getHttpPort(), "/" + path);
		} else {
			// Outside rmi mode, resources sit under "gui/" relative to the host URI, while in rmi
			// mode they sit at the HTTP root.
			return hostUri.resolve("gui/" + path).toURL();
		}
	}

	public static URI getWsmURI(String host) throws URISyntaxException {
		// Uses port 1100 when the caller gives none.
		return getWsmURI("rmi", host, 1100);
	}

	public static URI getWsmURI(String host, int port) throws URISyntaxException {
		return getWsmURI("rmi", host, port);
	}
	
	private static URI getWsmURI(String scheme, String host, int port) throws URISyntaxException {
		return new URI(scheme, null, host, port, null, null, null);
	}

	public static InputStream getStreamFromUrl(URL url) throws IOException {
		InputStream inputStream;
		if(!isHttpOrHttps(url)) {
			// Protocols such as file or jar are opened directly, and the caller must close the
			// returned stream.
			inputStream = url.openStream();
		} else {
			HttpGet httpGet = new HttpGet(url.toString());
			try {
				HttpResponse response = HttpClientSingleton.getIstance().execute(httpGet);
				int statusCode = response.getStatusLine().getStatusCode();
				// Any status of 300 or more counts as failure, so a redirect response that reaches
				// this point is reported as an error.
				if (statusCode >= 300) {
					throw new IOException("Did not receive successful HTTP response: status code = "
							+ statusCode + ", status message = ["
							+ response.getStatusLine().getReasonPhrase() + "]");
				}
				// An unknown length comes back as -1 and a length beyond int range is clamped, and
				// BufferStream replaces any size of 0 or less with 2048.
				int inSize = Ints.saturatedCast(response.getEntity().getContentLength());
				BufferStream out = new BufferStream(inSize);
				// The whole body is read into memory before returning, so the connection can be
				// released in the finally block.
				ByteStreams.copy(response.getEntity().getContent(), out);
				inputStream = out.toInputStream();
			} finally {
				// Runs on success and on error, so the connection is released even when the status
				// check throws.
				httpGet.releaseConnection();
			}
		}
		return inputStream;
	}
	
	private static boolean isHttpOrHttps(URL url) {
		String protocol = url.getProtocol();
		if (protocol == null) {
			return false;
		}
		// Lower-casing with a fixed locale makes "HTTP" and "Https" match as well.
		String lowerCaseProtocol = protocol.toLowerCase(Locale.ENGLISH);
		return (lowerCaseProtocol.equals("http") || lowerCaseProtocol.equals("https"));
	}
	
	private static class BufferStream extends ByteArrayOutputStream {

		private BufferStream(int size) {
			super(size > 0 ? size : 2048);
		}

		synchronized ByteArrayInputStream toInputStream() {
			// Wraps the existing buffer without copying it, so the buffer must be detached from
			// this stream next.
			ByteArrayInputStream in = new ByteArrayInputStream(buf, 0, count);
			// leave buf as small buffer, so that it can be replaced if needed
			buf = new byte[32];
			// Together with the fresh buffer, this makes any later write start empty instead of
			// overwriting the bytes now shared with the returned stream.
			count = 0;

			return in;
		}
	}
}
