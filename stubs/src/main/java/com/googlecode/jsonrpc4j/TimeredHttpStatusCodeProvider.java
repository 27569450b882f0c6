// Small stand-in for a jsonrpc4j class that no jsonrpc4j release holds
// (com.googlecode.jsonrpc4j.TimeredHttpStatusCodeProvider): only what JsonRpcServlet calls.
package com.googlecode.jsonrpc4j;

import java.util.concurrent.TimeUnit;

/**
 * The default status codes, given out no sooner than a forced wait after the request began: the
 * answer to a call takes at least that long, however fast the call ran.
 */
public class TimeredHttpStatusCodeProvider implements HttpStatusCodeProvider {

	private final long start;
	private final int wait;

	/**
	 * @param start System.nanoTime() when the request began
	 * @param wait the least time of an answer, in milliseconds
	 */
	public TimeredHttpStatusCodeProvider(long start, int wait) {
		this.start = start;
		this.wait = wait;
	}

	@Override
	public int getHttpStatusCode(int resultCode) {
		long left = TimeUnit.MILLISECONDS.toNanos(wait) - (System.nanoTime() - start);
		if (left > 0) {
			try {
				TimeUnit.NANOSECONDS.sleep(left);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return DefaultHttpStatusCodeProvider.INSTANCE.getHttpStatusCode(resultCode);
	}

	@Override
	public Integer getJsonRpcCode(int httpStatusCode) {
		return DefaultHttpStatusCodeProvider.INSTANCE.getJsonRpcCode(httpStatusCode);
	}
}
