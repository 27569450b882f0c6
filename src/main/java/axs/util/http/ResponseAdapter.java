/*
 * Adapts a servlet response to HttpServletResponseInterface by passing each call straight to the
 * wrapped response, so code written against that interface can set headers, status and length and
 * write the body of a real servlet response.
 */
package axs.util.http;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import axs.util.HttpServletResponseInterface;

/**
 * A servlet response seen through the response interface of the URL managers.
 */
public class ResponseAdapter implements HttpServletResponseInterface {

	private final HttpServletResponse response;

	public ResponseAdapter(HttpServletResponse response) {
		this.response = response;
	}

	public void setHeader(String key, String value) {
		response.setHeader(key, value);
	}

	public void setContentLength(int length) {
		response.setContentLength(length);
	}

	public OutputStream getOutputStream() throws IOException {
		return response.getOutputStream();
	}

	public void setStatus(int status) {
		response.setStatus(status);
	}

	/**
	 * After sendError the container commits the response, so later headers or body writes no
	 * longer take effect.
	 */
	public void sendError(int status) throws IOException {
		response.sendError(status);
	}
}
